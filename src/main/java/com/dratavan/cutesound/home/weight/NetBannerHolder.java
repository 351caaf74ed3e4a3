/*
 * Binds one banner entry into the item_net layout by loading its picture into the banner image
 * view.
 */
package com.dratavan.cutesound.home.weight;

import android.view.View;
import android.widget.ImageView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.home.BannerBean;

public class NetBannerHolder implements com.zhpan.bannerview.holder.ViewHolder<BannerBean>{

    @Override
    public void onBind(View view, BannerBean bannerBean, int position, int size) {
        ImageView imageView = view.findViewById(R.id.banner_image);
        // No scale type is set here, unlike FitXYBannerHolder on the same layout, so the image
        // keeps whatever scale type the layout declares.
        ImageLoadUtils.loadImage(imageView.getContext(),bannerBean.getBannerPic(),imageView);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain banner_image, or the lookup in onBind returns null.
        return R.layout.item_net;
    }
}
