/*
 * Loads pages of moments for a list screen, unwraps the moment list from the outer response bean,
 * and after each load starts a timer that refreshes every moment's remaining order time once a
 * second and calls a callback so the screen can redraw. The view model also sends user, topic,
 * thumbs-up, delete and privacy requests through one Retrofit interface that is created with the
 * instance. The timer reads the inherited data list, which each load repopulates. The public
 * filter fields are read each time a load request is built. onDestroy cancels the timer.
 */
package com.mellador.siyu.circle.viewmodel;

import android.os.CountDownTimer;

import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.circle.bean.MeCircleOutBean;
import com.dratavan.xchat_android_core.circle.bean.TopicSearchBean;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.mellador.siyu.circle.bean.ThumbsupReponseBean;

import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CircleListViewModel extends BaseListViewModel<MeCircleBean> {


    /**
     * One Retrofit proxy per view model, used by every request method below.
     */
    private CircleApi api = ApiServiceFactory.create(CircleApi.class);
    private CountDownTimer countDownTimer;
    /**
     * tagType, topicText and targetUid are sent as query parameters each time getSingle builds a
     * request, so changes apply from the next load.
     */
    public int tagType;
    public String topicText;
    public long targetUid;
    public Boolean expanded;
    /**
     * The countdown passes this to subscribe on every tick while an order is still running, so it
     * needs to be set before a list load completes.
     */
    private Consumer<String> refreshAction;


    public void setRefreshAction(Consumer<String> refreshAction) {
        this.refreshAction = refreshAction;
    }

    @Override
    public Single<ServiceResult<List<MeCircleBean>>> getSingle() {
        // The uid is sent as a string here. The result is observed on the main thread before
        // unwrapping. doAfterTerminate runs after success or error, so a failed page still
        // schedules the countdown.
        return api.fetchMoments(AuthModel.get().getCurrentUid() + "", page, pageSize, AuthModel.get().getTicket(),tagType,targetUid,topicText)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose((SingleTransformer) single -> flatMapMomentList(single)).doAfterTerminate(
                        new io.reactivex.functions.Action() {
                            // once the list has loaded, start the order countdown after a short delay
                            @Override
                            public void run() throws Exception {
                                // The emitted empty string is ignored and only the one-second
                                // delay matters. The delay is bound to the lifecycle, and the
                                // empty error handler drops any error from the delay.
                                Single.just("").delay(1000, TimeUnit.MILLISECONDS)
                                        .compose(bindToLifecycle())
                                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<String>() {
                                            @Override
                                            public void accept(String s) throws Exception {
                                                onDelayed(s);
                                            }

                                            void onDelayed(String s) throws Exception {
                                                startCountdown();
                                            }
                                        }, e -> {});
                            }
                        }
                );

    }

    // unwraps the moment list from the outer bean, keeping the response's code, message and timestamp
    private static SingleSource flatMapMomentList(Single source) {
        // Raw types let one static helper cast the untyped result; a data value that is not a
        // MeCircleOutBean fails with a ClassCastException inside the stream.
        return source.flatMap((Function) result -> {
            ServiceResult serviceResult = (ServiceResult) result;
            if (serviceResult.isSuccess()) {
                ServiceResult svr = new ServiceResult();
                svr.setCode(serviceResult.getCode());
                svr.setMessage(serviceResult.getMessage());
                svr.setTimestamp(serviceResult.getTimestamp());
                // Only the list from the outer bean is kept; any other fields of MeCircleOutBean
                // are not passed to the list.
                svr.setData(((MeCircleOutBean) serviceResult.getData()).getList());
                return Single.just(svr);
            } else {
                // A failed response becomes an error signal built from the response itself, so
                // subscribers get onError instead of a result with a failing code.
                return Single.error(RxHelper.createThrowable(serviceResult));
            }
        });
    }


    public Single<ServiceResult<List<UserInfo>>> fetchRecommendUsers() {
        long uid = AuthModel.get().getCurrentUid();
        return api.fetchRecommendUsers(uid)
                .compose(bindToLifecycle())
                .compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<List<UserInfo>>> fetchFocusUsers() {

        // Always asks for the first page of ten followed users; page and size are not taken from
        // the list paging.
        return api.fetchFocusUsers(AuthModel.get().getCurrentUid(), 1, 10, AuthModel.get().getTicket())
                .compose(bindToLifecycle())
                .compose(RxHelper.handleSchedulers());
    }

    public Single<List<TopicSearchBean>> fetchHotTopics() {
        // Unwraps straight to the topic list and, unlike the neighbouring calls, is not bound to
        // the lifecycle.
        return api.fetchHotTopics().compose(RxHelper.handleBeanData());
    }


    public Single<ServiceResult<ThumbsupReponseBean>> thumbsUp(MeCircleBean id, int flag) {
        // The moment id goes as parent and the moment author's uid, taken from getMe(), as
        // targetUid; flag is forwarded unchanged.
        return api.thumbsUp(flag, AuthModel.get().getCurrentUid(), id.getId(), id.getMe().getUid()).compose(bindToLifecycle()).compose(RxHelper.singleMainResultFullData(false)
        );
    }

    public Single<String> deleteMoment(String id) {
        return api.deleteMoment(AuthModel.get().getCurrentUid(), id).compose(bindToLifecycle()).compose(RxHelper.singleMainResult(true));
    }

    public Single<String> setPrivacy(String id, int targetPrivacy) {
        return api.setPrivacy(AuthModel.get().getCurrentUid(), id, targetPrivacy, AuthModel.get().getTicket()).compose(bindToLifecycle()).compose
        (RxHelper.singleMainResult(true));
    }


    // every second, refreshes the remaining time of moments whose order has not ended yet;
    // stops when none remain and restarts after five minutes while some still do
    private void startCountdown() {
        // The null check keeps a single timer alive; a new one is made only after the previous one
        // cleared the field.
        if (countDownTimer == null) {
            // Runs five minutes (300,000 ms) with one-second ticks, so one timer gives at most 300
            // ticks before onFinish.
            countDownTimer = new CountDownTimer(5 * 60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    boolean hasOrderCome = false;
                    for (int i = 0; i < data.size(); i++) {
                        MeCircleBean dynamicBean = data.get(i);
                        // Only moments whose order end time is still in the future are updated; an
                        // ended moment keeps its last cutTime.
                        if (dynamicBean.getOrderEndTime() > System.currentTimeMillis()) {
                            hasOrderCome = true;
                            // The value formatted is the remaining milliseconds plus 16 hours
                            // (57,600,000 ms), and the pattern asks only for minutes and seconds;
                            // for example 90,000 ms left is passed as 57,690,000.
                            dynamicBean.setCutTime(TimeUtil.getDateTimeString(dynamicBean.getOrderEndTime() - System.currentTimeMillis() + 16
                            * 60 * 60 * 1000, "mm:ss"));
                        }
                    }
                    if (hasOrderCome) {
                        // Invokes refreshAction synchronously with an empty string once per tick
                        // in which at least one order is still running.
                        Single.just("").subscribe(refreshAction);
                    } else {
                        // Clearing the field after cancel lets the next list load start a fresh
                        // timer through startCountdown.
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }

                @Override
                public void onFinish() {
                    // Cleared first so the startCountdown call below passes its null check and
                    // builds a new timer.
                    countDownTimer = null;
                    boolean newHasOrderCome = false;
                    // Stops at the first moment with a running order, since one is enough to
                    // restart.
                    for (int i = 0; i < data.size(); i++) {
                        MeCircleBean dynamicBean = data.get(i);
                        if (dynamicBean.getOrderEndTime() > System.currentTimeMillis()) {
                            newHasOrderCome = true;
                            break;
                        }
                    }
                    if (newHasOrderCome) {
                        startCountdown();
                    }
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the screen is gone: its countdown stops with it
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    interface CircleApi {
        /**
         * With Retrofit, the paths that start with a slash resolve from the host root and ignore
         * any path in the base URL, while the others are appended to it.
         */
        @GET("/user/recommend")
        Single<ServiceResult<List<UserInfo>>> fetchRecommendUsers(@Query("uid") long uid);

        @GET("/user/focus/list")
        Single<ServiceResult<List<UserInfo>>> fetchFocusUsers(@Query("uid") long uid,
                                                         @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("ticket") String ticket);


        @FormUrlEncoded
        @POST("moments/thumbsup")
        Single<ServiceResult<ThumbsupReponseBean>> thumbsUp(@Field("flag") int flag, @Field("uid") long uid,
                                                       @Field("parent") String parent, @Field("targetUid") long targetUid
        );

        @FormUrlEncoded
        @POST("moments/del")
        Single<ServiceResult<String>> deleteMoment(@Field("uid") long uid, @Field("id") String id);

        @FormUrlEncoded
        @POST("moments/privacy")
        Single<ServiceResult<String>> setPrivacy(@Field("uid") long uid, @Field("id") String id, @Field("privacy") int privacy,
                                            @Field("ticket") String ticket);

        @GET("topic/hot")
        Single<ServiceResult<List<TopicSearchBean>>> fetchHotTopics();

        /**
         * Returns the outer bean; getSingle unwraps its list through flatMapMomentList.
         */
        @GET("moments/list")
        Single<ServiceResult<MeCircleOutBean>> fetchMoments(@Query("uid") String uid, @Query("pageNum") int pageNum, @Query("pageSize") int
                pageSize, @Query("ticket") String ticket,@Query("tagType") int tagType,@Query("targetUid") long targetUid,@Query("topicText") String topicText);
    }


}
