/*
 * Wraps three shard endpoints as Rx Singles for the exchange screen: the rule picture, the current
 * user's gift list and the exchange request. Each method calls the Retrofit interface at the
 * bottom and composes an RxHelper transformer, so the result type drops the ServiceResult envelope
 * and callers get the payload itself.
 */
package com.dratavan.cutesound.ui.user.viewModel;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.ui.user.bean.ShardGiftsInfo;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import java.util.List;

import io.reactivex.Single;
import lombok.Data;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The gifts shards can buy, the rule picture of the exchange, and exchanging shards for a gift.
 */
public class ExchangeGiftsVm extends BaseViewModel {
    /**
     * Created once per view model, so every call below goes through this one Retrofit proxy.
     */
    private Api api = ApiServiceFactory.create(Api.class);

    public Single<RuleImgInfo> getConfigimgurl() {
        return api.getRuleImg().compose(RxHelper.singleMainResult());
    }

    public Single<List<ShardGiftsInfo>> getShardGiftsList() {
        return api.getGifts(AuthModel.get().getCurrentUid()).compose(RxHelper.singleMainResult());
    }

    /**
     * Sends the current uid and login ticket with the gift id; the Single emits the String the
     * server puts in the ServiceResult.
     */
    public Single<String> startExchange(String id) {
        return api.exchange(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), id)
                .compose(RxHelper.handleStringData()).compose(RxHelper.handleSchedulers());
    }

    /** The exchange rule picture. */
    @Data
    public static class RuleImgInfo {
        private String ruleUrl;
    }

    interface Api {
        @GET("shard/rule")
        Single<ServiceResult<RuleImgInfo>> getRuleImg();

        @GET("shard/gift/list")
        Single<ServiceResult<List<ShardGiftsInfo>>> getGifts(@Query("uid") long uid);

        /**
         * Retrofit needs FormUrlEncoded for the Field parameters below, or building this call
         * fails.
         */
        @FormUrlEncoded
        @POST("shard/exchange")
        Single<ServiceResult<String>> exchange(@Field("uid") long uid, @Field("ticket") String ticket,
                                               @Field("id") String id);
    }
}
