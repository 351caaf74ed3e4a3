/*
 * Draws divider lines in a RecyclerView. getItemOffsets reserves a gap before every item except
 * the first, and onDraw paints a rectangle in the paint's colour into each gap. The gap sits above
 * items in a vertical list and to their left in a horizontal one.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A line of the given height (dp) and colour between the rows (or columns) of a list.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int height;
    private final Paint paint = new Paint();

    public DividerItemDecoration(Context context, int orientation, int heightDp, int colorRes) {
        this.orientation = orientation;
        // dp to pixels, rounded to the nearest pixel: 1 dp at density 2.75 gives 3.25, so 3 px.
        this.height = (int) (heightDp * context.getResources().getDisplayMetrics().density + 0.5f);
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The first item gets no gap, so n rows get n−1 dividers.
        if (parent.getChildAdapterPosition(view) == 0) {
            return;
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.top = height;
        } else {
            outRect.left = height;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == 0) {
                continue;
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Fills exactly the gap reserved above the child, from its top minus height to its
                // top, across the child's width.
                c.drawRect(child.getLeft(), child.getTop() - height, child.getRight(), child.getTop(), paint);
            } else {
                c.drawRect(child.getLeft() - height, child.getTop(), child.getLeft(), child.getBottom(), paint);
            }
        }
    }
}
