package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;
import java.util.List;

/**
 * The half-hour room ranking and the current room's place.
 */
@Data
public class RoomRankHalfHourDataInfo {
    private RoomRankHalfHourMeInfo me;
    private List<RoomRankHalfHourRankInfo> rankVoList;
}
