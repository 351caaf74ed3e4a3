/*
 * Binds a half-hour room ranking row: the formatted total, the rank number, the room title and the
 * avatar. The number typeface is loaded once per adapter and applied to both numeric views on each
 * bind.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.fragment.CountFormatter;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.room.bean.RoomRankHalfHourRankInfo;

public class RoomRankHalfHourListAdapter extends BaseQuickAdapter {
    private final Typeface numberTypeface;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (RoomRankHalfHourRankInfo) item);
    }

    public RoomRankHalfHourListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        // Loaded from the app's assets when the adapter is built, not on each bind.
        numberTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINAlternateBold.ttf");
    }

    @Override
    public int getItemCount() {
        // Returns only the number of data items.
        return mData.size();
    }

    protected void bindItem(BaseViewHolder helper, RoomRankHalfHourRankInfo item) {
        if (item == null) {
            // A null item leaves the recycled row unchanged.
            return;
        }
        TextView rankContributionView = helper.getView(R.id.tv_room_rank_value);
        rankContributionView.setTypeface(numberTypeface);
        rankContributionView.setText(CountFormatter.formatCount(item.getTotalNum()));

        TextView tvRankNum = helper.getView(R.id.tv_room_rank_num);
        tvRankNum.setTypeface(numberTypeface);

        // The rank comes from the item's seqNo, not from its position in the list.
        tvRankNum.setText(String.valueOf(item.getSeqNo()));
        TagsView tagsView = helper.getView(R.id.tags_view_name);
        tagsView.setUserName(item.getRoomTitle(), mContext.getResources().getColor(R.color.white));

        AvatarView avatarView = helper.getView(R.id.avatar_view);
        avatarView.setAvatar(item.getAvatar());
    }
}
