/*
 * Mutable event payload that wraps a list of GiftComboInfo entries; the list reference is stored
 * and returned as given.
 */
package com.dratavan.xchat_android_core.room.event;

import com.dratavan.xchat_android_core.gift.bean.GiftComboInfo;

import java.util.ArrayList;

public class GiftComboList {
    ArrayList<GiftComboInfo> mGiftComboList;

    public GiftComboList(ArrayList<GiftComboInfo> giftComboList) {
        this.mGiftComboList = giftComboList;
    }

    public ArrayList<GiftComboInfo> getGiftComboList() {
        return mGiftComboList;
    }

    public void setGiftComboList(ArrayList<GiftComboInfo> giftComboList) {
        mGiftComboList = giftComboList;
    }
}
