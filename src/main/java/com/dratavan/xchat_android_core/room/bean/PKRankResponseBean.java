/*
 * Serializable pairing of a PKRankingsInfo list, rankVoList, with a single entry, me; the fields
 * are public, so setters and direct writes are interchangeable.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.List;

public class PKRankResponseBean implements Serializable {

    public List<PKRankingsInfo> rankVoList;
    public PKRankingsInfo me;

    public void setRankVoList(List<PKRankingsInfo> rankVoList) {
        this.rankVoList = rankVoList;
    }

    public List<PKRankingsInfo> getRankVoList() {
        return rankVoList;
    }

    public void setMe(PKRankingsInfo me) {
        this.me = me;
    }

    public PKRankingsInfo getMe() {
        return me;
    }
}
