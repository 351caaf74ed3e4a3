/*
 * Renders an in-app share message as a card with a picture, title, description and kind label.
 * bindContentView reads the message's attachment as a room, family or team share, and it records a
 * room uid only for a room share. onItemClick uses that uid to enter the room. Family and team
 * cards keep roomUid at 0, so they show no enter label and ignore clicks.
 */
package com.dratavan.cutesound.share.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.im.custom.bean.InAppSharingFamilyAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.InAppSharingRoomAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.InAppSharingTeamAttachment;

/**
 * In-app share card for a room, a family or a group: picture, title, description and kind. A
 * shared room is entered on click; families and groups are shown only.
 */
public class InAppSharingMsgViewHolder extends MsgViewHolderBase {
    private ImageView ivAvatar;
    private TextView tvNick;
    private TextView tvDesc;
    private TextView tvType;
    private TextView tvEnter;
    /**
     * Uid of the shared room for the message bound last; 0 means there is nothing to enter.
     */
    private long roomUid;

    public InAppSharingMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        ivAvatar = (ImageView) findViewById(R.id.iv_avatar);
        tvNick = (TextView) findViewById(R.id.tv_nick);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
        tvType = (TextView) findViewById(R.id.tv_type);
        tvEnter = (TextView) findViewById(R.id.tv_enter);
    }

    @Override
    protected void bindContentView() {
        // Reset on each bind because the holder is reused for other messages; without it, a family
        // or team card could keep an earlier room's uid and open that room on click.
        roomUid = 0;
        String avatar, title, desc, type;
        if (message.getAttachment() instanceof InAppSharingRoomAttachment) {
            InAppSharingRoomAttachment a = (InAppSharingRoomAttachment) message.getAttachment();
            roomUid = a.getRoomUid();
            avatar = a.getAvatar();
            title = a.getTitle();
            desc = a.getDesc();
            type = "房间";
        } else if (message.getAttachment() instanceof InAppSharingFamilyAttachment) {
            InAppSharingFamilyAttachment a = (InAppSharingFamilyAttachment) message.getAttachment();
            avatar = a.getAvatar();
            title = a.getTitle();
            desc = a.getDesc();
            type = "家族";
        } else {
            InAppSharingTeamAttachment a = (InAppSharingTeamAttachment) message.getAttachment();
            avatar = a.getAvatar();
            title = a.getTitle();
            desc = a.getDesc();
            type = "群聊";
        }
        ImageLoadUtils.loadImage(context, avatar, ivAvatar);
        tvNick.setText(title);
        tvDesc.setText(desc);
        tvType.setText(type);
        // The label follows the uid, not the kind, so a room share whose uid is 0 also shows no
        // label and does nothing on click.
        tvEnter.setText(roomUid != 0 ? "立即前往" : "");
    }

    @Override
    protected void onItemClick() {
        if (roomUid != 0) {
            AVRoomActivity.start(context, roomUid);
        }
    }

    @Override
    protected int getContentResId() {
        // Uses the same room-share layout as the voice card.
        return R.layout.layout_msg_share_room;
    }
}
