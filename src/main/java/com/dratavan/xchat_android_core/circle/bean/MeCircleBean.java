/*
 * Serializable data holder for one circle entry: its text and attachments, author UserInfo, like
 * and comment counts and lists, audio and video references, order fields and labels. It has no
 * behaviour beyond accessors and a short toString. Public and private fields are mixed, so some
 * members can be read either directly or through getters, others only through getters. LikeEvent
 * wraps one instance, and MeCircleOutBean holds a list of them.
 */
package com.dratavan.xchat_android_core.circle.bean;

import com.dratavan.xchat_android_core.user.bean.ThumbupUsersInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MeCircleBean implements Serializable {
    /**
     * Kept as a String here, while CircleInfoBean uses a Long id.
     */
    public String id;
    public String text;
    /**
     * Null unless set; nothing in the class creates an empty list.
     */
    public ArrayList<String> attachmentsUrl;
    public long createAt;
    public int status;
    public int legality;
    public String legalityResult;
    public int privacy;
    public long visits;
    public UserInfo me;
    /**
     * thumbsup is a count, while isThumbsup below is a separate int flag.
     */
    public long thumbsup;
    public long commentCount;
    private String orderTag;
    private String location;
    private String videoCover;
    private String video;
    public List<CommentsBean> commentUsers;
    private String receOrder;
    /**
     * A long like createAt, with no unit fixed by this class.
     */
    private long orderEndTime;
    public int isThumbsup;//判断是否已点赞
    private String sound;//语音URL
    private int soundDuration;// 语音长度
    /**
     * Changed only by setSoundPlaying; nothing else in the class resets it.
     */
    private boolean soundPlaying = false;//语音播放界面UI
    /**
     * giftVal is a long, while cutTime below is a String, so any time formatting happens before it
     * is set.
     */
    private long giftVal;
    private String cutTime;
    /**
     * Exposed through getThumbupUsersInfo and setThumbupUsersInfo, whose names differ from the
     * field.
     */
    public ArrayList<ThumbupUsersInfo> thumbupUsers;
    /**
     * Reached through getLabel and setLabel despite the m prefix.
     */
    public ArrayList<String> mLabel;

    /**
     * Public with no accessor, so it can only be read or written directly.
     */
    public int topSep;
    /**
     * Starts false and, like topSep, has no getter or setter.
     */
    public boolean isMyCircle = false;
    public ArrayList<String> topicEntityIds;

    public String getLegalityResult() {
        return legalityResult;
    }

    public void setLegalityResult(String legalityResult) {
        this.legalityResult = legalityResult;
    }

    public ArrayList<String> getTopicEntityIds() {
        return topicEntityIds;
    }

    public void setTopicEntityIds(ArrayList<String> topicEntityIds) {
        this.topicEntityIds = topicEntityIds;
    }

    /**
     * Hands out the list itself, so changes made by the caller show up in this bean.
     */
    public ArrayList<ThumbupUsersInfo> getThumbupUsersInfo() {
        return thumbupUsers;
    }

    public void setThumbupUsersInfo(ArrayList<ThumbupUsersInfo> thumbupUsersInfo) {
        this.thumbupUsers = thumbupUsersInfo;
    }

    public ArrayList<String> getLabel() {
        return mLabel;
    }

    public void setLabel(ArrayList<String> label) {
        this.mLabel = label;
    }

    public String getCutTime() {
        return cutTime;
    }

    public void setCutTime(String cutTime) {
        this.cutTime = cutTime;
    }

    public long getGiftVal() {
        return giftVal;
    }

    public void setGiftVal(long giftVal) {
        this.giftVal = giftVal;
    }

    public String getReceOrder() {
        return receOrder;
    }

    public void setReceOrder(String receOrder) {
        this.receOrder = receOrder;
    }

    public long getOrderEndTime() {
        return orderEndTime;
    }

    public void setOrderEndTime(long orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    /**
     * Every field keeps its Java default, so reference fields start null and numeric fields zero;
     * the two booleans start false.
     */
    public MeCircleBean() {
    }

    public int getIsThumbsup() {
        return isThumbsup;
    }

    public void setIsThumbsup(int isThumbsup) {
        this.isThumbsup = isThumbsup;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ArrayList<String> getAttachmentsUrl() {
        return attachmentsUrl;
    }

    public void setAttachmentsUrl(ArrayList<String> attachmentsUrl) {
        this.attachmentsUrl = attachmentsUrl;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLegality() {
        return legality;
    }

    public void setLegality(int legality) {
        this.legality = legality;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public long getVisits() {
        return visits;
    }

    public void setVisits(long visits) {
        this.visits = visits;
    }

    public UserInfo getMe() {
        return me;
    }

    public void setMe(UserInfo me) {
        this.me = me;
    }

    public long getThumbsup() {
        return thumbsup;
    }

    public void setThumbsup(long thumbsup) {
        this.thumbsup = thumbsup;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public String getOrderTag() {
        return orderTag;
    }

    public void setOrderTag(String orderTag) {
        this.orderTag = orderTag;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public List<CommentsBean> getCommentUsers() {
        return commentUsers;
    }

    public void setCommentUsers(List<CommentsBean> commentUsers) {
        this.commentUsers = commentUsers;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public int getSoundDuration() {
        return soundDuration;
    }

    public void setSoundDuration(int soundDuration) {
        this.soundDuration = soundDuration;
    }

    public boolean isSoundPlaying() {
        return soundPlaying;
    }

    public void setSoundPlaying(boolean soundPlaying) {
        this.soundPlaying = soundPlaying;
    }

    /**
     * Prints only id, text and the author, with the author rendered through UserInfo's own
     * toString.
     */
    @Override
    public String toString() {
        return "MeCircleBean{" +
                "id='" + id + '\'' +
                ", text='" + text + '\'' +
                ", me=" + me +
                '}';
    }
}
