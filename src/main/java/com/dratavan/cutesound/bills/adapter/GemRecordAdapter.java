/*
 * Gem record list: type-2 rows from mGemInfo show the gem amount transferred and the diamonds
 * gained. Only the time of day is shown, because the header row carries the date.
 */
package com.dratavan.cutesound.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.bills.bean.BillItemEntity;
import com.dratavan.xchat_android_core.bills.bean.IncomeInfo;
import com.dratavan.xchat_android_library.utils.TimeUtils;

import java.util.List;
import java.util.Locale;

public class GemRecordAdapter extends BillBaseAdapter {
    public GemRecordAdapter(List<BillItemEntity> data) {
        super(data);
        addItemType(2, R.layout.list_gem_record_item);
    }

    @Override
    public void bindDetail(BaseViewHolder helper, BillItemEntity item) {
        IncomeInfo incomeInfo = item.mGemInfo;
        if (null == incomeInfo) return;
        // Both numbers use one decimal place in the default locale, so 12 gives "12.0", and the
        // decimal separator is a comma in locales that use one.
        helper.setText(R.id.tv_gem_into, String.format(Locale.getDefault(), "%.1f", incomeInfo.getGemNum()) + "碎钻自动转入")
                .setText(R.id.tv_gem_income, "+" + String.format(Locale.getDefault(), "%.1f", incomeInfo.getDiamondNum()))
                .setText(R.id.tv_gem_date, TimeUtils.formatDate(incomeInfo.getRecordTime(), "HH:mm:ss"));
    }
}
