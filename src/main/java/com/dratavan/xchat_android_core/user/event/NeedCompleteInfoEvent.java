/*
 * Wraps one boolean flag for the event bus. The constructor sets it and the setter can change it
 * later, so a subscriber that keeps the instance may see a different value.
 */
package com.dratavan.xchat_android_core.user.event;

import java.io.Serializable;

/**
 * Event posted on the event bus with the values below.
 */
public class NeedCompleteInfoEvent implements Serializable {

    private boolean needCompleteInfo;

    public NeedCompleteInfoEvent(boolean needCompleteInfo) {
        this.needCompleteInfo = needCompleteInfo;
    }

    public boolean isNeedCompleteInfo() {
        return needCompleteInfo;
    }

    public void setNeedCompleteInfo(boolean needCompleteInfo) {
        this.needCompleteInfo = needCompleteInfo;
    }
}
