/*
 * Throwable that carries a message plus a fixed static code of 8001.
 */
package com.dratavan.xchat_android_core.gift.exception;

public class NoGiftDateException extends Throwable {
    public static final int code = 8001;
    public NoGiftDateException(String message) {
        super(message);
    }
}
