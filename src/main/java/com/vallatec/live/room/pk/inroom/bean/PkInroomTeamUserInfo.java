/*
 * Serializable holder that pairs a PkV3UserInfo with an int team type, exposed through getters and
 * setters; its fields are package-private.
 */
package com.vallatec.live.room.pk.inroom.bean;

import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;

import java.io.Serializable;

public class PkInroomTeamUserInfo implements Serializable {

    /**
     * pk用户信息
     */
    PkV3UserInfo pkUserInfo;

    int teamType;

    public PkV3UserInfo getPkUserInfo() {
        return pkUserInfo;
    }

    public void setPkUserInfo(PkV3UserInfo pkUserInfo) {
        this.pkUserInfo = pkUserInfo;
    }

    public int getTeamType() {
        return teamType;
    }

    public void setTeamType(int teamType) {
        this.teamType = teamType;
    }

}
