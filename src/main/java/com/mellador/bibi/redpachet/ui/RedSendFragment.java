/*
 * Shows the current user's sent red-packet records as a vertical list in the shared refreshable
 * recycler layout. It uses the same sequence as the received-records screen: build the empty view,
 * create and attach the adapter, start the first load, then log a page-open statistic. Only the
 * adapter, the view model and the empty-state text differ.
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
import com.mellador.bibi.redpachet.adapter.RedSendAdapter;
import com.mellador.bibi.redpachet.viewmodel.SendRecordViewModel;

import java.util.List;

@LayoutId(R.layout.nz)
public class RedSendFragment extends BaseVmFragment {

    private RedSendAdapter adapter;
    private View emptyView;

    @Override
    protected BaseViewModel creatModel() {
        return newViewModel();
    }

    /**
     * Protected so a subclass can supply its own SendRecordViewModel. initiate casts
     * getViewModel() to that type, so the returned type must stay compatible.
     */
    protected SendRecordViewModel newViewModel() {
        return new SendRecordViewModel();
    }

    @Override
    public void initiate() {
        // Created first because both load callbacks may pass emptyView to the adapter.
        createEmptyView();
        adapter = new RedSendAdapter(R.layout.u9, 4);
        ((RecyclerRefreshBase) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerRefreshBase) mBinding).recyclerView.setAdapter(adapter);
        ((SendRecordViewModel) getViewModel()).loadData(false).subscribe(this::showEmptyIfNeeded, throwable -> showEmptyIfNeeded(null));
        StatisticManager.Instance().onEvent("Page_RedLogGive", "打开红包记录-发出的红包");
    }

    /**
     * The error path calls this with null, so a failed load and an empty result both end with the
     * empty view installed.
     */
    private void showEmptyIfNeeded(List list) throws Exception {
        if (list == null || list.isEmpty()) {
            adapter.setEmptyView(emptyView);
        }
    }

    private void createEmptyView() {
        // Inflated with no parent and not attached; the adapter takes it over when the list is
        // empty.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.yw, null, false);
        TextView textView = emptyView.findViewById(R.id.bn0);
        textView.setText("发个红包收获更多人气吧");
    }
}
