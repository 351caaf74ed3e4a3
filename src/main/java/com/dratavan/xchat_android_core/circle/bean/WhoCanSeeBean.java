package com.dratavan.xchat_android_core.circle.bean;

import lombok.Data;

/**
 * A visibility choice of a new moment.
 */
@Data
public class WhoCanSeeBean {
    private int id;
    private String name;
    private String describe;
}
