/*
 * Shows the logo as the whole screen and opens the song database for writing, which makes
 * DatabaseHelper create or upgrade it.
 */
package com.norradex.guessthesongen;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/***
 * Start screen: shows the logo and installs or upgrades the song database
 *
 */
public class LogoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView logo = new ImageView(this);
        logo.setImageResource(R.drawable.logo);
        setContentView(logo);
        new DatabaseHelper(this).getWritableDatabase();
    }
}
