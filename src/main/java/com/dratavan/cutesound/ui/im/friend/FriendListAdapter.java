/*
 * Binds one UserInfo to a friend-list row: avatar with an online marker or headwear, name, gender,
 * wealth and charm badges, nameplate, and avatar tap handling. Send mode or type 4 turns avatar
 * taps into no-ops. Taps on the follow icon and the send button reach the host through the
 * adapter's child-click listener.
 */
package com.dratavan.cutesound.ui.im.friend;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.netease.nim.uikit.common.util.NimSystemUtils;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.AbstractUserCardBinding;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.UserInRoomInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.NumberUtils;

public class FriendListAdapter extends BaseAdapter<UserInfo> {
    private int type;
    private boolean isSend;

    public void setType(int type) {
        this.type = type;
    }

    public void setSend(boolean send) {
        isSend = send;
    }

    /**
     * The type given here goes only to the base class; the field the click handlers read stays 0
     * until setType is called.
     */
    public FriendListAdapter(int layoutResId, int type) {
        super(layoutResId, type);
    }

    @Override
    protected void convert(BindingViewHolder holder, UserInfo bean) {
        super.convert(holder, bean);
        holder.addOnClickListener(R.id.iv_followed);
        ((AbstractUserCardBinding) holder.getBinding()).avatarView.setOnClickListener(view -> {
            // Null beans and uid 90000000 are ignored. A view keeps one click listener, so the
            // setOnClickListener further down on the same view would replace this one.
            if (bean == null) {
                return;
            }
            if ("90000000".equals(String.valueOf(bean.getUid()))) {
                return;
            }
            if (!isSend && type != 4) {
                Navigator.openPersonalHome(mContext, NumberUtils.parseLong(String.valueOf(bean.getUid())));
            }
        });
        holder.setVisible(R.id.tv_send, isSend)
                .addOnClickListener(R.id.tv_send);
        AvatarView avatarView = holder.getView(R.id.avatar_view);
        avatarView.setAvatar(bean.getAvatar());

        bean.getGender();
        // 是否在线
        ImageView ivOnLine = holder.getView(R.id.iv_on_line);
        // Reset first, so a reused row that matches no branch below keeps nothing from its
        // previous user.
        avatarView.setUserOnline(false);
        ivOnLine.setVisibility(View.GONE);
        avatarView.setHeadWear(null);
        // Type 3 marks the avatar itself, 2 shows the separate marker, and any other value shows
        // headwear instead.
        if (bean.getOnlineType() == 3) {
            avatarView.setUserOnline(true);
        } else if (bean.getOnlineType() == 2) {
            ivOnLine.setVisibility(View.VISIBLE);
        } else {
            if (bean.getUserHeadwear() != null) {
                avatarView.setHeadWear(bean.getUserHeadwear());
            }
        }
        final UserInRoomInfo userInRoom = bean.getUserInRoom();
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("90000000".equals(String.valueOf(bean.getUid())) || isSend || type == 4) {
                    return;
                }
                // No room info, or a room uid of 0, opens the personal page; otherwise the room
                // with that uid opens.
                if (userInRoom == null || userInRoom.getUid() == 0) {
                    Navigator.openPersonalHome(mContext, bean.getUid());
                } else {
                    //房间在线
                    AVRoomActivity.start(mContext, userInRoom.getUid(), 1);
                }
            }
        });
        //昵称
        TagsView tagsView = holder.getView(R.id.tags_view);
        // The name comes from the IM remark lookup for this uid, which is also given the nick, and
        // is drawn in white.
        tagsView.setUserName(NimSystemUtils.getInstance().fetchRemarkByUid(bean.getUid() + "", bean.getNick()), Color.parseColor("#FFFFFF"));

        //等级
        TagsView tagsView2 = holder.getView(R.id.tags_view2);
        tagsView2.setGender(bean.getGender());
        UserLevelVo userLevelVo = bean.getUserLevelVo();
        // A missing level or icon passes null, so a reused row drops the last user's wealth or
        // charm badge.
        if (userLevelVo != null){
            String weathLarge = userLevelVo.getWeathLarge();
            if (weathLarge != null){
                tagsView2.setWealth(weathLarge);
            }else {
                tagsView2.setWealth(null);
            }
            String charmLarge = userLevelVo.getCharmLarge();
            if (charmLarge != null){
                tagsView2.setCharm(charmLarge);
            }else {
                tagsView2.setCharm(null);
            }
        }else {
            tagsView2.setWealth(null);
            tagsView2.setCharm(null);
        }
        tagsView2.setUserNameplate(bean.getNameplateUrl(), bean.getNameplateText());
    }
}
