package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;
import java.io.Serializable;

/**
 * A user of a PK team.
 */
@Data
public class PkUserInfo implements Serializable {
    private long uid;
    private String nick;
    private String avatar;
    private int erbanNo;
    private long score;
}
