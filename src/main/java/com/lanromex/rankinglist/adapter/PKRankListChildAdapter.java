/*
 * Binds PK ranking entries to list rows. convert hands each item to bindItem, which fills the rank
 * label, the round avatar, the nickname, a game-count tag and the score. Each row opens that
 * user's personal home page when tapped.
 */
package com.lanromex.rankinglist.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.room.bean.PKRankingsInfo;

public class PKRankListChildAdapter extends BaseQuickAdapter<PKRankingsInfo, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, PKRankingsInfo o) {
        // All binding goes through bindItem, which returns early on a null item and leaves the
        // recycled row showing whatever it held before.
        bindItem(helper, o);
    }

    protected PKRankListChildAdapter() {
        super(0);
    }

    @Override
    public int getItemCount() {
        // Reports only the size of mData, so the count covers data rows alone.
        return mData.size();
    }

    protected void bindItem(BaseViewHolder holder, PKRankingsInfo item) {
        if (null == item) {
            return;
        }

        TextView bxh = (TextView) holder.getView(R.id.bxh);
        // The rank label is the adapter position plus four, so position 0 reads "4", position 1
        // reads "5", and so on.
        bxh.setText(String.valueOf(holder.getAdapterPosition() + 4));
        CircleImageView avatarView = (CircleImageView) holder.getView(R.id.ef);
        String avatar = item.getAvatar();
        ImageLoadUtils.loadAvatar(avatarView.getContext(), avatar, avatarView, true);

        TagsView nameView = (TagsView) holder.getView(R.id.bd7);
        nameView.setUserName(item.getNick(), Color.parseColor("#FFFFFF")).setUserNameSize(13.0F).setUserNameMaxEms(10);

        TagsView chanView = (TagsView) holder.getView(R.id.bd6);
        // The game count is appended to the fixed label "场次:", so 12 games shows "场次:12".
        chanView.setUserName("场次:" + item.getGameCount(), Color.parseColor("#AFBACC")).setUserNameSize(11.0F);
        TextView scoreView = (TextView) holder.getView(R.id.biw);
        // Set on every bind, so the score shows whatever state the view had from the layout or
        // from an earlier bind.
        scoreView.setVisibility(View.VISIBLE);
        scoreView.setText(item.getScore() + "");

        // The listener captures this item and is replaced on each bind, so a recycled row opens
        // the user it currently shows.
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    private void onItemClick(PKRankingsInfo item, View view) {
        // Navigation uses only the item's uid; the adapter's context comes from the base class.
        Navigator.openPersonalHome(mContext, item.getUid());
    }
}
