package com.dratavan.xchat_android_core.team.bean;

import lombok.Data;
import java.util.List;

/**
 * A page of a family team's members.
 */
@Data
public class RespTeamMemberInfo {
    private int count;
    private List<TeamMemberInfo> memberList;
}
