/*
 * Binds each ranking row: convert casts the raw item to UserRankInfo, and bindRank styles the row
 * from its ranking type and then loads the avatar into iv_rank.
 */
package com.dratavan.cutesound.user.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.user.bean.UserRankInfo;

public class PersonalHomepageRankListAdapter extends BaseQuickAdapter {
    public PersonalHomepageRankListAdapter(int layoutResId, java.util.List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The data list must hold only UserRankInfo items, or this cast fails.
        bindRank(helper, (UserRankInfo) item);
    }

    protected void bindRank(BaseViewHolder helper, UserRankInfo index) {
        View bgRank = helper.getView(R.id.bg_rank);
        SuperTextView superTextView = (SuperTextView) helper.getView(R.id.tv_rank);
        // Each known type sets a background drawable, a one-character label (日 day, 周 week, 总
        // total) and a fill colour on the SuperTextView; any other value matches no case, so only
        // the avatar below is loaded.
        switch (index.getRankingType()) {
            case "day":
                bgRank.setBackgroundResource(R.drawable.bg_head_one);
                superTextView.setText("日");
                superTextView.setSolid(0xff65d6b3);
                break;
            case "week":
                bgRank.setBackgroundResource(R.drawable.bg_head_two);
                superTextView.setText("周");
                superTextView.setSolid(0xfff9b5b7);
                break;
            case "total":
                bgRank.setBackgroundResource(R.drawable.bg_head_three);
                superTextView.setText("总");
                superTextView.setSolid(0xffb78ff0);
                break;
        }
        // Runs for every row, whatever the ranking type.
        ImageLoadUtils.loadAvatar(mContext, index.getAvatar(), (ImageView) helper.getView(R.id.iv_rank));
    }
}
