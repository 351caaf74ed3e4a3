package com.mellador.siyu.circle.event;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

/** A top-level comment on a moment was sent; the comment lists reload. */
public class CommentSendEvent {
    private UserInfo userInfo;

    public CommentSendEvent setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        return this;
    }

    public CommentSendEvent withTargetUser(UserInfo userInfo) {
        return setUserInfo(userInfo);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
