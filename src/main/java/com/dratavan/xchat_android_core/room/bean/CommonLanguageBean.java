package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;

/**
 * A quick phrase the room's input offers.
 */
@Data
public class CommonLanguageBean {
    private String word;
}
