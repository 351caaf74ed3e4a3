/*
 * Binds PK star ranking entries to rows: the rank label, the round user avatar, the nickname and
 * the score gap. When the adapter was built with type 1, an icon is added to the left of the
 * score. rankType is fixed at construction and read on every bind.
 */
package com.lanromex.rankinglist.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.room.bean.PKRankingsInfo;

public class PKStarRankListChildAdapter extends BaseQuickAdapter<PKRankingsInfo, BaseViewHolder> {

    /**
     * Fixed by the constructor; only the value 1 changes what a row shows.
     */
    int rankType = 0;
    @Override
    protected void convert(BaseViewHolder helper, PKRankingsInfo o) {
        bindItem(helper, o);
    }

    public PKStarRankListChildAdapter(Context context, int type) {
        super(R.layout.th);
        this.rankType = type;
    }



    @Override
    public int getItemCount() {
        return mData.size();
    }

    protected void bindItem(BaseViewHolder holder, PKRankingsInfo item) {
        if (null == item) {
            return;
        }

        TextView bxh = (TextView) holder.getView(R.id.bxh);
        // Adapter position plus four: position 0 shows "4".
        bxh.setText(String.valueOf(holder.getAdapterPosition() + 4));
        CircleImageView avatarView = (CircleImageView) holder.getView(R.id.ef);
        String avatar = item.getAvatar();
        ImageLoadUtils.loadAvatar(avatarView.getContext(), avatar, avatarView, true);

        TagsView nameView = (TagsView) holder.getView(R.id.bd9);
        nameView.setUserName(item.getNick(), Color.parseColor("#FFFFFF")).setUserNameSize(13.0F).setUserNameMaxEms(10);

        TextView scoreView = (TextView) holder.getView(R.id.biw);
        // The gap is shown as plain text, e.g. a gap of 88 reads "88".
        scoreView.setText(item.getScoreGap()+"");
        // Every row of one adapter takes the same branch, because rankType never changes after
        // construction.
        if(rankType == 1){
            Drawable drawable1= mContext.getResources().getDrawable(R.drawable.bf6);
            // Intrinsic bounds draws the icon at its own size in the left slot; top, right and
            // bottom stay empty.
            scoreView.setCompoundDrawablesWithIntrinsicBounds(drawable1,null,null,null);
        }
    }


}
