/*
 * Shows a local HTML page in a WebView whose client keeps followed links in that view, and a
 * restart button that plays a click when pressed and restarts the game when clicked. The ringer
 * state and volume are read once in onCreate, so later changes do not reach this screen. The sound
 * pool lives from onCreate to onDestroy.
 */
package com.norradex.guessthesongen;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

/***
 * Coffee break screen: a page in a WebView and a button that restarts the game
 *
 */
public class CoffeeBreakActivity extends Activity {

    boolean soundEnabled;
    SoundPool soundPool;
    int clickSoundId;
    float volume;
    Button restartButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coffee_break);
        WebView webView = findViewById(R.id.wv_coffee_break);
        webView.setWebViewClient(new CoffeeBreakWebViewClient(this));
        webView.loadUrl("file:///android_res/raw/coffee_break.html");

        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Ratio of current to maximum music volume, from 0 to 1; for example 5 of 15 gives about
        // 0.33.
        volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Any ringer mode other than normal, such as silent or vibrate, turns the click off.
        soundEnabled = audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
        soundPool = new SoundPool.Builder().build();
        clickSoundId = soundPool.load(this, R.raw.click, 1);

        restartButton = findViewById(R.id.btn_restart);
        restartButton.setOnTouchListener(new ButtonSoundListener(this));
        restartButton.setOnClickListener(new LogoRestartListener(this));
    }

    @Override
    protected void onDestroy() {
        // Frees the loaded click sound, so soundPool must not be used after this.
        soundPool.release();
        super.onDestroy();
    }
}
