/*
 * Wraps the room background endpoints for the signed-in user, each call returning an RxJava Single
 * that runs through RxHelper's scheduler step. Reads take an explicit uid or room uid, or the
 * current uid. Buying, giving and setting a background also send the current uid and login ticket
 * from AuthModel, read when the call is made. Buy and give first pass through the string-data step
 * and return just a String. List and set calls return the whole ServiceResult, so their callers
 * check its code themselves.
 */
package com.dratavan.xchat_android_core.decoration.backgroud;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;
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
 * Room backgrounds (themes): the shop's, the user's own, those a room may use, buying, giving
 * and setting one.
 */
public class BackgroundModel extends BaseModel {

    /**
     * Every path starts with "/", and Retrofit resolves such paths from the host root, dropping
     * any path part of the base URL.
     */
    interface Api {
        @GET("/background/listMall")
        Single<ServiceResult<List<BgInfo>>> getBgList(@Query("uid") long uid, @Query("storeId") String storeId,
                                                      @Query("page") String page, @Query("pageSize") String pageSize);

        @GET("/background/user/list")
        Single<ServiceResult<List<BgInfo>>> getBgListByUser(@Query("uid") String uid);

        @GET("/background/room/list")
        Single<ServiceResult<List<BgInfo>>> getBgListCanUse(@Query("roomUid") String roomUid);

        @FormUrlEncoded
        @POST("/background/purse")
        Single<ServiceResult<String>> buyBg(@Field("uid") long uid, @Field("backgroundId") String backgroundId,
                                            @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("/background/give")
        Single<ServiceResult<String>> sendBg(@Field("uid") long uid, @Field("backgroundId") String backgroundId,
                                             @Field("targetUid") String targetUid, @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("/background/use")
        Single<ServiceResult<String>> userBg(@Field("uid") long uid, @Field("roomUid") String roomUid,
                                             @Field("backgroundId") String backgroundId, @Field("ticket") String ticket);
    }

    /**
     * Built once per instance from the shared ApiServiceFactory.
     */
    private final Api api = ApiServiceFactory.create(Api.class);

    public static BackgroundModel get() {
        return Helper.INSTANCE;
    }

    /**
     * page and pageSize are passed through as text unchanged; the caller supplies values such as
     * "1" and "20".
     */
    public Single<ServiceResult<List<BgInfo>>> getBgList(String storeId, String page, String pageSize) {
        return api.getBgList(AuthModel.get().getCurrentUid(), storeId, page, pageSize)
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Takes any uid as text, so it can list another user's backgrounds, not only the signed-in
     * user's.
     */
    public Single<ServiceResult<List<BgInfo>>> getBgListByUser(String uid) {
        return api.getBgListByUser(uid).compose(RxHelper.handleSchedulers());
    }

    /**
     * Backgrounds the room's owner may set in that room.
     */
    public Single<ServiceResult<List<BgInfo>>> getBgListCanUse(String roomUid) {
        return api.getBgListCanUse(roomUid).compose(RxHelper.handleSchedulers());
    }

    /**
     * The string-data step runs before the scheduler step, so the result is reduced to a String
     * before threads are assigned.
     */
    public Single<String> buyBg(String backgroundId) {
        return api.buyBg(AuthModel.get().getCurrentUid(), backgroundId, AuthModel.get().getTicket())
                .compose(RxHelper.handleStringData())
                .compose(RxHelper.handleSchedulers());
    }

    public Single<String> sendBg(String backgroundId, String targetUid) {
        // targetUid is the receiver's uid as text; the sender is always the signed-in user.
        return api.sendBg(AuthModel.get().getCurrentUid(), backgroundId, targetUid, AuthModel.get().getTicket())
                .compose(RxHelper.handleStringData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Sets the room's background.
     */
    public Single<ServiceResult<String>> userBg(String roomUid, String backgroundId) {
        // Returns the whole ServiceResult rather than a String, so the caller must check the code
        // to know whether the background was set.
        return api.userBg(AuthModel.get().getCurrentUid(), roomUid, backgroundId, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Holder class: the JVM builds INSTANCE only when get first touches Helper, and class loading
     * makes that one-time build thread-safe without locks.
     */
    private static final class Helper {
        static final BackgroundModel INSTANCE = new BackgroundModel();
    }
}
