/*
 * Holds one visitor entry from a backend answer: the visitor's uid, nick, avatar, gender and visit
 * time, their follow status, the room they are in and their headwear. Its getters and setters are
 * named as in the JSON so a mapper can fill it by name. Java serialization of it also needs
 * UserInRoomInfo and UserHeadwear to be serializable whenever those fields are set.
 */
package com.dratavan.xchat_android_core.im.visit;

import com.dratavan.xchat_android_core.room.bean.UserHeadwear;
import com.dratavan.xchat_android_core.user.bean.UserInRoomInfo;
import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class VisitBean implements Serializable {

    /**
     * This is the backend's int as sent; it is 0 when the answer leaves it out, and this class
     * gives its values no meaning.
     */
    private int focusStatus;
    private long uid;
    /**
     * userInRoom and userHeadwear stay null when the answer has no such key, so callers must check
     * them before use.
     */
    private UserInRoomInfo userInRoom;
    private UserHeadwear userHeadwear;
    private String nick;
    private String avatar;
    private int gender;
    private long visitedTime;

    public int getFocusStatus() {
        return focusStatus;
    }

    public void setFocusStatus(int focusStatus) {
        this.focusStatus = focusStatus;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public UserInRoomInfo getUserInRoom() {
        return userInRoom;
    }

    public void setUserInRoom(UserInRoomInfo userInRoom) {
        this.userInRoom = userInRoom;
    }

    public UserHeadwear getUserHeadwear() {
        return userHeadwear;
    }

    public void setUserHeadwear(UserHeadwear userHeadwear) {
        this.userHeadwear = userHeadwear;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getVisitedTime() {
        return visitedTime;
    }

    public void setVisitedTime(long visitedTime) {
        this.visitedTime = visitedTime;
    }
}
