package com.dratavan.xchat_android_core.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class GiftWallListInfo implements Serializable {

    private List<Object> itemVos;
    private Object giftKind;
    private int giftNum;

    public List<Object> getItemVos() {
        return itemVos;
    }

    public void setItemVos(List<Object> itemVos) {
        this.itemVos = itemVos;
    }

    public Object getGiftKind() {
        return giftKind;
    }

    public void setGiftKind(Object giftKind) {
        this.giftKind = giftKind;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }
}
