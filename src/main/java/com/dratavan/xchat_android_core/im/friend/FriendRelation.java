package com.dratavan.xchat_android_core.im.friend;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class FriendRelation implements Serializable {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
