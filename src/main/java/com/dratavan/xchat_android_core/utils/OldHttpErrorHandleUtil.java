/*
 * Turns an exception into a message for the user by testing its type in a fixed order. The order
 * matters because the timeout and connection exceptions are IOException subtypes and would
 * otherwise get the generic network text.
 */
package com.dratavan.xchat_android_core.utils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * The text shown for a failed request.
 */
public class OldHttpErrorHandleUtil {

    public static String handle(Exception e) {
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        }
        // For example, a 502 response gives the server message with "(502)" appended.
        if (e instanceof HttpException) {
            return "服务器异常(" + ((HttpException) e).code() + ")";
        }
        if (e instanceof IOException) {
            return "网络异常，请稍后重试";
        }
        // Any other exception falls back to its own message, or to a fixed text when that message
        // is null.
        return e.getMessage() != null ? e.getMessage() : "未知错误";
    }
}
