package com.dratavan.xchat_android_core.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class FunRoomInfo implements Parcelable {

    private Object heat;
    private String avatar;
    private String title;
    private Object tagPict;
    private long uid;
    private int onlineNum;
    private String roomTag;
    private String pkSign;

    public Object getHeat() {
        return heat;
    }

    public void setHeat(Object heat) {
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

    public Object getTagPict() {
        return tagPict;
    }

    public void setTagPict(Object tagPict) {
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

    public String getPkSign() {
        return pkSign;
    }

    public void setPkSign(String pkSign) {
        this.pkSign = pkSign;
    }

    public FunRoomInfo() {
    }

    protected FunRoomInfo(Parcel in) {
        heat = (Object) in.readSerializable();
        avatar = in.readString();
        title = in.readString();
        tagPict = (Object) in.readSerializable();
        uid = in.readLong();
        onlineNum = in.readInt();
        roomTag = in.readString();
        pkSign = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable((java.io.Serializable) heat);
        dest.writeString(avatar);
        dest.writeString(title);
        dest.writeSerializable((java.io.Serializable) tagPict);
        dest.writeLong(uid);
        dest.writeInt(onlineNum);
        dest.writeString(roomTag);
        dest.writeString(pkSign);
    }

    public static final Creator<FunRoomInfo> CREATOR = new Creator<FunRoomInfo>() {
        @Override
        public FunRoomInfo createFromParcel(Parcel source) {
            return new FunRoomInfo(source);
        }

        @Override
        public FunRoomInfo[] newArray(int size) {
            return new FunRoomInfo[size];
        }
    };
}
