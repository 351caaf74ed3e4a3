package com.dratavan.xchat_android_core.im.moment;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class MomentAuditPassBean implements Serializable {

    private int momentId;

    public int getMomentId() {
        return momentId;
    }

    public void setMomentId(int momentId) {
        this.momentId = momentId;
    }
}
