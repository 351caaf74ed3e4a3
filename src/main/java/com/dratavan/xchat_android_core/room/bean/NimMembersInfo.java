package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;

/**
 * A chat room member as the backend lists it.
 */
@Data
public class NimMembersInfo {
    private String accid;
    private String nick;
    private String avator;
    private String type;
    private boolean onlineStat;
}
