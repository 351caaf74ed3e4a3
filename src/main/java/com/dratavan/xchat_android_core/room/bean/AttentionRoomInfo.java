/*
 * Holds one room entry (owner uid, nick and avatar, online count, a validity flag and a heat
 * string) and can be passed between Android components as a Parcelable. Getters and setters are
 * plain field access. The Parcel constructor reads the fields back in the exact order
 * writeToParcel writes them.
 */
package com.dratavan.xchat_android_core.room.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AttentionRoomInfo implements Parcelable {

    private long uid;
    private long roomId;
    private String title;
    private String nick;
    private String avatar;
    private int erbanNo;
    private int onlineNum;
    private boolean valid;
    private String heat;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public int getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public String getHeat() {
        return heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uid);
        dest.writeLong(this.roomId);
        dest.writeString(this.title);
        dest.writeString(this.nick);
        dest.writeString(this.avatar);
        dest.writeInt(this.erbanNo);
        dest.writeInt(this.onlineNum);
        // The flag is written as one byte, 1 for true and 0 for false; reading treats any nonzero
        // byte as true.
        dest.writeByte(this.valid ? (byte) 1 : (byte) 0);
        dest.writeString(this.heat);
    }

    public AttentionRoomInfo() {
    }

    protected AttentionRoomInfo(Parcel in) {
        this.uid = in.readLong();
        this.roomId = in.readLong();
        this.title = in.readString();
        this.nick = in.readString();
        this.avatar = in.readString();
        this.erbanNo = in.readInt();
        this.onlineNum = in.readInt();
        this.valid = in.readByte() != 0;
        this.heat = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel and to create
     * typed arrays.
     */
    public static final Parcelable.Creator<AttentionRoomInfo> CREATOR = new Parcelable.Creator<AttentionRoomInfo>() {
        @Override
        public AttentionRoomInfo createFromParcel(Parcel source) {
            return new AttentionRoomInfo(source);
        }

        @Override
        public AttentionRoomInfo[] newArray(int size) {
            return new AttentionRoomInfo[size];
        }
    };
}
