/*
 * Charge bill list: header rows come from the base class, and type-2 rows use
 * list_charge_bills_item, filled from mChargeExpendInfo.
 */
package com.dratavan.cutesound.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.bills.bean.BillItemEntity;
import com.dratavan.xchat_android_core.bills.bean.ExpendInfo;
import com.dratavan.xchat_android_library.utils.TimeUtils;

import java.util.List;

public class ChargeBillsAdapter extends BillBaseAdapter {
    public ChargeBillsAdapter(List<BillItemEntity> data) {
        super(data);
        addItemType(2, R.layout.list_charge_bills_item);
    }

    @Override
    public void bindDetail(BaseViewHolder helper, BillItemEntity item) {
        ExpendInfo expendInfo = item.mChargeExpendInfo;
        // Rows without mChargeExpendInfo are left unbound.
        if (expendInfo== null)return;
        // goldNum is wrapped as "充值…金币", so 60 gives "充值60金币"; getShowStr is shown unchanged as
        // the money text.
        helper.setText(R.id.tv_gold, "充值" + expendInfo.getGoldNum() + "金币")
                .setText(R.id.tv_money, expendInfo.getShowStr())
                .setText(R.id.tv_charge_time, TimeUtils.formatDateTime(expendInfo.getRecordTime()));
    }
}
