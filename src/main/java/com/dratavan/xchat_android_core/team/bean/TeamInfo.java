package com.dratavan.xchat_android_core.team.bean;

import lombok.Data;
import java.io.Serializable;

/**
 * A family team (group chat) of a family.
 */
@Data
public class TeamInfo implements Serializable {
    private String id;
    private String tid;
    private String name;
    private String icon;
    private int memberCount;
    private int role;
    private int managerCount;
    private int disabledCount;
}
