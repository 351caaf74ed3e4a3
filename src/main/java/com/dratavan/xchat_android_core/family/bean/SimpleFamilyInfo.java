/*
 * Bundles a family's profile, counters and check-in state, plus a nested MineBean and
 * FamilyLevelBean, into one Serializable bean with generated getters and setters.
 */
package com.dratavan.xchat_android_core.family.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * No equals or hashCode is generated, so two instances compare by identity even when all their
 * fields match.
 */
@Getter
@Setter
public class SimpleFamilyInfo implements Serializable {

    private int familyId;
    private String tid;
    private String familyName;
    private int leaderUid;
    private String icon;
    private String familyIntro;
    private String familyAnnouncement;
    private int familyExperience;
    private int verifyType;
    private int familyStatus;
    private long createTime;
    private int currentMemberCount;
    private int signInCount;
    private int dedicationAmount;
    private int todayNewMemberCount;
    /**
     * Java serialization of this object succeeds only if these nested types are Serializable or
     * the fields are null.
     */
    private MyFamilyInfo.MineBean mine;
    private MyFamilyInfo.FamilyLevelBean familyLevel;
    private boolean checkin;
    private int checkinAmount;

}
