/*
 * Red packet bill list: type-2 rows reuse the charge layout. typeStr goes in the gold slot, the
 * packet value in yuan goes in the money slot, and createTime is shown as the date.
 */
package com.dratavan.cutesound.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.bills.bean.BillItemEntity;
import com.dratavan.xchat_android_core.bills.bean.RedBagInfo;
import com.dratavan.xchat_android_library.utils.TimeUtils;

import java.util.List;

public class RedBagBillsAdapter extends BillBaseAdapter {
    public RedBagBillsAdapter(List<BillItemEntity> data) {
        super(data);
        addItemType(2, R.layout.list_charge_bills_item);
    }

    @Override
    public void bindDetail(BaseViewHolder helper, BillItemEntity item) {
        RedBagInfo redBagInfo = item.mRedBagInfo;
        if (redBagInfo == null) return;
        // For example, packetNum 5 shows "+5元"; rows without mRedBagInfo are left unbound.
        helper.setText(R.id.tv_gold, redBagInfo.getTypeStr())
                .setText(R.id.tv_money, "+" + redBagInfo.getPacketNum() + "元")
                .setText(R.id.tv_charge_time, TimeUtils.formatDateTime(redBagInfo.getCreateTime()));
    }
}
