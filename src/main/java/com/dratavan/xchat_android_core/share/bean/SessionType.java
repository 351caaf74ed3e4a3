package com.dratavan.xchat_android_core.share.bean;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * The session kinds a share can go to, as the share pages number them: 1 a user, 2 a team.
 */
public class SessionType {

    public static final int P2P = 1;
    public static final int TEAM = 2;

    public static SessionTypeEnum get(int type) {
        return type == TEAM ? SessionTypeEnum.Team : SessionTypeEnum.P2P;
    }
}
