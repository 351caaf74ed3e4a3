/*
 * Binds PK star ranking rows from PKRankingsInfo. convert hands each item to bindPkStarItem, which
 * numbers the row, sets the avatar and white nickname, and shows the score gap. It adds a hot icon
 * when the adapter was built with type 1.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.room.bean.PKRankingsInfo;

public class RoomRankRoomPKStarInsideListAdapter extends BaseQuickAdapter<PKRankingsInfo, BaseViewHolder> {

    /**
     * Fixed at construction. Only the value 1 changes the output, by adding the hot icon.
     */
    private int type;
    private final Typeface typeface;

    public RoomRankRoomPKStarInsideListAdapter(Context context, int type) {
        super(R.layout.item_room_rank_pk_star_inside_layout);
        this.type = type;
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINAlternateBold.ttf");
    }

    @Override
    public int getItemCount() {
        // The row count is just the size of the data list, with no extra rows added.
        return mData.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, PKRankingsInfo item) {
        bindPkStarItem(helper, item);
    }

    protected void bindPkStarItem(BaseViewHolder helper, PKRankingsInfo item) {
        if (item == null) {
            return;
        }
        TextView tvRoomRankNum = helper.getView(R.id.tv_room_rank_num);
        tvRoomRankNum.setTypeface(typeface);
        // Numbering starts at 4 for adapter position 0.
        tvRoomRankNum.setText(String.valueOf(helper.getAdapterPosition() + 4));

        AvatarView avatarView = helper.getView(R.id.avatar_view);
        String avatar = item.getAvatar();
        // Null and empty avatar URLs both go to setAvatar(null), and head wear is always cleared.
        if (avatar == null || TextUtils.isEmpty(avatar)) {
            avatarView.setAvatar(null);
        } else {
            avatarView.setAvatar(avatar);
        }
        avatarView.setHeadWear(null);
        TagsView tv_name = helper.getView(R.id.tags_view_name);
        tv_name.setUserName(item.getNick(), mContext.getResources().getColor(R.color.white))
                .setUserNameSize(14.0f)
                .setUserNameMaxEms(10);


        TextView tvRoomRankValue = helper.getView(R.id.tv_room_rank_value);
        tvRoomRankValue.setVisibility(View.VISIBLE);
        // Shows the gap rather than the score, turned into text by concatenation.
        tvRoomRankValue.setText(item.getScoreGap() + "");
        // With any other type the compound drawables are left untouched.
        if (type == 1) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_pk_hot);
            tvRoomRankValue.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }
}
