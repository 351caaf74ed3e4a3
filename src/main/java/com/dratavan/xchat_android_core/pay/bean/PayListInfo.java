package com.dratavan.xchat_android_core.pay.bean;

import lombok.Data;

/**
 * A charge channel the wallet offers.
 */
@Data
public class PayListInfo {
    private int type;
    private String name;
    private String channel;
}
