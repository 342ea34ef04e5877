/*
 * Shows the summary layout and wires its back button to BackClickListener, which the tests expect
 * to finish this activity.
 */
package com.norradex.guessthesongen;

import android.app.Activity;
import android.os.Bundle;

/***
 * Summary screen, left by its back button
 *
 */
public class SummaryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);
        findViewById(R.id.btn_back).setOnClickListener(new BackClickListener(this));
    }
}
