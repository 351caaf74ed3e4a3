/*
 * A FrameLayout that the user can drag around its parent; it moves itself by rewriting its left
 * and top margins. onMeasure caches the view's size and the screen bounds. onInterceptTouchEvent
 * takes a gesture away from the children once the finger has moved more than 100 px. onTouchEvent
 * then moves the view, keeping it between topLimit and the screen edges less the status bar. Each
 * move reports the view's new center to an optional LocationListener.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class DragFrameLayout extends FrameLayout {

    /**
     * Touch point of the last ACTION_DOWN in this view's local coordinates; both the interception
     * check and dragging measure deltas from it.
     */
    private float downX, downY;
    private Context context;
    private FrameLayout.LayoutParams layoutParams;
    /**
     * Smallest allowed top edge in pixels; it stays 0 until setTopLimit is called.
     */
    private int topLimit = 0;
    private int width, height;
    /**
     * Right and bottom bounds: the screen width, and the screen height minus the status bar
     * height, refreshed on every measure.
     */
    private int maxX, maxY;
    private LocationListener locationListener;
    private boolean changed = false;
    /**
     * Set on the first drag so that gravity is switched to TOP only once; after that the margins
     * alone place the view.
     */
    private boolean gravityTopSet = false;
    private boolean dragging = false;

    public DragFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // The bounds are re-read on each measure, so they follow the size the default display
        // reports at that moment.
        maxX = getScreenWidth(context);
        maxY = getScreenHeight(context) - getStatusBarHeight();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setChange(boolean changed) {
        this.changed = changed;
    }

    // 获取状态栏高度
    public int getStatusBarHeight() {
        int result = 0;
        // 获得状态栏高度
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        // Converts the platform status_bar_height dimension, found by the identifier lookup above,
        // to pixels.
        result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    public int getScreenWidth(Context context) {
        WindowManager manager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        return display.getWidth();
    }

    public int getScreenHeight(Context context) {
        WindowManager manager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        return display.getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on down lets the children still receive the gesture; only the
                // start point is recorded here.
                downX = ev.getX();
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                // 移动的最小识别单位
                float deltaX = ev.getX() - downX;
                float deltaY = ev.getY() - downY;
                // A move beyond 100 px on either axis takes the gesture from the children, and the
                // following events go to onTouchEvent; smaller moves stay with the children.
                if ((Math.abs(deltaX) > 100 || Math.abs(deltaY) > 100)) {
                    return true;
                } else {
                    return false;
                }
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Layout params are fetched on every event, and the cast requires a FrameLayout parent.
        layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        // A disabled view reports the event as not handled.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            //记录初始点
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // downX and downY are not updated during a move. Because the view shifts by each
                // delta, the finger stays near the same local point, so each delta is the distance
                // moved since the last layout.
                float deltaX = event.getX() - downX;
                float deltaY = event.getY() - downY;
                // Moves of 10 px or less on both axes are ignored as jitter.
                if (Math.abs(deltaX) > 10 || Math.abs(deltaY) > 10) {
                    if (!gravityTopSet) {
                        layoutParams.gravity = Gravity.TOP;
                        gravityTopSet = true;
                    }
                    dragging = true;
                    // Clamping example: with width 200 and maxX 1080, a left of 950 gives right
                    // 1150, so right becomes 1080 and left 880. A left of -30 becomes 0, with
                    // right 200.
                    int left = (int) (getLeft() + deltaX);
                    int right = left + width;
                    int top = (int) (getTop() + deltaY);
                    int bottom = top + height;
                    if (left < 0) {
                        right = width + 0;
                        left = 0;
                    } else if (right > maxX) {
                        right = maxX;
                        left = right - width;
                    }
                    if (top < topLimit) {
                        top = topLimit;
                        bottom = top + height;
                    } else if (bottom > maxY) {
                        bottom = maxY;
                        top = bottom - height;
                    }

                    if (locationListener != null) {
                        // The center is computed in ints, so odd sums are truncated before
                        // widening to float; left 880 and right 1080 report x 980.
                        locationListener.onLocationChanged((right + left) / 2, (bottom + top) / 2);
                    }

                    // With gravity TOP, the left and top margins place the view inside the parent,
                    // and requestLayout applies them.
                    layoutParams.setMargins(left, top, 0, 0);
                    requestLayout();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                break;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                break;
            default:
                break;
        }

        // While the view is enabled it consumes every event, so the rest of the gesture keeps
        // arriving here.
        return true;
    }

    public void setLocationListener(LocationListener locationListener) {
        this.locationListener = locationListener;
    }

    public void setTopLimit(int topLimit) {
        this.topLimit = topLimit;
    }

    /**
     * Receives the dragged view's center after each clamped move.
     */
    public interface LocationListener {

        public void onLocationChanged(float x, float y);
    }

}
