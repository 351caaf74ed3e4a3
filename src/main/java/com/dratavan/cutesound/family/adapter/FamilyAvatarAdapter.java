/*
 * Binds String items, each passed as the image source to ImageLoadUtils, into the row's rounded
 * avatar view.
 */
package com.dratavan.cutesound.family.adapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

public class FamilyAvatarAdapter extends BaseAdapter<String> {

    public FamilyAvatarAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    protected void convert(BindingViewHolder helper, String avatar) {
        super.convert(helper, avatar);
        // The cast requires R.id.avatar in the item layout to be a RoundedImageView; loading on
        // every bind keeps reused rows showing the current avatar.
        RoundedImageView iv = (RoundedImageView) helper.getView(R.id.avatar);
        ImageLoadUtils.loadImage(mContext, avatar, iv);
    }
}
