package com.dratavan.xchat_android_core.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class FunRoomInfo implements Parcelable {


    public FunRoomInfo() {
    }

    protected FunRoomInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
