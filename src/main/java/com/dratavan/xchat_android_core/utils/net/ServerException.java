package com.dratavan.xchat_android_core.utils.net;

/**
 * An answer of the backend that failed: its message and code.
 */
public class ServerException extends Exception {

    public int code;

    public ServerException(String message) {
        super(message);
    }

    public ServerException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
