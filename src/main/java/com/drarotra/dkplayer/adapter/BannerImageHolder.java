/*
 * Supplies the page layout and binding for a banner whose items are image address strings, and
 * onBind finds the page's image view and hands the string to ImageLoadUtils.loadGifImage to load
 * into it.
 */
package com.drarotra.dkplayer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.vallatec.wanpi.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

public class BannerImageHolder implements com.zhpan.bannerview.holder.ViewHolder<String> {

    private Context context;

    public BannerImageHolder(Context context) {
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.a6e;
    }

    @Override
    public void onBind(View view, String data, int position, int size) {
        ImageView imageView = view.findViewById(R.id.em);
        // The view's own context is used for loading, not the context field passed to the
        // constructor.
        ImageLoadUtils.loadGifImage(imageView.getContext(), data, imageView);

    }
}
