/*
 * AliPayModel.requestAliPay emits this as its error when the order answer carries
 * PayModel.NOT_REAL_NAME_BEFORE_CHARGING, and getCode returns that code. It extends Exception
 * directly, not FailReasonException.
 */
package com.dratavan.xchat_android_core.pay.bean;

/**
 * Charging needs real-name verification first (backend code 10108).
 */
public class NotRealNameYetException extends Exception {
    private final int code;

    public NotRealNameYetException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
