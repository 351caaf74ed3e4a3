/*
 * Asks the server on an IO thread whether the current user is muted, and delivers the answer on
 * the main thread. The stored disposable acts as an in-flight guard: a call made while a request
 * is pending returns at once. Each outcome disposes it, so the next call can run. The callback
 * fires only on a successful reply that carries data; failures show a toast instead.
 */
package com.vallatec.live.svga;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import com.vallatec.live.ResultCallback;
import com.vallatec.live.api.LiveApiProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;

public class PermissionChecker {
    private static final PermissionChecker instance = new PermissionChecker();
    private io.reactivex.disposables.Disposable disposable;

    public static PermissionChecker getInstance() {
        return instance;
    }

    private PermissionChecker() {

    }
    public void checkPermission(ResultCallback<Boolean> callback) {
        // A call made during a pending request is dropped, and its callback is never invoked.
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        LiveApiProvider.getInstance().getApi().isUserMuted(AuthModel.get().getCurrentUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ServiceResult<Boolean>>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(ServiceResult<Boolean> data) {
                        handleResult(data);
                    }

                    private void handleResult(ServiceResult<Boolean> data) {
                        if (data.isSuccess() && data.getData() != null) {
                            // Code 200 is set here, and the Boolean is the server's data as
                            // returned.
                            callback.onResult(200, data.getData(), null);
                        } else {
                            ToastUtils.show("网络错误，请稍后再试");
                        }
                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("网络错误，请稍后再试");
                        disposable.dispose();
                    }
                });
    }
}
