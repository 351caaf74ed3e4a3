/*
 * Shows UserPhoto items in hm_item_photo rows, loading each photo URL with default_avatar and a
 * 5dp value converted to pixels. The adapter handles no clicks itself; it registers the photo view
 * as a child-click target for the owner's listener.
 */
package com.dratavan.cutesound.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;
import com.dratavan.xchat_android_library.utils.DimenUtils;

public class HomeMsgRecAdapter extends BaseQuickAdapter<UserPhoto, BaseViewHolder> {


    public HomeMsgRecAdapter() {
        super(R.layout.hm_item_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPhoto item) {
        bindPhotoItem(helper, item);
    }

    protected void bindPhotoItem(BaseViewHolder helper, UserPhoto item){
        // A null photo entry leaves the row's old image.
        if (item == null) {
            return;
        }
        ImageView photo = helper.itemView.findViewById(R.id.photo);
        ImageLoadUtils.loadRectImage(mContext, item.getPhotoUrl(), photo, R.drawable.default_avatar, DimenUtils.dip2px(mContext, 5.0F));
        // Child clicks reach the adapter's OnItemChildClickListener together with the row
        // position.
        helper.addOnClickListener(R.id.photo);
    }
}
