// Stand-in for the NIM IM SDK: the future the in-process IM service hands back. Every request is worked out
// when it is made, so the future is already settled; setCallback reports the outcome on the calling thread.
package com.netease.nimlib.stub;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;

public final class ImFuture<T> implements AbortableFuture<T> {
    final int code;
    final T result;
    final Throwable exception;

    private ImFuture(int code, T result, Throwable exception) {
        this.code = code;
        this.result = result;
        this.exception = exception;
    }

    public static <T> ImFuture<T> success(T result) {
        return new ImFuture<>(ResponseCode.RES_SUCCESS, result, null);
    }

    public static <T> ImFuture<T> failed(int code) {
        return new ImFuture<>(code, null, null);
    }

    public static <T> ImFuture<T> error(Throwable t) {
        return new ImFuture<>(ResponseCode.RES_EXCEPTION, null, t);
    }

    public int getCode() {
        return code;
    }

    public T getResult() {
        return result;
    }

    public Throwable getException() {
        return exception;
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) return;
        if (exception != null) {
            callback.onException(exception);
        } else if (code == ResponseCode.RES_SUCCESS) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(code);
        }
    }

    @Override
    public boolean abort() {
        return false;
    }
}
