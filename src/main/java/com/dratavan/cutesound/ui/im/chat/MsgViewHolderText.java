/*
 * Shows the text carried by a car attachment or a decoration-notice attachment, and routes a tap
 * according to which one was bound. bindContentView clears both attachment fields before setting
 * the matching one, so onItemClick sees only the current message's attachment. Any other
 * attachment type shows empty text and ignores taps.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.decoration.view.MyDecorationActivity;
import com.dratavan.cutesound.ui.im.RouterHandler;
import com.dratavan.xchat_android_core.im.custom.bean.CarAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MyDecorationNoticeMsgAttachment;

public class MsgViewHolderText extends MsgViewHolderBase{

    private TextView mTvMsg;
    private CarAttachment mCarAttachment;
    private MyDecorationNoticeMsgAttachment awardAttachment;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvMsg = (TextView) findViewById(R.id.tv_msg);
    }

    @Override
    protected void bindContentView() {
        String msg = "";
        // Reset on every bind because the holder is reused; otherwise a tap could act on a
        // previous message's attachment.
        mCarAttachment = null;
        awardAttachment = null;
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof CarAttachment) {
            mCarAttachment = ((CarAttachment) attachment);
            msg = mCarAttachment.msg;
        } else if (attachment instanceof MyDecorationNoticeMsgAttachment) {
            awardAttachment = (MyDecorationNoticeMsgAttachment) attachment;
            msg = awardAttachment.msg;
        }
        mTvMsg.setText(msg);
    }

    @Override
    protected void onItemClick() {
        if (mCarAttachment != null) {
            // Only a car message whose mSecond is 151 opens the decoration screen, passing 0;
            // other car messages ignore taps.
            if (mCarAttachment.mSecond == 151) {
                MyDecorationActivity.start(context, 0);
            }
        } else if (awardAttachment != null) {
            // Decoration notices hand their own router type and value to RouterHandler.
            RouterHandler.handle(context, awardAttachment.routerType, awardAttachment.routerValue);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_customer_msg_text;
    }
}
