package com.dratavan.xchat_android_core.user.event;

import java.io.Serializable;

/**
 * Event posted on the event bus with the values below.
 */
public class NeedCompleteInfoEvent implements Serializable {

    private boolean value;

    public NeedCompleteInfoEvent(boolean value) {
        this.value = value;
    }

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
