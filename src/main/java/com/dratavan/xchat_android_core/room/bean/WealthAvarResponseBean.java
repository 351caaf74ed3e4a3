/*
 * Serializable response wrapper pairing the current user's UserInfo ("me") with a list of
 * RoomRankingsInfo entries. The fields are public and also have plain accessors.
 */
package com.dratavan.xchat_android_core.room.bean;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

public class WealthAvarResponseBean implements Serializable {
    public UserInfo me;
    public List<RoomRankingsInfo> rankings;

    public List<RoomRankingsInfo> getRankings() {
        return rankings;
    }

    public void setRankings(List<RoomRankingsInfo> rankings) {
        this.rankings = rankings;
    }

    public UserInfo getMe() {
        return me;
    }

    public void setMe(UserInfo me) {
        this.me = me;
    }
}
