/*
 * Holds one user's data as a tree of plain mutable objects, each level a static nested class that
 * only stores values behind getters and setters. The root carries its own fields plus four object
 * parts: a family record with a full leader record, a room record, a level record and a name
 * plate, while its headwear uses the imported HeadWearInfo type. The room record holds a smaller
 * user record in kryptonRankVo and a list of red packet entries, each with a sender of that same
 * smaller shape, so the family, leader, headwear, level and name plate shapes recur under new
 * class names at each branch. No method computes, checks or copies anything: data enters only
 * through setters, in any order, and leaves through getters. Every class implements Serializable
 * and declares no constructor, so a fresh instance reads zeros, false and nulls until its setters
 * are called.
 */
package com.dratavan.cutesound.ui.im.bean;

import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. With no declared constructor the compiler supplies a public no-argument one,
 * so new MsgAttentionBean() starts with every long at 0, specialLike false and every reference
 * null. Because equals and hashCode are not overridden, two instances holding identical values
 * compare unequal, so List.contains or map lookups match only the very same object. No
 * serialVersionUID is declared, so Java derives one from the class structure; adding, removing or
 * retyping a member changes it, and bytes serialized before such a change then fail to read back.
 */
public class MsgAttentionBean implements Serializable {

    /**
     * Each long here is copied in and out unchanged, and 0 is both the default and a value a
     * setter can store, so nothing in this class can tell a field that was never set from one
     * explicitly set to 0; the same holds for every long field in the file.
     */
    private long anchorRoomUid;
    private String avatar;
    private String birth;
    private long erbanNo;
    /**
     * Null until setFamilyInfo is called, and no getter here substitutes an empty object, so a
     * reader must null-check before walking on to getLeader or getFamilyLevel.
     */
    private FamilyInfoBean familyInfo;
    /**
     * Stored as a long with no range check; whatever set of values callers rely on is not enforced
     * by this class, and negative values are accepted like any other.
     */
    private long focusStatus;
    private long gender;
    /**
     * Despite the is prefix this is a long, so its accessors are getIsFollowInRoom and
     * setIsFollowInRoom rather than an is-style boolean pair, which matters to any code that
     * locates accessors by JavaBeans naming.
     */
    private long isFollowInRoom;
    private String nick;
    private long onlineType;
    private String remark;
    /**
     * The only boolean field of the root, so it alone gets an is-style getter, isSpecialLike; it
     * reads false until a setter stores true.
     */
    private boolean specialLike;
    private long uid;
    private String userDesc;
    /**
     * Unlike the other object fields of the root, this uses the imported HeadWearInfo instead of a
     * nested class, so its shape is defined outside this file. Because the field is not transient,
     * Java serialization of a MsgAttentionBean whose userHeadwear is non-null succeeds only if
     * HeadWearInfo is itself serializable.
     */
    private HeadWearInfo userHeadwear;
    /**
     * The only path from the root to the deepest branches: the room record, its kryptonRankVo user
     * and every red packet sender hang from here, so a null here hides all of them from a reader.
     */
    private UserInRoomBean userInRoom;
    /**
     * At this scope the simple name UserLevelVoBean resolves to the member class
     * MsgAttentionBean.UserLevelVoBean declared at the end of the file, not to the class of the
     * same simple name nested inside LeaderBean; Java picks the innermost declaration in scope,
     * and from the root that is the direct member.
     */
    private UserLevelVoBean userLevelVo;
    /**
     * By the same scoping rule this is MsgAttentionBean.UserNamePlateBean, which has no status
     * field, not the same-named class nested inside LeaderBean.
     */
    private UserNamePlateBean userNamePlate;
    private String userTitle;

    /**
     * Each getter in this class returns its field as stored and each setter overwrites it without
     * any check, so the last setter call wins, setters may be called in any order, and null is
     * accepted for every reference field.
     */
    public long getAnchorRoomUid() {
        return anchorRoomUid;
    }

    public void setAnchorRoomUid(long anchorRoomUid) {
        this.anchorRoomUid = anchorRoomUid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public FamilyInfoBean getFamilyInfo() {
        return familyInfo;
    }

    public void setFamilyInfo(FamilyInfoBean familyInfo) {
        this.familyInfo = familyInfo;
    }

    public long getFocusStatus() {
        return focusStatus;
    }

    public void setFocusStatus(long focusStatus) {
        this.focusStatus = focusStatus;
    }

    public long getGender() {
        return gender;
    }

    public void setGender(long gender) {
        this.gender = gender;
    }

    public long getIsFollowInRoom() {
        return isFollowInRoom;
    }

    public void setIsFollowInRoom(long isFollowInRoom) {
        this.isFollowInRoom = isFollowInRoom;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public long getOnlineType() {
        return onlineType;
    }

    public void setOnlineType(long onlineType) {
        this.onlineType = onlineType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isSpecialLike() {
        return specialLike;
    }

    public void setSpecialLike(boolean specialLike) {
        this.specialLike = specialLike;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public HeadWearInfo getUserHeadwear() {
        return userHeadwear;
    }

    /**
     * Stores the caller's object itself, so later changes the caller makes to that HeadWearInfo
     * are seen through getUserHeadwear, and changes made through the getter's result are seen by
     * the caller.
     */
    public void setUserHeadwear(HeadWearInfo userHeadwear) {
        this.userHeadwear = userHeadwear;
    }

    public UserInRoomBean getUserInRoom() {
        return userInRoom;
    }

    public void setUserInRoom(UserInRoomBean userInRoom) {
        this.userInRoom = userInRoom;
    }

    public UserLevelVoBean getUserLevelVo() {
        return userLevelVo;
    }

    public void setUserLevelVo(UserLevelVoBean userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    public UserNamePlateBean getUserNamePlate() {
        return userNamePlate;
    }

    public void setUserNamePlate(UserNamePlateBean userNamePlate) {
        this.userNamePlate = userNamePlate;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public void setUserTitle(String userTitle) {
        this.userTitle = userTitle;
    }

    /**
     * Family record attached to the root, 17 fields including a nested level record and a full
     * leader record. The same field set appears again as FamilyInfoBeanX under kryptonRankVo and
     * as FamilyInfoBeanXX under each red packet sender; the three classes share no supertype, so a
     * value of one cannot be assigned to a field typed as another, and moving data between them
     * means calling each setter with the matching getter.
     */
    public static class FamilyInfoBean implements Serializable {

        /**
         * Times in this class are Strings stored exactly as received; nothing parses, validates or
         * orders them, so any comparison or formatting is up to the caller, and updateTime below
         * follows the same rule.
         */
        private String createTime;
        private long currentMemberCount;
        private String familyAnnouncement;
        private long familyExperience;
        private long familyId;
        private String familyIntro;
        private FamilyLevelBean familyLevel;
        private String familyName;
        private long familyStatus;
        private String icon;
        /**
         * leader and leaderUid are filled by separate setters and nothing here keeps them
         * consistent: a record can carry a leaderUid of 42 with a null leader, or a leader whose
         * getUid() returns some other number.
         */
        private LeaderBean leader;
        private long leaderUid;
        /**
         * Ids here are Strings, unlike the long uid fields elsewhere, so matching a manager
         * against a uid needs a conversion; for a uid of 42 the caller would look for the String
         * "42", for example with String.valueOf(uid).
         */
        private List<String> managerUids;
        private String tid;
        /**
         * Nothing restricts this list to three entries or to any order; the setter stores whatever
         * list it is given, including null or an empty list.
         */
        private List<String> top3;
        private String updateTime;
        private long verifyType;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public long getCurrentMemberCount() {
            return currentMemberCount;
        }

        public void setCurrentMemberCount(long currentMemberCount) {
            this.currentMemberCount = currentMemberCount;
        }

        public String getFamilyAnnouncement() {
            return familyAnnouncement;
        }

        public void setFamilyAnnouncement(String familyAnnouncement) {
            this.familyAnnouncement = familyAnnouncement;
        }

        public long getFamilyExperience() {
            return familyExperience;
        }

        public void setFamilyExperience(long familyExperience) {
            this.familyExperience = familyExperience;
        }

        public long getFamilyId() {
            return familyId;
        }

        public void setFamilyId(long familyId) {
            this.familyId = familyId;
        }

        public String getFamilyIntro() {
            return familyIntro;
        }

        public void setFamilyIntro(String familyIntro) {
            this.familyIntro = familyIntro;
        }

        public FamilyLevelBean getFamilyLevel() {
            return familyLevel;
        }

        public void setFamilyLevel(FamilyLevelBean familyLevel) {
            this.familyLevel = familyLevel;
        }

        public String getFamilyName() {
            return familyName;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public long getFamilyStatus() {
            return familyStatus;
        }

        public void setFamilyStatus(long familyStatus) {
            this.familyStatus = familyStatus;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public LeaderBean getLeader() {
            return leader;
        }

        public void setLeader(LeaderBean leader) {
            this.leader = leader;
        }

        public long getLeaderUid() {
            return leaderUid;
        }

        public void setLeaderUid(long leaderUid) {
            this.leaderUid = leaderUid;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public long getVerifyType() {
            return verifyType;
        }

        public void setVerifyType(long verifyType) {
            this.verifyType = verifyType;
        }

        /**
         * Hands back the stored list itself, not a copy, so a caller that adds or removes entries
         * changes this bean's contents for every other holder of the same bean; getTop3 behaves
         * the same way.
         */
        public List<String> getManagerUids() {
            return managerUids;
        }

        public void setManagerUids(List<String> managerUids) {
            this.managerUids = managerUids;
        }

        public List<String> getTop3() {
            return top3;
        }

        public void setTop3(List<String> top3) {
            this.top3 = top3;
        }

        /**
         * Level record of a family, reached as familyInfo.getFamilyLevel(); ten fields with no
         * logic. levelSeq and memberLimit are independent longs, so no relation between a level
         * and its limit is enforced here, and a level can carry any memberLimit a setter gives it.
         */
        public static class FamilyLevelBean implements Serializable {
            private long amount;
            private String backgroundUrl;
            private String createTime;
            private String headdressUrl;
            private long id;
            private String levelName;
            private long levelSeq;
            private long memberLimit;
            private String rankUrl;
            private long status;

            public long getAmount() {
                return amount;
            }

            public void setAmount(long amount) {
                this.amount = amount;
            }

            public String getBackgroundUrl() {
                return backgroundUrl;
            }

            public void setBackgroundUrl(String backgroundUrl) {
                this.backgroundUrl = backgroundUrl;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getHeaddressUrl() {
                return headdressUrl;
            }

            public void setHeaddressUrl(String headdressUrl) {
                this.headdressUrl = headdressUrl;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getLevelName() {
                return levelName;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public long getLevelSeq() {
                return levelSeq;
            }

            public void setLevelSeq(long levelSeq) {
                this.levelSeq = levelSeq;
            }

            public long getMemberLimit() {
                return memberLimit;
            }

            public void setMemberLimit(long memberLimit) {
                this.memberLimit = memberLimit;
            }

            public String getRankUrl() {
                return rankUrl;
            }

            public void setRankUrl(String rankUrl) {
                this.rankUrl = rankUrl;
            }

            public long getStatus() {
                return status;
            }

            public void setStatus(long status) {
                this.status = status;
            }
        }

        /**
         * Full profile of the family leader, 51 fields against the root's 19: account flags,
         * counters, a voice clip and three lists. It declares eight nested classes of its own, and
         * inside it the simple names UserLevelVoBean and UserNamePlateBean refer to those nested
         * classes, shadowing the root's members of the same names. Code copying values between a
         * leader and the root therefore deals with two distinct types that merely share a simple
         * name, and must qualify them, as in MsgAttentionBean.UserLevelVoBean, to mention both.
         */
        public static class LeaderBean implements Serializable {

            private long anchorRoomUid;
            private String avatar;
            /**
             * bindType, defUser, emotion, operType and the other long codes in this class are
             * stored as given; no set of allowed values is declared or checked anywhere in the
             * file.
             */
            private long bindType;
            private String birth;
            private String cardBorder;
            private CarportBean carport;
            private long defUser;
            private long emotion;
            private String entryEffect;
            private long erbanNo;
            /**
             * The leader's membership record carries its own familyId; nothing compares it with
             * the enclosing FamilyInfoBean's familyId, so the two can disagree if set separately.
             */
            private FamilyMemberBean familyMember;
            private long fansNum;
            private long followNum;
            private long gender;
            private boolean hasPrettyErbanNo;
            private boolean hasRegPacket;
            /**
             * A long, while the neighbouring hasPrettyErbanNo and hasRegPacket are booleans, so
             * its accessor is getHasValuePack and callers compare it numerically instead of
             * testing it as a flag.
             */
            private long hasValuePack;
            private String invitationCode;
            private long inviterUid;
            /**
             * The five isBind fields, isCashWhite and isCertified are booleans whose names already
             * start with is, so their getters come out as isIsBindAlipay and so on; JavaBeans
             * introspection strips one is from isIsBindAlipay and still reports the property as
             * isBindAlipay.
             */
            private boolean isBindAlipay;
            private boolean isBindPasswd;
            private boolean isBindPaymentPwd;
            private boolean isBindPhone;
            private boolean isBindSecurityPwd;
            private boolean isCashWhite;
            private boolean isCertified;
            /**
             * isFollowInRoom and isPubBirth are named like flags but are longs, so they get
             * get-style accessors such as getIsPubBirth, unlike the boolean is- fields above them.
             */
            private long isFollowInRoom;
            private long isPubBirth;
            private long likedCount;
            private boolean newUser;
            private String nick;
            private long operType;
            private long orderGrabStatus;
            private String personLabelIds;
            private String phone;
            private String region;
            private long securityMode;
            private long star;
            private long uid;
            private boolean unfreezeTransfer;
            /**
             * userBubbleVo exists only on leader records; the root, KryptonRankVoBean and
             * SenderBean have no field of this kind.
             */
            private UserBubbleVoBean userBubbleVo;
            private String userDesc;
            /**
             * Typed with the nested LeaderBean.UserHeadwearBean, not the HeadWearInfo used by the
             * root, so a leader's headwear cannot be handed to the root's setUserHeadwear without
             * conversion.
             */
            private UserHeadwearBean userHeadwear;
            private UserLevelVoBean userLevelVo;
            private UserNamePlateBean userNamePlate;
            private String userTitle;
            private String userVoice;
            private long voiceDura;
            /**
             * All three lists start null rather than empty; a caller that iterates them on a
             * leader whose setters were never called gets a NullPointerException, so each needs a
             * null check.
             */
            private List<PrivatePhotoBean> privatePhoto;
            private List<UserRankListBean> userRankList;
            private List<String> userTagList;

            public long getAnchorRoomUid() {
                return anchorRoomUid;
            }

            public void setAnchorRoomUid(long anchorRoomUid) {
                this.anchorRoomUid = anchorRoomUid;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public long getBindType() {
                return bindType;
            }

            public void setBindType(long bindType) {
                this.bindType = bindType;
            }

            public String getBirth() {
                return birth;
            }

            public void setBirth(String birth) {
                this.birth = birth;
            }

            public String getCardBorder() {
                return cardBorder;
            }

            public void setCardBorder(String cardBorder) {
                this.cardBorder = cardBorder;
            }

            public CarportBean getCarport() {
                return carport;
            }

            public void setCarport(CarportBean carport) {
                this.carport = carport;
            }

            public long getDefUser() {
                return defUser;
            }

            public void setDefUser(long defUser) {
                this.defUser = defUser;
            }

            public long getEmotion() {
                return emotion;
            }

            public void setEmotion(long emotion) {
                this.emotion = emotion;
            }

            public String getEntryEffect() {
                return entryEffect;
            }

            public void setEntryEffect(String entryEffect) {
                this.entryEffect = entryEffect;
            }

            public long getErbanNo() {
                return erbanNo;
            }

            public void setErbanNo(long erbanNo) {
                this.erbanNo = erbanNo;
            }

            public FamilyMemberBean getFamilyMember() {
                return familyMember;
            }

            public void setFamilyMember(FamilyMemberBean familyMember) {
                this.familyMember = familyMember;
            }

            public long getFansNum() {
                return fansNum;
            }

            public void setFansNum(long fansNum) {
                this.fansNum = fansNum;
            }

            public long getFollowNum() {
                return followNum;
            }

            public void setFollowNum(long followNum) {
                this.followNum = followNum;
            }

            public long getGender() {
                return gender;
            }

            public void setGender(long gender) {
                this.gender = gender;
            }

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

            public long getHasValuePack() {
                return hasValuePack;
            }

            public void setHasValuePack(long hasValuePack) {
                this.hasValuePack = hasValuePack;
            }

            public String getInvitationCode() {
                return invitationCode;
            }

            public void setInvitationCode(String invitationCode) {
                this.invitationCode = invitationCode;
            }

            public long getInviterUid() {
                return inviterUid;
            }

            public void setInviterUid(long inviterUid) {
                this.inviterUid = inviterUid;
            }

            public boolean isIsBindAlipay() {
                return isBindAlipay;
            }

            public void setIsBindAlipay(boolean isBindAlipay) {
                this.isBindAlipay = isBindAlipay;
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

            public boolean isIsBindPhone() {
                return isBindPhone;
            }

            public void setIsBindPhone(boolean isBindPhone) {
                this.isBindPhone = isBindPhone;
            }

            public boolean isIsBindSecurityPwd() {
                return isBindSecurityPwd;
            }

            public void setIsBindSecurityPwd(boolean isBindSecurityPwd) {
                this.isBindSecurityPwd = isBindSecurityPwd;
            }

            public boolean isIsCashWhite() {
                return isCashWhite;
            }

            public void setIsCashWhite(boolean isCashWhite) {
                this.isCashWhite = isCashWhite;
            }

            public boolean isIsCertified() {
                return isCertified;
            }

            public void setIsCertified(boolean isCertified) {
                this.isCertified = isCertified;
            }

            public long getIsFollowInRoom() {
                return isFollowInRoom;
            }

            public void setIsFollowInRoom(long isFollowInRoom) {
                this.isFollowInRoom = isFollowInRoom;
            }

            public long getIsPubBirth() {
                return isPubBirth;
            }

            public void setIsPubBirth(long isPubBirth) {
                this.isPubBirth = isPubBirth;
            }

            public long getLikedCount() {
                return likedCount;
            }

            public void setLikedCount(long likedCount) {
                this.likedCount = likedCount;
            }

            public boolean isNewUser() {
                return newUser;
            }

            public void setNewUser(boolean newUser) {
                this.newUser = newUser;
            }

            public String getNick() {
                return nick;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public long getOperType() {
                return operType;
            }

            public void setOperType(long operType) {
                this.operType = operType;
            }

            public long getOrderGrabStatus() {
                return orderGrabStatus;
            }

            public void setOrderGrabStatus(long orderGrabStatus) {
                this.orderGrabStatus = orderGrabStatus;
            }

            public String getPersonLabelIds() {
                return personLabelIds;
            }

            public void setPersonLabelIds(String personLabelIds) {
                this.personLabelIds = personLabelIds;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public long getSecurityMode() {
                return securityMode;
            }

            public void setSecurityMode(long securityMode) {
                this.securityMode = securityMode;
            }

            public long getStar() {
                return star;
            }

            public void setStar(long star) {
                this.star = star;
            }

            public long getUid() {
                return uid;
            }

            public void setUid(long uid) {
                this.uid = uid;
            }

            public boolean isUnfreezeTransfer() {
                return unfreezeTransfer;
            }

            public void setUnfreezeTransfer(boolean unfreezeTransfer) {
                this.unfreezeTransfer = unfreezeTransfer;
            }

            public UserBubbleVoBean getUserBubbleVo() {
                return userBubbleVo;
            }

            public void setUserBubbleVo(UserBubbleVoBean userBubbleVo) {
                this.userBubbleVo = userBubbleVo;
            }

            public String getUserDesc() {
                return userDesc;
            }

            public void setUserDesc(String userDesc) {
                this.userDesc = userDesc;
            }

            public UserHeadwearBean getUserHeadwear() {
                return userHeadwear;
            }

            public void setUserHeadwear(UserHeadwearBean userHeadwear) {
                this.userHeadwear = userHeadwear;
            }

            public UserLevelVoBean getUserLevelVo() {
                return userLevelVo;
            }

            public void setUserLevelVo(UserLevelVoBean userLevelVo) {
                this.userLevelVo = userLevelVo;
            }

            public UserNamePlateBean getUserNamePlate() {
                return userNamePlate;
            }

            public void setUserNamePlate(UserNamePlateBean userNamePlate) {
                this.userNamePlate = userNamePlate;
            }

            public String getUserTitle() {
                return userTitle;
            }

            public void setUserTitle(String userTitle) {
                this.userTitle = userTitle;
            }

            public String getUserVoice() {
                return userVoice;
            }

            public void setUserVoice(String userVoice) {
                this.userVoice = userVoice;
            }

            public long getVoiceDura() {
                return voiceDura;
            }

            public void setVoiceDura(long voiceDura) {
                this.voiceDura = voiceDura;
            }

            /**
             * Returns the stored list itself, so adding or removing photos through the result
             * changes this leader; getUserRankList and getUserTagList share that behaviour.
             */
            public List<PrivatePhotoBean> getPrivatePhoto() {
                return privatePhoto;
            }

            public void setPrivatePhoto(List<PrivatePhotoBean> privatePhoto) {
                this.privatePhoto = privatePhoto;
            }

            public List<UserRankListBean> getUserRankList() {
                return userRankList;
            }

            public void setUserRankList(List<UserRankListBean> userRankList) {
                this.userRankList = userRankList;
            }

            public List<String> getUserTagList() {
                return userTagList;
            }

            public void setUserTagList(List<String> userTagList) {
                this.userTagList = userTagList;
            }

            /**
             * Carport item of the leader, 13 fields. Expiry is held twice, as the long expireDate
             * and the String expireTime, set by separate setters with nothing keeping them in
             * step; updateTime is a long here, while FamilyInfoBean keeps its updateTime as a
             * String.
             */
            public static class CarportBean implements Serializable {

                private long days;
                private String effect;
                private long expireDate;
                private String expireTime;
                private long id;
                /**
                 * Boolean named with an is prefix, so its getter is isIsGive; using, further down,
                 * is a long and is read through getUsing.
                 */
                private boolean isGive;
                private String name;
                private String pic;
                /**
                 * price and renewPrice are independent longs; nothing here derives one from the
                 * other or checks that either is non-negative.
                 */
                private long price;
                private long renewPrice;
                private long status;
                private long updateTime;
                private long using;

                public long getDays() {
                    return days;
                }

                public void setDays(long days) {
                    this.days = days;
                }

                public String getEffect() {
                    return effect;
                }

                public void setEffect(String effect) {
                    this.effect = effect;
                }

                public long getExpireDate() {
                    return expireDate;
                }

                public void setExpireDate(long expireDate) {
                    this.expireDate = expireDate;
                }

                public String getExpireTime() {
                    return expireTime;
                }

                public void setExpireTime(String expireTime) {
                    this.expireTime = expireTime;
                }

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public boolean isIsGive() {
                    return isGive;
                }

                public void setIsGive(boolean isGive) {
                    this.isGive = isGive;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public long getPrice() {
                    return price;
                }

                public void setPrice(long price) {
                    this.price = price;
                }

                public long getRenewPrice() {
                    return renewPrice;
                }

                public void setRenewPrice(long renewPrice) {
                    this.renewPrice = renewPrice;
                }

                public long getStatus() {
                    return status;
                }

                public void setStatus(long status) {
                    this.status = status;
                }

                public long getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(long updateTime) {
                    this.updateTime = updateTime;
                }

                public long getUsing() {
                    return using;
                }

                public void setUsing(long using) {
                    this.using = using;
                }
            }

            /**
             * Four-field bubble record reached only through LeaderBean.userBubbleVo; bubbleId is a
             * long while effect, name and pic are Strings kept as received.
             */
            public static class UserBubbleVoBean implements Serializable {

                private long bubbleId;
                private String effect;
                private String name;
                private String pic;

                public long getBubbleId() {
                    return bubbleId;
                }

                public void setBubbleId(long bubbleId) {
                    this.bubbleId = bubbleId;
                }

                public String getEffect() {
                    return effect;
                }

                public void setEffect(String effect) {
                    this.effect = effect;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }
            }

            /**
             * Headwear record for the leader. It has the same 20 fields as UserHeadwearBeanXX,
             * XXX, XXXX and XXXXX elsewhere in the file, yet none of them shares a type with
             * another or with the root's HeadWearInfo, so code that displays headwear must handle
             * each class separately.
             */
            public static class UserHeadwearBean implements Serializable {

                private String buyTime;
                private long comeFrom;
                /**
                 * days, expireDays and expireTime are three separate fields filled independently;
                 * none is computed from another here, so a record may hold values that do not
                 * agree.
                 */
                private long days;
                private String effect;
                private long expireDays;
                private String expireTime;
                private long headwearId;
                private String headwearName;
                /**
                 * The boolean isSale yields the getter isIsSale, and used below yields isUsed;
                 * both read false on a fresh instance.
                 */
                private boolean isSale;
                private long labelType;
                private String limitDesc;
                /**
                 * originalPrice and price are independent longs; no relation between them is
                 * computed or checked in this class.
                 */
                private long originalPrice;
                private String pic;
                private long price;
                private String redirectLink;
                private long renewPrice;
                private long status;
                private long timeInterval;
                private long uid;
                private boolean used;

                public String getBuyTime() {
                    return buyTime;
                }

                public void setBuyTime(String buyTime) {
                    this.buyTime = buyTime;
                }

                public long getComeFrom() {
                    return comeFrom;
                }

                public void setComeFrom(long comeFrom) {
                    this.comeFrom = comeFrom;
                }

                public long getDays() {
                    return days;
                }

                public void setDays(long days) {
                    this.days = days;
                }

                public String getEffect() {
                    return effect;
                }

                public void setEffect(String effect) {
                    this.effect = effect;
                }

                public long getExpireDays() {
                    return expireDays;
                }

                public void setExpireDays(long expireDays) {
                    this.expireDays = expireDays;
                }

                public String getExpireTime() {
                    return expireTime;
                }

                public void setExpireTime(String expireTime) {
                    this.expireTime = expireTime;
                }

                public long getHeadwearId() {
                    return headwearId;
                }

                public void setHeadwearId(long headwearId) {
                    this.headwearId = headwearId;
                }

                public String getHeadwearName() {
                    return headwearName;
                }

                public void setHeadwearName(String headwearName) {
                    this.headwearName = headwearName;
                }

                public boolean isIsSale() {
                    return isSale;
                }

                public void setIsSale(boolean isSale) {
                    this.isSale = isSale;
                }

                public long getLabelType() {
                    return labelType;
                }

                public void setLabelType(long labelType) {
                    this.labelType = labelType;
                }

                public String getLimitDesc() {
                    return limitDesc;
                }

                public void setLimitDesc(String limitDesc) {
                    this.limitDesc = limitDesc;
                }

                public long getOriginalPrice() {
                    return originalPrice;
                }

                public void setOriginalPrice(long originalPrice) {
                    this.originalPrice = originalPrice;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public long getPrice() {
                    return price;
                }

                public void setPrice(long price) {
                    this.price = price;
                }

                public String getRedirectLink() {
                    return redirectLink;
                }

                public void setRedirectLink(String redirectLink) {
                    this.redirectLink = redirectLink;
                }

                public long getRenewPrice() {
                    return renewPrice;
                }

                public void setRenewPrice(long renewPrice) {
                    this.renewPrice = renewPrice;
                }

                public long getStatus() {
                    return status;
                }

                public void setStatus(long status) {
                    this.status = status;
                }

                public long getTimeInterval() {
                    return timeInterval;
                }

                public void setTimeInterval(long timeInterval) {
                    this.timeInterval = timeInterval;
                }

                public long getUid() {
                    return uid;
                }

                public void setUid(long uid) {
                    this.uid = uid;
                }

                public boolean isUsed() {
                    return used;
                }

                public void setUsed(boolean used) {
                    this.used = used;
                }
            }

            /**
             * Three parallel groups of eight fields, charm, exper and wealth, 24 in all; each
             * group pairs a long amount and a long level sequence with six Strings. The class
             * matches field for field the root's UserLevelVoBean and the X through XXXX variants,
             * but none shares a supertype, so any code that renders a level is written once per
             * class or must convert between them.
             */
            public static class UserLevelVoBean implements Serializable {

                /**
                 * Amounts and level sequences are separate longs; nothing here derives a level
                 * from an amount, so an amount of 0 can sit beside any charmLevelSeq a setter
                 * stores.
                 */
                private long charmAmount;
                private String charmBackground;
                private String charmLarge;
                private String charmLevelGrp;
                private String charmLevelName;
                private long charmLevelSeq;
                private String charmUrl;
                private String charmVggCar;
                private long experAmount;
                private String experBackground;
                private String experLarge;
                private String experLevelGrp;
                private String experLevelName;
                private long experLevelSeq;
                private String experUrl;
                private String experVggCar;
                private long wealthAmount;
                private String wealthBackground;
                private String wealthLevelGrp;
                private String wealthLevelName;
                private long wealthLevelSeq;
                private String wealthUrl;
                private String wealthVggCar;
                /**
                 * The wealth group's counterpart of charmLarge and experLarge is spelled
                 * weathLarge, and both accessors, getWeathLarge and setWeathLarge, keep that
                 * spelling; code or serialized data keyed on the name wealthLarge does not reach
                 * this field.
                 */
                private String weathLarge;

                public long getCharmAmount() {
                    return charmAmount;
                }

                public void setCharmAmount(long charmAmount) {
                    this.charmAmount = charmAmount;
                }

                public String getCharmBackground() {
                    return charmBackground;
                }

                public void setCharmBackground(String charmBackground) {
                    this.charmBackground = charmBackground;
                }

                public String getCharmLarge() {
                    return charmLarge;
                }

                public void setCharmLarge(String charmLarge) {
                    this.charmLarge = charmLarge;
                }

                public String getCharmLevelGrp() {
                    return charmLevelGrp;
                }

                public void setCharmLevelGrp(String charmLevelGrp) {
                    this.charmLevelGrp = charmLevelGrp;
                }

                public String getCharmLevelName() {
                    return charmLevelName;
                }

                public void setCharmLevelName(String charmLevelName) {
                    this.charmLevelName = charmLevelName;
                }

                public long getCharmLevelSeq() {
                    return charmLevelSeq;
                }

                public void setCharmLevelSeq(long charmLevelSeq) {
                    this.charmLevelSeq = charmLevelSeq;
                }

                public String getCharmUrl() {
                    return charmUrl;
                }

                public void setCharmUrl(String charmUrl) {
                    this.charmUrl = charmUrl;
                }

                public String getCharmVggCar() {
                    return charmVggCar;
                }

                public void setCharmVggCar(String charmVggCar) {
                    this.charmVggCar = charmVggCar;
                }

                public long getExperAmount() {
                    return experAmount;
                }

                public void setExperAmount(long experAmount) {
                    this.experAmount = experAmount;
                }

                public String getExperBackground() {
                    return experBackground;
                }

                public void setExperBackground(String experBackground) {
                    this.experBackground = experBackground;
                }

                public String getExperLarge() {
                    return experLarge;
                }

                public void setExperLarge(String experLarge) {
                    this.experLarge = experLarge;
                }

                public String getExperLevelGrp() {
                    return experLevelGrp;
                }

                public void setExperLevelGrp(String experLevelGrp) {
                    this.experLevelGrp = experLevelGrp;
                }

                public String getExperLevelName() {
                    return experLevelName;
                }

                public void setExperLevelName(String experLevelName) {
                    this.experLevelName = experLevelName;
                }

                public long getExperLevelSeq() {
                    return experLevelSeq;
                }

                public void setExperLevelSeq(long experLevelSeq) {
                    this.experLevelSeq = experLevelSeq;
                }

                public String getExperUrl() {
                    return experUrl;
                }

                public void setExperUrl(String experUrl) {
                    this.experUrl = experUrl;
                }

                public String getExperVggCar() {
                    return experVggCar;
                }

                public void setExperVggCar(String experVggCar) {
                    this.experVggCar = experVggCar;
                }

                public long getWealthAmount() {
                    return wealthAmount;
                }

                public void setWealthAmount(long wealthAmount) {
                    this.wealthAmount = wealthAmount;
                }

                public String getWealthBackground() {
                    return wealthBackground;
                }

                public void setWealthBackground(String wealthBackground) {
                    this.wealthBackground = wealthBackground;
                }

                public String getWealthLevelGrp() {
                    return wealthLevelGrp;
                }

                public void setWealthLevelGrp(String wealthLevelGrp) {
                    this.wealthLevelGrp = wealthLevelGrp;
                }

                public String getWealthLevelName() {
                    return wealthLevelName;
                }

                public void setWealthLevelName(String wealthLevelName) {
                    this.wealthLevelName = wealthLevelName;
                }

                public long getWealthLevelSeq() {
                    return wealthLevelSeq;
                }

                public void setWealthLevelSeq(long wealthLevelSeq) {
                    this.wealthLevelSeq = wealthLevelSeq;
                }

                public String getWealthUrl() {
                    return wealthUrl;
                }

                public void setWealthUrl(String wealthUrl) {
                    this.wealthUrl = wealthUrl;
                }

                public String getWealthVggCar() {
                    return wealthVggCar;
                }

                public void setWealthVggCar(String wealthVggCar) {
                    this.wealthVggCar = wealthVggCar;
                }

                public String getWeathLarge() {
                    return weathLarge;
                }

                public void setWeathLarge(String weathLarge) {
                    this.weathLarge = weathLarge;
                }
            }

            /**
             * Name plate for the leader, 16 fields with no status field. Of the six name plate
             * classes in the file, those nested in LeaderBeanX, LeaderBeanXX and SenderBean carry
             * a status, while this one, the root's and KryptonRankVoBean's do not, so code reading
             * a plate's status works only with the former types.
             */
            public static class UserNamePlateBean implements Serializable {

                private String buyTime;
                private long comeFrom;
                private long days;
                /**
                 * Boolean, so its getter is isExistAudit; isSale and used below likewise read
                 * through isIsSale and isUsed.
                 */
                private boolean existAudit;
                private long expireDays;
                private String expireTime;
                private boolean isSale;
                private String namePlateName;
                /**
                 * nameplateId and userNameplateId are two separate longs set independently;
                 * nothing here derives one from the other.
                 */
                private long nameplateId;
                private String pic;
                private long price;
                private long renewPrice;
                private String textDesc;
                private long uid;
                private boolean used;
                private long userNameplateId;

                public String getBuyTime() {
                    return buyTime;
                }

                public void setBuyTime(String buyTime) {
                    this.buyTime = buyTime;
                }

                public long getComeFrom() {
                    return comeFrom;
                }

                public void setComeFrom(long comeFrom) {
                    this.comeFrom = comeFrom;
                }

                public long getDays() {
                    return days;
                }

                public void setDays(long days) {
                    this.days = days;
                }

                public boolean isExistAudit() {
                    return existAudit;
                }

                public void setExistAudit(boolean existAudit) {
                    this.existAudit = existAudit;
                }

                public long getExpireDays() {
                    return expireDays;
                }

                public void setExpireDays(long expireDays) {
                    this.expireDays = expireDays;
                }

                public String getExpireTime() {
                    return expireTime;
                }

                public void setExpireTime(String expireTime) {
                    this.expireTime = expireTime;
                }

                public boolean isIsSale() {
                    return isSale;
                }

                public void setIsSale(boolean isSale) {
                    this.isSale = isSale;
                }

                public String getNamePlateName() {
                    return namePlateName;
                }

                public void setNamePlateName(String namePlateName) {
                    this.namePlateName = namePlateName;
                }

                public long getNameplateId() {
                    return nameplateId;
                }

                public void setNameplateId(long nameplateId) {
                    this.nameplateId = nameplateId;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public long getPrice() {
                    return price;
                }

                public void setPrice(long price) {
                    this.price = price;
                }

                public long getRenewPrice() {
                    return renewPrice;
                }

                public void setRenewPrice(long renewPrice) {
                    this.renewPrice = renewPrice;
                }

                public String getTextDesc() {
                    return textDesc;
                }

                public void setTextDesc(String textDesc) {
                    this.textDesc = textDesc;
                }

                public long getUid() {
                    return uid;
                }

                public void setUid(long uid) {
                    this.uid = uid;
                }

                public boolean isUsed() {
                    return used;
                }

                public void setUsed(boolean used) {
                    this.used = used;
                }

                public long getUserNameplateId() {
                    return userNameplateId;
                }

                public void setUserNameplateId(long userNameplateId) {
                    this.userNameplateId = userNameplateId;
                }
            }

            /**
             * The leader's membership entry, ten fields. remainingDedication and usedDedication
             * are independent longs, with no sum or limit computed from them here, and quitTime is
             * a String that stays null until set.
             */
            public static class FamilyMemberBean implements Serializable {

                private String createTime;
                private long familyId;
                private long familyPosition;
                private long id;
                /**
                 * Boolean with an is prefix, so its getter is isIsInFamily; it reads false on a
                 * fresh instance even when familyId is non-zero, since nothing links the two.
                 */
                private boolean isInFamily;
                private String quitTime;
                private long remainingDedication;
                private String tid;
                private long uid;
                private long usedDedication;

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public long getFamilyId() {
                    return familyId;
                }

                public void setFamilyId(long familyId) {
                    this.familyId = familyId;
                }

                public long getFamilyPosition() {
                    return familyPosition;
                }

                public void setFamilyPosition(long familyPosition) {
                    this.familyPosition = familyPosition;
                }

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public boolean isIsInFamily() {
                    return isInFamily;
                }

                public void setIsInFamily(boolean isInFamily) {
                    this.isInFamily = isInFamily;
                }

                public String getQuitTime() {
                    return quitTime;
                }

                public void setQuitTime(String quitTime) {
                    this.quitTime = quitTime;
                }

                public long getRemainingDedication() {
                    return remainingDedication;
                }

                public void setRemainingDedication(long remainingDedication) {
                    this.remainingDedication = remainingDedication;
                }

                public String getTid() {
                    return tid;
                }

                public void setTid(String tid) {
                    this.tid = tid;
                }

                public long getUid() {
                    return uid;
                }

                public void setUid(long uid) {
                    this.uid = uid;
                }

                public long getUsedDedication() {
                    return usedDedication;
                }

                public void setUsedDedication(long usedDedication) {
                    this.usedDedication = usedDedication;
                }
            }

            /**
             * One entry of the leader's userRankList, 15 fields, each with its own uid and nick
             * separate from the leader's. ranking is a long and rankingType a String; the list
             * keeps whatever order the caller set, since nothing here sorts by ranking, so entries
             * with rankings 3, 1, 2 stay in that order until a caller sorts them.
             */
            public static class UserRankListBean implements Serializable {

                private String avatar;
                private String badge;
                private long charmSeq;
                private String charmUrl;
                private long erbanNo;
                private long experSeq;
                private String experUrl;
                private long gender;
                private long goldAmount;
                /**
                 * Boolean, read through isHide; it defaults to false, so an entry whose setter was
                 * never called reads as not hidden.
                 */
                private boolean hide;
                private String micDecorate;
                private String nick;
                private long ranking;
                private String rankingType;
                private long uid;

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getBadge() {
                    return badge;
                }

                public void setBadge(String badge) {
                    this.badge = badge;
                }

                public long getCharmSeq() {
                    return charmSeq;
                }

                public void setCharmSeq(long charmSeq) {
                    this.charmSeq = charmSeq;
                }

                public String getCharmUrl() {
                    return charmUrl;
                }

                public void setCharmUrl(String charmUrl) {
                    this.charmUrl = charmUrl;
                }

                public long getErbanNo() {
                    return erbanNo;
                }

                public void setErbanNo(long erbanNo) {
                    this.erbanNo = erbanNo;
                }

                public long getExperSeq() {
                    return experSeq;
                }

                public void setExperSeq(long experSeq) {
                    this.experSeq = experSeq;
                }

                public String getExperUrl() {
                    return experUrl;
                }

                public void setExperUrl(String experUrl) {
                    this.experUrl = experUrl;
                }

                public long getGender() {
                    return gender;
                }

                public void setGender(long gender) {
                    this.gender = gender;
                }

                public long getGoldAmount() {
                    return goldAmount;
                }

                public void setGoldAmount(long goldAmount) {
                    this.goldAmount = goldAmount;
                }

                public boolean isHide() {
                    return hide;
                }

                public void setHide(boolean hide) {
                    this.hide = hide;
                }

                public String getMicDecorate() {
                    return micDecorate;
                }

                public void setMicDecorate(String micDecorate) {
                    this.micDecorate = micDecorate;
                }

                public String getNick() {
                    return nick;
                }

                public void setNick(String nick) {
                    this.nick = nick;
                }

                public long getRanking() {
                    return ranking;
                }

                public void setRanking(long ranking) {
                    this.ranking = ranking;
                }

                public String getRankingType() {
                    return rankingType;
                }

                public void setRankingType(String rankingType) {
                    this.rankingType = rankingType;
                }

                public long getUid() {
                    return uid;
                }

                public void setUid(long uid) {
                    this.uid = uid;
                }
            }

            /**
             * One photo in the leader's privatePhoto list. seqNo is stored as given and the list
             * is not sorted by it here, so photos set with seqNo 3, 1, 2 come back in that order
             * unless a caller sorts them.
             */
            public static class PrivatePhotoBean implements Serializable {

                private String createTime;
                private String photoUrl;
                private long pid;
                private long seqNo;

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getPhotoUrl() {
                    return photoUrl;
                }

                public void setPhotoUrl(String photoUrl) {
                    this.photoUrl = photoUrl;
                }

                public long getPid() {
                    return pid;
                }

                public void setPid(long pid) {
                    this.pid = pid;
                }

                public long getSeqNo() {
                    return seqNo;
                }

                public void setSeqNo(long seqNo) {
                    this.seqNo = seqNo;
                }
            }
        }
    }

    /**
     * Room record of the root user, 11 fields: room id, title, tag, two flag-like values, a nested
     * user record in kryptonRankVo, two String lists and a list of red packets. It is the only
     * class that links the root to the KryptonRankVoBean and RedPacketListBean subtrees, and all
     * three object-valued lists start null.
     */
    public static class UserInRoomBean implements Serializable {

        private long gender;
        /**
         * isFavor is a boolean read through isIsFavor, while isPermitRoom is a long read through
         * getIsPermitRoom, so the two look alike by name but are tested differently.
         */
        private boolean isFavor;
        private long isPermitRoom;
        private KryptonRankVoBean kryptonRankVo;
        /**
         * roomId and uid are separate longs, and this uid is also separate from the root's uid;
         * nothing here compares any of them.
         */
        private long roomId;
        private String roomTag;
        private String title;
        private long uid;
        /**
         * Both rank lists hold Strings rather than rank records, and neither is bounded in length
         * or ordered by this class.
         */
        private List<String> miniRank;
        private List<String> miniWealthRank;
        /**
         * Reaching a red packet sender's family leader takes a chain such as
         * m.getUserInRoom().getRedPacketList().get(0).getSender().getFamilyInfo().getLeader();
         * every getter in that chain can return null, and get(0) throws IndexOutOfBoundsException
         * on an empty list, so each step needs a check.
         */
        private List<RedPacketListBean> redPacketList;

        public long getGender() {
            return gender;
        }

        public void setGender(long gender) {
            this.gender = gender;
        }

        public boolean isIsFavor() {
            return isFavor;
        }

        public void setIsFavor(boolean isFavor) {
            this.isFavor = isFavor;
        }

        public long getIsPermitRoom() {
            return isPermitRoom;
        }

        public void setIsPermitRoom(long isPermitRoom) {
            this.isPermitRoom = isPermitRoom;
        }

        public KryptonRankVoBean getKryptonRankVo() {
            return kryptonRankVo;
        }

        public void setKryptonRankVo(KryptonRankVoBean kryptonRankVo) {
            this.kryptonRankVo = kryptonRankVo;
        }

        public long getRoomId() {
            return roomId;
        }

        public void setRoomId(long roomId) {
            this.roomId = roomId;
        }

        public String getRoomTag() {
            return roomTag;
        }

        public void setRoomTag(String roomTag) {
            this.roomTag = roomTag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public List<String> getMiniRank() {
            return miniRank;
        }

        public void setMiniRank(List<String> miniRank) {
            this.miniRank = miniRank;
        }

        public List<String> getMiniWealthRank() {
            return miniWealthRank;
        }

        public void setMiniWealthRank(List<String> miniWealthRank) {
            this.miniWealthRank = miniWealthRank;
        }

        public List<RedPacketListBean> getRedPacketList() {
            return redPacketList;
        }

        public void setRedPacketList(List<RedPacketListBean> redPacketList) {
            this.redPacketList = redPacketList;
        }

        /**
         * This class carries the user fields of MsgAttentionBean except focusStatus, onlineType,
         * remark, specialLike and userInRoom. Every nested object type is its own copy:
         * FamilyInfoBeanX, UserHeadwearBeanXXX, UserLevelVoBeanXX and UserNamePlateBeanXX. A
         * MsgAttentionBean or its parts therefore cannot be reused here without copying each
         * field. The class implements Serializable, because it is reachable from the
         * Serializable UserInRoomBean.
         */
        public static class KryptonRankVoBean implements Serializable {

            /**
             * Plain fields here carry the same names and Java types as the root's, so a copy from
             * a MsgAttentionBean m to a KryptonRankVoBean k pairs getters and setters one by one,
             * for example k.setNick(m.getNick()) and k.setUid(m.getUid()).
             */
            private long anchorRoomUid;
            private String avatar;
            private String birth;
            private long erbanNo;
            private FamilyInfoBeanX familyInfo;
            private long gender;
            private long isFollowInRoom;
            private String nick;
            private long uid;
            private String userDesc;
            private UserHeadwearBeanXXX userHeadwear;
            private UserLevelVoBeanXX userLevelVo;
            private UserNamePlateBeanXX userNamePlate;
            private String userTitle;

            public long getAnchorRoomUid() {
                return anchorRoomUid;
            }

            public void setAnchorRoomUid(long anchorRoomUid) {
                this.anchorRoomUid = anchorRoomUid;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getBirth() {
                return birth;
            }

            public void setBirth(String birth) {
                this.birth = birth;
            }

            public long getErbanNo() {
                return erbanNo;
            }

            public void setErbanNo(long erbanNo) {
                this.erbanNo = erbanNo;
            }

            public FamilyInfoBeanX getFamilyInfo() {
                return familyInfo;
            }

            public void setFamilyInfo(FamilyInfoBeanX familyInfo) {
                this.familyInfo = familyInfo;
            }

            public long getGender() {
                return gender;
            }

            public void setGender(long gender) {
                this.gender = gender;
            }

            public long getIsFollowInRoom() {
                return isFollowInRoom;
            }

            public void setIsFollowInRoom(long isFollowInRoom) {
                this.isFollowInRoom = isFollowInRoom;
            }

            public String getNick() {
                return nick;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public long getUid() {
                return uid;
            }

            public void setUid(long uid) {
                this.uid = uid;
            }

            public String getUserDesc() {
                return userDesc;
            }

            public void setUserDesc(String userDesc) {
                this.userDesc = userDesc;
            }

            public UserHeadwearBeanXXX getUserHeadwear() {
                return userHeadwear;
            }

            public void setUserHeadwear(UserHeadwearBeanXXX userHeadwear) {
                this.userHeadwear = userHeadwear;
            }

            public UserLevelVoBeanXX getUserLevelVo() {
                return userLevelVo;
            }

            public void setUserLevelVo(UserLevelVoBeanXX userLevelVo) {
                this.userLevelVo = userLevelVo;
            }

            public UserNamePlateBeanXX getUserNamePlate() {
                return userNamePlate;
            }

            public void setUserNamePlate(UserNamePlateBeanXX userNamePlate) {
                this.userNamePlate = userNamePlate;
            }

            public String getUserTitle() {
                return userTitle;
            }

            public void setUserTitle(String userTitle) {
                this.userTitle = userTitle;
            }

            /**
             * Family record of the kryptonRankVo user with the same 17 fields as FamilyInfoBean.
             * Its leader is a LeaderBeanX, which declares its own eight nested classes, so this
             * subtree repeats the root's family subtree entirely under new class names.
             */
            public static class FamilyInfoBeanX implements Serializable {

                private String createTime;
                private long currentMemberCount;
                private String familyAnnouncement;
                private long familyExperience;
                private long familyId;
                private String familyIntro;
                private FamilyLevelBeanX familyLevel;
                private String familyName;
                private long familyStatus;
                private String icon;
                private LeaderBeanX leader;
                private long leaderUid;
                /**
                 * As in FamilyInfoBean, manager ids are Strings and top3 is an unbounded list;
                 * both getters return the stored list, not a copy.
                 */
                private List<String> managerUids;
                private String tid;
                private List<String> top3;
                private String updateTime;
                private long verifyType;

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public long getCurrentMemberCount() {
                    return currentMemberCount;
                }

                public void setCurrentMemberCount(long currentMemberCount) {
                    this.currentMemberCount = currentMemberCount;
                }

                public String getFamilyAnnouncement() {
                    return familyAnnouncement;
                }

                public void setFamilyAnnouncement(String familyAnnouncement) {
                    this.familyAnnouncement = familyAnnouncement;
                }

                public long getFamilyExperience() {
                    return familyExperience;
                }

                public void setFamilyExperience(long familyExperience) {
                    this.familyExperience = familyExperience;
                }

                public long getFamilyId() {
                    return familyId;
                }

                public void setFamilyId(long familyId) {
                    this.familyId = familyId;
                }

                public String getFamilyIntro() {
                    return familyIntro;
                }

                public void setFamilyIntro(String familyIntro) {
                    this.familyIntro = familyIntro;
                }

                public FamilyLevelBeanX getFamilyLevel() {
                    return familyLevel;
                }

                public void setFamilyLevel(FamilyLevelBeanX familyLevel) {
                    this.familyLevel = familyLevel;
                }

                public String getFamilyName() {
                    return familyName;
                }

                public void setFamilyName(String familyName) {
                    this.familyName = familyName;
                }

                public long getFamilyStatus() {
                    return familyStatus;
                }

                public void setFamilyStatus(long familyStatus) {
                    this.familyStatus = familyStatus;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public LeaderBeanX getLeader() {
                    return leader;
                }

                public void setLeader(LeaderBeanX leader) {
                    this.leader = leader;
                }

                public long getLeaderUid() {
                    return leaderUid;
                }

                public void setLeaderUid(long leaderUid) {
                    this.leaderUid = leaderUid;
                }

                public String getTid() {
                    return tid;
                }

                public void setTid(String tid) {
                    this.tid = tid;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public long getVerifyType() {
                    return verifyType;
                }

                public void setVerifyType(long verifyType) {
                    this.verifyType = verifyType;
                }

                public List<String> getManagerUids() {
                    return managerUids;
                }

                public void setManagerUids(List<String> managerUids) {
                    this.managerUids = managerUids;
                }

                public List<String> getTop3() {
                    return top3;
                }

                public void setTop3(List<String> top3) {
                    this.top3 = top3;
                }

                /**
                 * Same ten fields as FamilyLevelBean, referenced only from
                 * FamilyInfoBeanX.familyLevel; levelSeq and memberLimit stay independent longs.
                 */
                public static class FamilyLevelBeanX implements Serializable {
                    private long amount;
                    private String backgroundUrl;
                    private String createTime;
                    private String headdressUrl;
                    private long id;
                    private String levelName;
                    private long levelSeq;
                    private long memberLimit;
                    private String rankUrl;
                    private long status;

                    public long getAmount() {
                        return amount;
                    }

                    public void setAmount(long amount) {
                        this.amount = amount;
                    }

                    public String getBackgroundUrl() {
                        return backgroundUrl;
                    }

                    public void setBackgroundUrl(String backgroundUrl) {
                        this.backgroundUrl = backgroundUrl;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public String getHeaddressUrl() {
                        return headdressUrl;
                    }

                    public void setHeaddressUrl(String headdressUrl) {
                        this.headdressUrl = headdressUrl;
                    }

                    public long getId() {
                        return id;
                    }

                    public void setId(long id) {
                        this.id = id;
                    }

                    public String getLevelName() {
                        return levelName;
                    }

                    public void setLevelName(String levelName) {
                        this.levelName = levelName;
                    }

                    public long getLevelSeq() {
                        return levelSeq;
                    }

                    public void setLevelSeq(long levelSeq) {
                        this.levelSeq = levelSeq;
                    }

                    public long getMemberLimit() {
                        return memberLimit;
                    }

                    public void setMemberLimit(long memberLimit) {
                        this.memberLimit = memberLimit;
                    }

                    public String getRankUrl() {
                        return rankUrl;
                    }

                    public void setRankUrl(String rankUrl) {
                        this.rankUrl = rankUrl;
                    }

                    public long getStatus() {
                        return status;
                    }

                    public void setStatus(long status) {
                        this.status = status;
                    }
                }

                /**
                 * Leader record under the kryptonRankVo family, the same 51 fields as LeaderBean.
                 * Its headwear, level and name plate types are UserHeadwearBeanXX,
                 * UserLevelVoBeanX and UserNamePlateBeanX, so the suffix counts differ between
                 * sibling fields and do not follow nesting depth: UserHeadwearBeanXX is declared
                 * here, while UserLevelVoBeanXX belongs to KryptonRankVoBean itself.
                 */
                public static class LeaderBeanX implements Serializable {

                    private long anchorRoomUid;
                    private String avatar;
                    private long bindType;
                    private String birth;
                    private String cardBorder;
                    private CarportBeanX carport;
                    private long defUser;
                    private long emotion;
                    private String entryEffect;
                    private long erbanNo;
                    private FamilyMemberBeanX familyMember;
                    private long fansNum;
                    private long followNum;
                    private long gender;
                    private boolean hasPrettyErbanNo;
                    private boolean hasRegPacket;
                    /**
                     * As in LeaderBean, hasValuePack is a long among boolean has- fields and is
                     * read with getHasValuePack.
                     */
                    private long hasValuePack;
                    private String invitationCode;
                    private long inviterUid;
                    /**
                     * Boolean fields with an is prefix produce getters such as isIsBindAlipay,
                     * exactly as in LeaderBean.
                     */
                    private boolean isBindAlipay;
                    private boolean isBindPasswd;
                    private boolean isBindPaymentPwd;
                    private boolean isBindPhone;
                    private boolean isBindSecurityPwd;
                    private boolean isCashWhite;
                    private boolean isCertified;
                    /**
                     * isFollowInRoom and isPubBirth are longs with get-style accessors despite
                     * their flag-like names.
                     */
                    private long isFollowInRoom;
                    private long isPubBirth;
                    private long likedCount;
                    private boolean newUser;
                    private String nick;
                    private long operType;
                    private long orderGrabStatus;
                    private String personLabelIds;
                    private String phone;
                    private String region;
                    private long securityMode;
                    private long star;
                    private long uid;
                    private boolean unfreezeTransfer;
                    private UserBubbleVoBeanX userBubbleVo;
                    private String userDesc;
                    private UserHeadwearBeanXX userHeadwear;
                    private UserLevelVoBeanX userLevelVo;
                    private UserNamePlateBeanX userNamePlate;
                    private String userTitle;
                    private String userVoice;
                    private long voiceDura;
                    /**
                     * The three lists start null and their getters return the stored list itself,
                     * so callers must null-check and should expect shared mutation.
                     */
                    private List<PrivatePhotoBeanX> privatePhoto;
                    private List<UserRankListBeanX> userRankList;
                    private List<String> userTagList;

                    public long getAnchorRoomUid() {
                        return anchorRoomUid;
                    }

                    public void setAnchorRoomUid(long anchorRoomUid) {
                        this.anchorRoomUid = anchorRoomUid;
                    }

                    public String getAvatar() {
                        return avatar;
                    }

                    public void setAvatar(String avatar) {
                        this.avatar = avatar;
                    }

                    public long getBindType() {
                        return bindType;
                    }

                    public void setBindType(long bindType) {
                        this.bindType = bindType;
                    }

                    public String getBirth() {
                        return birth;
                    }

                    public void setBirth(String birth) {
                        this.birth = birth;
                    }

                    public String getCardBorder() {
                        return cardBorder;
                    }

                    public void setCardBorder(String cardBorder) {
                        this.cardBorder = cardBorder;
                    }

                    public CarportBeanX getCarport() {
                        return carport;
                    }

                    public void setCarport(CarportBeanX carport) {
                        this.carport = carport;
                    }

                    public long getDefUser() {
                        return defUser;
                    }

                    public void setDefUser(long defUser) {
                        this.defUser = defUser;
                    }

                    public long getEmotion() {
                        return emotion;
                    }

                    public void setEmotion(long emotion) {
                        this.emotion = emotion;
                    }

                    public String getEntryEffect() {
                        return entryEffect;
                    }

                    public void setEntryEffect(String entryEffect) {
                        this.entryEffect = entryEffect;
                    }

                    public long getErbanNo() {
                        return erbanNo;
                    }

                    public void setErbanNo(long erbanNo) {
                        this.erbanNo = erbanNo;
                    }

                    public FamilyMemberBeanX getFamilyMember() {
                        return familyMember;
                    }

                    public void setFamilyMember(FamilyMemberBeanX familyMember) {
                        this.familyMember = familyMember;
                    }

                    public long getFansNum() {
                        return fansNum;
                    }

                    public void setFansNum(long fansNum) {
                        this.fansNum = fansNum;
                    }

                    public long getFollowNum() {
                        return followNum;
                    }

                    public void setFollowNum(long followNum) {
                        this.followNum = followNum;
                    }

                    public long getGender() {
                        return gender;
                    }

                    public void setGender(long gender) {
                        this.gender = gender;
                    }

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

                    public long getHasValuePack() {
                        return hasValuePack;
                    }

                    public void setHasValuePack(long hasValuePack) {
                        this.hasValuePack = hasValuePack;
                    }

                    public String getInvitationCode() {
                        return invitationCode;
                    }

                    public void setInvitationCode(String invitationCode) {
                        this.invitationCode = invitationCode;
                    }

                    public long getInviterUid() {
                        return inviterUid;
                    }

                    public void setInviterUid(long inviterUid) {
                        this.inviterUid = inviterUid;
                    }

                    public boolean isIsBindAlipay() {
                        return isBindAlipay;
                    }

                    public void setIsBindAlipay(boolean isBindAlipay) {
                        this.isBindAlipay = isBindAlipay;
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

                    public boolean isIsBindPhone() {
                        return isBindPhone;
                    }

                    public void setIsBindPhone(boolean isBindPhone) {
                        this.isBindPhone = isBindPhone;
                    }

                    public boolean isIsBindSecurityPwd() {
                        return isBindSecurityPwd;
                    }

                    public void setIsBindSecurityPwd(boolean isBindSecurityPwd) {
                        this.isBindSecurityPwd = isBindSecurityPwd;
                    }

                    public boolean isIsCashWhite() {
                        return isCashWhite;
                    }

                    public void setIsCashWhite(boolean isCashWhite) {
                        this.isCashWhite = isCashWhite;
                    }

                    public boolean isIsCertified() {
                        return isCertified;
                    }

                    public void setIsCertified(boolean isCertified) {
                        this.isCertified = isCertified;
                    }

                    public long getIsFollowInRoom() {
                        return isFollowInRoom;
                    }

                    public void setIsFollowInRoom(long isFollowInRoom) {
                        this.isFollowInRoom = isFollowInRoom;
                    }

                    public long getIsPubBirth() {
                        return isPubBirth;
                    }

                    public void setIsPubBirth(long isPubBirth) {
                        this.isPubBirth = isPubBirth;
                    }

                    public long getLikedCount() {
                        return likedCount;
                    }

                    public void setLikedCount(long likedCount) {
                        this.likedCount = likedCount;
                    }

                    public boolean isNewUser() {
                        return newUser;
                    }

                    public void setNewUser(boolean newUser) {
                        this.newUser = newUser;
                    }

                    public String getNick() {
                        return nick;
                    }

                    public void setNick(String nick) {
                        this.nick = nick;
                    }

                    public long getOperType() {
                        return operType;
                    }

                    public void setOperType(long operType) {
                        this.operType = operType;
                    }

                    public long getOrderGrabStatus() {
                        return orderGrabStatus;
                    }

                    public void setOrderGrabStatus(long orderGrabStatus) {
                        this.orderGrabStatus = orderGrabStatus;
                    }

                    public String getPersonLabelIds() {
                        return personLabelIds;
                    }

                    public void setPersonLabelIds(String personLabelIds) {
                        this.personLabelIds = personLabelIds;
                    }

                    public String getPhone() {
                        return phone;
                    }

                    public void setPhone(String phone) {
                        this.phone = phone;
                    }

                    public String getRegion() {
                        return region;
                    }

                    public void setRegion(String region) {
                        this.region = region;
                    }

                    public long getSecurityMode() {
                        return securityMode;
                    }

                    public void setSecurityMode(long securityMode) {
                        this.securityMode = securityMode;
                    }

                    public long getStar() {
                        return star;
                    }

                    public void setStar(long star) {
                        this.star = star;
                    }

                    public long getUid() {
                        return uid;
                    }

                    public void setUid(long uid) {
                        this.uid = uid;
                    }

                    public boolean isUnfreezeTransfer() {
                        return unfreezeTransfer;
                    }

                    public void setUnfreezeTransfer(boolean unfreezeTransfer) {
                        this.unfreezeTransfer = unfreezeTransfer;
                    }

                    public UserBubbleVoBeanX getUserBubbleVo() {
                        return userBubbleVo;
                    }

                    public void setUserBubbleVo(UserBubbleVoBeanX userBubbleVo) {
                        this.userBubbleVo = userBubbleVo;
                    }

                    public String getUserDesc() {
                        return userDesc;
                    }

                    public void setUserDesc(String userDesc) {
                        this.userDesc = userDesc;
                    }

                    public UserHeadwearBeanXX getUserHeadwear() {
                        return userHeadwear;
                    }

                    public void setUserHeadwear(UserHeadwearBeanXX userHeadwear) {
                        this.userHeadwear = userHeadwear;
                    }

                    public UserLevelVoBeanX getUserLevelVo() {
                        return userLevelVo;
                    }

                    public void setUserLevelVo(UserLevelVoBeanX userLevelVo) {
                        this.userLevelVo = userLevelVo;
                    }

                    public UserNamePlateBeanX getUserNamePlate() {
                        return userNamePlate;
                    }

                    public void setUserNamePlate(UserNamePlateBeanX userNamePlate) {
                        this.userNamePlate = userNamePlate;
                    }

                    public String getUserTitle() {
                        return userTitle;
                    }

                    public void setUserTitle(String userTitle) {
                        this.userTitle = userTitle;
                    }

                    public String getUserVoice() {
                        return userVoice;
                    }

                    public void setUserVoice(String userVoice) {
                        this.userVoice = userVoice;
                    }

                    public long getVoiceDura() {
                        return voiceDura;
                    }

                    public void setVoiceDura(long voiceDura) {
                        this.voiceDura = voiceDura;
                    }

                    public List<PrivatePhotoBeanX> getPrivatePhoto() {
                        return privatePhoto;
                    }

                    public void setPrivatePhoto(List<PrivatePhotoBeanX> privatePhoto) {
                        this.privatePhoto = privatePhoto;
                    }

                    public List<UserRankListBeanX> getUserRankList() {
                        return userRankList;
                    }

                    public void setUserRankList(List<UserRankListBeanX> userRankList) {
                        this.userRankList = userRankList;
                    }

                    public List<String> getUserTagList() {
                        return userTagList;
                    }

                    public void setUserTagList(List<String> userTagList) {
                        this.userTagList = userTagList;
                    }

                    /**
                     * Carport record for a LeaderBeanX, the same 13 fields as CarportBean,
                     * including the separate long expireDate and String expireTime and a long
                     * updateTime.
                     */
                    public static class CarportBeanX implements Serializable {

                        private long days;
                        private String effect;
                        private long expireDate;
                        private String expireTime;
                        private long id;
                        private boolean isGive;
                        private String name;
                        private String pic;
                        private long price;
                        private long renewPrice;
                        private long status;
                        private long updateTime;
                        private long using;

                        public long getDays() {
                            return days;
                        }

                        public void setDays(long days) {
                            this.days = days;
                        }

                        public String getEffect() {
                            return effect;
                        }

                        public void setEffect(String effect) {
                            this.effect = effect;
                        }

                        public long getExpireDate() {
                            return expireDate;
                        }

                        public void setExpireDate(long expireDate) {
                            this.expireDate = expireDate;
                        }

                        public String getExpireTime() {
                            return expireTime;
                        }

                        public void setExpireTime(String expireTime) {
                            this.expireTime = expireTime;
                        }

                        public long getId() {
                            return id;
                        }

                        public void setId(long id) {
                            this.id = id;
                        }

                        public boolean isIsGive() {
                            return isGive;
                        }

                        public void setIsGive(boolean isGive) {
                            this.isGive = isGive;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public String getPic() {
                            return pic;
                        }

                        public void setPic(String pic) {
                            this.pic = pic;
                        }

                        public long getPrice() {
                            return price;
                        }

                        public void setPrice(long price) {
                            this.price = price;
                        }

                        public long getRenewPrice() {
                            return renewPrice;
                        }

                        public void setRenewPrice(long renewPrice) {
                            this.renewPrice = renewPrice;
                        }

                        public long getStatus() {
                            return status;
                        }

                        public void setStatus(long status) {
                            this.status = status;
                        }

                        public long getUpdateTime() {
                            return updateTime;
                        }

                        public void setUpdateTime(long updateTime) {
                            this.updateTime = updateTime;
                        }

                        public long getUsing() {
                            return using;
                        }

                        public void setUsing(long using) {
                            this.using = using;
                        }
                    }

                    /**
                     * Membership entry for a LeaderBeanX, the same ten fields as FamilyMemberBean;
                     * its familyId is not checked against the enclosing FamilyInfoBeanX.
                     */
                    public static class FamilyMemberBeanX implements Serializable {

                        private String createTime;
                        private long familyId;
                        private long familyPosition;
                        private long id;
                        private boolean isInFamily;
                        private String quitTime;
                        private long remainingDedication;
                        private String tid;
                        private long uid;
                        private long usedDedication;

                        public String getCreateTime() {
                            return createTime;
                        }

                        public void setCreateTime(String createTime) {
                            this.createTime = createTime;
                        }

                        public long getFamilyId() {
                            return familyId;
                        }

                        public void setFamilyId(long familyId) {
                            this.familyId = familyId;
                        }

                        public long getFamilyPosition() {
                            return familyPosition;
                        }

                        public void setFamilyPosition(long familyPosition) {
                            this.familyPosition = familyPosition;
                        }

                        public long getId() {
                            return id;
                        }

                        public void setId(long id) {
                            this.id = id;
                        }

                        public boolean isIsInFamily() {
                            return isInFamily;
                        }

                        public void setIsInFamily(boolean isInFamily) {
                            this.isInFamily = isInFamily;
                        }

                        public String getQuitTime() {
                            return quitTime;
                        }

                        public void setQuitTime(String quitTime) {
                            this.quitTime = quitTime;
                        }

                        public long getRemainingDedication() {
                            return remainingDedication;
                        }

                        public void setRemainingDedication(long remainingDedication) {
                            this.remainingDedication = remainingDedication;
                        }

                        public String getTid() {
                            return tid;
                        }

                        public void setTid(String tid) {
                            this.tid = tid;
                        }

                        public long getUid() {
                            return uid;
                        }

                        public void setUid(long uid) {
                            this.uid = uid;
                        }

                        public long getUsedDedication() {
                            return usedDedication;
                        }

                        public void setUsedDedication(long usedDedication) {
                            this.usedDedication = usedDedication;
                        }
                    }

                    /**
                     * Rank entry for a LeaderBeanX, the same 15 fields as UserRankListBean;
                     * entries keep the order they were set in.
                     */
                    public static class UserRankListBeanX implements Serializable {

                        private String avatar;
                        private String badge;
                        private long charmSeq;
                        private String charmUrl;
                        private long erbanNo;
                        private long experSeq;
                        private String experUrl;
                        private long gender;
                        private long goldAmount;
                        private boolean hide;
                        private String micDecorate;
                        private String nick;
                        private long ranking;
                        private String rankingType;
                        private long uid;

                        public String getAvatar() {
                            return avatar;
                        }

                        public void setAvatar(String avatar) {
                            this.avatar = avatar;
                        }

                        public String getBadge() {
                            return badge;
                        }

                        public void setBadge(String badge) {
                            this.badge = badge;
                        }

                        public long getCharmSeq() {
                            return charmSeq;
                        }

                        public void setCharmSeq(long charmSeq) {
                            this.charmSeq = charmSeq;
                        }

                        public String getCharmUrl() {
                            return charmUrl;
                        }

                        public void setCharmUrl(String charmUrl) {
                            this.charmUrl = charmUrl;
                        }

                        public long getErbanNo() {
                            return erbanNo;
                        }

                        public void setErbanNo(long erbanNo) {
                            this.erbanNo = erbanNo;
                        }

                        public long getExperSeq() {
                            return experSeq;
                        }

                        public void setExperSeq(long experSeq) {
                            this.experSeq = experSeq;
                        }

                        public String getExperUrl() {
                            return experUrl;
                        }

                        public void setExperUrl(String experUrl) {
                            this.experUrl = experUrl;
                        }

                        public long getGender() {
                            return gender;
                        }

                        public void setGender(long gender) {
                            this.gender = gender;
                        }

                        public long getGoldAmount() {
                            return goldAmount;
                        }

                        public void setGoldAmount(long goldAmount) {
                            this.goldAmount = goldAmount;
                        }

                        public boolean isHide() {
                            return hide;
                        }

                        public void setHide(boolean hide) {
                            this.hide = hide;
                        }

                        public String getMicDecorate() {
                            return micDecorate;
                        }

                        public void setMicDecorate(String micDecorate) {
                            this.micDecorate = micDecorate;
                        }

                        public String getNick() {
                            return nick;
                        }

                        public void setNick(String nick) {
                            this.nick = nick;
                        }

                        public long getRanking() {
                            return ranking;
                        }

                        public void setRanking(long ranking) {
                            this.ranking = ranking;
                        }

                        public String getRankingType() {
                            return rankingType;
                        }

                        public void setRankingType(String rankingType) {
                            this.rankingType = rankingType;
                        }

                        public long getUid() {
                            return uid;
                        }

                        public void setUid(long uid) {
                            this.uid = uid;
                        }
                    }

                    /**
                     * Photo entry for a LeaderBeanX, the same four fields as PrivatePhotoBean;
                     * seqNo is not used to order the list here.
                     */
                    public static class PrivatePhotoBeanX implements Serializable {

                        private String createTime;
                        private String photoUrl;
                        private long pid;
                        private long seqNo;

                        public String getCreateTime() {
                            return createTime;
                        }

                        public void setCreateTime(String createTime) {
                            this.createTime = createTime;
                        }

                        public String getPhotoUrl() {
                            return photoUrl;
                        }

                        public void setPhotoUrl(String photoUrl) {
                            this.photoUrl = photoUrl;
                        }

                        public long getPid() {
                            return pid;
                        }

                        public void setPid(long pid) {
                            this.pid = pid;
                        }

                        public long getSeqNo() {
                            return seqNo;
                        }

                        public void setSeqNo(long seqNo) {
                            this.seqNo = seqNo;
                        }
                    }

                    /**
                     * Bubble record for a LeaderBeanX, the same four fields as UserBubbleVoBean.
                     */
                    public static class UserBubbleVoBeanX implements Serializable {

                        private long bubbleId;
                        private String effect;
                        private String name;
                        private String pic;

                        public long getBubbleId() {
                            return bubbleId;
                        }

                        public void setBubbleId(long bubbleId) {
                            this.bubbleId = bubbleId;
                        }

                        public String getEffect() {
                            return effect;
                        }

                        public void setEffect(String effect) {
                            this.effect = effect;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public String getPic() {
                            return pic;
                        }

                        public void setPic(String pic) {
                            this.pic = pic;
                        }
                    }

                    /**
                     * Headwear record for a LeaderBeanX, the same 20 fields as
                     * LeaderBean.UserHeadwearBean, with days, expireDays and expireTime kept as
                     * independent values.
                     */
                    public static class UserHeadwearBeanXX implements Serializable {

                        private String buyTime;
                        private long comeFrom;
                        private long days;
                        private String effect;
                        private long expireDays;
                        private String expireTime;
                        private long headwearId;
                        private String headwearName;
                        private boolean isSale;
                        private long labelType;
                        private String limitDesc;
                        private long originalPrice;
                        private String pic;
                        private long price;
                        private String redirectLink;
                        private long renewPrice;
                        private long status;
                        private long timeInterval;
                        private long uid;
                        private boolean used;

                        public String getBuyTime() {
                            return buyTime;
                        }

                        public void setBuyTime(String buyTime) {
                            this.buyTime = buyTime;
                        }

                        public long getComeFrom() {
                            return comeFrom;
                        }

                        public void setComeFrom(long comeFrom) {
                            this.comeFrom = comeFrom;
                        }

                        public long getDays() {
                            return days;
                        }

                        public void setDays(long days) {
                            this.days = days;
                        }

                        public String getEffect() {
                            return effect;
                        }

                        public void setEffect(String effect) {
                            this.effect = effect;
                        }

                        public long getExpireDays() {
                            return expireDays;
                        }

                        public void setExpireDays(long expireDays) {
                            this.expireDays = expireDays;
                        }

                        public String getExpireTime() {
                            return expireTime;
                        }

                        public void setExpireTime(String expireTime) {
                            this.expireTime = expireTime;
                        }

                        public long getHeadwearId() {
                            return headwearId;
                        }

                        public void setHeadwearId(long headwearId) {
                            this.headwearId = headwearId;
                        }

                        public String getHeadwearName() {
                            return headwearName;
                        }

                        public void setHeadwearName(String headwearName) {
                            this.headwearName = headwearName;
                        }

                        public boolean isIsSale() {
                            return isSale;
                        }

                        public void setIsSale(boolean isSale) {
                            this.isSale = isSale;
                        }

                        public long getLabelType() {
                            return labelType;
                        }

                        public void setLabelType(long labelType) {
                            this.labelType = labelType;
                        }

                        public String getLimitDesc() {
                            return limitDesc;
                        }

                        public void setLimitDesc(String limitDesc) {
                            this.limitDesc = limitDesc;
                        }

                        public long getOriginalPrice() {
                            return originalPrice;
                        }

                        public void setOriginalPrice(long originalPrice) {
                            this.originalPrice = originalPrice;
                        }

                        public String getPic() {
                            return pic;
                        }

                        public void setPic(String pic) {
                            this.pic = pic;
                        }

                        public long getPrice() {
                            return price;
                        }

                        public void setPrice(long price) {
                            this.price = price;
                        }

                        public String getRedirectLink() {
                            return redirectLink;
                        }

                        public void setRedirectLink(String redirectLink) {
                            this.redirectLink = redirectLink;
                        }

                        public long getRenewPrice() {
                            return renewPrice;
                        }

                        public void setRenewPrice(long renewPrice) {
                            this.renewPrice = renewPrice;
                        }

                        public long getStatus() {
                            return status;
                        }

                        public void setStatus(long status) {
                            this.status = status;
                        }

                        public long getTimeInterval() {
                            return timeInterval;
                        }

                        public void setTimeInterval(long timeInterval) {
                            this.timeInterval = timeInterval;
                        }

                        public long getUid() {
                            return uid;
                        }

                        public void setUid(long uid) {
                            this.uid = uid;
                        }

                        public boolean isUsed() {
                            return used;
                        }

                        public void setUsed(boolean used) {
                            this.used = used;
                        }
                    }

                    /**
                     * Level record for a LeaderBeanX: the same three groups of eight fields as the
                     * other level classes, with no level derived from any amount.
                     */
                    public static class UserLevelVoBeanX implements Serializable {

                        private long charmAmount;
                        private String charmBackground;
                        private String charmLarge;
                        private String charmLevelGrp;
                        private String charmLevelName;
                        private long charmLevelSeq;
                        private String charmUrl;
                        private String charmVggCar;
                        private long experAmount;
                        private String experBackground;
                        private String experLarge;
                        private String experLevelGrp;
                        private String experLevelName;
                        private long experLevelSeq;
                        private String experUrl;
                        private String experVggCar;
                        private long wealthAmount;
                        private String wealthBackground;
                        private String wealthLevelGrp;
                        private String wealthLevelName;
                        private long wealthLevelSeq;
                        private String wealthUrl;
                        private String wealthVggCar;
                        /**
                         * Same spelling as elsewhere: the wealth counterpart of charmLarge is
                         * weathLarge, read through getWeathLarge.
                         */
                        private String weathLarge;

                        public long getCharmAmount() {
                            return charmAmount;
                        }

                        public void setCharmAmount(long charmAmount) {
                            this.charmAmount = charmAmount;
                        }

                        public String getCharmBackground() {
                            return charmBackground;
                        }

                        public void setCharmBackground(String charmBackground) {
                            this.charmBackground = charmBackground;
                        }

                        public String getCharmLarge() {
                            return charmLarge;
                        }

                        public void setCharmLarge(String charmLarge) {
                            this.charmLarge = charmLarge;
                        }

                        public String getCharmLevelGrp() {
                            return charmLevelGrp;
                        }

                        public void setCharmLevelGrp(String charmLevelGrp) {
                            this.charmLevelGrp = charmLevelGrp;
                        }

                        public String getCharmLevelName() {
                            return charmLevelName;
                        }

                        public void setCharmLevelName(String charmLevelName) {
                            this.charmLevelName = charmLevelName;
                        }

                        public long getCharmLevelSeq() {
                            return charmLevelSeq;
                        }

                        public void setCharmLevelSeq(long charmLevelSeq) {
                            this.charmLevelSeq = charmLevelSeq;
                        }

                        public String getCharmUrl() {
                            return charmUrl;
                        }

                        public void setCharmUrl(String charmUrl) {
                            this.charmUrl = charmUrl;
                        }

                        public String getCharmVggCar() {
                            return charmVggCar;
                        }

                        public void setCharmVggCar(String charmVggCar) {
                            this.charmVggCar = charmVggCar;
                        }

                        public long getExperAmount() {
                            return experAmount;
                        }

                        public void setExperAmount(long experAmount) {
                            this.experAmount = experAmount;
                        }

                        public String getExperBackground() {
                            return experBackground;
                        }

                        public void setExperBackground(String experBackground) {
                            this.experBackground = experBackground;
                        }

                        public String getExperLarge() {
                            return experLarge;
                        }

                        public void setExperLarge(String experLarge) {
                            this.experLarge = experLarge;
                        }

                        public String getExperLevelGrp() {
                            return experLevelGrp;
                        }

                        public void setExperLevelGrp(String experLevelGrp) {
                            this.experLevelGrp = experLevelGrp;
                        }

                        public String getExperLevelName() {
                            return experLevelName;
                        }

                        public void setExperLevelName(String experLevelName) {
                            this.experLevelName = experLevelName;
                        }

                        public long getExperLevelSeq() {
                            return experLevelSeq;
                        }

                        public void setExperLevelSeq(long experLevelSeq) {
                            this.experLevelSeq = experLevelSeq;
                        }

                        public String getExperUrl() {
                            return experUrl;
                        }

                        public void setExperUrl(String experUrl) {
                            this.experUrl = experUrl;
                        }

                        public String getExperVggCar() {
                            return experVggCar;
                        }

                        public void setExperVggCar(String experVggCar) {
                            this.experVggCar = experVggCar;
                        }

                        public long getWealthAmount() {
                            return wealthAmount;
                        }

                        public void setWealthAmount(long wealthAmount) {
                            this.wealthAmount = wealthAmount;
                        }

                        public String getWealthBackground() {
                            return wealthBackground;
                        }

                        public void setWealthBackground(String wealthBackground) {
                            this.wealthBackground = wealthBackground;
                        }

                        public String getWealthLevelGrp() {
                            return wealthLevelGrp;
                        }

                        public void setWealthLevelGrp(String wealthLevelGrp) {
                            this.wealthLevelGrp = wealthLevelGrp;
                        }

                        public String getWealthLevelName() {
                            return wealthLevelName;
                        }

                        public void setWealthLevelName(String wealthLevelName) {
                            this.wealthLevelName = wealthLevelName;
                        }

                        public long getWealthLevelSeq() {
                            return wealthLevelSeq;
                        }

                        public void setWealthLevelSeq(long wealthLevelSeq) {
                            this.wealthLevelSeq = wealthLevelSeq;
                        }

                        public String getWealthUrl() {
                            return wealthUrl;
                        }

                        public void setWealthUrl(String wealthUrl) {
                            this.wealthUrl = wealthUrl;
                        }

                        public String getWealthVggCar() {
                            return wealthVggCar;
                        }

                        public void setWealthVggCar(String wealthVggCar) {
                            this.wealthVggCar = wealthVggCar;
                        }

                        public String getWeathLarge() {
                            return weathLarge;
                        }

                        public void setWeathLarge(String weathLarge) {
                            this.weathLarge = weathLarge;
                        }
                    }

                    /**
                     * Name plate for a LeaderBeanX with 17 fields, one more than the root's and
                     * LeaderBean's plates because it also stores status.
                     */
                    public static class UserNamePlateBeanX implements Serializable {

                        private String buyTime;
                        private long comeFrom;
                        private long days;
                        private boolean existAudit;
                        private long expireDays;
                        private String expireTime;
                        private boolean isSale;
                        private String namePlateName;
                        private long nameplateId;
                        private String pic;
                        private long price;
                        private long renewPrice;
                        /**
                         * The extra field of this plate class; it is a long with no allowed values
                         * declared and reads 0 until setStatus is called.
                         */
                        private long status;
                        private String textDesc;
                        private long uid;
                        private boolean used;
                        private long userNameplateId;

                        public String getBuyTime() {
                            return buyTime;
                        }

                        public void setBuyTime(String buyTime) {
                            this.buyTime = buyTime;
                        }

                        public long getComeFrom() {
                            return comeFrom;
                        }

                        public void setComeFrom(long comeFrom) {
                            this.comeFrom = comeFrom;
                        }

                        public long getDays() {
                            return days;
                        }

                        public void setDays(long days) {
                            this.days = days;
                        }

                        public boolean isExistAudit() {
                            return existAudit;
                        }

                        public void setExistAudit(boolean existAudit) {
                            this.existAudit = existAudit;
                        }

                        public long getExpireDays() {
                            return expireDays;
                        }

                        public void setExpireDays(long expireDays) {
                            this.expireDays = expireDays;
                        }

                        public String getExpireTime() {
                            return expireTime;
                        }

                        public void setExpireTime(String expireTime) {
                            this.expireTime = expireTime;
                        }

                        public boolean isIsSale() {
                            return isSale;
                        }

                        public void setIsSale(boolean isSale) {
                            this.isSale = isSale;
                        }

                        public String getNamePlateName() {
                            return namePlateName;
                        }

                        public void setNamePlateName(String namePlateName) {
                            this.namePlateName = namePlateName;
                        }

                        public long getNameplateId() {
                            return nameplateId;
                        }

                        public void setNameplateId(long nameplateId) {
                            this.nameplateId = nameplateId;
                        }

                        public String getPic() {
                            return pic;
                        }

                        public void setPic(String pic) {
                            this.pic = pic;
                        }

                        public long getPrice() {
                            return price;
                        }

                        public void setPrice(long price) {
                            this.price = price;
                        }

                        public long getRenewPrice() {
                            return renewPrice;
                        }

                        public void setRenewPrice(long renewPrice) {
                            this.renewPrice = renewPrice;
                        }

                        public long getStatus() {
                            return status;
                        }

                        public void setStatus(long status) {
                            this.status = status;
                        }

                        public String getTextDesc() {
                            return textDesc;
                        }

                        public void setTextDesc(String textDesc) {
                            this.textDesc = textDesc;
                        }

                        public long getUid() {
                            return uid;
                        }

                        public void setUid(long uid) {
                            this.uid = uid;
                        }

                        public boolean isUsed() {
                            return used;
                        }

                        public void setUsed(boolean used) {
                            this.used = used;
                        }

                        public long getUserNameplateId() {
                            return userNameplateId;
                        }

                        public void setUserNameplateId(long userNameplateId) {
                            this.userNameplateId = userNameplateId;
                        }
                    }
                }
            }

            /**
             * Headwear record belonging directly to the kryptonRankVo user, the same 20 fields as
             * the other headwear classes.
             */
            public static class UserHeadwearBeanXXX implements Serializable {

                private String buyTime;
                private long comeFrom;
                private long days;
                private String effect;
                private long expireDays;
                private String expireTime;
                private long headwearId;
                private String headwearName;
                /**
                 * isSale and used are booleans read through isIsSale and isUsed, defaulting to
                 * false.
                 */
                private boolean isSale;
                private long labelType;
                private String limitDesc;
                private long originalPrice;
                private String pic;
                private long price;
                private String redirectLink;
                private long renewPrice;
                private long status;
                private long timeInterval;
                private long uid;
                private boolean used;

                public String getBuyTime() {
                    return buyTime;
                }

                public void setBuyTime(String buyTime) {
                    this.buyTime = buyTime;
                }

                public long getComeFrom() {
                    return comeFrom;
                }

                public void setComeFrom(long comeFrom) {
                    this.comeFrom = comeFrom;
                }

                public long getDays() {
                    return days;
                }

                public void setDays(long days) {
                    this.days = days;
                }

                public String getEffect() {
                    return effect;
                }

                public void setEffect(String effect) {
                    this.effect = effect;
                }

                public long getExpireDays() {
                    return expireDays;
                }

                public void setExpireDays(long expireDays) {
                    this.expireDays = expireDays;
                }

                public String getExpireTime() {
                    return expireTime;
                }

                public void setExpireTime(String expireTime) {
                    this.expireTime = expireTime;
                }

                public long getHeadwearId() {
                    return headwearId;
                }

                public void setHeadwearId(long headwearId) {
                    this.headwearId = headwearId;
                }

                public String getHeadwearName() {
                    return headwearName;
                }

                public void setHeadwearName(String headwearName) {
                    this.headwearName = headwearName;
                }

                public boolean isIsSale() {
                    return isSale;
                }

                public void setIsSale(boolean isSale) {
                    this.isSale = isSale;
                }

                public long getLabelType() {
                    return labelType;
                }

                public void setLabelType(long labelType) {
                    this.labelType = labelType;
                }

                public String getLimitDesc() {
                    return limitDesc;
                }

                public void setLimitDesc(String limitDesc) {
                    this.limitDesc = limitDesc;
                }

                public long getOriginalPrice() {
                    return originalPrice;
                }

                public void setOriginalPrice(long originalPrice) {
                    this.originalPrice = originalPrice;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public long getPrice() {
                    return price;
                }

                public void setPrice(long price) {
                    this.price = price;
                }

                public String getRedirectLink() {
                    return redirectLink;
                }

                public void setRedirectLink(String redirectLink) {
                    this.redirectLink = redirectLink;
                }

                public long getRenewPrice() {
                    return renewPrice;
                }

                public void setRenewPrice(long renewPrice) {
                    this.renewPrice = renewPrice;
                }

                public long getStatus() {
                    return status;
                }

                public void setStatus(long status) {
                    this.status = status;
                }

                public long getTimeInterval() {
                    return timeInterval;
                }

                public void setTimeInterval(long timeInterval) {
                    this.timeInterval = timeInterval;
                }

                public long getUid() {
                    return uid;
                }

                public void setUid(long uid) {
                    this.uid = uid;
                }

                public boolean isUsed() {
                    return used;
                }

                public void setUsed(boolean used) {
                    this.used = used;
                }
            }

            /**
             * Level record belonging directly to the kryptonRankVo user, the same 24 fields in
             * three groups as the other level classes.
             */
            public static class UserLevelVoBeanXX implements Serializable {

                private long charmAmount;
                private String charmBackground;
                private String charmLarge;
                private String charmLevelGrp;
                private String charmLevelName;
                private long charmLevelSeq;
                private String charmUrl;
                private String charmVggCar;
                private long experAmount;
                private String experBackground;
                private String experLarge;
                private String experLevelGrp;
                private String experLevelName;
                private long experLevelSeq;
                private String experUrl;
                private String experVggCar;
                private long wealthAmount;
                private String wealthBackground;
                private String wealthLevelGrp;
                private String wealthLevelName;
                private long wealthLevelSeq;
                private String wealthUrl;
                private String wealthVggCar;
                /**
                 * Wealth counterpart of charmLarge and experLarge, spelled weathLarge here as in
                 * every level class.
                 */
                private String weathLarge;

                public long getCharmAmount() {
                    return charmAmount;
                }

                public void setCharmAmount(long charmAmount) {
                    this.charmAmount = charmAmount;
                }

                public String getCharmBackground() {
                    return charmBackground;
                }

                public void setCharmBackground(String charmBackground) {
                    this.charmBackground = charmBackground;
                }

                public String getCharmLarge() {
                    return charmLarge;
                }

                public void setCharmLarge(String charmLarge) {
                    this.charmLarge = charmLarge;
                }

                public String getCharmLevelGrp() {
                    return charmLevelGrp;
                }

                public void setCharmLevelGrp(String charmLevelGrp) {
                    this.charmLevelGrp = charmLevelGrp;
                }

                public String getCharmLevelName() {
                    return charmLevelName;
                }

                public void setCharmLevelName(String charmLevelName) {
                    this.charmLevelName = charmLevelName;
                }

                public long getCharmLevelSeq() {
                    return charmLevelSeq;
                }

                public void setCharmLevelSeq(long charmLevelSeq) {
                    this.charmLevelSeq = charmLevelSeq;
                }

                public String getCharmUrl() {
                    return charmUrl;
                }

                public void setCharmUrl(String charmUrl) {
                    this.charmUrl = charmUrl;
                }

                public String getCharmVggCar() {
                    return charmVggCar;
                }

                public void setCharmVggCar(String charmVggCar) {
                    this.charmVggCar = charmVggCar;
                }

                public long getExperAmount() {
                    return experAmount;
                }

                public void setExperAmount(long experAmount) {
                    this.experAmount = experAmount;
                }

                public String getExperBackground() {
                    return experBackground;
                }

                public void setExperBackground(String experBackground) {
                    this.experBackground = experBackground;
                }

                public String getExperLarge() {
                    return experLarge;
                }

                public void setExperLarge(String experLarge) {
                    this.experLarge = experLarge;
                }

                public String getExperLevelGrp() {
                    return experLevelGrp;
                }

                public void setExperLevelGrp(String experLevelGrp) {
                    this.experLevelGrp = experLevelGrp;
                }

                public String getExperLevelName() {
                    return experLevelName;
                }

                public void setExperLevelName(String experLevelName) {
                    this.experLevelName = experLevelName;
                }

                public long getExperLevelSeq() {
                    return experLevelSeq;
                }

                public void setExperLevelSeq(long experLevelSeq) {
                    this.experLevelSeq = experLevelSeq;
                }

                public String getExperUrl() {
                    return experUrl;
                }

                public void setExperUrl(String experUrl) {
                    this.experUrl = experUrl;
                }

                public String getExperVggCar() {
                    return experVggCar;
                }

                public void setExperVggCar(String experVggCar) {
                    this.experVggCar = experVggCar;
                }

                public long getWealthAmount() {
                    return wealthAmount;
                }

                public void setWealthAmount(long wealthAmount) {
                    this.wealthAmount = wealthAmount;
                }

                public String getWealthBackground() {
                    return wealthBackground;
                }

                public void setWealthBackground(String wealthBackground) {
                    this.wealthBackground = wealthBackground;
                }

                public String getWealthLevelGrp() {
                    return wealthLevelGrp;
                }

                public void setWealthLevelGrp(String wealthLevelGrp) {
                    this.wealthLevelGrp = wealthLevelGrp;
                }

                public String getWealthLevelName() {
                    return wealthLevelName;
                }

                public void setWealthLevelName(String wealthLevelName) {
                    this.wealthLevelName = wealthLevelName;
                }

                public long getWealthLevelSeq() {
                    return wealthLevelSeq;
                }

                public void setWealthLevelSeq(long wealthLevelSeq) {
                    this.wealthLevelSeq = wealthLevelSeq;
                }

                public String getWealthUrl() {
                    return wealthUrl;
                }

                public void setWealthUrl(String wealthUrl) {
                    this.wealthUrl = wealthUrl;
                }

                public String getWealthVggCar() {
                    return wealthVggCar;
                }

                public void setWealthVggCar(String wealthVggCar) {
                    this.wealthVggCar = wealthVggCar;
                }

                public String getWeathLarge() {
                    return weathLarge;
                }

                public void setWeathLarge(String weathLarge) {
                    this.weathLarge = weathLarge;
                }
            }

            /**
             * Name plate belonging directly to the kryptonRankVo user, 16 fields with no status,
             * matching the root's plate rather than UserNamePlateBeanX nested in its own family
             * leader.
             */
            public static class UserNamePlateBeanXX implements Serializable {

                private String buyTime;
                private long comeFrom;
                private long days;
                private boolean existAudit;
                private long expireDays;
                private String expireTime;
                private boolean isSale;
                private String namePlateName;
                private long nameplateId;
                private String pic;
                private long price;
                private long renewPrice;
                private String textDesc;
                private long uid;
                private boolean used;
                private long userNameplateId;

                public String getBuyTime() {
                    return buyTime;
                }

                public void setBuyTime(String buyTime) {
                    this.buyTime = buyTime;
                }

                public long getComeFrom() {
                    return comeFrom;
                }

                public void setComeFrom(long comeFrom) {
                    this.comeFrom = comeFrom;
                }

                public long getDays() {
                    return days;
                }

                public void setDays(long days) {
                    this.days = days;
                }

                public boolean isExistAudit() {
                    return existAudit;
                }

                public void setExistAudit(boolean existAudit) {
                    this.existAudit = existAudit;
                }

                public long getExpireDays() {
                    return expireDays;
                }

                public void setExpireDays(long expireDays) {
                    this.expireDays = expireDays;
                }

                public String getExpireTime() {
                    return expireTime;
                }

                public void setExpireTime(String expireTime) {
                    this.expireTime = expireTime;
                }

                public boolean isIsSale() {
                    return isSale;
                }

                public void setIsSale(boolean isSale) {
                    this.isSale = isSale;
                }

                public String getNamePlateName() {
                    return namePlateName;
                }

                public void setNamePlateName(String namePlateName) {
                    this.namePlateName = namePlateName;
                }

                public long getNameplateId() {
                    return nameplateId;
                }

                public void setNameplateId(long nameplateId) {
                    this.nameplateId = nameplateId;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public long getPrice() {
                    return price;
                }

                public void setPrice(long price) {
                    this.price = price;
                }

                public long getRenewPrice() {
                    return renewPrice;
                }

                public void setRenewPrice(long renewPrice) {
                    this.renewPrice = renewPrice;
                }

                public String getTextDesc() {
                    return textDesc;
                }

                public void setTextDesc(String textDesc) {
                    this.textDesc = textDesc;
                }

                public long getUid() {
                    return uid;
                }

                public void setUid(long uid) {
                    this.uid = uid;
                }

                public boolean isUsed() {
                    return used;
                }

                public void setUsed(boolean used) {
                    this.used = used;
                }

                public long getUserNameplateId() {
                    return userNameplateId;
                }

                public void setUserNameplateId(long userNameplateId) {
                    this.userNameplateId = userNameplateId;
                }
            }
        }

        /**
         * One red packet entry in a room's list, five fields: a String id, a long room uid, a
         * sender record, text and a long type. Because the id is a String and roomUid a long,
         * matching packets to one another uses equals, while matching a packet to a room compares
         * longs with ==.
         */
        public static class RedPacketListBean implements Serializable {

            private String redPacketId;
            private long roomUid;
            /**
             * Null until set; the sender's subtree repeats the KryptonRankVoBean shape with a
             * fourth set of nested classes, so a sender cannot be stored where a KryptonRankVoBean
             * is expected.
             */
            private SenderBean sender;
            private String text;
            /**
             * A long stored as given; no list of type values is declared here, so callers decide
             * what each number means.
             */
            private long type;

            public String getRedPacketId() {
                return redPacketId;
            }

            public void setRedPacketId(String redPacketId) {
                this.redPacketId = redPacketId;
            }

            public long getRoomUid() {
                return roomUid;
            }

            public void setRoomUid(long roomUid) {
                this.roomUid = roomUid;
            }

            public SenderBean getSender() {
                return sender;
            }

            public void setSender(SenderBean sender) {
                this.sender = sender;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public long getType() {
                return type;
            }

            public void setType(long type) {
                this.type = type;
            }

            /**
             * Sender of a red packet, with the same 14 fields as KryptonRankVoBean and likewise
             * lacking focusStatus, onlineType, remark, specialLike and userInRoom. Having no
             * userInRoom, a sender never leads to another room or packet list, so the tree ends
             * below this level.
             */
            public static class SenderBean implements Serializable {

                private long anchorRoomUid;
                private String avatar;
                private String birth;
                private long erbanNo;
                private FamilyInfoBeanXX familyInfo;
                private long gender;
                private long isFollowInRoom;
                private String nick;
                private long uid;
                private String userDesc;
                /**
                 * The sender's own headwear, level and name plate types are UserHeadwearBeanXXXXX,
                 * UserLevelVoBeanXXXX and UserNamePlateBeanXXXX, each declared as a direct member
                 * of SenderBean.
                 */
                private UserHeadwearBeanXXXXX userHeadwear;
                private UserLevelVoBeanXXXX userLevelVo;
                private UserNamePlateBeanXXXX userNamePlate;
                private String userTitle;

                public long getAnchorRoomUid() {
                    return anchorRoomUid;
                }

                public void setAnchorRoomUid(long anchorRoomUid) {
                    this.anchorRoomUid = anchorRoomUid;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getBirth() {
                    return birth;
                }

                public void setBirth(String birth) {
                    this.birth = birth;
                }

                public long getErbanNo() {
                    return erbanNo;
                }

                public void setErbanNo(long erbanNo) {
                    this.erbanNo = erbanNo;
                }

                public FamilyInfoBeanXX getFamilyInfo() {
                    return familyInfo;
                }

                public void setFamilyInfo(FamilyInfoBeanXX familyInfo) {
                    this.familyInfo = familyInfo;
                }

                public long getGender() {
                    return gender;
                }

                public void setGender(long gender) {
                    this.gender = gender;
                }

                public long getIsFollowInRoom() {
                    return isFollowInRoom;
                }

                public void setIsFollowInRoom(long isFollowInRoom) {
                    this.isFollowInRoom = isFollowInRoom;
                }

                public String getNick() {
                    return nick;
                }

                public void setNick(String nick) {
                    this.nick = nick;
                }

                public long getUid() {
                    return uid;
                }

                public void setUid(long uid) {
                    this.uid = uid;
                }

                public String getUserDesc() {
                    return userDesc;
                }

                public void setUserDesc(String userDesc) {
                    this.userDesc = userDesc;
                }

                public UserHeadwearBeanXXXXX getUserHeadwear() {
                    return userHeadwear;
                }

                public void setUserHeadwear(UserHeadwearBeanXXXXX userHeadwear) {
                    this.userHeadwear = userHeadwear;
                }

                public UserLevelVoBeanXXXX getUserLevelVo() {
                    return userLevelVo;
                }

                public void setUserLevelVo(UserLevelVoBeanXXXX userLevelVo) {
                    this.userLevelVo = userLevelVo;
                }

                public UserNamePlateBeanXXXX getUserNamePlate() {
                    return userNamePlate;
                }

                public void setUserNamePlate(UserNamePlateBeanXXXX userNamePlate) {
                    this.userNamePlate = userNamePlate;
                }

                public String getUserTitle() {
                    return userTitle;
                }

                public void setUserTitle(String userTitle) {
                    this.userTitle = userTitle;
                }

                /**
                 * Family record of a red packet sender, the same 17 fields as FamilyInfoBean but
                 * declared after its one-line accessors. Java resolves field names across the
                 * whole class body, so that order changes nothing at run time, and Java
                 * serialization matches fields by name, not by declaration position.
                 */
                public static class FamilyInfoBeanXX implements Serializable {
                    public String getCreateTime() {return createTime;}

                    public void setCreateTime(String createTime) {this.createTime = createTime;}

                    public long getCurrentMemberCount() {return currentMemberCount;}

                    public void setCurrentMemberCount(long currentMemberCount) {this.currentMemberCount = currentMemberCount;}

                    public String getFamilyAnnouncement() {return familyAnnouncement;}

                    public void setFamilyAnnouncement(String familyAnnouncement) {this.familyAnnouncement = familyAnnouncement;}

                    public long getFamilyExperience() {return familyExperience;}

                    public void setFamilyExperience(long familyExperience) {this.familyExperience = familyExperience;}

                    public long getFamilyId() {return familyId;}

                    public void setFamilyId(long familyId) {this.familyId = familyId;}

                    public String getFamilyIntro() {return familyIntro;}

                    public void setFamilyIntro(String familyIntro) {this.familyIntro = familyIntro;}

                    public FamilyLevelBeanXX getFamilyLevel() {return familyLevel;}

                    public void setFamilyLevel(FamilyLevelBeanXX familyLevel) {this.familyLevel = familyLevel;}

                    public String getFamilyName() {return familyName;}

                    public void setFamilyName(String familyName) {this.familyName = familyName;}

                    public long getFamilyStatus() {return familyStatus;}

                    public void setFamilyStatus(long familyStatus) {this.familyStatus = familyStatus;}

                    public String getIcon() {return icon;}

                    public void setIcon(String icon) {this.icon = icon;}

                    public LeaderBeanXX getLeader() {return leader;}

                    public void setLeader(LeaderBeanXX leader) {this.leader = leader;}

                    public long getLeaderUid() {return leaderUid;}

                    public void setLeaderUid(long leaderUid) {this.leaderUid = leaderUid;}

                    public String getTid() {return tid;}

                    public void setTid(String tid) {this.tid = tid;}

                    public String getUpdateTime() {return updateTime;}

                    public void setUpdateTime(String updateTime) {this.updateTime = updateTime;}

                    public long getVerifyType() {return verifyType;}

                    public void setVerifyType(long verifyType) {this.verifyType = verifyType;}

                    public List<String> getManagerUids() {return managerUids;}

                    public void setManagerUids(List<String> managerUids) {this.managerUids = managerUids;}

                    public List<String> getTop3() {return top3;}

                    public void setTop3(List<String> top3) {this.top3 = top3;}

                    /**
                     * Same rules as FamilyInfoBean apply: String times, String manager ids, an
                     * unbounded top3 list, and leaderUid not tied to leader.getUid().
                     */
                    private String createTime;
                    private long currentMemberCount;
                    private String familyAnnouncement;
                    private long familyExperience;
                    private long familyId;
                    private String familyIntro;
                    private FamilyLevelBeanXX familyLevel;
                    private String familyName;
                    private long familyStatus;
                    private String icon;
                    private LeaderBeanXX leader;
                    private long leaderUid;
                    private List<String> managerUids;
                    private String tid;
                    private List<String> top3;
                    private String updateTime;
                    private long verifyType;

                    /**
                     * Level record of a sender's family, the same ten fields as FamilyLevelBean,
                     * again with fields declared after the accessors.
                     */
                    public static class FamilyLevelBeanXX implements Serializable {
                        public long getAmount() {return amount;}

                        public void setAmount(long amount) {this.amount = amount;}

                        public String getBackgroundUrl() {return backgroundUrl;}

                        public void setBackgroundUrl(String backgroundUrl) {this.backgroundUrl = backgroundUrl;}

                        public String getCreateTime() {return createTime;}

                        public void setCreateTime(String createTime) {this.createTime = createTime;}

                        public String getHeaddressUrl() {return headdressUrl;}

                        public void setHeaddressUrl(String headdressUrl) {this.headdressUrl = headdressUrl;}

                        public long getId() {return id;}

                        public void setId(long id) {this.id = id;}

                        public String getLevelName() {return levelName;}

                        public void setLevelName(String levelName) {this.levelName = levelName;}

                        public long getLevelSeq() {return levelSeq;}

                        public void setLevelSeq(long levelSeq) {this.levelSeq = levelSeq;}

                        public long getMemberLimit() {return memberLimit;}

                        public void setMemberLimit(long memberLimit) {this.memberLimit = memberLimit;}

                        public String getRankUrl() {return rankUrl;}

                        public void setRankUrl(String rankUrl) {this.rankUrl = rankUrl;}

                        public long getStatus() {return status;}

                        public void setStatus(long status) {this.status = status;}

                        private long amount;
                        private String backgroundUrl;
                        private String createTime;
                        private String headdressUrl;
                        private long id;
                        private String levelName;
                        private long levelSeq;
                        private long memberLimit;
                        private String rankUrl;
                        private long status;
                    }

                    /**
                     * Leader record under a sender's family, the same 51 fields as LeaderBean; its
                     * full type name is
                     * MsgAttentionBean.UserInRoomBean.RedPacketListBean.SenderBean.FamilyInfoBeanXX.LeaderBeanXX,
                     * which code outside this file must spell out or import. Its eight nested
                     * classes carry the suffixes XX, XXX or XXXX, not in step with one another.
                     */
                    public static class LeaderBeanXX implements Serializable {
                        public long getAnchorRoomUid() {return anchorRoomUid;}

                        public void setAnchorRoomUid(long anchorRoomUid) {this.anchorRoomUid = anchorRoomUid;}

                        public String getAvatar() {return avatar;}

                        public void setAvatar(String avatar) {this.avatar = avatar;}

                        public long getBindType() {return bindType;}

                        public void setBindType(long bindType) {this.bindType = bindType;}

                        public String getBirth() {return birth;}

                        public void setBirth(String birth) {this.birth = birth;}

                        public String getCardBorder() {return cardBorder;}

                        public void setCardBorder(String cardBorder) {this.cardBorder = cardBorder;}

                        public CarportBeanXX getCarport() {return carport;}

                        public void setCarport(CarportBeanXX carport) {this.carport = carport;}

                        public long getDefUser() {return defUser;}

                        public void setDefUser(long defUser) {this.defUser = defUser;}

                        public long getEmotion() {return emotion;}

                        public void setEmotion(long emotion) {this.emotion = emotion;}

                        public String getEntryEffect() {return entryEffect;}

                        public void setEntryEffect(String entryEffect) {this.entryEffect = entryEffect;}

                        public long getErbanNo() {return erbanNo;}

                        public void setErbanNo(long erbanNo) {this.erbanNo = erbanNo;}

                        public FamilyMemberBeanXX getFamilyMember() {return familyMember;}

                        public void setFamilyMember(FamilyMemberBeanXX familyMember) {this.familyMember = familyMember;}

                        public long getFansNum() {return fansNum;}

                        public void setFansNum(long fansNum) {this.fansNum = fansNum;}

                        public long getFollowNum() {return followNum;}

                        public void setFollowNum(long followNum) {this.followNum = followNum;}

                        public long getGender() {return gender;}

                        public void setGender(long gender) {this.gender = gender;}

                        public boolean isHasPrettyErbanNo() {return hasPrettyErbanNo;}

                        public void setHasPrettyErbanNo(boolean hasPrettyErbanNo) {this.hasPrettyErbanNo = hasPrettyErbanNo;}

                        public boolean isHasRegPacket() {return hasRegPacket;}

                        public void setHasRegPacket(boolean hasRegPacket) {this.hasRegPacket = hasRegPacket;}

                        public long getHasValuePack() {return hasValuePack;}

                        public void setHasValuePack(long hasValuePack) {this.hasValuePack = hasValuePack;}

                        public String getInvitationCode() {return invitationCode;}

                        public void setInvitationCode(String invitationCode) {this.invitationCode = invitationCode;}

                        public long getInviterUid() {return inviterUid;}

                        public void setInviterUid(long inviterUid) {this.inviterUid = inviterUid;}

                        public boolean isIsBindAlipay() {return isBindAlipay;}

                        public void setIsBindAlipay(boolean isBindAlipay) {this.isBindAlipay = isBindAlipay;}

                        public boolean isIsBindPasswd() {return isBindPasswd;}

                        public void setIsBindPasswd(boolean isBindPasswd) {this.isBindPasswd = isBindPasswd;}

                        public boolean isIsBindPaymentPwd() {return isBindPaymentPwd;}

                        public void setIsBindPaymentPwd(boolean isBindPaymentPwd) {this.isBindPaymentPwd = isBindPaymentPwd;}

                        public boolean isIsBindPhone() {return isBindPhone;}

                        public void setIsBindPhone(boolean isBindPhone) {this.isBindPhone = isBindPhone;}

                        public boolean isIsBindSecurityPwd() {return isBindSecurityPwd;}

                        public void setIsBindSecurityPwd(boolean isBindSecurityPwd) {this.isBindSecurityPwd = isBindSecurityPwd;}

                        public boolean isIsCashWhite() {return isCashWhite;}

                        public void setIsCashWhite(boolean isCashWhite) {this.isCashWhite = isCashWhite;}

                        public boolean isIsCertified() {return isCertified;}

                        public void setIsCertified(boolean isCertified) {this.isCertified = isCertified;}

                        public long getIsFollowInRoom() {return isFollowInRoom;}

                        public void setIsFollowInRoom(long isFollowInRoom) {this.isFollowInRoom = isFollowInRoom;}

                        public long getIsPubBirth() {return isPubBirth;}

                        public void setIsPubBirth(long isPubBirth) {this.isPubBirth = isPubBirth;}

                        public long getLikedCount() {return likedCount;}

                        public void setLikedCount(long likedCount) {this.likedCount = likedCount;}

                        public boolean isNewUser() {return newUser;}

                        public void setNewUser(boolean newUser) {this.newUser = newUser;}

                        public String getNick() {return nick;}

                        public void setNick(String nick) {this.nick = nick;}

                        public long getOperType() {return operType;}

                        public void setOperType(long operType) {this.operType = operType;}

                        public long getOrderGrabStatus() {return orderGrabStatus;}

                        public void setOrderGrabStatus(long orderGrabStatus) {this.orderGrabStatus = orderGrabStatus;}

                        public String getPersonLabelIds() {return personLabelIds;}

                        public void setPersonLabelIds(String personLabelIds) {this.personLabelIds = personLabelIds;}

                        public String getPhone() {return phone;}

                        public void setPhone(String phone) {this.phone = phone;}

                        public String getRegion() {return region;}

                        public void setRegion(String region) {this.region = region;}

                        public long getSecurityMode() {return securityMode;}

                        public void setSecurityMode(long securityMode) {this.securityMode = securityMode;}

                        public long getStar() {return star;}

                        public void setStar(long star) {this.star = star;}

                        public long getUid() {return uid;}

                        public void setUid(long uid) {this.uid = uid;}

                        public boolean isUnfreezeTransfer() {return unfreezeTransfer;}

                        public void setUnfreezeTransfer(boolean unfreezeTransfer) {this.unfreezeTransfer = unfreezeTransfer;}

                        public UserBubbleVoBeanXX getUserBubbleVo() {return userBubbleVo;}

                        public void setUserBubbleVo(UserBubbleVoBeanXX userBubbleVo) {this.userBubbleVo = userBubbleVo;}

                        public String getUserDesc() {return userDesc;}

                        public void setUserDesc(String userDesc) {this.userDesc = userDesc;}

                        public UserHeadwearBeanXXXX getUserHeadwear() {return userHeadwear;}

                        public void setUserHeadwear(UserHeadwearBeanXXXX userHeadwear) {this.userHeadwear = userHeadwear;}

                        public UserLevelVoBeanXXX getUserLevelVo() {return userLevelVo;}

                        public void setUserLevelVo(UserLevelVoBeanXXX userLevelVo) {this.userLevelVo = userLevelVo;}

                        public UserNamePlateBeanXXX getUserNamePlate() {return userNamePlate;}

                        public void setUserNamePlate(UserNamePlateBeanXXX userNamePlate) {this.userNamePlate = userNamePlate;}

                        public String getUserTitle() {return userTitle;}

                        public void setUserTitle(String userTitle) {this.userTitle = userTitle;}

                        public String getUserVoice() {return userVoice;}

                        public void setUserVoice(String userVoice) {this.userVoice = userVoice;}

                        public long getVoiceDura() {return voiceDura;}

                        public void setVoiceDura(long voiceDura) {this.voiceDura = voiceDura;}

                        public List<PrivatePhotoBeanXX> getPrivatePhoto() {return privatePhoto;}

                        public void setPrivatePhoto(List<PrivatePhotoBeanXX> privatePhoto) {this.privatePhoto = privatePhoto;}

                        public List<UserRankListBeanXX> getUserRankList() {return userRankList;}

                        public void setUserRankList(List<UserRankListBeanXX> userRankList) {this.userRankList = userRankList;}

                        public List<String> getUserTagList() {return userTagList;}

                        public void setUserTagList(List<String> userTagList) {this.userTagList = userTagList;}

                        /**
                         * Fields follow the accessors here; as everywhere in the file, the longs
                         * default to 0, the booleans to false and the Strings, objects and lists
                         * to null.
                         */
                        private long anchorRoomUid;
                        private String avatar;
                        private long bindType;
                        private String birth;
                        private String cardBorder;
                        private CarportBeanXX carport;
                        private long defUser;
                        private long emotion;
                        private String entryEffect;
                        private long erbanNo;
                        private FamilyMemberBeanXX familyMember;
                        private long fansNum;
                        private long followNum;
                        private long gender;
                        private boolean hasPrettyErbanNo;
                        private boolean hasRegPacket;
                        /**
                         * hasValuePack is a long among boolean has- fields, read through
                         * getHasValuePack.
                         */
                        private long hasValuePack;
                        private String invitationCode;
                        private long inviterUid;
                        /**
                         * These is-prefixed booleans yield getters such as isIsBindAlipay, as in
                         * LeaderBean.
                         */
                        private boolean isBindAlipay;
                        private boolean isBindPasswd;
                        private boolean isBindPaymentPwd;
                        private boolean isBindPhone;
                        private boolean isBindSecurityPwd;
                        private boolean isCashWhite;
                        private boolean isCertified;
                        /**
                         * isFollowInRoom and isPubBirth are longs with get-style accessors, not
                         * booleans.
                         */
                        private long isFollowInRoom;
                        private long isPubBirth;
                        private long likedCount;
                        private boolean newUser;
                        private String nick;
                        private long operType;
                        private long orderGrabStatus;
                        private String personLabelIds;
                        private String phone;
                        private String region;
                        private long securityMode;
                        private long star;
                        private long uid;
                        private boolean unfreezeTransfer;
                        private UserBubbleVoBeanXX userBubbleVo;
                        private String userDesc;
                        private UserHeadwearBeanXXXX userHeadwear;
                        private UserLevelVoBeanXXX userLevelVo;
                        private UserNamePlateBeanXXX userNamePlate;
                        private String userTitle;
                        private String userVoice;
                        private long voiceDura;
                        /**
                         * The three lists start null, and their getters return the stored list
                         * itself rather than a copy.
                         */
                        private List<PrivatePhotoBeanXX> privatePhoto;
                        private List<UserRankListBeanXX> userRankList;
                        private List<String> userTagList;

                        /**
                         * Carport record for a LeaderBeanXX, the same 13 fields as CarportBean,
                         * with expiry held both as the long expireDate and the String expireTime.
                         */
                        public static class CarportBeanXX implements Serializable {

                            private long days;
                            private String effect;
                            private long expireDate;
                            private String expireTime;
                            private long id;
                            private boolean isGive;
                            private String name;
                            private String pic;
                            private long price;
                            private long renewPrice;
                            private long status;
                            private long updateTime;
                            private long using;

                            public long getDays() {return days;}

                            public void setDays(long days) {this.days = days;}

                            public String getEffect() {return effect;}

                            public void setEffect(String effect) {this.effect = effect;}

                            public long getExpireDate() {return expireDate;}

                            public void setExpireDate(long expireDate) {this.expireDate = expireDate;}

                            public String getExpireTime() {return expireTime;}

                            public void setExpireTime(String expireTime) {this.expireTime = expireTime;}

                            public long getId() {return id;}

                            public void setId(long id) {this.id = id;}

                            public boolean isIsGive() {return isGive;}

                            public void setIsGive(boolean isGive) {this.isGive = isGive;}

                            public String getName() {return name;}

                            public void setName(String name) {this.name = name;}

                            public String getPic() {return pic;}

                            public void setPic(String pic) {this.pic = pic;}

                            public long getPrice() {return price;}

                            public void setPrice(long price) {this.price = price;}

                            public long getRenewPrice() {return renewPrice;}

                            public void setRenewPrice(long renewPrice) {this.renewPrice = renewPrice;}

                            public long getStatus() {return status;}

                            public void setStatus(long status) {this.status = status;}

                            public long getUpdateTime() {return updateTime;}

                            public void setUpdateTime(long updateTime) {this.updateTime = updateTime;}

                            public long getUsing() {return using;}

                            public void setUsing(long using) {this.using = using;}
                        }

                        /**
                         * Bubble record for a LeaderBeanXX, the same four fields as
                         * UserBubbleVoBean.
                         */
                        public static class UserBubbleVoBeanXX implements Serializable {

                            private long bubbleId;
                            private String effect;
                            private String name;
                            private String pic;

                            public long getBubbleId() {return bubbleId;}

                            public void setBubbleId(long bubbleId) {this.bubbleId = bubbleId;}

                            public String getEffect() {return effect;}

                            public void setEffect(String effect) {this.effect = effect;}

                            public String getName() {return name;}

                            public void setName(String name) {this.name = name;}

                            public String getPic() {return pic;}

                            public void setPic(String pic) {this.pic = pic;}
                        }

                        /**
                         * Membership entry for a LeaderBeanXX, the same ten fields as
                         * FamilyMemberBean, declared after the accessors; isInFamily reads through
                         * isIsInFamily.
                         */
                        public static class FamilyMemberBeanXX implements Serializable {
                            public String getCreateTime() {return createTime;}

                            public void setCreateTime(String createTime) {this.createTime = createTime;}

                            public long getFamilyId() {return familyId;}

                            public void setFamilyId(long familyId) {this.familyId = familyId;}

                            public long getFamilyPosition() {return familyPosition;}

                            public void setFamilyPosition(long familyPosition) {this.familyPosition = familyPosition;}

                            public long getId() {return id;}

                            public void setId(long id) {this.id = id;}

                            public boolean isIsInFamily() {return isInFamily;}

                            public void setIsInFamily(boolean isInFamily) {this.isInFamily = isInFamily;}

                            public String getQuitTime() {return quitTime;}

                            public void setQuitTime(String quitTime) {this.quitTime = quitTime;}

                            public long getRemainingDedication() {return remainingDedication;}

                            public void setRemainingDedication(long remainingDedication) {this.remainingDedication = remainingDedication;}

                            public String getTid() {return tid;}

                            public void setTid(String tid) {this.tid = tid;}

                            public long getUid() {return uid;}

                            public void setUid(long uid) {this.uid = uid;}

                            public long getUsedDedication() {return usedDedication;}

                            public void setUsedDedication(long usedDedication) {this.usedDedication = usedDedication;}

                            private String createTime;
                            private long familyId;
                            private long familyPosition;
                            private long id;
                            private boolean isInFamily;
                            private String quitTime;
                            private long remainingDedication;
                            private String tid;
                            private long uid;
                            private long usedDedication;
                        }

                        /**
                         * Name plate for a LeaderBeanXX with 17 fields, including the status field
                         * that the root's and KryptonRankVoBean's plates lack.
                         */
                        public static class UserNamePlateBeanXXX implements Serializable {

                            private String buyTime;
                            private long comeFrom;
                            private long days;
                            private boolean existAudit;
                            private long expireDays;
                            private String expireTime;
                            private boolean isSale;
                            private String namePlateName;
                            private long nameplateId;
                            private String pic;
                            private long price;
                            private long renewPrice;
                            /**
                             * The extra status field of this plate, a long that reads 0 until set
                             * and has no allowed values declared.
                             */
                            private long status;
                            private String textDesc;
                            private long uid;
                            private boolean used;
                            private long userNameplateId;

                            public String getBuyTime() {return buyTime;}

                            public void setBuyTime(String buyTime) {this.buyTime = buyTime;}

                            public long getComeFrom() {return comeFrom;}

                            public void setComeFrom(long comeFrom) {this.comeFrom = comeFrom;}

                            public long getDays() {return days;}

                            public void setDays(long days) {this.days = days;}

                            public boolean isExistAudit() {return existAudit;}

                            public void setExistAudit(boolean existAudit) {this.existAudit = existAudit;}

                            public long getExpireDays() {return expireDays;}

                            public void setExpireDays(long expireDays) {this.expireDays = expireDays;}

                            public String getExpireTime() {return expireTime;}

                            public void setExpireTime(String expireTime) {this.expireTime = expireTime;}

                            public boolean isIsSale() {return isSale;}

                            public void setIsSale(boolean isSale) {this.isSale = isSale;}

                            public String getNamePlateName() {return namePlateName;}

                            public void setNamePlateName(String namePlateName) {this.namePlateName = namePlateName;}

                            public long getNameplateId() {return nameplateId;}

                            public void setNameplateId(long nameplateId) {this.nameplateId = nameplateId;}

                            public String getPic() {return pic;}

                            public void setPic(String pic) {this.pic = pic;}

                            public long getPrice() {return price;}

                            public void setPrice(long price) {this.price = price;}

                            public long getRenewPrice() {return renewPrice;}

                            public void setRenewPrice(long renewPrice) {this.renewPrice = renewPrice;}

                            public long getStatus() {return status;}

                            public void setStatus(long status) {this.status = status;}

                            public String getTextDesc() {return textDesc;}

                            public void setTextDesc(String textDesc) {this.textDesc = textDesc;}

                            public long getUid() {return uid;}

                            public void setUid(long uid) {this.uid = uid;}

                            public boolean isUsed() {return used;}

                            public void setUsed(boolean used) {this.used = used;}

                            public long getUserNameplateId() {return userNameplateId;}

                            public void setUserNameplateId(long userNameplateId) {this.userNameplateId = userNameplateId;}
                        }

                        /**
                         * Level record for a LeaderBeanXX, the same 24 fields in three groups as
                         * the other level classes, with the fields after the accessors.
                         */
                        public static class UserLevelVoBeanXXX implements Serializable {
                            public long getCharmAmount() {
                                return charmAmount;
                            }

                            public void setCharmAmount(long charmAmount) {
                                this.charmAmount = charmAmount;
                            }

                            public String getCharmBackground() {
                                return charmBackground;
                            }

                            public void setCharmBackground(String charmBackground) {
                                this.charmBackground = charmBackground;
                            }

                            public String getCharmLarge() {
                                return charmLarge;
                            }

                            public void setCharmLarge(String charmLarge) {
                                this.charmLarge = charmLarge;
                            }

                            public String getCharmLevelGrp() {
                                return charmLevelGrp;
                            }

                            public void setCharmLevelGrp(String charmLevelGrp) {
                                this.charmLevelGrp = charmLevelGrp;
                            }

                            public String getCharmLevelName() {
                                return charmLevelName;
                            }

                            public void setCharmLevelName(String charmLevelName) {
                                this.charmLevelName = charmLevelName;
                            }

                            public long getCharmLevelSeq() {
                                return charmLevelSeq;
                            }

                            public void setCharmLevelSeq(long charmLevelSeq) {
                                this.charmLevelSeq = charmLevelSeq;
                            }

                            public String getCharmUrl() {
                                return charmUrl;
                            }

                            public void setCharmUrl(String charmUrl) {
                                this.charmUrl = charmUrl;
                            }

                            public String getCharmVggCar() {
                                return charmVggCar;
                            }

                            public void setCharmVggCar(String charmVggCar) {
                                this.charmVggCar = charmVggCar;
                            }

                            public long getExperAmount() {
                                return experAmount;
                            }

                            public void setExperAmount(long experAmount) {
                                this.experAmount = experAmount;
                            }

                            public String getExperBackground() {
                                return experBackground;
                            }

                            public void setExperBackground(String experBackground) {
                                this.experBackground = experBackground;
                            }

                            public String getExperLarge() {
                                return experLarge;
                            }

                            public void setExperLarge(String experLarge) {
                                this.experLarge = experLarge;
                            }

                            public String getExperLevelGrp() {
                                return experLevelGrp;
                            }

                            public void setExperLevelGrp(String experLevelGrp) {
                                this.experLevelGrp = experLevelGrp;
                            }

                            public String getExperLevelName() {
                                return experLevelName;
                            }

                            public void setExperLevelName(String experLevelName) {
                                this.experLevelName = experLevelName;
                            }

                            public long getExperLevelSeq() {
                                return experLevelSeq;
                            }

                            public void setExperLevelSeq(long experLevelSeq) {
                                this.experLevelSeq = experLevelSeq;
                            }

                            public String getExperUrl() {
                                return experUrl;
                            }

                            public void setExperUrl(String experUrl) {
                                this.experUrl = experUrl;
                            }

                            public String getExperVggCar() {
                                return experVggCar;
                            }

                            public void setExperVggCar(String experVggCar) {
                                this.experVggCar = experVggCar;
                            }

                            public long getWealthAmount() {
                                return wealthAmount;
                            }

                            public void setWealthAmount(long wealthAmount) {
                                this.wealthAmount = wealthAmount;
                            }

                            public String getWealthBackground() {
                                return wealthBackground;
                            }

                            public void setWealthBackground(String wealthBackground) {
                                this.wealthBackground = wealthBackground;
                            }

                            public String getWealthLevelGrp() {
                                return wealthLevelGrp;
                            }

                            public void setWealthLevelGrp(String wealthLevelGrp) {
                                this.wealthLevelGrp = wealthLevelGrp;
                            }

                            public String getWealthLevelName() {
                                return wealthLevelName;
                            }

                            public void setWealthLevelName(String wealthLevelName) {
                                this.wealthLevelName = wealthLevelName;
                            }

                            public long getWealthLevelSeq() {
                                return wealthLevelSeq;
                            }

                            public void setWealthLevelSeq(long wealthLevelSeq) {
                                this.wealthLevelSeq = wealthLevelSeq;
                            }

                            public String getWealthUrl() {
                                return wealthUrl;
                            }

                            public void setWealthUrl(String wealthUrl) {
                                this.wealthUrl = wealthUrl;
                            }

                            public String getWealthVggCar() {
                                return wealthVggCar;
                            }

                            public void setWealthVggCar(String wealthVggCar) {
                                this.wealthVggCar = wealthVggCar;
                            }

                            public String getWeathLarge() {
                                return weathLarge;
                            }

                            public void setWeathLarge(String weathLarge) {
                                this.weathLarge = weathLarge;
                            }

                            private long charmAmount;
                            private String charmBackground;
                            private String charmLarge;
                            private String charmLevelGrp;
                            private String charmLevelName;
                            private long charmLevelSeq;
                            private String charmUrl;
                            private String charmVggCar;
                            private long experAmount;
                            private String experBackground;
                            private String experLarge;
                            private String experLevelGrp;
                            private String experLevelName;
                            private long experLevelSeq;
                            private String experUrl;
                            private String experVggCar;
                            private long wealthAmount;
                            private String wealthBackground;
                            private String wealthLevelGrp;
                            private String wealthLevelName;
                            private long wealthLevelSeq;
                            private String wealthUrl;
                            private String wealthVggCar;
                            /**
                             * Wealth counterpart of charmLarge, spelled weathLarge here as in
                             * every level class.
                             */
                            private String weathLarge;
                        }

                        /**
                         * Rank entry for a LeaderBeanXX, the same 15 fields as UserRankListBean;
                         * hide reads through isHide and defaults to false.
                         */
                        public static class UserRankListBeanXX implements Serializable {
                            public String getAvatar() {return avatar;}

                            public void setAvatar(String avatar) {this.avatar = avatar;}

                            public String getBadge() {return badge;}

                            public void setBadge(String badge) {this.badge = badge;}

                            public long getCharmSeq() {return charmSeq;}

                            public void setCharmSeq(long charmSeq) {this.charmSeq = charmSeq;}

                            public String getCharmUrl() {return charmUrl;}

                            public void setCharmUrl(String charmUrl) {this.charmUrl = charmUrl;}

                            public long getErbanNo() {return erbanNo;}

                            public void setErbanNo(long erbanNo) {this.erbanNo = erbanNo;}

                            public long getExperSeq() {return experSeq;}

                            public void setExperSeq(long experSeq) {this.experSeq = experSeq;}

                            public String getExperUrl() {return experUrl;}

                            public void setExperUrl(String experUrl) {this.experUrl = experUrl;}

                            public long getGender() {return gender;}

                            public void setGender(long gender) {this.gender = gender;}

                            public long getGoldAmount() {return goldAmount;}

                            public void setGoldAmount(long goldAmount) {this.goldAmount = goldAmount;}

                            public boolean isHide() {return hide;}

                            public void setHide(boolean hide) {this.hide = hide;}

                            public String getMicDecorate() {return micDecorate;}

                            public void setMicDecorate(String micDecorate) {this.micDecorate = micDecorate;}

                            public String getNick() {return nick;}

                            public void setNick(String nick) {this.nick = nick;}

                            public long getRanking() {return ranking;}

                            public void setRanking(long ranking) {this.ranking = ranking;}

                            public String getRankingType() {return rankingType;}

                            public void setRankingType(String rankingType) {this.rankingType = rankingType;}

                            public long getUid() {return uid;}

                            public void setUid(long uid) {this.uid = uid;}

                            private String avatar;
                            private String badge;
                            private long charmSeq;
                            private String charmUrl;
                            private long erbanNo;
                            private long experSeq;
                            private String experUrl;
                            private long gender;
                            private long goldAmount;
                            private boolean hide;
                            private String micDecorate;
                            private String nick;
                            private long ranking;
                            private String rankingType;
                            private long uid;
                        }

                        /**
                         * Photo entry for a LeaderBeanXX, the same four fields as
                         * PrivatePhotoBean.
                         */
                        public static class PrivatePhotoBeanXX implements Serializable {

                            private String createTime;
                            private String photoUrl;
                            private long pid;
                            private long seqNo;

                            public String getCreateTime() {return createTime;}

                            public void setCreateTime(String createTime) {this.createTime = createTime;}

                            public String getPhotoUrl() {return photoUrl;}

                            public void setPhotoUrl(String photoUrl) {this.photoUrl = photoUrl;}

                            public long getPid() {return pid;}

                            public void setPid(long pid) {this.pid = pid;}

                            public long getSeqNo() {return seqNo;}

                            public void setSeqNo(long seqNo) {this.seqNo = seqNo;}
                        }

                        /**
                         * Headwear record for a LeaderBeanXX, the same 20 fields as the other
                         * headwear classes.
                         */
                        public static class UserHeadwearBeanXXXX implements Serializable {

                            private String buyTime;
                            private long comeFrom;
                            private long days;
                            private String effect;
                            private long expireDays;
                            private String expireTime;
                            private long headwearId;
                            private String headwearName;
                            private boolean isSale;
                            private long labelType;
                            private String limitDesc;
                            private long originalPrice;
                            private String pic;
                            private long price;
                            private String redirectLink;
                            private long renewPrice;
                            private long status;
                            private long timeInterval;
                            private long uid;
                            private boolean used;

                            public String getBuyTime() {return buyTime;}

                            public void setBuyTime(String buyTime) {this.buyTime = buyTime;}

                            public long getComeFrom() {return comeFrom;}

                            public void setComeFrom(long comeFrom) {this.comeFrom = comeFrom;}

                            public long getDays() {return days;}

                            public void setDays(long days) {this.days = days;}

                            public String getEffect() {return effect;}

                            public void setEffect(String effect) {this.effect = effect;}

                            public long getExpireDays() {return expireDays;}

                            public void setExpireDays(long expireDays) {this.expireDays = expireDays;}

                            public String getExpireTime() {return expireTime;}

                            public void setExpireTime(String expireTime) {this.expireTime = expireTime;}

                            public long getHeadwearId() {return headwearId;}

                            public void setHeadwearId(long headwearId) {this.headwearId = headwearId;}

                            public String getHeadwearName() {return headwearName;}

                            public void setHeadwearName(String headwearName) {this.headwearName = headwearName;}

                            public boolean isIsSale() {return isSale;}

                            public void setIsSale(boolean isSale) {this.isSale = isSale;}

                            public long getLabelType() {return labelType;}

                            public void setLabelType(long labelType) {this.labelType = labelType;}

                            public String getLimitDesc() {return limitDesc;}

                            public void setLimitDesc(String limitDesc) {this.limitDesc = limitDesc;}

                            public long getOriginalPrice() {return originalPrice;}

                            public void setOriginalPrice(long originalPrice) {this.originalPrice = originalPrice;}

                            public String getPic() {return pic;}

                            public void setPic(String pic) {this.pic = pic;}

                            public long getPrice() {return price;}

                            public void setPrice(long price) {this.price = price;}

                            public String getRedirectLink() {return redirectLink;}

                            public void setRedirectLink(String redirectLink) {this.redirectLink = redirectLink;}

                            public long getRenewPrice() {return renewPrice;}

                            public void setRenewPrice(long renewPrice) {this.renewPrice = renewPrice;}

                            public long getStatus() {return status;}

                            public void setStatus(long status) {this.status = status;}

                            public long getTimeInterval() {return timeInterval;}

                            public void setTimeInterval(long timeInterval) {this.timeInterval = timeInterval;}

                            public long getUid() {return uid;}

                            public void setUid(long uid) {this.uid = uid;}

                            public boolean isUsed() {return used;}

                            public void setUsed(boolean used) {this.used = used;}
                        }

                    }
                }

                /**
                 * The sender's own headwear, the same 20 fields as the other headwear classes; it
                 * is unrelated to the root's HeadWearInfo and to UserHeadwearBeanXXXX in the
                 * sender's family leader.
                 */
                public static class UserHeadwearBeanXXXXX implements Serializable {

                    private String buyTime;
                    private long comeFrom;
                    private long days;
                    private String effect;
                    private long expireDays;
                    private String expireTime;
                    private long headwearId;
                    private String headwearName;
                    private boolean isSale;
                    private long labelType;
                    private String limitDesc;
                    private long originalPrice;
                    private String pic;
                    private long price;
                    private String redirectLink;
                    private long renewPrice;
                    private long status;
                    private long timeInterval;
                    private long uid;
                    private boolean used;

                    public String getBuyTime() {return buyTime;}

                    public void setBuyTime(String buyTime) {this.buyTime = buyTime;}

                    public long getComeFrom() {return comeFrom;}

                    public void setComeFrom(long comeFrom) {this.comeFrom = comeFrom;}

                    public long getDays() {return days;}

                    public void setDays(long days) {this.days = days;}

                    public String getEffect() {return effect;}

                    public void setEffect(String effect) {this.effect = effect;}

                    public long getExpireDays() {return expireDays;}

                    public void setExpireDays(long expireDays) {this.expireDays = expireDays;}

                    public String getExpireTime() {return expireTime;}

                    public void setExpireTime(String expireTime) {this.expireTime = expireTime;}

                    public long getHeadwearId() {return headwearId;}

                    public void setHeadwearId(long headwearId) {this.headwearId = headwearId;}

                    public String getHeadwearName() {return headwearName;}

                    public void setHeadwearName(String headwearName) {this.headwearName = headwearName;}

                    public boolean isIsSale() {return isSale;}

                    public void setIsSale(boolean isSale) {this.isSale = isSale;}

                    public long getLabelType() {return labelType;}

                    public void setLabelType(long labelType) {this.labelType = labelType;}

                    public String getLimitDesc() {return limitDesc;}

                    public void setLimitDesc(String limitDesc) {this.limitDesc = limitDesc;}

                    public long getOriginalPrice() {return originalPrice;}

                    public void setOriginalPrice(long originalPrice) {this.originalPrice = originalPrice;}

                    public String getPic() {return pic;}

                    public void setPic(String pic) {this.pic = pic;}

                    public long getPrice() {return price;}

                    public void setPrice(long price) {this.price = price;}

                    public String getRedirectLink() {return redirectLink;}

                    public void setRedirectLink(String redirectLink) {this.redirectLink = redirectLink;}

                    public long getRenewPrice() {return renewPrice;}

                    public void setRenewPrice(long renewPrice) {this.renewPrice = renewPrice;}

                    public long getStatus() {return status;}

                    public void setStatus(long status) {this.status = status;}

                    public long getTimeInterval() {return timeInterval;}

                    public void setTimeInterval(long timeInterval) {this.timeInterval = timeInterval;}

                    public long getUid() {return uid;}

                    public void setUid(long uid) {this.uid = uid;}

                    public boolean isUsed() {return used;}

                    public void setUsed(boolean used) {this.used = used;}
                }

                /**
                 * The sender's own level record, the same 24 fields in three groups as the other
                 * level classes, with fields after the accessors.
                 */
                public static class UserLevelVoBeanXXXX implements Serializable {
                    public long getCharmAmount() {return charmAmount;}

                    public void setCharmAmount(long charmAmount) {this.charmAmount = charmAmount;}

                    public String getCharmBackground() {return charmBackground;}

                    public void setCharmBackground(String charmBackground) {this.charmBackground = charmBackground;}

                    public String getCharmLarge() {return charmLarge;}

                    public void setCharmLarge(String charmLarge) {this.charmLarge = charmLarge;}

                    public String getCharmLevelGrp() {return charmLevelGrp;}

                    public void setCharmLevelGrp(String charmLevelGrp) {this.charmLevelGrp = charmLevelGrp;}

                    public String getCharmLevelName() {return charmLevelName;}

                    public void setCharmLevelName(String charmLevelName) {this.charmLevelName = charmLevelName;}

                    public long getCharmLevelSeq() {return charmLevelSeq;}

                    public void setCharmLevelSeq(long charmLevelSeq) {this.charmLevelSeq = charmLevelSeq;}

                    public String getCharmUrl() {return charmUrl;}

                    public void setCharmUrl(String charmUrl) {this.charmUrl = charmUrl;}

                    public String getCharmVggCar() {return charmVggCar;}

                    public void setCharmVggCar(String charmVggCar) {this.charmVggCar = charmVggCar;}

                    public long getExperAmount() {return experAmount;}

                    public void setExperAmount(long experAmount) {this.experAmount = experAmount;}

                    public String getExperBackground() {return experBackground;}

                    public void setExperBackground(String experBackground) {this.experBackground = experBackground;}

                    public String getExperLarge() {return experLarge;}

                    public void setExperLarge(String experLarge) {this.experLarge = experLarge;}

                    public String getExperLevelGrp() {return experLevelGrp;}

                    public void setExperLevelGrp(String experLevelGrp) {this.experLevelGrp = experLevelGrp;}

                    public String getExperLevelName() {return experLevelName;}

                    public void setExperLevelName(String experLevelName) {this.experLevelName = experLevelName;}

                    public long getExperLevelSeq() {return experLevelSeq;}

                    public void setExperLevelSeq(long experLevelSeq) {this.experLevelSeq = experLevelSeq;}

                    public String getExperUrl() {return experUrl;}

                    public void setExperUrl(String experUrl) {this.experUrl = experUrl;}

                    public String getExperVggCar() {return experVggCar;}

                    public void setExperVggCar(String experVggCar) {this.experVggCar = experVggCar;}

                    public long getWealthAmount() {return wealthAmount;}

                    public void setWealthAmount(long wealthAmount) {this.wealthAmount = wealthAmount;}

                    public String getWealthBackground() {return wealthBackground;}

                    public void setWealthBackground(String wealthBackground) {this.wealthBackground = wealthBackground;}

                    public String getWealthLevelGrp() {return wealthLevelGrp;}

                    public void setWealthLevelGrp(String wealthLevelGrp) {this.wealthLevelGrp = wealthLevelGrp;}

                    public String getWealthLevelName() {return wealthLevelName;}

                    public void setWealthLevelName(String wealthLevelName) {this.wealthLevelName = wealthLevelName;}

                    public long getWealthLevelSeq() {return wealthLevelSeq;}

                    public void setWealthLevelSeq(long wealthLevelSeq) {this.wealthLevelSeq = wealthLevelSeq;}

                    public String getWealthUrl() {return wealthUrl;}

                    public void setWealthUrl(String wealthUrl) {this.wealthUrl = wealthUrl;}

                    public String getWealthVggCar() {return wealthVggCar;}

                    public void setWealthVggCar(String wealthVggCar) {this.wealthVggCar = wealthVggCar;}

                    public String getWeathLarge() {return weathLarge;}

                    public void setWeathLarge(String weathLarge) {this.weathLarge = weathLarge;}

                    private long charmAmount;
                    private String charmBackground;
                    private String charmLarge;
                    private String charmLevelGrp;
                    private String charmLevelName;
                    private long charmLevelSeq;
                    private String charmUrl;
                    private String charmVggCar;
                    private long experAmount;
                    private String experBackground;
                    private String experLarge;
                    private String experLevelGrp;
                    private String experLevelName;
                    private long experLevelSeq;
                    private String experUrl;
                    private String experVggCar;
                    private long wealthAmount;
                    private String wealthBackground;
                    private String wealthLevelGrp;
                    private String wealthLevelName;
                    private long wealthLevelSeq;
                    private String wealthUrl;
                    private String wealthVggCar;
                    /**
                     * Wealth counterpart of charmLarge, spelled weathLarge as in every level
                     * class.
                     */
                    private String weathLarge;
                }

                /**
                 * The sender's own name plate, 17 fields including status, unlike the 16-field
                 * plate of KryptonRankVoBean that the sender otherwise mirrors.
                 */
                public static class UserNamePlateBeanXXXX implements Serializable {
                    public String getBuyTime() {return buyTime;}

                    public void setBuyTime(String buyTime) {this.buyTime = buyTime;}

                    public long getComeFrom() {return comeFrom;}

                    public void setComeFrom(long comeFrom) {this.comeFrom = comeFrom;}

                    public long getDays() {return days;}

                    public void setDays(long days) {this.days = days;}

                    public boolean isExistAudit() {return existAudit;}

                    public void setExistAudit(boolean existAudit) {this.existAudit = existAudit;}

                    public long getExpireDays() {return expireDays;}

                    public void setExpireDays(long expireDays) {this.expireDays = expireDays;}

                    public String getExpireTime() {return expireTime;}

                    public void setExpireTime(String expireTime) {this.expireTime = expireTime;}

                    public boolean isIsSale() {return isSale;}

                    public void setIsSale(boolean isSale) {this.isSale = isSale;}

                    public String getNamePlateName() {return namePlateName;}

                    public void setNamePlateName(String namePlateName) {this.namePlateName = namePlateName;}

                    public long getNameplateId() {return nameplateId;}

                    public void setNameplateId(long nameplateId) {this.nameplateId = nameplateId;}

                    public String getPic() {return pic;}

                    public void setPic(String pic) {this.pic = pic;}

                    public long getPrice() {return price;}

                    public void setPrice(long price) {this.price = price;}

                    public long getRenewPrice() {return renewPrice;}

                    public void setRenewPrice(long renewPrice) {this.renewPrice = renewPrice;}

                    public long getStatus() {return status;}

                    public void setStatus(long status) {this.status = status;}

                    public String getTextDesc() {return textDesc;}

                    public void setTextDesc(String textDesc) {this.textDesc = textDesc;}

                    public long getUid() {return uid;}

                    public void setUid(long uid) {this.uid = uid;}

                    public boolean isUsed() {return used;}

                    public void setUsed(boolean used) {this.used = used;}

                    public long getUserNameplateId() {return userNameplateId;}

                    public void setUserNameplateId(long userNameplateId) {this.userNameplateId = userNameplateId;}

                    private String buyTime;
                    private long comeFrom;
                    private long days;
                    private boolean existAudit;
                    private long expireDays;
                    private String expireTime;
                    private boolean isSale;
                    private String namePlateName;
                    private long nameplateId;
                    private String pic;
                    private long price;
                    private long renewPrice;
                    /**
                     * Status of the sender's plate, a long that reads 0 until setStatus is called.
                     */
                    private long status;
                    private String textDesc;
                    private long uid;
                    private boolean used;
                    private long userNameplateId;
                }

            }
        }
    }

    /**
     * Though declared after UserInRoomBean, this is the type the root's userNamePlate field
     * resolves to; 16 fields with no status, matching LeaderBean's plate field for field yet a
     * distinct class.
     */
    public static class UserNamePlateBean implements Serializable {

        private String buyTime;
        private long comeFrom;
        private long days;
        /**
         * existAudit, isSale and used are booleans read through isExistAudit, isIsSale and isUsed,
         * all false on a fresh instance.
         */
        private boolean existAudit;
        private long expireDays;
        private String expireTime;
        private boolean isSale;
        private String namePlateName;
        private long nameplateId;
        private String pic;
        private long price;
        private long renewPrice;
        private String textDesc;
        private long uid;
        private boolean used;
        private long userNameplateId;

        public String getBuyTime() {return buyTime;}

        public void setBuyTime(String buyTime) {this.buyTime = buyTime;}

        public long getComeFrom() {return comeFrom;}

        public void setComeFrom(long comeFrom) {this.comeFrom = comeFrom;}

        public long getDays() {return days;}

        public void setDays(long days) {this.days = days;}

        public boolean isExistAudit() {return existAudit;}

        public void setExistAudit(boolean existAudit) {this.existAudit = existAudit;}

        public long getExpireDays() {return expireDays;}

        public void setExpireDays(long expireDays) {this.expireDays = expireDays;}

        public String getExpireTime() {return expireTime;}

        public void setExpireTime(String expireTime) {this.expireTime = expireTime;}

        public boolean isIsSale() {return isSale;}

        public void setIsSale(boolean isSale) {this.isSale = isSale;}

        public String getNamePlateName() {return namePlateName;}

        public void setNamePlateName(String namePlateName) {this.namePlateName = namePlateName;}

        public long getNameplateId() {return nameplateId;}

        public void setNameplateId(long nameplateId) {this.nameplateId = nameplateId;}

        public String getPic() {return pic;}

        public void setPic(String pic) {this.pic = pic;}

        public long getPrice() {return price;}

        public void setPrice(long price) {this.price = price;}

        public long getRenewPrice() {return renewPrice;}

        public void setRenewPrice(long renewPrice) {this.renewPrice = renewPrice;}

        public String getTextDesc() {return textDesc;}

        public void setTextDesc(String textDesc) {this.textDesc = textDesc;}

        public long getUid() {return uid;}

        public void setUid(long uid) {this.uid = uid;}

        public boolean isUsed() {return used;}

        public void setUsed(boolean used) {this.used = used;}

        public long getUserNameplateId() {return userNameplateId;}

        public void setUserNameplateId(long userNameplateId) {this.userNameplateId = userNameplateId;}
    }

    /**
     * The type of the root's userLevelVo field: the same three groups of eight fields as the other
     * level classes, with the 24 fields declared after their accessors.
     */
    public static class UserLevelVoBean implements Serializable {
        public long getCharmAmount() {
            return charmAmount;
        }

        public void setCharmAmount(long charmAmount) {
            this.charmAmount = charmAmount;
        }

        public String getCharmBackground() {
            return charmBackground;
        }

        public void setCharmBackground(String charmBackground) {
            this.charmBackground = charmBackground;
        }

        public String getCharmLarge() {
            return charmLarge;
        }

        public void setCharmLarge(String charmLarge) {
            this.charmLarge = charmLarge;
        }

        public String getCharmLevelGrp() {
            return charmLevelGrp;
        }

        public void setCharmLevelGrp(String charmLevelGrp) {
            this.charmLevelGrp = charmLevelGrp;
        }

        public String getCharmLevelName() {
            return charmLevelName;
        }

        public void setCharmLevelName(String charmLevelName) {
            this.charmLevelName = charmLevelName;
        }

        public long getCharmLevelSeq() {
            return charmLevelSeq;
        }

        public void setCharmLevelSeq(long charmLevelSeq) {
            this.charmLevelSeq = charmLevelSeq;
        }

        public String getCharmUrl() {
            return charmUrl;
        }

        public void setCharmUrl(String charmUrl) {
            this.charmUrl = charmUrl;
        }

        public String getCharmVggCar() {
            return charmVggCar;
        }

        public void setCharmVggCar(String charmVggCar) {
            this.charmVggCar = charmVggCar;
        }

        public long getExperAmount() {
            return experAmount;
        }

        public void setExperAmount(long experAmount) {
            this.experAmount = experAmount;
        }

        public String getExperBackground() {
            return experBackground;
        }

        public void setExperBackground(String experBackground) {
            this.experBackground = experBackground;
        }

        public String getExperLarge() {
            return experLarge;
        }

        public void setExperLarge(String experLarge) {
            this.experLarge = experLarge;
        }

        public String getExperLevelGrp() {
            return experLevelGrp;
        }

        public void setExperLevelGrp(String experLevelGrp) {
            this.experLevelGrp = experLevelGrp;
        }

        public String getExperLevelName() {
            return experLevelName;
        }

        public void setExperLevelName(String experLevelName) {
            this.experLevelName = experLevelName;
        }

        public long getExperLevelSeq() {
            return experLevelSeq;
        }

        public void setExperLevelSeq(long experLevelSeq) {
            this.experLevelSeq = experLevelSeq;
        }

        public String getExperUrl() {
            return experUrl;
        }

        public void setExperUrl(String experUrl) {
            this.experUrl = experUrl;
        }

        public String getExperVggCar() {
            return experVggCar;
        }

        public void setExperVggCar(String experVggCar) {
            this.experVggCar = experVggCar;
        }

        public long getWealthAmount() {
            return wealthAmount;
        }

        public void setWealthAmount(long wealthAmount) {
            this.wealthAmount = wealthAmount;
        }

        public String getWealthBackground() {
            return wealthBackground;
        }

        public void setWealthBackground(String wealthBackground) {
            this.wealthBackground = wealthBackground;
        }

        public String getWealthLevelGrp() {
            return wealthLevelGrp;
        }

        public void setWealthLevelGrp(String wealthLevelGrp) {
            this.wealthLevelGrp = wealthLevelGrp;
        }

        public String getWealthLevelName() {
            return wealthLevelName;
        }

        public void setWealthLevelName(String wealthLevelName) {
            this.wealthLevelName = wealthLevelName;
        }

        public long getWealthLevelSeq() {
            return wealthLevelSeq;
        }

        public void setWealthLevelSeq(long wealthLevelSeq) {
            this.wealthLevelSeq = wealthLevelSeq;
        }

        public String getWealthUrl() {
            return wealthUrl;
        }

        public void setWealthUrl(String wealthUrl) {
            this.wealthUrl = wealthUrl;
        }

        public String getWealthVggCar() {
            return wealthVggCar;
        }

        public void setWealthVggCar(String wealthVggCar) {
            this.wealthVggCar = wealthVggCar;
        }

        public String getWeathLarge() {
            return weathLarge;
        }

        public void setWeathLarge(String weathLarge) {
            this.weathLarge = weathLarge;
        }

        /**
         * Amounts and level sequences are independent longs set one by one; nothing derives a
         * level from an amount or keeps the charm, exper and wealth groups in step.
         */
        private long charmAmount;
        private String charmBackground;
        private String charmLarge;
        private String charmLevelGrp;
        private String charmLevelName;
        private long charmLevelSeq;
        private String charmUrl;
        private String charmVggCar;
        private long experAmount;
        private String experBackground;
        private String experLarge;
        private String experLevelGrp;
        private String experLevelName;
        private long experLevelSeq;
        private String experUrl;
        private String experVggCar;
        private long wealthAmount;
        private String wealthBackground;
        private String wealthLevelGrp;
        private String wealthLevelName;
        private long wealthLevelSeq;
        private String wealthUrl;
        private String wealthVggCar;
        /**
         * Wealth counterpart of charmLarge and experLarge, spelled weathLarge and accessed through
         * getWeathLarge and setWeathLarge, as in every other level class in the file.
         */
        private String weathLarge;
    }
}
