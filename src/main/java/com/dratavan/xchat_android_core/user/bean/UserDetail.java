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
    private Object userInRoom;
    private List<Object> personLabelList;
    private List<Object> hobbyLabelList;
    private Object giftWallVo;
    private long uid;
    private Object isFollowInRoom;
    private String nick;
    private String avatar;
    private UserHeadwear userHeadwear;
    private Object erbanNo;
    private String userDesc;
    private ArrayList<Object> privatePhoto;
    private UserLevelVo userLevelVo;
    private int gender;
    private int fansNum;
    private Object userVoice;
    private int status;
    private Object voiceDura;
    private boolean channelUser;
    private String channelUrl;
    private int followNum;
    private int favoriteRoomNum;
    private int friendNum;
    private int thumbsUpNum;

    public boolean isPrivateChat() {
        return privateChat;
    }

    public void setPrivateChat(boolean privateChat) {
        this.privateChat = privateChat;
    }

    public Object getUserInRoom() {
        return userInRoom;
    }

    public void setUserInRoom(Object userInRoom) {
        this.userInRoom = userInRoom;
    }

    public List<Object> getPersonLabelList() {
        return personLabelList;
    }

    public void setPersonLabelList(List<Object> personLabelList) {
        this.personLabelList = personLabelList;
    }

    public List<Object> getHobbyLabelList() {
        return hobbyLabelList;
    }

    public void setHobbyLabelList(List<Object> hobbyLabelList) {
        this.hobbyLabelList = hobbyLabelList;
    }

    public Object getGiftWallVo() {
        return giftWallVo;
    }

    public void setGiftWallVo(Object giftWallVo) {
        this.giftWallVo = giftWallVo;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public Object getIsFollowInRoom() {
        return isFollowInRoom;
    }

    public void setIsFollowInRoom(Object isFollowInRoom) {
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

    public Object getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(Object erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public ArrayList<Object> getPrivatePhoto() {
        return privatePhoto;
    }

    public void setPrivatePhoto(ArrayList<Object> privatePhoto) {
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

    public Object getUserVoice() {
        return userVoice;
    }

    public void setUserVoice(Object userVoice) {
        this.userVoice = userVoice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getVoiceDura() {
        return voiceDura;
    }

    public void setVoiceDura(Object voiceDura) {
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
}
