package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;

/**
 * Posted to invite an account up to a mic.
 */
@Data
public class UpMic {
    private String account;

    public UpMic(String account) {
        this.account = account;
    }
}
