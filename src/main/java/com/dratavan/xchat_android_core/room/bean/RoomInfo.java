/*
 * Holds one chat room's data as a serializable bean: owner identity, room identifiers, display
 * text and images, feature switches, counters, and nested lists of users and gifts. Most fields
 * are read and written through plain getters and setters. A few fields are also public (title,
 * hasDragonGame, hasKTVPriv, isOpenKTV, roomPwd, tagId, tagPict, onlineNum, nick, gender), so
 * other code can write them directly and skip the setters. Two reads are derived rather than
 * stored: isKaihei combines isPermitRoom with audioQuality, and getTotalHistoryRoomSerial turns
 * the stored long into short display text. equals and hashCode visit the fields in the same order
 * through those getters, so both use the formatted total. No call order is required; an instance
 * is filled and then read.
 */
package com.dratavan.xchat_android_core.room.bean;

import com.dratavan.xchat_android_core.user.bean.UserGuestCardInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

/**
 * <p> 房间信息 </p>
 */
public class RoomInfo implements Serializable {
	/***房间类型 竞拍房**/
	public static final int ROOMTYPE_AUCTION = 1;
	/***房间类型 小玩法**/
	public static final int ROOMTYPE_HOME_PARTY = 3;
	/***房间类型 CP房**/
	public static final int ROOMTYPE_CP = 4;
	/***房间类型 轻聊房**/
	public static final int ROOMTYPE_LIGHT_CHAT = 5;

	/**
	 * 房主uid
	 */
	private long uid;
	/**
	 * 房主官方用户标记
	 */
	private int officeUser;
	/**
	 * 房间唯一id
	 */
	private long roomId;
	/**
	 * erbanNo，房间号
	 */
	private long erbanNo;
	/**
	 * Public and also behind getTitle/setTitle, so callers may assign it directly; equals treats
	 * two null titles as equal, and hashCode counts a null title as 43.
	 */
	public String title;
	/**
	 * 房间/直播间头像
	 */
	private String avatar;
	/**
	 * 房间类型
	 */
	private int type;
	/**
	 * 房间/直播间描述
	 */
	private String roomDesc;
	/**
	 * Only a string is kept here; equals compares it null-safely with String.equals.
	 */
	private String backPic;
	/**
	 * valid 开启关闭
	 */
	private boolean valid;
	/**
	 * 房主状态 4-被管理员关闭直播。3-正常开播。2-房主关闭直播。1-回话房态
	 */
	private int operatorStatus;
	/**
	 * 是否开启礼物动画效果
	 */
	private boolean hasAnimationEffect;
	/**
	 * 音质-1标准-2音乐-3高品质（房主耳返使用）
	 */
	private int audioQuality;
	/**
	 * 是否关闭公屏
	 */
	private boolean isCloseScreen;
	/**
	 * 当前最新清屏时间
	 */
	private long cleanScreenTime;
	/**
	 * Public flag that also has a getter and setter; like every boolean here, it adds 79 to the
	 * hash when true and 97 when false.
	 */
	public boolean hasDragonGame;
	/**
	 * 是否有权限开启KTV
	 */
	public boolean hasKTVPriv;
	/**
	 * 是否开启KTV模式
	 */
	public boolean isOpenKTV;
	/**
	 * 播放的音乐文件名字
	 */
	private String singingMusicName;
	/**
	 * 当前音聊房名字，房间类型为5时有值
	 */
	private String meetingName;
	/**
	 * 房间密码，房间类型为5时有值，为“”时为公开房间，不为“”时为私密房,有密码的时候为4位对数字
	 */
	public String roomPwd;
	/**
	 * Reached only through getRoomTag/setRoomTag; two null tags compare equal in equals.
	 */
	private String roomTag;
	/**
	 * 标签id
	 */
	public int tagId;
	/**
	 * 标签icon
	 */
	public String tagPict;
	/**
	 * 房间人数
	 */
	public int onlineNum;
	/**
	 * Kept as a byte, so setIsRecom takes only -128 to 127; hashCode widens it to int before
	 * adding it.
	 */
	private byte isRecom;

	/**
	 * Nested bean that defines no equals of its own, so two RoomInfo objects only match on this
	 * field when both hold the same BackgroundBean instance or both hold null.
	 */
	private BackgroundBean background;

	/**
	 * Free text; toString wraps it in single quotes, so a null value prints as 'null'.
	 */
	private String introduction;

	/**
	 * true为关闭，在开播界面无法进入；
	 * 默认为false为开放
	 */
	private boolean leaveMode;
	/**
	 * 房间主持人名字
	 */
	public String nick;
	/**
	 * 房间主持人性别 性别 1：男 2：女
	 */
	public int gender;
	/**
	 * 房间总流水
	 */
	private long totalHistoryRoomSerial;
	/**
	 * Starts false; isShowGiftValue and setShowGiftValue are its only access.
	 */
	private boolean showGiftValue;
	/**
	 * 是否只允许用户自己开启房间 否：0，是：1
	 */
	private int isPermitRoom;

	/**
	 * isKaihei reads audioQuality, so this setter also changes that result; only the value 1 can
	 * make isKaihei true.
	 */
	public void setAudioQuality(int audioQuality) {
		this.audioQuality = audioQuality;
	}

	/**
	 * Text kept as given; equals and hashCode handle null through the usual null-safe path.
	 */
	private String welcomeContent;
	/**
	 * Kept as an int instead of a boolean, so equals compares it numerically; 1 and 2 count as
	 * different even if both mean on.
	 */
	private int hasWelcomeRobot;
	/**
	 * Plain name text, compared and hashed null-safely like the other strings.
	 */
	private String welcomeRobotName;
	/**
	 * 相亲房功能相关信息
	 */
	//是否启用相亲：1:模块开启；0:模块关闭
	private int enableDating;
	//相亲对应状态 -1关闭 0正在报名 1正在嘉宾出场 2相亲过程中 3相亲结果(没有匹配到) 4相亲结果(匹配到)
	private int datingState;
	//模式 1 polo模式 2玩转派对模式 3相亲模式
	private int enableRoomModel;
	/**
	 * Integer status compared with != in equals; no range check is made on set.
	 */
	private int roomPKStatus;
	/**
	 * Integer value stored as given and compared numerically.
	 */
	private int roomMasterPKPermit;

	/**
	 * 	是否关闭服务器红包公告
	 */
	private boolean isCloseServerRedPacketNotice;
	/**
	 * 	房间内红包消息是否关闭
	 */
	private boolean roomRedPacketClose;
	/**
	 * 盲盒消息全区是否关闭
	 */
	private boolean boxMsgClose;
	/**
	 * 关闭快捷回复
	 */
	private boolean closeQuicklyReply;
	/**
	 * 心动礼物收集
	 */
	private boolean giftRecordSwitch;
	/**
	 * 是否不接受pk邀请
	 */
	private boolean notAcceptPkInvitationSwitch = true;

	/**
	 * Compared with List.equals, so the size, the order and the pairwise equality of the UserInfo
	 * elements all count.
	 */
	private List<UserInfo> richDetails;

	/**
	 * Plain string; getRichGroup returns exactly what setRichGroup stored.
	 */
	private String richGroup;
	/**
	 * 前三名的礼物详情
	 */
	private List<RoomManagerGiftInfo> giftWalls;
	/**
	 * 收礼总数
	 */
	private int giftCount;
	/***
	 * 收藏数
	 */
	private int favoriteCount;
	/***
	 * 当前用户是否已收藏
	 */
	private boolean isFavorite;
	/**
	 * 报名数
	 */
	private int signupCount;
	/**
	 * 用户嘉宾卡信息
	 */
	private UserGuestCardInfo userGuestCard;

	/**
	 * The field name starts with is, so the accessors are isKickedRoom and setKickedRoom rather
	 * than repeating the prefix.
	 */
	private boolean isKickedRoom;

	/**
	 * Text returned as set; toString prints it in single quotes.
	 */
	private String welcomeRemark;

	/**
	 * Stays null until setRoomBlockResult is called; RoomBlockResult has no equals, so equals
	 * matches this field only on the same instance or on two nulls.
	 */
	private RoomBlockResult roomBlockResult;

	/**
	 * True only when isPermitRoom is anything but 1 and audioQuality is exactly 1. For example,
	 * isPermitRoom 0 with audioQuality 1 gives true, isPermitRoom 1 with audioQuality 1 gives
	 * false, and isPermitRoom 0 with audioQuality 2 gives false.
	 */
	public boolean isKaihei() {
		return !(isPermitRoom == 1) && audioQuality == 1;
	}

	public UserGuestCardInfo getUserGuestCard() {
		return userGuestCard;
	}

	/**
	 * Stores the reference passed in; equals later uses UserGuestCardInfo's own equals for this
	 * field.
	 */
	public void setUserGuestCard(UserGuestCardInfo userGuestCard) {
		this.userGuestCard = userGuestCard;
	}

	public String getRichGroup() {
		return richGroup;
	}

	public void setRichGroup(String richGroup) {
		this.richGroup = richGroup;
	}

	/**
	 * Returns display text instead of the stored long: totals of 10000 and above are shown in
	 * units of ten thousand with one decimal and a trailing w, smaller totals as plain digits.
	 */
	public String getTotalHistoryRoomSerial() {
		try {
			// Exactly 10000 already takes this branch: 10000 / 10000.0 = 1.0, which formats to
			// 1.0000 and is cut to 1.0w.
			if (totalHistoryRoomSerial >= 10000) {
				// The pattern keeps at least one integer digit and exactly four decimals, rounding
				// in DecimalFormat's default half-even mode.
				DecimalFormat format = new DecimalFormat("#0.0000");
				// Dividing by 10000.0 forces floating-point division; integer division would lose
				// the fraction, since 123456 / 10000 gives 12.
				String string = format.format(totalHistoryRoomSerial / 10000.0);//保留4位小数
				// Removing the last three characters leaves one decimal. 123456 gives 12.3456,
				// then 12.3, then 12.3w; 19999 gives 1.9999 and then 1.9w, so the digits after the
				// first decimal are cut off, not rounded.
				return string.substring(0, string.length() - 3) + "w";
			} else {
				// Below the threshold, including zero and negative totals, the raw number is
				// turned into digits; 9999 gives 9999.
				return totalHistoryRoomSerial + "";
			}
		} catch (Exception e) {
			return String.format(Locale.getDefault(), "%.0f", totalHistoryRoomSerial);
		}
	}

	public boolean isKickedRoom() {
		return isKickedRoom;
	}

	public void setKickedRoom(boolean kickedRoom) {
		isKickedRoom = kickedRoom;
	}

	public String getWelcomeRemark() {
		return welcomeRemark;
	}

	public void setWelcomeRemark(String welcomeRemark) {
		this.welcomeRemark = welcomeRemark;
	}

	/**
	 * Serializable holder for a block flag, a reason text and a block end time; it overrides
	 * neither equals nor hashCode, so RoomInfo compares and hashes it by identity.
	 */
	public static class RoomBlockResult implements Serializable {
		/**
		 * 是被封房间
		 */
		private boolean isBlocked;
		/**
		 * Free text returned exactly as set.
		 */
		private String reason;
		/**
		 * 封房结束时间
		 */
		private long blockEndDate;

		public boolean isBlocked() {
			return isBlocked;
		}

		/**
		 * Writes the isBlocked field; the matching getter is isBlocked, without a second is
		 * prefix.
		 */
		public void setBlocked(boolean blocked) {
			isBlocked = blocked;
		}

		public String getReason() {
			return reason;
		}

		public void setReason(String reason) {
			this.reason = reason;
		}

		/**
		 * Returns the raw long as stored; no unit conversion or check happens here.
		 */
		public long getBlockEndDate() {
			return blockEndDate;
		}

		public void setBlockEndDate(long blockEndDate) {
			this.blockEndDate = blockEndDate;
		}
	}

	/**
	 * Hook for equals: a subclass can override it to refuse equality with a plain RoomInfo.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof RoomInfo;
	}

	@Override
	public boolean equals(final Object o) {
		// Same reference means equal, so the field-by-field walk is skipped.
		if (o == this) return true;
		if (!(o instanceof RoomInfo)) return false;
		final RoomInfo other = (RoomInfo) o;
		// Asks the other object, not this one, so a subclass that narrows canEqual stays unequal
		// to a base RoomInfo whichever side receives the equals call.
		if (!other.canEqual((Object) this)) return false;
		// Primitive fields are compared with != and reference fields with a null-safe equals; the
		// first difference found returns false.
		if (this.getUid() != other.getUid()) return false;
		if (this.getOfficeUser() != other.getOfficeUser()) return false;
		if (this.getRoomId() != other.getRoomId()) return false;
		if (this.getErbanNo() != other.getErbanNo()) return false;
		final Object this$title = this.getTitle();
		final Object other$title = other.getTitle();
		// The ternary counts two nulls as equal and a null against a non-null as different.
		if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
		final Object this$avatar = this.getAvatar();
		final Object other$avatar = other.getAvatar();
		if (this$avatar == null ? other$avatar != null : !this$avatar.equals(other$avatar)) return false;
		if (this.getType() != other.getType()) return false;
		final Object this$roomDesc = this.getRoomDesc();
		final Object other$roomDesc = other.getRoomDesc();
		if (this$roomDesc == null ? other$roomDesc != null : !this$roomDesc.equals(other$roomDesc)) return false;
		final Object this$backPic = this.getBackPic();
		final Object other$backPic = other.getBackPic();
		if (this$backPic == null ? other$backPic != null : !this$backPic.equals(other$backPic)) return false;
		if (this.isValid() != other.isValid()) return false;
		if (this.getOperatorStatus() != other.getOperatorStatus()) return false;
		if (this.isHasAnimationEffect() != other.isHasAnimationEffect()) return false;
		if (this.getAudioQuality() != other.getAudioQuality()) return false;
		if (this.isCloseScreen() != other.isCloseScreen()) return false;
		if (this.getCleanScreenTime() != other.getCleanScreenTime()) return false;
		if (this.isHasDragonGame() != other.isHasDragonGame()) return false;
		if (this.isHasKTVPriv() != other.isHasKTVPriv()) return false;
		if (this.isOpenKTV() != other.isOpenKTV()) return false;
		final Object this$singingMusicName = this.getSingingMusicName();
		final Object other$singingMusicName = other.getSingingMusicName();
		if (this$singingMusicName == null ? other$singingMusicName != null : !this$singingMusicName.equals(other$singingMusicName))
			return false;
		final Object this$meetingName = this.getMeetingName();
		final Object other$meetingName = other.getMeetingName();
		if (this$meetingName == null ? other$meetingName != null : !this$meetingName.equals(other$meetingName))
			return false;
		final Object this$roomPwd = this.getRoomPwd();
		final Object other$roomPwd = other.getRoomPwd();
		if (this$roomPwd == null ? other$roomPwd != null : !this$roomPwd.equals(other$roomPwd)) return false;
		final Object this$roomTag = this.getRoomTag();
		final Object other$roomTag = other.getRoomTag();
		if (this$roomTag == null ? other$roomTag != null : !this$roomTag.equals(other$roomTag)) return false;
		if (this.getTagId() != other.getTagId()) return false;
		final Object this$tagPict = this.getTagPict();
		final Object other$tagPict = other.getTagPict();
		if (this$tagPict == null ? other$tagPict != null : !this$tagPict.equals(other$tagPict)) return false;
		if (this.getOnlineNum() != other.getOnlineNum()) return false;
		if (this.getIsRecom() != other.getIsRecom()) return false;
		// BackgroundBean keeps Object.equals, so this matches only the same instance or two nulls,
		// even if the two beans print identical toString text.
		final Object this$background = this.getBackground();
		final Object other$background = other.getBackground();
		if (this$background == null ? other$background != null : !this$background.equals(other$background))
			return false;
		final Object this$introduction = this.getIntroduction();
		final Object other$introduction = other.getIntroduction();
		if (this$introduction == null ? other$introduction != null : !this$introduction.equals(other$introduction))
			return false;
		if (this.isLeaveMode() != other.isLeaveMode()) return false;
		final Object this$nick = this.getNick();
		final Object other$nick = other.getNick();
		if (this$nick == null ? other$nick != null : !this$nick.equals(other$nick)) return false;
		if (this.getGender() != other.getGender()) return false;
		// Compares the formatted string, not the raw long. Totals 123456 and 123499 both become
		// 12.3w and so do not make the objects unequal, while totals below 10000 still compare
		// digit for digit.
		final Object this$totalHistoryRoomSerial = this.getTotalHistoryRoomSerial();
		final Object other$totalHistoryRoomSerial = other.getTotalHistoryRoomSerial();
		if (this$totalHistoryRoomSerial == null ? other$totalHistoryRoomSerial != null : !this$totalHistoryRoomSerial.equals(other$totalHistoryRoomSerial))
			return false;
		if (this.isShowGiftValue() != other.isShowGiftValue()) return false;
		if (this.getIsPermitRoom() != other.getIsPermitRoom()) return false;
		final Object this$welcomeContent = this.getWelcomeContent();
		final Object other$welcomeContent = other.getWelcomeContent();
		if (this$welcomeContent == null ? other$welcomeContent != null : !this$welcomeContent.equals(other$welcomeContent))
			return false;
		if (this.getHasWelcomeRobot() != other.getHasWelcomeRobot()) return false;
		final Object this$welcomeRobotName = this.getWelcomeRobotName();
		final Object other$welcomeRobotName = other.getWelcomeRobotName();
		if (this$welcomeRobotName == null ? other$welcomeRobotName != null : !this$welcomeRobotName.equals(other$welcomeRobotName))
			return false;
		if (this.getEnableDating() != other.getEnableDating()) return false;
		if (this.getDatingState() != other.getDatingState()) return false;
		if (this.getSignupCount() != other.getSignupCount()) return false;
		if (this.getEnableRoomModel() != other.getEnableRoomModel()) return false;
		if (this.getRoomPKStatus() != other.getRoomPKStatus()) return false;
		if (this.getRoomMasterPKPermit() != other.getRoomMasterPKPermit()) return false;
		// List.equals decides here: same size, same order and pairwise equal elements.
		final Object this$richDetails = this.getRichDetails();
		final Object other$richDetails = other.getRichDetails();
		if (this$richDetails == null ? other$richDetails != null : !this$richDetails.equals(other$richDetails))
			return false;
		final Object this$richGroup = this.getRichGroup();
		final Object other$richGroup = other.getRichGroup();
		if (this$richGroup == null ? other$richGroup != null : !this$richGroup.equals(other$richGroup)) return false;
		final Object this$giftWalls = this.getGiftWalls();
		final Object other$giftWalls = other.getGiftWalls();
		if (this$giftWalls == null ? other$giftWalls != null : !this$giftWalls.equals(other$giftWalls)) return false;
		if (this.getGiftCount() != other.getGiftCount()) return false;
		if (this.getFavoriteCount() != other.getFavoriteCount()) return false;
		if (this.isFavorite() != other.isFavorite()) return false;
		if (this.isCloseServerRedPacketNotice() != other.isCloseServerRedPacketNotice()) return false;
		final Object this$userGuestCard = this.getUserGuestCard();
		final Object other$userGuestCard = other.getUserGuestCard();
		if (this$userGuestCard == null ? other$userGuestCard != null : !this$userGuestCard.equals(other$userGuestCard))
			return false;
		if (this.isRoomRedPacketClose() != other.isRoomRedPacketClose()) return false;
		if (this.isBoxMsgClose() != other.isBoxMsgClose()) return false;
		if (this.isCloseQuicklyReply() != other.isCloseQuicklyReply()) return false;
		if (this.isGiftRecordSwitch() != other.isGiftRecordSwitch()) return false;
		final Object this$welcomeRemark = this.getWelcomeRemark();
		final Object other$welcomeRemark = other.getWelcomeRemark();
		if (this$welcomeRemark == null ? other$welcomeRemark != null : !this$welcomeRemark.equals(other$welcomeRemark))
			return false;
		if (this.isKickedRoom() != other.isKickedRoom()) return false;
		// RoomBlockResult likewise falls back to Object.equals, so only the same instance or two
		// nulls pass.
		final Object this$roomBlockResult = this.getRoomBlockResult();
		final Object other$roomBlockResult = other.getRoomBlockResult();
		if (this$roomBlockResult == null ? other$roomBlockResult != null : !this$roomBlockResult.equals(other$roomBlockResult))
			return false;
		if (this.isnotAcceptPkInvitationSwitch() != other.isnotAcceptPkInvitationSwitch()) return false;
		// Reached only after every compared field matched.
		return true;
	}

	@Override
	public int hashCode() {
		// 59 multiplies the running result before each field is added; the fields go in the same
		// order as in equals, so objects that are equal get the same hash.
		final int PRIME = 59;
		int result = 1;
		final long $uid = this.getUid();
		// Folds 64 bits into 32 by XOR-ing the high half onto the low half and keeping the low 32
		// bits; a uid of 1 adds 1.
		result = result * PRIME + (int) ($uid >>> 32 ^ $uid);
		result = result * PRIME + this.getOfficeUser();
		final long $roomId = this.getRoomId();
		result = result * PRIME + (int) ($roomId >>> 32 ^ $roomId);
		final long $erbanNo = this.getErbanNo();
		result = result * PRIME + (int) ($erbanNo >>> 32 ^ $erbanNo);
		final Object $title = this.getTitle();
		// A null field adds the fixed 43, so nulls still shift the hash.
		result = result * PRIME + ($title == null ? 43 : $title.hashCode());
		final Object $avatar = this.getAvatar();
		result = result * PRIME + ($avatar == null ? 43 : $avatar.hashCode());
		result = result * PRIME + this.getType();
		final Object $roomDesc = this.getRoomDesc();
		result = result * PRIME + ($roomDesc == null ? 43 : $roomDesc.hashCode());
		final Object $backPic = this.getBackPic();
		result = result * PRIME + ($backPic == null ? 43 : $backPic.hashCode());
		// Booleans add 79 when true and 97 when false.
		result = result * PRIME + (this.isValid() ? 79 : 97);
		result = result * PRIME + this.getOperatorStatus();
		result = result * PRIME + (this.isHasAnimationEffect() ? 79 : 97);
		result = result * PRIME + this.getAudioQuality();
		result = result * PRIME + (this.isCloseScreen() ? 79 : 97);
		final long $cleanScreenTime = this.getCleanScreenTime();
		result = result * PRIME + (int) ($cleanScreenTime >>> 32 ^ $cleanScreenTime);
		result = result * PRIME + (this.isHasDragonGame() ? 79 : 97);
		result = result * PRIME + (this.isHasKTVPriv() ? 79 : 97);
		result = result * PRIME + (this.isOpenKTV() ? 79 : 97);
		final Object $singingMusicName = this.getSingingMusicName();
		result = result * PRIME + ($singingMusicName == null ? 43 : $singingMusicName.hashCode());
		final Object $meetingName = this.getMeetingName();
		result = result * PRIME + ($meetingName == null ? 43 : $meetingName.hashCode());
		final Object $roomPwd = this.getRoomPwd();
		result = result * PRIME + ($roomPwd == null ? 43 : $roomPwd.hashCode());
		final Object $roomTag = this.getRoomTag();
		result = result * PRIME + ($roomTag == null ? 43 : $roomTag.hashCode());
		result = result * PRIME + this.getTagId();
		final Object $tagPict = this.getTagPict();
		result = result * PRIME + ($tagPict == null ? 43 : $tagPict.hashCode());
		result = result * PRIME + this.getOnlineNum();
		result = result * PRIME + this.getIsRecom();
		final Object $background = this.getBackground();
		// With no hashCode override in BackgroundBean this is the identity hash, which matches the
		// reference comparison in equals.
		result = result * PRIME + ($background == null ? 43 : $background.hashCode());
		final Object $introduction = this.getIntroduction();
		result = result * PRIME + ($introduction == null ? 43 : $introduction.hashCode());
		result = result * PRIME + (this.isLeaveMode() ? 79 : 97);
		final Object $nick = this.getNick();
		result = result * PRIME + ($nick == null ? 43 : $nick.hashCode());
		result = result * PRIME + this.getGender();
		// Hashes the formatted string, not the long, in step with equals; 123456 and 123499
		// therefore hash the same.
		final Object $totalHistoryRoomSerial = this.getTotalHistoryRoomSerial();
		result = result * PRIME + ($totalHistoryRoomSerial == null ? 43 : $totalHistoryRoomSerial.hashCode());
		result = result * PRIME + (this.isShowGiftValue() ? 79 : 97);
		result = result * PRIME + this.getIsPermitRoom();
		final Object $welcomeContent = this.getWelcomeContent();
		result = result * PRIME + ($welcomeContent == null ? 43 : $welcomeContent.hashCode());
		result = result * PRIME + this.getHasWelcomeRobot();
		final Object $welcomeRobotName = this.getWelcomeRobotName();
		result = result * PRIME + ($welcomeRobotName == null ? 43 : $welcomeRobotName.hashCode());
		result = result * PRIME + this.getEnableDating();
		result = result * PRIME + this.getDatingState();
		result = result * PRIME + this.getSignupCount();
		result = result * PRIME + this.getEnableRoomModel();
		result = result * PRIME + this.getRoomPKStatus();
		result = result * PRIME + this.getRoomMasterPKPermit();
		final Object $richDetails = this.getRichDetails();
		result = result * PRIME + ($richDetails == null ? 43 : $richDetails.hashCode());
		final Object $richGroup = this.getRichGroup();
		result = result * PRIME + ($richGroup == null ? 43 : $richGroup.hashCode());
		final Object $giftWalls = this.getGiftWalls();
		result = result * PRIME + ($giftWalls == null ? 43 : $giftWalls.hashCode());
		result = result * PRIME + this.getGiftCount();
		result = result * PRIME + this.getFavoriteCount();
		result = result * PRIME + (this.isFavorite() ? 79 : 97);
		result = result * PRIME + (this.isCloseServerRedPacketNotice() ? 79 : 97);
		final Object $userGuestCard = this.getUserGuestCard();
		result = result * PRIME + ($userGuestCard == null ? 43 : $userGuestCard.hashCode());
		result = result * PRIME + (this.isRoomRedPacketClose() ? 79 : 97);
		result = result * PRIME + (this.isBoxMsgClose() ? 79 : 97);
		result = result * PRIME + (this.isCloseQuicklyReply() ? 79 : 97);
		result = result * PRIME + (this.isGiftRecordSwitch() ? 79 : 97);
		final Object $welcomeRemark = this.getWelcomeRemark();
		result = result * PRIME + ($welcomeRemark == null ? 43 : $welcomeRemark.hashCode());
		result = result * PRIME + (this.isKickedRoom() ? 79 : 97);
		final Object $roomBlockResult = this.getRoomBlockResult();
		// Identity hash again, since RoomBlockResult has no hashCode of its own.
		result = result * PRIME + ($roomBlockResult == null ? 43 : $roomBlockResult.hashCode());
		result = result * PRIME + (this.isnotAcceptPkInvitationSwitch() ? 79 : 97);
		// Overflow in the multiply-and-add steps wraps silently, which is harmless for a hash
		// value.
		return result;
	}


	public void setBackPic(String backPic) {
		this.backPic = backPic;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}

	public void setOperatorStatus(int operatorStatus) {
		this.operatorStatus = operatorStatus;
	}

	public void setHasAnimationEffect(boolean hasAnimationEffect) {
		this.hasAnimationEffect = hasAnimationEffect;
	}

	public void setCloseScreen(boolean isCloseScreen) {
		this.isCloseScreen = isCloseScreen;
	}

	public void setHasDragonGame(boolean hasDragonGame) {
		this.hasDragonGame = hasDragonGame;
	}

	public void setHasKTVPriv(boolean hasKTVPriv) {
		this.hasKTVPriv = hasKTVPriv;
	}

	public void setOpenKTV(boolean openKTV) {
		isOpenKTV = openKTV;
	}

	public void setSingingMusicName(String singingMusicName) {
		this.singingMusicName = singingMusicName;
	}

	public void setMeetingName(String meetingName) {
		this.meetingName = meetingName;
	}

	public void setRoomPwd(String roomPwd) {
		this.roomPwd = roomPwd;
	}

	public void setRoomTag(String roomTag) {
		this.roomTag = roomTag;
	}

	public void setTagId(int tagId) {
		this.tagId = tagId;
	}

	public void setTagPict(String tagPict) {
		this.tagPict = tagPict;
	}

	/**
	 * Takes a byte, so a caller holding an int must cast it, and values outside -128 to 127 wrap.
	 */
	public void setIsRecom(byte isRecom) {
		this.isRecom = isRecom;
	}

	public void setOnlineNum(int onlineNum) {
		this.onlineNum = onlineNum;
	}

	public void setBackground(BackgroundBean background) {
		this.background = background;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public void setLeaveMode(boolean leaveMode) {
		this.leaveMode = leaveMode;
	}

	/**
	 * Stores the raw total; getTotalHistoryRoomSerial formats it again on every read, and equals
	 * and hashCode see only that formatted text.
	 */
	public void setTotalHistoryRoomSerial(long totalHistoryRoomSerial) {
		this.totalHistoryRoomSerial = totalHistoryRoomSerial;
	}

	public void setShowGiftValue(boolean showGiftValue) {
		this.showGiftValue = showGiftValue;
	}

	public void setWelcomeContent(String welcomeContent) {
		this.welcomeContent = welcomeContent;
	}

	public void setHasWelcomeRobot(int hasWelcomeRobot) {
		this.hasWelcomeRobot = hasWelcomeRobot;
	}

	public void setWelcomeRobotName(String welcomeRobotName) {
		this.welcomeRobotName = welcomeRobotName;
	}

	public void setEnableDating(int enableDating) {
		this.enableDating = enableDating;
	}

	public void setDatingState(int datingState) {
		this.datingState = datingState;
	}

	public void setEnableRoomModel(int enableRoomModel) {
		this.enableRoomModel = enableRoomModel;
	}

	public void setRoomPKStatus(int roomPKStatus) {
		this.roomPKStatus = roomPKStatus;
	}

	public void setRoomMasterPKPermit(int roomMasterPKPermit) {

		this.roomMasterPKPermit = roomMasterPKPermit;
	}

	/**
	 * uid is a long here, while BackgroundBean's uid is an int; no conversion between the two
	 * happens in this class.
	 */
	public void setUid(long uid) {
		this.uid = uid;
	}

	public void setOfficeUser(int officeUser) {
		this.officeUser = officeUser;
	}

	public void setRoomId(long roomId) {
		this.roomId = roomId;
	}

	public void setErbanNo(long erbanNo) {
		this.erbanNo = erbanNo;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setRoomDesc(String roomDesc) {
		this.roomDesc = roomDesc;
	}

	/**
	 * The field name begins with is, so the setter drops that prefix from the name.
	 */
	public void setCloseServerRedPacketNotice(boolean closeServerRedPacketNotice) {
		isCloseServerRedPacketNotice = closeServerRedPacketNotice;
	}

	public void setRoomRedPacketClose(boolean roomRedPacketClose) {
		this.roomRedPacketClose = roomRedPacketClose;
	}

	public void setBoxMsgClose(boolean boxMsgClose) {
		this.boxMsgClose = boxMsgClose;
	}

	public void setCloseQuicklyReply(boolean closeQuicklyReply) {
		this.closeQuicklyReply = closeQuicklyReply;
	}

	public void setGiftRecordSwitch(boolean giftRecordSwitch) {
		this.giftRecordSwitch = giftRecordSwitch;
	}

	/**
	 * The field starts as true, so a new instance reports true from isnotAcceptPkInvitationSwitch
	 * until this is called with false.
	 */
	public void setnotAcceptPkInvitationSwitch(boolean notAcceptPkInvitationSwitch) {
		this.notAcceptPkInvitationSwitch = notAcceptPkInvitationSwitch;
	}

	public long getUid() {
		return uid;
	}

	public int getOfficeUser() {
		return officeUser;
	}

	public long getErbanNo() {
		return erbanNo;
	}

	public String getTitle() {
		return title;
	}

	public String getAvatar() {
		return avatar;
	}

	public int getType() {
		return type;
	}

	public String getRoomDesc() {
		return roomDesc;
	}

	public String getBackPic() {
		return backPic;
	}

	public boolean isValid() {
		return valid;
	}

	public int getOperatorStatus() {
		return operatorStatus;
	}

	public boolean isHasAnimationEffect() {
		return hasAnimationEffect;
	}

	public int getAudioQuality() {
		return audioQuality;
	}

	public boolean isCloseScreen() {
		return isCloseScreen;
	}

	public boolean isHasDragonGame() {
		return hasDragonGame;
	}

	public boolean isHasKTVPriv() {
		return hasKTVPriv;
	}

	public boolean isOpenKTV() {
		return isOpenKTV;
	}

	public String getSingingMusicName() {
		return singingMusicName;
	}

	public String getMeetingName() {
		return meetingName;
	}

	/**
	 * Null and an empty string are different values here; equals and hashCode treat them
	 * differently.
	 */
	public String getRoomPwd() {
		return roomPwd;
	}

	public String getRoomTag() {
		return roomTag;
	}

	public int getTagId() {
		return tagId;
	}

	public String getTagPict() {
		return tagPict;
	}

	public int getOnlineNum() {
		return onlineNum;
	}

	/**
	 * Returns the byte itself; callers comparing it with int literals get it widened
	 * automatically.
	 */
	public byte getIsRecom() {
		return isRecom;
	}

	public BackgroundBean getBackground() {
		return background;
	}

	public String getIntroduction() {
		return introduction;
	}

	public boolean isLeaveMode() {
		return leaveMode;
	}

	public String getNick() {
		return nick;
	}

	/**
	 * nick is public as well, so direct assignment and this setter reach the same field.
	 */
	public void setNick(String nick) {
		this.nick = nick;
	}

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public boolean isShowGiftValue() {
		return showGiftValue;
	}

	/**
	 * isKaihei reads this field directly, so a value of 1 here makes isKaihei false whatever the
	 * audio quality.
	 */
	public int getIsPermitRoom() {
		return isPermitRoom;
	}

	public void setIsPermitRoom(int isPermitRoom) {
		this.isPermitRoom = isPermitRoom;
	}

	public String getWelcomeContent() {
		return welcomeContent;
	}

	public int getHasWelcomeRobot() {
		return hasWelcomeRobot;
	}

	public String getWelcomeRobotName() {
		return welcomeRobotName;
	}

	public int getEnableDating() {
		return enableDating;
	}

	public int getDatingState() {
		return datingState;
	}

	public int getEnableRoomModel() {
		return enableRoomModel;
	}

	public int getRoomPKStatus() {
		return roomPKStatus;
	}

	public int getRoomMasterPKPermit() {
		return roomMasterPKPermit;
	}

	public boolean isCloseServerRedPacketNotice() {
		return isCloseServerRedPacketNotice;
	}

	public boolean isRoomRedPacketClose() {
		return roomRedPacketClose;
	}

	public boolean isBoxMsgClose() {
		return boxMsgClose;
	}

	public boolean isCloseQuicklyReply() {
		return closeQuicklyReply;
	}

	public boolean isGiftRecordSwitch() {
		return giftRecordSwitch;
	}

	/**
	 * Lower-case not after is matches the setter's spelling; both reach the field that starts
	 * true.
	 */
	public boolean isnotAcceptPkInvitationSwitch() {
		return notAcceptPkInvitationSwitch;
	}

	public long getRoomId() {
		return roomId;
	}

	public RoomBlockResult getRoomBlockResult() {
		return roomBlockResult;
	}

	public void setRoomBlockResult(RoomBlockResult roomBlockResult) {
		this.roomBlockResult = roomBlockResult;
	}

	/**
	 * Prints the raw totalHistoryRoomSerial long, not the formatted text equals uses. It leaves
	 * out giftRecordSwitch and notAcceptPkInvitationSwitch, so two objects can print the same text
	 * while equals returns false.
	 */
	@Override
	public String toString() {
		return "RoomInfo{" +
				"uid=" + uid +
				", officeUser=" + officeUser +
				", roomId=" + roomId +
				", erbanNo=" + erbanNo +
				", title='" + title + '\'' +
				", avatar='" + avatar + '\'' +
				", type=" + type +
				", roomDesc='" + roomDesc + '\'' +
				", backPic='" + backPic + '\'' +
				", valid=" + valid +
				", operatorStatus=" + operatorStatus +
				", hasAnimationEffect=" + hasAnimationEffect +
				", audioQuality=" + audioQuality +
				", isCloseScreen=" + isCloseScreen +
				", hasDragonGame=" + hasDragonGame +
				", hasKTVPriv=" + hasKTVPriv +
				", isOpenKTV=" + isOpenKTV +
				", singingMusicName='" + singingMusicName + '\'' +
				", meetingName='" + meetingName + '\'' +
				", roomPwd='" + roomPwd + '\'' +
				", roomTag='" + roomTag + '\'' +
				", tagId=" + tagId +
				", tagPict='" + tagPict + '\'' +
				", onlineNum=" + onlineNum +
				", isRecom=" + isRecom +
				", background=" + background +
				", introduction='" + introduction + '\'' +
				", leaveMode=" + leaveMode +
				", nick='" + nick + '\'' +
				", gender=" + gender +
				", totalHistoryRoomSerial=" + totalHistoryRoomSerial +
				", showGiftValue=" + showGiftValue +
				", isPermitRoom=" + isPermitRoom +
				", welcomeContent='" + welcomeContent + '\'' +
				", hasWelcomeRobot=" + hasWelcomeRobot +
				", welcomeRobotName='" + welcomeRobotName + '\'' +
				", enableDating=" + enableDating +
				", datingState=" + datingState +
				", signupCount=" + signupCount +
				", enableRoomModel=" + enableRoomModel +
				", roomPKStatus=" + roomPKStatus +
				", roomMasterPKPermit=" + roomMasterPKPermit +
				", richDetails=" + richDetails +
				", richGroup='" + richGroup + '\'' +
				", giftWalls=" + giftWalls +
				", giftCount=" + giftCount +
				", favoriteCount=" + favoriteCount +
				", isFavorite=" + isFavorite +
				", isCloseServerRedPacketNotice=" + isCloseServerRedPacketNotice +
				", userGuestCard=" + userGuestCard +
				", roomRedPacketClose=" + roomRedPacketClose +
				", boxMsgClose=" + boxMsgClose +
				", closeQuicklyReply=" + closeQuicklyReply +
				", welcomeRemark='" + welcomeRemark + '\'' +
				", isKickedRoom=" + isKickedRoom +
				", roomBlockResult=" + roomBlockResult +
				'}';
	}

	/**
	 * Returns the stored list itself, so changes made through it show up in this object, in its
	 * equals and in its hashCode.
	 */
	public List<UserInfo> getRichDetails() {
		return richDetails;
	}

	public void setRichDetails(List<UserInfo> richDetails) {
		this.richDetails = richDetails;
	}

	public List<RoomManagerGiftInfo> getGiftWalls() {
		return giftWalls;
	}

	/**
	 * Keeps the caller's list reference rather than a copy.
	 */
	public void setGiftWalls(List<RoomManagerGiftInfo> giftWalls) {
		this.giftWalls = giftWalls;
	}

	public int getGiftCount() {
		return giftCount;
	}

	public void setGiftCount(int giftCount) {
		this.giftCount = giftCount;
	}

	public int getFavoriteCount() {
		return favoriteCount;
	}

	public void setFavoriteCount(int favoriteCount) {
		this.favoriteCount = favoriteCount;
	}

	public boolean isFavorite() {
		return isFavorite;
	}

	/**
	 * The field is named isFavorite, so the setter takes favorite and the getter is isFavorite.
	 */
	public void setFavorite(boolean favorite) {
		isFavorite = favorite;
	}


	public int getSignupCount() {
		return signupCount;
	}

	public void setSignupCount(int signupCount) {
		this.signupCount = signupCount;
	}

	public long getCleanScreenTime() {
		return cleanScreenTime;
	}

	/**
	 * Stored as a plain long; it counts in equals and in hashCode through the same high-low XOR
	 * fold as the other longs.
	 */
	public void setCleanScreenTime(long cleanScreenTime) {
		this.cleanScreenTime = cleanScreenTime;
	}

	/**
	 * Serializable bean for one room background entry, holding ids, prices, display texts, flags
	 * and counters; it overrides only toString, so equality and hashing stay by identity.
	 */
	public static class BackgroundBean implements Serializable {

		private int id;
		private String name;
		private String icon;
		private String pic;
		/**
		 * originalPrice, price and renewPrice are plain ints with no check against each other or
		 * against zero.
		 */
		private int originalPrice;
		private int price;
		private int renewPrice;
		private String effect;
		private int labelType;
		private String limitDesc;
		private int days;
		/**
		 * The field starts with is, so its accessors are named isIsFree and setIsFree.
		 */
		private boolean isFree;
		private boolean used;
		private int enable;
		private int status;
		/**
		 * Kept as an int, unlike RoomInfo's long uid.
		 */
		private int uid;

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getIcon() {
			return icon;
		}

		public void setIcon(String icon) {
			this.icon = icon;
		}

		public String getPic() {
			return pic;
		}

		public void setPic(String pic) {
			this.pic = pic;
		}

		public int getOriginalPrice() {
			return originalPrice;
		}

		public void setOriginalPrice(int originalPrice) {
			this.originalPrice = originalPrice;
		}

		public int getPrice() {
			return price;
		}

		public void setPrice(int price) {
			this.price = price;
		}

		public int getRenewPrice() {
			return renewPrice;
		}

		public void setRenewPrice(int renewPrice) {
			this.renewPrice = renewPrice;
		}

		public String getEffect() {
			return effect;
		}

		public void setEffect(String effect) {
			this.effect = effect;
		}

		public int getLabelType() {
			return labelType;
		}

		public void setLabelType(int labelType) {
			this.labelType = labelType;
		}

		public String getLimitDesc() {
			return limitDesc;
		}

		public void setLimitDesc(String limitDesc) {
			this.limitDesc = limitDesc;
		}

		public int getDays() {
			return days;
		}

		public void setDays(int days) {
			this.days = days;
		}

		public boolean isIsFree() {
			return isFree;
		}

		public void setIsFree(boolean isFree) {
			this.isFree = isFree;
		}

		public boolean isUsed() {
			return used;
		}

		public void setUsed(boolean used) {
			this.used = used;
		}

		public int getEnable() {
			return enable;
		}

		public void setEnable(int enable) {
			this.enable = enable;
		}

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public int getUid() {
			return uid;
		}

		public void setUid(int uid) {
			this.uid = uid;
		}

		/**
		 * Builds text from each field's content, so two distinct beans can print alike even though
		 * RoomInfo's equals treats them as different.
		 */
		@Override
		public String toString() {
			return "BackgroundBean{" +
					"id=" + id +
					", name='" + name + '\'' +
					", icon='" + icon + '\'' +
					", pic='" + pic + '\'' +
					", originalPrice=" + originalPrice +
					", price=" + price +
					", renewPrice=" + renewPrice +
					", effect='" + effect + '\'' +
					", labelType=" + labelType +
					", limitDesc='" + limitDesc + '\'' +
					", days=" + days +
					", isFree=" + isFree +
					", used=" + used +
					", enable=" + enable +
					", status=" + status +
					", uid=" + uid +
					'}';
		}
	}

}
