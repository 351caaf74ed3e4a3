package com.dratavan.cutesound.avroom.view;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_library.base.IMvpBaseView;

/**
 * The party room (HomePartyRoomFragment) as HomePartyPresenter sees it: seat menus, user cards
 * and the results of mic and message actions.
 */
public interface HomePartyView extends IMvpBaseView {

    /** Owner/admin clicked a seat: embrace, mute, lock or move there. */
    void showMicManageMenu(RoomMicInfo roomMicInfo, int micPosition, String account);

    /** A plain user clicked a seat: go up onto it. */
    void onUpMicWithAdmin(int micPosition, String account, boolean upImmediate);

    /** Asks before going up onto a guardian seat of a radio room. */
    void confirmUpMic(int micPos, String account, boolean autoUp);

    /** The card of the user on (or at) a seat; isSelf when it is the current user. */
    void showUserInfoCard(int micPosition, boolean isSelf, ChatRoomMember member, RoomInfo roomInfo, RoomMicInfo roomMicInfo);

    /** The current user left the mic. */
    void onKickMic();

    /** Going up while gift values are shown: the move goes through the gift value check. */
    void onChangeMic(int micPosition, String account, boolean autoUp, RoomInfo roomInfo);

    /** Embraced onto a guardian seat one qualifies for. */
    void showEmbraceOnMicTip();

    /** Not qualified for the guardian seat: the guardian offers are shown. */
    void showGuardianMedals();

    /** A public-screen message was sent. */
    void onClearInput();

    /** The mic queue was read again. */
    void onMicListRefresh();
}
