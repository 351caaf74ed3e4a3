/*
 * Declares one paged read of a room's charm ranking, returned as a Single of the raw
 * ServiceResult.
 */
package com.dratavan.xchat_android_core.room.model.inteface;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.bean.RoomContributeDataInfo;
import io.reactivex.Single;

/**
 * The charm ranking of a room.
 */
public interface IRoomCharmModel {

    /**
     * The ServiceResult is not unwrapped here, so callers check its result and read the data
     * themselves.
     */
    Single<ServiceResult<RoomContributeDataInfo>> getRoomCharmList(String roomUid, int page, int pageSize, String type);
}
