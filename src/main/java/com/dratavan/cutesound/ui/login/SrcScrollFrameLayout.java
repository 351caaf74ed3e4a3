package com.dratavan.cutesound.ui.login;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The root of the phone-verify screen: a frame over the screen's background picture.
 */
public class SrcScrollFrameLayout extends FrameLayout {

    public SrcScrollFrameLayout(Context context) {
        super(context);
    }

    public SrcScrollFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
