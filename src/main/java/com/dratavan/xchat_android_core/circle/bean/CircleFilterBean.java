package com.dratavan.xchat_android_core.circle.bean;

import lombok.Data;

/**
 * One choice of the moment list's sort filter: its id and shown name.
 */
@Data
public class CircleFilterBean {
    private int id;
    private String name;
}
