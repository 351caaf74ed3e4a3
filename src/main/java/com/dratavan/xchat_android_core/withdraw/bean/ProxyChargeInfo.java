package com.dratavan.xchat_android_core.withdraw.bean;

import lombok.Data;

/**
 * A charge agent the wallet lists.
 */
@Data
public class ProxyChargeInfo {
    private long uid;
    private String nick;
    private String avatar;
    private String contact;
}
