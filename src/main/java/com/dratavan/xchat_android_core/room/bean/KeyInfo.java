/*
 * Holds five numeric key and box figures, exposed through plain getters and setters with no checks
 * or derived values.
 */
package com.dratavan.xchat_android_core.room.bean;

public class KeyInfo {


    /**
     * keyPrice : 0
     * keyNum : 0
     * goldNum : 0.0
     * luckBoxOpen : 0
     * diamondBoxOpen : 0
     */

    private int keyPrice;//钥匙价格
    private int keyNum;//钥匙数量
    /**
     * A double, unlike the int counts, so fractional totals survive; the sample above shows 0.0.
     */
    private double goldNum;//钻石总数
    /**
     * An int rather than a boolean, so callers test its numeric value; it is 0 until set.
     */
    private int luckBoxOpen;
    private int diamondBoxOpen;//钻石宝箱

    public int getKeyPrice() {
        return keyPrice;
    }

    public void setKeyPrice(int keyPrice) {
        this.keyPrice = keyPrice;
    }

    public int getKeyNum() {
        return keyNum;
    }

    public void setKeyNum(int keyNum) {
        this.keyNum = keyNum;
    }

    public double getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(double goldNum) {
        this.goldNum = goldNum;
    }

    public int getLuckBoxOpen() {
        return luckBoxOpen;
    }

    public void setLuckBoxOpen(int luckBoxOpen) {
        this.luckBoxOpen = luckBoxOpen;
    }

    public int getDiamondBoxOpen() {
        return diamondBoxOpen;
    }

    public void setDiamondBoxOpen(int diamondBoxOpen) {
        this.diamondBoxOpen = diamondBoxOpen;
    }
}
