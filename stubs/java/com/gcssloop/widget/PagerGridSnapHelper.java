/* Stand-in for pager-layoutmanager (com.gcssloop.widget): makes a RecyclerView with a
 * PagerGridLayoutManager stop on whole pages (a fling turns one page). */
package com.gcssloop.widget;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

public class PagerGridSnapHelper extends SnapHelper {
    private RecyclerView mRecyclerView;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager m = (PagerGridLayoutManager) layoutManager;
            int page = m.getPosition(targetView) / Math.max(1, pageSize(m));
            int d = page * m.pageLength() - m.getOffset();
            if (m.canScrollHorizontally()) out[0] = d; else out[1] = d;
        }
        return out;
    }

    private static int pageSize(PagerGridLayoutManager m) {
        int pages = m.getTotalPageCount();
        return pages == 0 ? 1 : (m.getItemCount() + pages - 1) / pages;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) return null;
        PagerGridLayoutManager m = (PagerGridLayoutManager) layoutManager;
        int first = m.getPageIndexByOffset() * pageSize(m);
        View v = m.findViewByPosition(first);
        return v != null ? v : (m.getChildCount() > 0 ? m.getChildAt(0) : null);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Always gives NO_POSITION in this stub, unlike the library's helper, which returns the
        // first item of the next or previous page; here onFling scrolls to the page itself.
        return RecyclerView.NO_POSITION;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        if (mRecyclerView == null || !(mRecyclerView.getLayoutManager() instanceof PagerGridLayoutManager)) return false;
        PagerGridLayoutManager m = (PagerGridLayoutManager) mRecyclerView.getLayoutManager();
        int velocity = m.canScrollHorizontally() ? velocityX : velocityY;
        int len = Math.max(1, m.pageLength());
        int page = m.getOffset() / len;
        if (velocity > 0) page++;
        page = Math.max(0, Math.min(m.getTotalPageCount() - 1, page));
        m.smoothScrollToPage(page);
        return true;
    }
}
