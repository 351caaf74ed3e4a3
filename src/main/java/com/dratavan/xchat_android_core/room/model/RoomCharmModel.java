/*
 * Fetches one page of a room's received ranking from the room/recive/rankings endpoint through a
 * Retrofit interface built once, in the private constructor. Callers reach the single instance
 * through get() as IRoomCharmModel; the result keeps its ServiceResult wrapper and only has
 * schedulers applied.
 */
package com.dratavan.xchat_android_core.room.model;

import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.bean.RoomContributeDataInfo;
import com.dratavan.xchat_android_core.room.model.inteface.IRoomCharmModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class RoomCharmModel extends BaseModel implements IRoomCharmModel {

    private Api api;

    private interface Api {
        @GET("room/recive/rankings")
        Single<ServiceResult<RoomContributeDataInfo>> getSingleRoomContributeRanking(
                @Query("roomUid") String roomUid,
                @Query("page") int page,
                @Query("pageSize") int pageSize,
                @Query("type") String type);
    }

    /**
     * Holder idiom: the instance is created on the first get(), and the JVM's class initialisation
     * makes that creation thread-safe without locking.
     */
    private static class InstanceHolder {
        public static IRoomCharmModel instance = new RoomCharmModel();
    }

    public static IRoomCharmModel get() {
        return RoomCharmModel.InstanceHolder.instance;
    }

    private RoomCharmModel() {
        api = ApiServiceFactory.create(Api.class);
    }

    @Override
    public Single<ServiceResult<RoomContributeDataInfo>> getRoomCharmList(String roomUid, int page, int pageSize, String type) {
        // roomUid, page, pageSize and type are passed to the query unchanged.
        return api.getSingleRoomContributeRanking(roomUid, page, pageSize, type).compose(RxHelper.handleSchedulers());
    }

}
