// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.chatroom.model): the notification of a chat-room queue change (key, new content).
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.chatroom.constant.ChatRoomQueueChangeType;

import java.util.Map;

public class ChatRoomQueueChangeAttachment extends ChatRoomNotificationAttachment {
    private ChatRoomQueueChangeType chatRoomQueueChangeType = ChatRoomQueueChangeType.undefined;
    private String key;
    private String content;
    private Map<String, String> contentMap;

    public ChatRoomQueueChangeType getChatRoomQueueChangeType() {
        return chatRoomQueueChangeType;
    }

    public void setChatRoomQueueChangeType(ChatRoomQueueChangeType type) {
        this.chatRoomQueueChangeType = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** The removed items of a PARTCLEAR change, key to content. */
    public Map<String, String> getContentMap() {
        return contentMap;
    }

    public void setContentMap(Map<String, String> contentMap) {
        this.contentMap = contentMap;
    }
}
