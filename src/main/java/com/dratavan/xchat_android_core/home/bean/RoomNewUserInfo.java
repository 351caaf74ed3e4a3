/*
 * Describes one user: avatar, active flag, gender, birth, nick and uid, with plain getters and
 * setters.
 */
package com.dratavan.xchat_android_core.home.bean;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class RoomNewUserInfo implements Serializable {

    private String avatar;
    /**
     * Its getter takes the boolean form isActive(), not getActive().
     */
    private boolean active;
    /**
     * An int code as the backend sends it; nothing here maps it to names.
     */
    private int gender;
    /**
     * A long kept exactly as sent; nothing here converts it to a date or an age.
     */
    private long birth;
    private String nick;
    private long uid;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getBirth() {
        return birth;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
