/*
 * Holds one magic aimed at several targets as the room event stream carries it
 * (RoomEvent.setMultiMagicReceivedInfo). Lombok's @Data generates its getters, setters, equals,
 * hashCode and toString, so the fields need no accessors.
 */
package com.dratavan.xchat_android_core.magic.bean;

import com.dratavan.xchat_android_core.room.giftvalue.bean.IndexGiftValue;
import lombok.Data;
import java.io.Serializable;
import java.util.List;

/**
 * A magic thrown at several mics at once.
 */
@Data
public class MultiMagicReceivedInfo implements Serializable {
    private long uid;
    private String nick;
    private String avatar;
    private int magicId;
    private int number;
    private String pathAnim;
    private String explodeAnim;
    private int position;
    private List<Long> targetUids;
    private List<IndexGiftValue> giftValueVos;
    private long currentTime;
    private boolean needShowExplode;
}
