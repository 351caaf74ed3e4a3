/*
 * Realm model for one leaderboard row, also Serializable. It holds identity fields, a ranking
 * position and type, two level numbers and a gold amount. As in the other user beans, every public
 * getter and setter routes through a realmGet$/realmSet$ method. A managed Realm proxy overrides
 * those methods to work against the database, while an unmanaged object keeps its values in the
 * private fields below.
 */
package com.dratavan.xchat_android_core.user.bean;

import io.realm.RealmObject;
import io.realm.com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 排行榜的结果
 */
public class UserRankInfo extends RealmObject implements com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface, Serializable {
    /**
     * Held as an int here, and setUid takes an int, so a caller holding a long uid from another
     * bean has to narrow it first.
     */
    private int uid;                    //用户id
    private String rankingType;         //排序类型
    private int erbanNo;                //靓号
    private String nick;                //昵称
    private String avatar;              //头像
    private int gender;                 //性别
    private int ranking;                //排名
    private int experSeq;               //经验等级
    private String experUrl;            //经验Url
    private int charmSeq;               //魅力等级
    /**
     * goldAmount is this class's only long field, so it is not capped at the int maximum of
     * 2,147,483,647 that limits the other numeric fields.
     */
    private long goldAmount;            //金币数

    /**
     * Only a RealmObjectProxy instance gets its object context injected. A plain instance starts
     * with every int field at 0 and every String field null.
     */
    public UserRankInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter and setter pair forwards unchanged to its realm accessor, with no validation, so
     * a negative ranking or a null nick is stored as given.
     */
    public int getUid() {
        return realmGet$uid();
    }

    public void setUid(int uid) {
        realmSet$uid(uid);
    }

    public String getRankingType() {
        return realmGet$rankingType();
    }

    public void setRankingType(String rankingType) {
        realmSet$rankingType(rankingType);
    }

    public int getErbanNo() {
        return realmGet$erbanNo();
    }

    public void setErbanNo(int erbanNo) {
        realmSet$erbanNo(erbanNo);
    }

    public String getNick() {
        return realmGet$nick();
    }

    public void setNick(String nick) {
        realmSet$nick(nick);
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public int getGender() {
        return realmGet$gender();
    }

    public void setGender(int gender) {
        realmSet$gender(gender);
    }

    public int getExperSeq() {
        return realmGet$experSeq();
    }

    public void setExperSeq(int experSeq) {
        realmSet$experSeq(experSeq);
    }

    public String getExperUrl() {
        return realmGet$experUrl();
    }

    public void setExperUrl(String experUrl) {
        realmSet$experUrl(experUrl);
    }

    public int getCharmSeq() {
        return realmGet$charmSeq();
    }

    public void setCharmSeq(int charmSeq) {
        realmSet$charmSeq(charmSeq);
    }

    public long getGoldAmount() {
        return realmGet$goldAmount();
    }

    public void setGoldAmount(long goldAmount) {
        realmSet$goldAmount(goldAmount);
    }

    /**
     * ranking is a plain stored int. This class does not compute it from goldAmount or any other
     * field, so it only reflects what the caller set.
     */
    public int getRanking() {
        return realmGet$ranking();
    }

    public void setRanking(int ranking) {
        realmSet$ranking(ranking);
    }

    /**
     * These backing accessors implement the realm proxy interface. On an unmanaged instance each
     * one is a direct field read or write, and the public methods above end up here.
     */
    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public int realmGet$charmSeq() {
        return charmSeq;
    }

    @Override
    public int realmGet$erbanNo() {
        return erbanNo;
    }

    @Override
    public int realmGet$experSeq() {
        return experSeq;
    }

    @Override
    public String realmGet$experUrl() {
        return experUrl;
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public long realmGet$goldAmount() {
        return goldAmount;
    }

    @Override
    public String realmGet$nick() {
        return nick;
    }

    @Override
    public int realmGet$ranking() {
        return ranking;
    }

    @Override
    public String realmGet$rankingType() {
        return rankingType;
    }

    @Override
    public int realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$charmSeq(int charmSeq) {
        this.charmSeq = charmSeq;
    }

    @Override
    public void realmSet$erbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    @Override
    public void realmSet$experSeq(int experSeq) {
        this.experSeq = experSeq;
    }

    @Override
    public void realmSet$experUrl(String experUrl) {
        this.experUrl = experUrl;
    }

    @Override
    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$goldAmount(long goldAmount) {
        this.goldAmount = goldAmount;
    }

    @Override
    public void realmSet$nick(String nick) {
        this.nick = nick;
    }

    @Override
    public void realmSet$ranking(int ranking) {
        this.ranking = ranking;
    }

    @Override
    public void realmSet$rankingType(String rankingType) {
        this.rankingType = rankingType;
    }

    /**
     * Writes the int uid to the plain field. A managed proxy replaces this with its own database
     * write.
     */
    @Override
    public void realmSet$uid(int uid) {
        this.uid = uid;
    }
}
