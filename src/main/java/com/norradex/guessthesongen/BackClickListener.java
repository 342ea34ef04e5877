/*
 * On a click, forwards to the owning SummaryActivity's onBackPressed, so a button acts like the
 * system Back key.
 */
package com.norradex.guessthesongen;

import android.view.View;

/***
 * Listener click event, to go back from SummaryActivity
 *
 */
class BackClickListener implements View.OnClickListener {

    final SummaryActivity activity;

    BackClickListener(SummaryActivity summaryActivity) {
        this.activity = summaryActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
