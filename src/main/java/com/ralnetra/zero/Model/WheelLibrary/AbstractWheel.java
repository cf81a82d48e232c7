package com.ralnetra.zero.Model.WheelLibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.ralnetra.zero.Model.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel that shows its adapter's current item with the items around it and turns one item for
 * each item's length the user drags it. The subclass gives the direction it turns in.
 */
public abstract class AbstractWheel extends LinearLayout {
    private static final int VISIBLE_ITEMS = 3;
    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private float lastTouchPosition;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Where the event is along the direction the wheel turns in.
     */
    protected abstract float getMotionEventPosition(MotionEvent event);

    /**
     * The wheel's length along the direction it turns in.
     */
    protected abstract int getBaseDimension();

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        currentItem = 0;
        rebuildItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Shows the item at index, kept within the adapter's items, and tells the listeners when it
     * changed.
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            rebuildItems();
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private void rebuildItems() {
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        for (int i = currentItem - VISIBLE_ITEMS / 2; i <= currentItem + VISIBLE_ITEMS / 2; i++) {
            boolean exists = i >= 0 && i < viewAdapter.getItemsCount();
            addView(exists ? viewAdapter.getItem(i, null, this, i) : viewAdapter.getEmptyItem(null, this),
                    new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            getChildAt(getChildCount() - 1).setAlpha(i == currentItem ? 1f : 0.4f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchPosition = getMotionEventPosition(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                float itemLength = Math.max(1, getBaseDimension() / VISIBLE_ITEMS);
                int steps = (int) ((lastTouchPosition - getMotionEventPosition(event)) / itemLength);
                if (steps != 0) {
                    lastTouchPosition -= steps * itemLength;
                    setCurrentItem(currentItem + steps);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
