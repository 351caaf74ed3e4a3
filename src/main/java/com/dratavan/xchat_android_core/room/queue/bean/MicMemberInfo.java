package com.dratavan.xchat_android_core.room.queue.bean;

import lombok.Data;
import java.io.Serializable;

/**
 * A user on a mic as the gift dialog lists the receivers.
 */
@Data
public class MicMemberInfo implements Serializable {
    private long uid;
    private String nick;
    private String avatar;
    private int gender;
    private int micPosition;
    private boolean roomOwnner;
    private boolean select;
}
