package com.dratavan.xchat_android_core.home;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class NewUserJumpInfo implements Serializable {

    private long uid;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
