package com.ralnetra.zero.Model.WheelLibrary;

/**
 * Listener for wheel scrolling
 */
public interface OnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     * @param wheel the wheel view
     */
    void onScrollingStarted(AbstractWheel wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     * @param wheel the wheel view
     */
    void onScrollingFinished(AbstractWheel wheel);
}
