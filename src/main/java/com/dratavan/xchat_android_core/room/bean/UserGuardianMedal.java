package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;

/**
 * A user's guardian medal icon.
 */
@Data
public class UserGuardianMedal {
    private String icon;
}
