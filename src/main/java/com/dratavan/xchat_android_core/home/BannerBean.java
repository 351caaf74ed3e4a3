package com.dratavan.xchat_android_core.home;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class BannerBean implements Serializable {

    private String skipUri;
    private int skipType;
    private String bannerPic;
    private boolean isHot;

    public String getSkipUri() {
        return skipUri;
    }

    public void setSkipUri(String skipUri) {
        this.skipUri = skipUri;
    }

    public int getSkipType() {
        return skipType;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public String getBannerPic() {
        return bannerPic;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    public boolean isIsHot() {
        return isHot;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }
}
