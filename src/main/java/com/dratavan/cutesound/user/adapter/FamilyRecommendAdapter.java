/*
 * Binds each family item through the base data-binding adapter, then loads the family icon into
 * the rounded avatar view.
 */
package com.dratavan.cutesound.user.adapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

public class FamilyRecommendAdapter extends BaseAdapter {

    public FamilyRecommendAdapter(int itemLayoutId, int bindingVariableId) {
        super(itemLayoutId, bindingVariableId);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object itemData) {
        // Every item must be a MyFamilyInfo; any other type fails this cast.
        convertFamily(helper, (MyFamilyInfo) itemData);
    }

    protected void convertFamily(BindingViewHolder helper, MyFamilyInfo item) {
        // Base binding runs first so the layout variables are set before the avatar image is
        // loaded on top.
        super.convert(helper, item);
        RoundedImageView roundedImageView = (RoundedImageView) helper.getView(R.id.avatar);
        ImageLoadUtils.loadImage(mContext, item.getIcon(), roundedImageView);
    }
}
