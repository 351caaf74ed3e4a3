package com.dratavan.xchat_android_core.gift.bean;

import lombok.Data;
import java.io.Serializable;

/**
 * A gift inside a lucky bag, as a message carries it.
 */
@Data
public class SmallGiftForIMBean implements Serializable {
    private int giftId;
    private int num;
}
