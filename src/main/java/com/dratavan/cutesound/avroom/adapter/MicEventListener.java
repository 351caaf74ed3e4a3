package com.dratavan.cutesound.avroom.adapter;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

/**
 * Clicks on the mic seats (RoomMicAdapter) handed to the room screen.
 */
public interface MicEventListener {

    /** The avatar of a seat (its occupant) was clicked. */
    void onMicroClick(int position);

    /** The seat itself (empty or locked) was clicked. */
    void onMicroMemberClick(int position, ChatRoomMember member);

    /** From the charm value of a seat: the love ranking of that user. */
    void showLoveRank(long targetUid, String tabName);

    void onUnlockMicClick(int position);

    /** The room text of a seat was clicked; the party room opens nothing for it. */
    default void onRoomDescClick() {
    }

    /** The online user list was clicked. */
    void showRoomRank();

    /** The waiting text was clicked. */
    void showInviteDialog();
}
