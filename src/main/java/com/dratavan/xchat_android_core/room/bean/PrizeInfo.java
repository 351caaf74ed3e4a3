/*
 * Carries one prize record as a serializable bean: the prize's name, image, level and count, what
 * was spent and of which consumption type, whether a crit fired, and the user's nick and avatar.
 * Every field is read and written through its own getter and setter, and formatXNum builds a
 * display string from prizeNum.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

public class PrizeInfo implements Serializable {
    /** 礼物名字 */
    private String prizeName;

    /** 礼物图片 */
    private String prizeImgUrl;

    /** 礼物等级 */
    private int prizeLevel;

    /** 创建时间 */
    private String createTime;

    /** 获得数量 */
    private int prizeNum;

    /** 消耗的钥匙或钻石数量 */
    private int keyNum;

    /** 消耗类型 */
    private int platformValue;

    /** 消耗类型的描述 */
    private String prizeTypeDesc;

    /** 是否有暴击 */
    private boolean triggerCrit;

    /** 用户名 */
    private String userNick;

    /** 用户头像 */
    private String userAvatar;

    private String showRate;//抽奖回显

    private String drawDesc;//抽奖类型描述

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getDrawDesc() {
        return drawDesc;
    }

    public void setDrawDesc(String drawDesc) {
        this.drawDesc = drawDesc;
    }

    public String getShowRate() {
        return showRate;
    }

    public void setShowRate(String showRate) {
        this.showRate = showRate;
    }

    /**
     * Leaves every field at its Java default, for code that fills the record through the setters.
     */
    public PrizeInfo() {

    }

    /**
     * Builds a partial record with just the image and the level; the other strings stay null, the
     * counts stay 0 and triggerCrit stays false until set.
     */
    public PrizeInfo(String prizeImgUrl, int prizeLevel) {
        this.prizeImgUrl = prizeImgUrl;
        this.prizeLevel = prizeLevel;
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

    public int getPrizeLevel() {
        return prizeLevel;
    }

    public void setPrizeLevel(int prizeLevel) {
        this.prizeLevel = prizeLevel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPrizeNum() {
        return prizeNum;
    }

    public void setPrizeNum(int prizeNum) {
        this.prizeNum = prizeNum;
    }

    public int getKeyNum() {
        return keyNum;
    }

    /**
     * The unit of this amount, keys or diamonds, is given by platformValue, with prizeTypeDesc as
     * its text.
     */
    public void setKeyNum(int keyNum) {
        this.keyNum = keyNum;
    }

    public int getPlatformValue() {
        return platformValue;
    }

    public void setPlatformValue(int platformValue) {
        this.platformValue = platformValue;
    }

    public String getPrizeTypeDesc() {
        return prizeTypeDesc;
    }

    public void setPrizeTypeDesc(String prizeTypeDesc) {
        this.prizeTypeDesc = prizeTypeDesc;
    }

    /**
     * The boolean getter uses the is prefix, so bean-style tools see this property as triggerCrit.
     */
    public boolean isTriggerCrit() {
        return triggerCrit;
    }

    public void setTriggerCrit(boolean triggerCrit) {
        this.triggerCrit = triggerCrit;
    }

    /**
     * Prefixes the count with an uppercase X and no separator or formatting, so a prizeNum of 5
     * gives "X5" and the default 0 gives "X0".
     */
    public String formatXNum() {
        return "X" + prizeNum;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }
}
