/*
 * Builds one center-cropped ImageView per banner page and loads that page's image URL into it.
 * createView must run before onBind, since onBind draws into the view this holder created.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/** One picture page of a moment's picture banner. */
public class ImageBannerHolder implements MZViewHolder<String> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void onBind(Context context, int position, String data) {
        ImageLoadUtils.loadImage(context, data, imageView);
    }
}
