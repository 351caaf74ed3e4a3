/*
 * Smooth-scrolls a RecyclerView by the layout manager's offset to a page, along the manager's
 * axis.
 */
package com.dratavan.cutesound.avroom.widget;

import android.support.v7.widget.RecyclerView;

public class PageScrollHelper {
    /**
     * 计算offset，直接调用smoothScrollBy进行偏移
     */
    static void smoothScrollToPage(RecyclerView recyclerView, ViewPagerLayoutManager viewPagerLayoutManager, int position) {
        int offset = viewPagerLayoutManager.getOffsetToPosition(position);
        // A value of 1 is OrientationHelper.VERTICAL, so that case scrolls on y and any other
        // value scrolls on x.
        if (viewPagerLayoutManager.getOrientation() == 1) {
            recyclerView.smoothScrollBy(0, offset);
        } else {
            recyclerView.smoothScrollBy(offset, 0);
        }
    }
}
