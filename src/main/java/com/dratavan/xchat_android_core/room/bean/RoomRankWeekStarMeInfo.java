package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;

/**
 * The user in a week-star ranking.
 */
@Data
public class RoomRankWeekStarMeInfo {
    private String avatar;
    private String nick;
    private int seqNo;
    private long totalNum;
}
