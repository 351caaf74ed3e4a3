package com.dratavan.xchat_android_core.im.moment;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class MomentAuditPassBean implements Serializable {

    private String momentId;
    private String msg;

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
