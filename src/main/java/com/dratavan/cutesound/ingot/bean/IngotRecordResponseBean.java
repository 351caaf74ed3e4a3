/*
 * Carries one prize record as a serializable value object with private fields, each read by a
 * getter and replaced by a setter that stores its argument unchanged. No method validates, copies
 * or derives anything, so an unset field reads as the Java default: 0, false or null.
 */
package com.dratavan.cutesound.ingot.bean;

import java.io.Serializable;

/**
 * 记录
 */
public class IngotRecordResponseBean implements Serializable {
    /**
     * The class declares no serialVersionUID, so Java serialization derives one from the class
     * shape; adding, removing or retyping any field changes it, and instances serialized before
     * that change can no longer be read back.
     */
    private int prizeId;
    private int prizeType;
    private String prizeTypeDesc;
    private String prizeName;
    private String prizeImgUrl;
    private int platformValue;
    private int prizeLevel;
    private int prizeNum;
    /**
     * Held as a long, unlike the int ids and values, so a value past the int range is stored
     * without truncation.
     */
    private long createTime;
    private String drawDesc;
    /**
     * Stored independently of platformValue and prizeNum; nothing here computes it from them, so
     * it holds only what setTotalPlatformValue was given.
     */
    private int totalPlatformValue;
    private int prizeKeyRecordId;
    private String userAvatar;
    private String userNick;
    /**
     * The three trigger flags are separate booleans with no shared rule, so any combination,
     * including all three true at once, can be set.
     */
    private boolean triggerCrit;
    private boolean triggerEnergy;
    private boolean triggerPeriod;
    private int referenceId;
    private int referenceValue;

    public int getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public String getPrizeTypeDesc() {
        return prizeTypeDesc;
    }

    public void setPrizeTypeDesc(String prizeTypeDesc) {
        this.prizeTypeDesc = prizeTypeDesc;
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

    public int getPlatformValue() {
        return platformValue;
    }

    public void setPlatformValue(int platformValue) {
        this.platformValue = platformValue;
    }

    public int getPrizeLevel() {
        return prizeLevel;
    }

    public void setPrizeLevel(int prizeLevel) {
        this.prizeLevel = prizeLevel;
    }

    public int getPrizeNum() {
        return prizeNum;
    }

    public void setPrizeNum(int prizeNum) {
        this.prizeNum = prizeNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDrawDesc() {
        return drawDesc;
    }

    public void setDrawDesc(String drawDesc) {
        this.drawDesc = drawDesc;
    }

    public int getTotalPlatformValue() {
        return totalPlatformValue;
    }

    public void setTotalPlatformValue(int totalPlatformValue) {
        this.totalPlatformValue = totalPlatformValue;
    }

    public int getPrizeKeyRecordId() {
        return prizeKeyRecordId;
    }

    public void setPrizeKeyRecordId(int prizeKeyRecordId) {
        this.prizeKeyRecordId = prizeKeyRecordId;
    }

    public int getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(int referenceId) {
        this.referenceId = referenceId;
    }

    public int getReferenceValue() {
        return referenceValue;
    }

    public void setReferenceValue(int referenceValue) {
        this.referenceValue = referenceValue;
    }

    public boolean isTriggerCrit() {
        return triggerCrit;
    }

    public void setTriggerCrit(boolean triggerCrit) {
        this.triggerCrit = triggerCrit;
    }

    public boolean isTriggerEnergy() {
        return triggerEnergy;
    }

    public void setTriggerEnergy(boolean triggerEnergy) {
        this.triggerEnergy = triggerEnergy;
    }

    public boolean isTriggerPeriod() {
        return triggerPeriod;
    }

    public void setTriggerPeriod(boolean triggerPeriod) {
        this.triggerPeriod = triggerPeriod;
    }

    /**
     * userAvatar and userNick are plain strings stored as given; nothing here checks them for null
     * or empty.
     */
    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }
}
