package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;

/**
 * A car entry effect waiting to be played in a room, for one account.
 */
@Data
public class CarEnterInfo {
    private String account;
    private String effect;
    private boolean sendMsg;
}
