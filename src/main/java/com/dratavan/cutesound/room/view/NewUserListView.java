/*
 * View side of the new-user list: it receives each loaded page, with refresh telling replacement
 * from appending, and load failures.
 */
package com.dratavan.cutesound.room.view;

import com.dratavan.xchat_android_core.home.bean.RoomNewUserInfo;
import com.dratavan.xchat_android_library.base.IMvpBaseView;

import java.util.List;

public interface NewUserListView extends IMvpBaseView {

    void showNewUsers(List<RoomNewUserInfo> userInfoList, boolean refresh);

    void showLoadError(boolean refresh);
}
