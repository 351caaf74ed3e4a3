/*
 * Supplies the list pages and the clear request for one visitor tab; both call the same HTTP API
 * with the current uid, AuthModel's getTicket() value and the tab type.
 */
package com.dratavan.cutesound.ui.im.visitor;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.im.visit.VisitBean;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class VisitorListVm extends BaseListViewModel<VisitBean> {
    private Api api = ApiServiceFactory.create(Api.class);
    /**
     * Items requested per page.
     */
    private int pageSize = 20;

    /**
     * Set by the fragment before the first load; sent as the type query of both requests.
     */
    public int type;
    /**
     * page is read and then incremented, so if page is 1, this request asks for page 1 and the
     * next call asks for page 2.
     */
    @Override
    public Single<ServiceResult<List<VisitBean>>> getSingle() {
        long me = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.getTopicRank(me, ticket, type, page++, pageSize);
    }

    public Single<ServiceResult> visitClean() {
        long me = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.visitClean(me, ticket, type);
    }

    interface Api {

        /**
         * Both endpoints take every value as a query parameter; the POST sends no body.
         */
        @GET("/visit/user/list")
        Single<ServiceResult<List<VisitBean>>> getTopicRank(@Query("uid") long uid,
                                                       @Query("ticket") String ticket,
                                                       @Query("type") int type,
                                                       @Query("page") int page,
                                                       @Query("pageSize") int pageSize);

        /**
         * Without a leading slash, Retrofit resolves this path relative to the base URL's path;
         * the list path, which starts with a slash, is resolved from the host root.
         */
        @POST("visit/clean")
        Single<ServiceResult> visitClean(@Query("uid") long uid, @Query("ticket") String ticket, @Query("type") int type);
    }
}
