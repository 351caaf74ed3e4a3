/*
 * Pages through a user's voice works, or the works that user liked, ten at a time, and sends a
 * request to take back a like. The only shared state is page, the last page loaded successfully.
 * loadWorks reads it to pick the next page and writes it only when a load succeeds. WorksApi is
 * the Retrofit interface both calls go through.
 */
package com.dratavan.cutesound.user.presenter;

import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.cutesound.user.view.PersonalHomepageVoiceListView;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.friendscircle.bean.PersonalHomepageWorksListInfo;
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
 * Pages of a user's voice works (or of the works the user liked), 10 a page, and taking back a like.
 */
public class PersonalHomepageVoiceListPresenter extends BaseMvpPresenter<PersonalHomepageVoiceListView> {
    private static final int PAGE_SIZE = 10;
    private final WorksApi api = ApiServiceFactory.create(WorksApi.class);
    /**
     * Starts at 1, so the first load-more before any refresh asks for page 2.
     */
    private int page = 1;

    public void loadWorks(long uid, boolean isLike, boolean refresh) {
        // A refresh always asks for page 1. Otherwise the page after the last one that loaded is
        // requested.
        int loadPage = refresh ? 1 : page + 1;
        // isLike picks type 2 (liked works) over type 1 (own works). RxHelper.singleMainResult()
        // unwraps the ServiceResult, so the callback gets the list itself.
        api.getWorks(uid, isLike ? 2 : 1, loadPage, PAGE_SIZE)
                .compose(RxHelper.singleMainResult())
                .compose(bindToLifecycle())
                .subscribe(data -> {
                    // page moves only on success. For example, with page at 3, a load-more asks
                    // for 4. If that fails, page stays 3 and the next load-more asks for 4 again.
                    page = loadPage;
                    if (getMvpView() != null) {
                        getMvpView().setWorksData(data, refresh);
                    }
                }, e -> {
                    if (getMvpView() != null) {
                        // The refresh flag goes back with the error, so the view can tell a failed
                        // refresh from a failed load-more.
                        getMvpView().setLoadError(refresh);
                    }
                });
    }

    public void cancelLike(long worksId) {
        // The request is signed with the logged-in user's uid and ticket. Neither outcome reaches
        // the view.
        api.cancelLike(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), worksId)
                .compose(RxHelper.handleSchedulers())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                }, e -> {
                });
    }

    interface WorksApi {
        /**
         * type 1: the user's own works, 2: the works the user liked.
         */
        @GET("works/list")
        Single<ServiceResult<List<PersonalHomepageWorksListInfo>>> getWorks(@Query("uid") long uid,
                                                                             @Query("type") int type,
                                                                             @Query("page") int page,
                                                                             @Query("pageSize") int pageSize);

        /**
         * Sent as a form-encoded POST, unlike the list, which uses query parameters on a GET.
         */
        @FormUrlEncoded
        @POST("works/like/cancel")
        Single<ServiceResult<Object>> cancelLike(@Field("uid") long uid, @Field("ticket") String ticket,
                                                 @Field("worksId") long worksId);
    }
}
