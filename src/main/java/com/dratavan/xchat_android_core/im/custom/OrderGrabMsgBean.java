/*
 * Order-grab message entry with the sender's nick, avatar, uid, creation time, erbanNo, gender and
 * an unread flag. Plain getters and setters hold the state, and Parcelable support lets Android
 * rebuild a copy from a Parcel. writeToParcel and the Parcel constructor must handle the fields in
 * the same order.
 */
package com.dratavan.xchat_android_core.im.custom;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderGrabMsgBean implements Parcelable {
    private String nick;
    private String avatar;
    private String uid;
    private String createTime;
    private String erbanNo;
    private int gender;
    private boolean unRead;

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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(String erbanNo) {
        this.erbanNo = erbanNo;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public boolean isUnRead() {
        return unRead;
    }

    public void setUnRead(boolean unRead) {
        this.unRead = unRead;
    }

    /**
     * Leaves every field at its default: null strings, gender 0, unRead false.
     */
    public OrderGrabMsgBean() {

    }



    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is nick, avatar, uid, createTime, erbanNo, unRead, gender. Reordering
        // this or the matching reads shifts every later value.
        dest.writeString(this.nick);
        dest.writeString(this.avatar);
        dest.writeString(this.uid);
        dest.writeString(this.createTime);
        dest.writeString(this.erbanNo);
        // Parcel is given the boolean as one byte, 1 for true and 0 for false.
        dest.writeByte(this.unRead ? (byte) 1 : (byte) 0);
        dest.writeInt(this.gender);
    }

    protected OrderGrabMsgBean(Parcel in) {
        this.nick = in.readString();
        this.avatar = in.readString();
        this.uid = in.readString();
        this.createTime = in.readString();
        this.erbanNo = in.readString();
        // Any non-zero byte reads back as true.
        this.unRead = in.readByte() != 0;
        this.gender = in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances and to allocate typed arrays.
     */
    public static final Creator<OrderGrabMsgBean> CREATOR = new Creator<OrderGrabMsgBean>() {
        @Override
        public OrderGrabMsgBean createFromParcel(Parcel source) {
            return new OrderGrabMsgBean(source);
        }

        @Override
        public OrderGrabMsgBean[] newArray(int size) {
            return new OrderGrabMsgBean[size];
        }
    };
}
