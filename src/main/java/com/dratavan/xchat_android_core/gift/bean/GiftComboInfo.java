/*
 * Mutable serializable holder for one gift combo: the gift, the user id, a count per send, a
 * separate combo count, and the receivers. Every getter and setter only reads or assigns its field
 * with no checks, so callers must keep the values consistent themselves.
 */
package com.dratavan.xchat_android_core.gift.bean;

import com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo;

import java.io.Serializable;
import java.util.List;

public class GiftComboInfo implements Serializable {
    private long uid;
    private GiftInfo giftInfo;
    private int number;
    private int comboCount;
    private boolean isKnap;//是否是背包礼物
    /**
     * Nothing here ties this flag to micMemberInfoList, so the list may still be null or partial
     * when the flag is true.
     */
    private boolean isAllMic;
    private List<MicMemberInfo> micMemberInfoList;

    public GiftInfo getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(GiftInfo giftInfo) {
        this.giftInfo = giftInfo;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getComboCount() {
        return comboCount;
    }

    public void setComboCount(int comboCount) {
        this.comboCount = comboCount;
    }

    public boolean isKnap() {
        return isKnap;
    }

    /**
     * The accessors drop the field's "is" prefix: isKnap() reads it and setKnap() writes it.
     */
    public void setKnap(boolean knap) {
        isKnap = knap;
    }

    public boolean isAllMic() {
        return isAllMic;
    }

    public void setAllMic(boolean allMic) {
        isAllMic = allMic;
    }

    public List<MicMemberInfo> getMicMemberInfoList() {
        return micMemberInfoList;
    }

    public void setMicMemberInfoList(List<MicMemberInfo> micMemberInfoList) {
        this.micMemberInfoList = micMemberInfoList;
    }
}
