/*
 * Binds each item of a banner list: convert casts the untyped item to a BannerBean and hands it to
 * showBanner, which loads the banner picture into a rounded image and shows the hot marker only
 * for hot banners.
 */
package com.dratavan.cutesound.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.home.BannerBean;

public class ActivityCenterAdapter extends BaseQuickAdapter {

    public ActivityCenterAdapter() {
        super(R.layout.item_activity_center);
    }

    protected void showBanner(BaseViewHolder helper, BannerBean banner) {
        // A null item returns early, so a recycled row keeps whatever the previous banner put
        // there.
        if (banner == null) return;

        RoundedImageView bannerIv = helper.itemView.findViewById(R.id.banner_image);
        ImageLoadUtils.loadBannerImg(mContext, banner.getBannerPic(), bannerIv, 10);
        // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not shift
        // between hot and other banners.
        helper.getView(R.id.iv_hot).setVisibility(banner.getIsHot() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Each item must be a BannerBean, or the cast throws a ClassCastException.
        showBanner(baseViewHolder, (BannerBean) o);

    }

}
