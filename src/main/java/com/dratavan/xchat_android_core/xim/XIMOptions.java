/*
 * Plain settings holder passed to XIMUtils.init. NIMMessageHelper turns loginInfo into the SDK's
 * login data and several other fields into SDK options, such as storage path, notification sound,
 * entrance activity and push settings.
 */
package com.dratavan.xchat_android_core.xim;

import android.app.Activity;

public class XIMOptions {

    /**
     * When null, init gives the SDK no login info.
     */
    public LoginInfo loginInfo;
    public String cacheRootPath;
    public String notificationSound;
    public Class<? extends Activity> notificationEntrance;
    public boolean isDebug;
    public PushChannel pushChannel;

    /**
     * Inner, not static, so an instance needs an enclosing XIMOptions, as in options.new
     * LoginInfo().
     */
    public class LoginInfo {
        public String account;
        public String token;
    }

    public class PushChannel {
        /**
         * 华为推送证书名称
         */
        public String hwCertificateName;
        /**
         * 小米推送
         */
        public String xmAppId;
        public String xmAppKey;
        public String xmCertificateName;
        /**
         * FCM推送证书名称
         */
        public String fcmCertificateName;
        /**
         * Vivo推送证书名称
         */
        public String vivoCertificateName;
        /**
         * 魅族推送
         */
        public String mzAppId;
        public String mzAppKey;
        public String mzCertificateName;
    }
}
