/*
 * Holds a magic one user threw at another, as it arrives in a message, with Lombok @Data
 * generating the accessors. MagicModel reads its currentTime and giftValueVos to update the mic
 * charm.
 */
package com.dratavan.xchat_android_core.magic.bean;

import com.dratavan.xchat_android_core.room.giftvalue.bean.IndexGiftValue;

import java.util.List;

import lombok.Data;
import java.io.Serializable;

/**
 * A magic one user threw at another.
 */
@Data
public class MagicReceivedInfo implements Serializable {
    private long uid;
    private String nick;
    private String avatar;
    private int number;
    /**
     * This is a boxed Long, so unlike the primitive uid it can be null when the message has no
     * target.
     */
    private Long targetUid;
    private String targetNick;
    private int magicId;
    private String pathAnim;
    private String explodeAnim;
    private int position;
    private boolean needShowExplodeEffect;
    private List<IndexGiftValue> giftValueVos;
    private long currentTime;
}
