/*
 * Holds what a chat message shows for a shared family: a title, an avatar, an action label, a
 * router type and value, and the FamilyInfo.
 */
package com.dratavan.xchat_android_core.share.bean;

import com.dratavan.xchat_android_core.family.bean.FamilyInfo;
import lombok.Data;
import java.io.Serializable;

/**
 * A family shared into a chat.
 */
@Data
public class InAppSharingFamilyInfo implements Serializable {
    private String title;
    private String avatar;
    private String actionName;
    private int routerType;
    private String routerValue;
    private FamilyInfo info;
}
