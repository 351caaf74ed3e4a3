package com.dratavan.xchat_android_core.pay.view;

import com.dratavan.xchat_android_core.pay.model.alipay.AliPayResult;

/**
 * What the payment page answers to the pay models.
 */
public interface IPaymentView {

    void getChargeOrOrderInfoFail(String error);

    void requestAliPaySuccess(AliPayResult payResult);

    void requestWeChatPaySuccess(boolean hasPay);
}
