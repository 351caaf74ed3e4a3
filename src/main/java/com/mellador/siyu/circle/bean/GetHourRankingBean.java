/*
 * Holds one ranking response as plain nested data objects: a list of RankingsBean rows, a separate
 * MeBean entry and an int timeLeft. Readers walk down from rankings or me through deeper user,
 * room, family and leader objects. Every class is a public static nested class implementing
 * Serializable, so Java object serialization can write the whole graph reachable from a
 * GetHourRankingBean, provided every List placed in it is itself serializable. Many nested classes
 * share a simple name yet are distinct types, because each field's type resolves to the nearest
 * enclosing declaration of that name. Nothing here validates, sorts or derives a value; each field
 * holds exactly what was last assigned.
 */
package com.mellador.siyu.circle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder with three public fields and no methods. A fresh instance from the implicit
 * no-argument constructor has rankings and me set to null and timeLeft set to 0, so readers must
 * check both references before walking into them.
 */
public class GetHourRankingBean implements Serializable {
    /**
     * Ranking rows in whatever order the list was filled. Nothing here sorts them or ties a row's
     * list index to its ranking field, so index 0 is not guaranteed to hold ranking 1. The field
     * may be null or empty. Serialization only succeeds if the assigned List implementation is
     * serializable; java.util.ArrayList is.
     */
    public List<RankingsBean> rankings;
    /**
     * Typed MeBean, a class separate from RankingsBean even though it declares the same scalar
     * field names. A MeBean cannot be added to rankings, and moving data between the two means
     * copying field by field, including a narrowing cast of gapAmount and amount from long to int
     * in one direction.
     */
    public MeBean me;
    /**
     * Plain int snapshot with no unit stated in this code. Nothing in this class decrements or
     * recomputes it, so any countdown has to be driven by the caller from the value read here.
     */
    public int timeLeft;

    /**
     * One ranking row. It is the only class in this file with methods: each of its fields has a
     * getter and a setter. The fields stay public, so direct field access and the accessors read
     * and write the same storage, and neither route adds a check. Its six object fields resolve to
     * the nested classes declared inside it, which are separate types from MeBean's classes of the
     * same names.
     */
    public static class RankingsBean implements Serializable {

        /**
         * int identifier. It compares directly with the int uid fields of nested beans, but it can
         * only be compared with the String entries of lists such as managerUids after converting
         * one side, for example with String.valueOf(uid).
         */
        public int uid;
        public String nick;
        public String avatar;
        public int gender;
        /**
         * Declared long here but int in MeBean. Assigning this value to MeBean.gapAmount needs an
         * explicit (int) cast, which keeps only the low 32 bits, so 3000000000L would become
         * -1294967296.
         */
        public long gapAmount;
        /**
         * Stored exactly as given. No code here checks it against the row's position in rankings
         * or against other rows, so two rows can carry the same number, and a number can be
         * skipped, without any error.
         */
        public int ranking;
        public String userTitle;
        public String userDesc;
        /**
         * Kept as a String with no parsing here. Any date handling, and any failure on a malformed
         * value, happens wherever a caller parses it.
         */
        public String birth;
        /**
         * Like every int field in this file, it defaults to 0 when never assigned, so reading the
         * field alone cannot tell a real 0 from an unset value.
         */
        public int erbanNo;
        /**
         * An int rather than a boolean, so any integer can be stored. This class attaches no
         * meaning to particular values, so readers should compare against the exact values they
         * expect rather than treating any non-zero value as true.
         */
        public int isPermitRoom;
        public String roomTitle;
        public String roomAvatar;
        /**
         * Another int uid-style field next to uid. Nothing here requires it to equal uid or
         * UserInRoomBean.uid, so each must be read separately.
         */
        public int anchorRoomUid;
        /**
         * Also an int. Its accessor pair keeps the is prefix (getIsFollowInRoom), so java.beans
         * introspection reports an int property named isFollowInRoom, not a boolean property named
         * followInRoom.
         */
        public int isFollowInRoom;
        public String badge;
        public String micDecorate;
        /**
         * long, like gapAmount, while MeBean.amount and both amount fields of the guest-card
         * classes are int. No code here relates amount to gapAmount.
         */
        public long amount;
        /**
         * Boxed Boolean, so it has three states: null when never set, TRUE and FALSE. Unboxing it
         * in a condition such as if (row.getHide()) throws NullPointerException when it is null.
         * Boolean.TRUE.equals(row.getHide()) treats null as false instead.
         */
        public Boolean hide;
        /**
         * Held as given. Nothing relates it to userNamePlate.pic, so the two can hold different
         * strings and code must pick one deliberately.
         */
        public String nameplatePic;

        /**
         * Resolves to RankingsBean.UserNamePlateBean declared inside this class, not to
         * MeBean.UserNamePlateBean or to the deeper classes of the same name. It is null unless
         * assigned.
         */
        public UserNamePlateBean userNamePlate;

        /**
         * Resolves to RankingsBean.UserHeadwearBean. An object of the identically shaped
         * KryptonRankVoBean.UserHeadwearBean or MeBean.UserHeadwearBean cannot be stored here
         * without copying its fields into a new instance.
         */
        public UserHeadwearBean userHeadwear;

        /**
         * Resolves to RankingsBean.UserLevelVoBean, whose 24 fields are all scalars, so one null
         * check on this reference is enough before reading any level value.
         */
        public UserLevelVoBean userLevelVo;

        /**
         * Resolves to RankingsBean.UserGuestCardBean, whose guestCard field adds one more level.
         * Reading the card therefore needs two null checks: first userGuestCard, then
         * userGuestCard.guestCard.
         */
        public UserGuestCardBean userGuestCard;

        /**
         * Resolves to RankingsBean.FamilyInfoBean, declared near the end of this class. It is not
         * the FamilyInfoBean nested inside KryptonRankVoBean or SenderBean, and it may be null.
         */
        public FamilyInfoBean familyInfo;

        /**
         * Resolves to RankingsBean.UserInRoomBean, the deepest branch of the row. Through
         * kryptonRankVo and redPacketList it leads to further user, family and leader objects,
         * each of its own nested type.
         */
        public UserInRoomBean userInRoom;

        /**
         * Returns the stored long unchanged. No formatting, scaling or rounding is applied here,
         * so any display conversion belongs to the caller.
         */
        public long getAmount() {
            return amount;
        }

        /**
         * Overwrites amount with no range or sign check, so negative values are stored as given.
         */
        public void setAmount(long amount) {
            this.amount = amount;
        }

        /**
         * Returns the boxed field, null included. A caller that assigns the result to a primitive
         * boolean throws NullPointerException in the unset case.
         */
        public Boolean getHide() {
            return hide;
        }

        /**
         * Accepts null, which puts hide back into its unset state.
         */
        public void setHide(Boolean hide) {
            this.hide = hide;
        }

        /**
         * Returns the reference held in nameplatePic, which is null until assigned through this
         * class's setter or the public field.
         */
        public String getNameplatePic() {
            return nameplatePic;
        }

        /**
         * Stores the string as given, with no check that it is non-empty or that it matches
         * userNamePlate.pic.
         */
        public void setNameplatePic(String nameplatePic) {
            this.nameplatePic = nameplatePic;
        }


        /**
         * Reads the same public uid field that code can also assign directly, so a value written
         * to row.uid is exactly what this returns.
         */
        public int getUid() {
            return uid;
        }

        /**
         * Only replaces uid. Nested objects that also carry a uid, such as userInRoom or
         * userNamePlate, keep their own values and are not updated along with it.
         */
        public void setUid(int uid) {
            this.uid = uid;
        }

        /**
         * Returns the field as stored, which may be null.
         */
        public String getNick() {
            return nick;
        }

        /**
         * No trimming or length check is applied, so an empty string and null are both kept as
         * they are.
         */
        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Returns the raw int. This class defines no mapping of its values.
         */
        public int getGender() {
            return gender;
        }

        /**
         * Any int is accepted. The nested beans keep their own gender fields, which this setter
         * does not touch.
         */
        public void setGender(int gender) {
            this.gender = gender;
        }

        /**
         * Returns the long field. A caller that stores it in an int, as MeBean declares its own
         * gapAmount, must cast and accept truncation above Integer.MAX_VALUE.
         */
        public long getGapAmount() {
            return gapAmount;
        }

        /**
         * No check ties gapAmount to amount or to neighbouring rows. Each setter in this class
         * changes only its own field.
         */
        public void setGapAmount(long gapAmount) {
            this.gapAmount = gapAmount;
        }

        /**
         * Returns the stored number, which can disagree with the row's index in rankings because
         * the two are kept independently.
         */
        public int getRanking() {
            return ranking;
        }

        /**
         * Setting ranking does not reorder the enclosing rankings list. Re-sorting, if needed, is
         * up to the caller, for example with a comparator on getRanking().
         */
        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public String getUserTitle() {
            return userTitle;
        }

        public void setUserTitle(String userTitle) {
            this.userTitle = userTitle;
        }

        public String getUserDesc() {
            return userDesc;
        }

        public void setUserDesc(String userDesc) {
            this.userDesc = userDesc;
        }

        /**
         * Returns the raw String. No date type is produced here.
         */
        public String getBirth() {
            return birth;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        /**
         * Returns the int exactly as stored, 0 when it was never set.
         */
        public int getErbanNo() {
            return erbanNo;
        }

        public void setErbanNo(int erbanNo) {
            this.erbanNo = erbanNo;
        }

        /**
         * The accessor name keeps the field's is prefix. java.beans introspection therefore sees
         * an int property isPermitRoom, not a boolean property permitRoom.
         */
        public int getIsPermitRoom() {
            return isPermitRoom;
        }

        /**
         * Any int is stored. The same-named field in UserInRoomBean is separate and is not updated
         * along with it.
         */
        public void setIsPermitRoom(int isPermitRoom) {
            this.isPermitRoom = isPermitRoom;
        }

        /**
         * Returns the row's own room title. UserInRoomBean.title is a separate field and can hold
         * a different value.
         */
        public String getRoomTitle() {
            return roomTitle;
        }

        public void setRoomTitle(String roomTitle) {
            this.roomTitle = roomTitle;
        }

        public String getRoomAvatar() {
            return roomAvatar;
        }

        public void setRoomAvatar(String roomAvatar) {
            this.roomAvatar = roomAvatar;
        }

        /**
         * Returns the int as stored. No link to userInRoom.uid or roomId is made here.
         */
        public int getAnchorRoomUid() {
            return anchorRoomUid;
        }

        public void setAnchorRoomUid(int anchorRoomUid) {
            this.anchorRoomUid = anchorRoomUid;
        }

        public int getIsFollowInRoom() {
            return isFollowInRoom;
        }

        public void setIsFollowInRoom(int isFollowInRoom) {
            this.isFollowInRoom = isFollowInRoom;
        }

        /**
         * Returns the string as stored. Callers that display it must handle null themselves.
         */
        public String getBadge() {
            return badge;
        }

        public void setBadge(String badge) {
            this.badge = badge;
        }

        public String getMicDecorate() {
            return micDecorate;
        }

        public void setMicDecorate(String micDecorate) {
            this.micDecorate = micDecorate;
        }

        /**
         * Returns the nested object reference itself, not a copy, so changing its fields changes
         * this row as well. It is null until set.
         */
        public UserNamePlateBean getUserNamePlate() {
            return userNamePlate;
        }

        /**
         * Stores the given reference without copying. The same UserNamePlateBean object can end up
         * shared by several rows, and a change made through one shows in all of them.
         */
        public void setUserNamePlate(UserNamePlateBean userNamePlate) {
            this.userNamePlate = userNamePlate;
        }

        public UserHeadwearBean getUserHeadwear() {
            return userHeadwear;
        }

        public void setUserHeadwear(UserHeadwearBean userHeadwear) {
            this.userHeadwear = userHeadwear;
        }

        /**
         * Returns the shared level object or null. Its scalar fields hold 0 or null when never
         * assigned.
         */
        public UserLevelVoBean getUserLevelVo() {
            return userLevelVo;
        }

        /**
         * Replaces the whole level object at once. Partial updates are made by changing fields on
         * the object returned by getUserLevelVo.
         */
        public void setUserLevelVo(UserLevelVoBean userLevelVo) {
            this.userLevelVo = userLevelVo;
        }

        /**
         * Returns the guest-card wrapper reference. The inner guestCard may still be null even
         * when this is not.
         */
        public UserGuestCardBean getUserGuestCard() {
            return userGuestCard;
        }

        public void setUserGuestCard(UserGuestCardBean userGuestCard) {
            this.userGuestCard = userGuestCard;
        }

        /**
         * Returns RankingsBean.FamilyInfoBean or null. Callers walking to leader need one more
         * null check.
         */
        public FamilyInfoBean getFamilyInfo() {
            return familyInfo;
        }

        public void setFamilyInfo(FamilyInfoBean familyInfo) {
            this.familyInfo = familyInfo;
        }

        /**
         * Returns the in-room object as stored. Its lists may each be null.
         */
        public UserInRoomBean getUserInRoom() {
            return userInRoom;
        }

        /**
         * Stores the reference as given, with no copying of its nested lists, so the caller and
         * this row share them.
         */
        public void setUserInRoom(UserInRoomBean userInRoom) {
            this.userInRoom = userInRoom;
        }

        /**
         * Nameplate record with public fields only. Its sixteen field names match
         * MeBean.UserNamePlateBean and the other nested copies, yet there are twelve distinct
         * classes named UserNamePlateBean in this file. Objects therefore cannot be assigned
         * across them and must be copied field by field.
         */
        public static class UserNamePlateBean implements Serializable {

            public int nameplateId;
            public String namePlateName;
            public String pic;
            /**
             * price and renewPrice are int. A total over many items computed in int arithmetic
             * wraps past 2147483647, so widen to long before summing.
             */
            public int price;
            public int renewPrice;
            public int days;
            /**
             * existAudit, isSale and used are boxed Boolean and can each be null, while the int
             * fields around them default to 0.
             */
            public Boolean existAudit;
            public Boolean isSale;
            public int comeFrom;
            /**
             * buyTime and expireTime are Strings while expireDays is an int. Nothing here derives
             * one from another, so they can disagree and each must be read on its own.
             */
            public String buyTime;
            public String expireTime;
            public int expireDays;
            /**
             * A uid of its own, independent of the enclosing row's uid. No code checks that the
             * two match.
             */
            public int uid;
            public int userNameplateId;
            public Boolean used;
            public String textDesc;


        }

        /**
         * Headwear record for RankingsBean, public fields only. It holds twenty fields, the same
         * names as the other UserHeadwearBean classes in this file, each a separate type.
         */
        public static class UserHeadwearBean implements Serializable {

            public int headwearId;
            public String headwearName;
            public String pic;
            public String effect;
            public int price;
            /**
             * Held as a plain String with no parsing or validation here. Opening it, and handling
             * a malformed value, is left to the caller.
             */
            public String redirectLink;
            public int days;
            public int originalPrice;
            /**
             * isSale and used are boxed Boolean and may be null, unlike status and labelType,
             * which are int and default to 0.
             */
            public Boolean isSale;
            public int labelType;
            /**
             * An int with no unit stated in this code. It is stored and read as given, with no
             * conversion.
             */
            public int timeInterval;
            public int status;
            public int comeFrom;
            public String buyTime;
            public int expireDays;
            public String expireTime;
            public int uid;
            public Boolean used;
            public String limitDesc;
            public int renewPrice;

        }

        /**
         * Level data in three parallel groups, with prefixes exper, charm and wealth. Each group
         * has Url, Background, VggCar, LevelName, LevelSeq, Amount and LevelGrp fields, plus one
         * Large field per group. The wealth Large field is named weathLarge, and code must use
         * that exact name.
         */
        public static class UserLevelVoBean implements Serializable {

            public String experUrl;
            public String charmUrl;
            public String wealthUrl;
            public String experBackground;
            public String charmBackground;
            public String wealthBackground;
            public String experVggCar;
            public String charmVggCar;
            public String wealthVggCar;
            public String experLevelName;
            /**
             * LevelSeq and Amount values are int. Nothing here checks that a higher Seq comes with
             * a higher Amount, or that the three groups are consistent with each other.
             */
            public int experLevelSeq;
            public int experAmount;
            public String experLevelGrp;
            public String charmLevelName;
            public int charmLevelSeq;
            public int charmAmount;
            public String charmLevelGrp;
            public String wealthLevelName;
            public int wealthLevelSeq;
            public int wealthAmount;
            public String wealthLevelGrp;
            public String weathLarge;
            public String experLarge;
            public String charmLarge;


        }

        /**
         * Guest-card wrapper for a row. Its amount is int, unlike the row's long amount, and it
         * holds the card details one level down in guestCard.
         */
        public static class UserGuestCardBean implements Serializable {

            public int amount;
            public int uid;
            public int roomUid;
            /**
             * Null unless assigned. Readers must check it before reaching levelName or the image
             * strings below.
             */
            public GuestCardBean guestCard;

            /**
             * Card details. Its own amount field is separate from the enclosing
             * UserGuestCardBean.amount, so the two can differ and nothing here reconciles them.
             */
            public static class GuestCardBean implements Serializable {

                public int id;
                public String levelName;
                public String smallImg;
                public String bigImg;
                public String backgroundImg;
                public String signBoard;
                public String levelGrp;
                /**
                 * seq is an int with no ordering enforced. Sorting cards by it is up to the
                 * caller.
                 */
                public int seq;
                public String levelupBackgroundImg;
                /**
                 * interaction and broadcast are int, not boolean, so any integer is stored as
                 * given.
                 */
                public int interaction;
                public int broadcast;
                public String createTime;
                public int status;
                public int amount;


            }
        }

        /**
         * Room-related data for a row, public fields only. Its two nested types, KryptonRankVoBean
         * and RedPacketListBean, are what its object fields resolve to.
         */
        public static class UserInRoomBean implements Serializable {

            public int uid;
            public int gender;
            /**
             * title is separate from the row's roomTitle, so the two can hold different strings.
             */
            public String title;
            public String roomTag;
            /**
             * Boxed Boolean next to isPermitRoom, which is an int. The two need different checks:
             * a null-safe test for isFavor, and an integer comparison for isPermitRoom.
             */
            public Boolean isFavor;
            public int isPermitRoom;
            /**
             * roomId and uid are both int. No code here relates either to the row's anchorRoomUid.
             */
            public int roomId;

            /**
             * Resolves to the KryptonRankVoBean nested just below and may be null.
             */
            public KryptonRankVoBean kryptonRankVo;
            /**
             * A list of plain Strings with no structure imposed. The list may be null or empty,
             * and its size is not limited here.
             */
            public List<String> miniRank;
            public List<String> miniWealthRank;

            /**
             * Each element is a RedPacketListBean. The list may be null, so iterate only after a
             * null check; an empty list simply yields no packets.
             */
            public List<RedPacketListBean> redPacketList;

            /**
             * User snapshot nested in UserInRoomBean. It declares its own UserHeadwearBean,
             * UserNamePlateBean, FamilyInfoBean and UserLevelVoBean. Inside this class those
             * simple names hide RankingsBean's classes, so its four object fields point at these
             * inner copies.
             */
            public static class KryptonRankVoBean implements Serializable {
                public String avatar;
                public int anchorRoomUid;
                public int uid;
                public String nick;
                public int gender;
                public int isFollowInRoom;
                public String birth;
                public String userDesc;
                public String userTitle;
                public int erbanNo;

                /**
                 * Typed KryptonRankVoBean.UserHeadwearBean, declared just below, because a member
                 * type of the innermost class hides RankingsBean.UserHeadwearBean. Assigning a
                 * RankingsBean.UserHeadwearBean here does not compile.
                 */
                public UserHeadwearBean userHeadwear;

                /**
                 * Typed KryptonRankVoBean.UserNamePlateBean for the same reason, so a row's
                 * nameplate object cannot be reused here directly.
                 */
                public UserNamePlateBean userNamePlate;

                /**
                 * Typed KryptonRankVoBean.FamilyInfoBean. Its leader, level and member classes are
                 * also separate from those under RankingsBean.FamilyInfoBean.
                 */
                public FamilyInfoBean familyInfo;

                /**
                 * Typed KryptonRankVoBean.UserLevelVoBean, declared after the family class. Java
                 * allows a field to name a member type declared later in the same class.
                 */
                public UserLevelVoBean userLevelVo;

                /**
                 * The same twenty fields as RankingsBean.UserHeadwearBean, listed alphabetically.
                 * Declaration order has no effect on Java field access, but the two classes stay
                 * incompatible types.
                 */
                public static class UserHeadwearBean implements Serializable {
                    public String buyTime;
                    public int comeFrom;
                    public int days;
                    public String effect;
                    public int expireDays;
                    public String expireTime;
                    public int headwearId;
                    public String headwearName;
                    public Boolean isSale;
                    public int labelType;
                    public String limitDesc;
                    public int originalPrice;
                    public String pic;
                    public int price;
                    public String redirectLink;
                    public int renewPrice;
                    public int status;
                    public int timeInterval;
                    public int uid;
                    public Boolean used;
                }

                /**
                 * The same sixteen fields as RankingsBean.UserNamePlateBean in a different order.
                 * It is a separate type, nested one level deeper.
                 */
                public static class UserNamePlateBean implements Serializable {
                    public String buyTime;
                    public int comeFrom;
                    public int days;
                    public Boolean existAudit;
                    public int expireDays;
                    public String expireTime;
                    public Boolean isSale;
                    public String namePlateName;
                    public int nameplateId;
                    public String pic;
                    public int price;
                    public int renewPrice;
                    public String textDesc;
                    public int uid;
                    public Boolean used;
                    public int userNameplateId;
                }

                /**
                 * Family data for the Krypton snapshot, with the same seventeen field names as
                 * RankingsBean.FamilyInfoBean. Its leader and familyLevel fields resolve to the
                 * LeaderBean and FamilyLevelBean nested inside this class.
                 */
                public static class FamilyInfoBean implements Serializable {
                    public int familyId;
                    public String familyName;
                    /**
                     * tid is a String while familyId is an int. Both are stored as given, and
                     * nothing links them.
                     */
                    public String tid;
                    /**
                     * leaderUid and leader.uid are separate fields. No code checks that they
                     * agree, and leader may be null even when leaderUid is set.
                     */
                    public int leaderUid;

                    public LeaderBean leader;
                    public String icon;
                    public String updateTime;
                    public int currentMemberCount;
                    /**
                     * Manager identifiers are Strings here, while uid fields are int. Matching
                     * needs a conversion, and Integer.parseInt throws NumberFormatException on a
                     * non-numeric entry.
                     */
                    public List<String> managerUids;


                    /**
                     * A String list whose size is not limited by this code, despite its name. It
                     * may also be null or empty.
                     */
                    public List<String> top3;
                    public String createTime;

                    public String familyAnnouncement;
                    public String familyIntro;

                    /**
                     * Resolves to the FamilyLevelBean declared just below and may be null.
                     */
                    public FamilyLevelBean familyLevel;
                    public int familyExperience;
                    public int familyStatus;
                    public int verifyType;

                    /**
                     * Level details for a family. memberLimit is not checked against
                     * currentMemberCount, so a count above the limit is stored without complaint.
                     */
                    public static class FamilyLevelBean implements Serializable {
                        public int id;
                        public String levelName;
                        public int amount;
                        public int levelSeq;
                        public int memberLimit;
                        public String rankUrl;
                        public String createTime;

                        public String headdressUrl;
                        public String backgroundUrl;
                        public int status;
                    }

                    /**
                     * Full user record for a family leader and the largest class in this branch.
                     * Its object fields resolve to the eight classes nested inside it, and its
                     * three list fields are null unless assigned.
                     */
                    public static class LeaderBean implements Serializable {
                        public int anchorRoomUid;
                        public String avatar;
                        public int bindType;
                        public String birth;
                        public String cardBorder;
                        /**
                         * Resolves to the CarportBean nested in this LeaderBean and may be null.
                         */
                        public CarportBean carport;
                        public int defUser;
                        public int emotion;
                        public String entryEffect;
                        public int erbanNo;
                        /**
                         * Resolves to the nested FamilyMemberBean. Its familyId is stored
                         * separately from the enclosing family's familyId.
                         */
                        public FamilyMemberBean familyMember;
                        public int fansNum;
                        public int followNum;
                        public int gender;
                        /**
                         * Like the other boxed Boolean fields of this class, it can be null, and
                         * unboxing it without a check throws NullPointerException. hasValuePack,
                         * two lines below, is an int and follows int rules instead.
                         */
                        public Boolean hasPrettyErbanNo;
                        public Boolean hasRegPacket;
                        public int hasValuePack;
                        public String invitationCode;
                        public int inviterUid;
                        /**
                         * The isBind* fields, isCashWhite and isCertified are all boxed Boolean,
                         * each independently null, TRUE or FALSE.
                         */
                        public Boolean isBindAlipay;
                        public Boolean isBindPasswd;
                        public Boolean isBindPaymentPwd;
                        public Boolean isBindPhone;
                        public Boolean isBindSecurityPwd;
                        public Boolean isCashWhite;
                        public Boolean isCertified;
                        public int isFollowInRoom;
                        public int isPubBirth;
                        public int likedCount;
                        public Boolean newUser;
                        public String nick;
                        public int operType;
                        public int orderGrabStatus;
                        public String phone;
                        /**
                         * The element class is named publicPhotoBean, starting with a lower-case
                         * letter. Code must refer to it with that exact spelling.
                         */
                        public List<publicPhotoBean> publicPhoto;
                        public String region;
                        public int securityMode;
                        public int star;
                        public int uid;
                        public Boolean unfreezeTransfer;
                        public UserBubbleVoBean userBubbleVo;
                        public String userDesc;
                        public UserHeadwearBean userHeadwear;
                        public UserLevelVoBean userLevelVo;
                        public UserNamePlateBean userNamePlate;
                        /**
                         * Each element is this LeaderBean's own UserRankListBean type. The list
                         * may be null.
                         */
                        public List<UserRankListBean> userRankList;
                        /**
                         * Plain String tags with no structure enforced; the list may be null or
                         * empty.
                         */
                        public List<String> userTagList;
                        public String userTitle;
                        public String userVoice;
                        public int voiceDura;

                        /**
                         * One rank entry. goldAmount is int, hide is a boxed Boolean and
                         * rankingType is a String, so comparing rankingType values needs equals,
                         * not ==.
                         */
                        public static class UserRankListBean implements Serializable {
                            public String avatar;
                            public String badge;
                            public int charmSeq;
                            public String charmUrl;
                            public int erbanNo;
                            public int experSeq;
                            public String experUrl;
                            public int gender;
                            public int goldAmount;
                            public Boolean hide;
                            public String micDecorate;
                            public String nick;
                            public int ranking;
                            public String rankingType;
                            public int uid;
                        }

                        /**
                         * Photo entry. pid and seqNo are ints, and nothing here sorts the list by
                         * seqNo, so display order is the list order unless the caller sorts.
                         */
                        public static class publicPhotoBean implements Serializable {
                            public String createTime;
                            public String photoUrl;
                            public int pid;
                            public int seqNo;
                        }

                        /**
                         * Yet another separate UserNamePlateBean. This one belongs to LeaderBean,
                         * and only LeaderBean's userNamePlate field uses it.
                         */
                        public static class UserNamePlateBean implements Serializable {
                            public String buyTime;
                            public int comeFrom;
                            public int days;
                            public Boolean existAudit;
                            public int expireDays;
                            public String expireTime;
                            public Boolean isSale;
                            public String namePlateName;
                            public int nameplateId;
                            public String pic;
                            public int price;
                            public int renewPrice;
                            public String textDesc;
                            public int uid;
                            public Boolean used;
                            public int userNameplateId;
                        }

                        /**
                         * LeaderBean's own level class, with the same 24 field names as the other
                         * UserLevelVoBean classes, listed alphabetically.
                         */
                        public static class UserLevelVoBean implements Serializable {
                            public int charmAmount;
                            public String charmBackground;
                            public String charmLarge;
                            public String charmLevelGrp;
                            public String charmLevelName;
                            public int charmLevelSeq;
                            public String charmUrl;
                            public String charmVggCar;
                            public int experAmount;
                            public String experBackground;
                            public String experLarge;
                            public String experLevelGrp;
                            public String experLevelName;
                            public int experLevelSeq;
                            public String experUrl;
                            public String experVggCar;
                            public int wealthAmount;
                            public String wealthBackground;
                            public String wealthLevelGrp;
                            public String wealthLevelName;
                            public int wealthLevelSeq;
                            public String wealthUrl;
                            public String wealthVggCar;
                            public String weathLarge;
                        }

                        /**
                         * LeaderBean's own headwear class. It is a separate type from the Krypton
                         * and row headwear classes of the same name.
                         */
                        public static class UserHeadwearBean implements Serializable {
                            public String buyTime;
                            public int comeFrom;
                            public int days;
                            public String effect;
                            public int expireDays;
                            public String expireTime;
                            public int headwearId;
                            public String headwearName;
                            public Boolean isSale;
                            public int labelType;
                            public String limitDesc;
                            public int originalPrice;
                            public String pic;
                            public int price;
                            public String redirectLink;
                            public int renewPrice;
                            public int status;
                            public int timeInterval;
                            public int uid;
                            public Boolean used;
                        }

                        /**
                         * Four plain fields with no defaults beyond Java's: bubbleId is 0, and the
                         * Strings are null until set.
                         */
                        public static class UserBubbleVoBean implements Serializable {
                            public int bubbleId;
                            public String effect;
                            public String name;
                            public String pic;
                        }

                        /**
                         * Membership record. remainingDedication and usedDedication are
                         * independent ints, and no total or balance is computed here.
                         */
                        public static class FamilyMemberBean implements Serializable {
                            public String createTime;
                            public int familyId;
                            public int familyPosition;
                            public int id;
                            /**
                             * isInFamily is a boxed Boolean, and quitTime is a String that can be
                             * set regardless of its value, since nothing here checks their
                             * consistency.
                             */
                            public Boolean isInFamily;
                            public String quitTime;
                            public int remainingDedication;
                            public String tid;
                            public int uid;
                            public int usedDedication;
                        }

                        /**
                         * Vehicle-like record whose name collides with the other CarportBean
                         * classes. It is reachable only through this LeaderBean's carport field.
                         */
                        public static class CarportBean implements Serializable {
                            public int days;
                            public String effect;
                            /**
                             * expireDate is an int while expireTime is a String. Both are stored
                             * independently, with no conversion between them.
                             */
                            public int expireDate;
                            public String expireTime;
                            public int id;
                            public Boolean isGive;
                            public String name;
                            public String pic;
                            public int price;
                            public int renewPrice;
                            public int status;
                            /**
                             * updateTime is an int here, whereas FamilyInfoBean.updateTime is a
                             * String, so the same name needs different handling depending on the
                             * class.
                             */
                            public int updateTime;
                            /**
                             * An int, not a boolean, stored as given.
                             */
                            public int using;
                        }
                    }
                }

                /**
                 * The Krypton snapshot's own level class, its 24 fields grouped by kind rather
                 * than by prefix. It has the same names as RankingsBean.UserLevelVoBean but is a
                 * separate type.
                 */
                public static class UserLevelVoBean implements Serializable {
                    public String experUrl;
                    public String charmUrl;
                    public String wealthUrl;
                    public String experBackground;
                    public String charmBackground;
                    public String wealthBackground;
                    public String experVggCar;
                    public String charmVggCar;
                    public String wealthVggCar;
                    public String experLevelName;
                    public String charmLevelName;
                    public String wealthLevelName;
                    public String experLevelGrp;
                    public String charmLevelGrp;
                    public String wealthLevelGrp;
                    public int experLevelSeq;
                    public int charmLevelSeq;
                    public int wealthLevelSeq;
                    public int experAmount;
                    public int charmAmount;
                    public int wealthAmount;
                    public String experLarge;
                    public String charmLarge;
                    public String weathLarge;
                }
            }

            /**
             * One packet entry in redPacketList. Its sender field resolves to the SenderBean
             * nested inside it.
             */
            public static class RedPacketListBean implements Serializable {
                public int roomUid;
                /**
                 * redPacketId is a String while roomUid is an int. Matching packets by id must use
                 * equals.
                 */
                public String redPacketId;

                /**
                 * May be null. Readers must check it before reading nick or any of the sender's
                 * nested objects.
                 */
                public SenderBean sender;
                public String text;
                /**
                 * An int with no values defined here. It is stored and returned as given.
                 */
                public int type;

                /**
                 * Sender record with its own nested FamilyInfoBean, UserHeadwearBean,
                 * UserLevelVoBean and UserNamePlateBean. Its object fields use these inner types,
                 * not the Krypton or row classes of the same names.
                 */
                public static class SenderBean implements Serializable {
                    public String avatar;
                    public int uid;
                    public String nick;
                    public int gender;
                    public int isFollowInRoom;

                    /**
                     * Typed SenderBean.FamilyInfoBean, the nearest declaration of that name, so a
                     * family object from elsewhere in the row cannot be assigned here directly.
                     */
                    public FamilyInfoBean familyInfo;

                    /**
                     * Typed SenderBean.UserHeadwearBean, declared further down inside SenderBean,
                     * after the family class.
                     */
                    public UserHeadwearBean userHeadwear;

                    public UserLevelVoBean userLevelVo;

                    public UserNamePlateBean userNamePlate;
                    public String userDesc;
                    public String userTitle;
                    public int anchorRoomUid;
                    public String birth;
                    public int erbanNo;

                    /**
                     * Sender's family data, its fields listed in a different order than the other
                     * FamilyInfoBean classes. Its familyLevel field names FamilyLevelBean, which
                     * is declared after LeaderBean in this class; Java resolves member types
                     * regardless of declaration order.
                     */
                    public static class FamilyInfoBean implements Serializable {
                        public int familyId;
                        public String familyName;
                        public String tid;
                        public int leaderUid;

                        /**
                         * Resolves to the LeaderBean nested in this sender family class and may be
                         * null.
                         */
                        public LeaderBean leader;
                        public String icon;
                        public String updateTime;
                        public int currentMemberCount;
                        public String createTime;
                        public String familyAnnouncement;
                        public int familyExperience;
                        public String familyIntro;
                        /**
                         * Resolves to the FamilyLevelBean declared at the end of this class.
                         */
                        public FamilyLevelBean familyLevel;
                        public int familyStatus;
                        /**
                         * String identifiers, unlike the int leaderUid. Converting is needed to
                         * match them against uid values.
                         */
                        public List<String> managerUids;
                        public List<String> top3;
                        public int verifyType;

                        /**
                         * Leader record inside the sender's family. Its nested classes duplicate
                         * those of the other LeaderBean classes in shape only; each is a distinct
                         * type.
                         */
                        public static class LeaderBean implements Serializable {
                            public int anchorRoomUid;
                            public String avatar;
                            public int bindType;
                            public String birth;
                            public String cardBorder;
                            /**
                             * Resolves to the CarportBean nested below in this LeaderBean.
                             */
                            public CarportBean carport;
                            public int defUser;
                            public int emotion;
                            public String entryEffect;
                            public int erbanNo;
                            public FamilyMemberBean familyMember;
                            public int fansNum;
                            public int followNum;
                            public int gender;
                            public Boolean hasPrettyErbanNo;
                            public Boolean hasRegPacket;
                            public int hasValuePack;
                            public String invitationCode;
                            public int inviterUid;
                            public Boolean isBindAlipay;
                            public Boolean isBindPasswd;
                            public Boolean isBindPaymentPwd;
                            public Boolean isBindPhone;
                            public Boolean isBindSecurityPwd;
                            public Boolean isCashWhite;
                            public Boolean isCertified;
                            public int isFollowInRoom;
                            public int isPubBirth;
                            public int likedCount;
                            public Boolean newUser;
                            public String nick;
                            public int operType;
                            public int orderGrabStatus;
                            public String phone;
                            /**
                             * Elements are this LeaderBean's own publicPhotoBean, whose name
                             * starts lower-case. The list may be null.
                             */
                            public List<publicPhotoBean> publicPhoto;
                            public String region;
                            public int securityMode;
                            public int star;
                            public int uid;
                            public Boolean unfreezeTransfer;
                            public UserBubbleVoBean userBubbleVo;
                            public String userDesc;
                            public UserHeadwearBean userHeadwear;
                            public UserLevelVoBean userLevelVo;
                            public UserNamePlateBean userNamePlate;
                            public List<UserRankListBean> userRankList;
                            public List<String> userTagList;
                            public String userTitle;
                            public String userVoice;
                            public int voiceDura;

                            /**
                             * Rank entry for this leader's userRankList. It is a separate type
                             * from the other UserRankListBean classes.
                             */
                            public static class UserRankListBean implements Serializable {
                                public String avatar;
                                public String badge;
                                public int charmSeq;
                                public String charmUrl;
                                public int erbanNo;
                                public int experSeq;
                                public String experUrl;
                                public int gender;
                                public int goldAmount;
                                public Boolean hide;
                                public String micDecorate;
                                public String nick;
                                public int ranking;
                                public String rankingType;
                                public int uid;
                            }

                            public static class publicPhotoBean implements Serializable {
                                public String createTime;
                                public String photoUrl;
                                public int pid;
                                public int seqNo;
                            }

                            /**
                             * Nameplate class used only by this leader's userNamePlate field.
                             */
                            public static class UserNamePlateBean implements Serializable {
                                public String buyTime;
                                public int comeFrom;
                                public int days;
                                public Boolean existAudit;
                                public int expireDays;
                                public String expireTime;
                                public Boolean isSale;
                                public String namePlateName;
                                public int nameplateId;
                                public String pic;
                                public int price;
                                public int renewPrice;
                                public String textDesc;
                                public int uid;
                                public Boolean used;
                                public int userNameplateId;
                            }

                            /**
                             * Level class used only by this leader's userLevelVo field.
                             */
                            public static class UserLevelVoBean implements Serializable {
                                public int charmAmount;
                                public String charmBackground;
                                public String charmLarge;
                                public String charmLevelGrp;
                                public String charmLevelName;
                                public int charmLevelSeq;
                                public String charmUrl;
                                public String charmVggCar;
                                public int experAmount;
                                public String experBackground;
                                public String experLarge;
                                public String experLevelGrp;
                                public String experLevelName;
                                public int experLevelSeq;
                                public String experUrl;
                                public String experVggCar;
                                public int wealthAmount;
                                public String wealthBackground;
                                public String wealthLevelGrp;
                                public String wealthLevelName;
                                public int wealthLevelSeq;
                                public String wealthUrl;
                                public String wealthVggCar;
                                public String weathLarge;
                            }

                            /**
                             * Headwear class used only by this leader's userHeadwear field.
                             */
                            public static class UserHeadwearBean implements Serializable {
                                public String buyTime;
                                public int comeFrom;
                                public int days;
                                public String effect;
                                public int expireDays;
                                public String expireTime;
                                public int headwearId;
                                public String headwearName;
                                public Boolean isSale;
                                public int labelType;
                                public String limitDesc;
                                public int originalPrice;
                                public String pic;
                                public int price;
                                public String redirectLink;
                                public int renewPrice;
                                public int status;
                                public int timeInterval;
                                public int uid;
                                public Boolean used;
                            }

                            public static class UserBubbleVoBean implements Serializable {
                                public int bubbleId;
                                public String effect;
                                public String name;
                                public String pic;
                            }

                            /**
                             * Membership record for this leader. Its two dedication ints are
                             * independent and are not summed or checked here.
                             */
                            public static class FamilyMemberBean implements Serializable {
                                public String createTime;
                                public int familyId;
                                public int familyPosition;
                                public int id;
                                public Boolean isInFamily;
                                public String quitTime;
                                public int remainingDedication;
                                public String tid;
                                public int uid;
                                public int usedDedication;
                            }

                            /**
                             * Car record for this leader. It has an int expireDate and updateTime
                             * alongside a String expireTime.
                             */
                            public static class CarportBean implements Serializable {
                                public int days;
                                public String effect;
                                public int expireDate;
                                public String expireTime;
                                public int id;
                                public Boolean isGive;
                                public String name;
                                public String pic;
                                public int price;
                                public int renewPrice;
                                public int status;
                                public int updateTime;
                                public int using;
                            }
                        }

                        /**
                         * Level details for the sender's family, declared last in FamilyInfoBean
                         * yet used by the earlier familyLevel field.
                         */
                        public static class FamilyLevelBean implements Serializable {
                            public int amount;
                            public String backgroundUrl;
                            public String createTime;
                            public String headdressUrl;
                            public int id;
                            public String levelName;
                            public int levelSeq;
                            public int memberLimit;
                            public String rankUrl;
                            public int status;
                        }
                    }

                    /**
                     * Sender's headwear class, the same twenty fields with pic and status listed
                     * first. Field order does not change access or compatibility.
                     */
                    public static class UserHeadwearBean implements Serializable {
                        public String pic;
                        public int status;
                        public String buyTime;
                        public int comeFrom;
                        public int days;
                        public String effect;
                        public int expireDays;
                        public String expireTime;
                        public int headwearId;
                        public String headwearName;
                        public Boolean isSale;
                        public int labelType;
                        public String limitDesc;
                        public int originalPrice;
                        public int price;
                        public String redirectLink;
                        public int renewPrice;
                        public int timeInterval;
                        public int uid;
                        public Boolean used;
                    }

                    /**
                     * Sender's level class, grouped by kind. It is separate from every other
                     * UserLevelVoBean in the file.
                     */
                    public static class UserLevelVoBean implements Serializable {
                        public String experLevelName;
                        public String charmLevelName;
                        public String wealthLevelName;
                        public String experLevelGrp;
                        public String charmLevelGrp;
                        public String wealthLevelGrp;
                        public int experLevelSeq;
                        public int charmLevelSeq;
                        public int wealthLevelSeq;
                        public int experAmount;
                        public int charmAmount;
                        public int wealthAmount;
                        public String experUrl;
                        public String charmUrl;
                        public String wealthUrl;
                        public String charmBackground;
                        public String charmLarge;
                        public String charmVggCar;
                        public String experBackground;
                        public String experLarge;
                        public String experVggCar;
                        public String wealthBackground;
                        public String wealthVggCar;
                        public String weathLarge;
                    }

                    /**
                     * Sender's nameplate class, sixteen fields with namePlateName and pic listed
                     * first.
                     */
                    public static class UserNamePlateBean implements Serializable {
                        public String namePlateName;
                        public String pic;
                        public String buyTime;
                        public int comeFrom;
                        public int days;
                        public Boolean existAudit;
                        public int expireDays;
                        public String expireTime;
                        public Boolean isSale;
                        public int nameplateId;
                        public int price;
                        public int renewPrice;
                        public String textDesc;
                        public int uid;
                        public Boolean used;
                        public int userNameplateId;
                    }
                }
            }
        }

        /**
         * Family data directly on a RankingsBean row. Its leader and familyLevel fields resolve to
         * the LeaderBean and FamilyLevelBean declared inside it.
         */
        public static class FamilyInfoBean implements Serializable {
            public String createTime;
            public int currentMemberCount;
            public String familyAnnouncement;
            public int familyExperience;
            public int familyId;
            public String familyIntro;
            public FamilyLevelBean familyLevel;
            public String familyName;
            public int familyStatus;
            public String icon;
            /**
             * May be null even when leaderUid is non-zero, since the two fields are set
             * independently.
             */
            public LeaderBean leader;
            public int leaderUid;
            /**
             * String identifiers. Comparing them with int uids needs String.valueOf on the int
             * side or parsing on the String side.
             */
            public List<String> managerUids;
            public String tid;
            public List<String> top3;
            public String updateTime;
            public int verifyType;

            /**
             * Leader record for a row's family. Like the other LeaderBean classes, it keeps eight
             * nested helper classes of its own.
             */
            public static class LeaderBean implements Serializable {
                public int anchorRoomUid;
                public String avatar;
                public int bindType;
                public String birth;
                public String cardBorder;
                /**
                 * Resolves to the CarportBean nested below inside this LeaderBean.
                 */
                public CarportBean carport;
                public int defUser;
                public int emotion;
                public String entryEffect;
                public int erbanNo;
                /**
                 * Resolves to this LeaderBean's own FamilyMemberBean and may be null.
                 */
                public FamilyMemberBean familyMember;
                public int fansNum;
                public int followNum;
                public int gender;
                public Boolean hasPrettyErbanNo;
                public Boolean hasRegPacket;
                public int hasValuePack;
                public String invitationCode;
                public int inviterUid;
                public Boolean isBindAlipay;
                public Boolean isBindPasswd;
                public Boolean isBindPaymentPwd;
                public Boolean isBindPhone;
                public Boolean isBindSecurityPwd;
                public Boolean isCashWhite;
                public Boolean isCertified;
                public int isFollowInRoom;
                public int isPubBirth;
                public int likedCount;
                public Boolean newUser;
                public String nick;
                public int operType;
                public int orderGrabStatus;
                public String phone;
                /**
                 * Elements are this LeaderBean's publicPhotoBean. The list may be null or empty.
                 */
                public List<publicPhotoBean> publicPhoto;
                public String region;
                public int securityMode;
                public int star;
                public int uid;
                public Boolean unfreezeTransfer;
                public UserBubbleVoBean userBubbleVo;
                public String userDesc;
                public UserHeadwearBean userHeadwear;
                public UserLevelVoBean userLevelVo;
                public UserNamePlateBean userNamePlate;
                /**
                 * Each element is this LeaderBean's UserRankListBean. The list may be null.
                 */
                public List<UserRankListBean> userRankList;
                public List<String> userTagList;
                public String userTitle;
                public String userVoice;
                public int voiceDura;

                /**
                 * Rank entry for the row-family leader's userRankList.
                 */
                public static class UserRankListBean implements Serializable {
                    public String avatar;
                    public String badge;
                    public int charmSeq;
                    public String charmUrl;
                    public int erbanNo;
                    public int experSeq;
                    public String experUrl;
                    public int gender;
                    public int goldAmount;
                    public Boolean hide;
                    public String micDecorate;
                    public String nick;
                    public int ranking;
                    public String rankingType;
                    public int uid;
                }

                /**
                 * Photo entry. Nothing here orders the list by seqNo.
                 */
                public static class publicPhotoBean implements Serializable {
                    public String createTime;
                    public String photoUrl;
                    public int pid;
                    public int seqNo;
                }

                /**
                 * Nameplate class used only by this leader's userNamePlate field.
                 */
                public static class UserNamePlateBean implements Serializable {
                    public String buyTime;
                    public int comeFrom;
                    public int days;
                    public Boolean existAudit;
                    public int expireDays;
                    public String expireTime;
                    public Boolean isSale;
                    public String namePlateName;
                    public int nameplateId;
                    public String pic;
                    public int price;
                    public int renewPrice;
                    public String textDesc;
                    public int uid;
                    public Boolean used;
                    public int userNameplateId;
                }

                /**
                 * Level class for this leader, with the same 24 names as the other level classes.
                 */
                public static class UserLevelVoBean implements Serializable {
                    public int charmAmount;
                    public String charmBackground;
                    public String charmLarge;
                    public String charmLevelGrp;
                    public String charmLevelName;
                    public int charmLevelSeq;
                    public String charmUrl;
                    public String charmVggCar;
                    public int experAmount;
                    public String experBackground;
                    public String experLarge;
                    public String experLevelGrp;
                    public String experLevelName;
                    public int experLevelSeq;
                    public String experUrl;
                    public String experVggCar;
                    public int wealthAmount;
                    public String wealthBackground;
                    public String wealthLevelGrp;
                    public String wealthLevelName;
                    public int wealthLevelSeq;
                    public String wealthUrl;
                    public String wealthVggCar;
                    public String weathLarge;
                }

                /**
                 * Headwear class used only by this leader's userHeadwear field.
                 */
                public static class UserHeadwearBean implements Serializable {
                    public String buyTime;
                    public int comeFrom;
                    public int days;
                    public String effect;
                    public int expireDays;
                    public String expireTime;
                    public int headwearId;
                    public String headwearName;
                    public Boolean isSale;
                    public int labelType;
                    public String limitDesc;
                    public int originalPrice;
                    public String pic;
                    public int price;
                    public String redirectLink;
                    public int renewPrice;
                    public int status;
                    public int timeInterval;
                    public int uid;
                    public Boolean used;
                }

                public static class UserBubbleVoBean implements Serializable {
                    public int bubbleId;
                    public String effect;
                    public String name;
                    public String pic;
                }

                /**
                 * Membership record whose familyId is not checked against the enclosing family's
                 * familyId.
                 */
                public static class FamilyMemberBean implements Serializable {
                    public String createTime;
                    public int familyId;
                    public int familyPosition;
                    public int id;
                    public Boolean isInFamily;
                    public String quitTime;
                    public int remainingDedication;
                    public String tid;
                    public int uid;
                    public int usedDedication;
                }

                /**
                 * Car record for the row-family leader. Its int and String time fields are stored
                 * independently.
                 */
                public static class CarportBean implements Serializable {
                    public int days;
                    public String effect;
                    public int expireDate;
                    public String expireTime;
                    public int id;
                    public Boolean isGive;
                    public String name;
                    public String pic;
                    public int price;
                    public int renewPrice;
                    public int status;
                    public int updateTime;
                    public int using;
                }
            }

            /**
             * Level details for a row's family. memberLimit is not compared with
             * currentMemberCount here.
             */
            public static class FamilyLevelBean implements Serializable {
                public int amount;
                public String backgroundUrl;
                public String createTime;
                public String headdressUrl;
                public int id;
                public String levelName;
                public int levelSeq;
                public int memberLimit;
                public String rankUrl;
                public int status;
            }
        }
    }

    /**
     * Entry for the me field. It declares the same scalar field names as RankingsBean but has
     * public fields only, no accessors, and its own set of nested classes, so none of its objects
     * are assignable to RankingsBean fields.
     */
    public static class MeBean implements Serializable {


        public int uid;
        public String nick;
        public String avatar;
        public int gender;
        /**
         * gapAmount is int here, while RankingsBean.gapAmount is long. Copying from a row needs a
         * narrowing cast, which truncates any value above 2147483647.
         */
        public int gapAmount;
        public int ranking;
        public String userTitle;
        public String userDesc;
        public String birth;
        public int erbanNo;
        public int isPermitRoom;
        public String roomTitle;
        public String roomAvatar;
        public int anchorRoomUid;
        public int isFollowInRoom;
        public String badge;
        public String micDecorate;
        /**
         * A boxed Boolean, null when unset. Unboxing it directly throws NullPointerException in
         * that case.
         */
        public Boolean hide;
        public String nameplatePic;
        /**
         * amount is int here, while RankingsBean.amount is long. The same narrowing rule as
         * gapAmount applies when copying.
         */
        public int amount;


        /**
         * Resolves to MeBean.UserNamePlateBean, declared inside this class, not to the row's class
         * of the same name.
         */
        public UserNamePlateBean userNamePlate;

        /**
         * Resolves to MeBean.UserHeadwearBean and may be null.
         */
        public UserHeadwearBean userHeadwear;

        /**
         * Resolves to MeBean.UserLevelVoBean and may be null.
         */
        public UserLevelVoBean userLevelVo;

        /**
         * Resolves to MeBean.UserGuestCardBean. Like the row version, reaching the card itself
         * needs a second null check on guestCard.
         */
        public UserGuestCardBean userGuestCard;

        /**
         * Resolves to MeBean.UserInRoomBean, which repeats the row's Krypton and red-packet
         * branches as separate types.
         */
        public UserInRoomBean userInRoom;

        /**
         * Resolves to MeBean.FamilyInfoBean, declared last in this class.
         */
        public FamilyInfoBean familyInfo;

        /**
         * MeBean's nameplate class, with the same sixteen fields as the row version but a distinct
         * type.
         */
        public static class UserNamePlateBean implements Serializable {

            public int nameplateId;
            public String namePlateName;
            public String pic;
            public int price;
            public int renewPrice;
            public int days;
            public Boolean existAudit;
            public Boolean isSale;
            public int comeFrom;
            public String buyTime;
            public String expireTime;
            public int expireDays;
            public int uid;
            public int userNameplateId;
            public Boolean used;
            public String textDesc;


        }

        /**
         * MeBean's headwear class, with the same twenty fields as the row version.
         */
        public static class UserHeadwearBean implements Serializable {

            public int headwearId;
            public String headwearName;
            public String pic;
            public String effect;
            public int price;
            public String redirectLink;
            public int days;
            public int originalPrice;
            public Boolean isSale;
            public int labelType;
            public int timeInterval;
            public int status;
            public int comeFrom;
            public String buyTime;
            public int expireDays;
            public String expireTime;
            public int uid;
            public Boolean used;
            public String limitDesc;
            public int renewPrice;

        }

        /**
         * MeBean's level class, matching RankingsBean.UserLevelVoBean field for field, including
         * weathLarge.
         */
        public static class UserLevelVoBean implements Serializable {

            public String experUrl;
            public String charmUrl;
            public String wealthUrl;
            public String experBackground;
            public String charmBackground;
            public String wealthBackground;
            public String experVggCar;
            public String charmVggCar;
            public String wealthVggCar;
            public String experLevelName;
            public int experLevelSeq;
            public int experAmount;
            public String experLevelGrp;
            public String charmLevelName;
            public int charmLevelSeq;
            public int charmAmount;
            public String charmLevelGrp;
            public String wealthLevelName;
            public int wealthLevelSeq;
            public int wealthAmount;
            public String wealthLevelGrp;
            public String weathLarge;
            public String experLarge;
            public String charmLarge;


        }

        /**
         * MeBean's guest-card wrapper. Its amount is int, and the card sits one level down in
         * guestCard.
         */
        public static class UserGuestCardBean implements Serializable {

            public int amount;
            public int uid;
            public int roomUid;
            public GuestCardBean guestCard;

            /**
             * Card details. amount here is separate from the wrapper's amount.
             */
            public static class GuestCardBean implements Serializable {

                public int id;
                public String levelName;
                public String smallImg;
                public String bigImg;
                public String backgroundImg;
                public String signBoard;
                public String levelGrp;
                public int seq;
                public String levelupBackgroundImg;
                public int interaction;
                public int broadcast;
                public String createTime;
                public int status;
                public int amount;


            }
        }

        /**
         * MeBean's room data. Its kryptonRankVo and redPacketList fields resolve to the MeBean
         * copies declared inside it.
         */
        public static class UserInRoomBean implements Serializable {

            public int uid;
            public int gender;
            public String title;
            public String roomTag;
            public Boolean isFavor;
            public int isPermitRoom;
            public int roomId;

            /**
             * Resolves to MeBean.UserInRoomBean.KryptonRankVoBean and may be null.
             */
            public KryptonRankVoBean kryptonRankVo;
            public List<String> miniRank;
            public List<String> miniWealthRank;

            /**
             * Elements are MeBean's RedPacketListBean. The list may be null.
             */
            public List<RedPacketListBean> redPacketList;

            /**
             * MeBean's Krypton snapshot. Its four object fields resolve to the four classes nested
             * inside it, hiding MeBean's outer classes of the same names.
             */
            public static class KryptonRankVoBean implements Serializable {
                public String avatar;
                public int anchorRoomUid;
                public int uid;
                public String nick;
                public int gender;
                public int isFollowInRoom;
                public String birth;
                public String userDesc;
                public String userTitle;
                public int erbanNo;

                public UserHeadwearBean userHeadwear;

                public UserNamePlateBean userNamePlate;

                public FamilyInfoBean familyInfo;

                public UserLevelVoBean userLevelVo;

                /**
                 * Headwear class for MeBean's Krypton snapshot, fields in alphabetical order.
                 */
                public static class UserHeadwearBean implements Serializable {
                    public String buyTime;
                    public int comeFrom;
                    public int days;
                    public String effect;
                    public int expireDays;
                    public String expireTime;
                    public int headwearId;
                    public String headwearName;
                    public Boolean isSale;
                    public int labelType;
                    public String limitDesc;
                    public int originalPrice;
                    public String pic;
                    public int price;
                    public String redirectLink;
                    public int renewPrice;
                    public int status;
                    public int timeInterval;
                    public int uid;
                    public Boolean used;
                }

                /**
                 * Nameplate class for MeBean's Krypton snapshot.
                 */
                public static class UserNamePlateBean implements Serializable {
                    public String buyTime;
                    public int comeFrom;
                    public int days;
                    public Boolean existAudit;
                    public int expireDays;
                    public String expireTime;
                    public Boolean isSale;
                    public String namePlateName;
                    public int nameplateId;
                    public String pic;
                    public int price;
                    public int renewPrice;
                    public String textDesc;
                    public int uid;
                    public Boolean used;
                    public int userNameplateId;
                }

                /**
                 * Family data for MeBean's Krypton snapshot. Its leader and familyLevel fields use
                 * the classes nested inside it.
                 */
                public static class FamilyInfoBean implements Serializable {
                    public int familyId;
                    public String familyName;
                    public String tid;
                    public int leaderUid;

                    public LeaderBean leader;
                    public String icon;
                    public String updateTime;
                    public int currentMemberCount;
                    /**
                     * String identifiers. Matching them against int uids needs a conversion, and
                     * parsing fails on a non-numeric entry.
                     */
                    public List<String> managerUids;


                    public List<String> top3;
                    public String createTime;

                    public String familyAnnouncement;
                    public String familyIntro;

                    public FamilyLevelBean familyLevel;
                    public int familyExperience;
                    public int familyStatus;
                    public int verifyType;

                    /**
                     * Level details for this family, with no check of memberLimit against
                     * currentMemberCount.
                     */
                    public static class FamilyLevelBean implements Serializable {
                        public int id;
                        public String levelName;
                        public int amount;
                        public int levelSeq;
                        public int memberLimit;
                        public String rankUrl;
                        public String createTime;

                        public String headdressUrl;
                        public String backgroundUrl;
                        public int status;
                    }

                    /**
                     * Leader record for MeBean's Krypton family, with its own eight nested helper
                     * classes.
                     */
                    public static class LeaderBean implements Serializable {
                        public int anchorRoomUid;
                        public String avatar;
                        public int bindType;
                        public String birth;
                        public String cardBorder;
                        public CarportBean carport;
                        public int defUser;
                        public int emotion;
                        public String entryEffect;
                        public int erbanNo;
                        public FamilyMemberBean familyMember;
                        public int fansNum;
                        public int followNum;
                        public int gender;
                        public Boolean hasPrettyErbanNo;
                        public Boolean hasRegPacket;
                        public int hasValuePack;
                        public String invitationCode;
                        public int inviterUid;
                        public Boolean isBindAlipay;
                        public Boolean isBindPasswd;
                        public Boolean isBindPaymentPwd;
                        public Boolean isBindPhone;
                        public Boolean isBindSecurityPwd;
                        public Boolean isCashWhite;
                        public Boolean isCertified;
                        public int isFollowInRoom;
                        public int isPubBirth;
                        public int likedCount;
                        public Boolean newUser;
                        public String nick;
                        public int operType;
                        public int orderGrabStatus;
                        public String phone;
                        /**
                         * Elements use this LeaderBean's lower-case publicPhotoBean class.
                         */
                        public List<publicPhotoBean> publicPhoto;
                        public String region;
                        public int securityMode;
                        public int star;
                        public int uid;
                        public Boolean unfreezeTransfer;
                        public UserBubbleVoBean userBubbleVo;
                        public String userDesc;
                        public UserHeadwearBean userHeadwear;
                        public UserLevelVoBean userLevelVo;
                        public UserNamePlateBean userNamePlate;
                        public List<UserRankListBean> userRankList;
                        public List<String> userTagList;
                        public String userTitle;
                        public String userVoice;
                        public int voiceDura;

                        /**
                         * Rank entry for this leader's userRankList.
                         */
                        public static class UserRankListBean implements Serializable {
                            public String avatar;
                            public String badge;
                            public int charmSeq;
                            public String charmUrl;
                            public int erbanNo;
                            public int experSeq;
                            public String experUrl;
                            public int gender;
                            public int goldAmount;
                            public Boolean hide;
                            public String micDecorate;
                            public String nick;
                            public int ranking;
                            public String rankingType;
                            public int uid;
                        }

                        public static class publicPhotoBean implements Serializable {
                            public String createTime;
                            public String photoUrl;
                            public int pid;
                            public int seqNo;
                        }

                        /**
                         * Nameplate class used only by this leader.
                         */
                        public static class UserNamePlateBean implements Serializable {
                            public String buyTime;
                            public int comeFrom;
                            public int days;
                            public Boolean existAudit;
                            public int expireDays;
                            public String expireTime;
                            public Boolean isSale;
                            public String namePlateName;
                            public int nameplateId;
                            public String pic;
                            public int price;
                            public int renewPrice;
                            public String textDesc;
                            public int uid;
                            public Boolean used;
                            public int userNameplateId;
                        }

                        /**
                         * Level class used only by this leader.
                         */
                        public static class UserLevelVoBean implements Serializable {
                            public int charmAmount;
                            public String charmBackground;
                            public String charmLarge;
                            public String charmLevelGrp;
                            public String charmLevelName;
                            public int charmLevelSeq;
                            public String charmUrl;
                            public String charmVggCar;
                            public int experAmount;
                            public String experBackground;
                            public String experLarge;
                            public String experLevelGrp;
                            public String experLevelName;
                            public int experLevelSeq;
                            public String experUrl;
                            public String experVggCar;
                            public int wealthAmount;
                            public String wealthBackground;
                            public String wealthLevelGrp;
                            public String wealthLevelName;
                            public int wealthLevelSeq;
                            public String wealthUrl;
                            public String wealthVggCar;
                            public String weathLarge;
                        }

                        /**
                         * Headwear class used only by this leader.
                         */
                        public static class UserHeadwearBean implements Serializable {
                            public String buyTime;
                            public int comeFrom;
                            public int days;
                            public String effect;
                            public int expireDays;
                            public String expireTime;
                            public int headwearId;
                            public String headwearName;
                            public Boolean isSale;
                            public int labelType;
                            public String limitDesc;
                            public int originalPrice;
                            public String pic;
                            public int price;
                            public String redirectLink;
                            public int renewPrice;
                            public int status;
                            public int timeInterval;
                            public int uid;
                            public Boolean used;
                        }

                        public static class UserBubbleVoBean implements Serializable {
                            public int bubbleId;
                            public String effect;
                            public String name;
                            public String pic;
                        }

                        /**
                         * Membership record for this leader. Its dedication ints are independent.
                         */
                        public static class FamilyMemberBean implements Serializable {
                            public String createTime;
                            public int familyId;
                            public int familyPosition;
                            public int id;
                            public Boolean isInFamily;
                            public String quitTime;
                            public int remainingDedication;
                            public String tid;
                            public int uid;
                            public int usedDedication;
                        }

                        /**
                         * Car record for this leader, with an int expireDate and a String
                         * expireTime.
                         */
                        public static class CarportBean implements Serializable {
                            public int days;
                            public String effect;
                            public int expireDate;
                            public String expireTime;
                            public int id;
                            public Boolean isGive;
                            public String name;
                            public String pic;
                            public int price;
                            public int renewPrice;
                            public int status;
                            public int updateTime;
                            public int using;
                        }
                    }
                }

                /**
                 * Level class for MeBean's Krypton snapshot, grouped by kind.
                 */
                public static class UserLevelVoBean implements Serializable {
                    public String experUrl;
                    public String charmUrl;
                    public String wealthUrl;
                    public String experBackground;
                    public String charmBackground;
                    public String wealthBackground;
                    public String experVggCar;
                    public String charmVggCar;
                    public String wealthVggCar;
                    public String experLevelName;
                    public String charmLevelName;
                    public String wealthLevelName;
                    public String experLevelGrp;
                    public String charmLevelGrp;
                    public String wealthLevelGrp;
                    public int experLevelSeq;
                    public int charmLevelSeq;
                    public int wealthLevelSeq;
                    public int experAmount;
                    public int charmAmount;
                    public int wealthAmount;
                    public String experLarge;
                    public String charmLarge;
                    public String weathLarge;
                }
            }

            /**
             * Packet entry for MeBean's room data. Its sender field resolves to the SenderBean
             * nested inside it.
             */
            public static class RedPacketListBean implements Serializable {
                public int roomUid;
                public String redPacketId;

                /**
                 * May be null, so check it before reading sender details.
                 */
                public SenderBean sender;
                public String text;
                public int type;

                /**
                 * MeBean's packet sender. Its four object fields resolve to the classes nested
                 * inside it.
                 */
                public static class SenderBean implements Serializable {
                    public String avatar;
                    public int uid;
                    public String nick;
                    public int gender;
                    public int isFollowInRoom;

                    public FamilyInfoBean familyInfo;

                    public UserHeadwearBean userHeadwear;

                    public UserLevelVoBean userLevelVo;

                    public UserNamePlateBean userNamePlate;
                    public String userDesc;
                    public String userTitle;
                    public int anchorRoomUid;
                    public String birth;
                    public int erbanNo;

                    /**
                     * Sender family data. familyLevel names the FamilyLevelBean declared after
                     * LeaderBean in this class.
                     */
                    public static class FamilyInfoBean implements Serializable {
                        public int familyId;
                        public String familyName;
                        public String tid;
                        public int leaderUid;

                        public LeaderBean leader;
                        public String icon;
                        public String updateTime;
                        public int currentMemberCount;
                        public String createTime;
                        public String familyAnnouncement;
                        public int familyExperience;
                        public String familyIntro;
                        public FamilyLevelBean familyLevel;
                        public int familyStatus;
                        public List<String> managerUids;
                        public List<String> top3;
                        public int verifyType;

                        /**
                         * Leader record inside MeBean's sender family.
                         */
                        public static class LeaderBean implements Serializable {
                            public int anchorRoomUid;
                            public String avatar;
                            public int bindType;
                            public String birth;
                            public String cardBorder;
                            public CarportBean carport;
                            public int defUser;
                            public int emotion;
                            public String entryEffect;
                            public int erbanNo;
                            public FamilyMemberBean familyMember;
                            public int fansNum;
                            public int followNum;
                            public int gender;
                            public Boolean hasPrettyErbanNo;
                            public Boolean hasRegPacket;
                            public int hasValuePack;
                            public String invitationCode;
                            public int inviterUid;
                            public Boolean isBindAlipay;
                            public Boolean isBindPasswd;
                            public Boolean isBindPaymentPwd;
                            public Boolean isBindPhone;
                            public Boolean isBindSecurityPwd;
                            public Boolean isCashWhite;
                            public Boolean isCertified;
                            public int isFollowInRoom;
                            public int isPubBirth;
                            public int likedCount;
                            public Boolean newUser;
                            public String nick;
                            public int operType;
                            public int orderGrabStatus;
                            public String phone;
                            /**
                             * Elements are this LeaderBean's publicPhotoBean and may be absent if
                             * the list is null.
                             */
                            public List<publicPhotoBean> publicPhoto;
                            public String region;
                            public int securityMode;
                            public int star;
                            public int uid;
                            public Boolean unfreezeTransfer;
                            public UserBubbleVoBean userBubbleVo;
                            public String userDesc;
                            public UserHeadwearBean userHeadwear;
                            public UserLevelVoBean userLevelVo;
                            public UserNamePlateBean userNamePlate;
                            public List<UserRankListBean> userRankList;
                            public List<String> userTagList;
                            public String userTitle;
                            public String userVoice;
                            public int voiceDura;

                            /**
                             * Rank entry for this leader.
                             */
                            public static class UserRankListBean implements Serializable {
                                public String avatar;
                                public String badge;
                                public int charmSeq;
                                public String charmUrl;
                                public int erbanNo;
                                public int experSeq;
                                public String experUrl;
                                public int gender;
                                public int goldAmount;
                                public Boolean hide;
                                public String micDecorate;
                                public String nick;
                                public int ranking;
                                public String rankingType;
                                public int uid;
                            }

                            public static class publicPhotoBean implements Serializable {
                                public String createTime;
                                public String photoUrl;
                                public int pid;
                                public int seqNo;
                            }

                            /**
                             * Nameplate class used only by this leader.
                             */
                            public static class UserNamePlateBean implements Serializable {
                                public String buyTime;
                                public int comeFrom;
                                public int days;
                                public Boolean existAudit;
                                public int expireDays;
                                public String expireTime;
                                public Boolean isSale;
                                public String namePlateName;
                                public int nameplateId;
                                public String pic;
                                public int price;
                                public int renewPrice;
                                public String textDesc;
                                public int uid;
                                public Boolean used;
                                public int userNameplateId;
                            }

                            /**
                             * Level class used only by this leader.
                             */
                            public static class UserLevelVoBean implements Serializable {
                                public int charmAmount;
                                public String charmBackground;
                                public String charmLarge;
                                public String charmLevelGrp;
                                public String charmLevelName;
                                public int charmLevelSeq;
                                public String charmUrl;
                                public String charmVggCar;
                                public int experAmount;
                                public String experBackground;
                                public String experLarge;
                                public String experLevelGrp;
                                public String experLevelName;
                                public int experLevelSeq;
                                public String experUrl;
                                public String experVggCar;
                                public int wealthAmount;
                                public String wealthBackground;
                                public String wealthLevelGrp;
                                public String wealthLevelName;
                                public int wealthLevelSeq;
                                public String wealthUrl;
                                public String wealthVggCar;
                                public String weathLarge;
                            }

                            /**
                             * Headwear class used only by this leader.
                             */
                            public static class UserHeadwearBean implements Serializable {
                                public String buyTime;
                                public int comeFrom;
                                public int days;
                                public String effect;
                                public int expireDays;
                                public String expireTime;
                                public int headwearId;
                                public String headwearName;
                                public Boolean isSale;
                                public int labelType;
                                public String limitDesc;
                                public int originalPrice;
                                public String pic;
                                public int price;
                                public String redirectLink;
                                public int renewPrice;
                                public int status;
                                public int timeInterval;
                                public int uid;
                                public Boolean used;
                            }

                            public static class UserBubbleVoBean implements Serializable {
                                public int bubbleId;
                                public String effect;
                                public String name;
                                public String pic;
                            }

                            /**
                             * Membership record for this leader.
                             */
                            public static class FamilyMemberBean implements Serializable {
                                public String createTime;
                                public int familyId;
                                public int familyPosition;
                                public int id;
                                public Boolean isInFamily;
                                public String quitTime;
                                public int remainingDedication;
                                public String tid;
                                public int uid;
                                public int usedDedication;
                            }

                            /**
                             * Car record for this leader.
                             */
                            public static class CarportBean implements Serializable {
                                public int days;
                                public String effect;
                                public int expireDate;
                                public String expireTime;
                                public int id;
                                public Boolean isGive;
                                public String name;
                                public String pic;
                                public int price;
                                public int renewPrice;
                                public int status;
                                public int updateTime;
                                public int using;
                            }
                        }

                        /**
                         * Level details for the sender's family, declared last and used by
                         * familyLevel above.
                         */
                        public static class FamilyLevelBean implements Serializable {
                            public int amount;
                            public String backgroundUrl;
                            public String createTime;
                            public String headdressUrl;
                            public int id;
                            public String levelName;
                            public int levelSeq;
                            public int memberLimit;
                            public String rankUrl;
                            public int status;
                        }
                    }

                    /**
                     * Sender's headwear class, with pic and status listed first.
                     */
                    public static class UserHeadwearBean implements Serializable {
                        public String pic;
                        public int status;
                        public String buyTime;
                        public int comeFrom;
                        public int days;
                        public String effect;
                        public int expireDays;
                        public String expireTime;
                        public int headwearId;
                        public String headwearName;
                        public Boolean isSale;
                        public int labelType;
                        public String limitDesc;
                        public int originalPrice;
                        public int price;
                        public String redirectLink;
                        public int renewPrice;
                        public int timeInterval;
                        public int uid;
                        public Boolean used;
                    }

                    /**
                     * Sender's level class, grouped by kind.
                     */
                    public static class UserLevelVoBean implements Serializable {
                        public String experLevelName;
                        public String charmLevelName;
                        public String wealthLevelName;
                        public String experLevelGrp;
                        public String charmLevelGrp;
                        public String wealthLevelGrp;
                        public int experLevelSeq;
                        public int charmLevelSeq;
                        public int wealthLevelSeq;
                        public int experAmount;
                        public int charmAmount;
                        public int wealthAmount;
                        public String experUrl;
                        public String charmUrl;
                        public String wealthUrl;
                        public String charmBackground;
                        public String charmLarge;
                        public String charmVggCar;
                        public String experBackground;
                        public String experLarge;
                        public String experVggCar;
                        public String wealthBackground;
                        public String wealthVggCar;
                        public String weathLarge;
                    }

                    /**
                     * Sender's nameplate class, with namePlateName and pic listed first.
                     */
                    public static class UserNamePlateBean implements Serializable {
                        public String namePlateName;
                        public String pic;
                        public String buyTime;
                        public int comeFrom;
                        public int days;
                        public Boolean existAudit;
                        public int expireDays;
                        public String expireTime;
                        public Boolean isSale;
                        public int nameplateId;
                        public int price;
                        public int renewPrice;
                        public String textDesc;
                        public int uid;
                        public Boolean used;
                        public int userNameplateId;
                    }
                }
            }
        }

        /**
         * MeBean's family data. Its leader and familyLevel fields resolve to the classes nested
         * inside it, not to RankingsBean.FamilyInfoBean's.
         */
        public static class FamilyInfoBean implements Serializable {
            public String createTime;
            public int currentMemberCount;
            public String familyAnnouncement;
            public int familyExperience;
            public int familyId;
            public String familyIntro;
            public FamilyLevelBean familyLevel;
            public String familyName;
            public int familyStatus;
            public String icon;
            public LeaderBean leader;
            public int leaderUid;
            /**
             * String identifiers, compared with int uids only after converting one side.
             */
            public List<String> managerUids;
            public String tid;
            public List<String> top3;
            public String updateTime;
            public int verifyType;

            /**
             * Leader record for MeBean's family, keeping its own eight nested helper classes.
             */
            public static class LeaderBean implements Serializable {
                public int anchorRoomUid;
                public String avatar;
                public int bindType;
                public String birth;
                public String cardBorder;
                public CarportBean carport;
                public int defUser;
                public int emotion;
                public String entryEffect;
                public int erbanNo;
                public FamilyMemberBean familyMember;
                public int fansNum;
                public int followNum;
                public int gender;
                public Boolean hasPrettyErbanNo;
                public Boolean hasRegPacket;
                public int hasValuePack;
                public String invitationCode;
                public int inviterUid;
                public Boolean isBindAlipay;
                public Boolean isBindPasswd;
                public Boolean isBindPaymentPwd;
                public Boolean isBindPhone;
                public Boolean isBindSecurityPwd;
                public Boolean isCashWhite;
                public Boolean isCertified;
                public int isFollowInRoom;
                public int isPubBirth;
                public int likedCount;
                public Boolean newUser;
                public String nick;
                public int operType;
                public int orderGrabStatus;
                public String phone;
                /**
                 * Elements use this LeaderBean's publicPhotoBean class, and the list may be null.
                 */
                public List<publicPhotoBean> publicPhoto;
                public String region;
                public int securityMode;
                public int star;
                public int uid;
                public Boolean unfreezeTransfer;
                public UserBubbleVoBean userBubbleVo;
                public String userDesc;
                public UserHeadwearBean userHeadwear;
                public UserLevelVoBean userLevelVo;
                public UserNamePlateBean userNamePlate;
                public List<UserRankListBean> userRankList;
                public List<String> userTagList;
                public String userTitle;
                public String userVoice;
                public int voiceDura;

                /**
                 * Rank entry for this leader's userRankList.
                 */
                public static class UserRankListBean implements Serializable {
                    public String avatar;
                    public String badge;
                    public int charmSeq;
                    public String charmUrl;
                    public int erbanNo;
                    public int experSeq;
                    public String experUrl;
                    public int gender;
                    public int goldAmount;
                    public Boolean hide;
                    public String micDecorate;
                    public String nick;
                    public int ranking;
                    public String rankingType;
                    public int uid;
                }

                public static class publicPhotoBean implements Serializable {
                    public String createTime;
                    public String photoUrl;
                    public int pid;
                    public int seqNo;
                }

                /**
                 * Nameplate class used only by this leader's userNamePlate field.
                 */
                public static class UserNamePlateBean implements Serializable {
                    public String buyTime;
                    public int comeFrom;
                    public int days;
                    public Boolean existAudit;
                    public int expireDays;
                    public String expireTime;
                    public Boolean isSale;
                    public String namePlateName;
                    public int nameplateId;
                    public String pic;
                    public int price;
                    public int renewPrice;
                    public String textDesc;
                    public int uid;
                    public Boolean used;
                    public int userNameplateId;
                }

                /**
                 * Level class used only by this leader.
                 */
                public static class UserLevelVoBean implements Serializable {
                    public int charmAmount;
                    public String charmBackground;
                    public String charmLarge;
                    public String charmLevelGrp;
                    public String charmLevelName;
                    public int charmLevelSeq;
                    public String charmUrl;
                    public String charmVggCar;
                    public int experAmount;
                    public String experBackground;
                    public String experLarge;
                    public String experLevelGrp;
                    public String experLevelName;
                    public int experLevelSeq;
                    public String experUrl;
                    public String experVggCar;
                    public int wealthAmount;
                    public String wealthBackground;
                    public String wealthLevelGrp;
                    public String wealthLevelName;
                    public int wealthLevelSeq;
                    public String wealthUrl;
                    public String wealthVggCar;
                    public String weathLarge;
                }

                /**
                 * Headwear class used only by this leader.
                 */
                public static class UserHeadwearBean implements Serializable {
                    public String buyTime;
                    public int comeFrom;
                    public int days;
                    public String effect;
                    public int expireDays;
                    public String expireTime;
                    public int headwearId;
                    public String headwearName;
                    public Boolean isSale;
                    public int labelType;
                    public String limitDesc;
                    public int originalPrice;
                    public String pic;
                    public int price;
                    public String redirectLink;
                    public int renewPrice;
                    public int status;
                    public int timeInterval;
                    public int uid;
                    public Boolean used;
                }

                public static class UserBubbleVoBean implements Serializable {
                    public int bubbleId;
                    public String effect;
                    public String name;
                    public String pic;
                }

                /**
                 * Membership record for this leader, with no check tying its familyId to the
                 * enclosing family.
                 */
                public static class FamilyMemberBean implements Serializable {
                    public String createTime;
                    public int familyId;
                    public int familyPosition;
                    public int id;
                    public Boolean isInFamily;
                    public String quitTime;
                    public int remainingDedication;
                    public String tid;
                    public int uid;
                    public int usedDedication;
                }

                /**
                 * Car record for this leader. Its int updateTime differs in type from the String
                 * updateTime of FamilyInfoBean.
                 */
                public static class CarportBean implements Serializable {
                    public int days;
                    public String effect;
                    public int expireDate;
                    public String expireTime;
                    public int id;
                    public Boolean isGive;
                    public String name;
                    public String pic;
                    public int price;
                    public int renewPrice;
                    public int status;
                    public int updateTime;
                    public int using;
                }
            }

            /**
             * Level details for MeBean's family, the last nested class in the file and the one
             * MeBean.FamilyInfoBean.familyLevel resolves to.
             */
            public static class FamilyLevelBean implements Serializable {
                public int amount;
                public String backgroundUrl;
                public String createTime;
                public String headdressUrl;
                public int id;
                public String levelName;
                public int levelSeq;
                public int memberLimit;
                public String rankUrl;
                public int status;
            }
        }
    }
}
