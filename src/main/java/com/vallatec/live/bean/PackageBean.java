package com.vallatec.live.bean;

import java.io.Serializable;

/**
 * A package on sale (box keys, super stars): the gift it is sold as and the prize given with it.
 */
public class PackageBean implements Serializable {

    private String giftName;
    private String giftPicUrl;
    private String prizeName;
    private int prizeNum;

    public String getGiftName() {
        return giftName;
    }

    public String getGiftPicUrl() {
        return giftPicUrl;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public int getPrizeNum() {
        return prizeNum;
    }
}
