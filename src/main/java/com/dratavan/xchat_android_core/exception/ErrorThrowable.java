package com.dratavan.xchat_android_core.exception;

/**
 * An error whose message is a code or a short reason.
 */
public class ErrorThrowable extends Throwable {

    public ErrorThrowable(String message) {
        super(message);
    }
}
