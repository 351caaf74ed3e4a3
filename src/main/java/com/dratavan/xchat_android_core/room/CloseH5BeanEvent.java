/*
 * Carries one public boolean, isClose, which the constructor always sets.
 */
package com.dratavan.xchat_android_core.room;

public class CloseH5BeanEvent {
    public boolean isClose = false;

    public CloseH5BeanEvent(boolean isClose) {
        this.isClose = isClose;
    }
}
