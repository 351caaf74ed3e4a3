package com.dratavan.cutesound.avroom.adapter;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

/**
 * Callbacks for mic seat and room state changes.
 */
public interface MicEventListener {

    void onMicSelected(int position);

    void onMemberAssigned(int position, ChatRoomMember member);

    /**
     * Charm value and room description arrive together in one update.
     */
    void onRoomUpdated(long charmValue, String roomDesc);

    void onMicLocked(int position);

    void onRoomOpened();

    void onRoomClosed();

    void onDataRefreshed();
}
