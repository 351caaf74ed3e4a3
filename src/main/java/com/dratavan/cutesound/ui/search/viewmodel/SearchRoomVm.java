/*
 * Supplies paged room search results. BaseListViewModel asks getSingle for each page, and
 * getSingle calls search/v2/room through a Retrofit interface with the current key, page and
 * pageSize.
 */
package com.dratavan.cutesound.ui.search.viewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.bean.SearchRoomInfo;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class SearchRoomVm extends BaseListViewModel<SearchRoomInfo> {
    /**
     * Set by the fragment before each load; it is sent as the key query parameter.
     */
    private String key;
    private Api api = ApiServiceFactory.create(Api.class);

    public void setKey(String key) {
        this.key = key;
    }
    public SearchRoomVm() {
        // Each request asks the server for pages of 30 rooms.
        pageSize = 30;
    }

    @Override
    public Single<ServiceResult<List<SearchRoomInfo>>> getSingle() {
        return api.getSearchRoom(key, page, pageSize);
    }

    interface Api {
        /**
         * 搜索房间
         */
        @GET("search/v2/room")
        Single<ServiceResult<List<SearchRoomInfo>>> getSearchRoom(@Query("key") String key,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize);

    }


}
