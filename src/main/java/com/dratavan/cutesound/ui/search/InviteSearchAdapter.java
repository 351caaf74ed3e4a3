/*
 * Binds each user returned by the invite search into a list_item_search row. The row shows the
 * avatar with headwear, the online state, a white name with gender and level badges, and a
 * description. The adapter starts with no data; InviteSearchActivity fills it through
 * RVDelegate.setNewData.
 */
package com.dratavan.cutesound.ui.search;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.UserInRoomInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public class InviteSearchAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public InviteSearchAdapter() {
        super(R.layout.list_item_search, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        if (item == null) return;

        AvatarView avatar = helper.getView(R.id.avatar_view);
        avatar.setAvatar(item.getAvatar());

        // Headwear is set or cleared explicitly, so a recycled row does not keep another user's
        // headwear.
        HeadWearInfo userHeadwear = item.getUserHeadwear();
        if (userHeadwear != null) {
            avatar.setHeadWear(userHeadwear);
        } else {
            avatar.setHeadWear(null);
        }

        // The first online argument is true only when room info exists and getFollowInRoom is
        // true. The other two arguments are gender == 2 and online == 1.
        UserInRoomInfo userInRoomInfo = item.getUserInRoom();
        if (userInRoomInfo != null){
            avatar.setOnline(userInRoomInfo != null && item.getFollowInRoom(), item.getGender() == 2, item.getOnline() == 1);
        } else {
            avatar.setOnline(false, item.getGender() == 2, item.getOnline() == 1);
        }

        // setUserName returns the TagsView, so gender, wealth and charm are chained onto the same
        // view.
        TagsView name = helper.getView(R.id.tags_view);
        name.setUserName(item.getNick(), mContext.getResources().getColor(R.color.color_white))
                .setGender(item.getGender());
        // 等级信息
        UserLevelVo userLevelVo = item.getUserLevelVo();
        if (userLevelVo != null) {
            name.setWealth(userLevelVo.getWeathLarge())
                    .setCharm(userLevelVo.getCharmLarge());
        }

        TextView userDesc = helper.getView(R.id.tv_user_desc);
        String result = item.getUserDesc();
        // A null or empty description falls back to a fixed placeholder line.
        if (result != null && !TextUtils.isEmpty(result)) {
            userDesc.setText(result);
        } else {
            userDesc.setText("这个家伙很懒，什么也没留下~");
        }
    }
}
