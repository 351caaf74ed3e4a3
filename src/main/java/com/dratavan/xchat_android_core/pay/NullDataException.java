package com.dratavan.xchat_android_core.pay;

/**
 * A successful answer came without the data it should carry.
 */
public class NullDataException extends Exception {
    public NullDataException() {
        super("data is null");
    }
}
