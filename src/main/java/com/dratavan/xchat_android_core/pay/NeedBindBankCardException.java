package com.dratavan.xchat_android_core.pay;

/**
 * UnionPay asks for a bound bank card first (backend code 30006).
 */
public class NeedBindBankCardException extends FailReasonException {
    public NeedBindBankCardException(String message, int code) {
        super(message, code);
    }
}
