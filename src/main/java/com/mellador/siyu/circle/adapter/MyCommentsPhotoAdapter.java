/*
 * Shows a list of image URL strings in a fixed layout, loading each one into a rounded-rectangle
 * image view; a null URL returns before the view is touched.
 */
package com.mellador.siyu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.common.widget.RectRoundImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

public class MyCommentsPhotoAdapter extends BaseQuickAdapter {

    public MyCommentsPhotoAdapter() {
        super(R.layout.sq);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindPhoto(holder, (String) item);
    }

    protected void bindPhoto(BaseViewHolder holder, String entity) {
        if (entity == null) {
            return;
        }
        RectRoundImageView circleImageView = holder.getView(R.id.a_t);
        ImageLoadUtils.loadImage(circleImageView.getContext(), entity, circleImageView);
    }

}
