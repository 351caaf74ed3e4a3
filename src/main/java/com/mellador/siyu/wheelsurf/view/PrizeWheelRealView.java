package com.mellador.siyu.wheelsurf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The wheel of the wheel-surf screen: holds the prize slots that its layout places in it.
 */
public class PrizeWheelRealView extends FrameLayout {

    public PrizeWheelRealView(Context context) {
        super(context);
    }

    public PrizeWheelRealView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
