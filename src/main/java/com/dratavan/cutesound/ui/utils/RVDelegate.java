/*
 * Applies paged list results to a BaseQuickAdapter bound to a RecyclerView, with an optional
 * SwipeRefreshLayout, IDataStatus and empty view. A refresh replaces the data, and a load-more
 * appends it. The size of each page compared with pageSize decides whether further pages can load.
 * The Builder gathers the parts, and build() sets the layout manager and binds the adapter.
 * Callers pass results to loadData and failures to loadErr with the same isRefresh flag for each
 * request.
 */
package com.dratavan.cutesound.ui.utils;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.dratavan.cutesound.base.IDataStatus;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.util.List;

/**
 * 封装下拉刷新，上拉加载操作，通过 {@link Builder#build()} 构造
 */
public class RVDelegate<T> {
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private BaseQuickAdapter<T, ? extends BaseViewHolder> adapter;
    private IDataStatus dataStatus;
    private View emptyView;
    private int pageSize;

    /**
     * recyclerView, adapter and layoutManager are used here directly, so the Builder must be given
     * all three.
     */
    private RVDelegate(final BaseQuickAdapter<T, ? extends BaseViewHolder> adapter,
                       RecyclerView.LayoutManager layoutManager,
                       RecyclerView recyclerView,
                       SwipeRefreshLayout refreshLayout,
                       IDataStatus dataStatus,
                       View emptyView,
                       int pageSize) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.pageSize = pageSize;
        this.dataStatus = dataStatus;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;

        recyclerView.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(recyclerView);
    }

    public void addData(List<T> data) {
        if (data != null) {
            adapter.addData(data);
        }
        // With pageSize 10, a page of 10 items calls loadMoreComplete and more can load, while 7
        // items or null ends loading. A last page of exactly 10 items therefore needs one more,
        // empty request before loading ends.
        if (data == null || data.size() < pageSize) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    public void setNewData(List<T> data) {
        adapter.setNewData(data);
        // The empty view is set only for a null or empty list.
        if (emptyView != null && ListUtils.isListEmpty(data)) {
            adapter.setEmptyView(emptyView);
        }
        // Only a non-null short list turns off load-more; for example, 3 items with pageSize 10
        // disables it, while null leaves it unchanged.
        if (data != null && data.size() < pageSize) {
            adapter.setEnableLoadMore(false);
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (dataStatus != null) {
            if (!ListUtils.isListEmpty(data)) {
                dataStatus.hideStatus();
            } else {
                dataStatus.showNoData();
            }
        }
    }

    public BaseQuickAdapter<T, ? extends BaseViewHolder> getAdapter() {
        return adapter;
    }

    public void loadData(List<T> data, boolean isRefresh) {
        if (isRefresh) {
            setNewData(data);
        } else {
            addData(data);
        }
    }

    /**
     * A failed refresh stops the spinner and shows the no-data state when the network is up, or
     * the network-error state when it is not; a failed load-more lets the adapter show its retry
     * state.
     */
    public void loadErr(boolean isRefresh) {
        if (isRefresh) {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            if (dataStatus != null) {
                if (NetworkUtil.isNetAvailable(recyclerView.getContext())) {
                    dataStatus.showNoData();
                } else {
                    dataStatus.showNetworkErr();
                }
            }
        } else {
            adapter.loadMoreFail();
        }
    }

    public static class Builder<T> {
        private SwipeRefreshLayout refreshLayout;
        private RecyclerView recyclerView;
        private BaseQuickAdapter<T, ? extends BaseViewHolder> adapter;
        private RecyclerView.LayoutManager layoutManager;
        private IDataStatus dataStatus;
        private View emptyView;
        /**
         * Used when setPageSize is not called.
         */
        private int pageSize = 10;

        public Builder<T> setAdapter(BaseQuickAdapter<T, ? extends BaseViewHolder> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder<T> setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder<T> setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder<T> setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        public Builder<T> setRefreshLayout(SwipeRefreshLayout refreshLayout) {
            this.refreshLayout = refreshLayout;
            return this;
        }

        public Builder<T> setDataStatus(IDataStatus dataStatus) {
            this.dataStatus = dataStatus;
            return this;
        }

        public Builder<T> setEmptyView(View emptyView) {
            this.emptyView = emptyView;
            return this;
        }

        /**
         * No parts are checked here; missing required ones fail in the constructor.
         */
        public RVDelegate<T> build() {
            return new RVDelegate<>(adapter, layoutManager, recyclerView, refreshLayout, dataStatus, emptyView, pageSize);
        }
    }
}
