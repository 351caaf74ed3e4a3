package com.dratavan.xchat_android_core.im.moment;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class MomentMsgBean implements Serializable {

    private String msg;
    private String momentId;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }
}
