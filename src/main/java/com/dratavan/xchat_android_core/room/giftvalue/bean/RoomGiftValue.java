/*
 * Serializable snapshot of per-user gift values, stamped with a currentTime that callers store and
 * compare as a version.
 */
package com.dratavan.xchat_android_core.room.giftvalue.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class RoomGiftValue implements Serializable {

    private long currentTime;
    private List<IndexGiftValue> giftValueVos;

}
