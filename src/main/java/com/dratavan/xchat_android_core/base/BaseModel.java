package com.dratavan.xchat_android_core.base;

import android.content.Context;

import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the models: the application context and the thread switch of their requests.
 */
public abstract class BaseModel implements IModel {

    protected Context getContext() {
        return BasicConfig.INSTANCE.getAppContext();
    }

    /** runs the request on io and delivers on the main thread */
    public static class Transformer<T> implements SingleTransformer<T, T> {
        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }
}
