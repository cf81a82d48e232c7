package com.ralnetra.zero.Model.WheelLibrary;

/**
 * Listener for wheel item click
 */
public interface OnWheelClickedListener {

    /**
     * Callback method to be invoked when the wheel item is clicked
     * @param wheel the wheel view
     * @param itemIndex the index of clicked item
     */
    void onItemClicked(AbstractWheel wheel, int itemIndex);
}
