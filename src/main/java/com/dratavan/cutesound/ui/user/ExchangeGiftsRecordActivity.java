/*
 * Shows the gift-exchange record list. init sets the title, attaches a vertical list adapter and
 * subscribes to the view model's first load. The subscriber does not pass rows to mAdapter. It
 * only shows the "暂无记录" view when the result is null or empty or the load fails.
 */
package com.dratavan.cutesound.ui.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.ExchangeGiftsRecordBinding;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.ui.user.adapter.ExGiftsRecordAdapter;
import com.dratavan.cutesound.ui.user.viewModel.ExGiftsRecordVm;
import com.dratavan.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.layout_ex_gifts_record)
public class ExchangeGiftsRecordActivity extends BaseVmActivity<ExchangeGiftsRecordBinding, ExGiftsRecordVm> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, ExchangeGiftsRecordActivity.class));
    }

    private ExGiftsRecordAdapter mAdapter;

    @Override
    protected ExGiftsRecordVm creatModel() {
        return new ExGiftsRecordVm();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void init() {
        initTitleBar("兑换记录");
        // 20 为条目的数据绑定变量 id
        mAdapter = new ExGiftsRecordAdapter(R.layout.item_ex_gifts_record, 20);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        // A null or empty result and a failed load both lead to the same no-data view.
        getViewModel().loadData(false).subscribe(records -> {
            if (records == null || records.isEmpty()) {
                showNoData("暂无记录");
            }
        }, throwable -> {
            showNoData("暂无记录");
        });
    }
}
