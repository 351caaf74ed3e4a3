/*
 * Binds rows of teams in a compact two-team layout. Both convert overloads cast the item to a team
 * and pass it to bindItem, which shows the formatted score and the first member's avatar. The
 * score color depends on the row position.
 */
package com.dratavan.cutesound.avroom.pk;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.ItemPkUserTwoSmallBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.RoomPkInfo;
import com.dratavan.xchat_android_core.user.bean.SimpleUserInfo;
import com.dratavan.xchat_android_library.utils.ListUtils;

public class PkTwoSmallAdapter extends BasePkAdapter {



    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast assumes this adapter always creates BindingViewHolder holders.
        bindItem((BindingViewHolder) helper, (RoomPkInfo.PkTeamsBean) item);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object item) {
        bindItem(helper, (RoomPkInfo.PkTeamsBean) item);
    }


    public PkTwoSmallAdapter() {
        super(R.layout.item_pk_user_two_small, 0);
    }

    protected void bindItem(BindingViewHolder helper, RoomPkInfo.PkTeamsBean item) {

        ItemPkUserTwoSmallBinding binding = (ItemPkUserTwoSmallBinding) helper.getBinding();

        // A null team or an empty member list clears the score and avatar, then returns.
        if (item == null || ListUtils.isListEmpty(item.getTeamMembers())) {
            binding.tvScore.setText("");
            binding.ivAvatar.setImageDrawable(null);
            return;
        }

        // Non-empty teams always get their score text set, since the empty case above clears it
        // for reused rows.
        binding.tvScore.setText(formatScore(item.getScore()));

        // Only the first member's avatar is loaded; if that member is null, the row keeps whatever
        // image it had.
        SimpleUserInfo userInfo = item.getTeamMembers().get(0);
        if (userInfo != null) {
            ImageLoadUtils.loadAvatar(mContext, userInfo.getAvatar(), binding.ivAvatar);
        }

        // Position 0 gets the color_2D88F8 resource and every later position gets color_FF5CF6, so
        // in a two-team list each side has its own color.
        if (helper.getAdapterPosition() == 0) {
            binding.tvScore.setTextColor(mContext.getResources().getColor(R.color.color_2D88F8));
        } else {
            binding.tvScore.setTextColor(mContext.getResources().getColor(R.color.color_FF5CF6));
        }

    }
}
