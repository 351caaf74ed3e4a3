/*
 * Holds one group of BillInfo entries together with their summed amount, as a Serializable value.
 */
package com.dratavan.xchat_android_core.bills.bean;

import java.io.Serializable;
import java.util.List;

public class BillItemInfo implements Serializable {

    private List<BillInfo> billSearchVos;
    /**
     * A double, so fractional totals are kept rather than rounded to whole units.
     */
    private double totalBill;

    public List<BillInfo> getBillSearchVos() {
        return billSearchVos;
    }

    public void setBillSearchVos(List<BillInfo> billSearchVos) {
        this.billSearchVos = billSearchVos;
    }

    public double getTotalBill() {
        return totalBill;
    }

    public void setTotalBill(double totalBill) {
        this.totalBill = totalBill;
    }
}
