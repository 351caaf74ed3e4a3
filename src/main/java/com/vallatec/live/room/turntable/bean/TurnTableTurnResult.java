/*
 * Serializable result of one turntable spin: whether a skill activated, the gold spent and current
 * gold, the remaining keys, the boxes available to claim, and the list of prizes won. It only
 * stores values; two setters take an int while their fields and getters are long.
 */
package com.vallatec.live.room.turntable.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 大转盘 启动 信息
 */
public class TurnTableTurnResult implements Serializable {

    /**
     * 是否激活技能
     */
    private boolean isActivateSkill;
    /**
     * 消耗
     */
    private long spendGold;
    /**
     * 剩余钥匙数量
     */
    private int remainKeyNum;
    /**
     * 待领取的宝箱数量
     */
    private long boxAvailableNum;
    /**
     * 金币数量
     */
    private long goldNum;
    /**
     * 抽中的礼品列表
     */
    private List<TurntablePrize> prizeItemList;

    /**
     * The getter and setter drop the is prefix of the field name, exposing it as isActivateSkill
     * and setActivateSkill.
     */
    public boolean isActivateSkill() {
        return isActivateSkill;
    }

    public void setActivateSkill(boolean activateSkill) {
        isActivateSkill = activateSkill;
    }

    public long getSpendGold() {
        return spendGold;
    }

    /**
     * The int argument widens to the long field, so values set through here are limited to the int
     * range; setBoxAvailableNum works the same way.
     */
    public void setSpendGold(int spendGold) {
        this.spendGold = spendGold;
    }

    public int getRemainKeyNum() {
        return remainKeyNum;
    }

    public void setRemainKeyNum(int remainKeyNum) {
        this.remainKeyNum = remainKeyNum;
    }

    public long getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(long goldNum) {
        this.goldNum = goldNum;
    }

    public long getBoxAvailableNum() {
        return boxAvailableNum;
    }

    public void setBoxAvailableNum(int boxAvailableNum) {
        this.boxAvailableNum = boxAvailableNum;
    }

    public List<TurntablePrize> getPrizeItemList() {
        return prizeItemList;
    }

    public void setPrizeItemList(List<TurntablePrize> prizeItemList) {
        this.prizeItemList = prizeItemList;
    }
}
