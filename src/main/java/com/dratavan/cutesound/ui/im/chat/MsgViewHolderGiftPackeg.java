/*
 * Shows a GiftPackageAttachment as a one-line summary. The attachment from the last bind is kept
 * so that a click opens GiftPackageDialog with its prizes.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.giftpackage.GiftPackageDialog;
import com.dratavan.xchat_android_core.im.custom.bean.GiftPackageAttachment;

import java.util.ArrayList;

/**
 * Gift-package card: how many prizes the package holds; a click shows them.
 */
public class MsgViewHolderGiftPackeg extends MsgViewHolderBase {
    private TextView mTvMsg;
    private GiftPackageAttachment attachment;

    public MsgViewHolderGiftPackeg(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvMsg = (TextView) findViewById(R.id.tv_msg);
    }

    @Override
    protected void bindContentView() {
        attachment = (GiftPackageAttachment) message.getAttachment();
        // A null prize list counts as 0. Three prizes give "[礼包] 共3件礼物，点击查看".
        int count = attachment.prizes == null ? 0 : attachment.prizes.size();
        mTvMsg.setText("[礼包] 共" + count + "件礼物，点击查看");
    }

    @Override
    protected void onItemClick() {
        // A click before any bind, or on a package with no prizes, does nothing. The dialog gets a
        // new ArrayList copy of the prize list.
        if (attachment != null && attachment.prizes != null && attachment.prizes.size() > 0) {
            GiftPackageDialog.start(context, new ArrayList<>(attachment.prizes));
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_customer_msg_text;
    }
}
