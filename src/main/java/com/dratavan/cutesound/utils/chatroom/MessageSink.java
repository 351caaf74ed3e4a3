/*
 * Contract for a buffer that accepts chat room messages between start and stop.
 */
package com.dratavan.cutesound.utils.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

public interface MessageSink {
    void add(ChatRoomMessage message);

    void start();

    void stop();
}
