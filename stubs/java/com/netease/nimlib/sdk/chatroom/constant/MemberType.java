// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.chatroom.constant): the role of a chat-room member.
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberType {
    UNKNOWN(-2), LIMITED(-1), NORMAL(0), CREATOR(1), ADMIN(2), GUEST(3), ANONYMOUS(4);

    private final int value;

    MemberType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MemberType typeOfValue(int value) {
        for (MemberType t : values()) {
            if (t.value == value) return t;
        }
        return UNKNOWN;
    }
}
