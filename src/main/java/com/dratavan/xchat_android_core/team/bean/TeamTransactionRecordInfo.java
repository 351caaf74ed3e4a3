package com.dratavan.xchat_android_core.team.bean;

import lombok.Data;

/**
 * One money movement of a family team's weekly bill.
 */
@Data
public class TeamTransactionRecordInfo {
    private long uid;
    private String nick;
    private String avatar;
    private double amount;
    private String source;
    private long time;
}
