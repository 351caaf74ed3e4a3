package com.dratavan.cutesound.user.detail;

import com.dratavan.xchat_android_core.user.bean.GiftWallListInfo;

/**
 * Posted on RxBus each time the gift wall loads, with the whole wall (kinds and counts).
 */
public class GiftWallEvent {
    private final GiftWallListInfo giftWallListInfo;

    public GiftWallEvent(GiftWallListInfo giftWallListInfo) {
        this.giftWallListInfo = giftWallListInfo;
    }

    public GiftWallListInfo getGiftWallListInfo() {
        return giftWallListInfo;
    }
}
