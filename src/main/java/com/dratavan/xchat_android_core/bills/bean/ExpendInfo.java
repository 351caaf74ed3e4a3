package com.dratavan.xchat_android_core.bills.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * One spending record (a gift sent, a charge made).
 */
@Data
public class ExpendInfo implements Serializable {
    private String giftName;
    private String giftPic;
    private String targetNick;
    private long goldNum;
    private String showStr;
    private long recordTime;
}
