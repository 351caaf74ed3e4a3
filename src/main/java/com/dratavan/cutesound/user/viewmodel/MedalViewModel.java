/*
 * Supplies one user's medals as a list source for BaseListViewModel. Callers set uid and targetUid
 * before getSingle runs, because both are read at call time and default to 0. The response is
 * passed to convertMedals. That method posts the whole UserDetailMedalVo on RxBus as a
 * UserDetailMedalHolder and returns only the medal list, wrapped in a new ServiceResult with code
 * 200.
 */
package com.dratavan.cutesound.user.viewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.user.detail.UserDetailMedalHolder;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.user.bean.UserDetailMedalInfo;
import com.dratavan.xchat_android_core.user.bean.UserDetailMedalVo;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class MedalViewModel extends BaseListViewModel<UserDetailMedalInfo> {

    /**
     * Sent as the uid query parameter together with the current auth ticket. targetUid names whose
     * medals are requested.
     */
    public long uid;
    public long targetUid;
    private MedalApi api = ApiServiceFactory.create(MedalApi.class);

    @Override
    public Single<ServiceResult<List<UserDetailMedalInfo>>> getSingle() {

        return api.queryMedals(uid, targetUid, AuthModel.get().getTicket())
                .flatMap((Function<ServiceResult<UserDetailMedalVo>, SingleSource<? extends ServiceResult<List<UserDetailMedalInfo>>>>) result ->
                        convertMedals(result));
    }

    /**
     * Takes a raw ServiceResult and casts its data to UserDetailMedalVo, so any other payload type
     * fails with ClassCastException inside the stream.
     */
    private static SingleSource convertMedals(ServiceResult result) throws Exception {
        RxBus.get().post(new UserDetailMedalHolder((UserDetailMedalVo) result.getData()));
        List<UserDetailMedalInfo> medalInfos = new ArrayList<>();
        medalInfos.addAll(((UserDetailMedalVo) result.getData()).getUserMedalVos());
        // The list is rewrapped with code 200, whatever code the server returned. The posted
        // holder keeps the full medal payload for other subscribers.
        ServiceResult<List<UserDetailMedalInfo>> serviceResult = new ServiceResult<>();
        serviceResult.setCode(200);
        serviceResult.setData(medalInfos);
        return Single.just(serviceResult);
    }

    interface MedalApi {
        @GET("user/medal/query")
        Single<ServiceResult<UserDetailMedalVo>> queryMedals(@Query("uid") long uid, @Query("targetUid") long targetUid, @Query("ticket") String ticket);
    }
}
