/*
 * Caches the five child views of one score row so PlayerScoreAdapter does not repeat findViewById
 * when it reuses that row.
 */
package com.norradex.guessthesongen;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the row views of player_new_item_adapter.xml for PlayerScoreAdapter
 *
 */
class ScoreViewHolder {
    TextView number;
    TextView name;
    TextView province;
    TextView score;
    ImageView flag;

    /**
     * Holds the adapter that created this holder. It is not read here.
     */
    final PlayerScoreAdapter adapter;

    ScoreViewHolder(PlayerScoreAdapter adapter) {
        this.adapter = adapter;
    }

}
