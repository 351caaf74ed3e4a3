/*
 * Binds the in-room ranking rows that follow the top three, numbering them from 4. Each row sets
 * the avatar, the nickname with a group flag taken from the current room's richGroup ids, and the
 * guest card image. It also sets the nameplate (hidden when nameplateStyle is 4), the wealth and
 * charm level images, and the raw amount. Missing data at any level is passed as null or empty
 * strings, so recycled rows do not keep earlier images.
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
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;
import com.dratavan.xchat_android_core.user.bean.GuestCardInfo;
import com.dratavan.xchat_android_core.user.bean.UserGuestCardInfo;

public class RoomRankRoomInsideListAdapter extends BaseQuickAdapter {
    private final Typeface numberTypeface;
    /**
     * The value 4 suppresses the nameplate on every row.
     */
    private int nameplateStyle;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (RoomRankingsInfo) item);
    }

    public RoomRankRoomInsideListAdapter(Context context, int nameplateStyle) {
        super(R.layout.item_room_rank_layout);
        this.nameplateStyle = nameplateStyle;
        numberTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINAlternateBold.ttf");
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    protected void bindItem(BaseViewHolder helper, RoomRankingsInfo item) {
        if (item == null) {
            return;
        }
        TextView tvRankNum = helper.getView(R.id.tv_room_rank_num);
        tvRankNum.setTypeface(numberTypeface);
        // Position 0 shows rank 4, position 1 shows 5, and so on.
        tvRankNum.setText(String.valueOf(helper.getAdapterPosition() + 4));

        AvatarView avatarView = helper.getView(R.id.avatar_view);
        String avatar = item.getAvatar();
        if (avatar != null && !TextUtils.isEmpty(avatar)) {
            // Only a non-empty avatar URL is used; null and empty strings both pass null.
            avatarView.setAvatar(avatar);
        } else {
            avatarView.setAvatar(null);
        }

        // Headwear is always cleared on these rows.
        avatarView.setHeadWear(null);

        TagsView tagsNameView = helper.getView(R.id.tags_view_name);
        tagsNameView.setUserName(item.getNick(), mContext.getResources().getColor(R.color.white)).setUserNameSize(13);
        // Matches when the uid equals one of the ids in richGroup, e.g. uid 12 does not match "123". A
        // null richGroup leaves the group flag unchanged.
        String richGroup = AvRoomDataManager.get().mCurrentRoomInfo.getRichGroup();
        if (richGroup != null) {
            if (containsId(richGroup, String.valueOf(item.getUid()))) {
                tagsNameView.setGroup(true);
            } else {
                tagsNameView.setGroup(false);
            }
        }
        UserGuestCardInfo guestCardInfo = item.getUserGuestCard();
        // A null at any step of the guest-card chain clears the card image.
        if (guestCardInfo != null) {
            GuestCardInfo guestCard = guestCardInfo.getGuestCard();
            if (guestCard != null) {
                String bigImg = guestCard.getBigImg();
                if (bigImg != null) {
                    tagsNameView.setGuestCard(bigImg);
                } else {
                    tagsNameView.setGuestCard(null);
                }
            } else {
                tagsNameView.setGuestCard(null);
            }
        } else {
            tagsNameView.setGuestCard(null);
        }

        TagsView tagsLevelView = helper.getView(R.id.tags_view_level);
        // The nameplate needs a non-empty picture and a style other than 4; otherwise it is set to
        // empty strings to clear it.
        if (!TextUtils.isEmpty(item.getNameplatePic()) && nameplateStyle != 4) {
            tagsLevelView.setUserNameplate(item.getNameplatePic(), item.getTextDesc());
        } else {
            tagsLevelView.setUserNameplate("", "");
        }

        UserLevelVo userLevelVo = item.getUserLevelVo();
        // Without level info, both the wealth and charm images are cleared.
        if (userLevelVo != null) {
            String pic = userLevelVo.getWeathLarge();
            if (pic != null) {
                tagsLevelView.setWealth(pic);
            } else {
                tagsLevelView.setWealth(null);
            }
            String exper = userLevelVo.getCharmLarge();
            if (exper != null) {
                tagsLevelView.setCharm(exper);
            } else {
                tagsLevelView.setCharm(null);
            }
        } else {
            tagsLevelView.setWealth(null);
            tagsLevelView.setCharm(null);
        }
        TextView valueView = helper.getView(R.id.tv_room_rank_value);
        valueView.setVisibility(View.VISIBLE);
        // The amount is shown as plain text without formatting.
        valueView.setText("" + item.getAmount());
    }

    /**
     * Splits ids on runs of non-digits and compares each piece exactly, e.g. "12,345" gives "12"
     * and "345". A leading separator yields an empty first piece, which never equals a uid.
     */
    private static boolean containsId(String ids, String id) {
        for (String part : ids.split("\\D+")) {
            if (part.equals(id)) {
                return true;
            }
        }
        return false;
    }
}
