/*
 * A FrameLayout with constructors for code and XML inflation; it lays out its children exactly as
 * a FrameLayout does.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the gift panel's top banner.
 */
public class RectLayout extends FrameLayout {

    public RectLayout(Context context) {
        super(context);
    }

    public RectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
