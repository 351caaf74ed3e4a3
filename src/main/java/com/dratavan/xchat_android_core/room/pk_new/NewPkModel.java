/*
 * Sends the room PK requests (setup, join, begin, kick out, cancel, settle and fetching the latest
 * record) through one Retrofit interface and exposes each as an RxJava Single. Every call except
 * the record fetch attaches the signed-in user's uid from AuthModel, and setup and the record
 * fetch also attach the current room's uid from AvRoomDataManager. Each Single is composed with
 * RxHelper.singleMainResult(), which, by its types, turns the ServiceResult response into its bare
 * payload. The one instance is reached through get().
 */
package com.dratavan.xchat_android_core.room.pk_new;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class NewPkModel {
    /**
     * Retrofit proxy built once for the instance; since there is only one instance, every call
     * shares it.
     */
    private Api api = ApiServiceFactory.create(Api.class);

    /**
     * Holder idiom: the JVM initializes Helper, and so creates the single instance, only on the
     * first call to get().
     */
    public static NewPkModel get() {
        return Helper.INSTANCE;
    }

    private static final class Helper {
        public static final NewPkModel INSTANCE = new NewPkModel();
    }

    public Single<Boolean> beginPk(String pkId) {
        return api.beginPk(pkId,AuthModel.get().getCurrentUid()).compose(RxHelper.singleMainResult());
    }

    public Single<String> cancelPk(String pkId) {
        return api.cancelPk(pkId,AuthModel.get().getCurrentUid()).compose(RxHelper.singleMainResult());
    }

    public Single<String> joinPk(String pkId,long teamId) {
        return api.joinPk(pkId,teamId,AuthModel.get().getCurrentUid()).compose(RxHelper.singleMainResult());
    }

    /**
     * targetUid names the player being removed, while the current user's uid travels alongside it
     * in the uid field.
     */
    public Single<String> kickOut(String pkId, long targetUid) {
        return api.kickOut(pkId,targetUid,AuthModel.get().getCurrentUid()).compose(RxHelper.singleMainResult());
    }

    public Single<String> settle(String pkId) {
        return api.settle(pkId,AuthModel.get().getCurrentUid()).compose(RxHelper.singleMainResult());
    }

    public Single<PkInfoBean> getPkRecordLast() {
        // Looks up by the current room's uid rather than a pkId; the room uid is read when this
        // method is called, not when the Single is subscribed.
        return api.getPkRecordLast(AvRoomDataManager.get().getRoomUid())
                .map(pkInfoBeanServiceResult -> {
                    // 记录没有时间戳时使用响应的时间戳
                    if (pkInfoBeanServiceResult.getData() != null && pkInfoBeanServiceResult.getData().getTimestamp() == 0) {
                        pkInfoBeanServiceResult.getData().setTimestamp(pkInfoBeanServiceResult.getTimestamp());
                    }
                    return pkInfoBeanServiceResult;
                })
                .subscribeOn(Schedulers.io())
                .compose(RxHelper.singleMainResult());
    }

    public Single<PkInfoBean> setup(int duration,
                               int participationLimit,
                               int pkType,
                               String punishment,
                               long winningCondition) {
        // The arguments are sent as form fields unchanged, with the room uid and current user uid
        // added; the Single emits the PkInfoBean payload of the response.
        return api.setup(duration, participationLimit, pkType, punishment, AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid(), winningCondition).compose(RxHelper.singleMainResult());
    }

    /**
     * All endpoints except cancel and last are form-encoded POSTs; cancel is a DELETE and last a
     * GET, both passing their parameters in the query string. In kickOut the Java parameter ids is
     * what fills the targetUid field.
     */
    interface Api {

        // room/pk/v2/setup -- 创建PK
        @FormUrlEncoded
        @POST("room/pk/v2/setup")
        Single<ServiceResult<PkInfoBean>> setup(@Field("duration") int duration,
                                           @Field("participationLimit") int participationLimit,
                                           @Field("pkType") int pkType,
                                           @Field("punishment") String punishment,
                                           @Field("roomUid") long roomUid,
                                           @Field("uid") long uid,
                                           @Field("winningCondition") long winningCondition);

        /**
         * 加入PK
         */
        @FormUrlEncoded
        @POST("room/pk/v2/join")
        Single<ServiceResult<String>> joinPk(
                @Field("pkId") String pkId,
                @Field("teamId") long teamId,
                @Field("uid") long uid);

        /**
         * 开启PK
         */
        @FormUrlEncoded
        @POST("room/pk/v2/begin")
        Single<ServiceResult<Boolean>> beginPk(@Field("pkId") String pkId,
                                          @Field("uid") long uid);


        /**
         * 踢出PK
         */
        @FormUrlEncoded
        @POST("room/pk/v2/kickOut")
        Single<ServiceResult<String>> kickOut(@Field("pkId") String pkId,
                                         @Field("targetUid") long ids,
                                         @Field("uid") long uid);

        /**
         * 取消PK
         */
        @DELETE("room/pk/v2/cancel")
        Single<ServiceResult<String>> cancelPk(@Query("pkId") String pkId,
                                          @Query("uid") long uid);


        /**
         * 结束PK
         */
        @FormUrlEncoded
        @POST("room/pk/v2/settle")
        Single<ServiceResult<String>> settle(
                @Field("pkId") String pkId,
                @Field("uid") long uid);

        /**
         * 获取最后一场PK记录
         */
        @GET("room/pk/v2/last")
        Single<ServiceResult<PkInfoBean>> getPkRecordLast(@Query("roomUid") long roomId);

    }

}
