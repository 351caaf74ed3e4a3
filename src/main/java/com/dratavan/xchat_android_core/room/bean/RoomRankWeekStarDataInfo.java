package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;
import java.util.List;

/**
 * One week-star gift with its ranking and the user's place.
 */
@Data
public class RoomRankWeekStarDataInfo {
    private RoomRankWeekStarGiftInfo gift;
    private RoomRankWeekStarMeInfo me;
    private List<RoomRankWeekStarRankInfo> weekStarRankList;
}
