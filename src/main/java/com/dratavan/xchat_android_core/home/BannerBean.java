/*
 * Holds one banner: its picture, a skip type and a skip URI, and a hot flag, with plain getters
 * and setters.
 */
package com.dratavan.xchat_android_core.home;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class BannerBean implements Serializable {

    private String skipUri;
    private String skipType;
    private String bannerPic;
    /**
     * false whenever the answer lacks the field.
     */
    private boolean isHot;

    public String getSkipUri() {
        return skipUri;
    }

    public void setSkipUri(String skipUri) {
        this.skipUri = skipUri;
    }

    public String getSkipType() {
        return skipType;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }

    public String getBannerPic() {
        return bannerPic;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    /**
     * The getter is named getIsHot rather than isHot, so the property is exposed under the name
     * isHot.
     */
    public boolean getIsHot() {
        return isHot;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }
}
