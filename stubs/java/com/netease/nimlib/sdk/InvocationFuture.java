// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk): the pending result of a request; setCallback hands it over.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
