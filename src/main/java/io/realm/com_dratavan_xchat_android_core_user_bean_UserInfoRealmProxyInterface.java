/*
 * Declares the realmGet$/realmSet$ accessor pairs, one getter and one setter for each of 67
 * fields, that by Realm's naming scheme back the UserInfo model class. Most fields are longs,
 * ints, booleans or Strings. Nine hold single related objects such as UserInRoomInfo, NobleInfo or
 * CarInfo, and four hold RealmList values. Yes/no style fields are split between boolean and int
 * types, so each must be read with its declared type.
 */
package io.realm;

import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;
import com.dratavan.xchat_android_core.family.bean.FamilyMember;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.noble.NobleInfo;
import com.dratavan.xchat_android_core.user.bean.LabelBean;
import com.dratavan.xchat_android_core.user.bean.UserBubble;
import com.dratavan.xchat_android_core.user.bean.UserGuestCardInfo;
import com.dratavan.xchat_android_core.user.bean.UserInRoomInfo;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;
import com.dratavan.xchat_android_core.user.bean.UserRankInfo;

public interface com_dratavan_xchat_android_core_user_bean_UserInfoRealmProxyInterface {
    /**
     * uid is declared as a long here and also in UserInRoomInfo and UserGuestCardInfo, both of
     * which this interface references below.
     */
    public long realmGet$uid();
    public void realmSet$uid(long uid);
    public String realmGet$nick();
    public void realmSet$nick(String nick);
    public String realmGet$avatar();
    public void realmSet$avatar(String avatar);
    public int realmGet$gender();
    public void realmSet$gender(int gender);
    public long realmGet$erbanNo();
    public void realmSet$erbanNo(long erbanNo);
    public int realmGet$role();
    public void realmSet$role(int role);
    public long realmGet$fortune();
    public void realmSet$fortune(long fortune);
    public int realmGet$status();
    public void realmSet$status(int status);
    public String realmGet$signture();
    public void realmSet$signture(String signture);
    /**
     * birth is one of two String date fields; birthStr further down is a separate column, and
     * nothing in this interface ties the two together.
     */
    public String realmGet$birth();
    public void realmSet$birth(String birth);
    public String realmGet$region();
    public void realmSet$region(String region);
    public int realmGet$emotion();
    public void realmSet$emotion(int emotion);
    /**
     * Stored as an int, unlike privateChat just below, which is a boolean.
     */
    public int realmGet$isPubBirth();
    public void realmSet$isPubBirth(int isPubBirth);
    public boolean realmGet$privateChat();
    public void realmSet$privateChat(boolean privateChat);
    /**
     * Getter and setter take the whole RealmList; its elements are UserPhoto objects, whose own
     * accessors are declared in this package.
     */
    public RealmList<UserPhoto> realmGet$privatePhoto();
    public void realmSet$privatePhoto(RealmList<UserPhoto> privatePhoto);
    public long realmGet$followNum();
    public void realmSet$followNum(long followNum);
    public long realmGet$fansNum();
    public void realmSet$fansNum(long fansNum);
    public int realmGet$isFollowInRoom();
    public void realmSet$isFollowInRoom(int isFollowInRoom);
    /**
     * roomUid and the later userInRoomUid are plain longs kept beside the userInRoom reference;
     * they are separate columns from the uid and roomId that UserInRoomInfo declares.
     */
    public long realmGet$roomUid();
    public void realmSet$roomUid(long roomUid);
    public UserInRoomInfo realmGet$userInRoom();
    public void realmSet$userInRoom(UserInRoomInfo userInRoom);
    public long realmGet$userInRoomUid();
    public void realmSet$userInRoomUid(long userInRoomUid);
    /**
     * A single NobleInfo reference, not a list, despite the plural field name.
     */
    public NobleInfo realmGet$nobleUsers();
    public void realmSet$nobleUsers(NobleInfo nobleUsers);
    public String realmGet$userTitle();
    public void realmSet$userTitle(String userTitle);
    public boolean realmGet$isCertified();
    public void realmSet$isCertified(boolean isCertified);
    public String realmGet$userVoice();
    public void realmSet$userVoice(String userVoice);
    public int realmGet$voiceDura();
    public void realmSet$voiceDura(int voiceDura);
    public String realmGet$userDesc();
    public void realmSet$userDesc(String userDesc);
    public String realmGet$entryEffect();
    public void realmSet$entryEffect(String entryEffect);
    public int realmGet$defUser();
    public void realmSet$defUser(int defUser);
    public int realmGet$ranking();
    public void realmSet$ranking(int ranking);
    /**
     * Second list of related objects, holding UserRankInfo elements, alongside the int ranking
     * field above.
     */
    public RealmList<UserRankInfo> realmGet$userRankList();
    public void realmSet$userRankList(RealmList<UserRankInfo> userRankList);
    public String realmGet$familyId();
    public void realmSet$familyId(String familyId);
    public FamilyMember realmGet$familyMember();
    public void realmSet$familyMember(FamilyMember familyMember);
    public String realmGet$birthStr();
    public void realmSet$birthStr(String birthStr);
    public boolean realmGet$newUser();
    public void realmSet$newUser(boolean newUser);
    public int realmGet$likedCount();
    public void realmSet$likedCount(int likedCount);
    public int realmGet$isLike();
    public void realmSet$isLike(int isLike);
    public UserLevelVo realmGet$userLevelVo();
    public void realmSet$userLevelVo(UserLevelVo userLevelVo);
    public UserBubble realmGet$userBubbleVo();
    public void realmSet$userBubbleVo(UserBubble userBubbleVo);
    /**
     * hasValuePack is an int, while the neighbouring has and isBind flags are booleans.
     */
    public int realmGet$hasValuePack();
    public void realmSet$hasValuePack(int hasValuePack);
    public boolean realmGet$isBindPhone();
    public void realmSet$isBindPhone(boolean isBindPhone);
    public String realmGet$phone();
    public void realmSet$phone(String phone);
    public boolean realmGet$isBindAlipay();
    public void realmSet$isBindAlipay(boolean isBindAlipay);
    public HeadWearInfo realmGet$userHeadwear();
    public void realmSet$userHeadwear(HeadWearInfo userHeadwear);
    public boolean realmGet$isBindSecurityPwd();
    public void realmSet$isBindSecurityPwd(boolean isBindSecurityPwd);
    public String realmGet$cardBorderUrl();
    public void realmSet$cardBorderUrl(String cardBorderUrl);
    public boolean realmGet$hasRegPacket();
    public void realmSet$hasRegPacket(boolean hasRegPacket);
    public int realmGet$securityMode();
    public void realmSet$securityMode(int securityMode);
    /**
     * References UserGuestCardInfo, whose accessors (uid, amount and two GuestCardInfo cards) are
     * declared in this package, giving two levels of nested objects.
     */
    public UserGuestCardInfo realmGet$userGuestCard();
    public void realmSet$userGuestCard(UserGuestCardInfo userGuestCard);
    public boolean realmGet$hasPrettyErbanNo();
    public void realmSet$hasPrettyErbanNo(boolean hasPrettyErbanNo);
    /**
     * extendMap is held as a single String value, not as a structured map.
     */
    public String realmGet$extendMap();
    public void realmSet$extendMap(String extendMap);
    public int realmGet$remainDay();
    public void realmSet$remainDay(int remainDay);
    public int realmGet$bindType();
    public void realmSet$bindType(int bindType);
    public boolean realmGet$isBindPasswd();
    public void realmSet$isBindPasswd(boolean isBindPasswd);
    public MyPlateInfo realmGet$userNamePlate();
    public void realmSet$userNamePlate(MyPlateInfo userNamePlate);
    public boolean realmGet$isBindPaymentPwd();
    public void realmSet$isBindPaymentPwd(boolean isBindPaymentPwd);
    public boolean realmGet$canModifyGender();
    public void realmSet$canModifyGender(boolean canModifyGender);
    public int realmGet$focusStatus();
    public void realmSet$focusStatus(int focusStatus);
    /**
     * online and onlineType are both ints kept as separate fields.
     */
    public int realmGet$online();
    public void realmSet$online(int online);
    public boolean realmGet$unfreezeTransfer();
    public void realmSet$unfreezeTransfer(boolean unfreezeTransfer);
    public int realmGet$orderGrabStatus();
    public void realmSet$orderGrabStatus(int orderGrabStatus);
    /**
     * Unlike the other three lists, this one holds plain String values rather than related
     * objects.
     */
    public RealmList<String> realmGet$userTagList();
    public void realmSet$userTagList(RealmList<String> userTagList);
    public boolean realmGet$isCashWhite();
    public void realmSet$isCashWhite(boolean isCashWhite);
    /**
     * Accessor names repeat the field name exactly, leading m included, since Realm builds them as
     * realmGet$ or realmSet$ plus the field name.
     */
    public CarInfo realmGet$mCarInfo();
    public void realmSet$mCarInfo(CarInfo mCarInfo);
    public int realmGet$onlineType();
    public void realmSet$onlineType(int onlineType);
    /**
     * personLabels holds LabelBean objects, each of which can carry its own chlidUserLabelVo list,
     * so this list may form a tree.
     */
    public RealmList<LabelBean> realmGet$personLabels();
    public void realmSet$personLabels(RealmList<LabelBean> personLabels);
    /**
     * A single String field stored beside the personLabels list; this interface does nothing to
     * keep the two consistent.
     */
    public String realmGet$personLabelIds();
    public void realmSet$personLabelIds(String personLabelIds);
}
