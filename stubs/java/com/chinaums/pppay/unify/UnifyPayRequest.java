/* Stand-in for China UMS unified pay (com.chinaums.pppay): a payment to make (channel "01" WeChat,
 * "02" Alipay; payData from the backend). */
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public static final String CHANNEL_WEIXIN = "01";
    public static final String CHANNEL_ALIPAY = "02";
    public String payChannel;
    public String payData;
}
