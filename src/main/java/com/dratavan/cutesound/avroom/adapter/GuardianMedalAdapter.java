/*
 * Shows guardian medal icons through an untyped BaseQuickAdapter. convert casts each item to
 * UserGuardianMedal, and convertMedal loads the medal's icon into the row image with Glide.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.room.bean.UserGuardianMedal;

public class GuardianMedalAdapter extends BaseQuickAdapter {
    public GuardianMedalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Because the adapter is untyped, an item of any other class in the data throws
        // ClassCastException here.
        convertMedal(helper,(UserGuardianMedal) item);
    }

    protected void convertMedal(BaseViewHolder helper, UserGuardianMedal item) {
        ImageView imageView= (ImageView) helper.getView(R.id.iv_icon);
        Glide.with(mContext).load(item.getIcon()).into(imageView);
    }
}
