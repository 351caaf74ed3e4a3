/*
 * Shows the room-game record list. init sets the title, attaches a vertical list adapter and
 * subscribes to the view model's first load. The subscriber does not pass rows to mAdapter. It
 * switches to the "暂无记录" view when the result is null or empty.
 */
package com.dratavan.cutesound.ui.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.ExchangeGiftsRoomRecordBinding;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.ui.user.adapter.ExRoomGameRecordAdapter;
import com.dratavan.cutesound.ui.user.viewModel.ExRoomGameRecordVm;
import com.dratavan.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.layout_ex_gifts_room_game_record)
public class ExchangeGiftsRoomRecordActivity extends BaseVmActivity<ExchangeGiftsRoomRecordBinding, ExRoomGameRecordVm> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, ExchangeGiftsRoomRecordActivity.class));
    }

    private ExRoomGameRecordAdapter mAdapter;

    @Override
    protected ExRoomGameRecordVm creatModel() {
        return new ExRoomGameRecordVm();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void init() {
        initTitleBar("房间游戏记录");
        // 80 为条目的数据绑定变量 id
        mAdapter = new ExRoomGameRecordAdapter(R.layout.item_ex_gift_room_game_record, 80);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        // Only a null or empty result shows the no-data view. This subscription passes no error
        // callback.
        getViewModel().loadData(false).subscribe(records -> {
            if (records == null || records.isEmpty()) {
                showNoData("暂无记录");
            }
        });
    }
}
