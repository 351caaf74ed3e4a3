/*
 * Binds MyFamilyInfo rows through BaseAdapter, then decorates only the row at adapter position 0
 * with a top overlay and a level badge. The badge uses the same rank URL either way, but levels
 * below 3 load through ImageLoadUtils while higher ones go through NobleUtil.loadHeadWear.
 */
package com.dratavan.cutesound.family.adapter;

import android.os.Build;
import android.widget.ImageView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_core.noble.NobleUtil;

public class FamilyAdapter extends BaseAdapter<MyFamilyInfo> {

    public FamilyAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    protected void convert(BindingViewHolder helper, MyFamilyInfo familyInfo) {
        super.convert(helper, familyInfo);
        if(helper.getAdapterPosition() == 0) {
            ImageView iv = (ImageView) helper.getView(R.id.iv_family);
            // View.setForeground exists only from API 23, so older devices skip the overlay.
            if(Build.VERSION.SDK_INT >= 23)
                iv.setForeground(mContext.getResources().getDrawable(R.drawable.ic_family_top_1));
            ImageView levelIv = (ImageView) helper.getView(R.id.ic_level);
            MyFamilyInfo.FamilyLevelBean levelBean = familyInfo.getFamilyLevel();
            // For example, levelSeq 2 loads directly, while 3 or more takes the else branch.
            if(levelBean.getLevelExperience().getLevelSeq() < 3) {
                ImageLoadUtils.loadImage(levelIv, levelBean.getLevelExperience().getRankUrl());
            }else {
                NobleUtil.loadHeadWear(R.id.other_family_icon, levelBean.getLevelExperience().getRankUrl(), 70, levelIv);
            }
        }
    }
}
