/*
 * Parcelable model with six string fields and four boolean flags, each reached through its own
 * getter and setter. writeToParcel and the Parcel constructor move every field in one fixed order,
 * and that shared order is what lets the object be passed between Android components through
 * CREATOR.
 */
package com.dratavan.xchat_android_core.home;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeTopTag implements Parcelable {
    private String id;
    private String name;
    private String seq;
    private String type;
    private boolean status;
    private boolean isTag;
    private boolean istop;
    private String createTime;
    private String children;
    /**
     * isSelect is parceled as well, so its value survives being passed in a Parcel.
     */
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isIstop() {
        return istop;
    }

    public void setIstop(boolean istop) {
        this.istop = istop;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getChildren() {
        return children;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The setter and getter drop the "is" prefix here and for isTag, so their property names are
     * select and tag rather than the field names.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isTag() {
        return isTag;
    }

    public void setTag(boolean tag) {
        isTag = tag;
    }

    public HomeTopTag() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.seq);
        dest.writeString(this.type);
        // Each flag is stored as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.status ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.istop ? (byte) 1 : (byte) 0);
        dest.writeString(this.createTime);
        dest.writeString(this.children);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them (four strings, three flags, two
     * strings, one flag); swapping any pair would put values in the wrong fields or read a byte as
     * a string.
     */
    protected HomeTopTag(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.seq = in.readString();
        this.type = in.readString();
        this.status = in.readByte() != 0;
        this.isTag = in.readByte() != 0;
        this.istop = in.readByte() != 0;
        this.createTime = in.readString();
        this.children = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild HomeTopTag instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<HomeTopTag> CREATOR = new Parcelable.Creator<HomeTopTag>() {
        @Override
        public HomeTopTag createFromParcel(Parcel source) {
            return new HomeTopTag(source);
        }

        @Override
        public HomeTopTag[] newArray(int size) {
            return new HomeTopTag[size];
        }
    };
}
