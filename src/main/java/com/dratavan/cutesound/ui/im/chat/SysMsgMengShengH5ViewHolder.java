/*
 * Shows a SysMsgMengShengH5Attachment's title and content in one text view. The attachment from
 * the last bind is kept so that a click can open its url in CommonWebViewActivity.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.text.TextUtils;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.im.custom.bean.SysMsgMengShengH5Attachment;

/**
 * System H5 notice: its title and content; a click opens the page.
 */
public class SysMsgMengShengH5ViewHolder extends MsgViewHolderBase {
    private TextView mTvMsg;
    private SysMsgMengShengH5Attachment attachment;

    public SysMsgMengShengH5ViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvMsg = (TextView) findViewById(R.id.tv_msg);
    }

    @Override
    protected void bindContentView() {
        attachment = (SysMsgMengShengH5Attachment) message.getAttachment();
        // The two parts are joined with a line break: title "A" and content "B" give two lines. An
        // empty title shows only the content, and an empty content shows only the title.
        String text = attachment.title;
        if (!TextUtils.isEmpty(attachment.content)) {
            text = TextUtils.isEmpty(text) ? attachment.content : text + "\n" + attachment.content;
        }
        mTvMsg.setText(text);
    }

    @Override
    protected void onItemClick() {
        // A null or empty url makes the click do nothing. The attachment read here is the one
        // stored by the last bind.
        if (!TextUtils.isEmpty(attachment.url)) {
            CommonWebViewActivity.start(context, attachment.url);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_customer_msg_text;
    }
}
