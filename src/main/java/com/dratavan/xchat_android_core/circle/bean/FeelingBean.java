package com.dratavan.xchat_android_core.circle.bean;

import lombok.Data;

/**
 * A mood a moment can carry; state 0 is not chosen.
 */
@Data
public class FeelingBean {
    private String name;
    private int state;
}
