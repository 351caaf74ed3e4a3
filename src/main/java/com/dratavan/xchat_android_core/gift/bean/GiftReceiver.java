package com.dratavan.xchat_android_core.gift.bean;

import lombok.Data;

/**
 * A receiver of a gift sent to several users.
 */
@Data
public class GiftReceiver {
    private long uid;
    private String nick;
    private String avatar;
}
