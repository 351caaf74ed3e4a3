package com.dratavan.xchat_android_core.room.pk;

import lombok.Data;

/**
 * Countdown tick of a room PK.
 */
@Data
public class CountDowmEvent {
    public long time;
}
