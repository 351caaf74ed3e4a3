/*
 * Describes one medal: its display name, a picture reference and whether it is lit up. The lit-up
 * flag defaults to false when the backend omits it, as Java booleans do.
 */
package com.dratavan.xchat_android_core.user.bean;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class UserDetailMedalInfo implements Serializable {

    private String medalName;
    private boolean lightUp;
    private String picUrl;

    public String getMedalName() {
        return medalName;
    }

    public void setMedalName(String medalName) {
        this.medalName = medalName;
    }

    public boolean isLightUp() {
        return lightUp;
    }

    public void setLightUp(boolean lightUp) {
        this.lightUp = lightUp;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
