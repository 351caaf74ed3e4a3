package com.dratavan.xchat_android_core.bills.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * One red-bag record: its kind as text, the amount and when.
 */
@Data
public class RedBagInfo implements Serializable {
    private String typeStr;
    private double packetNum;
    private long createTime;
}
