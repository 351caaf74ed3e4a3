/*
 * Builds an update from a single-target or multi-target gift message by copying its server time
 * and seat gift values into a new RoomGiftValue. A null message gives null rather than an empty
 * update.
 */
package com.dratavan.xchat_android_core.room.giftvalue.bean;

import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.gift.bean.MultiGiftReceiveInfo;

import lombok.Data;

/**
 * The mic seats' gift values a gift message carries, taken out of the gift for GiftValueMrg.
 */
@Data
public class GiftValueCommonUpdate {

    private RoomGiftValue roomGiftValue;

    public static GiftValueCommonUpdate transformGift(GiftReceiveInfo giftReceiveInfo) {
        // A null gift yields null, so callers must check the result before reading
        // getRoomGiftValue.
        if (giftReceiveInfo == null) {
            return null;
        }
        RoomGiftValue roomGiftValue = new RoomGiftValue();
        // Only currentTime and giftValueVos are carried over; every other field of the gift
        // message is dropped.
        roomGiftValue.setCurrentTime(giftReceiveInfo.getCurrentTime());
        roomGiftValue.setGiftValueVos(giftReceiveInfo.getGiftValueVos());
        GiftValueCommonUpdate update = new GiftValueCommonUpdate();
        update.setRoomGiftValue(roomGiftValue);
        return update;
    }

    /**
     * Mirrors the single-gift overload field for field, so callers get one update type for both
     * message kinds.
     */
    public static GiftValueCommonUpdate transformGift(MultiGiftReceiveInfo multiGiftReceiveInfo) {
        if (multiGiftReceiveInfo == null) {
            return null;
        }
        RoomGiftValue roomGiftValue = new RoomGiftValue();
        roomGiftValue.setCurrentTime(multiGiftReceiveInfo.getCurrentTime());
        roomGiftValue.setGiftValueVos(multiGiftReceiveInfo.getGiftValueVos());
        GiftValueCommonUpdate update = new GiftValueCommonUpdate();
        update.setRoomGiftValue(roomGiftValue);
        return update;
    }
}
