// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.msg): decides whether a received message is dropped (true) before it is kept or delivered.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}
