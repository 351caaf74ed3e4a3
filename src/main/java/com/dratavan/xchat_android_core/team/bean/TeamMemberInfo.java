package com.dratavan.xchat_android_core.team.bean;

import com.dratavan.xchat_android_core.level.UserLevelVo;
import lombok.Data;
import java.io.Serializable;

/**
 * A member of a family team, with the team role and mute flag.
 */
@Data
public class TeamMemberInfo implements Serializable {
    private long uid;
    private long erbanNo;
    private String nick;
    private String teamNick;
    private String avatar;
    private int gender;
    private int role;
    private boolean disable;
    private UserLevelVo userLevelVo;
}
