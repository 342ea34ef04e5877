/*
 * Maps a province index to an entry of the provinces string array; an index outside the array
 * throws ArrayIndexOutOfBoundsException.
 */
package com.norradex.guessthesongen;

/***
 * Turns a province index of gs_profile into its name
 *
 */
class ProvinceConverter {

    final ScoreWeeklyActivity activity;

    ProvinceConverter(ScoreWeeklyActivity scoreWeeklyActivity) {
        this.activity = scoreWeeklyActivity;
    }

    String getProvinceName(int index) {
        return activity.getResources().getStringArray(R.array.provinces)[index];
    }
}
