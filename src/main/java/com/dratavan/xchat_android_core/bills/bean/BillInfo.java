package com.dratavan.xchat_android_core.bills.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * One bill record as the bill pages show it: the gift or room it came from, the amounts it
 * moved and its time.
 */
@Data
public class BillInfo implements Serializable {
    private int objType;
    private String giftName;
    private String roomTitle;
    private String showStr;
    private long goldNum;
    private double diamondNum;
    private double gemNum;
    private long recordTime;
}
