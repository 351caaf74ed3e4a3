/*
 * A smooth scroller that aligns the target view with the start of the parent on both axes.
 */
package com.dratavan.cutesound.home.weight;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;

/**
 * 平滑滚动
 */
public class NoSnapSmoothScroller extends LinearSmoothScroller {

    public NoSnapSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        // -1 equals LinearSmoothScroller.SNAP_TO_START.
        return -1;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return -1;
    }

}
