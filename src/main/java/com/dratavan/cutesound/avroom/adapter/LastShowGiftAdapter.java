/*
 * Binds gift rows, loading each gift's image and showing its count beside it.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;

public class LastShowGiftAdapter extends BaseAdapter<GiftInfo> {
    public LastShowGiftAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    @Override
    protected void convert(BindingViewHolder helper, GiftInfo item) {
        super.convert(helper, item);
        ImageView gift = (ImageView) helper.getView(R.id.img_gift);
        TextView num = (TextView) helper.getView(R.id.gift_sum);
        ImageLoadUtils.loadImage(gift, item.getGiftUrl());
        // The count is prefixed with "x", so a gift number of 3 shows as "x3".
        num.setText("x" + item.getGiftNum());
    }
}
