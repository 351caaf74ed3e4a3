package com.dratavan.xchat_android_core.giftpackage;

import com.dratavan.xchat_android_core.im.custom.bean.GiftPackageAttachment;

/**
 * Posted when a gift-package message came in: its attachment and the code it was posted with.
 */
public class GiftPackageEvent {

    private GiftPackageAttachment attachment;
    private int code;

    public GiftPackageEvent setData(GiftPackageAttachment attachment, int code) {
        this.attachment = attachment;
        this.code = code;
        return this;
    }

    public GiftPackageAttachment getAttachment() {
        return attachment;
    }

    public int getCode() {
        return code;
    }
}
