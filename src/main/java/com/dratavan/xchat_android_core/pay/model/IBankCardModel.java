/*
 * Each call returns an RxJava Single that emits one result or an error. bindBankCard takes the SMS
 * code that getBindBankCardSmsCode requests for the same card number and phone, and unbindBankCard
 * also needs the payment password.
 */
package com.dratavan.xchat_android_core.pay.model;

import com.dratavan.xchat_android_core.pay.bean.BankCardListResp;
import io.reactivex.Single;

/**
 * Bank card calls of the signed-in user (UnionPay).
 */
public interface IBankCardModel {

    Single<BankCardListResp> getBankCardList();

    Single<String> getBindBankCardSmsCode(String bankCardNo, String bankMobile);

    Single<String> bindBankCard(String bankCardNo, String bankMobile, String smsCode);

    Single<String> unbindBankCard(String recordId, String paymentPwd);

    Single<String> setDefaultBankCard(String recordId);
}
