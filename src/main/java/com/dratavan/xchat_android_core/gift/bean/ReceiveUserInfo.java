/*
 * Receiver identity with Lombok getters and no setters, so its fields keep their defaults unless
 * filled reflectively.
 */
package com.dratavan.xchat_android_core.gift.bean;

import java.io.Serializable;

import lombok.Getter;

/**
 * 接收人的基本信息
 */

@Getter
public class ReceiveUserInfo implements Serializable {

    private long uid;
    private String nick;
    private String avatar;

}
