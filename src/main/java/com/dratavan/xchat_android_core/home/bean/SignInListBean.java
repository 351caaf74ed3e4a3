/*
 * Serializable row in a list of sign-in rewards, carrying amounts of several reward kinds, an
 * experience value and a creation time, plus an item type for a multi-type list adapter. The item
 * type is whatever setItemType last stored, so it stays 0 until that setter runs.
 */
package com.dratavan.xchat_android_core.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 签到天数领取的奖励列表
 */
public class SignInListBean implements MultiItemEntity, Serializable {

    /**
     * SIGN_MIN and SIGN_MAX are item-type values for setItemType; getItemType returns the stored
     * value unchanged and never checks it against them.
     */
    public static final int SIGN_MIN = 1;
    public static final int SIGN_MAX = 2;

    private int id;
    private int heavenNum;
    /**
     * goldBean and redDiamond are doubles, unlike the int amounts, so they can hold fractional
     * rewards.
     */
    private double goldBean;
    private int silverBean;
    private int blackBean;
    private double redDiamond;
    private int experience;
    /**
     * Kept as a raw long; this class does not convert or format it.
     */
    private long createTime;
    private int itemType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHeavenNum() {
        return heavenNum;
    }

    public void setHeavenNum(int heavenNum) {
        this.heavenNum = heavenNum;
    }

    public double getGoldBean() {
        return goldBean;
    }

    public void setGoldBean(double goldBean) {
        this.goldBean = goldBean;
    }

    public int getSilverBean() {
        return silverBean;
    }

    public void setSilverBean(int silverBean) {
        this.silverBean = silverBean;
    }

    public int getBlackBean() {
        return blackBean;
    }

    public void setBlackBean(int blackBean) {
        this.blackBean = blackBean;
    }

    public double getRedDiamond() {
        return redDiamond;
    }

    public void setRedDiamond(double redDiamond) {
        this.redDiamond = redDiamond;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
