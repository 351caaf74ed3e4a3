/*
 * Binds each UserInfo in a followed-users list to an attention_item row. convert fills the follow
 * label, the avatar with its online marker or headwear, the display name, gender, nameplate and
 * wealth and charm badges, and it wires the avatar click. A tap on the follow label is only
 * registered on the holder, so the host screen handles it through the adapter's child-click
 * listener. The avatar tap is handled here and opens either the user's room or their personal home
 * page.
 */
package com.dratavan.cutesound.ui.relation.adapter;

import android.graphics.Color;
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

import java.util.List;

public class AttentionListAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    public AttentionListAdapter(List<UserInfo> data) {
        super(R.layout.attention_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        if (item == null) {
            return;
        }

        helper.addOnClickListener(R.id.iv_followed);
        TextView followed = helper.getView(R.id.iv_followed);
        int focusStatus = item.getFocusStatus();
        // Status 1 shows the followed text and status 2 shows the mutual-follow text.
        if (focusStatus == 1) {
            followed.setText("已关注");
        } else if (focusStatus == 2) {
            followed.setText("已互粉");
        }
        AvatarView avatarView = helper.getView(R.id.avatar_view);
        String avatar = item.getAvatar();
        // Null and empty avatar strings both end in setAvatar(null).
        if (avatar != null && !TextUtils.isEmpty(avatar)) {
            avatarView.setAvatar(avatar);
        } else {
            avatarView.setAvatar(null);
        }
        int gender = item.getGender();

        ImageView iv_on_line = helper.getView(R.id.iv_on_line);
        // Rows are recycled, so the online flag, the online icon and the headwear are cleared
        // first and then at most one of them is set for this user. Without this reset, a reused
        // row would keep the previous user's markers.
        avatarView.setUserOnline(false);
        iv_on_line.setVisibility(View.GONE);
        avatarView.setHeadWear(null);
        // Online type 3 marks the avatar itself and type 2 shows the separate icon. Headwear is
        // applied only for other types, so it never appears together with either online marker.
        if (item.getOnlineType() == 3) {
            avatarView.setUserOnline(true);
        } else if (item.getOnlineType() == 2) {
            iv_on_line.setVisibility(View.VISIBLE);
        } else {
            if (item.getUserHeadwear() != null) {
                avatarView.setHeadWear(item.getUserHeadwear());
            }
        }

        // The room info is read at bind time and captured by the listener. A non-null info with a
        // nonzero uid opens that room. A null info or uid 0 opens the user's personal home page
        // instead.
        UserInRoomInfo inRoomInfo = item.getUserInRoom();
        avatarView.setOnClickListener(v -> {

            if (inRoomInfo != null && inRoomInfo.getUid() != 0) {
                AVRoomActivity.start(mContext, inRoomInfo.getUid(), 1, 6);
            } else {
                Navigator.openPersonalHome(mContext, item.getUid());
            }

        });

        TagsView tagsView1 = helper.getView(R.id.tags_view);
        // The shown name is the remark that NimSystemUtils finds for this uid, with the nick
        // passed as the fallback, drawn in white.
        tagsView1.setUserName(NimSystemUtils.getInstance().fetchRemarkByUid(item.getUid() + "", item.getNick()), Color.parseColor("#FFFFFF"));

        TagsView tagsView2 = helper.getView(R.id.tags_view2);
        tagsView2.setGender(gender);
        tagsView2.setUserNameplate(item.getNameplateUrl(), item.getNameplateText());

        // Wealth and charm are each set to their large badge string or cleared with null, so a
        // recycled row never keeps another user's badges.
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
