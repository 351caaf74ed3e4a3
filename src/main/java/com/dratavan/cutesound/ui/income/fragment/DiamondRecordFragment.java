/*
 * Shows the diamond bill records in a list, with a header line for the total amount withdrawn once
 * a settlement total arrives. initiate sets up the adapter and subscribes to DiamondSettleTotal
 * and WxCode events from the RxBus. Both subscriptions end with the fragment's lifecycle and run
 * on the main thread. It then asks DiamondBillVm for the first page and shows the empty state if
 * nothing comes back. The header view is inflated at once but added to the adapter only on the
 * first total event, and tvTotal is looked up at that same moment, so showHeadView depends on that
 * order.
 */
package com.dratavan.cutesound.ui.income.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.widget.MessageView;
import com.dratavan.cutesound.databinding.FragmentDiamondRecordBinding;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.bills.adapter.DiamondRecordAdapter;
import com.dratavan.cutesound.ui.income.event.DiamondSettleTotal;
import com.dratavan.cutesound.ui.income.event.WxCode;
import com.dratavan.cutesound.ui.income.viewmodel.DiamondBillVm;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

@LayoutId(value = R.layout.fragment_diamond_record)
public class DiamondRecordFragment extends BaseVmFragment<FragmentDiamondRecordBinding, DiamondBillVm> {

    private DiamondRecordAdapter mAdapter;
    private View headerView;
    private TextView tvTotal;
    /**
     * Holds the same instance that creatModel hands to the base class.
     */
    private  DiamondBillVm diamondBillVm;
    /**
     * Stays true until the first DiamondSettleTotal event, so the header is added once even when
     * several totals arrive.
     */
    private boolean isOne = true;

    @Override
    protected DiamondBillVm creatModel() {
        diamondBillVm = new DiamondBillVm();
        return diamondBillVm;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initiate() {
        // The context is cast to BaseActivity, so the host activity must be one, or this line
        // throws ClassCastException.
        mAdapter = new DiamondRecordAdapter(R.layout.items_diamond_bill_records, 106, (BaseActivity) getContext());
        // Inflated with a null parent so it is not attached anywhere until addHeaderView runs.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_head_diamond_total, null, false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);
        // Updates arrive on the main thread because the handler touches views.
        RxBus.get().toObservable(DiamondSettleTotal.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(total -> {
                    //首次收到统计时才添加头部
                    if (isOne){
                        isOne = false;
                        mAdapter.addHeaderView(headerView);
                        tvTotal = headerView.findViewById(R.id.tv_total_amount);
                    }
                    // Runs on every event, so a later total overwrites the header text with the
                    // newest amount.
                    showHeadView(total.getTotalRmb());
                });

        RxBus.get().toObservable(WxCode.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(code -> {
                    // Each WxCode event passes its value to the adapter, and the latest one
                    // replaces the previous value.
                    mAdapter.setPassword(code.getWx());
                });

        getViewModel().loadData(false).subscribe(data->{
            // Only a null or empty result is handled here, by showing the no-data view with an
            // empty message.
            if (data == null || data.isEmpty()) {showNoData("");}
        });
    }

    /**
     * t统一处理数字颜色的改变
     * @param totalRmb
     */
    private void showHeadView(String totalRmb) {
        // Builds three spans in order: a label, the total coloured with appColor, and a trailing
        // piece. tvTotal must already be set, which the first-event branch above guarantees.
        MessageView.SpanTextBuilder spanTextBuilder = new MessageView.SpanTextBuilder(tvTotal)
                .appendSpans("累计成功提现:", new ForegroundColorSpan(Color.parseColor("")))
                .appendSpans(totalRmb, new ForegroundColorSpan(getContext().getResources().getColor(R.color.appColor)))
                .appendSpans("", new ForegroundColorSpan(Color.parseColor("")));
        tvTotal.setText(spanTextBuilder.build());

    }
}
