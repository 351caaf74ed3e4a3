package com.dratavan.xchat_android_core.gift.exception;

/**
 * A gift of the backpack or catalogue is no longer valid (backend code 8000).
 */
public class GiftOutOfDateException extends Exception {
    public GiftOutOfDateException(String message) {
        super(message);
    }
}
