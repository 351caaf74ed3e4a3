/*
 * Shows a SysMsgMengShengCommunityAttachment's title and content as one text in
 * im_customer_msg_text, and ignores clicks.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.text.TextUtils;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.dratavan.cutesound.R;

import com.dratavan.xchat_android_core.im.custom.bean.SysMsgMengShengCommunityAttachment;

/**
 * System community notice: its title and content.
 */
public class SysMsgMengShengCommunityViewHolder extends MsgViewHolderBase {
    private TextView mTvMsg;
    private SysMsgMengShengCommunityAttachment attachment;

    public SysMsgMengShengCommunityViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvMsg = (TextView) findViewById(R.id.tv_msg);
    }

    @Override
    protected void bindContentView() {
        attachment = (SysMsgMengShengCommunityAttachment) message.getAttachment();
        // Title and content are joined by a line break when both are set. An empty title leaves
        // the content alone, and an empty content leaves the title as it is.
        String text = attachment.title;
        if (!TextUtils.isEmpty(attachment.content)) {
            text = TextUtils.isEmpty(text) ? attachment.content : text + "\n" + attachment.content;
        }
        mTvMsg.setText(text);
    }

    /**
     * Overridden with an empty body, so a tap on the card starts nothing.
     */
    @Override
    protected void onItemClick() {
        // Community notices are read in place.
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_customer_msg_text;
    }
}
