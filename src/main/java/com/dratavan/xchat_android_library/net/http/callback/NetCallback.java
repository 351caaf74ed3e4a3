package com.dratavan.xchat_android_library.net.http.callback;

/**
 * Callback of an asynchronous request: the result, or a code and an error text.
 */
public interface NetCallback<T> {

    void onSuccess(T data);

    void onFail(int code, String error);
}
