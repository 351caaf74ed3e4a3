/*
 * Serializable wallet balances for one user, with public fields plus Lombok accessors; the two
 * String getters turn the diamond and red diamond counts into short display text.
 */
package com.dratavan.xchat_android_core.pay.bean;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Locale;

import lombok.Getter;
import lombok.Setter;

/**
 * 钱包信息
 *
 */
@Getter
@Setter
public class WalletInfo implements Serializable {
    /**
     * uid	用户id
     * goldNum	金币数
     * diamondNum	钻石数
     * gemNum	绿钻数
     * amount	提现金额
     */
    public long uid;
    public double goldNum;
    public double diamondNum;
    public double gemNum;
    public double redDiamond;
    public double depositNum;
    public double chargeGoldNum;
    public double nobleGoldNum;//贵族金币
    public int amount;
    public double shardNum;//碎片
    public double ticketNum;//心愿券

    /**
     * At 10000 or more it divides by 10000, formats to four decimals and cuts the last three
     * digits, so 123456 becomes 12.3456 and then 12.3w; the cut truncates rather than rounds.
     */
    public String getDiamond() {
        try {
            if (diamondNum >= 10000) {
                DecimalFormat decimalFormat = new DecimalFormat("#0.0000");
                String format = decimalFormat.format(diamondNum / 10000);
                return format.substring(0, format.length() - 3) + "w";
            } else {
                // Below 10000 the value is printed as a whole number, rounded by the %.0f pattern.
                return String.format(Locale.getDefault(), "%.0f", diamondNum);
            }
        } catch (Exception e) {
            return String.format(Locale.getDefault(), "%.0f", diamondNum);
        }
    }
    /**
     * Same formatting as getDiamond, applied to redDiamond; because a method of this name exists,
     * Lombok generates no double getter for redDiamond.
     */
    public String getRedDiamond() {
        try {
            if (redDiamond >= 10000) {
                DecimalFormat decimalFormat = new DecimalFormat("#0.0000");
                String format = decimalFormat.format(redDiamond / 10000);
                return format.substring(0, format.length() - 3) + "w";
            } else {
                return String.format(Locale.getDefault(), "%.0f", redDiamond);
            }
        } catch (Exception e) {
            return String.format(Locale.getDefault(), "%.0f", redDiamond);
        }
    }

    /**
     * Exposes the raw double that getRedDiamond replaces with formatted text.
     */
    public double getRedDiamondNum() {
        return redDiamond;
    }
}
