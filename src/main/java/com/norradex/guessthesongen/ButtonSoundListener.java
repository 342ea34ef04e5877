/*
 * Plays the activity's click sound on the press of a touched view, but only while the activity's
 * soundEnabled flag is set.
 */
package com.norradex.guessthesongen;

import android.view.MotionEvent;
import android.view.View;

/***
 * Plays a click sound when a button on CoffeeBreakActivity is pressed down
 * and sound is enabled
 *
 */
class ButtonSoundListener implements View.OnTouchListener {

    final CoffeeBreakActivity activity;

    ButtonSoundListener(CoffeeBreakActivity coffeeBreakActivity) {
        this.activity = coffeeBreakActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (activity.soundEnabled) {
                // activity.volume is passed for both the left and the right volume.
                activity.soundPool.play(activity.clickSoundId, activity.volume, activity.volume, 1, 0, 1.0f);
            }
        }
        // Returning false leaves the touch unconsumed, so the view still handles its own press and
        // click.
        return false;
    }
}
