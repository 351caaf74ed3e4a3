/*
 * Holds one income record in a single flat shape that serves every income kind delivered through
 * IncomedResult pages, so no one kind needs all of these fields.
 */
package com.dratavan.xchat_android_core.bills.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * One income record (gift received, chat, withdrawal, gem conversion).
 */
@Data
public class IncomeInfo implements Serializable {
    private String giftName;
    private String giftPic;
    private String userNick;
    private String userAvatar;
    private String targetNick;
    private String targetAvatar;
    private double amount;
    private long goldNum;
    private double diamondNum;
    private double gemNum;
    /**
     * Kept as text, unlike the numeric amount fields above.
     */
    private String money;
    private long recordTime;
}
