/*
 * Builds its dots in initIndicator and swaps their images in setSelectedPage, using the two
 * drawables stored by the last initIndicator call.
 */
package com.dratavan.cutesound.ui.widget.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Row of page dots under the gift pages: one dot per page, the current page's dot drawn with the
 * selected drawable.
 */
public class PageIndicatorView extends LinearLayout {

    private int normalRes;
    private int selectedRes;

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier dots, and a count of 0 leaves the row empty. Each dot gets 3dp on both
     * sides, so neighbouring dots sit 6dp apart.
     */
    public void initIndicator(int count, int normalRes, int selectedRes) {
        this.normalRes = normalRes;
        this.selectedRes = selectedRes;
        removeAllViews();
        int margin = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, 0, margin, 0);
            addView(dot, lp);
        }
        setSelectedPage(0);
    }

    /**
     * Every child is cast to ImageView. A page outside 0..count-1 leaves all dots in the normal
     * image.
     */
    public void setSelectedPage(int page) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == page ? selectedRes : normalRes);
        }
    }
}
