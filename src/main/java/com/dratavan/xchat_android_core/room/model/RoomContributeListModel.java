/*
 * Queries contribution and ranking endpoints for the room the user is in, reading the room owner's
 * uid from AvRoomDataManager's current room info. Each public method checks that room info first
 * and returns an error Single instead of calling the network when it is absent. The summary and
 * single-room ranking calls keep the ServiceResult wrapper, while the other calls unwrap it with
 * singleMainResult. get() returns a shared instance, but the public constructor also allows
 * separate instances, each building its own Retrofit Api.
 */
package com.dratavan.xchat_android_core.room.model;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.PKRankResponseBean;
import com.dratavan.xchat_android_core.room.bean.RoomContributeDataInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsListInfo;
import com.dratavan.xchat_android_core.room.model.inteface.IRoomContributeListModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class RoomContributeListModel extends BaseModel implements IRoomContributeListModel {

    private Api api;
    /**
     * Some paths start with a slash and some do not; in Retrofit a leading slash resolves from the
     * host root, while a path without one resolves against the base URL's path.
     */
    interface Api {
        @GET("/room/rankings")
        Single<ServiceResult<RoomContributeDataInfo>> getSingleRoomContributeRanking(
                @Query("roomUid") String roomUid,
                @Query("page") int page,
                @Query("pageSize") int pageSize,
                @Query("type") String type);


        @GET("/room/rankings/summary")
        Single<ServiceResult<RoomContributeDataInfo>> getRankingSummary(@Query("roomUid") String roomUid);

        /**
         * 获取房间贡献的类型列表(富豪榜等)
         */
        @GET("room/rankV2/list")
        Single<ServiceResult<RoomRankingsListInfo>> getRoomRanking(@Query("uid") String uid,
                                            @Query("roomUid") String roomUid,
                                            @Query("type") String type,
                                            @Query("subType") String subType);

        /**
         * 获取pK房间贡献的类型列表(富豪榜等)
         */
        @GET("/room/pk/v3/rank")
        Single<ServiceResult<PKRankResponseBean>> getPKRoomRanking(@Query("uid") String uid,
                    @Query("roomUid") String roomUid, @Query("rankType") String rankType);

        @GET("room/rankV2/true_love")
        Single<ServiceResult<RoomRankingsListInfo>> getRoomLoveRanking(@Query("micUid") String micUid, @Query("roomUid") String roomUid, @Query("page") int page, @Query("pageSize") int pageSize);
    }

    public RoomContributeListModel() {
        api = ApiServiceFactory.create(Api.class);
    }

    @Override
    public Single<ServiceResult<RoomContributeDataInfo>> getRankingSummary() {
        // Returns the error as a Single so subscribers receive it through onError instead of
        // getting an exception from the call.
        if (null == AvRoomDataManager.get().mCurrentRoomInfo) {
            return Single.error(new Throwable("当前房间信息为null"));
        }
        long uid = AvRoomDataManager.get().mCurrentRoomInfo.getUid();
        // Applies a Transformer instance here, where the single-room ranking call uses
        // RxHelper.handleSchedulers.
        return api.getRankingSummary(String.valueOf(uid)).compose(new Transformer());
    }

    @Override
    public Single<ServiceResult<RoomContributeDataInfo>> getSingleRoomRanking(int page, String type) {
        if (null == AvRoomDataManager.get().mCurrentRoomInfo) {
            return Single.error(new Throwable("当前房间信息为null"));
        }
        long uid = AvRoomDataManager.get().mCurrentRoomInfo.getUid();
        // The page size is fixed at 10 whatever the caller needs; page and type pass through
        // unchanged.
        return api.getSingleRoomContributeRanking(String.valueOf(uid), page, 10, type).compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<RoomRankingsListInfo> getRoomRanking(int uid, int subType) {
        if (null == AvRoomDataManager.get().mCurrentRoomInfo) {
            return Single.error(new Throwable("当前房间信息为null"));
        }
        long roomUid = AvRoomDataManager.get().mCurrentRoomInfo.getUid();
        // The int parameter named uid is sent as the type query, and the caller's own uid comes
        // from AuthModel. Example: getRoomRanking(1, 2) sends type=1 and subType=2 with the
        // current room's uid.
        return api.getRoomRanking(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(roomUid),
                String.valueOf(uid), String.valueOf(subType))
                .compose(RxHelper.<RoomRankingsListInfo>singleMainResult());
    }

    @Override
    public Single<PKRankResponseBean> getPKRoomRanking(int rankType) {
        if (null == AvRoomDataManager.get().mCurrentRoomInfo) {
            return Single.error(new Throwable("当前房间信息为null"));
        }
        long roomUid = AvRoomDataManager.get().mCurrentRoomInfo.getUid();
        // rankType is sent as text next to the current user's uid and the room owner's uid.
        return api.getPKRoomRanking(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(roomUid),
                String.valueOf(rankType))
                .compose(RxHelper.<PKRankResponseBean>singleMainResult());
    }

    @Override
    public Single<RoomRankingsListInfo> getRoomLoveRanking(String micUid, int page, int pageSize) {
        if (null == AvRoomDataManager.get().mCurrentRoomInfo) {
            return Single.error(new Throwable("当前房间信息为null"));
        }
        long roomUid = AvRoomDataManager.get().mCurrentRoomInfo.getUid();
        // micUid is sent as given; only the room uid comes from the current room info.
        return api.getRoomLoveRanking(micUid, String.valueOf(roomUid), page, pageSize)
                .compose(RxHelper.<RoomRankingsListInfo>singleMainResult());
    }

    /**
     * Created on the first get() through class initialisation, which makes it thread-safe without
     * locking.
     */
    private static class RoomContributeListModelHolder {
        public static RoomContributeListModel instance = new RoomContributeListModel();
    }

    public static RoomContributeListModel get() {
        return RoomContributeListModel.RoomContributeListModelHolder.instance;
    }

}
