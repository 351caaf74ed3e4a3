package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;

/**
 * The current room in the half-hour ranking.
 */
@Data
public class RoomRankHalfHourMeInfo {
    private String avatar;
    private String roomTitle;
    private int seqNo;
    private long totalNum;
}
