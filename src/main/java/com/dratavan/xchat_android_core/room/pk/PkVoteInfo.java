package com.dratavan.xchat_android_core.room.pk;

import lombok.Data;

/**
 * Answer of voting in a room PK.
 */
@Data
public class PkVoteInfo {
    private long uid;
    private int voteCount;
}
