/*
 * Renders a moment-comment message as a centred tip row with no bubble, avatar or read receipt.
 * inflateContentView casts the message attachment to MomentCommentAttachment, shows its text, and
 * wires the button to open that moment's detail page; bindContentView adds nothing, so the content
 * is set only when the view is inflated.
 */
package com.dratavan.cutesound.ui.im;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.im.custom.bean.MomentCommentAttachment;
import com.mellador.siyu.circle.activity.CircleDetailActivity;

public class MsgViewHolderMomentComment extends MsgViewHolderBase {
    public MsgViewHolderMomentComment(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_moment_pass;
    }

    @Override
    protected void inflateContentView() {
        // The cast assumes this holder is registered only for MomentCommentAttachment messages.
        MomentCommentAttachment attachment = (MomentCommentAttachment) message.getAttachment();
        TextView textView = findViewById(R.id.tips);
        textView.setText(attachment.getMomentMsgBean().getMsg());
        // The moment id is read when the button is tapped, from the attachment captured at
        // inflation.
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
