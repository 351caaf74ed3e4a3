package com.dratavan.xchat_android_core.withdraw.bean;

import lombok.Data;

/**
 * Answer of exchanging diamonds: the diamonds left.
 */
@Data
public class ExchangerInfo {
    public double diamondNum;
    public double goldNum;
}
