/*
 * Chat list row for guard messages: inflateContentView looks up the title and content views of the
 * im_guard_msg_text layout, and bindContentView copies the GuardAttachment's title and msg into
 * them on each bind.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.im.custom.bean.GuardAttachment;

public class GuardOutTimeHolder extends MsgViewHolderBase {
    private TextView mTitleMsg;
    private TextView mMessageMsg;

    public GuardOutTimeHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTitleMsg = (TextView) findViewById(R.id.title);
        mMessageMsg = (TextView) findViewById(R.id.content);
    }

    @Override
    protected void bindContentView() {
        GuardAttachment attachment = (GuardAttachment) message.getAttachment();
        // A null attachment skips both setText calls, so the views keep whatever text this reused
        // holder showed last.
        if (attachment != null) {
            mTitleMsg.setText(attachment.title);
            mMessageMsg.setText(attachment.msg);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_guard_msg_text;
    }
}
