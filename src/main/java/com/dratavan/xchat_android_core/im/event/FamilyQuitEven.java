/*
 * Event that holds the long id of a target group, set by its constructor.
 */
package com.dratavan.xchat_android_core.im.event;

public class FamilyQuitEven {

    public FamilyQuitEven(long tid) {
        this.tid = tid;
    }

    /**
     * 目标群id
     */
    public long tid;

}
