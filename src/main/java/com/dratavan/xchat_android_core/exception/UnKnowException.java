package com.dratavan.xchat_android_core.exception;

/**
 * An error of unknown cause.
 */
public class UnKnowException extends Exception {

    public UnKnowException() {
        super("未知错误");
    }
}
