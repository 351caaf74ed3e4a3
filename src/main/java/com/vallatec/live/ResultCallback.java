/*
 * Receives an asynchronous outcome: a status code, a typed result and any exception.
 */
package com.vallatec.live;

public abstract class ResultCallback<T> {
    public abstract void onResult(int code, T result, Throwable exception);
}
