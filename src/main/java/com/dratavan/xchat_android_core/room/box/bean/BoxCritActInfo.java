package com.dratavan.xchat_android_core.room.box.bean;

import lombok.Data;

/**
 * A crit activity of the box game.
 */
@Data
public class BoxCritActInfo {
    private String actName;
    private int critValue;
    private long endTime;
}
