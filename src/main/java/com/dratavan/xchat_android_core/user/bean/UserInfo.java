/*
 * Holds one user's profile as a Realm model object that is also Serializable and is filled from
 * JSON by Gson through its field names and one SerializedName key. All fields except familyInfo
 * are reached through a realmGet$/realmSet$ pair from the Realm proxy interface, and the public
 * getters and setters call those pairs instead of the fields. Some getters derive values rather
 * than return stored ones: age from the birth timestamp, an emotion label from a code, nameplate
 * text and picture from the nested plate, and a follow flag from an int. The toMap methods copy
 * selected fields into a caller's map, and equality and hashing depend on uid alone.
 */
package com.dratavan.xchat_android_core.user.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;
import com.dratavan.xchat_android_core.family.bean.FamilyMember;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.noble.NobleInfo;
import com.dratavan.xchat_android_core.utils.CurrentTimeUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_dratavan_xchat_android_core_user_bean_UserInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The class implements the generated proxy interface itself, so here the realmGet$/realmSet$
 * methods are plain field accessors; a subclass that overrides them changes where every public
 * getter and setter reads and writes.
 */
public class UserInfo extends RealmObject implements Serializable ,com_dratavan_xchat_android_core_user_bean_UserInfoRealmProxyInterface{

    private String avatar;
    private int bindType;
    /**
     * Birth timestamp kept as a decimal string: setBirth writes it from a long, and getBirth and
     * getAge parse it back with NumberUtils.parseLong.
     */
    private String birth;
    /**
     * Stored on its own and never derived from birth anywhere in this class.
     */
    private String birthStr;
    private boolean canModifyGender;
    private String cardBorderUrl;
    private int defUser;
    /**
     * Numeric code that getEmotion turns into a label; only 0 through 5 have their own labels.
     */
    private int emotion;
    private String entryEffect;
    private long erbanNo;
    private String extendMap;
    private String familyId;
    /**
     * The only field without a realmGet$/realmSet$ pair: getFamilyInfo and setFamilyInfo touch it
     * directly, and the copy constructor leaves it unset.
     */
    private MyFamilyInfo familyInfo;
    private FamilyMember familyMember;
    private long fansNum;
    private int focusStatus;
    private long followNum;
    private long fortune;
    private int gender;
    private boolean hasPrettyErbanNo;
    private boolean hasRegPacket;
    private int hasValuePack;
    private boolean isBindAlipay;
    private boolean isBindPasswd;
    private boolean isBindPaymentPwd;
    private boolean isBindPhone;
    private boolean isBindSecurityPwd;
    private boolean isCashWhite;
//    是否实名认证过,true 是,false 否
    private boolean isCertified;
    /**
     * getFollowInRoom treats only the value 1 as following.
     */
    private int isFollowInRoom;
    //    是否被点赞过
    private int isLike;
    private int isPubBirth;
    private int likedCount;
    /**
     * Gson fills this field from the JSON key carport, not from mCarInfo.
     */
    @SerializedName("carport")
    private CarInfo mCarInfo;
    private boolean newUser;
    private String nick;
    /**
     * Reached by two public pairs, getNobleUsers/setNobleUsers and getNobleInfo/setNobleInfo,
     * which all read and write this one field.
     */
    private NobleInfo nobleUsers;
    private int online;
    private int onlineType;
    //    是否用户上报抢单
    private int orderGrabStatus;
    private String personLabelIds;
    //    用户印象
    private RealmList<LabelBean> personLabels;
    private String phone;
    private boolean privateChat;
    private RealmList<UserPhoto> privatePhoto;
    //房间相关排名
    private int ranking;
    private String region;
    private int remainDay;
    //    身份标识
    private int role;
    private long roomUid;
    private int securityMode;
    private String signture;
    private int status;
    /**
     * Sole input to equals and hashCode.
     */
    private long uid;
    private boolean unfreezeTransfer;
    private UserBubble userBubbleVo;
    private String userDesc;
    private UserGuestCardInfo userGuestCard;
    private HeadWearInfo userHeadwear;
    private UserInRoomInfo userInRoom;
    private long userInRoomUid;
    //    用户等级信息
    private UserLevelVo userLevelVo;
    private MyPlateInfo userNamePlate;
    /**
     * Has no public getter or setter; only the copy constructor reaches it, through the raw
     * accessor pair.
     */
    private RealmList<UserRankInfo> userRankList;
    //    用户标签列表
    private RealmList<String> userTagList;
    private String userTitle;
    private String userVoice;
    private int voiceDura;

    public UserInfo(){
        // 托管代理对象需注入 Realm 上下文
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both constructors start remainDay at -1 instead of 0, through the setter pair and after
        // the context injection above, so an overriding accessor runs with its context in place.
        realmSet$remainDay(-1);
    }

    /**
     * Copies a profile field by field from the source's getters into this object's setters. Nested
     * objects and RealmLists are taken as the same objects the source's getters return, so the
     * copy and the source share them. Fields not listed, namely status, role, extendMap,
     * personLabels, cardBorderUrl, userTitle, entryEffect, userBubbleVo, familyInfo, familyMember
     * and onlineType, keep their defaults.
     */
    public UserInfo(UserInfo userInfo) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$remainDay(-1);
        // A null source fails here with a NullPointerException, before any of its fields are
        // copied.
        setUid(userInfo.getUid());
        setErbanNo(userInfo.getErbanNo());
        setPhone(userInfo.getPhone());
        // birth and nick use the raw accessors because getBirth parses the string and getNick
        // turns a null nick into an empty string; the raw pair carries the source value over
        // unchanged.
        realmSet$birth(userInfo.realmGet$birth());
        realmSet$nick(userInfo.realmGet$nick());
        setDefUser(userInfo.getDefUser());
        setGender(userInfo.getGender());
        setAvatar(userInfo.getAvatar());
        setUserDesc(userInfo.getUserDesc());
        setFollowNum(userInfo.getFollowNum());
        setFansNum(userInfo.getFansNum());
        setSecurityMode(userInfo.getSecurityMode());
        setHasPrettyErbanNo(userInfo.isHasPrettyErbanNo());
        setHasRegPacket(userInfo.isHasRegPacket());
        setCarInfo(userInfo.getCarInfo());
        setUserLevelVo(userInfo.getUserLevelVo());
        setUserGuestCard(userInfo.getUserGuestCard());
        setUserHeadwear(userInfo.getUserHeadwear());
        setUserNamePlate(userInfo.getUserNamePlate());
        setBindPhone(userInfo.isBindPhone());
        setBindPasswd(userInfo.isBindPasswd());
        setBindPaymentPwd(userInfo.isBindPaymentPwd());
        setBindAlipay(userInfo.isBindAlipay());
        realmSet$isCertified(userInfo.realmGet$isCertified());
        setBindSecurityPwd(userInfo.isBindSecurityPwd());
        setIsPubBirth(userInfo.getIsPubBirth());
        setCashWhite(userInfo.isCashWhite());
        setBindType(userInfo.getBindType());
        setNewUser(userInfo.isNewUser());
        setLikedCount(userInfo.getLikedCount());
        realmSet$emotion(userInfo.realmGet$emotion());
        // userRankList has no public accessor, so the raw pair is the only way to copy it.
        realmSet$userRankList(userInfo.realmGet$userRankList());
        setPrivatePhoto(userInfo.getPrivatePhoto());
        setOnline(userInfo.getOnline());
        setRoomUid(userInfo.getRoomUid());
        setBirthStr(userInfo.getBirthStr());
        setSignture(userInfo.getSignture());
        setUserVoice(userInfo.getUserVoice());
        setVoiceDura(userInfo.getVoiceDura());
        setFortune(userInfo.getFortune());
        setRegion(userInfo.getRegion());
        setUserInRoomUid(userInfo.getUserInRoomUid());
        // Replaces the -1 set a few lines above with the source's value.
        setRemainDay(userInfo.getRemainDay());
        setNobleUsers(userInfo.getNobleUsers());
        setFamilyId(userInfo.getFamilyId());
        setUserTagList(userInfo.getUserTagList());
        setUserInRoom(userInfo.getUserInRoom());
        setIsLike(userInfo.getIsLike());
        setFocusStatus(userInfo.getFocusStatus());
        setCanModifyGender(userInfo.isCanModifyGender());
        setIsFollowInRoom(userInfo.getIsFollowInRoom());
        setUnfreezeTransfer(userInfo.isUnfreezeTransfer());
        setRanking(userInfo.getRanking());
        setPrivateChat(userInfo.isPrivateChat());
        setOrderGrabStatus(userInfo.getOrderGrabStatus());
        setPersonLabelIds(userInfo.getPersonLabelIds());
        setHasValuePack(userInfo.getHasValuePack());
    }
    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public int getRole() {
        return realmGet$role();
    }

    public void setRole(int role) {
        realmSet$role(role);
    }

    public String getExtendMap() {
        return realmGet$extendMap();
    }

    public void setExtendMap(String extendMap) {
        realmSet$extendMap(extendMap);
    }

    public int getRanking() {
        return realmGet$ranking();
    }

    public void setRanking(int ranking) {
        realmSet$ranking(ranking);
    }

    public String getPersonLabelIds() {
        return realmGet$personLabelIds();
    }

    public void setPersonLabelIds(String personLabelIds) {
        realmSet$personLabelIds(personLabelIds);
    }

    public RealmList<LabelBean> getPersonLabels() {
        return realmGet$personLabels();
    }

    public void setPersonLabels(RealmList<LabelBean> personLabels) {
        realmSet$personLabels(personLabels);
    }

    /**
     * Returns null when no nameplate is set, and otherwise the plate's picture; getNameplateText
     * follows the same rule for the plate's text.
     */
    public String getNameplateUrl() {
        return realmGet$userNamePlate() != null ? realmGet$userNamePlate().getNameplatePic() : null;
    }
    public String getNameplateText() {
        return realmGet$userNamePlate() != null ? realmGet$userNamePlate().getTextDesc() : null;
    }
    public String getCardBorderUrl() {
        return realmGet$cardBorderUrl();
    }

    public void setCardBorderUrl(String cardBorderUrl) {
        realmSet$cardBorderUrl(cardBorderUrl);
    }

    public String getUserTitle() {
        return realmGet$userTitle();
    }

    public String getEntryEffect() {
        return realmGet$entryEffect();
    }

    public void setEntryEffect(String entryEffect) {
        realmSet$entryEffect(entryEffect);
    }

    public UserBubble getUserBubbleVo() {
        return realmGet$userBubbleVo();
    }

    public void setUserBubbleVo(UserBubble userBubbleVo) {
        realmSet$userBubbleVo(userBubbleVo);
    }

    public void setUserTitle(String userTitle) {
        realmSet$userTitle(userTitle);
    }

    /**
     * uid is the identity for equals and hashCode, so changing it on an object already held in a
     * HashSet or used as a map key leaves that object filed under its old hash.
     */
    public long getUid() {
        return realmGet$uid();
    }

    public void setUid(long uid) {
        realmSet$uid(uid);
    }

    public long getErbanNo() {
        return realmGet$erbanNo();
    }

    public void setErbanNo(long erbanNo) {
        realmSet$erbanNo(erbanNo);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    /**
     * Parses the stored string: after setBirth(946684800000) the field holds "946684800000" and
     * this returns 946684800000 again.
     */
    public long getBirth() {
        return NumberUtils.parseLong(realmGet$birth());
    }

    public void setBirth(long birth) {
        realmSet$birth(birth + "");
    }

    /**
     * Returns an empty string when nick is null or empty, so callers can use the result without a
     * null check; toString prints the raw value instead.
     */
    public String getNick() {
        return realmGet$nick() == null || TextUtils.isEmpty(realmGet$nick()) ? "" : realmGet$nick();
    }

    public void setNick(String nick) {
        realmSet$nick(nick);
    }

    public int getDefUser() {
        return realmGet$defUser();
    }

    public void setDefUser(int defUser) {
        realmSet$defUser(defUser);
    }

    public int getGender() {
        return realmGet$gender();
    }

    public void setGender(int gender) {
        realmSet$gender(gender);
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public String getUserDesc() {
        return realmGet$userDesc();
    }

    public void setUserDesc(String userDesc) {
        realmSet$userDesc(userDesc);
    }

    public long getFollowNum() {
        return realmGet$followNum();
    }

    public void setFollowNum(long followNum) {
        realmSet$followNum(followNum);
    }

    public long getFansNum() {
        return realmGet$fansNum();
    }

    public void setFansNum(long fansNum) {
        realmSet$fansNum(fansNum);
    }

    public int getSecurityMode() {
        return realmGet$securityMode();
    }

    public void setSecurityMode(int securityMode) {
        realmSet$securityMode(securityMode);
    }

    public boolean isHasPrettyErbanNo() {
        return realmGet$hasPrettyErbanNo();
    }

    public void setHasPrettyErbanNo(boolean hasprettyErbanNo) {
        realmSet$hasPrettyErbanNo(hasprettyErbanNo);
    }

    public boolean isHasRegPacket() {
        return realmGet$hasRegPacket();
    }

    public void setHasRegPacket(boolean hasRegPacket) {
        realmSet$hasRegPacket(hasRegPacket);
    }

    public CarInfo getCarInfo() {
        return realmGet$mCarInfo();
    }

    public void setCarInfo(CarInfo carInfo) {
        realmSet$mCarInfo(carInfo);
    }

    public UserLevelVo getUserLevelVo() {
        return realmGet$userLevelVo();
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        realmSet$userLevelVo(userLevelVo);
    }

    public UserGuestCardInfo getUserGuestCard() {
        return realmGet$userGuestCard();
    }

    public void setUserGuestCard(UserGuestCardInfo userGuestCard) {
        realmSet$userGuestCard(userGuestCard);
    }

    public HeadWearInfo getUserHeadwear() {
        return realmGet$userHeadwear();
    }

    public void setUserHeadwear(HeadWearInfo userHeadwear) {
        realmSet$userHeadwear(userHeadwear);
    }

    public MyPlateInfo getUserNamePlate() {
        return realmGet$userNamePlate();
    }

    public void setUserNamePlate(MyPlateInfo userNamePlate) {
        realmSet$userNamePlate(userNamePlate);
    }

    public MyFamilyInfo getFamilyInfo() {
        return familyInfo;
    }

    public void setFamilyInfo(MyFamilyInfo familyInfo) {
        this.familyInfo = familyInfo;
    }

    public boolean isBindPhone() {
        return realmGet$isBindPhone();
    }

    public void setBindPhone(boolean isBindPhone) {
        realmSet$isBindPhone(isBindPhone);
    }

    public boolean isBindPasswd() {
        return realmGet$isBindPasswd();
    }

    public void setBindPasswd(boolean isBindPasswd) {
        realmSet$isBindPasswd(isBindPasswd);
    }

    public boolean isBindPaymentPwd() {
        return realmGet$isBindPaymentPwd();
    }

    public void setBindPaymentPwd(boolean isBindPaymentPwd) {
        realmSet$isBindPaymentPwd(isBindPaymentPwd);
    }

    public boolean isBindAlipay() {
        return realmGet$isBindAlipay();
    }

    public void setBindAlipay(boolean isBindAlipay) {
        realmSet$isBindAlipay(isBindAlipay);
    }

    public boolean isCertified() {
        return realmGet$isCertified();
    }

    /**
     * Any exception from the write is passed on to the caller, so a failed write is never silent.
     */
    public void setCertified(boolean certified) {
        try {
            realmSet$isCertified(certified);
        } catch (Exception e) {
            throw e;
        }
    }

    public int getIsFollowInRoom() {
        return realmGet$isFollowInRoom();
    }

    public void setIsFollowInRoom(int isFollowinRoom) {
        realmSet$isFollowInRoom(isFollowinRoom);
    }

    public boolean isBindSecurityPwd() {
        return realmGet$isBindSecurityPwd();
    }

    public void setBindSecurityPwd(boolean isBindSecurityPwd) {
        realmSet$isBindSecurityPwd(isBindSecurityPwd);
    }

    public int getIsPubBirth() {
        return realmGet$isPubBirth();
    }

    public void setIsPubBirth(int isPubBirth) {
        realmSet$isPubBirth(isPubBirth);
    }

    public boolean isCashWhite() {
        return realmGet$isCashWhite();
    }

    public void setCashWhite(boolean cashWhite) {
        realmSet$isCashWhite(cashWhite);
    }

    public int getBindType() {
        return realmGet$bindType();
    }

    public void setBindType(int bindType) {
        realmSet$bindType(bindType);
    }

    public boolean isNewUser() {
        return realmGet$newUser();
    }

    public void setNewUser(boolean newUser) {
        realmSet$newUser(newUser);
    }

    public int getLikedCount() {
        return realmGet$likedCount();
    }

    public void setLikedCount(int likedCount) {
        realmSet$likedCount(likedCount);
    }

    /**
     * Writes the same field as setIsFollowInRoom; both names reach isFollowInRoom.
     */
    public void setFollowInRoom(int isFollow) {
        realmSet$isFollowInRoom(isFollow);
    }

    public int getOrderGrabStatus() {
        return realmGet$orderGrabStatus();
    }

    public void setOrderGrabStatus(int orderGrabStatus) {
        realmSet$orderGrabStatus(orderGrabStatus);
    }

    /**
     * Boolean view of isFollowInRoom: 1 gives true, and 0, 2 or any other value gives false.
     */
    public boolean getFollowInRoom() {
        return realmGet$isFollowInRoom() == 1;
    }

    /**
     * Maps emotion codes 0 through 5 to six fixed labels; any other code, such as 6 or -1, falls
     * through to the same label as code 0.
     */
    public String getEmotion() {
        if (realmGet$emotion() == 0) {
            return "保密";
        } else if (realmGet$emotion() == 1) {
            return "热恋中";
        } else if (realmGet$emotion() == 2) {
            return "有基友";
        } else if (realmGet$emotion() == 3) {
            return "有闺蜜";
        } else if (realmGet$emotion() == 4) {
            return "单身汪";
        } else if (realmGet$emotion() == 5) {
            return "暗恋";
        }
        return "保密";
    }

    public void setEmotion(int emotion) {
        realmSet$emotion(emotion);
    }

    public RealmList<UserPhoto> getPrivatePhoto() {
        return realmGet$privatePhoto();
    }

    public void setPrivatePhoto(RealmList<UserPhoto> privatePhoto) {
        realmSet$privatePhoto(privatePhoto);
    }

    public int getOnline() {
        return realmGet$online();
    }

    public void setOnline(int online) {
        realmSet$online(online);
    }

    public long getRoomUid() {
        return realmGet$roomUid();
    }

    public void setRoomUid(long roomUid) {
        realmSet$roomUid(roomUid);
    }

    public String getBirthStr() {
        return realmGet$birthStr();
    }

    public void setBirthStr(String birthStr) {
        realmSet$birthStr(birthStr);
    }

    public String getSignture() {
        return realmGet$signture();
    }

    public void setSignture(String signture) {
        realmSet$signture(signture);
    }

    public String getUserVoice() {
        return realmGet$userVoice();
    }

    public void setUserVoice(String userVoice) {
        realmSet$userVoice(userVoice);
    }

    public int getVoiceDura() {
        return realmGet$voiceDura();
    }

    public void setVoiceDura(int voiceDura) {
        realmSet$voiceDura(voiceDura);
    }

    public long getFortune() {
        return realmGet$fortune();
    }

    public void setFortune(long fortune) {
        realmSet$fortune(fortune);
    }

    public String getRegion() {
        return realmGet$region();
    }

    public void setRegion(String region) {
        realmSet$region(region);
    }

    public long getUserInRoomUid() {
        return realmGet$userInRoomUid();
    }

    public void setUserInRoomUid(long userInRoomUid) {
        realmSet$userInRoomUid(userInRoomUid);
    }

    public int getRemainDay() {
        return realmGet$remainDay();
    }

    public void setRemainDay(int remainDay) {
        realmSet$remainDay(remainDay);
    }

    public NobleInfo getNobleUsers() {
        return realmGet$nobleUsers();
    }

    public void setNobleUsers(NobleInfo nobleUsers) {
        realmSet$nobleUsers(nobleUsers);
    }

    /**
     * Alias of getNobleUsers and setNobleUsers; both pairs read and write nobleUsers.
     */
    public NobleInfo getNobleInfo() {
        return realmGet$nobleUsers();
    }

    public void setNobleInfo(NobleInfo nobleInfo) {
        realmSet$nobleUsers(nobleInfo);
    }

    public RealmList<String> getUserTagList() {
        return realmGet$userTagList();
    }

    public void setUserTagList(RealmList<String> userTagList) {
        realmSet$userTagList(userTagList);
    }

    public UserInRoomInfo getUserInRoom() {
        return realmGet$userInRoom();
    }

    public void setUserInRoom(UserInRoomInfo userInRoom) {
        realmSet$userInRoom(userInRoom);
    }

    public int getIsLike() {
        return realmGet$isLike();
    }

    public void setIsLike(int isLike) {
        realmSet$isLike(isLike);
    }

    public int getFocusStatus() {
        return realmGet$focusStatus();
    }

    public void setFocusStatus(int focusStatus) {
        realmSet$focusStatus(focusStatus);
    }

    public String getFamilyId() {
        return realmGet$familyId();
    }

    public void setFamilyId(String familyId) {
        realmSet$familyId(familyId);
    }

    public boolean isCanModifyGender() {
        return realmGet$canModifyGender();
    }

    public void setCanModifyGender(boolean canModifyGender) {
        realmSet$canModifyGender(canModifyGender);
    }

    public boolean isUnfreezeTransfer() {
        return realmGet$unfreezeTransfer();
    }

    public void setUnfreezeTransfer(boolean unfreezeTransfer) {
        realmSet$unfreezeTransfer(unfreezeTransfer);
    }

    public int getHasValuePack() {
        return realmGet$hasValuePack();
    }

    public void setHasValuePack(int hasValuePack) {
        realmSet$hasValuePack(hasValuePack);
    }

    public boolean isPrivateChat() {
        return realmGet$privateChat();
    }

    public void setPrivateChat(boolean privateChat) {
        realmSet$privateChat(privateChat);
    }

    /**
     * Derives an age in whole years from the difference between the current time and the stored
     * birth value, and treats that difference as milliseconds.
     */
    public int getAge() {
        //计算出毫秒差
        long msl = CurrentTimeUtils.getCurrentTime() - NumberUtils.parseLong(realmGet$birth());
        //分>时>天>年
        long min = msl / 1000 / 60;
        long h = min / 60;
        long d = h / 24;
        long y = d / 365;
        int serverAge = (int) y;
        // A birth value later than the current time makes the difference negative, and any
        // negative result is clamped to 0.
        if (serverAge < 0) {
            serverAge = 0;
        }
        return serverAge;
    }

    /**
     * Keys used by the toMap methods. IS_DEF_USER has the same text as the literal "defUser" that
     * toMap uses later on.
     */
    public static String IS_OFFICIAL = "official";
    public static String IS_NEW_USER = "newUser";
    public static String IS_DEF_USER = "defUser";
    public static String USER_TAG_LIST = "userTagList";
    public static String HAS_PRETTY = "hasPrettyErbanNo";
    public static String GENDER = "gender";

    /**
     * Adds only the newUser flag under IS_NEW_USER. A null map is replaced by a new HashMap;
     * otherwise the caller's own map is filled and returned.
     */
    public Map<String, Object> toMap(Map<String, Object> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        map.put(IS_NEW_USER, isNewUser());
        return map;
    }

    /**
     * Fills the map with display fields. The first block reads from the userInfo argument, while
     * the userTitle, defUser and nameplate entries below read from this object, so the two sources
     * agree only when userInfo is this object or holds the same values.
     */
    public Map<String, Object> toMap(Map<String, Object> map, UserInfo userInfo) {
        if (map == null) {
            map = new HashMap<>();
        }
        // True only when defUser equals USER_TYPE_OFFICIAL, which is 2.
        map.put(IS_OFFICIAL, userInfo.getDefUser() == UserInfo.USER_TYPE_OFFICIAL);
        map.put(IS_NEW_USER, userInfo.isNewUser());
        map.put(IS_DEF_USER, userInfo.getDefUser());
        map.put(USER_TAG_LIST, userInfo.getUserTagList());
        map.put(HAS_PRETTY, userInfo.isHasPrettyErbanNo());
        map.put(GENDER, userInfo.getGender());
        // entry_effect is written only when it is non-null, so a map reused across calls keeps any
        // earlier value under that key; userTitle below behaves the same way.
        if (userInfo.getEntryEffect() != null) {
            map.put("entry_effect", userInfo.getEntryEffect());
        }
        // userTitle is skipped when it is null or empty.
        if (!TextUtils.isEmpty(realmGet$userTitle())) {
            map.put("userTitle", realmGet$userTitle());
        }
        // This key equals IS_DEF_USER, so it replaces the value put from userInfo a few lines up
        // with this object's defUser.
        map.put("defUser", realmGet$defUser());
        // Both nameplate keys are written together, and only when this object has a plate; their
        // values come from getNameplateText and getNameplateUrl.
        if (realmGet$userNamePlate() != null) {
            map.put("nameplateTextDesc", getNameplateText());
            map.put("nameplatePic", getNameplateUrl());
        }
        return map;
    }

    /**
     * Two UserInfo objects are equal when their uids match, whatever their other fields hold; an
     * instance of any subclass passes the instanceof check.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // 如果是同一对象,返回true
        if (this == obj) {
            return true;
        }
        // 如果是不同的对象,强制转类型
        if (obj instanceof UserInfo) {
            UserInfo info = (UserInfo) obj;
            if (this.realmGet$uid() == info.realmGet$uid()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses only uid, which keeps it consistent with equals. The int cast keeps the low 32
        // bits, so uid 5 gives 31*17+5 = 532. Uids that differ only above bit 31 share a hash but
        // still compare unequal.
        int result = 17;
        result = 31 * result + (int) this.realmGet$uid();
        return result;
    }

    /**
     * The defUser value that toMap reports under IS_OFFICIAL as true.
     */
    public static final int USER_TYPE_OFFICIAL = 2;

    public FamilyMember getFamilyMember() {
        return realmGet$familyMember();
    }

    public void setFamilyMember(FamilyMember member) {
        realmSet$familyMember(member);
    }

    @Override
    public String toString() {
        // Shows uid and the raw nick, and prints null when nick is unset, unlike getNick.
        return "UserInfo{" +
                "uid=" + realmGet$uid() +
                ", nick='" + realmGet$nick() + '\'' +
                '}';
    }

    public int getOnlineType() {
        return realmGet$onlineType();
    }

    public void setOnlineType(int onlineType) {
        realmSet$onlineType(onlineType);
    }

    /**
     * Field accessors required by the proxy interface. In this class each one reads its field with
     * no checks, and every public getter and setter except the familyInfo pair goes through them.
     */
    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public int realmGet$bindType() {
        return bindType;
    }

    @Override
    public String realmGet$birth() {
        return birth;
    }

    @Override
    public String realmGet$birthStr() {
        return birthStr;
    }

    @Override
    public boolean realmGet$canModifyGender() {
        return canModifyGender;
    }

    @Override
    public String realmGet$cardBorderUrl() {
        return cardBorderUrl;
    }

    @Override
    public int realmGet$defUser() {
        return defUser;
    }

    @Override
    public int realmGet$emotion() {
        return emotion;
    }

    @Override
    public String realmGet$entryEffect() {
        return entryEffect;
    }

    @Override
    public long realmGet$erbanNo() {
        return erbanNo;
    }

    @Override
    public String realmGet$extendMap() {
        return extendMap;
    }

    @Override
    public String realmGet$familyId() {
        return familyId;
    }

    @Override
    public FamilyMember realmGet$familyMember() {
        return familyMember;
    }

    @Override
    public long realmGet$fansNum() {
        return fansNum;
    }

    @Override
    public int realmGet$focusStatus() {
        return focusStatus;
    }

    @Override
    public long realmGet$followNum() {
        return followNum;
    }

    @Override
    public long realmGet$fortune() {
        return fortune;
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public boolean realmGet$hasPrettyErbanNo() {
        return hasPrettyErbanNo;
    }

    @Override
    public boolean realmGet$hasRegPacket() {
        return hasRegPacket;
    }

    @Override
    public int realmGet$hasValuePack() {
        return hasValuePack;
    }

    @Override
    public boolean realmGet$isBindAlipay() {
        return isBindAlipay;
    }

    @Override
    public boolean realmGet$isBindPasswd() {
        return isBindPasswd;
    }

    @Override
    public boolean realmGet$isBindPaymentPwd() {
        return isBindPaymentPwd;
    }

    @Override
    public boolean realmGet$isBindPhone() {
        return isBindPhone;
    }

    @Override
    public boolean realmGet$isBindSecurityPwd() {
        return isBindSecurityPwd;
    }

    @Override
    public boolean realmGet$isCashWhite() {
        return isCashWhite;
    }

    @Override
    public boolean realmGet$isCertified() {
        return isCertified;
    }

    @Override
    public int realmGet$isFollowInRoom() {
        return isFollowInRoom;
    }

    @Override
    public int realmGet$isLike() {
        return isLike;
    }

    @Override
    public int realmGet$isPubBirth() {
        return isPubBirth;
    }

    @Override
    public int realmGet$likedCount() {
        return likedCount;
    }

    @Override
    public CarInfo realmGet$mCarInfo() {
        return mCarInfo;
    }

    @Override
    public boolean realmGet$newUser() {
        return newUser;
    }

    @Override
    public String realmGet$nick() {
        return nick;
    }

    @Override
    public NobleInfo realmGet$nobleUsers() {
        return nobleUsers;
    }

    @Override
    public int realmGet$online() {
        return online;
    }

    @Override
    public int realmGet$onlineType() {
        return onlineType;
    }

    @Override
    public int realmGet$orderGrabStatus() {
        return orderGrabStatus;
    }

    @Override
    public String realmGet$personLabelIds() {
        return personLabelIds;
    }

    /**
     * Returns the raw RealmList type; getPersonLabels hands it out as RealmList<LabelBean> with no
     * check on element type, and the other list getters do the same.
     */
    @Override
    public RealmList realmGet$personLabels() {
        return personLabels;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public boolean realmGet$privateChat() {
        return privateChat;
    }

    @Override
    public RealmList realmGet$privatePhoto() {
        return privatePhoto;
    }

    @Override
    public int realmGet$ranking() {
        return ranking;
    }

    @Override
    public String realmGet$region() {
        return region;
    }

    @Override
    public int realmGet$remainDay() {
        return remainDay;
    }

    @Override
    public int realmGet$role() {
        return role;
    }

    @Override
    public long realmGet$roomUid() {
        return roomUid;
    }

    @Override
    public int realmGet$securityMode() {
        return securityMode;
    }

    @Override
    public String realmGet$signture() {
        return signture;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public long realmGet$uid() {
        return uid;
    }

    @Override
    public boolean realmGet$unfreezeTransfer() {
        return unfreezeTransfer;
    }

    @Override
    public UserBubble realmGet$userBubbleVo() {
        return userBubbleVo;
    }

    @Override
    public String realmGet$userDesc() {
        return userDesc;
    }

    @Override
    public UserGuestCardInfo realmGet$userGuestCard() {
        return userGuestCard;
    }

    @Override
    public HeadWearInfo realmGet$userHeadwear() {
        return userHeadwear;
    }

    @Override
    public UserInRoomInfo realmGet$userInRoom() {
        return userInRoom;
    }

    @Override
    public long realmGet$userInRoomUid() {
        return userInRoomUid;
    }

    @Override
    public UserLevelVo realmGet$userLevelVo() {
        return userLevelVo;
    }

    @Override
    public MyPlateInfo realmGet$userNamePlate() {
        return userNamePlate;
    }

    @Override
    public RealmList realmGet$userRankList() {
        return userRankList;
    }

    @Override
    public RealmList realmGet$userTagList() {
        return userTagList;
    }

    @Override
    public String realmGet$userTitle() {
        return userTitle;
    }

    @Override
    public String realmGet$userVoice() {
        return userVoice;
    }

    @Override
    public int realmGet$voiceDura() {
        return voiceDura;
    }

    /**
     * The setters mirror the getters: each is a plain assignment with no validation, copying or
     * null handling.
     */
    @Override
    public void realmSet$avatar(String value) {
        avatar = value;
    }

    @Override
    public void realmSet$bindType(int value) {
        bindType = value;
    }

    @Override
    public void realmSet$birth(String value) {
        birth = value;
    }

    @Override
    public void realmSet$birthStr(String value) {
        birthStr = value;
    }

    @Override
    public void realmSet$canModifyGender(boolean value) {
        canModifyGender = value;
    }

    @Override
    public void realmSet$cardBorderUrl(String value) {
        cardBorderUrl = value;
    }

    @Override
    public void realmSet$defUser(int value) {
        defUser = value;
    }

    @Override
    public void realmSet$emotion(int value) {
        emotion = value;
    }

    @Override
    public void realmSet$entryEffect(String value) {
        entryEffect = value;
    }

    @Override
    public void realmSet$erbanNo(long value) {
        erbanNo = value;
    }

    @Override
    public void realmSet$extendMap(String value) {
        extendMap = value;
    }

    @Override
    public void realmSet$familyId(String value) {
        familyId = value;
    }

    @Override
    public void realmSet$familyMember(FamilyMember value) {
        familyMember = value;
    }

    @Override
    public void realmSet$fansNum(long value) {
        fansNum = value;
    }

    @Override
    public void realmSet$focusStatus(int value) {
        focusStatus = value;
    }

    @Override
    public void realmSet$followNum(long value) {
        followNum = value;
    }

    @Override
    public void realmSet$fortune(long value) {
        fortune = value;
    }

    @Override
    public void realmSet$gender(int value) {
        gender = value;
    }

    @Override
    public void realmSet$hasPrettyErbanNo(boolean value) {
        hasPrettyErbanNo = value;
    }

    @Override
    public void realmSet$hasRegPacket(boolean value) {
        hasRegPacket = value;
    }

    @Override
    public void realmSet$hasValuePack(int value) {
        hasValuePack = value;
    }

    @Override
    public void realmSet$isBindAlipay(boolean value) {
        isBindAlipay = value;
    }

    @Override
    public void realmSet$isBindPasswd(boolean value) {
        isBindPasswd = value;
    }

    @Override
    public void realmSet$isBindPaymentPwd(boolean value) {
        isBindPaymentPwd = value;
    }

    @Override
    public void realmSet$isBindPhone(boolean value) {
        isBindPhone = value;
    }

    @Override
    public void realmSet$isBindSecurityPwd(boolean value) {
        isBindSecurityPwd = value;
    }

    @Override
    public void realmSet$isCashWhite(boolean value) {
        isCashWhite = value;
    }

    /**
     * setCertified calls this inside its try block, and any exception thrown here reaches that
     * caller.
     */
    @Override
    public void realmSet$isCertified(boolean value) {
        isCertified = value;
    }

    @Override
    public void realmSet$isFollowInRoom(int value) {
        isFollowInRoom = value;
    }

    @Override
    public void realmSet$isLike(int value) {
        isLike = value;
    }

    @Override
    public void realmSet$isPubBirth(int value) {
        isPubBirth = value;
    }

    @Override
    public void realmSet$likedCount(int value) {
        likedCount = value;
    }

    @Override
    public void realmSet$mCarInfo(CarInfo value) {
        mCarInfo = value;
    }

    @Override
    public void realmSet$newUser(boolean value) {
        newUser = value;
    }

    @Override
    public void realmSet$nick(String value) {
        nick = value;
    }

    @Override
    public void realmSet$nobleUsers(NobleInfo value) {
        nobleUsers = value;
    }

    @Override
    public void realmSet$online(int value) {
        online = value;
    }

    @Override
    public void realmSet$onlineType(int value) {
        onlineType = value;
    }

    @Override
    public void realmSet$orderGrabStatus(int value) {
        orderGrabStatus = value;
    }

    @Override
    public void realmSet$personLabelIds(String value) {
        personLabelIds = value;
    }

    @Override
    public void realmSet$personLabels(RealmList value) {
        personLabels = value;
    }

    @Override
    public void realmSet$phone(String value) {
        phone = value;
    }

    @Override
    public void realmSet$privateChat(boolean value) {
        privateChat = value;
    }

    @Override
    public void realmSet$privatePhoto(RealmList value) {
        privatePhoto = value;
    }

    @Override
    public void realmSet$ranking(int value) {
        ranking = value;
    }

    @Override
    public void realmSet$region(String value) {
        region = value;
    }

    /**
     * Target of the -1 default that both constructors set.
     */
    @Override
    public void realmSet$remainDay(int value) {
        remainDay = value;
    }

    @Override
    public void realmSet$role(int value) {
        role = value;
    }

    @Override
    public void realmSet$roomUid(long value) {
        roomUid = value;
    }

    @Override
    public void realmSet$securityMode(int value) {
        securityMode = value;
    }

    @Override
    public void realmSet$signture(String value) {
        signture = value;
    }

    @Override
    public void realmSet$status(int value) {
        status = value;
    }

    @Override
    public void realmSet$uid(long value) {
        uid = value;
    }

    @Override
    public void realmSet$unfreezeTransfer(boolean value) {
        unfreezeTransfer = value;
    }

    @Override
    public void realmSet$userBubbleVo(UserBubble value) {
        userBubbleVo = value;
    }

    @Override
    public void realmSet$userDesc(String value) {
        userDesc = value;
    }

    @Override
    public void realmSet$userGuestCard(UserGuestCardInfo value) {
        userGuestCard = value;
    }

    @Override
    public void realmSet$userHeadwear(HeadWearInfo value) {
        userHeadwear = value;
    }

    @Override
    public void realmSet$userInRoom(UserInRoomInfo value) {
        userInRoom = value;
    }

    @Override
    public void realmSet$userInRoomUid(long value) {
        userInRoomUid = value;
    }

    @Override
    public void realmSet$userLevelVo(UserLevelVo value) {
        userLevelVo = value;
    }

    @Override
    public void realmSet$userNamePlate(MyPlateInfo value) {
        userNamePlate = value;
    }

    @Override
    public void realmSet$userRankList(RealmList value) {
        userRankList = value;
    }

    @Override
    public void realmSet$userTagList(RealmList value) {
        userTagList = value;
    }

    @Override
    public void realmSet$userTitle(String value) {
        userTitle = value;
    }

    @Override
    public void realmSet$userVoice(String value) {
        userVoice = value;
    }

    @Override
    public void realmSet$voiceDura(int value) {
        voiceDura = value;
    }
}
