/*
 * Shows the wish-ticket record list. init sets the title, attaches a vertical list adapter and
 * subscribes to the view model's first load. The subscriber itself does not pass rows to mAdapter.
 * It only switches to the "暂无记录" view when the result is null or empty or the load fails.
 */
package com.dratavan.cutesound.ui.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.ExDreamTicketRecordBinding;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.ui.user.adapter.ExDreamTicketRecordAdapter;
import com.dratavan.cutesound.ui.user.viewModel.ExDreamTicketRecordVm;
import com.dratavan.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.layout_ex_dream_ticket_record)
public class ExDreamTicketRecordActivity extends BaseVmActivity<ExDreamTicketRecordBinding, ExDreamTicketRecordVm> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, ExDreamTicketRecordActivity.class));
    }

    private ExDreamTicketRecordAdapter mAdapter;

    @Override
    protected ExDreamTicketRecordVm creatModel() {
        return new ExDreamTicketRecordVm();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void init() {
        initTitleBar("心愿券记录");
        // 16 为条目的数据绑定变量 id
        mAdapter = new ExDreamTicketRecordAdapter(R.layout.item_ex_dream_ticket_record, 16);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        // A null or empty result and a failed load both end on the same no-data view.
        getViewModel().loadData(false).subscribe(records -> {
            if (records == null || records.isEmpty()) {
                showNoData("暂无记录");
            }
        }, throwable -> {
            showNoData("暂无记录");
        });
    }
}
