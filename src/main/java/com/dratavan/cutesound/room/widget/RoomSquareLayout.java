package com.dratavan.cutesound.room.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Square frame for a newcomer's head image: its height always equals the width it is given.
 */
public class RoomSquareLayout extends FrameLayout {

    public RoomSquareLayout(Context context) {
        super(context);
    }

    public RoomSquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomSquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
