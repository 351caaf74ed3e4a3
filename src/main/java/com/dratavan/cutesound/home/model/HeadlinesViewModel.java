/*
 * Supplies BaseListViewModel with the request for the headline list filtered by type, through a
 * Retrofit API created once per instance.
 */
package com.dratavan.cutesound.home.model;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class HeadlinesViewModel extends BaseListViewModel<FunHeadlinesInfo> {
    private HeadlinesApi api = ApiServiceFactory.create(HeadlinesApi.class);

    /**
     * Sent as the type query value. getSingle reads it on each call, so set it before a load or
     * refresh.
     */
    public int type;

    @Override
    public Single<ServiceResult<List<FunHeadlinesInfo>>> getSingle() {
        return api.fetchHeadlines(type);
    }

    interface HeadlinesApi {
        @GET("headlines/list")
        Single<ServiceResult<List<FunHeadlinesInfo>>> fetchHeadlines(@Query("type") int type);
    }
}
