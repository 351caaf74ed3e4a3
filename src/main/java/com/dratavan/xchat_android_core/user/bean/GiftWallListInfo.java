/*
 * Groups GiftWallInfo items under a gift kind, together with a giftNum count.
 */
package com.dratavan.xchat_android_core.user.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class GiftWallListInfo implements Serializable {

    /**
     * Starts as an empty list, so getItemVos is non-null on a new object. setItemVos can still
     * store null.
     */
    private List<GiftWallInfo> itemVos = new ArrayList<>();
    private String giftKind;
    /**
     * giftNum is stored on its own and is not derived from itemVos.size().
     */
    private int giftNum;

    public List<GiftWallInfo> getItemVos() {
        return itemVos;
    }

    public void setItemVos(List<GiftWallInfo> itemVos) {
        this.itemVos = itemVos;
    }

    public String getGiftKind() {
        return giftKind;
    }

    public void setGiftKind(String giftKind) {
        this.giftKind = giftKind;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }
}
