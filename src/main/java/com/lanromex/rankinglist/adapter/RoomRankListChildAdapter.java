/*
 * Binds user ranking entries to rows: the rank label, an avatar with optional headwear, the
 * nickname, a gender tag, a level tag chosen by rankType, and the gap amount. rankType 2 shows
 * wealth and 1 shows charm; any other value clears both, and type 1 also puts an icon beside the
 * score. RankListFragment creates one with its own rank type and feeds it the entries after the
 * top three.
 */
package com.lanromex.rankinglist.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;
import com.dratavan.xchat_android_library.utils.DimenUtils;

public class RoomRankListChildAdapter extends BaseQuickAdapter<RoomRankingsInfo, BaseViewHolder> {

    /**
     * Set once from the constructor; 1 selects charm, 2 selects wealth.
     */
    int rankType = 0;

    @Override
    protected void convert(BaseViewHolder helper, RoomRankingsInfo o) {
        bindItem(helper, o);
    }

    public RoomRankListChildAdapter(Context context, int type) {
        super(R.layout.tv);
        this.rankType = type;
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    protected void bindItem(BaseViewHolder holder, RoomRankingsInfo item) {
        if (null == item) {
            return;
        }

        TextView bxh = (TextView) holder.getView(R.id.bxh);
        // Position 0 shows "4". RankListFragment passes the sublist starting at index 3, so the
        // fourth-place entry lands at position 0.
        bxh.setText(String.valueOf(holder.getAdapterPosition() + 4));
        //头像
        AvatarView avatarView = (AvatarView) holder.getView(R.id.ef);
        String avatar = item.getAvatar();
        // Null and empty both reach setAvatar(null). The explicit reset keeps a recycled row from
        // showing the previous entry's avatar.
        if (null != avatar && !TextUtils.isEmpty(avatar)) {
            avatarView.setAvatar(avatar);
        } else {
            avatarView.setAvatar(null);
        }

        //头饰
        HeadWearInfo headwear = item.getUserHeadwear();
        // The headwear is cleared the same way when absent, for recycled rows.
        if (null != headwear) {
            avatarView.setHeadWear(headwear);
        } else {
            avatarView.setHeadWear(null);
        }


        TagsView nameView = (TagsView) holder.getView(R.id.bd7);
        nameView.setUserName(item.getNick(), Color.parseColor("#FFFFFF")).setUserNameSize(12.0F).setUserNameMaxEms(10);

        TagsView chanView = (TagsView) holder.getView(R.id.bd6);
        chanView.setGender(item.getGender());
        UserLevelVo userLevelVo = item.getUserLevelVo();
        // Every path sets or clears the tag, so no stale level survives recycling. For example,
        // with rankType 2 and no weathLarge, setWealth(null) runs.
        if (null != userLevelVo) {
            if (rankType == 2) {
                String weathLarge = userLevelVo.getWeathLarge();
                if (null != weathLarge) {
                    chanView.setWealth(weathLarge);
                } else {
                    chanView.setWealth(null);
                }
            } else if (rankType == 1) {
                String charmLarge = userLevelVo.getCharmLarge();
                if (null != charmLarge) {
                    chanView.setCharm(charmLarge);
                } else {
                    chanView.setCharm(null);
                }
            } else {
                // Types other than 1 and 2 show neither wealth nor charm.
                chanView.setWealth(null);
                chanView.setCharm(null);
            }
        } else {
            chanView.setWealth(null);
            chanView.setCharm(null);
        }


        TextView scoreView = (TextView) holder.getView(R.id.biw);
        // Shows the gap amount, not a rank score; 1200 becomes "1200".
        scoreView.setText(item.getGapAmount() + "");
        if (rankType == 1) {
            Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.bgw);
            scoreView.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
            // Only for type 1: the icon goes left of the text with 5 dp of padding, converted to
            // pixels through DimenUtils.dip2px.
            scoreView.setCompoundDrawablePadding(DimenUtils.dip2px(mContext, 5.0F));
        }
    }
}
