/*
 * Describes one room card (heat, avatar, title, tag picture, uid, online number, room tag and pk
 * sign) and makes it Parcelable so it can pass through Android Intents and Bundles. writeToParcel
 * and the Parcel constructor must handle the fields in one fixed order, and CREATOR lets the
 * platform rebuild instances from a Parcel.
 */
package com.dratavan.xchat_android_core.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class FunRoomInfo implements Parcelable {

    private long heat;
    private String avatar;
    private String title;
    private String tagPict;
    private long uid;
    private int onlineNum;
    private String roomTag;
    private int pkSign;

    public long getHeat() {
        return heat;
    }

    public void setHeat(long heat) {
        this.heat = heat;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTagPict() {
        return tagPict;
    }

    public void setTagPict(String tagPict) {
        this.tagPict = tagPict;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public String getRoomTag() {
        return roomTag;
    }

    public void setRoomTag(String roomTag) {
        this.roomTag = roomTag;
    }

    public int getPkSign() {
        return pkSign;
    }

    public void setPkSign(int pkSign) {
        this.pkSign = pkSign;
    }

    public FunRoomInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: long, three strings, long,
     * int, string, int. Adding or moving a field means changing both places, or every later field
     * is read from the wrong position.
     */
    protected FunRoomInfo(Parcel in) {
        heat = in.readLong();
        avatar = in.readString();
        title = in.readString();
        tagPict = in.readString();
        uid = in.readLong();
        onlineNum = in.readInt();
        roomTag = in.readString();
        pkSign = in.readInt();
    }

    @Override
    public int describeContents() {
        // Nothing here holds a file descriptor, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString carry null strings through as null.
        dest.writeLong(heat);
        dest.writeString(avatar);
        dest.writeString(title);
        dest.writeString(tagPict);
        dest.writeLong(uid);
        dest.writeInt(onlineNum);
        dest.writeString(roomTag);
        dest.writeInt(pkSign);
    }

    /**
     * Parcel looks up a public static final field named CREATOR, so this name must not change.
     */
    public static final Creator<FunRoomInfo> CREATOR = new Creator<FunRoomInfo>() {
        @Override
        public FunRoomInfo createFromParcel(Parcel source) {
            return new FunRoomInfo(source);
        }

        @Override
        public FunRoomInfo[] newArray(int size) {
            // Only allocates the array; every element starts as null.
            return new FunRoomInfo[size];
        }
    };
}
