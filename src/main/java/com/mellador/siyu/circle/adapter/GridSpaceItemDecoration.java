/*
 * Sets grid item offsets so that cells keep an even gap from each other and from the list edges.
 * The constructor converts the gap from dp to pixels and splits it in half. getItemOffsets then
 * gives each cell a full gap on its outer side, a half gap on inner sides between columns, and a
 * full gap below.
 */
package com.mellador.siyu.circle.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.TypedValue;
import android.view.View;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;
    private int halfSpacing, otherHalfSpacing;

    public GridSpaceItemDecoration(Context context, int spanCount, int spacing) {
        this.spanCount = spanCount;
        // The dp value is turned into device pixels; the int cast drops any fraction.
        this.spacing = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing,
                context.getResources ().getDisplayMetrics ());
        // Odd pixel gaps split unevenly, e.g. spacing 5 gives halfSpacing 2 and otherHalfSpacing
        // 3.
        halfSpacing = this.spacing / 2;
        otherHalfSpacing = this.spacing - halfSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = spacing;
        outRect.right = spacing;

        if (spanCount != 1) {
            // This cast requires a StaggeredGridLayoutManager whenever spanCount is not 1. With
            // spanCount 3, span index 0 gives num 3 (left column), 2 gives num 1 (right column),
            // and 1 falls to the middle case.
            int pos = ((StaggeredGridLayoutManager.LayoutParams)view.getLayoutParams()).getSpanIndex();
            int num = spanCount - pos;
            if (num == spanCount) {
                // 左侧Item left值等于spacing，right等于spacing / 2
                outRect.right = halfSpacing;
            }else if (num == 1) {
                // 右侧Item left值等于spacing/ 2，right等于spacing
                outRect.left = halfSpacing;
            }else {
                // 中间的ITEM，均等于spacing / 2
                outRect.left = halfSpacing;
                outRect.right = halfSpacing;
            }
        }
        outRect.bottom = spacing;
    }
}
