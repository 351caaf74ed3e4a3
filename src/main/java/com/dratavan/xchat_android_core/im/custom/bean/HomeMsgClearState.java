/*
 * Serializable mutable pair of an int count and a close flag. The constructor sets both, and
 * setters change them later; the flag's accessors follow the boolean naming isClose and setClose.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import java.io.Serializable;

public class HomeMsgClearState implements Serializable {

    private int count;
    private boolean isClose;

    public HomeMsgClearState(int count, boolean isClose) {
        this.count = count;
        this.isClose = isClose;
    }

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
