/*
 * Immutable value for one row of the weekly list, filled from a gs_profile cursor row and read
 * back by the list adapter.
 */
package com.norradex.guessthesongen;

/***
 * One player's row of ScoreWeeklyActivity
 *
 */
class ScoreRecord {

    /**
     * Rank is kept as text, the one-based cursor position, for example "1" for the top score.
     */
    private final String rank;
    private final String name;
    private final int province;
    private final int score;
    /**
     * Drawable id found by name, or 0 when no matching flag exists.
     */
    private final int flagResId;

    ScoreRecord(String rank, String name, int province, int score, int flagResId) {
        this.rank = rank;
        this.name = name;
        this.province = province;
        this.score = score;
        this.flagResId = flagResId;
    }

    String getRank() {
        return rank;
    }

    String getName() {
        return name;
    }

    int getProvince() {
        return province;
    }

    int getScore() {
        return score;
    }

    int getFlagResId() {
        return flagResId;
    }
}
