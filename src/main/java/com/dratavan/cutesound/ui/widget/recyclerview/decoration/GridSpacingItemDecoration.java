/*
 * Splits spacing pixels across each row's cells so inner gaps are equal and the outer edges get
 * none, and adds spacing above every row after the first.
 */
package com.dratavan.cutesound.ui.widget.recyclerview.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps (spacing, in dp) between the cells of a grid with spanCount columns; no gap at the
 * outer edges.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;

    public GridSpacingItemDecoration(Context context, int spanCount, int spacingDp) {
        this.spanCount = spanCount;
        this.spacing = (int) (spacingDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position (-1) leaves the offsets untouched.
        if (position < 0) {
            return;
        }
        // With spacing 10 and three columns, the left/right offsets are 0/7, 3/4 and 6/0, so each
        // inner gap is 10.
        int column = position % spanCount;
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
