package com.dratavan.cutesound.avroom.view;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.dratavan.xchat_android_core.bean.noticeAfterOperationResult;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.base.IMvpBaseView;

import java.util.List;

/**
 * The room blacklist (RoomBlackListActivity) as RoomBlackPresenter sees it.
 */
public interface RoomBlackView extends IMvpBaseView {

    void showBlackList(List<UserInfo> list);

    void showLoadError();

    /** A user was taken off (or put on) the blacklist. */
    void onBlackListRemoved(ChatRoomMember member, boolean black);

    /** Marking failed with this code and message. */
    void onBlackListOperation(int code, String error, boolean black);

    void onNoticeResult(noticeAfterOperationResult result);
}
