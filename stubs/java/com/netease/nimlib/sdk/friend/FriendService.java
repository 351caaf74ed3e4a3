// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.friend): per-account message notification switches and the black list.
package com.netease.nimlib.sdk.friend;

import java.util.List;

import com.netease.nimlib.sdk.InvocationFuture;

public interface FriendService {
    boolean isNeedMessageNotify(String account);

    InvocationFuture<Void> setMessageNotify(String account, boolean notify);

    InvocationFuture<Void> addToBlackList(String account);

    InvocationFuture<Void> removeFromBlackList(String account);

    List<String> getBlackList();

    boolean isInBlackList(String account);
}
