// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk): the options given to NIMClient.init (kept, only read back).
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;

public class SDKOptions {
    public String appKey;
    public boolean asyncInitSDK;
    public boolean disableAwake;
    public boolean checkManifestConfig;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public MessageNotifierCustomization messageNotifierCustomization;
    public String sdkStorageRootPath;
    public boolean preloadAttach = true;
    public int thumbnailSize;
    public MixPushConfig mixPushConfig;

    public static final SDKOptions DEFAULT = new SDKOptions();
}
