/*
 * Renders a shared card that is either an H5 activity link or a voice room, chosen by the
 * attachment type. bindContentView fills the avatar and texts and stores one tap target: h5Url for
 * a link (with roomUid set to 0), or roomUid for a room (with h5Url set to null). onItemClick
 * reads those two fields, preferring the room when roomUid is nonzero, so binding must happen
 * before taps mean anything.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.im.attachment.ShareH5InfoAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomInfoAttachment;

public class MsgViewHolderShareRoom extends MsgViewHolderBase {
    private ImageView ivAvatar;
    private TextView tvNick;
    private TextView tvDesc;
    private TextView tvType;
    private TextView tvEnter;
    String h5Url;
    /**
     * Zero means the card has no room target, and the tap falls through to h5Url.
     */
    private long roomUid;

    public MsgViewHolderShareRoom(BaseMultiItemFetchLoadAdapter adapter) {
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

        // Any attachment that is not a ShareH5InfoAttachment is cast to RoomInfoAttachment, so
        // only these two types can be bound here.
        if (message.getAttachment()instanceof ShareH5InfoAttachment) {
            ShareH5InfoAttachment attachment = (ShareH5InfoAttachment) message.getAttachment();
            if (attachment == null || attachment.info == null) {
                // Returning early leaves the views and tap targets from the previous binding of
                // this holder unchanged.
                return;
            }
            ImageLoadUtils.loadKtvRoundBackground(context, attachment.info.getImgUrl(), ivAvatar);
            tvNick.setText(attachment.info.getTitle());
            tvDesc.setText(attachment.info.getDesc());
            tvType.setText("活动");
            tvEnter.setText("点击查看");

            h5Url = attachment.info.getLink();
            // Clearing roomUid makes onItemClick fall through to opening the link.
            roomUid = 0;
        }
        else {
            RoomInfoAttachment attachment = (RoomInfoAttachment) message.getAttachment();
            if (attachment == null) {
                return;
            }

            // Only the attachment is null-checked here; roomInfo itself must be present.
            roomUid = attachment.roomInfo.getUid();
            // Nulling the URL means a room card with uid 0 does nothing when tapped.
            h5Url = null;
            ImageLoadUtils.loadKtvRoundBackground(context, attachment.roomInfo.getAvatar(), ivAvatar);
            // A null or empty room tag falls back to a fixed label.
            if (TextUtils.isEmpty(attachment.roomInfo.getRoomTag())) {
                tvNick.setText("[大神带飞]");
            } else {
                tvNick.setText(attachment.roomInfo.getRoomTag());
            }
            tvDesc.setText(attachment.roomInfo.title);
            tvType.setText("房间");
            tvEnter.setText("立即前往");
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // Bind sets only one of the two targets, so at most one branch applies; an empty URL with
        // roomUid 0 ignores the tap.
        if (roomUid != 0) {
            AVRoomActivity.start(context, roomUid);
        } else if (!TextUtils.isEmpty(h5Url)) {
            CommonWebViewActivity.start(context, h5Url);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_share_room;
    }
}
