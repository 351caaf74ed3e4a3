/*
 * Carries one headline bean as an event payload; the setter returns the same instance, so creating
 * and filling the event chain in one expression.
 */
package com.dratavan.xchat_android_core.public_chat_hall.event;

import com.dratavan.xchat_android_core.home.bean.PublicChatMsgOutSideBean;

public class PublicChatHallHeadMessageEvent {
   public PublicChatMsgOutSideBean.HeadlineVoBean headlineVoBean;

    public PublicChatHallHeadMessageEvent setHeadlineVoBean(PublicChatMsgOutSideBean.HeadlineVoBean headlineVoBean){
        this.headlineVoBean  = headlineVoBean;
        return this;
    }
}
