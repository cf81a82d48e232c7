/*
 * Fills a list of history rows, each showing a date string and a duration from a
 * YourHistoryModelData item. The constructor reverses the caller's list in place, and every lookup
 * reads index size-1-position, so rows appear in the list's original order. A flag given at
 * construction sets what the row button does. In weights mode it shows a remove icon and asks
 * before deleting the entry from both the list and default shared preferences. Otherwise it shows
 * an edit icon, saves the entry's times to preferences and opens FinishFast for that entry's
 * index.
 */
package com.ralnetra.zero.Model.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnetra.zero.FinishFast;
import com.ralnetra.zero.Model.YourHistoryModelData;
import com.ralnetra.zero.R;

import java.util.Collections;
import java.util.List;

public class HistoryAdapter extends ArrayAdapter<YourHistoryModelData> {
    private final Activity context;
    private final List<YourHistoryModelData> list;
    boolean cameFromWights = false;
    SharedPreferences prefs;

    /**
     * Reverses the caller's list in place, so the caller sees the new order too; lookups below
     * read index size-1-position to undo it, e.g. [A,B,C] becomes [C,B,A] and row 0 reads index 2,
     * which is A.
     */
    public HistoryAdapter(Activity context, List<YourHistoryModelData> list, boolean cameFromWeights) {
        super(context, R.layout.history_row, list);
        this.context = context;
        Collections.reverse(list);
        this.list = list;
        this.cameFromWights = cameFromWeights;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    static class ViewHolder {
        protected TextView dateTextView;

        protected TextView durationTextView;

        protected ImageView editButton;
    }

    /**
     * A ViewHolder is inflated and tagged only for a new row, and recycled rows reuse the tagged
     * holder, so each call must set the texts, icon and listener again or a recycled row would
     * keep the previous row's values.
     */
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        View view1 = view;
        if (view1 == null) {
            LayoutInflater inflator = context.getLayoutInflater();
            view1 = inflator.inflate(R.layout.history_row, null);

            final ViewHolder viewHolder = new ViewHolder();
            viewHolder.dateTextView = view1.findViewById(R.id.dateTime);
            viewHolder.editButton = view1.findViewById(R.id.buttonEditId);
            viewHolder.durationTextView = view1.findViewById(R.id.durationId);
            view1.setTag(viewHolder);
        }

        ViewHolder holder = (ViewHolder) view1.getTag();
        holder.dateTextView.setText(list.get(list.size() - 1 - position).getDateString());
        holder.durationTextView.setText(list.get(list.size() - 1 - position).getDuration());
        if (cameFromWights)
            holder.editButton.setImageDrawable(context.getResources().getDrawable(R.drawable.remove_icon));
        else
            holder.editButton.setImageDrawable(context.getResources().getDrawable(R.drawable.edit_icon_blue));
        if (cameFromWights)
            holder.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialog(position);
                }
            });
        else
            holder.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent i = new Intent(context, FinishFast.class);
                    // Start and end times travel through default shared preferences under fixed
                    // keys, while only the index rides on the intent; the current activity
                    // finishes right after the launch.
                    prefs.edit().putLong("startTimeEdited", list.get(list.size() - 1 - position).getStarTime()).apply();
                    prefs.edit().putLong("endTimeEdited", list.get(list.size() - 1 - position).getEndTime()).apply();
                    i.putExtra("Index", list.get(list.size() - 1 - position).getIndex());
                    context.startActivity(i);
                    context.finish();
                }
            });
        return view1;
    }

    void showDialog(final int position) {
        new AlertDialog.Builder(context)
                .setMessage("Delete weight data for " + list.get(list.size() - 1 - position).getDateString() + " ?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The preference key is built from the item before it leaves the list;
                        // removing it first would read the wrong element or go out of range.
                        prefs.edit().remove("dateWeighted" + list.get(list.size() - 1 - position).getIndex()).apply();
                        list.remove(list.size() - 1 - position);
                        notifyDataSetChanged();
                    }
                })
                .setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
