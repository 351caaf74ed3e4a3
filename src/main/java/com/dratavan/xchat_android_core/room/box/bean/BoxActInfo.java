package com.dratavan.xchat_android_core.room.box.bean;

import lombok.Data;

/**
 * An activity of the box game.
 */
@Data
public class BoxActInfo {
    private String actName;
    private String pic;
    private String skipUrl;
}
