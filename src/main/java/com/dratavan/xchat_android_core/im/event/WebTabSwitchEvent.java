/*
 * Event carrying the index of the tab to switch to.
 */
package com.dratavan.xchat_android_core.im.event;

public class WebTabSwitchEvent {


    /**
     *  切换到的标签位置
     */
    public int mPosition;

    public WebTabSwitchEvent(int position) {
        mPosition = position;
    }
}
