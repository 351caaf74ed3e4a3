/*
 * Static entry point for IM messaging: each public method forwards to one shared IMessageHelper,
 * an NIMMessageHelper made on first use under double-checked locking. init hands the options to
 * that helper, which sets up the SDK and keeps the notification config that
 * updateStatusBarNotificationConfig later edits. recycle drops the helper, so the next call builds
 * a new one with none of the old state.
 */
package com.dratavan.xchat_android_core.xim;

import android.app.Application;

import com.dratavan.xchat_android_core.auth.entity.AccountInfo;
import com.dratavan.xchat_android_core.xim.abs.IMessageHelper;
import com.dratavan.xchat_android_core.xim.abs.XObserver;
import com.dratavan.xchat_android_core.xim.abs.XRequestCallback;
import com.dratavan.xchat_android_core.xim.message.XIMMessage;
import com.dratavan.xchat_android_core.xim.nim.NIMMessageHelper;

public class XIMUtils {

    /**
     * Volatile so the unlocked read in getHelper never sees a half-built helper.
     */
    private static volatile IMessageHelper messageHelper;

    private static IMessageHelper getHelper() {
        if (messageHelper == null) {
            synchronized (XIMUtils.class) {
                if (messageHelper == null) {
                    messageHelper = new NIMMessageHelper();
                }
            }
        }
        return messageHelper;
    }

    public static void recycle() {
        if (messageHelper != null) {
            messageHelper.recycle();
            messageHelper = null;
        }
    }

    public static void init(Application context, XIMOptions options) {
        getHelper().init(context, options);
    }

    public static void login(AccountInfo accountInfo, XRequestCallback callback) {
        getHelper().login(accountInfo, callback);
    }

    public static void logout() {
        getHelper().logout();
    }

    public static void observeOnlineStatus(XObserver<Integer> observer, boolean register) {
        getHelper().observeOnlineStatus(observer, register);
    }

    public static int getStatus() {
        return getHelper().getStatus();
    }

    /**
     * resend is passed straight to the SDK send call, and the callback may be null.
     */
    public static void sendMessage(XIMMessage message, boolean resend, XRequestCallback callback) {
        getHelper().sendMessage(message, resend, callback);
    }

    public static void updateStatusBarNotificationConfig(XIMStatusBarNotificationConfig config) {
        getHelper().updateStatusBarNotificationConfig(config);
    }
}
