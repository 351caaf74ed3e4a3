/*
 * Holds one nameplate record for a user that Realm can store, Android can pass between components
 * as a Parcelable, and Java serialization can write out. Plain getters and setters hold the state.
 * writeToParcel flattens all sixteen fields and the Parcel constructor rebuilds them, with CREATOR
 * joining the two so the platform can recreate instances. The obtain, expire and remaining times
 * are kept as strings and are never parsed here.
 */
package com.dratavan.xchat_android_core.decoration.plate;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

import java.io.Serializable;

public class MyPlateInfo extends RealmObject implements Parcelable, Serializable {
    private int id;
    private int uid;
    private int auditStatus;
    private int nameplateId;
    private String nameplateName;
    private String nameplatePic;
    private int comeFrom;
    /**
     * obtainTime, expireTime and remainTime keep whatever text was set, and no format is checked.
     * A null value survives a Parcel round trip because writeString and readString both carry
     * null.
     */
    private String obtainTime;
    private String expireTime;
    private String remainTime;

    private String createTime;
    private String updateTime;
    private String textDesc;//描述文字
    private int textCount;//第几个
    private String obtainDesc;//得到描述文字
    private boolean used;//true 则为当前使用 否则是没有使用

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getComeFrom() {
        return comeFrom;
    }

    public void setComeFrom(int comeFrom) {
        this.comeFrom = comeFrom;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNameplateId() {
        return nameplateId;
    }

    public void setNameplateId(int nameplateId) {
        this.nameplateId = nameplateId;
    }

    public String getNameplateName() {
        return nameplateName;
    }

    public void setNameplateName(String nameplateName) {
        this.nameplateName = nameplateName;
    }

    public String getNameplatePic() {
        return nameplatePic;
    }

    public void setNameplatePic(String nameplatePic) {
        this.nameplatePic = nameplatePic;
    }

    public String getObtainDesc() {
        return obtainDesc;
    }

    public void setObtainDesc(String obtainDesc) {
        this.obtainDesc = obtainDesc;
    }

    public String getObtainTime() {
        return obtainTime;
    }

    public void setObtainTime(String obtainTime) {
        this.obtainTime = obtainTime;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public String getTextDesc() {
        return textDesc;
    }

    public void setTextDesc(String textDesc) {
        this.textDesc = textDesc;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getTextCount() {
        return textCount;
    }

    public void setTextCount(int textCount) {
        this.textCount = textCount;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here differs from the field declaration order. The Parcel constructor
        // must read the same types in exactly this order, since a Parcel stores no field names.
        // Adding, removing or reordering a field on one side only shifts every later read onto the
        // wrong field.
        dest.writeInt(this.auditStatus);
        dest.writeInt(this.comeFrom);
        dest.writeString(this.createTime);
        dest.writeString(this.expireTime);
        dest.writeInt(this.id);
        dest.writeInt(this.nameplateId);
        dest.writeString(this.nameplateName);
        dest.writeString(this.nameplatePic);
        dest.writeString(this.obtainDesc);
        dest.writeString(this.obtainTime);
        dest.writeString(this.remainTime);
        // The boolean is written as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.used ? (byte) 1 : (byte) 0);
        dest.writeString(this.textDesc);
        dest.writeInt(this.textCount);
        dest.writeInt(this.uid);
        dest.writeString(this.updateTime);
    }

    /**
     * Realm needs a public no-argument constructor to create instances, and code can also use it
     * to build a plate by hand. All fields start at 0, null or false.
     */
    public MyPlateInfo() {
    }

    /**
     * Rebuilds a plate in the order writeToParcel wrote it. For example, the first int read
     * becomes auditStatus and the second becomes comeFrom. The constructor is protected, so code
     * outside the package gets unparceled instances through CREATOR.
     */
    protected MyPlateInfo(Parcel in) {
        this.auditStatus = in.readInt();
        this.comeFrom = in.readInt();
        this.createTime = in.readString();
        this.expireTime = in.readString();
        this.id = in.readInt();
        this.nameplateId = in.readInt();
        this.nameplateName = in.readString();
        this.nameplatePic = in.readString();
        this.obtainDesc = in.readString();
        this.obtainTime = in.readString();
        this.remainTime = in.readString();
        this.used = in.readByte() != 0;
        this.textDesc = in.readString();
        this.textCount = in.readInt();
        this.uid = in.readInt();
        this.updateTime = in.readString();
    }

    /**
     * The platform's entry point for unparceling. createFromParcel hands the Parcel to the
     * protected constructor, and newArray returns an array of the requested size filled with
     * nulls.
     */
    public static final Parcelable.Creator<MyPlateInfo> CREATOR = new Parcelable.Creator<MyPlateInfo>() {
        @Override
        public MyPlateInfo createFromParcel(Parcel source) {
            return new MyPlateInfo(source);
        }

        @Override
        public MyPlateInfo[] newArray(int size) {
            return new MyPlateInfo[size];
        }
    };
}
