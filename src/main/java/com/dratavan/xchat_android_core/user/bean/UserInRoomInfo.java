/*
 * Realm model that can be passed both as Serializable and as an Android Parcelable. writeToParcel
 * flattens the four fields in a fixed order, and CREATOR rebuilds an object through the Parcel
 * constructor, which reads them back in that same order. Both paths use the realmGet$/realmSet$
 * accessors, the same ones a managed proxy overrides.
 */
package com.dratavan.xchat_android_core.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.com_dratavan_xchat_android_core_user_bean_UserInRoomInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 个人在房间内信息
 */
public class UserInRoomInfo extends RealmObject implements Parcelable, com_dratavan_xchat_android_core_user_bean_UserInRoomInfoRealmProxyInterface, Serializable {
    private long uid;
    private String title;
    private long roomId;
    private int isPermitRoom;

    public UserInRoomInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Injects the proxy context first, then reads a long, a String, a long and an int. A Parcel
     * carries no field names, so these reads must match writeToParcel exactly. Swapping title and
     * roomId would read String data where a long was written.
     */
    protected UserInRoomInfo(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uid(in.readLong());
        realmSet$title(in.readString());
        realmSet$roomId(in.readLong());
        realmSet$isPermitRoom(in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: uid, title, roomId, isPermitRoom. A new field needs a
        // write appended here and a read at the same position in the Parcel constructor.
        dest.writeLong(realmGet$uid());
        dest.writeString(realmGet$title());
        dest.writeLong(realmGet$roomId());
        dest.writeInt(realmGet$isPermitRoom());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android finds this static CREATOR field by name when unparceling. newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<UserInRoomInfo> CREATOR = new Parcelable.Creator<UserInRoomInfo>() {
        @Override
        public UserInRoomInfo createFromParcel(Parcel in) {
            return new UserInRoomInfo(in);
        }

        @Override
        public UserInRoomInfo[] newArray(int size) {
            return new UserInRoomInfo[size];
        }
    };

    public long getUid() {
        return realmGet$uid();
    }

    public void setUid(long uid) {
        realmSet$uid(uid);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public long getRoomId() {
        return realmGet$roomId();
    }

    public void setRoomId(long roomId) {
        realmSet$roomId(roomId);
    }

    public int getIsPermitRoom() {
        return realmGet$isPermitRoom();
    }

    public void setIsPermitRoom(int isPermitRoom) {
        realmSet$isPermitRoom(isPermitRoom);
    }

    @Override
    public int realmGet$isPermitRoom() {
        return isPermitRoom;
    }

    @Override
    public long realmGet$roomId() {
        return roomId;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public long realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$isPermitRoom(int isPermitRoom) {
        this.isPermitRoom = isPermitRoom;
    }

    @Override
    public void realmSet$roomId(long roomId) {
        this.roomId = roomId;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$uid(long uid) {
        this.uid = uid;
    }
}
