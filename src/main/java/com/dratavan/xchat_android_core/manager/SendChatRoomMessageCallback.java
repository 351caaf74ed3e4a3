/*
 * Bridges the send callback for one chat room message to a SingleEmitter. On success it emits the
 * same ChatRoomMessage instance given at construction, so the subscriber gets back the message it
 * sent.
 */
package com.dratavan.xchat_android_core.manager;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.dratavan.xchat_android_library.utils.LogUtils;

import io.reactivex.SingleEmitter;

class SendChatRoomMessageCallback implements RequestCallback<Void> {

    final IMNetEaseManager manager;
    final SingleEmitter emitter;
    final ChatRoomMessage chatRoomMessage;

    SendChatRoomMessageCallback(IMNetEaseManager manager, SingleEmitter emitter, ChatRoomMessage chatRoomMessage) {
        this.manager = manager;
        this.emitter = emitter;
        this.chatRoomMessage = chatRoomMessage;
    }

    @Override
    public void onSuccess(Void aVoid) {
        emitter.onSuccess(chatRoomMessage);
    }

    @Override
    public void onFailed(int i) {
        emitter.onError(new Exception("错误码: " + i));
        // A failure becomes an error on the emitter and is also logged with its code under the
        // IMNetEaseManager tag.
        LogUtils.log("IMNetEaseManager", ":code== " + i);
    }

    @Override
    public void onException(Throwable throwable) {
        // The exception is logged before it is forwarded, the reverse of the failure order, and
        // the emitter receives the original Throwable.
        LogUtils.log("IMNetEaseManager", ": exception="+throwable);
        emitter.onError(throwable);
    }
}
