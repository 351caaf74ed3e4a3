/*
 * Holds one visit record from a backend answer: who visited (uid, nick, avatar, gender, level) and
 * when. Its getters and setters are named as in the JSON so a mapper can fill it. Java
 * serialization of it also needs UserLevelVo to be serializable whenever userLevelVo is set.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.dratavan.xchat_android_core.level.UserLevelVo;
import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class RoomVisitBean implements Serializable {

    private long uid;
    /**
     * This is the visit time exactly as the backend sends it; nothing here converts it, and it is
     * 0 when the key is missing.
     */
    private long visitedTime;
    private int gender;
    private UserLevelVo userLevelVo;
    private String avatar;
    private String nick;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getVisitedTime() {
        return visitedTime;
    }

    public void setVisitedTime(long visitedTime) {
        this.visitedTime = visitedTime;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
