/*
 * Supplies paged user search results. BaseListViewModel asks getSingle for each page, and
 * getSingle calls search/v2/user through the Retrofit interface with the current key, page and
 * pageSize.
 */
package com.dratavan.cutesound.ui.search.viewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class SearchUserVm extends BaseListViewModel<UserInfo> {
    /**
     * Search key set by SearchUserFragment before loading; it becomes the key query parameter.
     */
    private String key;
    private Api api = ApiServiceFactory.create(Api.class);

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * No page size is set in this class, so the value inherited from the base class is sent.
     */
    @Override
    public Single<ServiceResult<List<UserInfo>>> getSingle() {
        return api.getSearchRoom(key, page, pageSize);
    }

    interface Api {
        /**
         * 搜索用户
         */
        @GET("search/v2/user")
        Single<ServiceResult<List<UserInfo>>> getSearchRoom(@Query("key") String key,
                                                       @Query("page") int page,
                                                       @Query("pageSize") int pageSize);

    }

}
