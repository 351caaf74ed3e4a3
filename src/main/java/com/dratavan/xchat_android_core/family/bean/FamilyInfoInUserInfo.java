/*
 * Holds a family's id, name, icon and member count as a Realm-storable, Serializable object, and
 * converts it into a FamilyInfo when that type is needed.
 */
package com.dratavan.xchat_android_core.family.bean;

import com.google.gson.Gson;

import io.realm.RealmObject;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class FamilyInfoInUserInfo extends RealmObject implements Serializable {
    private String familyId;
    private String familyName;
    private String familyIcon;
    private String memberCount;

    // Converts by serializing to JSON and parsing it back as FamilyInfo
    public FamilyInfo toFamilyInfo() {
        // Gson ignores JSON keys that FamilyInfo has no field for, so only fields whose names
        // match carry over.
        String json = new Gson().toJson(this);
        return new Gson().fromJson(json, FamilyInfo.class);
    }
}
