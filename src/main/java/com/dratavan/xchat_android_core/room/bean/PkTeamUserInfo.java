/*
 * Holds one team member's PK data as a single PkUserInfo reference, read and replaced through
 * accessors.
 */
package com.dratavan.xchat_android_core.room.bean;

public class PkTeamUserInfo {

    /**
     * 队伍用户PK信息
     */
    PkUserInfo pkUserInfo;

    public PkUserInfo getPkUserInfo() {
        return pkUserInfo;
    }

    public void setPkUserInfo(PkUserInfo pkUserInfo) {
        this.pkUserInfo = pkUserInfo;
    }

}
