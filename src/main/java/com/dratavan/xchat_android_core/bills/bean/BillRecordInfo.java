/*
 * Wraps a bill listing: an overall totalRmb plus a list of maps from a string key to a
 * BillItemInfo group.
 */
package com.dratavan.xchat_android_core.bills.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class BillRecordInfo implements Serializable {
    private double totalRmb;
    /**
     * Each list element is a separate map, so one element may carry several keyed groups.
     */
    private List<Map<String, BillItemInfo>> billList;

    public double getTotalRmb() {
        return totalRmb;
    }

    public void setTotalRmb(double totalRmb) {
        this.totalRmb = totalRmb;
    }

    public List<Map<String, BillItemInfo>> getBillList() {
        return billList;
    }

    public void setBillList(List<Map<String, BillItemInfo>> billList) {
        this.billList = billList;
    }
}
