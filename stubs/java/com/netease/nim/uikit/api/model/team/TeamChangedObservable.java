// Stand-in for the NIM UI kit (com.netease.nim.uikit.api.model.team): the observers of team changes.
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

public class TeamChangedObservable {
    private final List<TeamDataChangedObserver> observers = new ArrayList<>();

    public synchronized void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        if (observer == null) return;
        if (register) {
            if (!observers.contains(observer)) observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    private synchronized List<TeamDataChangedObserver> snapshot() {
        return new ArrayList<>(observers);
    }

    public void notifyTeamDataUpdate(List<Team> teams) {
        for (TeamDataChangedObserver o : snapshot()) o.onUpdateTeams(teams);
    }

    public void notifyTeamDataRemove(Team team) {
        for (TeamDataChangedObserver o : snapshot()) o.onRemoveTeam(team);
    }
}
