package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;

/**
 * A room of the half-hour ranking.
 */
@Data
public class RoomRankHalfHourRankInfo {
    private long uid;
    private String avatar;
    private String roomTitle;
    private int seqNo;
    private long totalNum;
}
