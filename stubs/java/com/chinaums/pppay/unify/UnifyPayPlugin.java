/* Stand-in for China UMS unified pay (com.chinaums.pppay): no payment app is installed here, so each
 * request is answered unpaid ("2000", pay app missing) through the listener on the main thread. */
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnifyPayPlugin {
    public static final String RESULT_SUCCESS = "0000";
    public static final String RESULT_CANCEL = "1000";
    public static final String RESULT_FAIL = "2000";
    private static UnifyPayPlugin instance;
    private UnifyPayListener listener;

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    public UnifyPayPlugin setListener(UnifyPayListener listener) {
        this.listener = listener;
        return this;
    }

    public UnifyPayListener getListener() {
        return listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        final UnifyPayListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onResult(RESULT_FAIL, "未安装支付应用");
            }
        });
    }
}
