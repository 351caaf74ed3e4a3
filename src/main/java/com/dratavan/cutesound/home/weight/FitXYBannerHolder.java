/*
 * Binds one banner entry into the item_net layout by loading its picture into the banner image,
 * stretched to fill the view.
 */
package com.dratavan.cutesound.home.weight;

import android.view.View;
import android.widget.ImageView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.home.BannerBean;

public class FitXYBannerHolder implements com.zhpan.bannerview.holder.ViewHolder<BannerBean>{

    @Override
    public void onBind(View view, BannerBean bannerBean, int position, int size) {
        ImageView imageView = view.findViewById(R.id.banner_image);
        // FIT_XY scales width and height independently, so the picture fills the slot even when
        // its aspect ratio differs.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoadUtils.loadImage(imageView.getContext(),bannerBean.getBannerPic(),imageView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_net;
    }
}
