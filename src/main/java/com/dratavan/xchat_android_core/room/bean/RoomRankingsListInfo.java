package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;
import java.util.List;

/**
 * A room ranking list.
 */
@Data
public class RoomRankingsListInfo {
    private List<RoomRankingsInfo> rankings;
}
