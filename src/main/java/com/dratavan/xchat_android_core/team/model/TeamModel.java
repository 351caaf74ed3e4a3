package com.dratavan.xchat_android_core.team.model;

import com.dratavan.xchat_android_core.team.bean.TeamInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Family teams the user has looked at, by team id, and the one looked at last.
 */
public class TeamModel {

    private final Map<String, TeamInfo> teamInfoCache = new HashMap<>();
    private TeamInfo currentTeamInfo;

    public static TeamModel get() {
        return Helper.INSTANCE;
    }

    /**
     * The kept team of that id (a new one holding only the id if none is kept yet); it becomes
     * the current team.
     */
    public synchronized TeamInfo getTeamInfoCache(String tid) {
        TeamInfo teamInfo = teamInfoCache.get(tid);
        if (teamInfo == null) {
            teamInfo = new TeamInfo();
            teamInfo.setTid(tid);
            teamInfoCache.put(tid, teamInfo);
        }
        currentTeamInfo = teamInfo;
        return teamInfo;
    }

    public synchronized TeamInfo getCurrentTeamInfo() {
        return currentTeamInfo == null ? new TeamInfo() : currentTeamInfo;
    }

    private static final class Helper {
        static final TeamModel INSTANCE = new TeamModel();
    }
}
