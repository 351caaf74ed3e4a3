package com.dratavan.xchat_android_core.room.event;

import lombok.Data;

/**
 * Posted to @ an account in the room's input.
 */
@Data
public class RoomAitEvent {
    private String account;
    private String content;

    public RoomAitEvent(String account, String content) {
        this.account = account;
        this.content = content;
    }
}
