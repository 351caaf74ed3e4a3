/*
 * Wraps the head wear endpoints with RxJava Singles that pass through RxHelper's scheduler step.
 * Both lists take int paging values; the owned list takes an explicit uid. Buying, wearing and
 * giving send the current uid and ticket from AuthModel. Those three also reduce the answer to a
 * String, while both lists return the full ServiceResult.
 */
package com.dratavan.xchat_android_core.decoration.headwear;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Head wears (avatar frames): the shop's, the user's own, buying, wearing and giving one.
 */
public class HeadwearModel extends BaseModel {

    /**
     * Root-relative paths: a leading "/" makes Retrofit ignore any path part of the base URL. The
     * id is a long for buying but a String for use and give.
     */
    interface Api {
        @GET("/headwear/listMall")
        Single<ServiceResult<List<HeadWearInfo>>> getStoreHeadWearList(@Query("uid") long uid, @Query("storeId") long storeId,
                                                                       @Query("page") int page, @Query("pageSize") int pageSize);

        @GET("/headwear/user/list")
        Single<ServiceResult<List<HeadWearInfo>>> getHeadWearList(@Query("uid") long uid, @Query("page") int page,
                                                                  @Query("pageSize") int pageSize);

        @FormUrlEncoded
        @POST("/headwear/purse")
        Single<ServiceResult<String>> buyHeadWear(@Field("uid") long uid, @Field("headwearId") long headwearId,
                                                  @Field("type") String type, @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("/headwear/use")
        Single<ServiceResult<String>> useHeadWear(@Field("uid") long uid, @Field("headwearId") String headwearId,
                                                  @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("/headwear/give")
        Single<ServiceResult<String>> sendHeadWear(@Field("uid") long uid, @Field("targetUid") String targetUid,
                                                   @Field("headwearId") String headwearId, @Field("ticket") String ticket);
    }

    /**
     * Service created once per instance; the singleton below makes it effectively shared.
     */
    private final Api api = ApiServiceFactory.create(Api.class);

    public static HeadwearModel get() {
        return Helper.INSTANCE;
    }

    /**
     * Shop list for the signed-in user, read from AuthModel when the call is made.
     */
    public Single<ServiceResult<List<HeadWearInfo>>> getStoreHeadWearList(long storeId, int page, int pageSize) {
        return api.getStoreHeadWearList(AuthModel.get().getCurrentUid(), storeId, page, pageSize)
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Lists the head wears of the uid given, which need not be the signed-in user.
     */
    public Single<ServiceResult<List<HeadWearInfo>>> getHeadWearList(long uid, int page, int pageSize) {
        return api.getHeadWearList(uid, page, pageSize)
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Buys (type "1") or renews (type "2") a head wear; emits the backend's message.
     */
    public Single<String> buyHeadWear(long headwearId, String type) {
        // type is passed through unchecked, so any value other than those the backend accepts
        // fails only on the server side.
        return api.buyHeadWear(AuthModel.get().getCurrentUid(), headwearId, type, AuthModel.get().getTicket())
                .compose(RxHelper.handleStringData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Wears one of the user's head wears.
     */
    public Single<String> userMyHeadWear(String headwearId) {
        // The id goes as text, so a numeric id from the shop list must be converted first.
        return api.useHeadWear(AuthModel.get().getCurrentUid(), headwearId, AuthModel.get().getTicket())
                .compose(RxHelper.handleStringData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * This method takes the id first, but the endpoint takes targetUid first; the call below swaps
     * them back, so keep that order if either signature changes.
     */
    public Single<String> sendHeadWear(String headwearId, String targetUid) {
        return api.sendHeadWear(AuthModel.get().getCurrentUid(), targetUid, headwearId, AuthModel.get().getTicket())
                .compose(RxHelper.handleStringData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Holder idiom: INSTANCE is built once, on the first get, under the JVM's class initialization
     * lock.
     */
    private static final class Helper {
        static final HeadwearModel INSTANCE = new HeadwearModel();
    }
}
