/*
 * Binds prize results from the diamond box. Each row gets a background chosen by prize level, and
 * the prize image is loaded into the gift view through the generated item binding.
 */
package com.dratavan.cutesound.avroom.adapter;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.ItemDiamondBoxResultBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;

public class DiamondBoxResultAdapter extends BaseAdapter<PrizeInfo> {
    public DiamondBoxResultAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    @Override
    protected void convert(BindingViewHolder helper, PrizeInfo item) {
        super.convert(helper, item);
        // The cast requires the adapter to be built with the diamond-box-result item layout; any
        // other layout throws ClassCastException here.
        ItemDiamondBoxResultBinding dataBinding = (ItemDiamondBoxResultBinding) helper.getBinding();
        // Levels 1 and 2 get their own backgrounds, and every other level falls back to the third.
        // For example, level 5 or level 0 shows ic_bg_box_result_3.
        if (item.getPrizeLevel() == 1) {
            dataBinding.bgImage.setImageResource(R.drawable.ic_bg_box_result_1);
        } else if (item.getPrizeLevel() == 2) {
            dataBinding.bgImage.setImageResource(R.drawable.ic_bg_box_result_2);
        } else {
            dataBinding.bgImage.setImageResource(R.drawable.ic_bg_box_result_3);
        }
        ImageLoadUtils.loadImage(dataBinding.giftImage,item.getPrizeImgUrl());
    }
}
