// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.chatroom.constant): how the chat-room queue changed.
package com.netease.nimlib.sdk.chatroom.constant;

public enum ChatRoomQueueChangeType {
    undefined, OFFER, POLL, DROP, PARTCLEAR
}
