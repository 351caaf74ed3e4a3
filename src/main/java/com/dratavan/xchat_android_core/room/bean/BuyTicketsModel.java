package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;

/**
 * A choice of the key (ticket) shop: how many keys for how much, and whether it is chosen.
 */
@Data
public class BuyTicketsModel {
    private int num;
    private String money;
    private String keyImg;
    private boolean choose;
}
