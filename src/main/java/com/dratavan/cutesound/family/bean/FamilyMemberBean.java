/*
 * Holds one member's family record together with display data: ids, position, used and remaining
 * dedication, a membership flag, creation time, nick, avatar, several image strings and a permit
 * flag. It only stores values; no field is derived from another and none is checked.
 */
package com.dratavan.cutesound.family.bean;

import java.io.Serializable;

public class FamilyMemberBean implements Serializable{

    /**
     * id and uid are separate fields, so the record's id is kept apart from the member's uid.
     */
    private int id;
    private int uid;
    private int familyId;
    private int familyPosition;
    /**
     * An int, while remainingDedication is a long, so arithmetic that mixes the two is done in
     * long.
     */
    private int usedDedication;
    private long remainingDedication;
    /**
     * A boolean whose accessors are isIsInFamily and setIsInFamily, and the setter takes a
     * parameter named inFamily.
     */
    private boolean isInFamily;
    private long createTime;
    private String nick;
    /**
     * An int code whose values this class does not define.
     */
    private int gener;
    private String avatar;
    private String experUrl;
    private String charmUrl;
    /**
     * The image strings come in pairs, charmUrl with charmLarge and wealthUr with wealthLarge, and
     * each is stored and returned unchanged.
     */
    private String charmLarge;
    private String wealthUr;
    private String wealthLarge;
    /**
     * An int flag, the same type that FamilyAccountDayBean and FamilyAccountDetailBean use for
     * their field of this name.
     */
    private int isPermitRoom;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public int getFamilyPosition() {
        return familyPosition;
    }

    public void setFamilyPosition(int familyPosition) {
        this.familyPosition = familyPosition;
    }

    public int getUsedDedication() {
        return usedDedication;
    }

    public void setUsedDedication(int usedDedication) {
        this.usedDedication = usedDedication;
    }

    public long getRemainingDedication() {
        return remainingDedication;
    }

    public void setRemainingDedication(long remainingDedication) {
        this.remainingDedication = remainingDedication;
    }

    public boolean isIsInFamily() {
        return isInFamily;
    }

    public void setIsInFamily(boolean inFamily) {
        this.isInFamily = inFamily;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getGener() {
        return gener;
    }

    public void setGener(int gener) {
        this.gener = gener;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getExperUrl() {
        return experUrl;
    }

    public void setExperUrl(String experUrl) {
        this.experUrl = experUrl;
    }

    public String getCharmUrl() {
        return charmUrl;
    }

    public void setCharmUrl(String charmUrl) {
        this.charmUrl = charmUrl;
    }

    public String getCharmLarge() {
        return charmLarge;
    }

    public void setCharmLarge(String charmLarge) {
        this.charmLarge = charmLarge;
    }

    public String getWealthUr() {
        return wealthUr;
    }

    public void setWealthUr(String wealthUr) {
        this.wealthUr = wealthUr;
    }

    public String getWealthLarge() {
        return wealthLarge;
    }

    public void setWealthLarge(String wealthLarge) {
        this.wealthLarge = wealthLarge;
    }

    public int getIsPermitRoom() {
        return isPermitRoom;
    }

    public void setIsPermitRoom(int isPermitRoom) {
        this.isPermitRoom = isPermitRoom;
    }
}
