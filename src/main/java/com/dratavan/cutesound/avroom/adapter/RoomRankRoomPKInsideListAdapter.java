/*
 * Binds PK ranking rows from PKRankingsInfo. convert hands each item to bindPkRankItem, which
 * fills the rank number, avatar, nickname, game count and score into the layout passed to the base
 * constructor.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.room.bean.PKRankingsInfo;

/**
 * <p> 房间的pk 榜 </p>
 */
public class RoomRankRoomPKInsideListAdapter extends BaseQuickAdapter<PKRankingsInfo, BaseViewHolder> {

    /**
     * Loaded once per adapter from the app's assets and applied to each rank number.
     */
    private final Typeface typeface;
    private int type;

    public RoomRankRoomPKInsideListAdapter(Context context, int type) {
        super(R.layout.item_room_rank_pk_inside_layout);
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
        bindPkRankItem(helper, item);
    }

    protected void bindPkRankItem(BaseViewHolder helper, PKRankingsInfo item) {
        if (item == null) {
            return;
        }
        TextView tvRoomRankValue = helper.getView(R.id.tv_room_rank_num);
        tvRoomRankValue.setTypeface(typeface);
        // The rank is the adapter position plus 4, so the first row reads 4 and the second reads
        // 5.
        tvRoomRankValue.setText(String.valueOf(helper.getAdapterPosition() + 4));

        AvatarView avatarView = helper.getView(R.id.avatar_view);
        String avatar = item.getAvatar();
        // Null and empty avatar URLs both go to setAvatar(null). Head wear is cleared on every
        // bind.
        if (avatar == null || TextUtils.isEmpty(avatar)) {
            avatarView.setAvatar(null);
        } else {
            avatarView.setAvatar(avatar);
        }
        avatarView.setHeadWear(null);

        TagsView tv_name = helper.getView(R.id.tags_view_name);
        // The name is drawn in white at 14 sp and limited to 10 ems.
        tv_name.setUserName(item.getNick(), mContext.getResources().getColor(R.color.white))
                .setUserNameSize(14.0f)
                .setUserNameMaxEms(10);

        TagsView tv_tem = helper.getView(R.id.tags_view_level);
        // The second tag reads "场次:" followed by the game count, for example "场次:12".
        tv_tem.setUserName("场次" + ":" + item.getGameCount(), mContext.getResources().getColor(R.color.color_80e3e3e3))
                .setUserNameSize(11.0f);

        TextView tvRoomRankValueNum = helper.getView(R.id.tv_room_rank_value);
        tvRoomRankValueNum.setVisibility(View.VISIBLE);
        // Concatenating with "" turns the numeric score into text.
        tvRoomRankValueNum.setText(item.getScore() + "");


    }

}
