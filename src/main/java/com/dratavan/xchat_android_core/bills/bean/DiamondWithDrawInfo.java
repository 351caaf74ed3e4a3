/*
 * Holds a withdrawal summary: a total, a wx string and a list of DiamondWdItem entries, all
 * private behind getters and setters.
 */
package com.dratavan.xchat_android_core.bills.bean;

import java.io.Serializable;
import java.util.List;

public class DiamondWithDrawInfo implements Serializable {

    /**
     * The total is a String, so callers must parse it before doing any arithmetic with it.
     */
    private String totalWithdrawNum;
    private String wx;
    private List<DiamondWdItem> list;

    public String getTotalWithdrawNum() {
        return totalWithdrawNum;
    }

    public void setTotalWithdrawNum(String totalWithdrawNum) {
        this.totalWithdrawNum = totalWithdrawNum;
    }

    public List<DiamondWdItem> getList() {
        return list;
    }

    public void setList(List<DiamondWdItem> list) {
        this.list = list;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
