/*
 * Issues the home screen requests for the current user: the personal view, the top tags, and the
 * fun rooms either as a top/heat grouping or by tag. Each method reads the uid from AuthModel when
 * called. getPersonalView unwraps its result through RxHelper.singleMainResult. The other three
 * only apply RxHelper.handleSchedulers, so their callers receive the ServiceResult wrapper.
 */
package com.dratavan.cutesound.home.model;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.home.HomeTopTag;
import com.dratavan.xchat_android_core.home.PersonalViewBean;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;
import com.dratavan.xchat_android_core.home.bean.FunTopOrHeatRoomsList;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class HomeViewModel extends BaseViewModel {
    private HomeApi api = ApiServiceFactory.create(HomeApi.class);

    public Single<PersonalViewBean> getPersonalView() {
        return api.getPersonalView(AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult());
    }

    public Single<ServiceResult<FunTopOrHeatRoomsList>> getFunTopOrHeatRooms() {
        return api.getFunTopOrHeatRooms(AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<List<HomeTopTag>>> getTopTags() {
        return api.getTopTags(AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<List<FunRoomInfo>>> getFunRooms(boolean isTag, String tagId) {
        // A null tagId is sent as an empty string, so the query always carries tagId. Paging is
        // fixed at page 1 with a size of 200, so this method never asks for a later page.
        return api.getFunRooms(AuthModel.get().getCurrentUid(), isTag, tagId == null ? "" : tagId, 1, 200)
                .compose(RxHelper.handleSchedulers());
    }

    interface HomeApi {

        /**
         * These paths start with "/", so Retrofit resolves them from the host root of the base URL
         * rather than appending them to its path.
         */
        @GET("/home/personal/view")
        Single<ServiceResult<PersonalViewBean>> getPersonalView(@Query("uid") long uid);

        @GET("/room/tag/v2/top")
        Single<ServiceResult<List<HomeTopTag>>> getTopTags(@Query("uid") long uid);

        @GET("/home/fun/rooms")
        Single<ServiceResult<FunTopOrHeatRoomsList>> getFunTopOrHeatRooms(@Query("uid") long uid);

        @GET("/home/fun/tag/list")
        Single<ServiceResult<List<FunRoomInfo>>> getFunRooms(@Query("uid") long uid, @Query("isTag") boolean isTag, @Query("tagId") String tagId,
                                                             @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    }
}
