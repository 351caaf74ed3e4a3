package com.dratavan.xchat_android_core.base;

/**
 * An error with a text for the user.
 */
public class BaseException extends Exception {

    public BaseException(String message) {
        super(message);
    }
}
