package com.dratavan.xchat_android_core.pay;

/**
 * A payment request the backend refused, with its code and reason.
 */
public class FailReasonException extends Exception {
    private final int code;

    public FailReasonException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
