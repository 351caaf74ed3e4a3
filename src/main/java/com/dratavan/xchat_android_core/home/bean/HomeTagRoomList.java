/*
 * Holds two lists of FunRoomInfo, top6 and hotParties, and passes them between Android components
 * as a Parcelable. writeToParcel writes top6 and then hotParties, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.dratavan.xchat_android_core.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomeTagRoomList implements Parcelable {
    private List<FunRoomInfo> top6;
    private List<FunRoomInfo> hotParties;

    public List<FunRoomInfo> getTop6() {
        return top6;
    }

    public void setTop6(List<FunRoomInfo> top6) {
        this.top6 = top6;
    }

    public List<FunRoomInfo> getHotParties() {
        return hotParties;
    }

    public void setHotParties(List<FunRoomInfo> hotParties) {
        this.hotParties = hotParties;
    }

    public HomeTagRoomList() {
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the reads in the Parcel constructor; a null list is written as a
        // marker and is read back as null.
        dest.writeTypedList(this.top6);
        dest.writeTypedList(this.hotParties);
    }

    protected HomeTagRoomList(Parcel in) {
        this.top6 = in.createTypedArrayList(FunRoomInfo.CREATOR);
        this.hotParties = in.createTypedArrayList(FunRoomInfo.CREATOR);
    }

    public static final Creator<HomeTagRoomList> CREATOR = new Creator<HomeTagRoomList>() {
        @Override
        public HomeTagRoomList createFromParcel(Parcel source) {
            return new HomeTagRoomList(source);
        }

        @Override
        public HomeTagRoomList[] newArray(int size) {
            return new HomeTagRoomList[size];
        }
    };
}
