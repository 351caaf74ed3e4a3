// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk): the entry point; services of the current in-process IM
// client (see com.netease.nimlib.stub.ImClient and ImServer).
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.util.api.RequestResult;
import com.netease.nimlib.stub.ImClient;
import com.netease.nimlib.stub.ImFuture;

public class NIMClient {

    /** Keeps the options and, when a LoginInfo is given, logs in with it (the SDK's automatic login). */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        ImClient c = ImClient.current();
        c.init(context, options);
        if (info != null && info.valid()) {
            c.getService(AuthService.class).login(info);
        }
    }

    public static <T> T getService(Class<T> clazz) {
        return ImClient.current().getService(clazz);
    }

    public static StatusCode getStatus() {
        return ImClient.current().getStatus();
    }

    public static String getCurrentAccount() {
        return ImClient.current().getAccount();
    }

    public static <T> RequestResult<T> syncRequest(InvocationFuture<T> future) {
        return syncRequest(future, 0);
    }

    /** The in-process service answers at once, so the result is there without waiting. */
    public static <T> RequestResult<T> syncRequest(InvocationFuture<T> future, long timeout) {
        final Object[] box = new Object[3];
        box[0] = (int) ResponseCode.RES_EUNKNOWN;
        if (future instanceof ImFuture) {
            ImFuture<T> f = (ImFuture<T>) future;
            return new RequestResult<>(f.getCode(), f.getResult(), f.getException());
        }
        future.setCallback(new RequestCallback<T>() {
            @Override
            public void onSuccess(T param) {
                box[0] = (int) ResponseCode.RES_SUCCESS;
                box[1] = param;
            }

            @Override
            public void onFailed(int code) {
                box[0] = code;
            }

            @Override
            public void onException(Throwable exception) {
                box[0] = (int) ResponseCode.RES_EXCEPTION;
                box[2] = exception;
            }
        });
        @SuppressWarnings("unchecked") T data = (T) box[1];
        return new RequestResult<>((Integer) box[0], data, (Throwable) box[2]);
    }

    public static void toggleNotification(boolean on) {
        ImClient.current().toggleNotification(on);
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        ImClient.current().updateNotificationConfig(config);
    }
}
