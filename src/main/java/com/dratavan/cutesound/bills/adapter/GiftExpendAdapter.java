/*
 * Gift expend list: type-2 rows from mGiftExpendInfo show the gold spent, the recipient, the gift
 * name and image, and the time of day. It shares list_expend_gift_item with the gift income list
 * and differs only in the fields read, the sign, the label and the icon.
 */
package com.dratavan.cutesound.bills.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.bills.bean.BillItemEntity;
import com.dratavan.xchat_android_core.bills.bean.ExpendInfo;
import com.dratavan.xchat_android_library.utils.TimeUtils;

import java.util.List;

public class GiftExpendAdapter extends BillBaseAdapter {
    public GiftExpendAdapter(List<BillItemEntity> data) {
        super(data);
        addItemType(2, R.layout.list_expend_gift_item);
    }

    @Override
    public void bindDetail(BaseViewHolder helper, BillItemEntity item) {
        ExpendInfo gift = item.mGiftExpendInfo;
        if (gift == null) return;
        // The gold amount has no sign, unlike the "+" on income rows; the gift picture goes into
        // img_avatar.
        helper.setText(R.id.tv_gift_income, gift.getGoldNum() + "")
                .setText(R.id.tv_send_name, "收礼人：" + gift.getTargetNick())
                .setText(R.id.tv_user_name, gift.getGiftName())
                .setText(R.id.gift_date, TimeUtils.formatDate(gift.getRecordTime(), "HH:mm:ss"))
                .setImageResource(R.id.image,R.drawable.ic_gold_coin_small);

        ImageView imageView= helper.getView(R.id.img_avatar);
        ImageLoadUtils.loadImage(mContext,gift.getGiftPic(),imageView);
    }
}
