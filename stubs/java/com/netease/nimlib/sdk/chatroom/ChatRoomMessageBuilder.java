// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.chatroom): makes outgoing chat-room messages from the logged-in account.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.stub.ImChatRoomMessage;

public class ChatRoomMessageBuilder {

    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        ImChatRoomMessage m = ImChatRoomMessage.outgoing(roomId, MsgTypeEnum.text);
        m.setContent(text);
        return m;
    }

    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        ImChatRoomMessage m = ImChatRoomMessage.outgoing(roomId, MsgTypeEnum.custom);
        m.setAttachment(attachment);
        return m;
    }

    public static ChatRoomMessage createTipMessage(String roomId) {
        return ImChatRoomMessage.outgoing(roomId, MsgTypeEnum.tip);
    }
}
