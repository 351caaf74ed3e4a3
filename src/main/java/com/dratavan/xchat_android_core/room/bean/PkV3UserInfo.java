package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;
import java.io.Serializable;

/**
 * A user of a third-version PK (member, sender or contributor).
 */
@Data
public class PkV3UserInfo implements Serializable {
    private long uid;
    private String nick;
    private String avatar;
    private long score;
    private String teamId;
}
