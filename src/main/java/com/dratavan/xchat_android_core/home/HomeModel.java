/*
 * Singleton data source for the home screen that turns UI calls into Retrofit requests and returns
 * them as RxJava Singles. Each public method builds its request through the Api proxy created once
 * in the constructor, and most add the current uid from AuthModel. Each then composes RxHelper
 * transformers over the response. The only state besides the proxy is the tab list: getMainTabData
 * stores it on success and getTabInfoList returns it, so it stays null until that request has
 * succeeded. commitFeedback is the one call that checks the ServiceResult envelope itself.
 */
package com.dratavan.xchat_android_core.home;

import com.orhanobut.logger.Logger;
import com.dratavan.cutesound.utils.UserUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.home.bean.BannerInfo;
import com.dratavan.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;
import com.dratavan.xchat_android_core.home.bean.HomeInfo;
import com.dratavan.xchat_android_core.home.bean.HomeItem;
import com.dratavan.xchat_android_core.home.bean.HomeMoreList;
import com.dratavan.xchat_android_core.home.bean.HomeRoom;
import com.dratavan.xchat_android_core.home.bean.NewHomeInfo;
import com.dratavan.xchat_android_core.home.bean.RoomNewUserInfo;
import com.dratavan.xchat_android_core.home.bean.RoomRecommendInfo;
import com.dratavan.xchat_android_core.home.bean.TabInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class HomeModel extends BaseModel implements IHomeModel {
    /**
     * Volatile so that the double-checked locking in get() publishes a fully built instance to
     * other threads.
     */
    private static volatile IHomeModel instance;

    /**
     * Last tab list delivered by getMainTabData; it is null until that request first succeeds and
     * is replaced whole on each later success.
     */
    private ArrayList<TabInfo> mTabInfoList;

    /**
     * The first null check skips the lock once the instance exists, and the second check inside
     * the lock stops two threads that both saw null from each building a HomeModel.
     */
    public static IHomeModel get() {
        if (instance == null) {
            synchronized (HomeModel.class) {
                if (instance == null) {
                    instance = new HomeModel();
                }
            }
        }
        return instance;
    }

    private Api api;

    private HomeModel() {
        // The Retrofit proxy is built once here and shared by every request method.
        api = ApiServiceFactory.create(Api.class);
    }

    /**
     * Returns the cached list itself, not a copy, so a change made by one caller is seen by later
     * callers; it is null before any successful getMainTabData.
     */
    @Override
    public ArrayList<TabInfo> getTabInfoList() {
        return mTabInfoList;
    }

    /**
     * 获取房间顶部显示主页tab
     */
    @Override
    public Single<ArrayList<TabInfo>> getMainTabData() {
        // Sends UserUtils.getCurrentUid() as a long, while the other requests send AuthModel's
        // current uid as a string.
        return api.getMainTabList(UserUtils.getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
                .doOnSuccess(mTabInfoList -> {
                    // The lambda parameter has the field's name, so the HomeModel.this qualifier
                    // is what makes this assign the field rather than the parameter to itself;
                    // since it runs only on success, a failed refresh keeps the previous list.
                    HomeModel.this.mTabInfoList = mTabInfoList;
                })
                .doOnError(e -> {
                    // The failure is only logged here, and the error still reaches the subscriber.
                    Logger.d("获取首页Tab失败......");
                });
    }

    /**
     * 获取新版首页最热数据
     */
    @Override
    public Single<NewHomeInfo> getNewHomeData(int pageNum, int pageSize) {
        // The paging numbers go out as strings, so pageNum 2 and pageSize 20 become the query
        // values "2" and "20".
        return api.getNewMainHotData(String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(pageNum), String.valueOf(pageSize))
                .compose(RxHelper.<NewHomeInfo>handleBeanData())
                .compose(RxHelper.<NewHomeInfo>handleSchedulers());
    }

    /**
     * 反馈
     *
     * @param feedbackDesc 反馈内容
     * @param contact      用户联系方式
     */
    @Override
    public Single<String> commitFeedback(String feedbackDesc, String contact) {
        // The login ticket is sent along with the uid, and this call skips handleBeanData, so the
        // flatMap below inspects the envelope itself.
        return api.commitFeedback(String.valueOf(AuthModel.get().getCurrentUid()), feedbackDesc, contact, AuthModel.get().getTicket())
                .flatMap(new Function<ServiceResult, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult serviceResult) throws Exception {
                        // A successful envelope becomes the fixed confirmation string; anything
                        // else becomes an error that carries the server's message, so subscribers
                        // see the failure through onError rather than as a value.
                        if (serviceResult.isSuccess()) {
                            return Single.just("反馈成功");
                        }
                        return Single.error(new Throwable(serviceResult.getMessage()));
                    }
                }).compose(RxHelper.<String>handleSchedulers());
    }

    /**
     * 新版首页数据
     */
    @Override
    public Single<List<FunRoomInfo>> getNewMainDataByTab(int tagId, int pageNum, int pageSize) {
        // All three ints are turned into strings before the request, so tagId 5, pageNum 1 and
        // pageSize 20 send "5", "1" and "20"; singleMainResult is applied in place of the separate
        // bean and scheduler transformers.
        return api.getNewMainDataByTab(String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(tagId),
                String.valueOf(pageNum),
                String.valueOf(pageSize))
                .compose(RxHelper.<List<FunRoomInfo>>singleMainResult());
    }

    /**
     * 新版首页信息
     */
    @Override
    public Single<HomeItem> getRoomHomeInfo() {
        // Only the uid is sent, and the response is a single HomeItem.
        return api.getRoomHomeInfo(String.valueOf(AuthModel.get().getCurrentUid()))
                .compose(RxHelper.<HomeItem>singleMainResult());
    }

    /**
     * 新版首页最热
     */
    @Override
    public Single<List<FunRoomInfo>> getHotRoomInfo() {
        // Same uid-only request shape as getRoomHomeInfo, but it returns a FunRoomInfo list.
        return api.getHotRoomInfo(String.valueOf(AuthModel.get().getCurrentUid()))
                .compose(RxHelper.<List<FunRoomInfo>>singleMainResult());
    }

    /**
     * 新版首页推荐
     */
    @Override
    public Single<List<FunRoomInfo>> getRecommeHomeInfo() {
        return api.getRecommeHomeInfo(String.valueOf(AuthModel.get().getCurrentUid()))
                .compose(RxHelper.<List<FunRoomInfo>>singleMainResult());
    }

    /**
     * 获取新人列表
     */
    @Override
    public Single<List<RoomNewUserInfo>> getRoomNewUserInfo(int page, int pageSize, long uid, int gender) {
        // The uid comes from the caller rather than from AuthModel and is sent as a long, while
        // page, pageSize and gender pass through unchanged as ints.
        return api.getRoomNewUserInfoFilter(page, pageSize, uid, gender).compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<List<FunHeadlinesInfo>> getHeadlines(int type) {
        // The only request here that sends no uid; type goes straight through as the query value.
        return api.getHeadlines(type).compose(RxHelper.handleBeanData()).compose(RxHelper.handleSchedulers());
    }

    /**
     * 更多列表
     */
    @Override
    public Single<List<HomeMoreList>> getMoreList() {
        return api.getMoreListData(String.valueOf(AuthModel.get().getCurrentUid()))
                  .compose(RxHelper.handleBeanData())
                  .compose(RxHelper.handleSchedulers());
    }

    /**
     * 首页-个人中心-活动中心-主页面
     */
    @Override
    public Single<PersonalViewBean> getActivityCenter() {
        // PersonalViewBean needs no import because it is in this same package.
        return api.getActivityCenterData(String.valueOf(AuthModel.get().getCurrentUid()))
                  .compose(RxHelper.handleBeanData())
                  .compose(RxHelper.handleSchedulers());
    }

    /**
     * Retrofit endpoint interface whose instance is built by ApiServiceFactory.create and held in
     * api. Paths that begin with "/" resolve from the host root, while paths without it are
     * appended to the base URL's own path, so adding or dropping the slash changes the URL sent.
     */
    private interface Api {
        /**
         * 获取房间顶部显示主页tab
         */
        @GET("/room/tag/v2/top")
        Single<ServiceResult<ArrayList<TabInfo>>> getMainTabList(
                @Query("uid") long uid
        );

        /**
         * 新版首页数据
         */
        @POST("home/v2/tagindex")
        Single<ServiceResult<List<HomeRoom>>> getMainDataByTab(
                @Query("tagId") String tagId,
                @Query("pageNum") String pageNum,
                @Query("pageSize") String pageSize
        );

        /**
         * 最热首页数据
         */
        @GET(value = "/home/v2/hotindex")
        Single<ServiceResult<HomeInfo>> getMainHotData(
                @Query("uid") String uid,
                @Query("pageNum") String pageNum,
                @Query("pageSize") String pageSize
        );

        /**
         * 新版首页最热
         */
        @GET(value = "/home/v2/hotindex")
        Single<ServiceResult<NewHomeInfo>> getNewMainHotData(
                @Query("uid") String uid,
                @Query("pageNum") String pageNum,
                @Query("pageSize") String pageSize
        );


        /**
         * 新版首页最热
         */
        @GET("home/fun/tag/hot")
        Single<ServiceResult<List<FunRoomInfo>>> getHotRoomInfo(
                @Query("uid") String uid
        );

        /**
         * banner数据
         */
        @GET("banner/list")
        Single<ServiceResult<List<BannerInfo>>> getBannerInfo();


        /**
         * 首页更多
         */
        @GET(value = "/more")
        Single<ServiceResult<List<HomeMoreList>>> getMoreListData(
                @Query("uid") String uid
        );

        /**
         * 新版首页推荐信息
         */
        @GET(value = "home/v2/list")
        Single<ServiceResult<List<RoomRecommendInfo>>> getRoomRecommendInfo();

        /**
         * 新版首页信息
         */
        @GET(value = "home/fun/view")
        Single<ServiceResult<HomeItem>> getRoomHomeInfo(
                @Query("uid") String uid
        );

        /**
         * 新版首页数据
         */
        @GET(value = "home/fun/tag/list")
        Single<ServiceResult<List<FunRoomInfo>>> getNewMainDataByTab(
                @Query("uid") String uid,
                @Query("tagId") String tagId,
                @Query("pageNum") String pageNum,
                @Query("pageSize") String pageSize
        );

        /**
         * 新版首页推荐
         */
        @GET(value = "home/fun/recommend")
        Single<ServiceResult<List<FunRoomInfo>>> getRecommeHomeInfo(
                @Query("uid") String uid
        );

        /**
         * 新用户
         */
        @GET(value = "user/list/new")
        Single<ServiceResult<List<RoomNewUserInfo>>> getRoomNewUserInfoFilter(
                @Query("page") int page,
                @Query("pageSize") int pageSize,
                @Query("uid") long uid,
                @Query("gender") int gender
        );

        /**
         * 反馈
         */
        @POST("/feedback")
        Single<ServiceResult> commitFeedback(@Query("uid") String uid,
                                        @Query("feedbackDesc") String feedbackDesc,
                                        @Query("contact") String contact,
                                        @Query("ticket") String ticket);

        /**
         *  获取新闻头条
         */
        @GET(value = "headlines/list")
        Single<ServiceResult<List<FunHeadlinesInfo>>> getHeadlines(
                @Query("type") int type
        );

        /**
         * Absolute path, so any path segment in the base URL is ignored; the uid is sent as a
         * string query parameter.
         */
        @GET(value = "/home/personal/view")
        Single<ServiceResult<PersonalViewBean>> getActivityCenterData(
                @Query("uid") String uid
        );
    }
}
