/*
 * Withdrawal bill list: type-2 rows from mWithdrawInfo show the full record time, the diamonds
 * withdrawn and the money received.
 */
package com.dratavan.cutesound.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.bills.bean.BillItemEntity;
import com.dratavan.xchat_android_core.bills.bean.IncomeInfo;
import com.dratavan.xchat_android_library.utils.TimeUtils;

import java.util.List;

public class WithdrawBillsAdapter extends BillBaseAdapter {
    public WithdrawBillsAdapter(List<BillItemEntity> data) {
        super(data);
        addItemType(2, R.layout.list_withdraw_bills_item);
    }

    @Override
    public void bindDetail(BaseViewHolder helper, BillItemEntity item) {
        IncomeInfo incomeInfo = item.mWithdrawInfo;
        if (incomeInfo == null) return;
        // Values are joined into the text as they are, so amount 100 and money 10 give "提现100钻石"
        // and "+10元"; rows without mWithdrawInfo are left unbound.
        helper.setText(R.id.tv_date, TimeUtils.formatDateTime(incomeInfo.getRecordTime()))
                .setText(R.id.tv_diamondNum, "提现" + incomeInfo.getAmount() + "钻石")
                .setText(R.id.tv_money, "+" + incomeInfo.getMoney() + "元");
    }
}
