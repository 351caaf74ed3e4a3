/*
 * Every method has an empty default, so implementers override only the outcomes they need.
 */
package com.dratavan.xchat_android_core.xim.abs;

/**
 * 跟Request交互，网络请求回调
 */
public interface XRequestCallback<T> {
    default void onSuccess(T t) {
    }

    default void onFailed(int code) {
    }

    default void onException(Throwable exception) {
    }
}
