package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;
import java.util.List;

/**
 * A page of the room's contribution (or charm) ranking.
 */
@Data
public class RoomContributeDataInfo {
    private List<RoomContributeUserInfo> rankings;
}
