/*
 * Read-only team message view: isAllowSendMessage always returns false. Loaded messages are pruned
 * in place according to an enterType taken from the fragment arguments. Only custom messages whose
 * attachment is non-null are examined, and they are matched on their first and second codes.
 * Removal goes through the list's iterator, so the list handed in must support removal, and the
 * same list object is returned.
 */
package com.dratavan.cutesound.team.view;

import android.os.Bundle;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dratavan.cutesound.ui.im.NimMessageFragment;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;

import java.util.Iterator;
import java.util.List;

public class TeamMessageFilterFragment extends NimMessageFragment {
    /**
     * Defaults to 0; onActivityCreated overwrites it from the "enterType" argument, which must
     * happen before history is filtered.
     */
    private int enterType = 0;

    public TeamMessageFilterFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            this.enterType = getArguments().getInt("enterType");
        }

    }

    @Override
    public List<IMMessage> filterLoadedMessage(List<IMMessage> messages) {
        return messages != null ? this.filterByEnterType(messages) : messages;
    }

    public List<IMMessage> filterByEnterType(List<IMMessage> messages) {
        if (messages != null) {
            Iterator it = messages.iterator();

            while(it.hasNext()) {
                IMMessage message = (IMMessage)it.next();
                if (message.getMsgType() == MsgTypeEnum.custom) {
                    // Assumes every custom message carries a CustomAttachment; any other
                    // attachment type would fail the cast.
                    CustomAttachment attachment = (CustomAttachment)message.getAttachment();
                    if (attachment != null) {
                        int second = attachment.getSecond();
                        switch(attachment.getFirst()) {
                            case 58:
                                switch(second) {
                                    case 580:
                                    case 587:
                                    case 588:
                                    case 589:
                                        // With enterType 0, seconds 580, 587, 588 and 589 under
                                        // first 58 are dropped, while 581 is kept.
                                        if (this.enterType == 0) {
                                            it.remove();
                                        }
                                        break;
                                    case 581:
                                        // With enterType 1 only 581 is dropped, so the two entry
                                        // types hide different message sets.
                                        if (this.enterType == 1) {
                                            it.remove();
                                        }
                                }
                            // There is no break after the inner switch, so code 58 falls into
                            // these labels and stops at the break; it never reaches the removal
                            // under 64.
                            case 59:
                            case 60:
                            case 61:
                            case 62:
                            case 63:
                            default:
                                break;
                            // Messages with first code 64 are removed whatever the enterType.
                            case 64:
                                it.remove();
                        }
                    }
                }
            }
        }

        return messages;
    }

    @Override
    public boolean isAllowSendMessage(IMMessage message) {
        return false;
    }
}
