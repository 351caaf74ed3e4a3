/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): this device has no Alipay app, so a
 * payment never completes. payV2 answers as the SDK does when the user leaves the payment
 * unpaid: resultStatus "6001" (cancelled), an empty result and a memo saying why.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Pays the order described by orderInfo; blocks until the payment ends, like the SDK.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", orderInfo == null || orderInfo.isEmpty() ? "订单为空" : "支付宝未安装，支付未完成");
        return result;
    }
}
