/*
 * Fetches two room leaderboards, the half-hour heat ranking and the in-room weekly star list,
 * through a Retrofit Api created in the private constructor of a holder-based singleton. Both
 * calls unwrap the ServiceResult with handleBeanData and then apply handleSchedulers, so callers
 * receive the payload directly.
 */
package com.dratavan.xchat_android_core.room.model;

import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.bean.RoomRankHalfHourDataInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankWeekStarDataInfo;
import com.dratavan.xchat_android_core.room.model.inteface.IRoomRankModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 房间-排行相关Model
 */
public class RoomRankModel extends BaseModel implements IRoomRankModel {

    private Api api;

    private interface Api {
        // 获取房间半小时热力值排行榜
        @GET("allrank/room/halfHour")
        Single<ServiceResult<RoomRankHalfHourDataInfo>> getRoomRankHalfHourList(@Query("currentRoomUid") long currentRoomUid);

        // 获取房间周星榜
        @GET("weekStar/getRankListInRoom")
        Single<ServiceResult<List<RoomRankWeekStarDataInfo>>> getRoomRankWeekStarList(@Query("uid") long uid);
    }

    // 单例模式
    private static class InstanceHolder {
        /**
         * Built on the first get() call through class initialisation, so concurrent first calls
         * still share one instance.
         */
        public static IRoomRankModel instance = new RoomRankModel();
    }
    public static IRoomRankModel get() {
        return InstanceHolder.instance;
    }

    private RoomRankModel() {
        api = ApiServiceFactory.create(Api.class);
    }

    @Override
    public Single<RoomRankHalfHourDataInfo> getRoomRankHalfHourList(long roomUid) {
        // The room uid is sent as the currentRoomUid query parameter.
        return api.getRoomRankHalfHourList(roomUid).compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<List<RoomRankWeekStarDataInfo>> getRoomRankWeekStarList(long uid) {
        // The parameter is sent as the uid query, and the unwrapped result is a list of week-star
        // entries.
        return api.getRoomRankWeekStarList(uid).compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }
}
