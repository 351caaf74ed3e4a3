/*
 * Event object that carries the attachment for a gift to be shown in a room, with one slot each
 * for a single gift, a multi-gift and a multi-lucky-gift attachment. All three fields are public
 * and each has a setter, but only the multi-gift slot has a getter, so the other two are read
 * through the fields.
 */
package com.dratavan.xchat_android_core.gift.event;

import com.dratavan.xchat_android_core.im.custom.bean.GiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MultiLuckyGiftAttachment;

public class GiftShowInRoomEvent {
    public GiftAttachment mGiftAttachment;
    public MultiGiftAttachment multiGiftAttachment;
    public MultiLuckyGiftAttachment multiLuckyGiftAttachment;

    public MultiGiftAttachment getMultiGiftAttachment() {
        return multiGiftAttachment;
    }

    public void setMultiGiftAttachment(MultiGiftAttachment multiGiftAttachment) {
        this.multiGiftAttachment = multiGiftAttachment;
    }

    public void setGiftAttachment(GiftAttachment mGiftAttachment) {
        this.mGiftAttachment = mGiftAttachment;
    }

    public void setMultiLuckyGiftAttachment(MultiLuckyGiftAttachment multiLuckyGiftAttachment) {
        this.multiLuckyGiftAttachment = multiLuckyGiftAttachment;
    }
}
