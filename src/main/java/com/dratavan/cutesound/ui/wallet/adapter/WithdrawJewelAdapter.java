/*
 * Binds each withdrawal option to a withdraw_item row: the product name is split into the two
 * price labels, and the row's selected state follows item.isSelected.
 */
package com.dratavan.cutesound.ui.wallet.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.withdraw.bean.WithdrwaListInfo;

public class WithdrawJewelAdapter extends BaseQuickAdapter<WithdrwaListInfo, BaseViewHolder> {

    public WithdrawJewelAdapter() {
        super(R.layout.withdraw_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrwaListInfo item) {
        if (item == null) {
            return;
        }
        try {
            String prodName = item.cashProdName;
            // A name such as "100钻=￥10" puts "10" in item_charge_gold and wraps 100 in the
            // consumption text. A name without the separator, or a null name, throws inside the
            // try, and the whole name is shown instead.
            String[] charge = prodName.split("钻=￥");
            helper.setText(R.id.item_charge_gold, charge[1]);
            helper.setText(R.id.item_charge_money, "消耗"+charge[0] + "钻石");
        } catch (Exception e) {
            helper.setText(R.id.item_charge_gold, item.cashProdName);
        }

        RelativeLayout rl_withdraw = helper.getView(R.id.select_withdraw);
        rl_withdraw.setSelected(item.isSelected);
    }
}
