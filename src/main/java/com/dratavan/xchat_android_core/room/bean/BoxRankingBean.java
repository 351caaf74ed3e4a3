/*
 * Pairs one RoomRankingsInfo, me, with a list of them, rankVos; both stay null until set, and the
 * getter returns the stored list itself.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.List;

public class BoxRankingBean implements Serializable {

    private RoomRankingsInfo me;
    private List<RoomRankingsInfo> rankVos;

    public RoomRankingsInfo getMe() {
        return me;
    }

    public void setMe(RoomRankingsInfo me) {
        this.me = me;
    }

    public List<RoomRankingsInfo> getRankVos() {
        return rankVos;
    }

    public void setRankVos(List<RoomRankingsInfo> rankVos) {
        this.rankVos = rankVos;
    }
}
