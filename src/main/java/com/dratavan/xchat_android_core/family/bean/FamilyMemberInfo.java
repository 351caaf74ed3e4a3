/*
 * Carries one family member's nickname, gender, icon, position, contribution total, user number,
 * selection flag, noble info and level data as a Serializable Lombok data object, with constants
 * for the position and gender values.
 */
package com.dratavan.xchat_android_core.family.bean;

import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.noble.NobleInfo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The generated equals and hashCode cover every field, isSelect included, so toggling the
 * selection changes equality and the hash.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString
public class FamilyMemberInfo implements Serializable {
    /**
     * 家族级别成员
     */
    public static final int LEVEL_MEMBER = 0;
    /**
     * 家族级别长老
     */
    public static final int LEVEL_PATRIARCH = 10;

    /**
     * Values stored in gender.
     */
    public static final int GENDER_GIRL = 0;
    public static final int GENDER_BOY = 1;

    private long uid;
    /**
     * 用户昵称
     */
    private String name;
    /**
     * 性别：1表示男 0表示女
     */
    private int gender;
    private String icon;
    /**
     * 当前家族里面的等级，详情见上面的常量值
     */
    private int position;
    /**
     * 贡献总金额
     */
    private long money;
    /**
     * 用户号
     */
    private long erbanNo;
    /**
     * Lombok names its accessors isSelect and setSelect because the field name starts with is.
     */
    private boolean isSelect = false;

    private NobleInfo nobleUsers;
    private UserLevelVo userLevelVo;
}
