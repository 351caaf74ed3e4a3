/*
 * Serializable holder for one string, backgroundConfig, which a plain getter and setter store and
 * return unchanged.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * <p>房间背景
 */
public class BackGroundBean implements Serializable {

    private String backgroundConfig;

    public String getBackgroundConfig() {
        return backgroundConfig;
    }

    public void setBackgroundConfig(String backgroundConfig) {
        this.backgroundConfig = backgroundConfig;
    }
}
