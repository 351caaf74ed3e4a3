package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;

/**
 * A nameplate picture.
 */
@Data
public class NameplateBean {
    private String pic;
}
