package com.dratavan.xchat_android_core.circle.bean;

import lombok.Data;

/**
 * A skill tag of an order taker.
 */
@Data
public class OrderTagBean {
    private String name;
}
