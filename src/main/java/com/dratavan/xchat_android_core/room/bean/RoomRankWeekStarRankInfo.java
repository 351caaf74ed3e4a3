/*
 * Holds one user of a week-star ranking and makes it Parcelable. writeToParcel sends out uid,
 * erbanNo, avatar, nick, seqNo and totalNum in that order. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.dratavan.xchat_android_core.room.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * A user of a week-star ranking (Parcelable: the ranking page hands the rows to its tabs in their arguments).
 */
@Data
public class RoomRankWeekStarRankInfo implements Parcelable {
    private long uid;
    private long erbanNo;
    private String avatar;
    private String nick;
    private int seqNo;
    private long totalNum;

    public RoomRankWeekStarRankInfo() {
    }

    /**
     * Order and types must match writeToParcel; erbanNo is read as a long here, so writing it as
     * an int would corrupt every later field.
     */
    protected RoomRankWeekStarRankInfo(Parcel in) {
        uid = in.readLong();
        erbanNo = in.readLong();
        avatar = in.readString();
        nick = in.readString();
        seqNo = in.readInt();
        totalNum = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this sequence in step with the Parcel constructor whenever a field is added or
        // removed.
        dest.writeLong(uid);
        dest.writeLong(erbanNo);
        dest.writeString(avatar);
        dest.writeString(nick);
        dest.writeInt(seqNo);
        dest.writeLong(totalNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances and arrays; newArray
     * only allocates, so its entries start as null.
     */
    public static final Creator<RoomRankWeekStarRankInfo> CREATOR = new Creator<RoomRankWeekStarRankInfo>() {
        @Override
        public RoomRankWeekStarRankInfo createFromParcel(Parcel in) {
            return new RoomRankWeekStarRankInfo(in);
        }

        @Override
        public RoomRankWeekStarRankInfo[] newArray(int size) {
            return new RoomRankWeekStarRankInfo[size];
        }
    };
}
