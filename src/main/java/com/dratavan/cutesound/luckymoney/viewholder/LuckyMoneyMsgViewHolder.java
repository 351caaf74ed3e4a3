/*
 * Shows a team lucky-money message as one line of text and opens the claim dialog when it is
 * tapped. bindContentView takes the LuckyMoneyInfo from the attachment and keeps it in info, which
 * onItemClick reads. Without info the line is only the prefix, and a tap does nothing.
 */
package com.dratavan.cutesound.luckymoney.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.luckymoney.dialog.LuckyMoneyDialog;
import com.dratavan.xchat_android_core.im.custom.bean.LuckyMoneyAttachment;
import com.dratavan.xchat_android_core.luckymoney.LuckyMoneyInfo;

/**
 * Team lucky-money card: whose lucky money it is; a click opens it (LuckyMoneyDialog).
 */
public class LuckyMoneyMsgViewHolder extends MsgViewHolderBase {
    private TextView mTvMsg;
    /**
     * Replaced on each bind, so it always belongs to the message the holder currently shows.
     */
    private LuckyMoneyInfo info;

    public LuckyMoneyMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvMsg = (TextView) findViewById(R.id.tv_msg);
    }

    @Override
    protected void bindContentView() {
        info = ((LuckyMoneyAttachment) message.getAttachment()).getLuckyMoneyInfo();
        // The "[红包]" prefix is shown even when the attachment has no info.
        mTvMsg.setText("[红包] " + (info == null ? "" : info.getNick() + "的红包，点击领取"));
    }

    @Override
    protected void onItemClick() {
        if (info != null) {
            // The dialog also gets the message uuid along with the info.
            new LuckyMoneyDialog(context, info, message.getUuid()).show();
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_customer_msg_text;
    }
}
