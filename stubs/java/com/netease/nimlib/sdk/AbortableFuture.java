// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk): a request future that can be given up.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
