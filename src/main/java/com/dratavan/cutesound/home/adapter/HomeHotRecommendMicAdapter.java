/*
 * Shows one round avatar per string item, with a 2dp border whose color depends on style.
 */
package com.dratavan.cutesound.home.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

public class HomeHotRecommendMicAdapter extends BaseQuickAdapter {

    /**
     * style starts at 1; only the value 2 selects the first border color, any other value the
     * second.
     */
    private int style = 1;

    public HomeHotRecommendMicAdapter() {
        super(R.layout.item_home_hot_recommend_mic);
    }

    protected void bindAvatar(BaseViewHolder helper, String avatar) {
        // A null item returns early, leaving the recycled avatar image and border as they were.
        if (avatar == null) return;
        CircleImageView avatarView = helper.getView(R.id.iv_avatar);
        ImageLoadUtils.loadAvatar(avatarView, avatar);
        avatarView.setBorderWidth(ScreenUtil.dip2px(2));

        if (style == 2) {
            avatarView.setBorderColor(Color.parseColor("#E7D8FF"));
        } else {
            avatarView.setBorderColor(Color.parseColor("#DEFCFF"));
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindAvatar(baseViewHolder, (String) o);
    }
}
