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

import io.reactivex.ac;
import io.reactivex.ad;
import io.reactivex.b.g;
import io.reactivex.b.h;
import io.reactivex.y;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.b.c;
import retrofit2.b.e;
import retrofit2.b.f;
import retrofit2.b.o;
import retrofit2.b.t;

/**
 * Paged list of moments; each successful load also schedules the per-second countdown of moments
 * whose order end time is still ahead.
 */
public class CircleListViewModel extends BaseListViewModel<MeCircleBean> {


    private CircleApi api = ApiServiceFactory.create(CircleApi.class);
    private CountDownTimer countDownTimer;
    /**
     * tagType, targetUid and topicText are sent unchanged as query parameters on every page
     * request, so set them before the first load. Retrofit leaves out a null topicText.
     */
    public int tagType;
    public String topicText;
    public long targetUid;
    public Boolean expanded;
    /**
     * Receives an empty string once per tick while at least one order is still running. It is not
     * called after the timer stops.
     */
    private g<String> refreshAction;


    public void setRefreshAction(g<String> refreshAction) {
        this.refreshAction = refreshAction;
    }

    @Override
    public y<ServiceResult<List<MeCircleBean>>> getSingle() {
        // The uid goes out as a string by concatenation. page and pageSize come from the base list
        // class.
        return api.fetchMoments(AuthModel.get().getCurrentUid() + "", page, pageSize, AuthModel.get().getTicket(),tagType,targetUid,topicText)
                .a(io.reactivex.android.b.a.a()).a((ad) single -> flatMapMomentList(single)).a(
                        new io.reactivex.b.a() {
                            // once the list has loaded, start the order countdown after a short delay
                            @Override
                            public void run() throws Exception {
                                // The countdown is reached only through this one-second delayed
                                // emission. Every load, later pages included, asks for it again,
                                // and the null check in startCountdown keeps it to one timer.
                                y.a("").b(1000, TimeUnit.MILLISECONDS)
                                        .a(io.reactivex.android.b.a.a())
                                        .e(new g<String>() {
                                            @Override
                                            public void accept(String s) throws Exception {
                                                onDelayed(s);
                                            }

                                            void onDelayed(String s) throws Exception {
                                                startCountdown();
                                            }
                                        });
                            }
                        }
                );

    }

    // unwraps the moment list from the outer bean, keeping the response's code, message and timestamp
    private static ac flatMapMomentList(y source) {
        return source.a((h) result -> {
            ServiceResult serviceResult = (ServiceResult) result;
            // A failed response becomes an error built from the whole result, so subscribers see
            // the server code and message.
            if (serviceResult.isSuccess()) {
                ServiceResult svr = new ServiceResult();
                svr.setCode(serviceResult.getCode());
                svr.setMessage(serviceResult.getMessage());
                svr.setTimestamp(serviceResult.getTimestamp());
                // Only the list inside MeCircleOutBean is kept. Any other field of the outer bean
                // is dropped here.
                svr.setData(((MeCircleOutBean) serviceResult.getData()).getList());
                return y.a(svr);
            } else {
                return y.a(RxHelper.createThrowable(serviceResult));
            }
        });
    }


    public y<ServiceResult<List<UserInfo>>> fetchRecommendUsers() {
        long uid = AuthModel.get().getCurrentUid();
        return api.fetchRecommendUsers(uid)
                .a(bindToLifecycle())
                .a(RxHelper.handleSchedulers());
    }

    public y<ServiceResult<List<UserInfo>>> fetchFocusUsers() {

        // Always asks for page 1 with 10 users, whatever page the moment list is on.
        return api.fetchFocusUsers(AuthModel.get().getCurrentUid(), 1, 10, AuthModel.get().getTicket())
                .a(bindToLifecycle())
                .a(RxHelper.handleSchedulers());
    }

    public y<List<TopicSearchBean>> fetchHotTopics() {
        return api.fetchHotTopics().a(RxHelper.handleBeanData());
    }


    public y<ServiceResult<ThumbsupReponseBean>> thumbsUp(MeCircleBean id, int flag) {
        // parent is the moment id and targetUid is its author's uid. flag is passed through as
        // given.
        return api.thumbsUp(flag, AuthModel.get().getCurrentUid(), id.getId(), id.getMe().getUid()).a(bindToLifecycle()).a(
                RxHelper.singleMainResultFullData(false)
        );
    }

    public y<String> deleteMoment(String id) {
        return api.deleteMoment(AuthModel.get().getCurrentUid(), id).a(bindToLifecycle()).a(RxHelper.singleMainResult(true));
    }

    public y<String> setPrivacy(String id, int targetPrivacy) {
        return api.setPrivacy(AuthModel.get().getCurrentUid(), id, targetPrivacy, AuthModel.get().getTicket()).a(bindToLifecycle()).a
        (RxHelper.singleMainResult(true));
    }


    // every second, refreshes the remaining time of moments whose order has not ended yet;
    // stops when none remain and restarts after five minutes while some still do
    private void startCountdown() {
        // Guard against a second timer when a reload calls this while one is already ticking.
        if (countDownTimer == null) {
            // Runs for 300 000 ms (5 × 60 × 1000) with one tick per 1000 ms, so about 300 ticks
            // per round.
            countDownTimer = new CountDownTimer(5 * 60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    boolean hasOrderCome = false;
                    for (int i = 0; i < data.size(); i++) {
                        MeCircleBean dynamicBean = data.get(i);
                        // Compared against the current time on every tick, so an order that ends
                        // mid-round stops being updated on the next tick.
                        if (dynamicBean.getOrderEndTime() > System.currentTimeMillis()) {
                            hasOrderCome = true;
                            // Remaining milliseconds plus a fixed 16-hour offset (57 600 000 ms)
                            // go to the formatter. Only minutes and seconds are shown, so a
                            // remaining time of an hour or more does not show its hours.
                            dynamicBean.setCutTime(TimeUtil.getDateTimeString(dynamicBean.getOrderEndTime() - System.currentTimeMillis() + 16
                            * 60 * 60 * 1000, "mm:ss"));
                        }
                    }
                    if (hasOrderCome) {
                        y.a("").e(refreshAction);
                    } else {
                        // Clearing the field lets the next successful load start a fresh timer.
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }

                @Override
                public void onFinish() {
                    // Cleared before the check so the recursive startCountdown passes its null
                    // guard.
                    countDownTimer = null;
                    boolean newHasOrderCome = false;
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


    interface CircleApi {
        @f(a = "/user/recommend")
        y<ServiceResult<List<UserInfo>>> fetchRecommendUsers(@t(a = "uid") long uid);

        @f(a = "/user/focus/list")
        y<ServiceResult<List<UserInfo>>> fetchFocusUsers(@t(a = "uid") long uid,
                                                         @t(a = "pageNum") int pageNum, @t(a = "pageSize") int pageSize, @t(a = "ticket") String ticket);


        @e
        @o(a = "moments/thumbsup")
        y<ServiceResult<ThumbsupReponseBean>> thumbsUp(@c(a = "flag") int flag, @c(a = "uid") long uid,
                                                       @c(a = "parent") String parent, @c(a = "targetUid") long targetUid
        );

        @e
        @o(a = "moments/del")
        y<ServiceResult<String>> deleteMoment(@c(a = "uid") long uid, @c(a = "id") String id);

        @e
        @o(a = "moments/privacy")
        y<ServiceResult<String>> setPrivacy(@c(a = "uid") long uid, @c(a = "id") String id, @c(a = "privacy") int privacy,
                                            @c(a = "ticket") String ticket);

        @f(a = "topic/hot")
        y<ServiceResult<List<TopicSearchBean>>> fetchHotTopics();

        @f(a = "moments/list")
        y<ServiceResult<MeCircleOutBean>> fetchMoments(@t(a = "uid") String uid, @t(a = "pageNum") int pageNum, @t(a = "pageSize") int
                pageSize, @t(a = "ticket") String ticket,@t(a = "tagType") int tagType,@t(a = "targetUid") long targetUid,@t(a = "topicText") String topicText);
    }


}
