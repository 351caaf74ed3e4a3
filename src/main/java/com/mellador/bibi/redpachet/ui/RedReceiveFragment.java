/*
 * Shows the current user's received red-packet records as a vertical list inside the shared
 * refreshable recycler layout. initiate builds the empty-state view, then the adapter, wires both
 * into the bound recycler view and starts the first load through the view model. The load
 * callbacks only use the empty view, so it must exist before the load starts. A page-open
 * statistic is logged each time initiate runs.
 */
package com.mellador.bibi.redpachet.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.vallatec.wanpi.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.databinding.RecyclerRefreshBase;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.mellador.bibi.redpachet.adapter.RedReceiveAdapter;
import com.mellador.bibi.redpachet.viewmodel.ReceiveRecordViewModel;

import java.util.List;

@LayoutId(R.layout.nz)
public class RedReceiveFragment extends BaseVmFragment {
    private RedReceiveAdapter adapter;
    private View emptyView;

    @Override
    protected BaseViewModel creatModel() {
        // Delegates to newViewModel so that getViewModel() later holds a ReceiveRecordViewModel,
        // which the cast in initiate depends on.
        return newViewModel();
    }

    protected ReceiveRecordViewModel newViewModel() {
        return new ReceiveRecordViewModel();
    }

    @Override
    public void initiate() {
        // Must run before the load is subscribed, since both the success and the error callback
        // hand emptyView to the adapter.
        createEmptyView();
        adapter = new RedReceiveAdapter(R.layout.u8, 95);
        ((RecyclerRefreshBase) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerRefreshBase) mBinding).recyclerView.setAdapter(adapter);
        ((ReceiveRecordViewModel) getViewModel()).loadData(false).subscribe(this::showEmptyIfNeeded, throwable -> adapter.setEmptyView(emptyView));
        StatisticManager.Instance().onEvent("Page_RedLogGet", "打开红包记录-收到的红包");
    }
    /**
     * Runs on a successful load. A null or empty list installs the empty view, and a non-empty
     * list leaves the adapter untouched here. A failed load also ends in the empty view, through
     * the error lambda.
     */
    private void showEmptyIfNeeded(List list) throws Exception {
        if (list == null || list.isEmpty()) {
            adapter.setEmptyView(emptyView);
        }
    }
    private void createEmptyView() {
        // Inflated with a null parent and without attaching, so the view is free until the adapter
        // takes it as its empty view.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.yw, null, false);
        TextView textView = emptyView.findViewById(R.id.bn0);
        textView.setText("还没收到过红包哦~");
    }
}
