/*
 * Serializable bean that pairs a user id with that user's gift value; Lombok @Data supplies the
 * getters that the seat-update code reads.
 */
package com.dratavan.xchat_android_core.room.giftvalue.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class IndexGiftValue implements Serializable {

    private long uid;
    private long giftValue;

    @Override
    public String toString() {
        return uid + giftValue + "";
    }
}
