package com.dratavan.cutesound.avroom.view;

import com.dratavan.xchat_android_core.room.bean.OnlineChatMember;
import com.dratavan.xchat_android_library.base.IMvpBaseView;

import java.util.List;

/**
 * The online user list of a room (OnlineUserFragment), paged by HomePartyUserListPresenter.
 */
public interface HomePartyUserListView extends IMvpBaseView {

    void onUsersLoaded(List<OnlineChatMember> members, int page);

    void onLoadError(String error, int page);

    /** The pause between two refreshes of the list is over; nothing to show by default. */
    default void onThrottleEnd() {
    }
}
