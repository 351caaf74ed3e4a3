/*
 * Serializable model for one exchangeable box item: its prize id, name and icon, the key cost as
 * an int, stock counts, a convertible flag, a display hint, and the user's own key count as a
 * string. Apart from getters and setters it only has toString, which prints all nine fields.
 */
package com.vallatec.live.room.turntable.bean;

import java.io.Serializable;

/**
 * 宝箱列表子item（即物品）model
 */
public class TtBoxItemBean implements Serializable {
    /**
     * 奖品id
     */
    private String prizeId;
    /**
     * 礼品名字
     */
    private String prizeName;
    /**
     * 礼品图标
     */
    private String prizeImgUrl;
    /**
     * 兑换所需钥匙数量
     */
    private int keyNum;
    private int stock;
    /**
     * 下一个等级所需解锁数量
     */
    private int nextStageStock;
    /**
     * 当前子item是否可以被兑换
     */
    private boolean isConvertible;
    /**
     * 展示的文字提示
     */
    private String display;
    /**
     * 我的钥匙数量
     */
    private String myKeyNum;


    /**
     * The user's key count is a string here while the per-item cost keyNum is an int, so comparing
     * the two needs a parse first.
     */
    public String getMyKeyNum() {
        return myKeyNum;
    }

    public void setMyKeyNum(String myKeyNum) {
        this.myKeyNum = myKeyNum;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }


    public String getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(String prizeId) {
        this.prizeId = prizeId;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getPrizeImgUrl() {
        return prizeImgUrl;
    }

    public void setPrizeImgUrl(String prizeImgUrl) {
        this.prizeImgUrl = prizeImgUrl;
    }

    public int getKeyNum() {
        return keyNum;
    }

    public void setKeyNum(int keyNum) {
        this.keyNum = keyNum;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getNextStageStock() {
        return nextStageStock;
    }

    public void setNextStageStock(int nextStageStock) {
        this.nextStageStock = nextStageStock;
    }

    /**
     * Getter and setter for the isConvertible field; the field is a primitive, so it reads false
     * until set.
     */
    public boolean isIsConvertible() {
        return isConvertible;
    }

    public void setIsConvertible(boolean isConvertible) {
        this.isConvertible = isConvertible;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes while the numbers and the flag are printed bare; a
        // null string prints as null inside the quotes.
        return "TtBoxItemBean{" +
                "prizeId='" + prizeId + '\'' +
                ", prizeName='" + prizeName + '\'' +
                ", prizeImgUrl='" + prizeImgUrl + '\'' +
                ", keyNum=" + keyNum +
                ", stock=" + stock +
                ", nextStageStock=" + nextStageStock +
                ", isConvertible=" + isConvertible +
                ", display='" + display + '\'' +
                ", myKeyNum='" + myKeyNum + '\'' +
                '}';
    }
}
