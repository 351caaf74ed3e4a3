/*
 * Shows a SysMsgMengShengTopicAttachment's title and content in one text view. The attachment from
 * the last bind is kept so that a click can open its topic in DynamicTopicDetailActivity.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.text.TextUtils;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.dratavan.cutesound.R;
import com.mellador.siyu.circle.activity.DynamicTopicDetailActivity;
import com.dratavan.xchat_android_core.im.custom.bean.SysMsgMengShengTopicAttachment;

/**
 * System topic notice: its title and content; a click opens the topic.
 */
public class SysMsgMengShengTopicViewHolder extends MsgViewHolderBase {
    private TextView mTvMsg;
    private SysMsgMengShengTopicAttachment attachment;

    public SysMsgMengShengTopicViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvMsg = (TextView) findViewById(R.id.tv_msg);
    }

    @Override
    protected void bindContentView() {
        attachment = (SysMsgMengShengTopicAttachment) message.getAttachment();
        // Title and content are joined by a line break when both are present, so "A" and "B" give
        // two lines. An empty title shows only the content, and an empty content only the title.
        String text = attachment.title;
        if (!TextUtils.isEmpty(attachment.content)) {
            text = TextUtils.isEmpty(text) ? attachment.content : text + "\n" + attachment.content;
        }
        mTvMsg.setText(text);
    }

    @Override
    protected void onItemClick() {
        // A null or empty topic leaves the click without effect. Otherwise the topic string is
        // passed as it stands.
        if (!TextUtils.isEmpty(attachment.topic)) {
            DynamicTopicDetailActivity.start(context, attachment.topic);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_customer_msg_text;
    }
}
