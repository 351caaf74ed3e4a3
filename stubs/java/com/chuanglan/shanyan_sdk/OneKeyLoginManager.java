/* Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk): one-key login is not
 * available here (no mobile network or operator), so each request answers with the SDK's failure
 * code 1018 ("open mobile data") and the app goes on with its own code / password login. */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.AuthenticationExecuteListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * Answers every request on the main thread with code 1018 and keeps the settings it is given
 * without using them.
 */
public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private static final int UNAVAILABLE = 1018;
    private static final String UNAVAILABLE_RESULT = "{\"innerCode\":1018,\"innerDesc\":\"mobile network unavailable\"}";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ShanYanUIConfig config;
    private boolean loadingVisible;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, final InitListener listener) {
        if (listener != null) handler.post(() -> listener.getInitStatus(UNAVAILABLE, UNAVAILABLE_RESULT));
    }

    public void getPhoneInfo(final GetPhoneInfoListener listener) {
        if (listener != null) handler.post(() -> listener.getPhoneInfoStatus(UNAVAILABLE, UNAVAILABLE_RESULT));
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
        // Keeps only the portrait config and drops the landscape one.
        this.config = portraitConfig;
    }

    public void setLoadingVisibility(boolean visible) {
        this.loadingVisible = visible;
    }

    /**
     * isFinish and loginListener are ignored, so unlike the SDK, no login result is ever reported.
     */
    public void openLoginAuth(boolean isFinish, final OpenLoginAuthListener openListener, final OneKeyLoginListener loginListener) {
        if (openListener != null) handler.post(() -> openListener.getOpenLoginAuthStatus(UNAVAILABLE, UNAVAILABLE_RESULT));
    }

    public void startAuthentication(final AuthenticationExecuteListener listener) {
        if (listener != null) handler.post(() -> listener.authenticationRespond(UNAVAILABLE, UNAVAILABLE_RESULT));
    }

    /**
     * Empty, because no auth page is ever opened to close.
     */
    public void finishAuthActivity() {
    }
}
