/*
 * Holds what a chat message shows for a shared family team: a title, an avatar, an action label, a
 * router type and value, and the TeamInfo.
 */
package com.dratavan.xchat_android_core.share.bean;

import com.dratavan.xchat_android_core.team.bean.TeamInfo;
import lombok.Data;
import java.io.Serializable;

/**
 * A family team shared into a chat.
 */
@Data
public class InAppSharingTeamInfo implements Serializable {
    private String title;
    private String avatar;
    private String actionName;
    private int routerType;
    private String routerValue;
    private TeamInfo info;
}
