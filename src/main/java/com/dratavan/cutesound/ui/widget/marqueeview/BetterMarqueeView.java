/*
 * Adds no behaviour of its own: both constructors pass their arguments straight to MarqueeView, so
 * it works exactly as that view does.
 */
package com.dratavan.cutesound.ui.widget.marqueeview;

import android.content.Context;
import android.util.AttributeSet;

import com.dratavan.cutesound.common.widget.MarqueeView;

/**
 * The scrolling one-line notice of the wheel screen.
 */
public class BetterMarqueeView extends MarqueeView {

    public BetterMarqueeView(Context context) {
        super(context);
    }

    public BetterMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
