/*
 * Keeps an in-memory list of the user's teams for quick mute lookups. The list is filled by a
 * blocking query when the singleton is first built. An observer then keeps it current, merging
 * updated teams in and dropping removed ones.
 */
package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

public class MyTeamHelper {
    private List<Team> teams;

    private MyTeamHelper() {
        teams = NIMClient.getService(TeamService.class).queryTeamListBlock();
        // The observer stays registered for the life of the singleton. The onUpdateTeams parameter
        // shadows the field, so that method reaches the cache through MyTeamHelper.this.
        TeamDataChangedObserver go = new TeamDataChangedObserver() {
            @Override
            public void onUpdateTeams(List<Team> teams) {
                // Merges the teams from the event into the cached list, replacing entries with the
                // same id.
                List<Team> merged = MyTeamHelper.this.teams == null
                        ? new ArrayList<Team>() : new ArrayList<Team>(MyTeamHelper.this.teams);
                for (Team t : teams) {
                    // Walking backwards lets remove(i) run without skipping the next entry.
                    // Example: cache [A, B] with event [B', C] becomes [A, B', C].
                    for (int i = merged.size() - 1; i >= 0; i--) {
                        if (t.getId().equals(merged.get(i).getId())) {
                            merged.remove(i);
                        }
                    }
                    merged.add(t);
                }
                MyTeamHelper.this.teams = merged;
            }

            @Override
            public void onRemoveTeam(Team team) {
                if (teams != null && teams.size() > 0) {
                    teams.remove(team);
                }
            }
        };
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(go, true);
    }

    /**
     * Holder class: the JVM creates the instance, and runs the blocking query, on the first
     * getInstance call.
     */
    private static class InstanceHelper {
        private static MyTeamHelper instance = new MyTeamHelper();
    }

    public static MyTeamHelper getInstance() {
        return InstanceHelper.instance;
    }

    public List<Team> getTeams() {
        return teams;
    }

    /**
     * Returns true only when a cached team with this id has notify type Mute. A null cache or an
     * unknown id gives false.
     */
    public boolean isTeamMute(String teamId) {
        if (teams == null) {
            return false;
        }
        for (Team team : teams) {
            if (teamId.equals(team.getId()) && team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Mute) {
                return true;
            }
        }
        return false;
    }
}
