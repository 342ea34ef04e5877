/*
 * Fills each ScoreWeeklyActivity list row from a ScoreRecord. getView inflates a row once, keeps
 * its child views in a ScoreViewHolder stored as the row's tag, and on later calls reuses that
 * holder for recycled rows. Province names come from the activity's provinceConverter, and the
 * text shadow uses its shadowRadius.
 */
package com.norradex.guessthesongen;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/***
 * Customize ScoreWeeklyActivity ListView to display value in proper layout
 *
 */
class PlayerScoreAdapter extends ArrayAdapter {

    /**
     * A separate list from the one passed to super. Items later added to or removed from the
     * adapter through ArrayAdapter methods are not reflected here, while getView reads only this
     * list.
     */
    private ArrayList items = new ArrayList();
    final ScoreWeeklyActivity activity;

    /***
     * PlayerScoreAdapter Constructor
     * @param activity Activity that owns the list
     * @param context Activity context
     * @param textViewResourceId A single TextView that should be used to
     * display values.
     * @param items List of score record in this class
     */
    public PlayerScoreAdapter(ScoreWeeklyActivity activity, Context context, int textViewResourceId,
                              ArrayList items) {
        super(context, textViewResourceId, items);
        this.activity = activity;
        // Copies the element references, so the records themselves are shared with the caller's
        // list.
        this.items.addAll(items);
    }

    /***
     * Builds or reuses a row view and fills it with the score record at the given position.
     *
     * @param position position of each row
     * @param convertView row view to reuse, or null
     * @param parent parent view group
     * @return the filled row view
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ScoreViewHolder holder;
        // A null convertView means no row is available for reuse, so the layout is inflated and
        // its views are looked up once. This is the only path where a holder is created.
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.player_new_item_adapter, null);

            // bind the row views of player_new_item_adapter.xml to the holder
            holder = new ScoreViewHolder(this);
            holder.number = v.findViewById(R.id.tv_no);
            holder.name = v.findViewById(R.id.tv_name);
            holder.province = v.findViewById(R.id.tv_province);
            holder.score = v.findViewById(R.id.tv_score);
            holder.flag = v.findViewById(R.id.iv_flag);

            // The shadows are set only when a row is created, because a recycled row keeps them
            // and only its text and image change.
            holder.number.setShadowLayer(activity.shadowRadius, 0, 0, Color.BLACK);
            holder.name.setShadowLayer(activity.shadowRadius, 0, 0, Color.BLACK);
            holder.province.setShadowLayer(activity.shadowRadius, 0, 0, Color.BLACK);
            holder.score.setShadowLayer(activity.shadowRadius, 0, 0, Color.BLACK);

            // Store information of holder by setTag
            v.setTag(holder);
        } else {
            // Call information in getTag
            holder = (ScoreViewHolder) v.getTag();
        }
        // The position must be below items.size(). Because items is a copy, its size can differ
        // from the count that ArrayAdapter reports if the adapter's list is changed.
        ScoreRecord record = (ScoreRecord) items.get(position);
        holder.number.setText(record.getRank());
        holder.name.setText(record.getName());
        holder.province.setText(activity.provinceConverter.getProvinceName(record.getProvince()) + " ");
        holder.score.setText(record.getScore() + " ");
        holder.flag.setImageResource(record.getFlagResId());

        return v;
    }
}
