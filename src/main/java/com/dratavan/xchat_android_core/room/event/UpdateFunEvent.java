package com.dratavan.xchat_android_core.room.event;

import lombok.Data;

/**
 * Posted to refresh the fun list of the home page.
 */
@Data
public class UpdateFunEvent {
    private int type;
}
