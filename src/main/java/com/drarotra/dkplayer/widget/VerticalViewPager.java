/*
 * Turns the stock horizontal ViewPager into a vertical one. Before the pager sees a touch, its
 * coordinates are swapped, and a page transformer cancels the horizontal slide and moves each page
 * along y instead. Intercepting and touch handling share the same swap. The transformer is
 * installed in the constructor with reversed drawing order.
 */
package com.drarotra.dkplayer.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A ViewPager paging up and down (the video pager of the moment detail). */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /** swaps x and y of a touch, scaled to the view, so the horizontal pager sees a vertical drag */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Each coordinate keeps its fraction of the view: a touch a third of the way down lands a
        // third of the way across, e.g. y=600 in an 1800-high, 1080-wide view gives x=360.
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // The event is changed in place, so swapping a second time restores the original
        // coordinates for the children that may still receive it when the pager does not
        // intercept.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }

    private static class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            // Pages more than one page away from the current one are hidden.
            if (position < -1 || position > 1) {
                view.setAlpha(0);
            } else {
                view.setAlpha(1);
                // Cancels the pager's own horizontal offset so the page stays in its column: at
                // position -1 and width 1080 the page gets translationX 1080, then slides one full
                // height up.
                view.setTranslationX(view.getWidth() * -position);
                view.setTranslationY(position * view.getHeight());
            }
        }
    }
}
