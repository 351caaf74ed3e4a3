/*
 * Lets paging code ask a RecyclerView layout manager for sizes along the scroll axis without
 * caring about direction. createForOrientation returns one of two anonymous subclasses. The
 * horizontal one maps the main-axis calls (start padding, item size, usable space) to left padding
 * and width; the vertical one maps them to top padding and height. Each maps the InOther calls to
 * the cross axis.
 */
package com.dratavan.cutesound.avroom.widget;

import android.graphics.Rect;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * <p> PagerLayoutManager的辅助类，方向支持
 */
public abstract class ScrollOrientation {
    private int cachedOffset = Integer.MIN_VALUE;
    final Rect tmpRect = new Rect();
    protected final RecyclerView.LayoutManager layoutManager;

    /**
     * Private, so instances come only from the static factories in this class.
     */
    private ScrollOrientation(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Accepts only OrientationHelper.HORIZONTAL or VERTICAL; any other value throws
     * IllegalArgumentException.
     */
    public static ScrollOrientation createForOrientation(RecyclerView.LayoutManager layoutManager, int orientation){
        switch (orientation){
            case OrientationHelper.HORIZONTAL:return createHorizontal(layoutManager);
            case OrientationHelper.VERTICAL:return createVertical((layoutManager));
            default:
                throw new IllegalArgumentException("invalid orientation");
        }
    }
    public  static ScrollOrientation createHorizontal(RecyclerView.LayoutManager layoutManager){
        return new ScrollOrientation(layoutManager) {
            @Override
            public int getStartAfterPadding() {
                return super.layoutManager.getPaddingLeft();
            }

            @Override
            public int getDecoratedMeasurement(View view) {
                // Space a child takes along x: decorated width, which includes item decoration
                // insets, plus both margins. For example, 200 measured + 10 + 10 insets + 4 + 4
                // margins = 228. The cast assumes RecyclerView.LayoutParams, which RecyclerView
                // children carry.
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return super.layoutManager.getDecoratedMeasuredWidth(view)
                        + params.leftMargin + params.rightMargin;
            }

            @Override
            public int getDecoratedMeasurementInOther(View view) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return super.layoutManager.getDecoratedMeasuredHeight(view)
                        + params.topMargin + params.bottomMargin;
            }

            @Override
            public int getTotalSpace() {
                // Usable width inside the padding, for example 1080 - 24 - 24 = 1032.
                return super.layoutManager.getWidth() - super.layoutManager.getPaddingLeft()
                        - super.layoutManager.getPaddingRight();
            }

            @Override
            public int getTotalSpaceInOther() {
                // Cross-axis space for a horizontal scroller: the height inside top and bottom
                // padding.
                return super.layoutManager.getHeight() - super.layoutManager.getPaddingTop()
                        - super.layoutManager.getPaddingBottom();
            }
        };
    }
    /**
     * Main-axis queries each subclass implements; the InOther variants answer the same questions
     * for the cross axis.
     */
    public abstract int getStartAfterPadding();
    public abstract int getDecoratedMeasurement(View view);
    public abstract int getTotalSpace();
    public abstract int getDecoratedMeasurementInOther(View view);
    public abstract int getTotalSpaceInOther();
    public static ScrollOrientation createVertical(
            RecyclerView.LayoutManager layoutManager)
    {
        return new ScrollOrientation(layoutManager) {

            @Override
            public int getStartAfterPadding() {
                // Vertical scrolling starts below the top padding.
                return super.layoutManager.getPaddingTop();
            }

            @Override
            public int getDecoratedMeasurement(View view) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                        view.getLayoutParams();
                // Decorated height plus top and bottom margins, for example 300 + 0 + 0 insets + 8
                // + 8 margins = 316.
                return super.layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin
                        + params.bottomMargin;
            }

            @Override
            public int getDecoratedMeasurementInOther(View view) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                        view.getLayoutParams();
                return super.layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin
                        + params.rightMargin;
            }

            @Override
            public int getTotalSpace() {
                // Usable height inside the padding, for example 1920 - 0 - 48 = 1872.
                return super.layoutManager.getHeight() - super.layoutManager.getPaddingTop()
                        - super.layoutManager.getPaddingBottom();
            }

            @Override
            public int getTotalSpaceInOther() {
                // Cross-axis space for a vertical scroller: the width inside left and right
                // padding.
                return super.layoutManager.getWidth() - super.layoutManager.getPaddingLeft()
                        - super.layoutManager.getPaddingRight();
            }

        };
    }
}
