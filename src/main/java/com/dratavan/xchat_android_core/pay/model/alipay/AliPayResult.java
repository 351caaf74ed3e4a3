package com.dratavan.xchat_android_core.pay.model.alipay;

import java.util.HashMap;
import java.util.Map;

/**
 * The outcome of an Alipay payment as the Alipay SDK reports it: resultStatus, result and memo.
 */
public class AliPayResult {

    /**
     * Texts of the documented Alipay result statuses.
     */
    public static final Map<String, String> resultStatusMap = new HashMap<>();

    static {
        resultStatusMap.put("9000", "支付成功");
        resultStatusMap.put("8000", "正在处理中");
        resultStatusMap.put("4000", "支付失败");
        resultStatusMap.put("5000", "重复请求");
        resultStatusMap.put("6001", "已取消支付");
        resultStatusMap.put("6002", "网络连接出错");
        resultStatusMap.put("6004", "支付结果未知");
    }

    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
