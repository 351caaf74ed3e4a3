package com.mellador.siyu.wheelsurf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The progress bar of the wheel-surf screen (a horizontal bar).
 */
public class WheelSurfProgressBar extends ProgressBar {

    public WheelSurfProgressBar(Context context) {
        this(context, null);
    }

    public WheelSurfProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
