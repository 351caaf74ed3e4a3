package com.dratavan.xchat_android_core.pay.model.wechatpay;

import lombok.Data;

/**
 * A WeChat order: the parameters the WeChat SDK pays with, or a request for the UnionPay plugin.
 */
@Data
public class WeChatAppParam {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timestamp;
    private String sign;
    private String orderId;
    private String appPayRequest;
}
