/*
 * Serializable bean of per-sender display data: flags such as official, clicked and newUser,
 * wealth and charm level numbers with their image URLs, gender and fromType. It has no logic; each
 * field has a plain getter and setter, and fields left unset keep Java defaults (0, false or
 * null).
 */
package com.dratavan.xchat_android_core.home.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping fields makes previously serialized instances unreadable.
 */
public class PublicChatMsgFormExtBean implements Serializable {
    private boolean official;
    private int guest_SEQ;
    /**
     * 背景
     */
    private String wealthBackground;
    /**
     * 性别
     */
    private int gender;

    private String wealthVggCar;

    /**
     * defUser is an int, not a boolean, unlike the flags around it.
     */
    private int defUser;
    /**
     * clicked is a settable flag with no logic here; it is serialized along with the data fields.
     */
    private boolean clicked;

    private boolean hasPrettyErbanNo;
    /**
     * 财富
     */
    private int wealthLevelSeq;
    /**
     * wealthUrl pairs with wealthLevelSeq; nothing here checks that they agree.
     */
    private String wealthUrl;
    /**
     * 是否新人
     */
    private boolean newUser;

    public boolean isOfficial() {
        return official;
    }

    public void setOfficial(boolean official) {
        this.official = official;
    }

    public int getGuest_SEQ() {
        return guest_SEQ;
    }

    public void setGuest_SEQ(int guest_SEQ) {
        this.guest_SEQ = guest_SEQ;
    }

    public String getWealthBackground() {
        return wealthBackground;
    }

    public void setWealthBackground(String wealthBackground) {
        this.wealthBackground = wealthBackground;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getWealthVggCar() {
        return wealthVggCar;
    }

    public void setWealthVggCar(String wealthVggCar) {
        this.wealthVggCar = wealthVggCar;
    }

    public int getDefUser() {
        return defUser;
    }

    public void setDefUser(int defUser) {
        this.defUser = defUser;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public boolean isHasPrettyErbanNo() {
        return hasPrettyErbanNo;
    }

    public void setHasPrettyErbanNo(boolean hasPrettyErbanNo) {
        this.hasPrettyErbanNo = hasPrettyErbanNo;
    }

    public int getWealthLevelSeq() {
        return wealthLevelSeq;
    }

    public void setWealthLevelSeq(int wealthLevelSeq) {
        this.wealthLevelSeq = wealthLevelSeq;
    }

    public String getWealthUrl() {
        return wealthUrl;
    }

    public void setWealthUrl(String wealthUrl) {
        this.wealthUrl = wealthUrl;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    /**
     * 魅力图标
     */
    private String charmUrl;
    /**
     * Declared after the accessors above; a field's position has no effect on access or
     * serialization.
     */
    private int fromType;
    /**
     * 魅力等级
     */
    private int charmLevelSeq;

    public String getCharmUrl() {
        return charmUrl;
    }

    public void setCharmUrl(String charmUrl) {
        this.charmUrl = charmUrl;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public int getCharmLevelSeq() {
        return charmLevelSeq;
    }

    public void setCharmLevelSeq(int charmLevelSeq) {
        this.charmLevelSeq = charmLevelSeq;
    }
}
