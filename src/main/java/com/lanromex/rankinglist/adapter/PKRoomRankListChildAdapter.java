/*
 * Binds PK room ranking entries to rows. Each row gets the rank label, the room's cover in a
 * rounded-rectangle view, the room title and the score gap. The type given to the constructor is
 * stored in rankType, and rows get no click handler here.
 */
package com.lanromex.rankinglist.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.common.widget.RectRoundImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.room.bean.PKRankingsInfo;

public class PKRoomRankListChildAdapter extends BaseQuickAdapter<PKRankingsInfo, BaseViewHolder> {

    /**
     * Set once from the constructor's type argument.
     */
    int rankType = 0;
    @Override
    protected void convert(BaseViewHolder helper, PKRankingsInfo o) {
        bindItem(helper, o);
    }

    public PKRoomRankListChildAdapter(Context context, int type) {
        // The row layout comes from the base class constructor; the Context argument is not passed
        // on.
        super(R.layout.tx);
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
        // Position 0 is labelled "4", position 1 "5", and so on, matching the other child
        // adapters.
        bxh.setText(String.valueOf(holder.getAdapterPosition() + 4));

        RectRoundImageView avatarView = (RectRoundImageView) holder.getView(R.id.ef);
        String roomAvatar = item.getRoomAvatar();
        // Passes false as the last argument, where the user-avatar adapters pass true, and loads
        // the room avatar rather than a user's.
        ImageLoadUtils.loadAvatar(avatarView.getContext(), roomAvatar, avatarView, false);



        TagsView nameView = (TagsView) holder.getView(R.id.bd9);
        nameView.setUserName(item.getRoomTitle(), Color.parseColor("#FFFFFF")).setUserNameSize(12.0F).setUserNameMaxEms(10);


        TextView scoreView = (TextView) holder.getView(R.id.biw);

        // The gap is turned into text by concatenating with an empty string, so a gap of 250
        // displays as "250". Unlike PKRankListChildAdapter, visibility is left as the layout sets
        // it.
        scoreView.setText(item.getScoreGap()+"");

    }
}
