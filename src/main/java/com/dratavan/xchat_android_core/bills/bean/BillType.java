/*
 * Integer codes that BillModel sends as the type query parameter of the billrecord endpoint,
 * turned into text with String.valueOf.
 */
package com.dratavan.xchat_android_core.bills.bean;

public class BillType {
    /**
     * 礼物支出
     */
    public static final int GIFT_EXPEND_RECORDS = 1;
    /**
     * 礼物收入
     */
    public static final int GIFT_INCOME_RECORDS = 2;
    /**
     * 充值消费
     */
    public static final int CHARGE_RECORDS = 3;
    /**
     * 提现收入
     */
    public static final int WITHDRAW_RECORDS = 4;

    /**
     * 宝石记录
     */
    public static final int GEM_RECORDS = 5;

}
