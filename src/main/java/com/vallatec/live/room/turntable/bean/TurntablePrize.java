/*
 * Holds one turntable prize as a plain bean that moves between Android components through Parcel
 * and can be sorted and used as a hash key. writeToParcel and the Parcel constructor must stay in
 * lockstep: they write and read the same eighteen fields in the same order. CREATOR is the entry
 * point the framework uses to rebuild instances. compareTo orders prizes by platform value,
 * highest first, while equals and hashCode identify a prize by its id and type only.
 */
package com.vallatec.live.room.turntable.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.Objects;

/**
 * 奖品
 */
public class TurntablePrize implements Parcelable,Comparable<TurntablePrize> {

    private long prizeId;
    private int prizeType;
    private String prizeTypeDesc;
    private String prizeName;
    private String prizeImgUrl;
    private long platformValue;
    private int prizeLevel;//奖品等级
    private int prizeNum;
    private int referenceId;
    private int referenceValue;
    private long createTime;
    private boolean triggerCrit;//是否触发暴击
    private boolean triggerEnergy;//是否触发能量
    private boolean triggerPeriod;//是否触发周期
    private String drawDesc;
    /**
     * The ranking gift widget reads this quantity, and a value of zero makes that widget draw the
     * prize grayed out.
     */
    private int count;
    /**
     * A nested prize of the same class that is parceled recursively through writeParcelable, so a
     * chain of pointed prizes is written in full.
     */
    private TurntablePrize skillPointedPrize;//技能指定奖品
    private boolean skillPrizeFlag;//是否为技能指定奖品标记
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public TurntablePrize getSkillPointedPrize() {
        return skillPointedPrize;
    }

    public void setSkillPointedPrize(TurntablePrize skillPointedPrize) {
        this.skillPointedPrize = skillPointedPrize;
    }

    public boolean isSkillPrizeFlag() {
        return skillPrizeFlag;
    }

    public void setSkillPrizeFlag(boolean skillPrizeFlag) {
        this.skillPrizeFlag = skillPrizeFlag;
    }

    public long getPrizeId() {
        return prizeId;
    }

    /**
     * Takes an int that is widened into the long field, so ids set through this setter stay within
     * the int range.
     */
    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public String getPrizeTypeDesc() {
        return prizeTypeDesc;
    }

    public void setPrizeTypeDesc(String prizeTypeDesc) {
        this.prizeTypeDesc = prizeTypeDesc;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getPrizeImgUrl() {
        return prizeImgUrl;
    }

    public void setPrizeImgUrl(String prizeImgUrl) {
        this.prizeImgUrl = prizeImgUrl;
    }

    public long getPlatformValue() {
        return platformValue;
    }

    public void setPlatformValue(int platformValue) {
        this.platformValue = platformValue;
    }

    public int getPrizeLevel() {
        return prizeLevel;
    }

    public void setPrizeLevel(int prizeLevel) {
        this.prizeLevel = prizeLevel;
    }

    public int getPrizeNum() {
        return prizeNum;
    }

    public void setPrizeNum(int prizeNum) {
        this.prizeNum = prizeNum;
    }

    public int getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(int referenceId) {
        this.referenceId = referenceId;
    }

    public int getReferenceValue() {
        return referenceValue;
    }

    public void setReferenceValue(int referenceValue) {
        this.referenceValue = referenceValue;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isTriggerCrit() {
        return triggerCrit;
    }

    public void setTriggerCrit(boolean triggerCrit) {
        this.triggerCrit = triggerCrit;
    }

    public boolean isTriggerEnergy() {
        return triggerEnergy;
    }

    public void setTriggerEnergy(boolean triggerEnergy) {
        this.triggerEnergy = triggerEnergy;
    }

    public boolean isTriggerPeriod() {
        return triggerPeriod;
    }

    public void setTriggerPeriod(boolean triggerPeriod) {
        this.triggerPeriod = triggerPeriod;
    }

    public String getDrawDesc() {
        return drawDesc;
    }

    public void setDrawDesc(String drawDesc) {
        this.drawDesc = drawDesc;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the wire format, and the Parcel constructor reads back in exactly
        // this sequence. Adding or moving a field means changing both places, or every later field
        // is read from the wrong position.
        dest.writeLong(this.prizeId);
        dest.writeInt(this.prizeType);
        dest.writeString(this.prizeTypeDesc);
        dest.writeString(this.prizeName);
        dest.writeString(this.prizeImgUrl);
        dest.writeLong(this.platformValue);
        dest.writeInt(this.prizeLevel);
        dest.writeInt(this.prizeNum);
        dest.writeInt(this.referenceId);
        dest.writeInt(this.referenceValue);
        dest.writeLong(this.createTime);
        // Booleans are stored as one byte each, 1 for true and 0 for false, and any nonzero byte
        // reads back as true.
        dest.writeByte(this.triggerCrit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.triggerEnergy ? (byte) 1 : (byte) 0);
        dest.writeByte(this.triggerPeriod ? (byte) 1 : (byte) 0);
        dest.writeString(this.drawDesc);
        dest.writeInt(this.count);
        // writeParcelable records the class name along with the data and also accepts a null
        // nested prize, which readParcelable returns as null.
        dest.writeParcelable(this.skillPointedPrize, flags);
        dest.writeByte(this.skillPrizeFlag ? (byte) 1 : (byte) 0);
    }

    /**
     * Empty constructor for building a prize through its setters, separate from the Parcel path.
     */
    public TurntablePrize() {
    }

    /**
     * Mirrors writeToParcel field for field, and is protected so that instances from a parcel come
     * through CREATOR.
     */
    protected TurntablePrize(Parcel in) {
        this.prizeId = in.readLong();
        this.prizeType = in.readInt();
        this.prizeTypeDesc = in.readString();
        this.prizeName = in.readString();
        this.prizeImgUrl = in.readString();
        this.platformValue = in.readLong();
        this.prizeLevel = in.readInt();
        this.prizeNum = in.readInt();
        this.referenceId = in.readInt();
        this.referenceValue = in.readInt();
        this.createTime = in.readLong();
        this.triggerCrit = in.readByte() != 0;
        this.triggerEnergy = in.readByte() != 0;
        this.triggerPeriod = in.readByte() != 0;
        this.drawDesc = in.readString();
        this.count = in.readInt();
        // This class's loader is passed so the class name that writeParcelable stored for the
        // nested prize can be resolved.
        this.skillPointedPrize = in.readParcelable(TurntablePrize.class.getClassLoader());
        this.skillPrizeFlag = in.readByte() != 0;
    }

    /**
     * Required by the Parcelable contract, and newArray only allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<TurntablePrize> CREATOR = new Parcelable.Creator<TurntablePrize>() {
        @Override
        public TurntablePrize createFromParcel(Parcel source) {
            return new TurntablePrize(source);
        }

        @Override
        public TurntablePrize[] newArray(int size) {
            return new TurntablePrize[size];
        }
    };

    @Override
    public int compareTo(@NonNull TurntablePrize e2) {
        // Subtracts this value from the other's, so higher platform values sort first. With this
        // at 100 and e2 at 300 the result is 200, which places this after e2.
        return (int) ( e2.getPlatformValue() - this.getPlatformValue() );
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TurntablePrize)) return false;
        TurntablePrize TurntablePrize = (TurntablePrize) obj;
        // Only id and type are compared, so two prizes that differ in name, count or flags are
        // still equal.
        return getPrizeId() == TurntablePrize.getPrizeId() && getPrizeType() == TurntablePrize.getPrizeType();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps HashSet and HashMap lookups
        // consistent with equality.
        return Objects.hash(getPrizeId(), getPrizeType());
    }

}
