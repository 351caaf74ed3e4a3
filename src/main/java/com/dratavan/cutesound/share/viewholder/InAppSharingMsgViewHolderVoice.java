/*
 * Renders a voice-room share message as a card and enters the shared room on click.
 * bindContentView casts the attachment to a voice share and stores its room uid, and onItemClick
 * passes that uid to AVRoomActivity.
 */
package com.dratavan.cutesound.share.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.im.custom.bean.InAppSharingVoiceAttachment;

/**
 * In-app share card for a voice room; a click enters the room.
 */
public class InAppSharingMsgViewHolderVoice extends MsgViewHolderBase {
    private ImageView ivAvatar;
    private TextView tvNick;
    private TextView tvDesc;
    private TextView tvType;
    private TextView tvEnter;
    private long roomUid;

    public InAppSharingMsgViewHolderVoice(BaseMultiItemFetchLoadAdapter adapter) {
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
        // The attachment must be a voice share, or this cast throws.
        InAppSharingVoiceAttachment a = (InAppSharingVoiceAttachment) message.getAttachment();
        // Overwritten on each bind, so a reused holder always opens the room of the message it
        // currently shows.
        roomUid = a.getRoomUid();
        ImageLoadUtils.loadImage(context, a.getAvatar(), ivAvatar);
        tvNick.setText(a.getTitle());
        tvDesc.setText(a.getDesc());
        tvType.setText("语音房");
        // Shown on every voice card, although a click does nothing when the uid is 0.
        tvEnter.setText("立即前往");
    }

    @Override
    protected void onItemClick() {
        if (roomUid != 0) {
            AVRoomActivity.start(context, roomUid);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_share_room;
    }
}
