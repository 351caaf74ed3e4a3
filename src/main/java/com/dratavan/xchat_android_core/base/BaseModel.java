package com.dratavan.xchat_android_core.base;

import android.content.Context;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.OldHttpErrorHandleUtil;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.http.callback.NetCallback;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the models: the application context, the thread switch of their requests, and the steps
 * that turn a backend answer (ServiceResult) into its data or an error.
 */
public abstract class BaseModel implements IModel {

    protected Context getContext() {
        return BasicConfig.INSTANCE.getAppContext();
    }

    /** a ServiceResult to its data (its message when it has none); a failed answer becomes an error */
    protected <T> Function<ServiceResult<T>, ObservableSource<T>> getFunction() {
        return result -> {
            if (result == null || !result.isSuccess()) {
                return Observable.error(RxHelper.createThrowable(result));
            }
            return Observable.just(dataOf(result));
        };
    }

    /** a failed request becomes an error with the text shown to the user */
    protected <T> Function<Throwable, ObservableSource<ServiceResult<T>>> getCommonExceptionFunction() {
        return throwable -> Observable.error(new Throwable(errorText(throwable)));
    }

    /** as getFunction, for Single */
    protected <T> Function<ServiceResult<T>, SingleSource<T>> getSingleFunction() {
        return result -> {
            if (result == null || !result.isSuccess()) {
                return Single.error(RxHelper.createThrowable(result));
            }
            return Single.just(dataOf(result));
        };
    }

    /** as getCommonExceptionFunction, for Single */
    protected <T> Function<Throwable, SingleSource<ServiceResult<T>>> getSingleCommonExceptionFunction() {
        return throwable -> Single.error(new Throwable(errorText(throwable)));
    }

    /** runs the request and tells callback its data, or the code and text of the failure */
    protected <T> void execute(Observable<? extends ServiceResult<T>> observable, NetCallback<T> callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> deliver(result, callback),
                        throwable -> callback.onFail(-1, errorText(throwable)));
    }

    /** as execute(Observable, NetCallback), for Single */
    protected <T> void execute(Single<? extends ServiceResult<T>> single, NetCallback<T> callback) {
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> deliver(result, callback),
                        throwable -> callback.onFail(-1, errorText(throwable)));
    }

    private static <T> void deliver(ServiceResult<T> result, NetCallback<T> callback) {
        if (result != null && result.isSuccess()) {
            callback.onSuccess(result.getData());
        } else {
            callback.onFail(result == null ? -1 : result.getCode(), RxHelper.getValidMessage(result));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T dataOf(ServiceResult<T> result) {
        if (result.getData() != null) {
            return result.getData();
        }
        return (T) (result.getMessage() != null ? result.getMessage() : "");
    }

    private static String errorText(Throwable throwable) {
        return throwable instanceof Exception ? OldHttpErrorHandleUtil.handle((Exception) throwable)
                : String.valueOf(throwable.getMessage());
    }

    /** runs the request on io and delivers on the main thread */
    public static class Transformer<T> implements SingleTransformer<T, T> {
        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }
}
