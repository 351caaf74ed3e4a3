/*
 * Shows a lucky-money claim notice as a single line of text built from the attachment's receiver
 * and owner nicknames. It uses the same text layout as the lucky-money card.
 */
package com.dratavan.cutesound.luckymoney.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.im.custom.bean.LuckyMoneyTipsAttachment;
import com.dratavan.xchat_android_core.luckymoney.LuckyMoneyInfo;

/**
 * Team tip line "X领取了Y的红包".
 */
public class LuckyMoneyTipsViewHolder extends MsgViewHolderBase {
    private TextView mTvMsg;

    public LuckyMoneyTipsViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvMsg = (TextView) findViewById(R.id.tv_msg);
    }

    @Override
    protected void bindContentView() {
        LuckyMoneyInfo info = ((LuckyMoneyTipsAttachment) message.getAttachment()).getLuckyMoneyInfo();
        // With no info the line is empty, whereas the card still shows its prefix.
        mTvMsg.setText(info == null ? "" : info.getReceiveNick() + "领取了" + info.getNick() + "的红包");
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_customer_msg_text;
    }
}
