package com.vallatec.live.bean;

import java.io.Serializable;

/**
 * A manager of a room as room/admin lists it: role 1 is a super manager, 2 a manager.
 */
public class RoomAdminBean implements Serializable {
    private long uid;
    private String nick;
    private String avatar;
    private int role;

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getRole() {
        return role;
    }
}
