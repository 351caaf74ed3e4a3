/*
 * Builds Retrofit requests for the ranking screens and returns them as Singles of the payload,
 * tied to the view model's lifecycle. The two list requests share one signature and differ only in
 * path. Both always ask for page 1 of PAGE_SIZE rows with roomUid "0". The PK request instead
 * sends the current room's uid and the rank type as strings.
 */
package com.lanromex.rankinglist.viewmodel;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.PKRankResponseBean;
import com.dratavan.xchat_android_core.room.bean.WealthAvarResponseBean;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The global ranking pages: wealth (type 1, by what users sent) and charm (type 2, by what they
 * received) over a period (subType 1 day, 2 week, 8 month), counted over all rooms (roomUid 0);
 * and the PK rankings.
 */
public class RankingViewModel extends BaseViewModel {

    /**
     * Retrofit service interface that ApiServiceFactory turns into the implementation held in api.
     * Each method maps its parameters to the query parameters of a GET request.
     */
    interface Api {
        @GET("/room/rankings")
        Single<ServiceResult<WealthAvarResponseBean>> wealthRanking(@Query("uid") long uid, @Query("roomUid") String roomUid,
                                                                    @Query("type") String subType,
                                                                    @Query("page") int page,
                                                                    @Query("pageSize") int pageSize);

        @GET("/room/recive/rankings")
        Single<ServiceResult<WealthAvarResponseBean>> charmRanking(@Query("uid") long uid, @Query("roomUid") String roomUid,
                                                                   @Query("type") String subType,
                                                                   @Query("page") int page,
                                                                   @Query("pageSize") int pageSize);

        @GET("/room/pk/v3/rank")
        Single<ServiceResult<PKRankResponseBean>> pkRanking(@Query("uid") String uid,
                                                            @Query("roomUid") String roomUid,
                                                            @Query("rankType") String rankType);
    }

    /**
     * Only page 1 is ever requested, so each list is capped at 50 entries.
     */
    private static final int PAGE_SIZE = 50;

    private final Api api = ApiServiceFactory.create(Api.class);

    /**
     * Any type other than "2", including null, takes the charm path. subType goes through
     * unchanged as the server's type parameter, so ("2", "1") requests
     * /room/rankings?type=1&page=1&pageSize=50 for the current uid.
     */
    public Single<WealthAvarResponseBean> getRankingList(String type, String subType) {
        // type 2 is the wealth list (RankingPagerFragment, RankListFragment shows wealth levels), 1 the charm list
        Single<ServiceResult<WealthAvarResponseBean>> single = "2".equals(type)
                ? api.wealthRanking(AuthModel.get().getCurrentUid(), "0", subType, 1, PAGE_SIZE)
                : api.charmRanking(AuthModel.get().getCurrentUid(), "0", subType, 1, PAGE_SIZE);
        // singleMainResult turns the Single of ServiceResult into a Single of its
        // WealthAvarResponseBean payload, which is what callers subscribe to.
        return single.compose(RxHelper.<WealthAvarResponseBean>singleMainResult())
                .compose(bindToLifecycle());
    }

    public Single<PKRankResponseBean> getPKRankList(int rankType) {
        // With no current room the request carries roomUid "0", the same value the list requests
        // use. Otherwise it carries the uid of mCurrentRoomInfo.
        long roomUid = AvRoomDataManager.get().mCurrentRoomInfo == null ? 0 : AvRoomDataManager.get().mCurrentRoomInfo.getUid();
        // All three parameters are sent as decimal strings; for example, rankType 3 becomes "3".
        return api.pkRanking(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(roomUid),
                String.valueOf(rankType))
                .compose(RxHelper.<PKRankResponseBean>singleMainResult())
                .compose(bindToLifecycle());
    }
}
