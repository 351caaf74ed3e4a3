package com.dratavan.xchat_android_core.gift.bean;

import lombok.Data;
import java.io.Serializable;

/**
 * One prize a turntable gift can give: how many and for how long.
 */
@Data
public class GiftDetails implements Serializable {
    private int count;
    private long effectiveTime;
    private String giftName;
    private String picUrl;
}
