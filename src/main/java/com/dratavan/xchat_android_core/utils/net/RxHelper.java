package com.dratavan.xchat_android_core.utils.net;

import android.text.TextUtils;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for the backend's ServiceResult answers: threads (work on io, results on the main
 * thread) and unwrapping an answer to its data, a failed answer becoming an error that carries the
 * server's message.
 */
public class RxHelper {

    /** code the backend sends when the balance is too low */
    public static final int CODE_BALANCE_NOT_ENOUGH = 2103;

    private static final String DEFAULT_ERROR = "网络异常";

    /** subscribes on io, delivers on the main thread (Single or Observable) */
    public static <T> SchedulersTransformer<T> handleSchedulers() {
        return new SchedulersTransformer<>();
    }

    /** a ServiceResult to its data on the main thread; a failed answer or missing data is an error */
    public static <T> SingleTransformer<ServiceResult<T>, T> singleMainResult() {
        return singleMainResult(false);
    }

    /**
     * a ServiceResult to its data on the main thread. With emptyAllowed an answer that succeeded
     * without data gives its message (or "") in place of the data.
     */
    public static <T> SingleTransformer<ServiceResult<T>, T> singleMainResult(boolean emptyAllowed) {
        return upstream -> upstream.flatMap(result -> RxHelper.<T>toData(result, emptyAllowed))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** like singleMainResult(), a failure also shown as a toast */
    public static <T> SingleTransformer<ServiceResult<T>, T> singleMainResultToast() {
        return upstream -> upstream.flatMap(result -> RxHelper.<T>toData(result, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> ToastUtils.show(e.getMessage()));
    }

    /** keeps the whole ServiceResult, on the main thread; a failed answer is an error */
    public static <T> SingleTransformer<ServiceResult<T>, ServiceResult<T>> singleMainResultFullData(boolean emptyAllowed) {
        return upstream -> upstream.flatMap(result -> {
            if (result == null) {
                return Single.<ServiceResult<T>>error(new Throwable(DEFAULT_ERROR));
            }
            if (!result.isSuccess()) {
                return Single.<ServiceResult<T>>error(createThrowable(result));
            }
            if (!emptyAllowed && result.getData() == null) {
                return Single.<ServiceResult<T>>error(new Throwable(getValidMessage(result)));
            }
            return Single.just(result);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** a ServiceResult to its data, leaving the threads to the caller */
    public static <T> SingleTransformer<ServiceResult<T>, T> singleResult(boolean emptyAllowed) {
        return upstream -> upstream.flatMap(result -> RxHelper.<T>toData(result, emptyAllowed));
    }

    /** a ServiceResult to its data (threads left to the caller) */
    public static <T> SingleTransformer<ServiceResult<T>, T> handleBeanData() {
        return upstream -> upstream.flatMap(result -> RxHelper.<T>toData(result, false));
    }

    /** a ServiceResult&lt;String&gt; to its text: the data, else the message */
    public static SingleTransformer<ServiceResult<String>, String> handleStringData() {
        return upstream -> upstream.flatMap(result -> {
            if (result == null) {
                return Single.<String>error(new Throwable(DEFAULT_ERROR));
            }
            if (!result.isSuccess()) {
                return Single.<String>error(createThrowable(result));
            }
            String s = result.getData() != null ? result.getData()
                    : (result.getMessage() != null ? result.getMessage() : "");
            return Single.just(s);
        });
    }

    /** only success counts: gives the answer's message (or "") */
    public static <T> SingleTransformer<ServiceResult<T>, String> handleIgnoreData() {
        return upstream -> upstream.flatMap(result -> {
            if (result == null) {
                return Single.<String>error(new Throwable(DEFAULT_ERROR));
            }
            if (!result.isSuccess()) {
                return Single.<String>error(createThrowable(result));
            }
            return Single.just(result.getMessage() != null ? result.getMessage() : "");
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** the answer's message, or a general text when it has none */
    public static String getValidMessage(ServiceResult result) {
        if (result == null || TextUtils.isEmpty(result.getMessage())) {
            return DEFAULT_ERROR;
        }
        return result.getMessage();
    }

    /** the error for a failed answer: balance too low, or a ServerException with code and message */
    public static Throwable createThrowable(ServiceResult result) {
        if (result == null) {
            return new Throwable(DEFAULT_ERROR);
        }
        if (result.getCode() == CODE_BALANCE_NOT_ENOUGH) {
            return new BalanceNotEnoughExeption(getValidMessage(result));
        }
        return new ServerException(getValidMessage(result), result.getCode());
    }

    @SuppressWarnings("unchecked")
    private static <T> SingleSource<T> toData(ServiceResult<T> result, boolean emptyAllowed) {
        if (result == null) {
            return Single.error(new Throwable(DEFAULT_ERROR));
        }
        if (!result.isSuccess()) {
            return Single.error(createThrowable(result));
        }
        if (result.getData() == null) {
            if (emptyAllowed) {
                return Single.just((T) (result.getMessage() != null ? result.getMessage() : ""));
            }
            return Single.error(new Throwable(getValidMessage(result)));
        }
        return Single.just(result.getData());
    }

    /** io / main-thread switch usable with Single.compose and Observable.compose */
    public static class SchedulersTransformer<T> implements SingleTransformer<T, T>, ObservableTransformer<T, T> {
        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }
}
