package com.dratavan.xchat_android_core.kick;

import com.dratavan.xchat_android_core.base.IModel;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

/**
 * Sends the room's kick and magic messages one after another.
 */
public interface IKickModel extends IModel {

    void sendMessage(ChatRoomMessage message);

    void onSendRoomMessageSuccess(ChatRoomMessage message);
}
