/*
 * Holds one gift on a user's gift wall: its name, picture, the count received and whether it is
 * lit up. It has plain accessors only.
 */
package com.dratavan.xchat_android_core.user.bean;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class GiftWallInfo implements Serializable {

    private String giftName;
    /**
     * reciveCount is an int, and the setter stores it as given, with no check for negatives.
     */
    private int reciveCount;
    private String picUrl;
    /**
     * lightUp uses the boolean-style getter isLightUp.
     */
    private boolean lightUp;

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getReciveCount() {
        return reciveCount;
    }

    public void setReciveCount(int reciveCount) {
        this.reciveCount = reciveCount;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public boolean isLightUp() {
        return lightUp;
    }

    public void setLightUp(boolean lightUp) {
        this.lightUp = lightUp;
    }
}
