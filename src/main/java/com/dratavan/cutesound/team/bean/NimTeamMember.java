package com.dratavan.cutesound.team.bean;

import java.io.Serializable;

/**
 * A member picked from a team's member list, handed back to the screen that asked for it: the
 * team, the member's account and its nick in the team.
 */
public class NimTeamMember implements Serializable {
    private String tid;
    private String account;
    private String teamNick;

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setTeamNick(String teamNick) {
        this.teamNick = teamNick;
    }
}
