/*
 * Binds each list row to a medal picture: the adapter base calls convert per item, which casts it
 * to UserDetailMedalInfo and passes it to bindMedal, which loads its picture URL into the row's
 * iv_medal view.
 */
package com.dratavan.cutesound.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.user.bean.UserDetailMedalInfo;

public class PersonalHomepageMedalListAdapter extends BaseQuickAdapter {
    public PersonalHomepageMedalListAdapter(int layoutResId, java.util.List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The data list must hold only UserDetailMedalInfo items, or this cast fails.
        bindMedal(helper, (UserDetailMedalInfo) item);
    }

    protected void bindMedal(BaseViewHolder helper, UserDetailMedalInfo index) {
        // A null item or null URL skips the image load.
        if (index != null && index.getPicUrl() != null) {
            ImageLoadUtils.loadImage(mContext, index.getPicUrl(), (ImageView) helper.getView(R.id.iv_medal));
        }
    }
}
