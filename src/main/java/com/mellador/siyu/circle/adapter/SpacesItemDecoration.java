/*
 * Gives each item half the gap on each side and a full gap below. Only items in the first row also
 * get a full gap above. Two neighbouring items therefore meet with one full gap between them.
 */
package com.mellador.siyu.circle.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Even gaps (spaceDp) around the items of a grid or staggered list of spanCount columns. */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;

    public SpacesItemDecoration(Context context, int spanCount, int spaceDp) {
        this.spanCount = spanCount;
        // Converts dp to pixels with rounding: 5 dp at density 1.5 gives 7.5, and adding 0.5 then
        // truncating gives 8.
        this.space = (int) (spaceDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = space / 2;
        outRect.right = space / 2;
        outRect.bottom = space;
        // The first spanCount positions form the top row, so with 2 columns that is positions 0
        // and 1. A view being removed reports position -1 and gets no top gap.
        outRect.top = position >= 0 && position < spanCount ? space : 0;
    }
}
