// Stand-in for the NIM IM SDK: a chat-room message of the in-process IM service.
package com.netease.nimlib.stub;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class ImChatRoomMessage extends ImMessage implements ChatRoomMessage {
    ChatRoomMessageExtension extension;

    public static ImChatRoomMessage outgoing(String roomId, MsgTypeEnum type) {
        ImChatRoomMessage m = new ImChatRoomMessage();
        m.init(roomId, SessionTypeEnum.ChatRoom, type);
        return m;
    }

    @Override
    ImChatRoomMessage copy() {
        ImChatRoomMessage c = (ImChatRoomMessage) copyInto(new ImChatRoomMessage());
        // Both copies share one extension object, unlike the SDK, where each received message has
        // its own.
        c.extension = extension;
        return c;
    }

    @Override
    public ChatRoomMessageExtension getChatRoomMessageExtension() {
        return extension;
    }
}
