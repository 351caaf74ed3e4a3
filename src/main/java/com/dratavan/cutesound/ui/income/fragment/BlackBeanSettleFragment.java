/*
 * Lists bill records for queryType 3 and type 2 with item_black_record_out rows, and adds a header
 * that shows a total. The total arrives as a BlackSettleTotal event on the RxBus. That stream is
 * bound to the fragment's lifecycle and observed on the main thread, and each event calls
 * showHeadView. Data comes from loadData(false), and a null or empty result shows the empty state.
 */
package com.dratavan.cutesound.ui.income.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.FragmentSilverRecordBinding;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.bills.adapter.BillSilverRecordAdapter;
import com.dratavan.cutesound.ui.income.event.BlackSettleTotal;
import com.dratavan.cutesound.ui.income.viewmodel.BillVm;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

@LayoutId(value = R.layout.fragment_silver_record)
public class BlackBeanSettleFragment extends BaseVmFragment<FragmentSilverRecordBinding, BillVm> {

    private BillSilverRecordAdapter mAdapter;
    private View headerView;

    @Override
    protected BillVm creatModel() {
        return new BillVm();
    }

    @Override
    public void initiate() {
        getViewModel().queryType = 3;
        getViewModel().type = 2;
        mAdapter = new BillSilverRecordAdapter(R.layout.item_black_record_out,
                79);
        // Inflated once with no parent, so the same view can be added as a header later and its
        // text updated in place.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_head_black_settle, null, false);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().recyclerView.setAdapter(mAdapter);

        // bindToLifecycle ends the subscription with the fragment. Observing on the main thread
        // matters because showHeadView changes views.
        RxBus.getDefault().toFlowable(BlackSettleTotal.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BlackSettleTotal>() {
                    @Override
                    public void accept(BlackSettleTotal totalRmb) throws Exception {
                        showHeadView(totalRmb.getTotalRmb());
                    }
                });

        // The bus listener is registered before the list request starts.
        getViewModel().loadData(false)
                .subscribe(billAdapterEntities -> {
                    // An empty or null result shows the empty state; the header, if a total event
                    // arrives, is handled separately.
                    if(null == billAdapterEntities || billAdapterEntities.isEmpty()){
                        showNoData("");
                    }
                });

    }

    /**
     * Adds the shared header and writes the total with String.valueOf, so 12.5 shows as "12.5" and
     * 100 shows as "100.0". It runs once for each event received.
     */
    private void showHeadView(double totalRmb) {
        mAdapter.addHeaderView(headerView);
        TextView tv_total = headerView.findViewById(R.id.tv_total);
        tv_total.setText(String.valueOf(totalRmb));
    }
}
