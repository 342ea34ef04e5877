/*
 * Reads every gs_profile row sorted by best score, turns each into a ScoreRecord with a rank and a
 * flag drawable, then hands the list to PlayerScoreAdapter.
 */
package com.norradex.guessthesongen;

import android.app.ListActivity;
import android.database.Cursor;
import android.os.Bundle;

import java.util.ArrayList;

/***
 * Lists the players' scores from gs_profile, highest first
 *
 */
public class ScoreWeeklyActivity extends ListActivity {

    float shadowRadius = 2f;
    ProvinceConverter provinceConverter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        provinceConverter = new ProvinceConverter(this);
        ArrayList<ScoreRecord> records = new ArrayList<>();
        Cursor c = new DatabaseHelper(this).getReadableDatabase().rawQuery(
                "SELECT p_name,p_province,p_max,p_lang FROM gs_profile ORDER BY p_max DESC", null);
        while (c.moveToNext()) {
            // Rank is position plus one, so equal scores still get distinct ranks in query order;
            // the flag is looked up by the name flag_ plus p_lang, and getIdentifier gives 0 when
            // no such drawable exists.
            records.add(new ScoreRecord(String.valueOf(c.getPosition() + 1), c.getString(0), c.getInt(1), c.getInt(2),
                    getResources().getIdentifier("flag_" + c.getString(3), "drawable", getPackageName())));
        }
        // The records already hold the values they need, so the cursor can be closed before the
        // adapter is set.
        c.close();
        setListAdapter(new PlayerScoreAdapter(this, this, R.layout.player_new_item_adapter, records));
    }
}
