package com.dratavan.xchat_android_core.im.moment;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class MomentMsgBean implements Serializable {

    private String msg;
    private int momentId;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getMomentId() {
        return momentId;
    }

    public void setMomentId(int momentId) {
        this.momentId = momentId;
    }
}
