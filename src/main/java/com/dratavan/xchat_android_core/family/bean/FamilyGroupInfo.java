/*
 * Holds one group that belongs to a family: its ids, name, icon, verification flag, counts of
 * managers, disabled members and members, two timestamps, and an existence flag. equals and
 * hashCode compare by value over all twelve fields, so two instances built from the same data are
 * equal and can serve as set elements or map keys. toString prints every field. There is only the
 * default constructor, so a new instance holds 0, null and false until the setters run.
 */
package com.dratavan.xchat_android_core.family.bean;

import java.io.Serializable;

public class FamilyGroupInfo implements Serializable {

	private long id;
	private String tid;
	private String name;
	private long uid;
	private String icon;
	private boolean isVerify;
	private int managerCount;
	private int disabledCount;
	private int memberCount;
	private long createTime;
	private long updateTime;
	private boolean isExists;

	/**
	 * Lets a subclass that overrides this method refuse equality with a plain FamilyGroupInfo.
	 * equals calls it on the other object so that a.equals(b) and b.equals(a) give the same
	 * answer.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FamilyGroupInfo;
	}

	@Override
	public boolean equals(final Object o) {
		// Fields are checked one at a time, and the first difference returns false. Longs, ints
		// and booleans are compared with ==. The three strings use a null-safe equals, where two
		// nulls count as equal and null against a value does not.
		if (o == this) return true;
		if (!(o instanceof FamilyGroupInfo)) return false;
		final FamilyGroupInfo other = (FamilyGroupInfo) o;
		if (!other.canEqual(this)) return false;
		if (this.getId() != other.getId()) return false;
		final Object this$tid = this.getTid();
		final Object other$tid = other.getTid();
		if (this$tid == null ? other$tid != null : !this$tid.equals(other$tid))
			return false;
		final Object this$name = this.getName();
		final Object other$name = other.getName();
		if (this$name == null ? other$name != null : !this$name.equals(other$name))
			return false;
		if (this.getUid() != other.getUid()) return false;
		final Object this$icon = this.getIcon();
		final Object other$icon = other.getIcon();
		if (this$icon == null ? other$icon != null : !this$icon.equals(other$icon))
			return false;
		if (this.isVerify() != other.isVerify()) return false;
		if (this.getManagerCount() != other.getManagerCount()) return false;
		if (this.getDisabledCount() != other.getDisabledCount()) return false;
		if (this.getMemberCount() != other.getMemberCount()) return false;
		if (this.getCreateTime() != other.getCreateTime()) return false;
		if (this.getUpdateTime() != other.getUpdateTime()) return false;
		if (this.isExists() != other.isExists()) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Folds each field into result as result * 59 + fieldHash. A null string adds 43, true
		// adds 79 and false adds 97. Every field that equals checks is hashed here, so equal
		// objects get equal hashes. Changing a field after storing the object in a hash-based
		// collection leaves it filed under its old hash.
		final int PRIME = 59;
		int result = 1;
		final long $id = this.getId();
		// A long is folded to an int by xoring its high and low halves. An id of 5 gives 5. An id
		// of 4294967297 (two to the 32 plus one) xors 1 with 1 in the low half and gives 0.
		result = result * PRIME + (int) ($id ^ ($id >>> 32));
		final Object $tid = this.getTid();
		result = result * PRIME + ($tid == null ? 43 : $tid.hashCode());
		final Object $name = this.getName();
		result = result * PRIME + ($name == null ? 43 : $name.hashCode());
		final long $uid = this.getUid();
		result = result * PRIME + (int) ($uid ^ ($uid >>> 32));
		final Object $icon = this.getIcon();
		result = result * PRIME + ($icon == null ? 43 : $icon.hashCode());
		result = result * PRIME + (this.isVerify() ? 79 : 97);
		result = result * PRIME + this.getManagerCount();
		result = result * PRIME + this.getDisabledCount();
		result = result * PRIME + this.getMemberCount();
		final long $createTime = this.getCreateTime();
		result = result * PRIME + (int) ($createTime ^ ($createTime >>> 32));
		final long $updateTime = this.getUpdateTime();
		result = result * PRIME + (int) ($updateTime ^ ($updateTime >>> 32));
		result = result * PRIME + (this.isExists() ? 79 : 97);
		return result;
	}

	public void setCreateTime(final long createTime) {
		this.createTime = createTime;
	}

	public void setDisabledCount(final int disabledCount) {
		this.disabledCount = disabledCount;
	}

	public void setExists(final boolean exists) {
		this.isExists = exists;
	}

	public void setIcon(final String icon) {
		this.icon = icon;
	}

	public void setId(final long id) {
		this.id = id;
	}

	public void setManagerCount(final int managerCount) {
		this.managerCount = managerCount;
	}

	public void setMemberCount(final int memberCount) {
		this.memberCount = memberCount;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setTid(final String tid) {
		this.tid = tid;
	}

	public void setUid(final long uid) {
		this.uid = uid;
	}

	public void setUpdateTime(final long updateTime) {
		this.updateTime = updateTime;
	}

	public void setVerify(final boolean verify) {
		this.isVerify = verify;
	}

	@Override
	public String toString() {
		return "FamilyGroupInfo(id=" + this.getId() + ", tid=" + this.getTid() + ", name=" + this.getName() + ", uid=" + this.getUid() + ", icon=" + this.getIcon() + ", isVerify=" + this.isVerify() + ", managerCount=" + this.getManagerCount() + ", disabledCount=" + this.getDisabledCount() + ", memberCount=" + this.getMemberCount() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", isExists=" + this.isExists() + ")";
	}

	public long getId() {
		return this.id;
	}

	public String getTid() {
		return this.tid;
	}

	public String getName() {
		return this.name;
	}

	public long getUid() {
		return this.uid;
	}

	public String getIcon() {
		return this.icon;
	}

	public boolean isVerify() {
		return this.isVerify;
	}

	public int getManagerCount() {
		return this.managerCount;
	}

	public int getDisabledCount() {
		return this.disabledCount;
	}

	public int getMemberCount() {
		return this.memberCount;
	}

	public long getCreateTime() {
		return this.createTime;
	}

	public long getUpdateTime() {
		return this.updateTime;
	}

	public boolean isExists() {
		return this.isExists;
	}
}
