/*
 * Callback receiving a status code, a result and any exception together.
 */
package com.netease.nim.uikit;

public abstract class SimpleCallback<T> {
    public abstract void onResult(int code, T result, Throwable exception);
}
