/*
 * Describes the result of opening a box: a key count, an open time, a box type and two lists, one
 * of PrizeItemVoListBean entries and one of DrawLotteryRecordsBean entries. Both list properties
 * store and return the caller's list reference, so a list passed to a setter and later changed is
 * seen through the getter, and a list taken from a getter can be changed in place.
 * PrizeItemVoListBean lists are what OpenIngotPrizeDialog receives and copies into its grid. Every
 * field defaults to 0, false or null until set, and no method checks or derives values.
 */
package com.dratavan.cutesound.ingot.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 开营宝箱
 */
public class OpenIngotResponseBean implements Serializable {
    /**
     * An int stored as given; nothing here keeps it from going negative or ties it to the sizes of
     * the two lists.
     */
    private int remainKeyNum;
    /**
     * A long, and nothing here compares it with the createTime of any prize or record.
     */
    private long openBoxTime;
    private int boxType;
    /**
     * Both lists stay null until their setter runs, so code that iterates a bean that was never
     * filled must handle null.
     */
    private List<PrizeItemVoListBean> prizeItemVoList;
    private List<DrawLotteryRecordsBean> drawLotteryRecords;

    public int getRemainKeyNum() {
        return remainKeyNum;
    }

    public void setRemainKeyNum(int remainKeyNum) {
        this.remainKeyNum = remainKeyNum;
    }

    public long getOpenBoxTime() {
        return openBoxTime;
    }

    public void setOpenBoxTime(long openBoxTime) {
        this.openBoxTime = openBoxTime;
    }

    public int getBoxType() {
        return boxType;
    }

    public void setBoxType(int boxType) {
        this.boxType = boxType;
    }

    public List<PrizeItemVoListBean> getPrizeItemVoList() {
        return prizeItemVoList;
    }

    public void setPrizeItemVoList(List<PrizeItemVoListBean> prizeItemVoList) {
        this.prizeItemVoList = prizeItemVoList;
    }

    public List<DrawLotteryRecordsBean> getDrawLotteryRecords() {
        return drawLotteryRecords;
    }

    public void setDrawLotteryRecords(List<DrawLotteryRecordsBean> drawLotteryRecords) {
        this.drawLotteryRecords = drawLotteryRecords;
    }

    /**
     * Static nested, so an instance holds no reference to an enclosing OpenIngotResponseBean and
     * can be created, serialized and passed on alone, as OpenIngotPrizeDialog does with a list of
     * them. Its fields mirror IngotRecordResponseBean's but omit totalPlatformValue,
     * prizeKeyRecordId, userAvatar and userNick, so converting between the two types loses those
     * values.
     */
    public static class PrizeItemVoListBean implements Serializable {
        private int prizeId;
        private int prizeType;
        private String prizeTypeDesc;
        private String prizeName;
        private String prizeImgUrl;
        private int platformValue;
        private int prizeLevel;
        private int prizeNum;
        private long createTime;
        /**
         * The three trigger flags are independent booleans; any combination can be set.
         */
        private boolean triggerCrit;
        private boolean triggerEnergy;
        private boolean triggerPeriod;
        private String drawDesc;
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

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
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

        public String getDrawDesc() {
            return drawDesc;
        }

        public void setDrawDesc(String drawDesc) {
            this.drawDesc = drawDesc;
        }
    }

    /**
     * Also static and serializable on its own. Compared with PrizeItemVoListBean it adds id, uid,
     * deviceId, actualValue, prizePoolType, keyPrice and isShow, and lacks prizeTypeDesc,
     * prizeNum, referenceValue and the trigger flags.
     */
    public static class DrawLotteryRecordsBean implements Serializable {
        private int id;
        private int uid;
        private String deviceId;
        private int prizeId;
        private int prizeType;
        private String prizeName;
        private String prizeImgUrl;
        private int referenceId;
        private int platformValue;
        /**
         * Kept apart from platformValue; nothing here relates the two, so either may be set
         * without the other.
         */
        private int actualValue;
        private int prizeLevel;
        private int prizePoolType;
        private long createTime;
        /**
         * Stored per record, so two records in one drawLotteryRecords list may carry different
         * prices; nothing here enforces a shared value.
         */
        private int keyPrice;
        /**
         * Because the field itself is named isShow, its accessors become isIsShow and setIsShow,
         * and JavaBeans introspection on isIsShow reports a boolean property called isShow, not
         * show.
         */
        private boolean isShow;
        private String drawDesc;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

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

        public int getReferenceId() {
            return referenceId;
        }

        public void setReferenceId(int referenceId) {
            this.referenceId = referenceId;
        }

        public int getPlatformValue() {
            return platformValue;
        }

        public void setPlatformValue(int platformValue) {
            this.platformValue = platformValue;
        }

        public int getActualValue() {
            return actualValue;
        }

        public void setActualValue(int actualValue) {
            this.actualValue = actualValue;
        }

        public int getPrizeLevel() {
            return prizeLevel;
        }

        public void setPrizeLevel(int prizeLevel) {
            this.prizeLevel = prizeLevel;
        }

        public int getPrizePoolType() {
            return prizePoolType;
        }

        public void setPrizePoolType(int prizePoolType) {
            this.prizePoolType = prizePoolType;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getKeyPrice() {
            return keyPrice;
        }

        public void setKeyPrice(int keyPrice) {
            this.keyPrice = keyPrice;
        }

        public boolean isIsShow() {
            return isShow;
        }

        public void setIsShow(boolean isShow) {
            this.isShow = isShow;
        }

        public String getDrawDesc() {
            return drawDesc;
        }

        public void setDrawDesc(String drawDesc) {
            this.drawDesc = drawDesc;
        }
    }
}
