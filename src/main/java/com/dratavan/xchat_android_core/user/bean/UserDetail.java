/*
 * Carries one user's profile data as plain fields with getters and setters and no logic, plus two
 * nested label types that each hold an id and a name. Nested objects and lists are stored and
 * returned by reference, so a caller that edits a returned list changes this object. Only
 * giftWallVo starts non-null; every other reference field stays null until it is set.
 */
package com.dratavan.xchat_android_core.user.bean;

import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.room.bean.UserHeadwear;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class UserDetail implements Serializable {

    private boolean privateChat;
    private UserInRoomInfo userInRoom;
    /**
     * These labels are flat id and name pairs, unlike the LabelBean tree, and keep the order of
     * the list they were set from.
     */
    private List<PersonLabelListBean> personLabelList;
    private List<HobbyLabelListBean> hobbyLabelList;
    private GiftWallListInfo giftWallVo = new GiftWallListInfo(); // a page made with an empty detail lists no gifts
    private long uid;
    private int isFollowInRoom;
    private String nick;
    private String avatar;
    private UserHeadwear userHeadwear;
    private long erbanNo;
    private String userDesc;
    /**
     * Declared as ArrayList rather than List, so setPrivatePhoto accepts only an ArrayList and
     * callers get that concrete type back.
     */
    private ArrayList<UserPhoto> privatePhoto;
    private UserLevelVo userLevelVo;
    private int gender;
    private int fansNum;
    private String userVoice;
    private int status;
    private int voiceDura;
    private boolean channelUser;
    private String channelUrl;
    private int followNum;
    private int favoriteRoomNum;
    private int friendNum;
    private int thumbsUpNum;
    private int focusStatus; // 1: the viewer (the request's uid and ticket) follows this user

    public boolean isPrivateChat() {
        return privateChat;
    }

    public void setPrivateChat(boolean privateChat) {
        this.privateChat = privateChat;
    }

    public UserInRoomInfo getUserInRoom() {
        return userInRoom;
    }

    public void setUserInRoom(UserInRoomInfo userInRoom) {
        this.userInRoom = userInRoom;
    }

    public List<PersonLabelListBean> getPersonLabelList() {
        return personLabelList;
    }

    public void setPersonLabelList(List<PersonLabelListBean> personLabelList) {
        this.personLabelList = personLabelList;
    }

    public List<HobbyLabelListBean> getHobbyLabelList() {
        return hobbyLabelList;
    }

    public void setHobbyLabelList(List<HobbyLabelListBean> hobbyLabelList) {
        this.hobbyLabelList = hobbyLabelList;
    }

    public GiftWallListInfo getGiftWallVo() {
        return giftWallVo;
    }

    /**
     * Passing null replaces the empty default, so after such a call getGiftWallVo can return null
     * again.
     */
    public void setGiftWallVo(GiftWallListInfo giftWallVo) {
        this.giftWallVo = giftWallVo;
    }

    public long getUid() {
        return uid;
    }

    /**
     * The uid is a long here, while ThumbupUsersInfo holds its uid as an int, so moving a uid
     * between the two needs a narrowing cast.
     */
    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getIsFollowInRoom() {
        return isFollowInRoom;
    }

    public void setIsFollowInRoom(int isFollowInRoom) {
        this.isFollowInRoom = isFollowInRoom;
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

    public UserHeadwear getUserHeadwear() {
        return userHeadwear;
    }

    public void setUserHeadwear(UserHeadwear userHeadwear) {
        this.userHeadwear = userHeadwear;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    /**
     * Returns the stored list itself; it is null when neither the setter nor deserialization
     * supplied one.
     */
    public ArrayList<UserPhoto> getPrivatePhoto() {
        return privatePhoto;
    }

    public void setPrivatePhoto(ArrayList<UserPhoto> privatePhoto) {
        this.privatePhoto = privatePhoto;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public String getUserVoice() {
        return userVoice;
    }

    public void setUserVoice(String userVoice) {
        this.userVoice = userVoice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVoiceDura() {
        return voiceDura;
    }

    public void setVoiceDura(int voiceDura) {
        this.voiceDura = voiceDura;
    }

    public boolean isChannelUser() {
        return channelUser;
    }

    public void setChannelUser(boolean channelUser) {
        this.channelUser = channelUser;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getFavoriteRoomNum() {
        return favoriteRoomNum;
    }

    public void setFavoriteRoomNum(int favoriteRoomNum) {
        this.favoriteRoomNum = favoriteRoomNum;
    }

    public int getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(int friendNum) {
        this.friendNum = friendNum;
    }

    public int getThumbsUpNum() {
        return thumbsUpNum;
    }

    public void setThumbsUpNum(int thumbsUpNum) {
        this.thumbsUpNum = thumbsUpNum;
    }

    /**
     * Has a getter but no setter, and nothing in this class assigns it. Its value therefore comes
     * only from field-level deserialization, and it is 0 otherwise.
     */
    public int getFocusStatus() {
        return focusStatus;
    }

    /**
     * PersonLabelListBean and HobbyLabelListBean have identical fields but are separate types, so
     * one list cannot be passed where the other is expected without converting each item.
     */
    public static class PersonLabelListBean implements Serializable {
        private long id;
        private String name;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Its id is a long, matching the other label types, so ids compare directly with LabelBean
     * ids.
     */
    public static class HobbyLabelListBean implements Serializable {
        private long id;
        private String name;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
