/*
 * Holds one family's profile: its id, name, icon and background, a position, a member count, an
 * entry status, a money amount and its name, a verify type, money and game switches, two rates,
 * the leader, and lists of games, members and groups. The class declares integer codes for
 * position, enter status and verify type, plus the no-family id, but nothing in it reads them or
 * checks field values against them. equals and hashCode cover every field, including the leader
 * and the three lists, so equality reaches into those nested objects. toString prints all of them
 * as well.
 */
package com.dratavan.xchat_android_core.family.bean;

import java.io.Serializable;
import java.util.List;

public class FamilyInfo implements Serializable {

	/**
	 * 职位：成员
	 */
	public static final int LEVEL_MEMBER =  0;
	/**
	 * 职位：族长
	 */
	public static final int LEVEL_PATRIARCH =  10;

	/**
	 * 未入驻家族大厅
	 */
	public static final int STATUS_NOT_IN_FAMILY =  0;
	/**
	 * 在家族大厅中
	 */
	public static final int STATUS_IN_FAMILY =  1;

	/**
	 * 关闭入驻验证
	 */
	public static final int VERIFY_OFF =  0;
	/**
	 * 开启入驻验证
	 */
	public static final int VERIFY_ON =  1;

	/**
	 * 没有家族
	 */
	public static final String NO_FAMILY_ID = "0";

	/**
	 * familyId is a string, so a check against NO_FAMILY_ID needs equals rather than ==. A default
	 * instance holds null here, which does not equal "0".
	 */
	private String familyId;
	private String familyName;
	private String familyIcon;
	private String background;
	private int position;
	private int memberCount;
	private int enterStatus;
	private double familyMoney;
	private String moneyName;
	private int verifyType;
	private boolean openMoney;
	private boolean openGame;
	private double redPacketRate;
	private double gameRate;
	/**
	 * The leader and the three lists are stored as the exact references passed to their setters,
	 * and this class makes no copy. Changing a list after setting it also changes what this
	 * object's equals and hashCode return.
	 */
	private FamilyMemberInfo leader;
	private List<FamilyGameInfo> games;
	private List<FamilyMemberInfo> members;
	private List<FamilyGroupInfo> groups;

	/**
	 * Lets a subclass that overrides this method refuse equality with a plain FamilyInfo. equals
	 * calls it on the other object so that a.equals(b) and b.equals(a) give the same answer.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FamilyInfo;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FamilyInfo)) return false;
		final FamilyInfo other = (FamilyInfo) o;
		// Once both sides agree on type, fields are compared in declaration order and the first
		// mismatch returns false. Strings and nested objects are compared null-safely, so two
		// nulls match.
		if (!other.canEqual(this)) return false;
		final Object this$familyId = this.getFamilyId();
		final Object other$familyId = other.getFamilyId();
		if (this$familyId == null ? other$familyId != null : !this$familyId.equals(other$familyId))
			return false;
		final Object this$familyName = this.getFamilyName();
		final Object other$familyName = other.getFamilyName();
		if (this$familyName == null ? other$familyName != null : !this$familyName.equals(other$familyName))
			return false;
		final Object this$familyIcon = this.getFamilyIcon();
		final Object other$familyIcon = other.getFamilyIcon();
		if (this$familyIcon == null ? other$familyIcon != null : !this$familyIcon.equals(other$familyIcon))
			return false;
		final Object this$background = this.getBackground();
		final Object other$background = other.getBackground();
		if (this$background == null ? other$background != null : !this$background.equals(other$background))
			return false;
		if (this.getPosition() != other.getPosition()) return false;
		if (this.getMemberCount() != other.getMemberCount()) return false;
		if (this.getEnterStatus() != other.getEnterStatus()) return false;
		// Doubles go through Double.compare rather than ==. As a result, two NaN values count as
		// equal while 0.0 and -0.0 do not, and hashCode uses doubleToLongBits to stay consistent
		// with that.
		if (Double.compare(this.getFamilyMoney(), other.getFamilyMoney()) != 0) return false;
		final Object this$moneyName = this.getMoneyName();
		final Object other$moneyName = other.getMoneyName();
		if (this$moneyName == null ? other$moneyName != null : !this$moneyName.equals(other$moneyName))
			return false;
		if (this.getVerifyType() != other.getVerifyType()) return false;
		if (this.isOpenMoney() != other.isOpenMoney()) return false;
		if (this.isOpenGame() != other.isOpenGame()) return false;
		if (Double.compare(this.getRedPacketRate(), other.getRedPacketRate()) != 0)
			return false;
		if (Double.compare(this.getGameRate(), other.getGameRate()) != 0) return false;
		// The leader is compared with FamilyMemberInfo's own equals, so what counts as the same
		// leader depends on that class.
		final Object this$leader = this.getLeader();
		final Object other$leader = other.getLeader();
		if (this$leader == null ? other$leader != null : !this$leader.equals(other$leader))
			return false;
		// Lists follow the List equals contract: the same size and equal elements at each index.
		// The same games in a different order are therefore not equal. Group elements use
		// FamilyGroupInfo.equals, which checks all twelve of its fields.
		final Object this$games = this.getGames();
		final Object other$games = other.getGames();
		if (this$games == null ? other$games != null : !this$games.equals(other$games))
			return false;
		final Object this$members = this.getMembers();
		final Object other$members = other.getMembers();
		if (this$members == null ? other$members != null : !this$members.equals(other$members))
			return false;
		final Object this$groups = this.getGroups();
		final Object other$groups = other.getGroups();
		if (this$groups == null ? other$groups != null : !this$groups.equals(other$groups))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Uses the same scheme as FamilyGroupInfo: each field folds in as result * 59 + hash. A
		// null object adds 43, true adds 79 and false adds 97. Ints are added directly, so a
		// memberCount of 3 adds 3 after the multiply.
		final int PRIME = 59;
		int result = 1;
		final Object $familyId = this.getFamilyId();
		result = result * PRIME + ($familyId == null ? 43 : $familyId.hashCode());
		final Object $familyName = this.getFamilyName();
		result = result * PRIME + ($familyName == null ? 43 : $familyName.hashCode());
		final Object $familyIcon = this.getFamilyIcon();
		result = result * PRIME + ($familyIcon == null ? 43 : $familyIcon.hashCode());
		final Object $background = this.getBackground();
		result = result * PRIME + ($background == null ? 43 : $background.hashCode());
		result = result * PRIME + this.getPosition();
		result = result * PRIME + this.getMemberCount();
		result = result * PRIME + this.getEnterStatus();
		// A double is hashed through its raw long bits, which are then folded by xoring the two
		// halves. 0.0 gives 0, but -0.0 sets the sign bit and gives Integer.MIN_VALUE, which
		// matches equals treating the two as different.
		final long $familyMoney = Double.doubleToLongBits(this.getFamilyMoney());
		result = result * PRIME + (int) ($familyMoney ^ ($familyMoney >>> 32));
		final Object $moneyName = this.getMoneyName();
		result = result * PRIME + ($moneyName == null ? 43 : $moneyName.hashCode());
		result = result * PRIME + this.getVerifyType();
		result = result * PRIME + (this.isOpenMoney() ? 79 : 97);
		result = result * PRIME + (this.isOpenGame() ? 79 : 97);
		final long $redPacketRate = Double.doubleToLongBits(this.getRedPacketRate());
		result = result * PRIME + (int) ($redPacketRate ^ ($redPacketRate >>> 32));
		final long $gameRate = Double.doubleToLongBits(this.getGameRate());
		result = result * PRIME + (int) ($gameRate ^ ($gameRate >>> 32));
		final Object $leader = this.getLeader();
		result = result * PRIME + ($leader == null ? 43 : $leader.hashCode());
		final Object $games = this.getGames();
		// List hashCode combines every element's hashCode. Hashing a family therefore walks every
		// game, member and group, and the cost grows with the size of those lists.
		result = result * PRIME + ($games == null ? 43 : $games.hashCode());
		final Object $members = this.getMembers();
		result = result * PRIME + ($members == null ? 43 : $members.hashCode());
		final Object $groups = this.getGroups();
		result = result * PRIME + ($groups == null ? 43 : $groups.hashCode());
		return result;
	}

	public void setBackground(final String background) {
		this.background = background;
	}

	public void setEnterStatus(final int enterStatus) {
		this.enterStatus = enterStatus;
	}

	public void setFamilyIcon(final String familyIcon) {
		this.familyIcon = familyIcon;
	}

	public void setFamilyId(final String familyId) {
		this.familyId = familyId;
	}

	public void setFamilyMoney(final double familyMoney) {
		this.familyMoney = familyMoney;
	}

	public void setFamilyName(final String familyName) {
		this.familyName = familyName;
	}

	public void setGameRate(final double gameRate) {
		this.gameRate = gameRate;
	}

	public void setGames(final List<FamilyGameInfo> games) {
		this.games = games;
	}

	public void setGroups(final List<FamilyGroupInfo> groups) {
		this.groups = groups;
	}

	public void setLeader(final FamilyMemberInfo leader) {
		this.leader = leader;
	}

	public void setMemberCount(final int memberCount) {
		this.memberCount = memberCount;
	}

	public void setMembers(final List<FamilyMemberInfo> members) {
		this.members = members;
	}

	public void setMoneyName(final String moneyName) {
		this.moneyName = moneyName;
	}

	public void setOpenGame(final boolean openGame) {
		this.openGame = openGame;
	}

	public void setOpenMoney(final boolean openMoney) {
		this.openMoney = openMoney;
	}

	public void setPosition(final int position) {
		this.position = position;
	}

	public void setRedPacketRate(final double redPacketRate) {
		this.redPacketRate = redPacketRate;
	}

	public void setVerifyType(final int verifyType) {
		this.verifyType = verifyType;
	}

	@Override
	public String toString() {
		// Nested objects and lists are printed through their own toString, so the output can get
		// long for a family with many members.
		return "FamilyInfo(familyId=" + this.getFamilyId() + ", familyName=" + this.getFamilyName() + ", familyIcon=" + this.getFamilyIcon() + ", background=" + this.getBackground() + ", position=" + this.getPosition() + ", memberCount=" + this.getMemberCount() + ", enterStatus=" + this.getEnterStatus() + ", familyMoney=" + this.getFamilyMoney() + ", moneyName=" + this.getMoneyName() + ", verifyType=" + this.getVerifyType() + ", openMoney=" + this.isOpenMoney() + ", openGame=" + this.isOpenGame() + ", redPacketRate=" + this.getRedPacketRate() + ", gameRate=" + this.getGameRate() + ", leader=" + this.getLeader() + ", games=" + this.getGames() + ", members=" + this.getMembers() + ", groups=" + this.getGroups() + ")";
	}

	public String getFamilyId() {
		return this.familyId;
	}

	public String getFamilyName() {
		return this.familyName;
	}

	public String getFamilyIcon() {
		return this.familyIcon;
	}

	public String getBackground() {
		return this.background;
	}

	public int getPosition() {
		return this.position;
	}

	public int getMemberCount() {
		return this.memberCount;
	}

	public int getEnterStatus() {
		return this.enterStatus;
	}

	public double getFamilyMoney() {
		return this.familyMoney;
	}

	public String getMoneyName() {
		return this.moneyName;
	}

	public int getVerifyType() {
		return this.verifyType;
	}

	public boolean isOpenMoney() {
		return this.openMoney;
	}

	public boolean isOpenGame() {
		return this.openGame;
	}

	public double getRedPacketRate() {
		return this.redPacketRate;
	}

	public double getGameRate() {
		return this.gameRate;
	}

	public FamilyMemberInfo getLeader() {
		return this.leader;
	}

	public List<FamilyGameInfo> getGames() {
		return this.games;
	}

	public List<FamilyMemberInfo> getMembers() {
		return this.members;
	}

	public List<FamilyGroupInfo> getGroups() {
		return this.groups;
	}
}
