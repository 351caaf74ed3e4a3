/*
 * Adapts a NIM callback for a chat room member list query to a SingleEmitter. The member list is
 * emitted as the single value. A failure code is wrapped in an Exception whose message carries the
 * code, and an SDK exception is passed on unchanged.
 */
package com.dratavan.xchat_android_core.manager;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import io.reactivex.SingleEmitter;

import java.util.List;

class ChatRoomMemberListCallback implements RequestCallback<List<ChatRoomMember>> {
    final IMNetEaseManager manager;
    final SingleEmitter emitter;

    ChatRoomMemberListCallback(IMNetEaseManager manager, SingleEmitter emitter) {
        this.manager = manager;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(List<ChatRoomMember> chatRoomMembers) {
        emitter.onSuccess(chatRoomMembers);
    }

    @Override
    public void onFailed(int i) {
        emitter.onError(new Exception("错误码: " + i));
    }

    @Override
    public void onException(Throwable throwable) {
        emitter.onError(throwable);
    }
}
