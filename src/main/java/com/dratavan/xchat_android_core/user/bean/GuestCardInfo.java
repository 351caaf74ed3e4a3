/*
 * Stores a guest card level in Realm. Its fields are read and written through the realmGet$ and
 * realmSet$ methods of the proxy interface. The public getters and toMap call those methods rather
 * than the fields, so a Realm proxy subclass can supply the managed values. toMap copies four
 * fields into a map under UserLevelResourceType keys, and the constructor injects the Realm object
 * context when the instance is itself a proxy.
 */
package com.dratavan.xchat_android_core.user.bean;

import com.dratavan.xchat_android_core.level.UserLevelResourceType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import io.realm.RealmObject;
import io.realm.com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A guest card level: its name, images (small badge, big card, backgrounds), order and the amount
 * that reaches it. Stored in Realm and Serializable.
 */
public class GuestCardInfo extends RealmObject implements com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface, Serializable {
    /**
     * These fields are touched only by the realmGet$/realmSet$ pairs below. Other code must go
     * through those methods.
     */
    private int id;
    private String levelName;
    private String signBoard;
    private String smallImg;
    private String bigImg;
    private String backgroundImg;
    private String levelupBackgroundImg;
    /**
     * seq is the ordering value that toMap puts under GUEST_SEQ.
     */
    private int seq;
    private String levelGrp;
    /**
     * amount is a long stored as given. Nothing in this class checks its range.
     */
    private long amount;
    private int status;
    private int broadcast;
    private int interaction;
    private long createTime;

    /**
     * A plain new instance skips this step. Only when the runtime object is a RealmObjectProxy
     * subclass is realm$injectObjectContext called.
     */
    public GuestCardInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Goes through realmGet$ so that a managed proxy's override returns the stored value instead
     * of this plain field.
     */
    public String getBigImg() {
        return realmGet$bigImg();
    }

    public String getBackgroundImg() {
        return realmGet$backgroundImg();
    }

    /**
     * Adds the card's badge, big image, background and order to the chat-room extension map
     * (a new map when none is given) and returns it.
     */
    public Map<String, Object> toMap(Map<String, Object> map) {
        // A null map is replaced by a new HashMap. A given map is changed in place and returned,
        // so the caller's other keys stay, and only these four keys are overwritten.
        if (map == null) {
            map = new HashMap<>();
        }
        // smallImg goes under GUEST_URL and bigImg under GUEST_URL_BIG. levelupBackgroundImg,
        // amount and the other fields are not copied.
        map.put(UserLevelResourceType.GUEST_URL, realmGet$smallImg());
        map.put(UserLevelResourceType.GUEST_URL_BIG, realmGet$bigImg());
        map.put(UserLevelResourceType.GUEST_BG, realmGet$backgroundImg());
        // seq is boxed to an Integer in this Object map, so readers must treat it as a number, not
        // a String.
        map.put(UserLevelResourceType.GUEST_SEQ, realmGet$seq());
        return map;
    }

    /**
     * Each realmGet$/realmSet$ pair reads or writes exactly one field. A Realm proxy subclass
     * overrides them to use the stored row instead.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public String realmGet$levelName() {
        return levelName;
    }

    @Override
    public void realmSet$levelName(String value) {
        this.levelName = value;
    }

    @Override
    public String realmGet$signBoard() {
        return signBoard;
    }

    @Override
    public void realmSet$signBoard(String value) {
        this.signBoard = value;
    }

    @Override
    public String realmGet$smallImg() {
        return smallImg;
    }

    @Override
    public void realmSet$smallImg(String value) {
        this.smallImg = value;
    }

    @Override
    public String realmGet$bigImg() {
        return bigImg;
    }

    @Override
    public void realmSet$bigImg(String value) {
        this.bigImg = value;
    }

    @Override
    public String realmGet$backgroundImg() {
        return backgroundImg;
    }

    @Override
    public void realmSet$backgroundImg(String value) {
        this.backgroundImg = value;
    }

    @Override
    public String realmGet$levelupBackgroundImg() {
        return levelupBackgroundImg;
    }

    @Override
    public void realmSet$levelupBackgroundImg(String value) {
        this.levelupBackgroundImg = value;
    }

    @Override
    public int realmGet$seq() {
        return seq;
    }

    @Override
    public void realmSet$seq(int value) {
        this.seq = value;
    }

    @Override
    public String realmGet$levelGrp() {
        return levelGrp;
    }

    @Override
    public void realmSet$levelGrp(String value) {
        this.levelGrp = value;
    }

    /**
     * amount and createTime are the only long fields, and both are read back unchanged.
     */
    @Override
    public long realmGet$amount() {
        return amount;
    }

    @Override
    public void realmSet$amount(long value) {
        this.amount = value;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(int value) {
        this.status = value;
    }

    @Override
    public int realmGet$broadcast() {
        return broadcast;
    }

    @Override
    public void realmSet$broadcast(int value) {
        this.broadcast = value;
    }

    @Override
    public int realmGet$interaction() {
        return interaction;
    }

    @Override
    public void realmSet$interaction(int value) {
        this.interaction = value;
    }

    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    /**
     * Like every setter here, this stores the value with no checks. On an unmanaged object it
     * changes only this instance.
     */
    @Override
    public void realmSet$createTime(long value) {
        this.createTime = value;
    }
}
