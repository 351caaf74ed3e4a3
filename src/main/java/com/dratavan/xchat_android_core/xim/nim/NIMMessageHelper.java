/*
 * Implements IMessageHelper on the NIM SDK. init builds SDKOptions, including a status bar
 * notification config that it also keeps in initNotificationConfig, and hands them to
 * NIMClient.init; updateStatusBarNotificationConfig later edits that same kept object. Login
 * results, send results and online-status events are bridged from SDK callbacks to the XIM
 * callback and observer types, with status codes passed through as the SDK's own numeric values.
 */
package com.dratavan.xchat_android_core.xim.nim;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dratavan.xchat_android_core.auth.entity.AccountInfo;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;
import com.dratavan.xchat_android_core.xim.XIMOptions;
import com.dratavan.xchat_android_core.xim.XIMStatusBarNotificationConfig;
import com.dratavan.xchat_android_core.xim.abs.IMessageHelper;
import com.dratavan.xchat_android_core.xim.abs.XObserver;
import com.dratavan.xchat_android_core.xim.abs.XRequestCallback;
import com.dratavan.xchat_android_core.xim.message.XIMMessage;

public class NIMMessageHelper implements IMessageHelper {

    /**
     * Set by options() during init and then changed in place by updateStatusBarNotificationConfig;
     * it stays null until init runs.
     */
    private StatusBarNotificationConfig initNotificationConfig;

    @Override
    public void init(Application context, XIMOptions options) {
        // options(...) runs as an argument before NIMClient.init, so initNotificationConfig is
        // already set when the SDK receives the options; a null loginInfo gives the SDK no login
        // info.
        NIMClient.init(context,
                options.loginInfo != null ? new LoginInfo(options.loginInfo.account, options.loginInfo.token) : null,
                options(context, options));
    }

    @Override
    public void login(AccountInfo accountInfo, XRequestCallback callback) {
        // The SDK account is the uid as a string, so uid 10086 becomes "10086", paired with the
        // account's token from getNetEaseToken.
        LoginInfo info = new LoginInfo(String.valueOf(accountInfo.getUid()), accountInfo.getNetEaseToken());
        NIMSDK.getAuthService()
                .login(info)
                .setCallback(new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        // On success the UI kit account is set and its image cache built, then
                        // push is enabled, and only after that is the caller told; the caller gets
                        // null, not the LoginInfo.
                        NimUIKit.setAccount(param.getAccount());
                        NimUIKit.getImageLoaderKit().buildImageCache();
                        // 启动推送
                        NIMClient.getService(MixPushService.class).enable(true);
                        // A null callback is allowed, since each outcome is null-checked.
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        if (callback != null) {
                            callback.onFailed(code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (callback != null) {
                            callback.onException(exception);
                        }
                    }
                });
    }

    @Override
    public void logout() {
        // Ends the SDK session only; the held helper and the kept notification config stay as they
        // are.
        NIMSDK.getAuthService().logout();
    }

    @Override
    public void recycle() {

    }

    @Override
    public void observeOnlineStatus(XObserver<Integer> observer, boolean register) {
        // Each SDK StatusCode is turned into its int value and passed to observer, which must be
        // non-null.
        NIMSDK.getAuthServiceObserve().observeOnlineStatus(new Observer<StatusCode>() {
            @Override
            public void onEvent(StatusCode code) {
                Integer status = translateStatus(code);
                observer.onEvent(status);
            }
        }, register);
    }

    @Override
    public int getStatus() {
        return translateStatus(NIMClient.getStatus());
    }

    private int translateStatus(StatusCode code) {
        // Returns the SDK enum's own numeric value with no remapping, and both getStatus and the
        // online-status observer go through it.
        return code.getValue();
    }

    @Override
    public void sendMessage(XIMMessage message, boolean resend, XRequestCallback callback) {
        // The cast requires message to wrap an IMMessage, as NIMMessage does; resend is passed
        // straight to the SDK.
        NIMSDK.getMsgService()
                .sendMessage((IMMessage) message.getRealMessage(), resend)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        if (callback != null) {
                            callback.onSuccess(param);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        if (callback != null) {
                            callback.onFailed(code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (callback != null) {
                            callback.onException(exception);
                        }
                    }
                });
    }

    @Override
    public void updateStatusBarNotificationConfig(XIMStatusBarNotificationConfig config) {
        // Starts from the config built at init, if any, and changes only ring, so the other fields
        // keep their init values.
        StatusBarNotificationConfig statusBarNotificationConfig = initNotificationConfig != null
                ? initNotificationConfig : new StatusBarNotificationConfig();
        // Changing the kept object in place means the new ring value also carries into any later
        // update.
        statusBarNotificationConfig.ring = config.ring;
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    private SDKOptions options(Context context, XIMOptions xOptions) {
        SDKOptions options = new SDKOptions();
        options.asyncInitSDK = true;
        options.disableAwake = true;
        // Manifest checking is turned on only when isDebug is set; otherwise it is left at the SDK
        // default.
        if (xOptions.isDebug) {
            options.checkManifestConfig = true;
        }
        StatusBarNotificationConfig statusBarNotificationConfig = new StatusBarNotificationConfig();
        statusBarNotificationConfig.notificationEntrance = xOptions.notificationEntrance;
        // The notification LED is green and blinks 1000 ms on and 1500 ms off, so one cycle lasts
        // 2.5 seconds.
        statusBarNotificationConfig.ledARGB = Color.GREEN;
        statusBarNotificationConfig.ledOnMs = 1000;
        statusBarNotificationConfig.ledOffMs = 1500;
        statusBarNotificationConfig.notificationSound = xOptions.notificationSound;
        options.statusBarNotificationConfig = statusBarNotificationConfig;
        // Kept so updateStatusBarNotificationConfig can start from this config instead of a blank
        // one.
        initNotificationConfig = statusBarNotificationConfig;
        options.messageNotifierCustomization = new MessageNotifierCustomization() {
            @Override
            public String makeNotifyContent(String nick, IMMessage message) {
                // The notification shows the sender's nickname only for custom messages whose
                // attachment's getFirst() is 6, and every other message shows the same fixed text;
                // a custom message's attachment must be a CustomAttachment for the cast.
                if (message.getMsgType() == MsgTypeEnum.custom &&
                        ((CustomAttachment) message.getAttachment()).getFirst() == 6) {
                    return message.getFromNick();
                } else {
                    return "收到一条消息";
                }
            }

            @Override
            public String makeTicker(String nick, IMMessage message) {
                // Ticker text follows the same rule as the notification content above.
                if (message.getMsgType() == MsgTypeEnum.custom &&
                        ((CustomAttachment) message.getAttachment()).getFirst() == 6) {
                    return message.getFromNick();
                } else {
                    return "收到一条消息";
                }
            }

            @Override
            public String makeRevokeMsgTip(String nick, IMMessage message) {
                return null;
            }
        };
        options.appKey = "YOUR_NIM_APP_KEY";
        // 配置保存图片，文件，log等数据的目录
        options.sdkStorageRootPath = xOptions.cacheRootPath;
        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;
        // 配置附件缩略图的尺寸大小，表示向服务器请求缩略图文件的大小
        int height = context.getResources().getDisplayMetrics().widthPixels / 2;
        // Half the screen width in pixels, so a 1080-pixel-wide display asks for 540-pixel
        // thumbnails.
        options.thumbnailSize = height;
        // pushChannel must be non-null, since its fields are read without a check; its hw and xm
        // settings are copied into the SDK's push config.
        MixPushConfig mixPushConfig = new MixPushConfig();
        mixPushConfig.hwCertificateName = xOptions.pushChannel.hwCertificateName;
        mixPushConfig.xmAppId = xOptions.pushChannel.xmAppId;
        mixPushConfig.xmAppKey = xOptions.pushChannel.xmAppKey;
        mixPushConfig.xmCertificateName = xOptions.pushChannel.xmCertificateName;
        options.mixPushConfig = mixPushConfig;
        return options;
    }

}
