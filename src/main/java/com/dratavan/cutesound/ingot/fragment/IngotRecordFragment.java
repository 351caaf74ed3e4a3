/*
 * Shows a paged list of records from IngotRecordViewModel, reloading from the start on
 * swipe-to-refresh and appending a page when the list scrolls to its end. Every load goes through
 * loadRecords, which ties the request to the fragment's lifecycle. When a load finishes, with or
 * without an error, it switches between the no-data status and the list depending on whether the
 * adapter holds any rows.
 */
package com.dratavan.cutesound.ingot.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseBindingFragment;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.avroom.view.EmptyViewFactory;
import com.dratavan.cutesound.databinding.FragmentRecyclerIngotRecordBinding;
import com.dratavan.cutesound.ingot.bean.IngotRecordResponseBean;
import com.dratavan.cutesound.ingot.model.IngotRecordViewModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.fragment_recycler_ingot_record)
public class IngotRecordFragment extends BaseBindingFragment<FragmentRecyclerIngotRecordBinding> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private BaseAdapter<IngotRecordResponseBean> adapter;
    IngotRecordViewModel viewModel;

    @Override
    public void onRefresh() {
        loadRecords(false);
    }

    @Override
    public void onLoadMoreRequested() {
        loadRecords(true);
    }

    @Override
    public void onReloadData() {
        loadRecords(false);
        // The request is already under way when the loading status appears; updateEmptyState later
        // replaces that status with either no-data or the list.
        showLoading();
    }

    @Override
    public void initiate() {
        this.viewModel = new IngotRecordViewModel();
        this.adapter = new BaseAdapter<>(R.layout.list_item_ingot_record, 81);
        this.adapter.setEmptyView(EmptyViewFactory.createCircleEmptyView(getActivity(), ""));
        this.mBinding.setViewModel(this.viewModel);
        this.mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        this.mBinding.recyclerView.setAdapter(this.adapter);
        this.mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        // The first page is requested before load-more is attached, so this initial load always
        // goes out as a fresh load.
        loadRecords(false);
        this.adapter.setOnLoadMoreListener(this, this.mBinding.recyclerView);
    }

    private void loadRecords(boolean loadMore) {
        // doFinally runs after success and after error alike, so the status view is updated
        // whichever way the request ends.
        this.viewModel.loadData(loadMore).compose(bindToLifecycle()).doFinally(() -> updateEmptyState()).subscribe();
    }

    private void updateEmptyState() throws Exception {
        // A count of zero after a refresh shows the no-data status, and any row hides the status
        // so the list stays visible.
        if (this.adapter.getItemCount() == 0) {
            showNoData();
        } else {
            hideStatus();
        }
    }
}
