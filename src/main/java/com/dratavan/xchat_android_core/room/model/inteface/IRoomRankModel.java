/*
 * Declares two room ranking reads as RxJava Singles: the half-hour ranking by roomUid and the
 * week-star ranking by uid.
 */
package com.dratavan.xchat_android_core.room.model.inteface;

import com.dratavan.xchat_android_core.room.bean.RoomRankHalfHourDataInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankWeekStarDataInfo;
import io.reactivex.Single;
import java.util.List;

/**
 * The half-hour and week-star rankings of rooms.
 */
public interface IRoomRankModel {

    Single<RoomRankHalfHourDataInfo> getRoomRankHalfHourList(long roomUid);

    /**
     * Week-star yields a list of entries, whereas half-hour yields a single data object.
     */
    Single<List<RoomRankWeekStarDataInfo>> getRoomRankWeekStarList(long uid);
}
