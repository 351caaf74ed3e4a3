/*
 * Parcelable, so it can travel as an Intent extra: writeToParcel writes code then msg, and CREATOR
 * reads them back in the same order through the constructor.
 */
package com.dratavan.xchat_android_core.pay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * The outcome PaymentActivity hands back: a result code and message (its callers read it with
 * getParcelableExtra).
 */
@Data
public class PaymentResult implements Parcelable {
    private String code;
    private String msg;

    public PaymentResult(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(msg);
    }

    public static final Creator<PaymentResult> CREATOR = new Creator<PaymentResult>() {
        @Override
        public PaymentResult createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString becomes code and the
            // second msg, matching writeToParcel; reversing the order on either side would swap
            // the two values.
            return new PaymentResult(in.readString(), in.readString());
        }

        @Override
        public PaymentResult[] newArray(int size) {
            return new PaymentResult[size];
        }
    };
}
