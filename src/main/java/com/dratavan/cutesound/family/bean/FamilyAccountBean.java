/*
 * Carries a family account summary: a top-level count and value plus a list of rows, each pairing
 * a date string with its own count and value. The outer class and the nested class are both
 * Serializable, so the whole tree can go through Java serialization as one object. Nothing here
 * computes the totals or checks them against the rows.
 */
package com.dratavan.cutesound.family.bean;

import java.io.Serializable;
import java.util.List;

public class FamilyAccountBean implements Serializable {

    private long totalSerialCount;
    private long allValue;
    /**
     * Starts null until setList is called, and the getter hands back this same list, not a copy.
     */
    private List<ListBean> list;

    public long getTotalSerialCount() {
        return totalSerialCount;
    }

    public void setTotalSerialCount(long totalSerialCount) {
        this.totalSerialCount = totalSerialCount;
    }

    public long getAllValue() {
        return allValue;
    }

    public void setAllValue(long allValue) {
        this.allValue = allValue;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable{

        private String dateStr;
        private long serialCount;
        private long totalValue;

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public long getSerialCount() {
            return serialCount;
        }

        public void setSerialCount(long serialCount) {
            this.serialCount = serialCount;
        }

        public long getTotalValue() {
            return totalValue;
        }

        public void setTotalValue(long totalValue) {
            this.totalValue = totalValue;
        }
    }
}
