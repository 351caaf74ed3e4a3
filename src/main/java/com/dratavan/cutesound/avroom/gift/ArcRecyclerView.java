package com.dratavan.cutesound.avroom.gift;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

/**
 * Touch split by screen position. Taps above 313dp from the top of the screen close the panel, and
 * the list handles touches only below that line.
 */
public class ArcRecyclerView extends RecyclerView {
    private int height;
    private DismissListener dismissListener;

    public void setOnDisMisListner(DismissListener mListener) {
        this.dismissListener = mListener;
    }

    public ArcRecyclerView(Context context) {
        super(context);
    }

    public ArcRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHeight(int height) {
        this.height = height;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {

        // Raw Y is measured from the screen top, not from this view. Such events are not
        // intercepted and trigger the dismiss callback.
        if (e.getRawY() < UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 313.0)) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false refuses touches above the line, so the rest of the gesture is not
        // delivered to this view.
        if (e.getRawY() < UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 313.0)) {
            return false;
        }

        return super.onTouchEvent(e);
    }

    public interface DismissListener {
        public void onDismiss();
    }
}
