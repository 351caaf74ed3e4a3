/*
 * Stores one user's membership record in a family as a Realm object, with Lombok generating plain
 * getters and setters for each field.
 */
package com.dratavan.xchat_android_core.family.bean;

import io.realm.RealmObject;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FamilyMember extends RealmObject implements Serializable {
    private int id;
    private int uid;
    private int familyId;
    private int familyPosition;
    private int usedDedication;
    private long remainingDedication;
    private boolean isInFamily;
    private long createTime;
    private long tid;

    /**
     * For a boolean field named isInFamily, Lombok names the accessors isInFamily and setInFamily;
     * these two methods also expose it as isIsInFamily and setIsInFamily.
     */
    public boolean isIsInFamily() {
        return isInFamily;
    }

    public void setIsInFamily(boolean isInFamily) {
        this.isInFamily = isInFamily;
    }
}
