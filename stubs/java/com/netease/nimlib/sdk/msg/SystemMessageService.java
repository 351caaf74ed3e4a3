// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.msg): the count of unread system messages (friend and team requests).
package com.netease.nimlib.sdk.msg;

public interface SystemMessageService {
    int querySystemMessageUnreadCountBlock();

    void resetSystemMessageUnreadCount();
}
