package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;

/**
 * The user's guardian medal in a radio room.
 */
@Data
public class MineGuardianMedal {
    private long guardianUid;
    private int guardianMedalLevel;
    private int status;
}
