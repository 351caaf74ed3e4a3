/*
 * Red packet withdrawal rows from mRedBagInfo, showing the packet amount as gold withdrawn
 * together with the creation time.
 */
package com.dratavan.cutesound.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.bills.bean.BillItemEntity;
import com.dratavan.xchat_android_core.bills.bean.RedBagInfo;
import com.dratavan.xchat_android_library.utils.TimeUtils;

public class WithdrawRedBillsAdapter extends BillBaseAdapter {
    @Override
    public void bindDetail(BaseViewHolder helper, BillItemEntity item) {
        RedBagInfo redBagInfo = item.mRedBagInfo;
        if (redBagInfo == null) return;
        helper.setText(R.id.tv_diamondNum, "提现" + redBagInfo.getPacketNum() + "金币")
                .setText(R.id.tv_date, TimeUtils.formatDateTime(redBagInfo.getCreateTime()));
    }

    /**
     * The constructor is protected, so only subclasses or code in this package can create the
     * adapter; it passes null as the initial data list.
     */
    protected WithdrawRedBillsAdapter() {
        super(null);
    }
}
