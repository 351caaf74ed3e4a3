package com.mellador.siyu.circle.bean;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;

/** Answer to a like: who liked, when, and the new like count. */
public class ThumbsupReponseBean implements Serializable {
    private UserInfo me;
    private long timestamp;
    private long thumbsup;

    public UserInfo getMe() {
        return me;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getThumbsup() {
        return thumbsup;
    }
}
