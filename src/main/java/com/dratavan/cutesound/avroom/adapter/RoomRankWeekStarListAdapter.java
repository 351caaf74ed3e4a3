/*
 * Binds weekly star rank rows. convert calls bindWeekStarItem, which writes the formatted total,
 * the rank, the white nickname and the avatar into the layout whose id is given to the
 * constructor.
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
import com.dratavan.xchat_android_core.room.bean.RoomRankWeekStarRankInfo;

/**
 * 值为周星到的排行榜
 */
public class RoomRankWeekStarListAdapter extends BaseQuickAdapter<RoomRankWeekStarRankInfo, BaseViewHolder> {

    /**
     * Created once from the app's assets and shared by the value text and the rank text.
     */
    private final Typeface typeface;

    public RoomRankWeekStarListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINAlternateBold.ttf");

    }

    @Override
    protected void convert(BaseViewHolder helper, RoomRankWeekStarRankInfo item) {
        bindWeekStarItem(helper, item);

    }

    protected void bindWeekStarItem(BaseViewHolder helper, RoomRankWeekStarRankInfo item) {
        if (item == null) {
            return;
        }
        TextView tvRoomRankValue = helper.getView(R.id.tv_room_rank_value);
        tvRoomRankValue.setTypeface(typeface);
        // The total goes through CountFormatter.formatCount instead of being shown raw.
        tvRoomRankValue.setText(CountFormatter.formatCount(item.getTotalNum()));


        TextView tvRoomRankNum = helper.getView(R.id.tv_room_rank_num);
        tvRoomRankNum.setTypeface(typeface);
        // The rank comes from the item's seqNo rather than the row position, so the number shown
        // follows the data and not the row's place in the list.
        tvRoomRankNum.setText(String.valueOf(item.getSeqNo()));

        TagsView tvTagsView = helper.getView(R.id.tags_view_name);
        tvTagsView.setUserName(item.getNick(), mContext.getResources().getColor(R.color.white));

        AvatarView avatarView = helper.getView(R.id.avatar_view);
        avatarView.setAvatar(item.getAvatar());
    }
}
