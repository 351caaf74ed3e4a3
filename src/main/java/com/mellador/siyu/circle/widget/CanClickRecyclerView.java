/*
 * Extends RecyclerView so that touches landing where no adapter item sits go to a registered
 * listener, whose return value then decides whether the event is consumed. It also measures its
 * height with an unbounded AT_MOST spec, so it grows to its full content height.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CanClickRecyclerView extends RecyclerView {

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // MAX_VALUE >> 2 is the largest size a MeasureSpec's 30-bit size field holds. The parent's
        // height spec is dropped, so the list reports its whole content height, as when nested
        // inside a scrolling parent.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }

    public CanClickRecyclerView(Context context) {
        super(context);
    }

    public CanClickRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CanClickRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    OnTouchInvalidPositionListener invalidPositionListener;

    public void setOnTouchInvalidPositionListener(OnTouchInvalidPositionListener invalidPositionListener) {
        this.invalidPositionListener = invalidPositionListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (invalidPositionListener == null) {
            return super.onTouchEvent(e);
        } else if (!this.isEnabled()) {
            // A disabled view still consumes the event when it is clickable or long-clickable, as
            // a plain View does, but the listener is never called.
            return this.isClickable() || this.isLongClickable();
        } else {
            int x = (int) e.getX();
            int y = (int) e.getY();

            int position = getChildAdapterPosition(findChildViewUnder(x, y));
            // NO_POSITION means no child with an adapter position is under the touch point. super
            // still runs so scrolling keeps working, but the listener's return decides
            // consumption.
            if (position == NO_POSITION) {
                super.onTouchEvent(e);
                return invalidPositionListener.onTouchInvalidPosition(e.getActionMasked());
            } else {
                return super.onTouchEvent(e);
            }
        }
    }

    public interface OnTouchInvalidPositionListener {
        /**
         * Callback method to be invoked when the touch happened in invalid position.
         *
         * @param motionEvent the masked action of the touch event.
         * @return the value returned from onTouchEvent.
         */
        boolean onTouchInvalidPosition(int motionEvent);
    }
}
