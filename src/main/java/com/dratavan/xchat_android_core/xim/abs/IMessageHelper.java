/*
 * Backend contract behind XIMUtils covering setup, login and logout, online status, sending, and
 * notification updates, with results reported through XRequestCallback and XObserver.
 * NIMMessageHelper implements it on the NIM SDK, and XIMUtils calls recycle before dropping an
 * instance.
 */
package com.dratavan.xchat_android_core.xim.abs;

import android.app.Application;

import com.dratavan.xchat_android_core.auth.entity.AccountInfo;
import com.dratavan.xchat_android_core.xim.XIMOptions;
import com.dratavan.xchat_android_core.xim.XIMStatusBarNotificationConfig;
import com.dratavan.xchat_android_core.xim.message.XIMMessage;

public interface IMessageHelper {

    void init(Application context, XIMOptions options);

    void login(AccountInfo accountInfo, XRequestCallback callback);

    void logout();

    void recycle();

    void observeOnlineStatus(XObserver<Integer> observer, boolean register);

    int getStatus();

    void sendMessage(XIMMessage message, boolean resend, XRequestCallback callback);

    void updateStatusBarNotificationConfig(XIMStatusBarNotificationConfig config);
}
