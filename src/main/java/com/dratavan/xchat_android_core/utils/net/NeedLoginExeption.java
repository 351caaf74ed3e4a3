package com.dratavan.xchat_android_core.utils.net;

/**
 * There is no valid account or ticket: the user has to log in.
 */
public class NeedLoginExeption extends Exception {

    public NeedLoginExeption() {
    }

    public NeedLoginExeption(String message) {
        super(message);
    }
}
