/*
 * Holds one Retrofit service for moments and topics behind a single eagerly created instance. Its
 * calls add the current user's uid and ticket, read from AuthModel at call time. Payload calls
 * pass through handleBeanData and handleSchedulers. Calls that answer with plain text go through
 * singleMainResult(true). getRecords keeps the whole ServiceResult. The red-point and unread
 * lookups are turned into Observables. getTabName and buildTabParams are pure helpers that send no
 * request.
 */
package com.mellador.siyu.circle;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.circle.bean.DynamicTopicSquareBean;
import com.dratavan.xchat_android_core.circle.bean.RecordBean;
import com.dratavan.xchat_android_core.circle.bean.RedPointInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.mellador.siyu.circle.bean.MsgUnReadCountBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Moment requests shared by several screens: topics, votes, like/comment records, unread marks. */
public class CircleRepository {

    /**
     * Created when the class loads, so getInstance needs no locking and returns the same object on
     * every call.
     */
    private static final CircleRepository INSTANCE = new CircleRepository();

    private final Api api = ApiServiceFactory.create(Api.class);

    public static CircleRepository getInstance() {
        return INSTANCE;
    }

    /** name of a feed tab for the statistics: 1 following, 2 discover, 7 with orders, 11/12 topic newest/liked */
    public String getTabName(int tagType) {
        // Tab types not listed fall back to their number as text; for example, 5 gives "5". The
        // name is therefore never null.
        switch (tagType) {
            case 1:
                return "关注";
            case 2:
                return "发现";
            case 7:
                return "有单";
            case 11:
                return "话题-最新";
            case 12:
                return "话题-热赞";
            default:
                return String.valueOf(tagType);
        }
    }

    /**
     * Builds a fresh map on each call with exactly three entries. A null uid or pictureCount is
     * stored as null.
     */
    public Map<String, String> buildTabParams(int tagType, String uid, String pictureCount) {
        Map<String, String> params = new HashMap<>();
        params.put("TabTabName", getTabName(tagType));
        params.put("Uid", uid);
        params.put("PicCount", pictureCount);
        return params;
    }

    public Single<DynamicTopicSquareBean.NoRankBean> getTopic(String topicId) {
        return api.fetchTopic(topicId).compose(RxHelper.handleBeanData()).compose(RxHelper.handleSchedulers());
    }

    /** votes for one side of a topic; gives the server's answer text */
    public Single<String> voteTopic(String topicText, int index) {
        // The uid and ticket are read when the call is made, so a vote cast after switching
        // accounts goes out under the new account.
        return api.vote(AuthModel.get().getCurrentUid(), topicText, index, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(true));
    }

    /** likes (type 0) or comments and @ (type 1, -1 all) on my moments, newest first; reading them marks them read */
    public Single<ServiceResult<List<RecordBean>>> getRecords(int type, int page, int pageSize) {
        // Keeps the ServiceResult wrapper instead of unwrapping it, so the caller gets the
        // response envelope along with the list.
        return api.fetchRecords(AuthModel.get().getCurrentUid(), type, page, pageSize, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * First page of 20 records; pages are counted from 1 here.
     */
    public Single<ServiceResult<List<RecordBean>>> getRecords(int type) {
        return getRecords(type, 1, 20);
    }

    public Observable<RedPointInfo> getRedPointInfo() {
        // Unwrapped to the bean and then converted from Single, so the Observable emits one item
        // and completes, or signals an error.
        return api.fetchRedPoint(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData()).compose(RxHelper.handleSchedulers()).toObservable();
    }

    public Observable<MsgUnReadCountBean> getUnreadCount() {
        return api.fetchUnreadCount(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData()).compose(RxHelper.handleSchedulers()).toObservable();
    }

    /** marks the moment messages of one kind (1 system, 2 topic) read */
    public Single<String> cleanUnread(int type) {
        return api.cleanUnread(AuthModel.get().getCurrentUid(), type, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * These paths have no leading slash, so Retrofit resolves them relative to the base URL's
     * path. The ranking paths that start with "/" replace that path instead.
     */
    interface Api {
        @GET("topic/detail")
        Single<ServiceResult<DynamicTopicSquareBean.NoRankBean>> fetchTopic(@Query("id") String id);

        @FormUrlEncoded
        @POST("topic/vote")
        Single<ServiceResult<String>> vote(@Field("uid") long uid, @Field("text") String text, @Field("index") int index,
                                           @Field("ticket") String ticket);

        @GET("moments/record")
        Single<ServiceResult<List<RecordBean>>> fetchRecords(@Query("uid") long uid, @Query("type") int type,
                                                            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                                            @Query("ticket") String ticket);

        @GET("moments/redPoint")
        Single<ServiceResult<RedPointInfo>> fetchRedPoint(@Query("uid") long uid, @Query("ticket") String ticket);

        @GET("moments/unread")
        Single<ServiceResult<MsgUnReadCountBean>> fetchUnreadCount(@Query("uid") long uid, @Query("ticket") String ticket);

        @FormUrlEncoded
        @POST("moments/unread/clean")
        Single<ServiceResult<String>> cleanUnread(@Field("uid") long uid, @Field("type") int type, @Field("ticket") String ticket);
    }
}
