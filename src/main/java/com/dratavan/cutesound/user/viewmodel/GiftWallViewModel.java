/*
 * Supplies the logged-in user's gift wall as a list source for BaseListViewModel. getSingle
 * fetches the full GiftWallListInfo for the current uid. It then posts that object on RxBus as a
 * GiftWallEvent, so other subscribers receive the whole wall. Finally it hands on only the item
 * list, wrapped in a new ServiceResult.
 */
package com.dratavan.cutesound.user.viewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.user.detail.GiftWallEvent;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.user.bean.GiftWallInfo;
import com.dratavan.xchat_android_core.user.bean.GiftWallListInfo;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class GiftWallViewModel extends BaseListViewModel<GiftWallInfo> {
    /**
     * The Retrofit-style proxy is created once for each view model instance, from the nested
     * GiftWallApi interface.
     */
    private GiftWallApi api = ApiServiceFactory.create(GiftWallApi.class);


    @Override
    public Single<ServiceResult<List<GiftWallInfo>>> getSingle() {
        // Broadcast the whole gift wall, then hand on only its item list
        return api.fetchGiftWall(String.valueOf(AuthModel.get().getCurrentUid()))
                .flatMap((Function<ServiceResult<GiftWallListInfo>, SingleSource<? extends ServiceResult<List<GiftWallInfo>>>>) result -> {
                    // The event is posted inside flatMap, so it fires only when the request
                    // succeeds, and it fires before the list reaches BaseListViewModel.
                    RxBus.get().post(new GiftWallEvent(result.getData()));
                    List<GiftWallInfo> infos = new ArrayList<>();
                    // Copies the items into a fresh ArrayList, so the list handed on is separate
                    // from the one held by the posted GiftWallListInfo.
                    infos.addAll(result.getData().getItemVos());
                    ServiceResult<List<GiftWallInfo>> serviceResult = new ServiceResult<List<GiftWallInfo>>();
                    // The result is repackaged with code 200 no matter which code the server
                    // returned. Only the data is carried over.
                    serviceResult.setCode(200);
                    serviceResult.setData(infos);
                    return Single.just(serviceResult);
                });
    }

    interface GiftWallApi {
        /**
         * The uid is sent as a string query parameter on a path relative to the API base URL.
         */
        @GET("giftwall/user/list")
        Single<ServiceResult<GiftWallListInfo>> fetchGiftWall(@Query("uid") String uid);
    }
}
