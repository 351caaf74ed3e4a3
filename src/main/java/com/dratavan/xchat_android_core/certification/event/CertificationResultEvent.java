package com.dratavan.xchat_android_core.certification.event;

import java.io.Serializable;

/**
 * Event posted on the event bus with the values below.
 */
public class CertificationResultEvent implements Serializable {

    private int status;

    public int getStatus() {
        return status;
    }

    public CertificationResultEvent setStatus(int status) {
        this.status = status;
        return this;
    }
}
