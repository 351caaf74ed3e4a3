/*
 * Binds a NoticeAttachment message into the single text view of im_customer_msg_text, which
 * inflateContentView finds before each bind. Title and content are joined by a line break when
 * both are present: title "A" with content "B" shows "A" and "B" on two lines. An empty title
 * shows "B" alone, and an empty content leaves the title as it is.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.text.TextUtils;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.im.custom.bean.NoticeAttachment;

/**
 * Notice card: the notice's title, with its content on the next line when there is one.
 */
public class MsgViewHolderContent extends MsgViewHolderBase {
    private TextView mTvMsg;

    public MsgViewHolderContent(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvMsg = (TextView) findViewById(R.id.tv_msg);
    }

    @Override
    protected void bindContentView() {
        NoticeAttachment attachment = (NoticeAttachment) message.getAttachment();
        String text = attachment.getTitle();
        if (!TextUtils.isEmpty(attachment.getContent())) {
            text = TextUtils.isEmpty(text) ? attachment.getContent() : text + "\n" + attachment.getContent();
        }
        mTvMsg.setText(text);
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_customer_msg_text;
    }
}
