package com.ralnetra.zero.Model.WheelLibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A wheel that stands upright: dragging it up shows the next items, dragging it down the earlier
 * ones.
 */
public class WheelVerticalView extends AbstractWheel {

    public WheelVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected float getMotionEventPosition(MotionEvent event) {
        return event.getY();
    }

    @Override
    protected int getBaseDimension() {
        return getHeight();
    }
}
