/*
 * Sends follow and unfollow requests and loads paged lists of followed users and fans through a
 * Retrofit service. Each request carries the ticket read from AuthModel when the method is called.
 * Follow and unfollow use one endpoint and differ only by the type field. The two actions go
 * through RxHelper.handleIgnoreData and the two lists through RxHelper.singleMainResult.
 */
package com.dratavan.xchat_android_core.user;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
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
 * Following other users: follow, unfollow, the users one follows and one's fans. Results arrive on
 * the main thread.
 */
public class AttentionModel extends BaseModel {

    /**
     * Value of the type field sent to fans/like: 1 for follow, 2 for unfollow.
     */
    private static final int TYPE_FOLLOW = 1;
    private static final int TYPE_UNFOLLOW = 2;

    private static volatile AttentionModel instance;
    /**
     * Created once, together with the singleton.
     */
    private final Api api = ApiServiceFactory.create(Api.class);

    /**
     * Double-checked locking on the volatile instance, so only one model is created.
     */
    public static AttentionModel get() {
        if (instance == null) {
            synchronized (AttentionModel.class) {
                if (instance == null) {
                    instance = new AttentionModel();
                }
            }
        }
        return instance;
    }

    public Single<String> addAttention(long uid, long likedUid) {
        // The ticket is read when this method runs, so a Single built before a re-login still
        // sends the old ticket.
        return api.like(uid, likedUid, TYPE_FOLLOW, AuthModel.get().getTicket()).compose(RxHelper.handleIgnoreData());
    }

    /**
     * The same request as addAttention, but with type 2.
     */
    public Single<String> removeAttention(long uid, long likedUid) {
        return api.like(uid, likedUid, TYPE_UNFOLLOW, AuthModel.get().getTicket()).compose(RxHelper.handleIgnoreData());
    }

    /** the users uid follows, one page */
    public Single<List<UserInfo>> getAttentionList(long uid, int pageNum, int pageSize) {
        // pageNum and pageSize are sent unchanged as query parameters. Whether pages start at 0 or
        // 1 is decided by the backend.
        return api.getAttentionList(uid, pageNum, pageSize, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /** the users that follow uid, one page */
    public Single<List<UserInfo>> getFansList(long uid, int pageNum, int pageSize) {
        return api.getFansList(uid, pageNum, pageSize, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    private interface Api {
        /**
         * uid, likedUid, type and ticket are sent as form fields.
         */
        @FormUrlEncoded
        @POST("fans/like")
        Single<ServiceResult<Object>> like(@Field("uid") long uid, @Field("likedUid") long likedUid,
                                           @Field("type") int type, @Field("ticket") String ticket);

        /**
         * uid, pageNum, pageSize and ticket are sent in the query string.
         */
        @GET("user/focus/list")
        Single<ServiceResult<List<UserInfo>>> getAttentionList(@Query("uid") long uid, @Query("pageNum") int pageNum,
                                                               @Query("pageSize") int pageSize, @Query("ticket") String ticket);

        @GET("fans/fanslist")
        Single<ServiceResult<List<UserInfo>>> getFansList(@Query("uid") long uid, @Query("pageNum") int pageNum,
                                                          @Query("pageSize") int pageSize, @Query("ticket") String ticket);
    }
}
