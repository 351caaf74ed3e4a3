/*
 * Shows an @-mention notice as one line of text and opens the mentioner's profile when it is
 * tapped. bindContentView reads the AitMeInfo from the attachment and stores its uid for
 * onItemClick. A uid of 0 stands for missing info, and a tap then does nothing.
 */
package com.dratavan.cutesound.public_chat_hall.msg.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.public_chat_hall.attachment.AitMeAttachment;

/**
 * "@me" notice from the public chat hall: who mentioned me and what they said; a click opens
 * their profile.
 */
public class MsgViewHolderAitMe extends MsgViewHolderBase {
    private TextView mTvMsg;
    /**
     * Set on each bind; 0 means there is nothing to open.
     */
    private long uid;

    public MsgViewHolderAitMe(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvMsg = (TextView) findViewById(R.id.tv_msg);
    }

    @Override
    protected void bindContentView() {
        AitMeAttachment.AitMeInfo info = ((AitMeAttachment) message.getAttachment()).getAitMeInfo();
        uid = info == null ? 0 : info.getUid();
        // For example, nick "A" with content "hi" gives "A @了你：hi".
        mTvMsg.setText(info == null ? "" : info.getNick() + " @了你：" + info.getContent());
    }

    @Override
    protected void onItemClick() {
        if (uid != 0) {
            Navigator.openPersonalHome(context, uid);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_customer_msg_text;
    }
}
