/*
 * Holds what a chat message shows for a shared voice work: a title, an avatar, an action label, a
 * router type and value, and the WorksInfo.
 */
package com.dratavan.xchat_android_core.share.bean;

import com.dratavan.xchat_android_core.friendscircle.WorksInfo;
import lombok.Data;
import java.io.Serializable;

/**
 * A voice work shared into a chat.
 */
@Data
public class InAppSharingVoiceInfo implements Serializable {
    private String title;
    private String avatar;
    private String actionName;
    private int routerType;
    private String routerValue;
    private WorksInfo info;
}
