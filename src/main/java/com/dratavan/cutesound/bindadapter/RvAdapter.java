/*
 * Binding adapters that push paged list data into a RecyclerView's existing adapter and set the
 * state of its load-more footer, plus one that wires a pull-to-refresh listener. Both `bindRvData`
 * overloads follow one order: attach the load-more listener, set the full list, then choose the
 * footer state from `error`, `newData` and `isLode`.
 */
package com.dratavan.cutesound.bindadapter;

import android.databinding.BindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class RvAdapter {

    /**
     * All attributes are optional, so unset ones arrive as null, false or 0.
     */
    @BindingAdapter(value = {"date", "newData", "isLode", "error", "pageSize", "loadMoreListener", "isLoadMoreEnd"}, requireAll = false)
    public static <T> void bindRvData(RecyclerView recyclerView, List<T> date, List<T> newData, boolean isLode, Throwable error, int pageSize,
                                      BaseQuickAdapter.RequestLoadMoreListener loadMoreListener, boolean isLoadMoreEnd) {
        BaseAdapter adapter = (BaseAdapter) recyclerView.getAdapter();
        // Without an adapter already set on the view, the whole binding is ignored.
        if (adapter == null) {
            return;
        }
        if (loadMoreListener != null) {
            adapter.setOnLoadMoreListener(loadMoreListener, recyclerView);
        }
        adapter.setNewData(date);
        // An error wins over everything else and puts the footer in its failed state, even if new
        // data was also given.
        if (error != null) {
            adapter.loadMoreFail();
            return;
        }
        // An empty or missing `newData` ends loading: `isLoadMoreEnd` true passes false to
        // `loadMoreEnd`, and otherwise true is passed.
        if (newData == null || newData.size() == 0) {
            if (isLoadMoreEnd) {
                adapter.loadMoreEnd(false);
            } else {
                adapter.loadMoreEnd(true);
            }
            return;
        }
        // With new data, the pending load is completed only when `isLode` is set; otherwise the
        // footer is left in its current state.
        if (isLode) {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Same steps as the overload above, except that `unsetData` true keeps the adapter's current
     * list instead of replacing it with `date`.
     */
    @BindingAdapter(value = {"date", "newData", "isLode", "error", "pageSize", "loadMoreListener", "isLoadMoreEnd", "unsetData"}, requireAll = false)
    public static <T> void bindRvData(RecyclerView recyclerView, List<T> date, List<T> newData, boolean isLode, Throwable error, int pageSize,
                                       BaseQuickAdapter.RequestLoadMoreListener loadMoreListener, boolean isLoadMoreEnd, boolean unsetData) {
        BaseAdapter adapter = (BaseAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        if (loadMoreListener != null) {
            adapter.setOnLoadMoreListener(loadMoreListener, recyclerView);
        }
        if (!unsetData) {
            adapter.setNewData(date);
        }
        if (error != null) {
            adapter.loadMoreFail();
            return;
        }
        if (newData == null || newData.size() == 0) {
            if (isLoadMoreEnd) {
                adapter.loadMoreEnd(false);
            } else {
                adapter.loadMoreEnd(true);
            }
            return;
        }
        if (isLode) {
            adapter.loadMoreComplete();
        }
    }


    @BindingAdapter(value = {"refreshAction"}, requireAll = false)
    public static void refresh(SwipeRefreshLayout refreshLayout, SwipeRefreshLayout.OnRefreshListener listener) {
        // Any listener given, including null, replaces the previous refresh listener.
        refreshLayout.setOnRefreshListener(listener);
    }
}
