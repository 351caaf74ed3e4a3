/*
 * Shows a LotteryAttachment's title. The LotteryInfo of the last bind is kept for the click, which
 * hands it to LotteryDialog.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.LotteryDialog;
import com.dratavan.xchat_android_core.activity.bean.LotteryInfo;
import com.dratavan.xchat_android_core.im.custom.bean.LotteryAttachment;

/**
 * Lottery notice card: its title; a click opens the lottery popup.
 */
public class MsgViewHolderLottery extends MsgViewHolderBase {
    private TextView mTvMsg;
    private LotteryInfo lotteryInfo;

    public MsgViewHolderLottery(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvMsg = (TextView) findViewById(R.id.tv_msg);
    }

    @Override
    protected void bindContentView() {
        // The info is stored on each bind, so a recycled row opens the lottery it currently shows.
        lotteryInfo = ((LotteryAttachment) message.getAttachment()).getLotteryInfo();
        // Missing info shows empty text instead of an earlier row's title.
        mTvMsg.setText(lotteryInfo == null ? "" : lotteryInfo.getTitle());
    }

    @Override
    protected void onItemClick() {
        LotteryDialog.start(context, lotteryInfo);
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_customer_msg_text;
    }
}
