/*
 * A LinearLayoutManager whose one flag can switch off scrolling along its main axis, while the
 * cross axis keeps the base class's answer.
 */
package com.dratavan.cutesound.home.weight;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

/**
 * 自定义LinearLayoutManager
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    /**
     * Defaults to true, so the first three constructors behave like a plain LinearLayoutManager.
     */
    private boolean verticalScrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * super(context) gives a vertical layout, so passing false here blocks vertical scrolling.
     */
    public CustomLinearLayoutManager(Context context, boolean verticalScrollEnabled) {
        super(context);
        this.verticalScrollEnabled = verticalScrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        if (getOrientation() == VERTICAL) {
            return verticalScrollEnabled && super.canScrollVertically();
        }
        return super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        if (getOrientation() == HORIZONTAL) {
            // The same flag gates horizontal scrolling for a horizontal layout. In either
            // orientation the cross axis falls through to the base result, which is false.
            return verticalScrollEnabled && super.canScrollHorizontally();
        }
        return super.canScrollHorizontally();
    }
}
