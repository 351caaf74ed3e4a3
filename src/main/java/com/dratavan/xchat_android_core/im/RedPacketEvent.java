/*
 * Carries one string and one int through the event bus; the constructor sets both, and the setters
 * can change them later.
 */
package com.dratavan.xchat_android_core.im;

import java.io.Serializable;

/**
 * Event posted on the event bus with the values below.
 */
public class RedPacketEvent implements Serializable {

    private String value0;
    private int value1;

    public RedPacketEvent(String value0, int value1) {
        this.value0 = value0;
        this.value1 = value1;
    }

    public String getValue0() {
        return value0;
    }

    public void setValue0(String value0) {
        this.value0 = value0;
    }

    public int getValue1() {
        return value1;
    }

    public void setValue1(int value1) {
        this.value1 = value1;
    }
}
