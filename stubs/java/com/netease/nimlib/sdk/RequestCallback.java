// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk): the callback of an asynchronous request.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
