/*
 * An image view the user can drag anywhere on screen within the display bounds, which snaps
 * horizontally toward a side when released and counts a short tap as a click. ACTION_DOWN records
 * the touch offset inside the view and the raw start point, ACTION_MOVE sets the clamped position
 * with setX and setY, and ACTION_UP or ACTION_CANCEL runs the horizontal snap animation. The
 * view's size is cached in onLayout and used for the clamping and the snap.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class MoveView extends AppCompatImageView {

    private float viewWidth;
    private float viewHeight;
    private float downX;
    private float downY;

    int statusBarHeight;
    private float rawDownX;
    private float rawDownY;
    private int displayWidth;
    private int displayHeight;
    private int midX;

    public MoveView(Context context) {
        this(context, null);
    }

    public MoveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        statusBarHeight = ScreenUtil.getStatusBarHeight(context);
        displayWidth = ScreenUtil.getDisplayWidth();
        displayHeight = ScreenUtil.getDisplayHeight();
        // Half the display width, the line that decides which way the view snaps.
        midX = displayWidth >> 1;
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = this.getWidth();
        viewHeight = this.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                clearAnimation();
                // 获取相对View的坐标，即以此View左上角为原点
                downX = event.getX();
                downY = event.getY();

                rawDownX = event.getRawX();
                rawDownY = event.getRawY();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                // 获取相对父View的坐标，即以父控件左上角为原点
                float moveX = event.getRawX() - downX;
                float moveY = event.getRawY() - downY - statusBarHeight;
                // 此处进行边界是否超出的判断
                // 可以发现只要我们不断改变控件的坐标，即可实现拖动的效果
                if (moveX < 0) {
                    moveX = 0;
                } else if (moveX + viewWidth > displayWidth) {
                    moveX = displayWidth - viewWidth;
                }

                if (moveY < 0) {
                    moveY = 0;
                } else if (moveY + viewHeight > displayHeight - statusBarHeight) {
                    moveY = displayHeight - statusBarHeight - viewHeight;
                }
                setY(moveY);
                setX(moveX);
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // A centre right of midX sets translationX back to 0; otherwise translationX
                // becomes viewWidth - displayWidth, for example -880 for a 200 px view on a 1080
                // px display.
                if (getX() + viewWidth / 2 > midX) {
                    animate().translationX(0).start();
                } else {
                    animate().translationX(viewWidth - displayWidth).start();
                }
                downX = 0;
                downY = 0;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    float moveX = Math.abs(event.getRawX() - rawDownX);
                    float moveY = Math.abs(event.getRawY() - rawDownY);

                    // Movement under 12 px on both axes since ACTION_DOWN counts as a tap, so
                    // dragging does not fire a click.
                    if(moveX < 12 && moveY < 12)
                    {
                        performClick();
                    }
                }
                return true;
            }
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
