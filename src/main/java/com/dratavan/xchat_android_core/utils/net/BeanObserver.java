package com.dratavan.xchat_android_core.utils.net;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * A Single observer that hands the result to onSuccess and an error as its message to onErrorMsg.
 */
public abstract class BeanObserver<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        onErrorMsg(e == null ? "" : e.getMessage());
    }

    public void onErrorMsg(String error) {
    }
}
