package com.dratavan.xchat_android_core.utils.net;

import com.dratavan.xchat_android_library.utils.LogUtils;

import io.reactivex.functions.BiConsumer;

/**
 * A subscriber for Single.subscribe(BiConsumer) that never lets an error reach the RxJava error
 * hook: the error arrives as its message (null when the call succeeded).
 */
public class DontWarnObserver<T> implements BiConsumer<T, Throwable> {

    private static final String TAG = "DontWarnObserver";

    @Override
    public void accept(T t, Throwable throwable) throws Exception {
        acceptThrowable(t, throwable);
    }

    public void acceptThrowable(T t, Throwable throwable) {
        accept(t, throwable == null ? null : throwable.getMessage());
    }

    public void accept(T t, String error) {
        if (error != null) {
            LogUtils.d(TAG, "error: " + error);
        }
    }
}
