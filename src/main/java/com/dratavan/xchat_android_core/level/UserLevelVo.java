/*
 * Carries a user's exper, charm and wealth level data as a Realm model that can also travel in a
 * Parcel or through Java serialization. Every getter and setter goes through the realmGet$ and
 * realmSet$ accessors instead of the fields. The Parcel constructor and writeToParcel move all
 * twenty values in one fixed order. toMap and toMapForPublicChatHall copy chosen values into a
 * caller's map under the UserLevelResourceType keys, for use wherever level resources are looked
 * up by name.
 */
package com.dratavan.xchat_android_core.level;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.com_dratavan_xchat_android_core_level_UserLevelVoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UserLevelVo extends RealmObject implements Parcelable, com_dratavan_xchat_android_core_level_UserLevelVoRealmProxyInterface, Serializable {



    /**
     * Rebuilds instances from a Parcel through the protected constructor. Objects made this way
     * are plain, unmanaged instances rather than Realm proxies.
     */
    public static final Parcelable.Creator<UserLevelVo> CREATOR = new Parcelable.Creator<UserLevelVo>() {
        @Override
        public UserLevelVo createFromParcel(final Parcel parcel) {
            return new UserLevelVo(parcel);
        }

        @Override
        public UserLevelVo[] newArray(final int size) {
            return new UserLevelVo[size];
        }
    };

    /**
     * Amounts are longs and level sequences ints, while URLs, large images, names, groups,
     * background and car are strings. weathLarge keeps that spelling in its field, accessors and
     * parcel slot.
     */
    private long experAmount;
    private long charmAmount;
    private long wealthAmount;
    private String experUrl;
    private String charmUrl;
    private String wealthUrl;
    private String experLarge;
    private String charmLarge;
    private String weathLarge;
    private String experLevelName;
    private String charmLevelName;
    private String wealthLevelName;
    private String experLevelGrp;
    private String charmLevelGrp;
    private String wealthLevelGrp;
    private int experLevelSeq;
    private int charmLevelSeq;
    private int wealthLevelSeq;
    private String wealthBackground;
    private String wealthVggCar;

    /**
     * Like every accessor below, this calls realmGet$/realmSet$ rather than the field. A Realm
     * proxy subclass, which overrides those methods, then reads and writes managed storage while a
     * plain instance uses its own fields.
     */
    public String getWealthBackground() {
        return realmGet$wealthBackground();
    }

    public void setWealthBackground(final String wealthBackground) {
        realmSet$wealthBackground(wealthBackground);
    }

    public String getWealthVggCar() {
        return realmGet$wealthVggCar();
    }

    public void setWealthVggCar(final String wealthVggCar) {
        realmSet$wealthVggCar(wealthVggCar);
    }

    /**
     * The instanceof check is true only when the object is a RealmObjectProxy subclass. It then
     * attaches the proxy to its Realm context; a plain new UserLevelVo() skips it.
     */
    public UserLevelVo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes: three longs (amounts), twelve strings
     * (urls, large images, names, groups), three ints (sequences), then background and car.
     * Adding, removing or reordering a field in one method without the other shifts every later
     * value.
     */
    protected UserLevelVo(final Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$experAmount(in.readLong());
        realmSet$charmAmount(in.readLong());
        realmSet$wealthAmount(in.readLong());
        realmSet$experUrl(in.readString());
        realmSet$charmUrl(in.readString());
        realmSet$wealthUrl(in.readString());
        realmSet$experLarge(in.readString());
        realmSet$charmLarge(in.readString());
        realmSet$weathLarge(in.readString());
        realmSet$experLevelName(in.readString());
        realmSet$charmLevelName(in.readString());
        realmSet$wealthLevelName(in.readString());
        realmSet$experLevelGrp(in.readString());
        realmSet$charmLevelGrp(in.readString());
        realmSet$wealthLevelGrp(in.readString());
        realmSet$experLevelSeq(in.readInt());
        realmSet$charmLevelSeq(in.readInt());
        realmSet$wealthLevelSeq(in.readInt());
        realmSet$wealthBackground(in.readString());
        realmSet$wealthVggCar(in.readString());
    }

    /**
     * Zero because the parcel holds only primitives and strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the Parcel constructor; a null string is written and read back as
     * null.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeLong(realmGet$experAmount());
        dest.writeLong(realmGet$charmAmount());
        dest.writeLong(realmGet$wealthAmount());
        dest.writeString(realmGet$experUrl());
        dest.writeString(realmGet$charmUrl());
        dest.writeString(realmGet$wealthUrl());
        dest.writeString(realmGet$experLarge());
        dest.writeString(realmGet$charmLarge());
        dest.writeString(realmGet$weathLarge());
        dest.writeString(realmGet$experLevelName());
        dest.writeString(realmGet$charmLevelName());
        dest.writeString(realmGet$wealthLevelName());
        dest.writeString(realmGet$experLevelGrp());
        dest.writeString(realmGet$charmLevelGrp());
        dest.writeString(realmGet$wealthLevelGrp());
        dest.writeInt(realmGet$experLevelSeq());
        dest.writeInt(realmGet$charmLevelSeq());
        dest.writeInt(realmGet$wealthLevelSeq());
        dest.writeString(realmGet$wealthBackground());
        dest.writeString(realmGet$wealthVggCar());
    }

    /**
     * The three amounts are stored as longs, so values above the int range survive both Realm and
     * parceling.
     */
    public long getExperAmount() {
        return realmGet$experAmount();
    }

    public void setExperAmount(final long experAmount) {
        realmSet$experAmount(experAmount);
    }

    public long getCharmAmount() {
        return realmGet$charmAmount();
    }

    public void setCharmAmount(final long charmAmount) {
        realmSet$charmAmount(charmAmount);
    }

    public long getWealthAmount() {
        return realmGet$wealthAmount();
    }

    public void setWealthAmount(final long wealthAmount) {
        realmSet$wealthAmount(wealthAmount);
    }

    public String getExperUrl() {
        return realmGet$experUrl();
    }

    public void setExperUrl(final String experUrl) {
        realmSet$experUrl(experUrl);
    }

    public String getCharmUrl() {
        return realmGet$charmUrl();
    }

    public void setCharmUrl(final String charmUrl) {
        realmSet$charmUrl(charmUrl);
    }

    public String getWealthUrl() {
        return realmGet$wealthUrl();
    }

    public void setWealthUrl(final String wealthUrl) {
        realmSet$wealthUrl(wealthUrl);
    }

    public String getExperLarge() {
        return realmGet$experLarge();
    }

    public void setExperLarge(final String experLarge) {
        realmSet$experLarge(experLarge);
    }

    public String getCharmLarge() {
        return realmGet$charmLarge();
    }

    public void setCharmLarge(final String charmLarge) {
        realmSet$charmLarge(charmLarge);
    }

    /**
     * Returns the large wealth image; toMap exposes it under WEALTHLARGE.
     */
    public String getWeathLarge() {
        return realmGet$weathLarge();
    }

    public void setWeathLarge(final String weathLarge) {
        realmSet$weathLarge(weathLarge);
    }

    public String getExperLevelName() {
        return realmGet$experLevelName();
    }

    public void setExperLevelName(final String experLevelName) {
        realmSet$experLevelName(experLevelName);
    }

    public String getCharmLevelName() {
        return realmGet$charmLevelName();
    }

    public void setCharmLevelName(final String charmLevelName) {
        realmSet$charmLevelName(charmLevelName);
    }

    public String getWealthLevelName() {
        return realmGet$wealthLevelName();
    }

    public void setWealthLevelName(final String wealthLevelName) {
        realmSet$wealthLevelName(wealthLevelName);
    }

    public String getExperLevelGrp() {
        return realmGet$experLevelGrp();
    }

    public void setExperLevelGrp(final String experLevelGrp) {
        realmSet$experLevelGrp(experLevelGrp);
    }

    public String getCharmLevelGrp() {
        return realmGet$charmLevelGrp();
    }

    public void setCharmLevelGrp(final String charmLevelGrp) {
        realmSet$charmLevelGrp(charmLevelGrp);
    }

    public String getWealthLevelGrp() {
        return realmGet$wealthLevelGrp();
    }

    public void setWealthLevelGrp(final String wealthLevelGrp) {
        realmSet$wealthLevelGrp(wealthLevelGrp);
    }

    /**
     * Sequence values are ints and are parceled with writeInt/readInt in exper, charm, wealth
     * order.
     */
    public int getExperLevelSeq() {
        return realmGet$experLevelSeq();
    }

    public void setExperLevelSeq(final int experLevelSeq) {
        realmSet$experLevelSeq(experLevelSeq);
    }

    public int getCharmLevelSeq() {
        return realmGet$charmLevelSeq();
    }

    public void setCharmLevelSeq(final int charmLevelSeq) {
        realmSet$charmLevelSeq(charmLevelSeq);
    }

    public int getWealthLevelSeq() {
        return realmGet$wealthLevelSeq();
    }

    public void setWealthLevelSeq(final int wealthLevelSeq) {
        realmSet$wealthLevelSeq(wealthLevelSeq);
    }

    /**
     * Fills and returns the given map, or a new HashMap when it is null; existing entries with the
     * same keys are overwritten. Eight entries are written, with the level sequences autoboxed to
     * Integer. The exper sequence, exper URL and exper large image are not included.
     */
    public Map<String, Object> toMap(Map<String, Object> map) {
        if (map == null)
            map = new HashMap<>();
        // EXPER_URL resolves to "wealthUrl", so the wealth URL lands under "wealthUrl" here.
        // toMapForPublicChatHall puts the exper URL under the same key instead.
        map.put(UserLevelResourceType.EXPER_URL, realmGet$wealthUrl());
        map.put(UserLevelResourceType.CHARM_URL, realmGet$charmUrl());
        // Only the wealth and charm sequences go into this map; the exper sequence is added only
        // by toMapForPublicChatHall.
        map.put(UserLevelResourceType.WEALTH_LEVEL_SEQ, realmGet$wealthLevelSeq());
        map.put(UserLevelResourceType.CHARM_LEVEL_SEQ, realmGet$charmLevelSeq());
        map.put(UserLevelResourceType.EXPER_LEVEL_BG, realmGet$wealthBackground());
        map.put(UserLevelResourceType.CAR_SVGA, realmGet$wealthVggCar());
        map.put(UserLevelResourceType.CHARMLARGE, realmGet$charmLarge());
        map.put(UserLevelResourceType.WEALTHLARGE, realmGet$weathLarge());
        return map;
    }

    /**
     * Lists all twenty values through the accessors, so a proxy prints its stored data rather than
     * the raw fields.
     */
    @Override
    public String toString() {
        return "UserLevelVo{" +
                "experAmount=" + realmGet$experAmount() +
                ", charmAmount=" + realmGet$charmAmount() +
                ", wealthAmount=" + realmGet$wealthAmount() +
                ", experUrl='" + realmGet$experUrl() + '\'' +
                ", charmUrl='" + realmGet$charmUrl() + '\'' +
                ", wealthUrl='" + realmGet$wealthUrl() + '\'' +
                ", experLarge='" + realmGet$experLarge() + '\'' +
                ", charmLarge='" + realmGet$charmLarge() + '\'' +
                ", weathLarge='" + realmGet$weathLarge() + '\'' +
                ", experLevelName='" + realmGet$experLevelName() + '\'' +
                ", charmLevelName='" + realmGet$charmLevelName() + '\'' +
                ", wealthLevelName='" + realmGet$wealthLevelName() + '\'' +
                ", experLevelGrp='" + realmGet$experLevelGrp() + '\'' +
                ", charmLevelGrp='" + realmGet$charmLevelGrp() + '\'' +
                ", wealthLevelGrp='" + realmGet$wealthLevelGrp() + '\'' +
                ", experLevelSeq=" + realmGet$experLevelSeq() +
                ", charmLevelSeq=" + realmGet$charmLevelSeq() +
                ", wealthLevelSeq=" + realmGet$wealthLevelSeq() +
                ", wealthBackground='" + realmGet$wealthBackground() + '\'' +
                ", wealthVggCar='" + realmGet$wealthVggCar() + '\'' +
                '}';
    }

    /**
     * 公聊大厅 key value
     *
     * @return Map
     */
    public Map<String, Object> toMapForPublicChatHall(Map<String, Object> map) {
        // Same null handling as toMap: a null argument yields a fresh HashMap, otherwise the
        // caller's map is filled in place and returned. Seven entries are written. They differ
        // from toMap in taking the exper URL, adding the exper sequence and leaving out both large
        // images.
        if (map == null)
            map = new HashMap<>();
        // Same key "wealthUrl" as in toMap, but filled from experUrl, so a reader gets different
        // URLs depending on which method built the map.
        map.put(UserLevelResourceType.EXPER_URL, realmGet$experUrl());
        map.put(UserLevelResourceType.CHARM_URL, realmGet$charmUrl());
        map.put(UserLevelResourceType.WEALTH_LEVEL_SEQ, realmGet$wealthLevelSeq());
        map.put(UserLevelResourceType.EXPER_LEVEL_SEQ, realmGet$experLevelSeq());
        map.put(UserLevelResourceType.CHARM_LEVEL_SEQ, realmGet$charmLevelSeq());
        map.put(UserLevelResourceType.EXPER_LEVEL_BG, realmGet$wealthBackground());
        map.put(UserLevelResourceType.CAR_SVGA, realmGet$wealthVggCar());
        return map;
    }

    /**
     * The realmGet$ accessors on this class return the fields directly. They are what the public
     * getters, writeToParcel, toString and both map methods read through, so one override in a
     * proxy redirects all of them.
     */
    @Override
    public long realmGet$charmAmount() {
        return charmAmount;
    }

    @Override
    public String realmGet$charmLarge() {
        return charmLarge;
    }

    @Override
    public String realmGet$charmLevelGrp() {
        return charmLevelGrp;
    }

    @Override
    public String realmGet$charmLevelName() {
        return charmLevelName;
    }

    @Override
    public int realmGet$charmLevelSeq() {
        return charmLevelSeq;
    }

    @Override
    public String realmGet$charmUrl() {
        return charmUrl;
    }

    @Override
    public long realmGet$experAmount() {
        return experAmount;
    }

    @Override
    public String realmGet$experLarge() {
        return experLarge;
    }

    @Override
    public String realmGet$experLevelGrp() {
        return experLevelGrp;
    }

    @Override
    public String realmGet$experLevelName() {
        return experLevelName;
    }

    @Override
    public int realmGet$experLevelSeq() {
        return experLevelSeq;
    }

    @Override
    public String realmGet$experUrl() {
        return experUrl;
    }

    @Override
    public long realmGet$wealthAmount() {
        return wealthAmount;
    }

    @Override
    public String realmGet$wealthBackground() {
        return wealthBackground;
    }

    @Override
    public String realmGet$wealthLevelGrp() {
        return wealthLevelGrp;
    }

    @Override
    public String realmGet$wealthLevelName() {
        return wealthLevelName;
    }

    @Override
    public int realmGet$wealthLevelSeq() {
        return wealthLevelSeq;
    }

    @Override
    public String realmGet$wealthUrl() {
        return wealthUrl;
    }

    @Override
    public String realmGet$wealthVggCar() {
        return wealthVggCar;
    }

    @Override
    public String realmGet$weathLarge() {
        return weathLarge;
    }

    /**
     * The realmSet$ accessors assign the fields directly. The public setters and the Parcel
     * constructor write through them, which keeps unmanaged and proxy instances on one path.
     */
    @Override
    public void realmSet$charmAmount(long charmAmount) {
        this.charmAmount = charmAmount;
    }

    @Override
    public void realmSet$charmLarge(String charmLarge) {
        this.charmLarge = charmLarge;
    }

    @Override
    public void realmSet$charmLevelGrp(String charmLevelGrp) {
        this.charmLevelGrp = charmLevelGrp;
    }

    @Override
    public void realmSet$charmLevelName(String charmLevelName) {
        this.charmLevelName = charmLevelName;
    }

    @Override
    public void realmSet$charmLevelSeq(int charmLevelSeq) {
        this.charmLevelSeq = charmLevelSeq;
    }

    @Override
    public void realmSet$charmUrl(String charmUrl) {
        this.charmUrl = charmUrl;
    }

    @Override
    public void realmSet$experAmount(long experAmount) {
        this.experAmount = experAmount;
    }

    @Override
    public void realmSet$experLarge(String experLarge) {
        this.experLarge = experLarge;
    }

    @Override
    public void realmSet$experLevelGrp(String experLevelGrp) {
        this.experLevelGrp = experLevelGrp;
    }

    @Override
    public void realmSet$experLevelName(String experLevelName) {
        this.experLevelName = experLevelName;
    }

    @Override
    public void realmSet$experLevelSeq(int experLevelSeq) {
        this.experLevelSeq = experLevelSeq;
    }

    @Override
    public void realmSet$experUrl(String experUrl) {
        this.experUrl = experUrl;
    }

    @Override
    public void realmSet$wealthAmount(long wealthAmount) {
        this.wealthAmount = wealthAmount;
    }

    @Override
    public void realmSet$wealthBackground(String wealthBackground) {
        this.wealthBackground = wealthBackground;
    }

    @Override
    public void realmSet$wealthLevelGrp(String wealthLevelGrp) {
        this.wealthLevelGrp = wealthLevelGrp;
    }

    @Override
    public void realmSet$wealthLevelName(String wealthLevelName) {
        this.wealthLevelName = wealthLevelName;
    }

    @Override
    public void realmSet$wealthLevelSeq(int wealthLevelSeq) {
        this.wealthLevelSeq = wealthLevelSeq;
    }

    @Override
    public void realmSet$wealthUrl(String wealthUrl) {
        this.wealthUrl = wealthUrl;
    }

    @Override
    public void realmSet$wealthVggCar(String wealthVggCar) {
        this.wealthVggCar = wealthVggCar;
    }

    /**
     * Stores the large wealth image under the weathLarge spelling used by its getter and parcel
     * slot.
     */
    @Override
    public void realmSet$weathLarge(String weathLarge) {
        this.weathLarge = weathLarge;
    }
}
