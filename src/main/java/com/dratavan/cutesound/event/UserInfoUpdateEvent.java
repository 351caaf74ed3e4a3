package com.dratavan.cutesound.event;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

/**
 * EventBus event: a user's info changed; userInfo holds the new info.
 */
public class UserInfoUpdateEvent {
    public UserInfo userInfo;

    public UserInfoUpdateEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
