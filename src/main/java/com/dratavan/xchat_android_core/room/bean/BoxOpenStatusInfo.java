package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;

/**
 * Whether the room's treasure box may be opened now.
 */
@Data
public class BoxOpenStatusInfo {
    private boolean open;
    private String tips;
}
