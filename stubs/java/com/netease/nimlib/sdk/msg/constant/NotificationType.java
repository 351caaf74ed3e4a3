// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.msg.constant): the kind of a team or chat-room notification message.
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationType {
    undefined(-1), InviteMember(0), KickMember(1), LeaveTeam(2), UpdateTeam(3), DismissTeam(4),
    ChatRoomMemberIn(301), ChatRoomMemberExit(302), ChatRoomMemberBlackAdd(303), ChatRoomMemberBlackRemove(304),
    ChatRoomMemberMuteAdd(305), ChatRoomMemberMuteRemove(306), ChatRoomManagerAdd(307), ChatRoomManagerRemove(308),
    ChatRoomCommonAdd(309), ChatRoomCommonRemove(310), ChatRoomClose(311), ChatRoomInfoUpdated(312),
    ChatRoomMemberKicked(313), ChatRoomMyRoomRoleUpdated(316), ChatRoomQueueChange(317);

    private final int value;

    NotificationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static NotificationType typeOfValue(int value) {
        for (NotificationType e : values()) {
            if (e.value == value) return e;
        }
        // Values not listed here, including SDK team kinds such as TransferOwner, map to
        // undefined.
        return undefined;
    }
}
