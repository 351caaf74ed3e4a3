// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.team.model): a member of a team.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public interface TeamMember extends Serializable {
    String getTid();

    String getAccount();

    String getTeamNick();

    boolean isMute();

    boolean isInTeam();
}
