/*
 * Adapts a NIM RequestCallback<Void> to an RxJava SingleEmitter, so an SDK request can back a
 * Single: success emits true, and a failure code or a thrown exception becomes onError.
 */
package com.dratavan.xchat_android_core.manager;

import com.netease.nimlib.sdk.RequestCallback;

import io.reactivex.SingleEmitter;

class BooleanCallback implements RequestCallback<Void> {
    final IMNetEaseManager manager;
    final SingleEmitter emitter;

    BooleanCallback(IMNetEaseManager manager, SingleEmitter emitter) {
        this.manager = manager;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(Void aVoid) {
        emitter.onSuccess(true);
    }

    @Override
    public void onFailed(int i) {
        // The numeric SDK failure code survives only as text inside the exception message.
        emitter.onError(new Exception("错误码: " + i));
    }

    @Override
    public void onException(Throwable throwable) {
        emitter.onError(throwable);
    }
}
