/* Stand-in for pager-layoutmanager (com.gcssloop.widget): lays items out in pages of rows x columns
 * (filled row by row), pages side by side (HORIZONTAL) or stacked (VERTICAL), and reports the page
 * count and the current page to its PageListener. */
package com.gcssloop.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    private final int mRows;
    private final int mColumns;
    private final int mOrientation;
    private int mOffset;
    private int mLastPageCount = -1;
    private int mLastPageIndex = -1;
    private PageListener mPageListener;
    private RecyclerView mRecyclerView;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        mRows = Math.max(1, rows);
        mColumns = Math.max(1, columns);
        mOrientation = orientation;
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
        mLastPageCount = -1;
        mLastPageIndex = -1;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    private int onePage() {
        return Math.max(1, mRows * mColumns);
    }

    int pageLength() {
        return mOrientation == HORIZONTAL ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    public int getTotalPageCount() {
        return (getItemCount() + onePage() - 1) / onePage();
    }

    private int maxOffset() {
        return Math.max(0, (getTotalPageCount() - 1) * pageLength());
    }

    int getOffset() {
        return mOffset;
    }

    int getPageIndexByOffset() {
        int len = pageLength();
        return len <= 0 ? 0 : (mOffset + len / 2) / len;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            notifyPages();
            return;
        }
        mOffset = Math.min(mOffset, maxOffset());
        fill(recycler);
        notifyPages();
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int itemW = width / mColumns;
        int itemH = height / mRows;
        int len = pageLength();
        for (int pos = 0; pos < getItemCount(); pos++) {
            int page = pos / onePage();
            int index = pos % onePage();
            int row = index / mColumns;
            int col = index % mColumns;
            int left = getPaddingLeft() + col * itemW;
            int top = getPaddingTop() + row * itemH;
            if (mOrientation == HORIZONTAL) left += page * len - mOffset; else top += page * len - mOffset;
            if (left + itemW <= 0 || left >= getWidth() || top + itemH <= 0 || top >= getHeight()) continue;
            View view = recycler.getViewForPosition(pos);
            addView(view);
            measureChildWithMargins(view, width - itemW, height - itemH);
            layoutDecorated(view, left, top, left + itemW, top + itemH);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    private int scrollBy(int d, RecyclerView.Recycler recycler) {
        int target = Math.max(0, Math.min(maxOffset(), mOffset + d));
        int consumed = target - mOffset;
        mOffset = target;
        fill(recycler);
        notifyPages();
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public void scrollToPosition(int position) {
        scrollToPage(position / onePage());
    }

    public void scrollToPage(int pageIndex) {
        if (pageIndex < 0 || pageIndex >= getTotalPageCount()) return;
        mOffset = pageIndex * pageLength();
        requestLayout();
    }

    public void smoothScrollToPage(int pageIndex) {
        if (mRecyclerView == null || pageIndex < 0 || pageIndex >= getTotalPageCount()) return;
        int d = pageIndex * pageLength() - mOffset;
        if (mOrientation == HORIZONTAL) mRecyclerView.smoothScrollBy(d, 0); else mRecyclerView.smoothScrollBy(0, d);
    }

    public void prePage() {
        smoothScrollToPage(getPageIndexByOffset() - 1);
    }

    public void nextPage() {
        smoothScrollToPage(getPageIndexByOffset() + 1);
    }

    private void notifyPages() {
        if (mPageListener == null) return;
        int count = getTotalPageCount();
        if (count != mLastPageCount) {
            mLastPageCount = count;
            mPageListener.onPageSizeChanged(count);
        }
        int page = getPageIndexByOffset();
        if (page != mLastPageIndex) {
            mLastPageIndex = page;
            mPageListener.onPageSelect(page);
        }
    }
}
