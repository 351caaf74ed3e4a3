/*
 * Shows a paged, pull-to-refresh list of box opening records for one game type. newInstance stores
 * the list type and game type as arguments. initiate builds a PriceRecordLoader from them, binds
 * it as the view model and picks the item layout. Every load goes through loadRecords, which
 * switches between the no-data and normal states once the load succeeds or fails. A RecordEvent on
 * RxBus reloads the first page, and both that subscription and each load end with the fragment's
 * lifecycle.
 */
package com.dratavan.cutesound.avroom.diamondbox;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.view.EmptyViewFactory;
import com.dratavan.cutesound.avroom.goldbox.PriceRecordLoader;
import com.dratavan.cutesound.avroom.goldbox.RecordEvent;
import com.dratavan.cutesound.databinding.FragmentRecyclerViewBindNoBgBinding;
import com.dratavan.cutesound.base.BaseBindingFragment;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;

/**
 * <p>开宝箱记录</p>
 */
@LayoutId(R.layout.fragment_recycler_view_bind_no_bg)
public class PriceRecordFragment extends BaseBindingFragment<FragmentRecyclerViewBindNoBgBinding>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private BaseAdapter<PrizeInfo> recordAdapter;
    private PriceRecordLoader recordLoader;
    /**
     * The default of 2 is always overwritten in initiate; if the argument is missing, it becomes 1
     * there.
     */
    public int gameType = 2;

    @Override
    public void initiate() {
        // Arguments must be set, as newInstance does. The type "time" is the default and selects
        // the diamond record layout; any other value selects the VIP layout.
        String type = getArguments().getString("type", "time");
        gameType = getArguments().getInt("gameType", 1);
        recordLoader = new PriceRecordLoader(type, gameType);
        if (type.equals("time")) {
            recordAdapter = new BaseAdapter<>(R.layout.list_item_diamond_price_record, 77);
        } else {
            recordAdapter = new BaseAdapter<>(R.layout.list_item_vip_price_record,
                    77);
        }
        recordAdapter.setEmptyView(EmptyViewFactory.createCircleEmptyView(getActivity(), ""));
        mBinding.setViewModel(recordLoader);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(recordAdapter);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        loadRecords(false);
        // The load-more listener is attached after the first load has started, and later pages are
        // requested with isMore true.
        recordAdapter.setOnLoadMoreListener(this, mBinding.recyclerView);
        RxBus.getDefault().toObservable(RecordEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::onRecordEvent);
    }

    private void onRecordEvent(RecordEvent event) throws Exception {
        loadRecords(false);
    }


    private void loadRecords(boolean isMore) {
        // Both subscriber callbacks are empty, so errors are swallowed here. doFinally runs the
        // empty-state check after either outcome.
        recordLoader.loadData(isMore)
                .compose(bindToLifecycle())
                .doFinally(this::updateEmptyState)
                .subscribe(result -> { }, throwable -> { });
    }

    /**
     * Decides the status from the adapter's item count once a load ends.
     */
    private void updateEmptyState() throws Exception {
        if (recordAdapter.getItemCount() == 0) {
            showNoData();
        } else {
            hideStatus();
        }
    }

    /**
     * Builds the fragment with the two arguments that initiate reads; a type of "time" selects the
     * diamond layout.
     */
    public static PriceRecordFragment newInstance(String type, int gameType) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("gameType", gameType);
        PriceRecordFragment fragment = new PriceRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts a first-page load and shows the loading state. updateEmptyState replaces that state
     * when the load ends.
     */
    @Override
    public void onReloadData() {
        loadRecords(false);
        showLoading();
    }

    @Override
    public void onRefresh() {
        loadRecords(false);
    }

    @Override
    public void onLoadMoreRequested() {
        loadRecords(true);
    }
}
