/*
 * Holds one family's profile as a tree of plain beans. The top-level class carries family-wide
 * fields and lists. Static nested classes carry the level tiers, the leader's profile with its
 * rank, membership and level records, the member rows, the mine record, and a nameplate type that
 * those three person types share. Values only enter through setters and leave through getters, so
 * any call order works, and an unset field keeps the Java default of zero, false or null. The only
 * accessor that computes anything is UserNamePlate.getTextDesc.
 */
package com.dratavan.xchat_android_core.family.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the bean tree. Every nested class is static, so it can be built without an outer
 * MyFamilyInfo instance and holds no hidden outer reference that would pull the outer object into
 * serialization. No serialVersionUID is declared, so Java derives one from the class shape.
 * Adding, removing or retyping fields therefore changes that id, and bytes written by one shape
 * fail to read into another.
 */
public class MyFamilyInfo implements Serializable {


    /**
     * Stored by reference and null until a setter runs. Its getter sits further down, after the
     * manager list accessors, and returns this same list object.
     */
    private List<String> signInAvatars;

    /**
     * Keeps the caller's list itself rather than a copy, so later additions or removals on that
     * list show up through getSignInAvatars. Java serialization of this bean also requires the
     * list's concrete class to be serializable.
     */
    public void setSignInAvatars(List<String> signInAvatars) {
        this.signInAvatars = signInAvatars;
    }

    /**
     * This setter appears before the field it writes, which Java allows because field declaration
     * order inside a class does not affect access from methods. Like the other list setters, it
     * stores the given reference unchanged.
     */
    public void setDedicationMemberAvatars(List<String> dedicationMemberAvatars) {
        this.dedicationMemberAvatars = dedicationMemberAvatars;
    }

    /**
     * familyIntro and familyAnnouncement are free strings. No length or null check exists here, so
     * callers displaying them must handle null when the server or caller never set them.
     */
    private String familyIntro;
    private String familyAnnouncement;
    /**
     * Plain int id with no range check. The nested FamilyMemberBean, FamilyMemberVosBean and
     * MineBean each carry their own familyId, and nothing here checks that they match this value.
     */
    private int familyId;
    /**
     * Opaque string that this class never reads or validates; it is carried only through getTid
     * and setTid.
     */
    private String tid;
    private String familyName;
    /**
     * Kept separately from leader.uid. Both are ints, but nothing in this class keeps them in
     * step, so code that updates one must update the other itself. For example, after
     * setLeaderUid(5) alone, getLeader().getUid() still returns its old value.
     */
    private int leaderUid;
    private String icon;
    private int familyExperience;
    private int verifyType;
    private int familyStatus;
    /**
     * Long rather than int, like every createTime in this file, so values beyond the int range
     * (about 2.1 billion) fit without overflow.
     */
    private long createTime;
    /**
     * Independent of familyMemberVos. A count of 40 alongside a list of 10 entries is a valid
     * state here, because nothing derives one from the other.
     */
    private int currentMemberCount;
    /**
     * Null until set. Chained calls such as getFamilyLevel().getLevelExperience().getLevelName()
     * need a null check at each step, since neither the outer nor the inner object is created by
     * default.
     */
    private FamilyLevelBean familyLevel;
    /**
     * Full nested profile object that lives alongside the flat leaderUid. It is null until set,
     * and every one of its own nested objects is also null until set.
     */
    private LeaderBean leader;
    /**
     * signInCount, dedicationAmount and todayNewMemberCount are plain ints that default to 0. No
     * method here adds to them, so every change comes through their setters.
     */
    private int signInCount;
    private int dedicationAmount;
    private int todayNewMemberCount;
    /**
     * Separate record type with its own uid, typed long rather than int. It is not one of the
     * FamilyMemberVosBean entries, so changing it does not change the list and the reverse also
     * holds.
     */
    private MineBean mine;
    /**
     * Defaults to false, and checkinAmount defaults to 0. The two are set independently, so a true
     * flag with a zero amount is possible.
     */
    private boolean checkin;
    private int checkinAmount;
    /**
     * Array stored and returned by reference. Its length is whatever the setter received, since
     * nothing here fixes it, so readers must check length before indexing; for example, top3[2] on
     * a two-element array throws ArrayIndexOutOfBoundsException.
     */
    private String[] top3;
    /**
     * Ids are held as strings while leaderUid and the member uid fields are ints or longs. A
     * membership test such as managerUids.contains(String.valueOf(uid)) needs that conversion
     * first, because contains on an int or Long never matches a String.
     */
    private List<String> managerUids;
    /**
     * Member rows for the list of members, each a FamilyMemberVosBean. Null until set, and stored
     * by reference by its setter.
     */
    private List<FamilyMemberVosBean> familyMemberVos;
    /**
     * The field for setDedicationMemberAvatars, declared here below that setter. It is null until
     * set.
     */
    private List<String> dedicationMemberAvatars;

    public String getFamilyIntro() {
        return familyIntro;
    }

    public void setFamilyIntro(String familyIntro) {
        this.familyIntro = familyIntro;
    }

    public String getFamilyAnnouncement() {
        return familyAnnouncement;
    }

    public void setFamilyAnnouncement(String familyAnnouncement) {
        this.familyAnnouncement = familyAnnouncement;
    }

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public int getLeaderUid() {
        return leaderUid;
    }

    public void setLeaderUid(int leaderUid) {
        this.leaderUid = leaderUid;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getFamilyExperience() {
        return familyExperience;
    }

    public void setFamilyExperience(int familyExperience) {
        this.familyExperience = familyExperience;
    }

    /**
     * Returns the internal array itself, so writing into an element of the result changes this
     * bean's contents.
     */
    public String[] getTop3() {
        return top3;
    }

    /**
     * Stores the given array without copying, so the caller and this bean share one array after
     * the call.
     */
    public void setTop3(String[] top3) {
        this.top3 = top3;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public int getFamilyStatus() {
        return familyStatus;
    }

    public void setFamilyStatus(int familyStatus) {
        this.familyStatus = familyStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getCurrentMemberCount() {
        return currentMemberCount;
    }

    public void setCurrentMemberCount(int currentMemberCount) {
        this.currentMemberCount = currentMemberCount;
    }

    /**
     * Returns null when never set; see the field note on chained calls.
     */
    public FamilyLevelBean getFamilyLevel() {
        return familyLevel;
    }

    public void setFamilyLevel(FamilyLevelBean familyLevel) {
        this.familyLevel = familyLevel;
    }

    /**
     * Returns the stored LeaderBean or null. Changes made through the returned object change this
     * bean, because no copy is made.
     */
    public LeaderBean getLeader() {
        return leader;
    }

    public void setLeader(LeaderBean leader) {
        this.leader = leader;
    }

    public int getSignInCount() {
        return signInCount;
    }

    public void setSignInCount(int signInCount) {
        this.signInCount = signInCount;
    }

    public int getDedicationAmount() {
        return dedicationAmount;
    }

    public void setDedicationAmount(int dedicationAmount) {
        this.dedicationAmount = dedicationAmount;
    }

    public int getTodayNewMemberCount() {
        return todayNewMemberCount;
    }

    public void setTodayNewMemberCount(int todayNewMemberCount) {
        this.todayNewMemberCount = todayNewMemberCount;
    }

    /**
     * Returns the MineBean reference or null. It is the only place the long-typed uid record is
     * reachable from the root.
     */
    public MineBean getMine() {
        return mine;
    }

    public void setMine(MineBean mine) {
        this.mine = mine;
    }

    /**
     * Boolean accessors in this file use the is prefix on the field name. A boolean field already
     * named isX therefore gets an accessor named isIsX, as in LeaderBean.
     */
    public boolean isCheckin() {
        return checkin;
    }

    public void setCheckin(boolean checkin) {
        this.checkin = checkin;
    }

    public int getCheckinAmount() {
        return checkinAmount;
    }

    public void setCheckinAmount(int checkinAmount) {
        this.checkinAmount = checkinAmount;
    }


    /**
     * Returns the stored list itself or null. Callers that only read should still check for null
     * before iterating.
     */
    public List<String> getManagerUids() {
        return managerUids;
    }

    public void setManagerUids(List<String> managerUids) {
        this.managerUids = managerUids;
    }

    /**
     * Returns the same list object passed to setSignInAvatars, or null when it was never called.
     */
    public List<String> getSignInAvatars() {
        return signInAvatars;
    }

    /**
     * Stores the given list as is. An empty list and null are different states here: an empty list
     * iterates zero times, while null throws on iteration.
     */
    public void setFamilyMemberVos(List<FamilyMemberVosBean> familyMemberVos) {
        this.familyMemberVos = familyMemberVos;
    }

    /**
     * Returns the stored member list or null. The element order is whatever the setter received,
     * since nothing here sorts it.
     */
    public List<FamilyMemberVosBean> getFamilyMemberVos() {
        return familyMemberVos;
    }

    /**
     * Returns the stored avatar list or null, with no copy made.
     */
    public List<String> getDedicationMemberAvatars() {
        return dedicationMemberAvatars;
    }

    /**
     * Pairs the current level tier with the next one. The two are held in distinct classes with
     * identical fields, so an instance of one cannot be assigned to the other's field without
     * copying each value across by hand.
     */
    public static class FamilyLevelBean implements Serializable {

        /**
         * Null until set, independently of nextLevelExperience, so either may be present without
         * the other.
         */
        private LevelExperienceBean levelExperience;
        /**
         * May be null while levelExperience is set. Code that computes progress between the two
         * tiers must handle a missing next tier.
         */
        private NextLevelExperienceBean nextLevelExperience;

        /**
         * Returns the stored current-tier object or null.
         */
        public LevelExperienceBean getLevelExperience() {
            return levelExperience;
        }

        public void setLevelExperience(LevelExperienceBean levelExperience) {
            this.levelExperience = levelExperience;
        }

        /**
         * Returns the stored next-tier object or null.
         */
        public NextLevelExperienceBean getNextLevelExperience() {
            return nextLevelExperience;
        }

        public void setNextLevelExperience(NextLevelExperienceBean nextLevelExperience) {
            this.nextLevelExperience = nextLevelExperience;
        }

        /**
         * One level tier. Its fields are plain values, with int counts and ids, string URLs and a
         * long createTime. No method relates them to the outer bean, so this class enforces
         * nothing about familyExperience or currentMemberCount.
         */
        public static class LevelExperienceBean implements Serializable {

            private int id;
            /**
             * levelSeq is a plain int defaulting to 0. The order of two tiers is not checked here,
             * so the next tier's levelSeq is not guaranteed to be higher than the current one's.
             */
            private int levelSeq;
            private String levelName;
            /**
             * amount and memberLimit are ints that default to 0, with no bounds checks.
             */
            private int amount;
            private int memberLimit;
            private String rankUrl;
            private String backgroundUrl;
            private String headdressUrl;
            /**
             * Int status with no constants defined in this file, so callers compare raw numbers.
             */
            private int status;
            private long createTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLevelSeq() {
                return levelSeq;
            }

            public void setLevelSeq(int levelSeq) {
                this.levelSeq = levelSeq;
            }

            public String getLevelName() {
                return levelName;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public int getMemberLimit() {
                return memberLimit;
            }

            public void setMemberLimit(int memberLimit) {
                this.memberLimit = memberLimit;
            }

            public String getRankUrl() {
                return rankUrl;
            }

            public void setRankUrl(String rankUrl) {
                this.rankUrl = rankUrl;
            }

            public String getBackgroundUrl() {
                return backgroundUrl;
            }

            public void setBackgroundUrl(String backgroundUrl) {
                this.backgroundUrl = backgroundUrl;
            }

            public String getHeaddressUrl() {
                return headdressUrl;
            }

            public void setHeaddressUrl(String headdressUrl) {
                this.headdressUrl = headdressUrl;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }
        }

        /**
         * Same ten fields as LevelExperienceBean, declared again as a separate type. A change to
         * one tier class's fields must be repeated in the other to keep them aligned.
         */
        public static class NextLevelExperienceBean implements Serializable {

            private int id;
            private int levelSeq;
            private String levelName;
            private int amount;
            private int memberLimit;
            private String rankUrl;
            private String backgroundUrl;
            private String headdressUrl;
            private int status;
            private long createTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLevelSeq() {
                return levelSeq;
            }

            public void setLevelSeq(int levelSeq) {
                this.levelSeq = levelSeq;
            }

            public String getLevelName() {
                return levelName;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public int getMemberLimit() {
                return memberLimit;
            }

            public void setMemberLimit(int memberLimit) {
                this.memberLimit = memberLimit;
            }

            public String getRankUrl() {
                return rankUrl;
            }

            public void setRankUrl(String rankUrl) {
                this.rankUrl = rankUrl;
            }

            public String getBackgroundUrl() {
                return backgroundUrl;
            }

            public void setBackgroundUrl(String backgroundUrl) {
                this.backgroundUrl = backgroundUrl;
            }

            public String getHeaddressUrl() {
                return headdressUrl;
            }

            public void setHeaddressUrl(String headdressUrl) {
                this.headdressUrl = headdressUrl;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }
        }
    }

    /**
     * Profile of the leader. It nests its own membership record, level record, rank list and
     * nameplate, and every nested object is null until its setter runs.
     */
    public static class LeaderBean implements Serializable {

        /**
         * uid is an int here, while MineBean's uid is a long. Copying a MineBean uid into this
         * field needs an explicit narrowing cast, which silently drops the high bits of values
         * above Integer.MAX_VALUE.
         */
        private int uid;
        /**
         * The erbanNo field name is used unchanged by UserRankListBean and FamilyMemberVosBean,
         * each as its own int field.
         */
        private int erbanNo;
        private String phone;
        private long birth;
        private String nick;
        private int defUser;
        private int gender;
        private String avatar;
        private int followNum;
        private int fansNum;
        private int emotion;
        private String userVoice;
        private int voiceDura;
        /**
         * Boolean fields whose names start with is get accessors named isIsCertified and
         * setIsCertified. A rename must keep that pattern in step across field, getter and setter.
         */
        private boolean isCertified;
        private int likedCount;
        private FamilyMemberBean familyMember;
        private boolean newUser;
        private UserLevelVoBean userLevelVo;
        private boolean isBindPhone;
        private boolean isBindPasswd;
        private boolean isBindPaymentPwd;
        private boolean isBindAlipay;
        private boolean isBindSecurityPwd;
        private int securityMode;
        /**
         * Despite the is prefix, isPubBirth is an int, so its accessors are getIsPubBirth and
         * setIsPubBirth rather than an is-style boolean getter.
         */
        private int isPubBirth;
        private boolean isCashWhite;
        /**
         * Also an int, not a boolean, with get/set accessors. It defaults to 0.
         */
        private int isFollowInRoom;
        private boolean unfreezeTransfer;
        private int bindType;
        /**
         * List of UserRankListBean. It is null until set and kept by reference.
         */
        private List<UserRankListBean> userRankList;
        /**
         * The wildcard element type lets any list be stored. Java serialization then needs each
         * element to be serializable at runtime, or writing the bean throws
         * NotSerializableException.
         */
        private List<?> privatePhoto;
        /**
         * Uses the shared top-level nested UserNamePlate, the same type referenced by
         * FamilyMemberVosBean and MineBean.
         */
        private UserNamePlate userNamePlate;
        private boolean hasPrettyErbanNo;
        private boolean hasRegPacket;

        public UserNamePlate getUserNamePlate() {
            return userNamePlate;
        }

        public void setUserNamePlate(UserNamePlate userNamePlate) {
            this.userNamePlate = userNamePlate;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getErbanNo() {
            return erbanNo;
        }

        public void setErbanNo(int erbanNo) {
            this.erbanNo = erbanNo;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public long getBirth() {
            return birth;
        }

        public void setBirth(long birth) {
            this.birth = birth;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public int getDefUser() {
            return defUser;
        }

        public void setDefUser(int defUser) {
            this.defUser = defUser;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getFollowNum() {
            return followNum;
        }

        public void setFollowNum(int followNum) {
            this.followNum = followNum;
        }

        public int getFansNum() {
            return fansNum;
        }

        public void setFansNum(int fansNum) {
            this.fansNum = fansNum;
        }

        public int getSecurityMode() {
            return securityMode;
        }

        public void setSecurityMode(int securityMode) {
            this.securityMode = securityMode;
        }

        /**
         * The field hasPrettyErbanNo gets the getter isHasPrettyErbanNo under the is-prefix rule.
         * The same applies to hasRegPacket below.
         */
        public boolean isHasPrettyErbanNo() {
            return hasPrettyErbanNo;
        }

        public void setHasPrettyErbanNo(boolean hasPrettyErbanNo) {
            this.hasPrettyErbanNo = hasPrettyErbanNo;
        }

        public boolean isHasRegPacket() {
            return hasRegPacket;
        }

        public void setHasRegPacket(boolean hasRegPacket) {
            this.hasRegPacket = hasRegPacket;
        }

        public UserLevelVoBean getUserLevelVo() {
            return userLevelVo;
        }

        public void setUserLevelVo(UserLevelVoBean userLevelVo) {
            this.userLevelVo = userLevelVo;
        }

        /**
         * Accessors for isBindPhone follow the isIsX/setIsX pattern, as do the other bound-account
         * flags that follow.
         */
        public boolean isIsBindPhone() {
            return isBindPhone;
        }

        public void setIsBindPhone(boolean isBindPhone) {
            this.isBindPhone = isBindPhone;
        }

        public boolean isIsBindPasswd() {
            return isBindPasswd;
        }

        public void setIsBindPasswd(boolean isBindPasswd) {
            this.isBindPasswd = isBindPasswd;
        }

        public boolean isIsBindPaymentPwd() {
            return isBindPaymentPwd;
        }

        public void setIsBindPaymentPwd(boolean isBindPaymentPwd) {
            this.isBindPaymentPwd = isBindPaymentPwd;
        }

        public boolean isIsBindAlipay() {
            return isBindAlipay;
        }

        public void setIsBindAlipay(boolean isBindAlipay) {
            this.isBindAlipay = isBindAlipay;
        }

        public boolean isIsCertified() {
            return isCertified;
        }

        public void setIsCertified(boolean isCertified) {
            this.isCertified = isCertified;
        }

        public boolean isIsBindSecurityPwd() {
            return isBindSecurityPwd;
        }

        public void setIsBindSecurityPwd(boolean isBindSecurityPwd) {
            this.isBindSecurityPwd = isBindSecurityPwd;
        }

        /**
         * Returns the raw int. Callers treating it as a flag decide themselves which values count
         * as set.
         */
        public int getIsPubBirth() {
            return isPubBirth;
        }

        public void setIsPubBirth(int isPubBirth) {
            this.isPubBirth = isPubBirth;
        }

        public boolean isIsCashWhite() {
            return isCashWhite;
        }

        public void setIsCashWhite(boolean isCashWhite) {
            this.isCashWhite = isCashWhite;
        }

        public int getIsFollowInRoom() {
            return isFollowInRoom;
        }

        public void setIsFollowInRoom(int isFollowInRoom) {
            this.isFollowInRoom = isFollowInRoom;
        }

        public boolean isUnfreezeTransfer() {
            return unfreezeTransfer;
        }

        public void setUnfreezeTransfer(boolean unfreezeTransfer) {
            this.unfreezeTransfer = unfreezeTransfer;
        }

        public int getBindType() {
            return bindType;
        }

        public void setBindType(int bindType) {
            this.bindType = bindType;
        }

        public FamilyMemberBean getFamilyMember() {
            return familyMember;
        }

        public void setFamilyMember(FamilyMemberBean familyMember) {
            this.familyMember = familyMember;
        }

        public boolean isNewUser() {
            return newUser;
        }

        public void setNewUser(boolean newUser) {
            this.newUser = newUser;
        }

        public int getLikedCount() {
            return likedCount;
        }

        public void setLikedCount(int likedCount) {
            this.likedCount = likedCount;
        }

        public int getEmotion() {
            return emotion;
        }

        public void setEmotion(int emotion) {
            this.emotion = emotion;
        }

        public String getUserVoice() {
            return userVoice;
        }

        public void setUserVoice(String userVoice) {
            this.userVoice = userVoice;
        }

        public int getVoiceDura() {
            return voiceDura;
        }

        public void setVoiceDura(int voiceDura) {
            this.voiceDura = voiceDura;
        }

        public List<UserRankListBean> getUserRankList() {
            return userRankList;
        }

        public void setUserRankList(List<UserRankListBean> userRankList) {
            this.userRankList = userRankList;
        }

        /**
         * Returns the stored wildcard list, so reading elements yields Object and needs a cast at
         * the call site.
         */
        public List<?> getPrivatePhoto() {
            return privatePhoto;
        }

        /**
         * Accepts a list of any element type without checking its contents.
         */
        public void setPrivatePhoto(List<?> privatePhoto) {
            this.privatePhoto = privatePhoto;
        }

        /**
         * One ranking row. It holds identity fields, two seq/url pairs, a long goldAmount, an int
         * ranking and a string rankingType. Nothing here sorts rows by ranking, so the list order
         * is whatever was set.
         */
        public static class UserRankListBean implements Serializable {

            private int uid;
            private int erbanNo;
            private String nick;
            private String avatar;
            private int gender;
            private int experSeq;
            private String experUrl;
            private int charmSeq;
            private String charmUrl;
            /**
             * Long so large totals do not overflow the int range.
             */
            private long goldAmount;
            private int ranking;
            /**
             * Free string with no fixed set of values defined in this file.
             */
            private String rankingType;

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public int getErbanNo() {
                return erbanNo;
            }

            public void setErbanNo(int erbanNo) {
                this.erbanNo = erbanNo;
            }

            public String getNick() {
                return nick;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public int getExperSeq() {
                return experSeq;
            }

            public void setExperSeq(int experSeq) {
                this.experSeq = experSeq;
            }

            public String getExperUrl() {
                return experUrl;
            }

            public void setExperUrl(String experUrl) {
                this.experUrl = experUrl;
            }

            public int getCharmSeq() {
                return charmSeq;
            }

            public void setCharmSeq(int charmSeq) {
                this.charmSeq = charmSeq;
            }

            public String getCharmUrl() {
                return charmUrl;
            }

            public void setCharmUrl(String charmUrl) {
                this.charmUrl = charmUrl;
            }

            public long getGoldAmount() {
                return goldAmount;
            }

            public void setGoldAmount(long goldAmount) {
                this.goldAmount = goldAmount;
            }

            public int getRanking() {
                return ranking;
            }

            public void setRanking(int ranking) {
                this.ranking = ranking;
            }

            public String getRankingType() {
                return rankingType;
            }

            public void setRankingType(String rankingType) {
                this.rankingType = rankingType;
            }
        }

        /**
         * Membership record nested in LeaderBean. Its eight fields match the first eight of
         * FamilyMemberVosBean and MineBean, but the classes share no supertype besides
         * Serializable, so each conversion between them must copy fields one by one.
         */
        public static class FamilyMemberBean implements Serializable {

            private int id;
            private int uid;
            private int familyId;
            /**
             * Int position with no constants defined here, so callers compare raw numbers.
             */
            private int familyPosition;
            /**
             * usedDedication is an int while remainingDedication is a long. Adding them needs long
             * arithmetic to avoid overflow, for example (long) used + remaining.
             */
            private int usedDedication;
            private long remainingDedication;
            /**
             * The boolean named isInFamily gets the accessors isIsInFamily and setIsInFamily.
             */
            private boolean isInFamily;
            private long createTime;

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

            public void setIsInFamily(boolean isInFamily) {
                this.isInFamily = isInFamily;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }
        }

        /**
         * Level display data for three level kinds. Each kind has a name, group, url and seq, plus
         * large images and two kinds with background and VggCar strings. The three amount fields
         * are longs declared separately at the end.
         */
        public static class UserLevelVoBean implements Serializable {

            private String experLevelName;
            private String charmLevelName;
            private String wealthLevelName;
            /**
             * The Grp fields are strings, while the Seq fields further down are ints.
             */
            private String experLevelGrp;
            private String charmLevelGrp;
            private String wealthLevelGrp;
            private String experUrl;
            private String charmUrl;
            private String wealthUrl;
            private String wealthBackground;
            private String wealthVggCar;
            private int experLevelSeq;
            private int charmLevelSeq;
            private int wealthLevelSeq;
            private String experLarge;
            private String charmLarge;
            /**
             * The field is spelled weathLarge, and its accessors getWeathLarge and setWeathLarge
             * use that same spelling, while the sibling fields use charmLarge and experLarge.
             */
            private String weathLarge;
            private String charmBackground;
            private String charmVggCar;

            /**
             * The amounts are longs, unlike the int seq fields, so totals above about 2.1 billion
             * fit.
             */
            private long experAmount;
            private long charmAmount;
            private long wealthAmount;

            public long getExperAmount() {
                return experAmount;
            }

            public void setExperAmount(long experAmount) {
                this.experAmount = experAmount;
            }

            public long getCharmAmount() {
                return charmAmount;
            }

            public void setCharmAmount(long charmAmount) {
                this.charmAmount = charmAmount;
            }

            public long getWealthAmount() {
                return wealthAmount;
            }

            public void setWealthAmount(long wealthAmount) {
                this.wealthAmount = wealthAmount;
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

            public String getWealthUrl() {
                return wealthUrl;
            }

            public void setWealthUrl(String wealthUrl) {
                this.wealthUrl = wealthUrl;
            }

            public String getExperLevelName() {
                return experLevelName;
            }

            public void setExperLevelName(String experLevelName) {
                this.experLevelName = experLevelName;
            }

            public String getCharmLevelName() {
                return charmLevelName;
            }

            public void setCharmLevelName(String charmLevelName) {
                this.charmLevelName = charmLevelName;
            }

            public String getWealthLevelName() {
                return wealthLevelName;
            }

            public void setWealthLevelName(String wealthLevelName) {
                this.wealthLevelName = wealthLevelName;
            }

            public String getExperLevelGrp() {
                return experLevelGrp;
            }

            public void setExperLevelGrp(String experLevelGrp) {
                this.experLevelGrp = experLevelGrp;
            }

            public String getCharmLevelGrp() {
                return charmLevelGrp;
            }

            public void setCharmLevelGrp(String charmLevelGrp) {
                this.charmLevelGrp = charmLevelGrp;
            }

            public String getWealthLevelGrp() {
                return wealthLevelGrp;
            }

            public void setWealthLevelGrp(String wealthLevelGrp) {
                this.wealthLevelGrp = wealthLevelGrp;
            }

            public int getExperLevelSeq() {
                return experLevelSeq;
            }

            public void setExperLevelSeq(int experLevelSeq) {
                this.experLevelSeq = experLevelSeq;
            }

            public int getCharmLevelSeq() {
                return charmLevelSeq;
            }

            public void setCharmLevelSeq(int charmLevelSeq) {
                this.charmLevelSeq = charmLevelSeq;
            }

            public int getWealthLevelSeq() {
                return wealthLevelSeq;
            }

            public void setWealthLevelSeq(int wealthLevelSeq) {
                this.wealthLevelSeq = wealthLevelSeq;
            }

            public String getExperLarge() {
                return experLarge;
            }

            public void setExperLarge(String experLarge) {
                this.experLarge = experLarge;
            }

            public String getCharmLarge() {
                return charmLarge;
            }

            public void setCharmLarge(String charmLarge) {
                this.charmLarge = charmLarge;
            }

            public String getWeathLarge() {
                return weathLarge;
            }

            public void setWeathLarge(String weathLarge) {
                this.weathLarge = weathLarge;
            }

            public String getCharmBackground() {
                return charmBackground;
            }

            public void setCharmBackground(String charmBackground) {
                this.charmBackground = charmBackground;
            }

            public String getWealthBackground() {
                return wealthBackground;
            }

            public void setWealthBackground(String wealthBackground) {
                this.wealthBackground = wealthBackground;
            }

            public String getCharmVggCar() {
                return charmVggCar;
            }

            public void setCharmVggCar(String charmVggCar) {
                this.charmVggCar = charmVggCar;
            }

            public String getWealthVggCar() {
                return wealthVggCar;
            }

            public void setWealthVggCar(String wealthVggCar) {
                this.wealthVggCar = wealthVggCar;
            }
        }
    }

    /**
     * One entry of the family member list. It repeats FamilyMemberBean's eight membership fields
     * and adds display fields, isPermitRoom, erbanNo and a nameplate. MineBean has the same extras
     * except erbanNo, and its uid is a long.
     */
    public static class FamilyMemberVosBean implements Serializable {

        private int id;
        private int uid;
        private int familyId;
        private int familyPosition;
        private int usedDedication;
        private long remainingDedication;
        private boolean isInFamily;
        private long createTime;
        private String nick;
        /**
         * gener holds an int, and its accessors are getGener and setGener, matching the field name
         * exactly.
         */
        private int gener;
        private String avatar;
        private String experUrl;
        private String charmUrl;
        private String charmLarge;
        /**
         * wealthUr is a string with accessors getWealthUr and setWealthUr, the same names MineBean
         * uses.
         */
        private String wealthUr;
        private String wealthLarge;
        /**
         * Int, not boolean, despite the is prefix. It defaults to 0 and has get/set accessors.
         */
        private int isPermitRoom;
        /**
         * erbanNo appears in this row type but not in MineBean, so copying a row into a MineBean
         * loses it.
         */
        private int erbanNo;
        /**
         * Shared nameplate type; null until set.
         */
        private UserNamePlate userNamePlate;

        public UserNamePlate getUserNamePlate() {
            return userNamePlate;
        }

        public void setUserNamePlate(UserNamePlate userNamePlate) {
            this.userNamePlate = userNamePlate;
        }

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

        public void setIsInFamily(boolean isInFamily) {
            this.isInFamily = isInFamily;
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

        public int getErbanNo() {
            return erbanNo;
        }

        public void setErbanNo(int erbanNo) {
            this.erbanNo = erbanNo;
        }
    }

    /**
     * Record for the mine field of the root. Its fields mirror FamilyMemberVosBean minus erbanNo,
     * with uid as a long. There is no common interface, so code cannot handle both types through
     * one reference type.
     */
    public static class MineBean implements Serializable {

        private int id;
        /**
         * uid is a long here but an int in every other bean in this file. Comparisons with those
         * ints widen safely, while assigning this value to them needs a cast.
         */
        private long uid;
        private int familyId;
        private int familyPosition;
        private int usedDedication;
        private long remainingDedication;
        private boolean isInFamily;
        private long createTime;
        private String nick;
        private int gener;
        private String avatar;
        private String experUrl;
        private String charmUrl;
        private String charmLarge;
        private String wealthUr;
        private String wealthLarge;
        private int isPermitRoom;
        private UserNamePlate userNamePlate;

        public UserNamePlate getUserNamePlate() {
            return userNamePlate;
        }

        public void setUserNamePlate(UserNamePlate userNamePlate) {
            this.userNamePlate = userNamePlate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getUid() {
            return uid;
        }

        /**
         * Takes a long, so passing an int uid from another bean widens automatically.
         */
        public void setUid(long uid) {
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

        public void setIsInFamily(boolean isInFamily) {
            this.isInFamily = isInFamily;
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

    /**
     * Nameplate data shared by LeaderBean, FamilyMemberVosBean and MineBean. All its accessors
     * pass values through unchanged except getTextDesc, which normalizes the stored text on each
     * call.
     */
    public static class UserNamePlate implements Serializable {

        private int id;
        /**
         * An int uid, like LeaderBean's and unlike MineBean's long uid.
         */
        private int uid;
        private int nameplateId;
        private String nameplateName;
        private String nameplatePic;
        /**
         * Stored exactly as set. Only the getter strips characters, so serialization and direct
         * field access keep the raw text.
         */
        private String textDesc;
        /**
         * The getter for used is named getUsed rather than isUsed, unlike the other boolean
         * accessors in this file.
         */
        private boolean used;
        private String obtainDesc;
        /**
         * expireTime and obtainTime are longs with no check that one precedes the other.
         */
        private long expireTime;
        private int comeFrom;
        private long obtainTime;
        /**
         * Int status with no constants defined here.
         */
        private int auditStatus;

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

        /**
         * Builds a fresh string on each call and never writes it back, so the stored field keeps
         * its original content.
         */
        public String getTextDesc() {
            // TextUtils.isEmpty is true for both null and zero length, so both cases return "" and
            // callers never receive null from this getter.
            if(TextUtils.isEmpty(textDesc )) {
                return "";
            }
            // String.replace replaces every occurrence, not just the first. For example, "gold
            // tag\nnew" becomes "goldtagnew". Only '\n' and ' ' are removed, so '\r', tabs and
            // non-breaking spaces remain; "a\r\nb" becomes "a\rb".
            return textDesc.replace("\n","").replace(" ","");
        }

        /**
         * Stores the text untouched. A later getTextDesc call returns it with newlines and spaces
         * removed, so setting then getting is not a round trip.
         */
        public void setTextDesc(String textDesc) {
            this.textDesc = textDesc;
        }

        /**
         * Returns the raw boolean, which is false until set.
         */
        public boolean getUsed() {
            return used;
        }

        public void setUsed(boolean used) {
            this.used = used;
        }

        public String getObtainDesc() {
            return obtainDesc;
        }

        public void setObtainDesc(String obtainDesc) {
            this.obtainDesc = obtainDesc;
        }

        public long getObtainTime() {
            return obtainTime;
        }

        public void setObtainTime(long obtainTime) {
            this.obtainTime = obtainTime;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public int getComeFrom() {
            return comeFrom;
        }

        public void setComeFrom(int comeFrom) {
            this.comeFrom = comeFrom;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }
    }
}
