/*
 * Parcelable holder for the single string valuePack, so it can be passed between Android
 * components; writeToParcel writes that one string and the Parcel constructor reads it back.
 */
package com.dratavan.xchat_android_core.home;

import android.os.Parcel;
import android.os.Parcelable;

public class FirstChargeBean implements Parcelable {
    private String valuePack;

    public String getValuePack() {
        return valuePack;
    }

    public void setValuePack(String valuePack) {
        this.valuePack = valuePack;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.valuePack);
    }

    public FirstChargeBean() {
    }

    /**
     * CREATOR uses this to rebuild the bean, and a null valuePack written to the Parcel reads back
     * as null.
     */
    protected FirstChargeBean(Parcel in) {
        this.valuePack = in.readString();
    }

    public static final Parcelable.Creator<FirstChargeBean> CREATOR = new Parcelable.Creator<FirstChargeBean>() {
        @Override
        public FirstChargeBean createFromParcel(Parcel source) {
            return new FirstChargeBean(source);
        }

        @Override
        public FirstChargeBean[] newArray(int size) {
            return new FirstChargeBean[size];
        }
    };
}
