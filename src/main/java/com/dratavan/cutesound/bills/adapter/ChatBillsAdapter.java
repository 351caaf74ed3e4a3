/*
 * Chat bill list: type-2 rows show both parties' nicknames and avatars, the record time, and a
 * gold figure whose label marks it as expend or income.
 */
package com.dratavan.cutesound.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.bills.bean.BillItemEntity;
import com.dratavan.xchat_android_core.bills.bean.IncomeInfo;
import com.dratavan.xchat_android_library.utils.TimeUtils;

import java.util.List;

public class ChatBillsAdapter extends BillBaseAdapter {
    public ChatBillsAdapter(List<BillItemEntity> data) {
        super(data);
        addItemType(2, R.layout.list_order_bills_item);
    }

    @Override
    public void bindDetail(BaseViewHolder helper, BillItemEntity item) {
        IncomeInfo incomeInfo = item.mChatInComeInfo;
        // Rows without mChatInComeInfo are left unbound.
        if (incomeInfo == null) return;
        // A nonzero goldNum is shown as is with the expend label. A zero goldNum falls back to "+"
        // plus amount with the income label, so goldNum 0 and amount 15 give "+15". The nickname
        // line reads target, "&", then user.
        helper.setVisible(R.id.rly_gold, true)
                .setText(R.id.tv_user_pro, incomeInfo.getTargetNick() + "&" + incomeInfo.getUserNick())
                .setText(R.id.tv_date, TimeUtils.formatDateTime(incomeInfo.getRecordTime()))
                .setText(R.id.tv_gold, incomeInfo.getGoldNum() != 0 ? String.valueOf(incomeInfo.getGoldNum()) : "+" + incomeInfo.getAmount())
                .setText(R.id.tv_bill_type, incomeInfo.getGoldNum() != 0 ? mContext.getString(R.string.gift_expend_gold) : mContext.getString(R.string.gift_income_gold));
        CircleImageView ivUser = helper.getView(R.id.user_avatar);
        CircleImageView ivPro = helper.getView(R.id.pro_avatar);
        // user_avatar gets the user's avatar and pro_avatar gets the target's, the reverse of the
        // nickname order above.
        ImageLoadUtils.loadAvatar(mContext, incomeInfo.getUserAvatar(), ivUser);
        ImageLoadUtils.loadAvatar(mContext, incomeInfo.getTargetAvatar(), ivPro);

    }
}
