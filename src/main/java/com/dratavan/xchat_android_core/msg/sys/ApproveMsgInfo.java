package com.dratavan.xchat_android_core.msg.sys;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class ApproveMsgInfo implements Serializable {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
