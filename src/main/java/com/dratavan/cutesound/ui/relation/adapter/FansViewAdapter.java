/*
 * Binds each UserInfo in a fans list to a fans_list_item row, much like AttentionListAdapter
 * except for the follow control and the plain-text name. convert shows a mutual-follow marker or a
 * follow button depending on focus status. It also fills the avatar with its online marker or
 * headwear, the name, gender, nameplate and level badges. The avatar click opens the user's room
 * or home page. Taps on the follow button reach the host through the adapter's child-click
 * listener.
 */
package com.dratavan.cutesound.ui.relation.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.NimSystemUtils;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.UserInRoomInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.LogUtils;

import java.util.List;

public class FansViewAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public FansViewAdapter(List<UserInfo> data) {
        super(R.layout.fans_list_item, data);
    }

    private AnimationDrawable drawable;

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        if (item == null) {
            return;
        }
        // Status 2 shows only the followed marker and status 1 only the follow button; any other
        // status hides both. Only the follow button is registered for child clicks.
        helper.
                setVisible(R.id.iv_followed, item.getFocusStatus() == 2)
                .setVisible(R.id.tv_attention, item.getFocusStatus() == 1)
                .addOnClickListener(R.id.tv_attention);

        AvatarView avatarView = helper.getView(R.id.avatar_view);
        String avatar = item.getAvatar();
        if (avatar != null && !TextUtils.isEmpty(avatar)) {
            avatarView.setAvatar(avatar);
        } else {
            avatarView.setAvatar(null);
        }
        int gender = item.getGender();

        ImageView iv_on_line = helper.getView(R.id.iv_on_line);
        // Recycled rows are reset before the user's own state is applied, so the previous user's
        // online flag, icon or headwear does not carry over.
        avatarView.setUserOnline(false);
        iv_on_line.setVisibility(View.GONE);
        avatarView.setHeadWear(null);
        // Type 3 marks the avatar and type 2 shows the separate icon. Headwear is applied only for
        // other types.
        if (item.getOnlineType() == 3) {
            avatarView.setUserOnline(true);
        } else if (item.getOnlineType() == 2) {
            iv_on_line.setVisibility(View.VISIBLE);
        } else {
            if (item.getUserHeadwear() != null) {
                avatarView.setHeadWear(item.getUserHeadwear());
            }
        }

        // The room info is captured when the row is bound. A non-null info with a nonzero uid
        // opens that room; otherwise the tap opens the personal home page for the row's uid.
        UserInRoomInfo inRoomInfo = item.getUserInRoom();
        avatarView.setOnClickListener(v -> {

            if (inRoomInfo != null && inRoomInfo.getUid() != 0) {
                AVRoomActivity.start(mContext, inRoomInfo.getUid(), 1, 6);
            } else {
                Navigator.openPersonalHome(mContext, item.getUid());
            }

        });

        TextView nick = helper.getView(R.id.tags_view);
        // Although the id is tags_view, here it is a plain TextView. It gets the remark for this
        // uid, or the nick as the fallback.
        nick.setText(NimSystemUtils.getInstance().fetchRemarkByUid(item.getUid() + "", item.getNick()));

        TagsView tagsView2 = helper.getView(R.id.tags_view2);
        tagsView2.setGender(gender);

        // Logs the nameplate URL and text before they are handed to the tags view, so a missing
        // nameplate can be traced in the log.
        LogUtils.log(TAG, ":bean.getNameplateUrl()= " + item.getNameplateUrl() + ",bean.getNameplateText()=" + item.getNameplateText());
        tagsView2.setUserNameplate(item.getNameplateUrl(), item.getNameplateText());

        // With no level info, both badges are cleared. Otherwise each one is set to its large
        // string, or cleared when that string is null.
        UserLevelVo userLevelVo = item.getUserLevelVo();
        if (userLevelVo != null) {
            String weathResult = userLevelVo.getWeathLarge();
            if (weathResult != null) {
                tagsView2.setWealth(weathResult);
            } else
                tagsView2.setWealth(null);
            String charmResult = userLevelVo.getCharmLarge();
            if (charmResult != null) {
                tagsView2.setCharm(charmResult);
            } else {
                tagsView2.setCharm(null);
            }
        } else {
            tagsView2.setWealth(null);
            tagsView2.setCharm(null);
        }

    }
}
