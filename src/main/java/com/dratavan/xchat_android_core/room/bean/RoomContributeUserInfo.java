/*
 * Holds one ranked user of a room's contribution list and makes it Parcelable. writeToParcel
 * writes uid, nick, avatar, gender and goldAmount in that order. The Parcel constructor, reached
 * through CREATOR, reads them back in the same order.
 */
package com.dratavan.xchat_android_core.room.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * A user of the room's contribution ranking; parcelable so a ranking page can travel in fragment
 * arguments.
 */
@Data
public class RoomContributeUserInfo implements Parcelable {
    private long uid;
    private String nick;
    private String avatar;
    private int gender;
    private long goldAmount;

    public RoomContributeUserInfo() {
    }

    /**
     * Reads must follow writeToParcel's order and types exactly; any mismatch shifts every field
     * after it.
     */
    protected RoomContributeUserInfo(Parcel in) {
        uid = in.readLong();
        nick = in.readString();
        avatar = in.readString();
        gender = in.readInt();
        goldAmount = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field has to go into the same place here and in the Parcel constructor.
        dest.writeLong(uid);
        dest.writeString(nick);
        dest.writeString(avatar);
        dest.writeInt(gender);
        dest.writeLong(goldAmount);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<RoomContributeUserInfo> CREATOR = new Creator<RoomContributeUserInfo>() {
        @Override
        public RoomContributeUserInfo createFromParcel(Parcel in) {
            return new RoomContributeUserInfo(in);
        }

        @Override
        public RoomContributeUserInfo[] newArray(int size) {
            return new RoomContributeUserInfo[size];
        }
    };
}
