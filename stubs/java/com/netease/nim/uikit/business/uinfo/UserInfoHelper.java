// Stand-in for the NIM UI kit (com.netease.nim.uikit.business.uinfo): the title a session shows for an account or team.
package com.netease.nim.uikit.business.uinfo;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class UserInfoHelper {

    /** "我的电脑" for the own account, else the profile name, the team name, or the id itself. */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.P2P) {
            if (id != null && id.equals(NimUIKit.getAccount())) return "我的电脑";
            NimUserInfo info = NimUserInfoCache.getInstance().getUserInfo(id);
            return info != null && info.getName() != null && !info.getName().isEmpty() ? info.getName() : id;
        } else if (sessionType == SessionTypeEnum.Team) {
            Team team = NimUIKit.getTeamProvider().getTeamById(id);
            return team != null && team.getName() != null ? team.getName() : id;
        }
        return id;
    }
}
