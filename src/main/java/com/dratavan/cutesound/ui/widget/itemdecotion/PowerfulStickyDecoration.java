/*
 * Works from group names only. getItemOffsets reserves groupHeight pixels above each row that
 * starts a group, and onDrawOver paints the headers into those gaps after the rows are drawn. Rows
 * whose group name is null get no header. Header views from the listener are measured, laid out
 * and drawn straight onto the canvas each frame, and are never added to the view tree. Settings
 * come from the Builder and cannot change afterwards.
 */
package com.dratavan.cutesound.ui.widget.itemdecotion;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

/**
 * Group headers for a list: a header view (from PowerGroupListener) above the first row of each
 * group, and the current group's header kept at the top while scrolling, pushed up by the next.
 */
public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {

    private final PowerGroupListener listener;
    private final int groupHeight;
    private final boolean alignLeft;
    private final Paint backgroundPaint = new Paint();

    private PowerfulStickyDecoration(Builder builder) {
        listener = builder.listener;
        groupHeight = builder.groupHeight;
        alignLeft = builder.alignLeft;
        backgroundPaint.setColor(builder.groupBackground);
    }

    /**
     * Position 0 always starts a group. Otherwise a row starts one when its name is non-null and
     * differs from the row before, so names A, A, B make position 2 a start.
     */
    private boolean isFirstInGroup(int position) {
        if (position == 0) {
            return true;
        }
        String name = listener.getGroupName(position);
        return name != null && !TextUtils.equals(name, listener.getGroupName(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The position is -1 for a row already removed from the adapter, and such rows get no
        // offset.
        int position = parent.getChildAdapterPosition(view);
        if (position >= 0 && listener.getGroupName(position) != null && isFirstInGroup(position)) {
            outRect.top = groupHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || listener.getGroupName(position) == null) {
                continue;
            }
            int bottom;
            if (i == 0) {
                // sticky header of the first visible row, pushed up when the next group starts
                bottom = Math.max(groupHeight, child.getTop());
                // With groupHeight 40, a first row whose top is -10 gets its header drawn over
                // 0..40. If the next row starts a new group and this row's bottom is 25, the
                // header moves up to -15..25.
                if (position + 1 < state.getItemCount() && isFirstInGroup(position + 1) && child.getBottom() < groupHeight) {
                    bottom = child.getBottom();
                }
            } else if (isFirstInGroup(position)) {
                // Later rows draw a header only when they start a group, into the gap
                // getItemOffsets left just above them.
                bottom = child.getTop();
            } else {
                continue;
            }
            drawHeader(c, listener.getGroupView(position), left, right, bottom);
        }
    }

    private void drawHeader(Canvas c, View header, int left, int right, int bottom) {
        // The background rectangle is drawn even when the listener gives no view.
        int top = bottom - groupHeight;
        c.drawRect(left, top, right, bottom, backgroundPaint);
        if (header == null) {
            return;
        }
        int width = right - left;
        // AT_MOST lets the header be narrower than the row so it stays at the left; EXACTLY
        // stretches it over the full width.
        header.measure(View.MeasureSpec.makeMeasureSpec(width, alignLeft ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY));
        header.layout(0, 0, header.getMeasuredWidth(), groupHeight);
        // The header is laid out at 0,0, so the canvas is shifted to the slot and then restored so
        // the shift does not reach later drawing.
        c.save();
        c.translate(left, top);
        header.draw(c);
        c.restore();
    }

    public static class Builder {
        private final PowerGroupListener listener;
        /**
         * An unset height is 0, which reserves no space and draws nothing visible. An unset
         * background is colour 0.
         */
        private int groupHeight;
        private boolean alignLeft;
        private int groupBackground;

        private Builder(PowerGroupListener listener) {
            this.listener = listener;
        }

        /**
         * This is the only way to get a Builder, since its constructor is private.
         */
        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int groupHeight) {
            this.groupHeight = groupHeight;
            return this;
        }

        public Builder isAlignLeft(boolean alignLeft) {
            this.alignLeft = alignLeft;
            return this;
        }

        public Builder setGroupBackground(int color) {
            this.groupBackground = color;
            return this;
        }

        public PowerfulStickyDecoration build() {
            return new PowerfulStickyDecoration(this);
        }
    }
}
