/*
 * Restarts the app at LogoActivity by finishing the current CoffeeBreakActivity and starting a
 * fresh LogoActivity with animations turned off.
 */
package com.norradex.guessthesongen;

import android.content.Intent;
import android.view.View;

/***
 * Listener click event, to restart LogoActivity
 *
 */
class LogoRestartListener implements View.OnClickListener {

    final CoffeeBreakActivity activity;

    LogoRestartListener(CoffeeBreakActivity coffeeBreakActivity) {
        this.activity = coffeeBreakActivity;
    }

    @Override
    public void onClick(View view) {
        // Disabling the button first stops a second tap from starting a second LogoActivity before
        // this one finishes.
        activity.restartButton.setEnabled(false);
        Intent intent = new Intent(activity, LogoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.finish();
        // The zero arguments suppress the transition animation, and the intent's NO_ANIMATION flag
        // does the same for the start.
        activity.overridePendingTransition(0, 0);
        activity.startActivity(intent);
    }
}
