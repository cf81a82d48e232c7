package com.ralnetra.zero.Model.adapters;

import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel adapter for text items: each item is shown as a centred line of text.
 */
public class TextWheelAdapter implements WheelViewAdapter {
    private final String[] items;

    public TextWheelAdapter(String[] items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent, int position) {
        TextView view = (TextView) getEmptyItem(convertView, parent);
        view.setText(items[index]);
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText("");
        return view;
    }

    /**
     * The items never change, so there is nothing to tell an observer.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }
}
