/*
 * Pairs a single BillInfo with a double total and a time that is kept as text, not as a number.
 */
package com.dratavan.xchat_android_core.bills.bean;

import java.io.Serializable;

public class BillRecordItemInfo implements Serializable {
    private BillInfo billInfo;
    private double totalBill;
    /**
     * Kept as a String, so any date formatting is done by whoever sets it.
     */
    private String time;

    public BillInfo getBillInfo() {
        return billInfo;
    }

    public void setBillInfo(BillInfo billInfo) {
        this.billInfo = billInfo;
    }

    public double getTotalBill() {
        return totalBill;
    }

    public void setTotalBill(double totalBill) {
        this.totalBill = totalBill;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
