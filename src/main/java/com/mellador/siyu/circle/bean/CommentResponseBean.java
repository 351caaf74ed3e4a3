package com.mellador.siyu.circle.bean;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;

/** Answer to a comment sent: its id, author and time. */
public class CommentResponseBean implements Serializable {
    private String id;
    private UserInfo me;
    private long createAt;

    public String getId() {
        return id;
    }

    public UserInfo getMe() {
        return me;
    }

    public long getCreateAt() {
        return createAt;
    }
}
