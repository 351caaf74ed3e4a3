/*
 * Binds each WithdrawRedListInfo to a withdraw_item row: the amount text and the selected state
 * both come from the item, so a changed choice shows once its row is bound again.
 */
package com.dratavan.cutesound.ui.wallet.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.redPacket.bean.WithdrawRedListInfo;

/**
 * Red packet withdrawal choices (RedPacketWithdrawActivity): one row per amount, the picked one selected.
 */
public class WithdrawRedListAdapter extends BaseQuickAdapter<WithdrawRedListInfo, BaseViewHolder> {

    public WithdrawRedListAdapter() {
        super(R.layout.withdraw_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRedListInfo item) {
        if (item == null) {
            return;
        }
        // A packet number of 50 shows as ￥50.
        helper.setText(R.id.item_charge_gold, "￥" + item.getPacketNum());
        RelativeLayout rl_withdraw = helper.getView(R.id.select_withdraw);
        // The row's selected state follows the item's flag on every bind, which clears it again on
        // recycled rows.
        rl_withdraw.setSelected(item.isSelected);
    }
}
