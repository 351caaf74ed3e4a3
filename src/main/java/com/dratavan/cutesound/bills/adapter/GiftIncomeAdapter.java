/*
 * Gift income list: type-2 rows from mGiftInComeInfo show the amount received with a "+" sign, the
 * sender, the gift name and image, and the time of day. It uses the same layout as the gift expend
 * list.
 */
package com.dratavan.cutesound.bills.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.bills.bean.BillItemEntity;
import com.dratavan.xchat_android_core.bills.bean.IncomeInfo;
import com.dratavan.xchat_android_library.utils.TimeUtils;

import java.util.List;

public class GiftIncomeAdapter extends BillBaseAdapter {
    public GiftIncomeAdapter(List<BillItemEntity> data) {
        super(data);
        addItemType(2, R.layout.list_expend_gift_item);
    }

    @Override
    public void bindDetail(BaseViewHolder helper, BillItemEntity item) {
        IncomeInfo gift = item.mGiftInComeInfo;
        // Rows without mGiftInComeInfo are left unbound.
        if (gift == null) return;
        // Here tv_send_name names the sender, and the small icon is ic_jec_small instead of the
        // gold coin used for expenses.
        helper.setText(R.id.tv_gift_income, "+" + gift.getAmount())
                .setText(R.id.tv_send_name, "送礼人：" + gift.getTargetNick())
                .setText(R.id.tv_user_name, gift.getGiftName())
                .setText(R.id.gift_date, TimeUtils.formatDate(gift.getRecordTime(), "HH:mm:ss"))
                .setImageResource(R.id.image,R.drawable.ic_jec_small);
        ImageView imageView = helper.getView(R.id.img_avatar);
        ImageLoadUtils.loadImage(mContext, gift.getGiftPic(), imageView);
    }
}
