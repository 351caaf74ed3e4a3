// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.msg.model): a conversation as the server's session list gives it.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class RecentSession {
    private final String sessionId;
    private final long updateTime;
    private final String ext;
    private final RecentContact contact;

    public RecentSession(String sessionId, long updateTime, String ext, RecentContact contact) {
        this.sessionId = sessionId;
        this.updateTime = updateTime;
        this.ext = ext;
        this.contact = contact;
    }

    /** The id as the server writes it: "p2p|account" or "team|tid". */
    public String getSessionId() {
        return sessionId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getExt() {
        return ext;
    }

    public SessionTypeEnum getSessionType() {
        return contact.getSessionType();
    }

    public RecentContact toRecentContact() {
        return contact;
    }
}
