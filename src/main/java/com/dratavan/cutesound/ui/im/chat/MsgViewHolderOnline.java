/*
 * Shows an OpenRoomNotiAttachment as the sender's nick plus a fixed invitation. The attachment's
 * uid is kept as roomUid for the click, which starts AVRoomActivity with it.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.xchat_android_core.im.custom.bean.OpenRoomNotiAttachment;

/**
 * "A followed user opened a room" card; a click enters that room.
 */
public class MsgViewHolderOnline extends MsgViewHolderBase {
    private TextView mTvMsg;
    private long roomUid;

    public MsgViewHolderOnline(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvMsg = (TextView) findViewById(R.id.tv_msg);
    }

    @Override
    protected void bindContentView() {
        OpenRoomNotiAttachment attachment = (OpenRoomNotiAttachment) message.getAttachment();
        // Overwritten on each bind, so a recycled row opens the room it now shows.
        roomUid = attachment.getUid();
        mTvMsg.setText(attachment.getNick() + " 开启了房间，快去看看吧");
    }

    @Override
    protected void onItemClick() {
        // A uid of 0, which is also the field's value before any bind, opens nothing.
        if (roomUid != 0) {
            AVRoomActivity.start(context, roomUid);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_customer_msg_text;
    }
}
