/*
 * Holds one user's guardian-medal entry: profile fields such as avatar, nick, gender and
 * description, plus the medal name, remaining days, a list of UserGuardianMedal and a
 * UserHeadwear. The getters and setters store and return values as given. Unlike the Serializable
 * beans beside it, this class does not implement Serializable.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.util.List;

public class GuardianMedalInfo {

    private String avatar;
    /**
     * Kept as a plain string; no date parsing happens here.
     */
    private String birth;
    /**
     * Stored as an int, so values above 2147483647 cannot be held; the same limit applies to uid.
     */
    private int erbanNo;
    private int gender;
    private String guardianMedalName;
    /**
     * A String rather than a boolean, so callers compare its text; the getter keeps the Is in its
     * name as getIsFollowInRoom.
     */
    private String isFollowInRoom;
    private String nick;
    private int remainDays;
    private int uid;
    private String userDesc;
    private List<UserGuardianMedal> userGuardianMedals;
    private UserHeadwear userHeadwear;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public int getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getGuardianMedalName() {
        return guardianMedalName;
    }

    public void setGuardianMedalName(String guardianMedalName) {
        this.guardianMedalName = guardianMedalName;
    }

    public String getIsFollowInRoom() {
        return isFollowInRoom;
    }

    public void setIsFollowInRoom(String isFollowInRoom) {
        this.isFollowInRoom = isFollowInRoom;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getRemainDays() {
        return remainDays;
    }

    public void setRemainDays(int remainDays) {
        this.remainDays = remainDays;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    /**
     * Returns the stored list itself, which is null until set.
     */
    public List<UserGuardianMedal> getUserGuardianMedals() {
        return userGuardianMedals;
    }

    public void setUserGuardianMedals(List<UserGuardianMedal> userGuardianMedals) {
        this.userGuardianMedals = userGuardianMedals;
    }

    public UserHeadwear getUserHeadwear() {
        return userHeadwear;
    }

    public void setUserHeadwear(UserHeadwear userHeadwear) {
        this.userHeadwear = userHeadwear;
    }
}
