/*
 * Serializable model for the treasure box view: the key expiry time, the user's key count and box
 * points as strings, and the list of box items, each a TtBoxItemBean. It only stores values
 * through getters and setters and does no checks or conversion.
 */
package com.vallatec.live.room.turntable.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 转盘活动宝箱model
 */
public class TtBoxBean implements Serializable {

    /**
     * 钥匙有效期
     */
    private long expiredTime;
    /**
     * 我的钥匙数量
     */
    private String keyNum;
    /**
     * 宝箱物品列表
     */
    private List<TtBoxItemBean> treasureItemVos;
    /**
     * 用户宝箱积分
     */
    private String userTreasurePoints;

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getKeyNum() {
        return keyNum;
    }

    public void setKeyNum(String keyNum) {
        this.keyNum = keyNum;
    }

    /**
     * Returns the stored list itself, which is null if it was never set.
     */
    public List<TtBoxItemBean> getTreasureItemVos() {
        return treasureItemVos;
    }

    public void setTreasureItemVos(List<TtBoxItemBean> treasureItemVos) {
        this.treasureItemVos = treasureItemVos;
    }

    public String getUserTreasurePoints() {
        return userTreasurePoints;
    }

    public void setUserTreasurePoints(String userTreasurePoints) {
        this.userTreasurePoints = userTreasurePoints;
    }

}
