package com.dratavan.xchat_android_core.bean;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 * A prize of a gift package (shown by GiftPackageDialog): its name, picture and count.
 */
public class GiftPrizeBean implements Serializable {
    private String prizeName;
    private String prizeImgUrl;
    private int prizeNum;

    public String getPrizeName() {
        return prizeName;
    }

    public String getPrizeImgUrl() {
        return prizeImgUrl;
    }

    public int getPrizeNum() {
        return prizeNum;
    }
}
