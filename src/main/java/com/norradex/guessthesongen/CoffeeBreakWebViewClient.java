/*
 * Loads every navigated URL in the same WebView rather than handing it to another app. The stored
 * activity is never read here.
 */
package com.norradex.guessthesongen;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/***
 * Keeps links opened in the CoffeeBreakActivity WebView inside that WebView
 *
 */
class CoffeeBreakWebViewClient extends WebViewClient {

    final CoffeeBreakActivity activity;


    CoffeeBreakWebViewClient(CoffeeBreakActivity coffeeBreakActivity) {
        this.activity = coffeeBreakActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true reports that the load was already handled by the loadUrl call above.
        return true;
    }
}
