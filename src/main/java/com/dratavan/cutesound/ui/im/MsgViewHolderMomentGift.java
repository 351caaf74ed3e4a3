/*
 * Renders a moment-gift message as a centred tip row without bubble, avatar or read receipt, using
 * the same layout as the other moment holders. inflateContentView casts the attachment to
 * MomentGiftSendAttachment, fills the tip text, and makes the button open the moment detail page,
 * while bindContentView leaves everything as inflated.
 */
package com.dratavan.cutesound.ui.im;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.im.custom.bean.MomentGiftSendAttachment;
import com.mellador.siyu.circle.activity.CircleDetailActivity;

public class MsgViewHolderMomentGift extends MsgViewHolderBase {
    public MsgViewHolderMomentGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_moment_pass;
    }

    @Override
    protected void inflateContentView() {
        // The cast assumes this holder only ever receives MomentGiftSendAttachment messages.
        MomentGiftSendAttachment attachment = (MomentGiftSendAttachment) message.getAttachment();
        TextView textView = findViewById(R.id.tips);
        textView.setText(attachment.getMomentMsgBean().getMsg());
        // The listener captures the attachment and looks up the moment id at tap time, then opens
        // CircleDetailActivity with it.
        findViewById(R.id.tv_btn).setOnClickListener(v -> {
            String momentId = attachment.getMomentMsgBean().getMomentId();
            CircleDetailActivity.start(context,momentId);
        });
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected void bindContentView() {

    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
