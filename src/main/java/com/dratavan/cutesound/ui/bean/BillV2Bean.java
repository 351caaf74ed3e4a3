package com.dratavan.cutesound.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One line of the account records (v2): when, what kind (typeDesc, the bill's title), the gift
 * and how many, the amount and the other user's id.
 */
public class BillV2Bean implements Serializable {
    private long createTime;
    @SerializedName(value = "typeDesc", alternate = {"title"})
    private String typeDesc;
    private String giftName;
    private int num;
    private double amount;
    private long targetErbanNo;

    public long getCreateTime() {
        return createTime;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getNum() {
        return num;
    }

    public double getAmount() {
        return amount;
    }

    public long getTargetErbanNo() {
        return targetErbanNo;
    }
}
