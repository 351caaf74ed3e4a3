/*
 * Turns a GiftAttachment into one line of text in im_customer_msg_text. The wording depends on
 * whether the message was received or sent.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.im.custom.bean.GiftAttachment;

/**
 * Private-chat gift card: "送出/收到 礼物名 x数量" by the message direction.
 */
public class MsgViewHolderGift extends MsgViewHolderBase {
    private TextView mTvMsg;

    public MsgViewHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvMsg = (TextView) findViewById(R.id.tv_msg);
    }

    @Override
    protected void bindContentView() {
        GiftReceiveInfo info = ((GiftAttachment) message.getAttachment()).getGiftReceiveInfo();
        // Without receive info the text is cleared, so a recycled row does not keep an earlier
        // card's text.
        if (info == null) {
            mTvMsg.setText("");
            return;
        }
        // The gift object's name is used first; the send-side name is the fallback when no gift
        // object came along. For example, a received message with name X and count 3 gives "收到礼物 X
        // x3".
        String giftName = info.getGift() != null ? info.getGift().getGiftName() : info.getSendGiftName();
        mTvMsg.setText((isReceivedMessage() ? "收到礼物 " : "送出礼物 ") + giftName + " x" + info.getGiftNum());
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_customer_msg_text;
    }
}
