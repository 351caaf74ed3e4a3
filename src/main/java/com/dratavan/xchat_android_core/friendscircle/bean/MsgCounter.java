package com.dratavan.xchat_android_core.friendscircle.bean;

import lombok.Data;

/**
 * Unread counters of the moment messages of one user.
 */
@Data
public class MsgCounter {
    private Long uid;
    private int atCount;
    private int commentCount;
    private int likeCount;
}
