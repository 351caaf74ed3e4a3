package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;

/**
 * The gift of a week-star ranking.
 */
@Data
public class RoomRankWeekStarGiftInfo {
    private String giftName;
    private String picUrl;
}
