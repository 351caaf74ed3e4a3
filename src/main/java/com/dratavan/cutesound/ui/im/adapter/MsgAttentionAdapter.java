/*
 * Binds each attention entry to a row that shows an avatar, an in-room indicator and a nickname
 * cut to five characters. Tapping the avatar opens the user's room when the entry has a non-zero
 * in-room uid, and the personal home page otherwise.
 */
package com.dratavan.cutesound.ui.im.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.NimSystemUtils;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.ui.im.bean.MsgAttentionBean;
import com.dratavan.cutesound.ui.widget.AvatarView;

import java.util.List;

public class MsgAttentionAdapter extends BaseQuickAdapter<MsgAttentionBean, BaseViewHolder> {

    public MsgAttentionAdapter(List<MsgAttentionBean> data) {
        super(R.layout.item_msg_attention, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgAttentionBean item) {
        // A null entry leaves the recycled row's views as they were.
        if (item == null) {
            return;
        }
        AvatarView avatarView = helper.getView(R.id.avatar_view);
        //头像
        String avatarUrl = item.getAvatar();
        if (avatarUrl == null || TextUtils.isEmpty(avatarUrl)) {
            avatarView.setAvatar(null);
        } else {
            avatarView.setAvatar(avatarUrl);
        }

        //用户是否在房间内
        final MsgAttentionBean.UserInRoomBean userInRoomBean = item.getUserInRoom();
        // The indicator needs both a non-zero room uid and a non-zero permit flag, while the click
        // handler below checks only the uid.
        avatarView.setUserOnline(userInRoomBean == null ? false :
                userInRoomBean.getUid() != 0 && userInRoomBean.getIsPermitRoom() != 0);
        //用户头像框
        avatarView.setHeadWear(null);
        //头像点击响应
        avatarView.setOnClickListener(v -> {
                    if (userInRoomBean == null || userInRoomBean.getUid() == 0) {
                        Navigator.openPersonalHome(mContext, item.getUid());
                    } else {
                        AVRoomActivity.start(mContext, userInRoomBean.getUid(), 1, 6);
                    }
                }
        );
        //昵称
        String nick = item.getNick();
        // A remark stored for this uid replaces the nickname.
        nick = NimSystemUtils.getInstance().fetchRemarkByUid(item.getUid() + "", nick);
        // Names longer than five characters are cut, so "ABCDEFG" is shown as "ABCDE...".
        helper.setText(R.id.tv_nickname, nick.length() > 5 ? nick.substring(0, 5) + "..." : nick);
    }
}
