// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.chatroom.constant): which members fetchRoomMembers lists: fixed members (NORMAL), the online ones among them
// (ONLINE_NORMAL), or online guests newest first (GUEST, GUEST_DESC) or oldest first (GUEST_ASC).
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberQueryType {
    UNKNOWN(-1), NORMAL(0), GUEST(1), ONLINE_NORMAL(2), GUEST_DESC(3), GUEST_ASC(4);

    private final int value;

    MemberQueryType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
