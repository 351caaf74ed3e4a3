package com.dratavan.cutesound.ui.im;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * Posted by the home message list (HomeMsgRecentCallback) when the total unread count of the recent
 * conversations changes: the home tab badge and the room's message button follow it.
 */
public class UnreadCountChangeEvent {
    private final int unreadCount;
    private final List<RecentContact> recentContacts;

    public UnreadCountChangeEvent(int unreadCount, List<RecentContact> recentContacts) {
        this.unreadCount = unreadCount;
        this.recentContacts = recentContacts;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

}
