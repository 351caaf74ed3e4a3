/*
 * Declares a room's contribution ranking reads as RxJava Singles; the first two return wrapped
 * ServiceResults, the other three return unwrapped beans.
 */
package com.dratavan.xchat_android_core.room.model.inteface;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.bean.PKRankResponseBean;
import com.dratavan.xchat_android_core.room.bean.RoomContributeDataInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsListInfo;
import io.reactivex.Single;

/**
 * The contribution rankings of a room.
 */
public interface IRoomContributeListModel {

    Single<ServiceResult<RoomContributeDataInfo>> getRankingSummary();

    Single<ServiceResult<RoomContributeDataInfo>> getSingleRoomRanking(int page, String type);

    /**
     * Takes uid as an int, unlike the long uids used in the other room interfaces here.
     */
    Single<RoomRankingsListInfo> getRoomRanking(int uid, int subType);

    Single<PKRankResponseBean> getPKRoomRanking(int rankType);

    /**
     * The only call here that takes both page and pageSize, keyed by micUid as a String.
     */
    Single<RoomRankingsListInfo> getRoomLoveRanking(String micUid, int page, int pageSize);
}
