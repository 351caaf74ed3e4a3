// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.mixpush): switches vendor push for the logged-in account.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;

public interface MixPushService {
    InvocationFuture<Void> enable(boolean enable);

    boolean isEnable();
}
