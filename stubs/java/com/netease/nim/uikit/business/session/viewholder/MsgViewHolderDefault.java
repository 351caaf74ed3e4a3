// Stand-in for the NIM UI kit (com.netease.nim.uikit.business.session.viewholder): shows a message that has no
// registered holder: its text, or the name of its kind.
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public class MsgViewHolderDefault extends MsgViewHolderBase {
    private TextView textView;

    public MsgViewHolderDefault(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected void inflateContentView() {
        textView = findViewById(android.R.id.text1);
    }

    @Override
    protected boolean isMiddleItem() {
        return message.getMsgType() == MsgTypeEnum.tip || message.getMsgType() == MsgTypeEnum.notification;
    }

    @Override
    protected void bindContentView() {
        String content = message.getContent();
        textView.setText(content != null && !content.isEmpty() ? content : message.getMsgType().getSendMessageTip());
    }
}
