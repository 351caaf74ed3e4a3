package com.dratavan.cutesound.ui.search.viewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.bean.SearchRoomInfo;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.y;

import java.util.List;

import retrofit2.b.f;
import retrofit2.b.t;

public class SearchRoomVm extends BaseListViewModel<SearchRoomInfo> {
    private String key;
    private Api api = ApiServiceFactory.create(Api.class);

    public void setKey(String key) {
        this.key = key;
    }
    public SearchRoomVm() {
        // Room search asks for 30 results per page. The user search keeps the base default.
        pageSize = 30;
    }

    @Override
    public y<ServiceResult<List<SearchRoomInfo>>> getSingle() {
        // key is whatever setKey() last stored, and stays null until it is called. page and
        // pageSize come from the base list model.
        return api.getSearchRoom(key, page, pageSize);
    }

    interface Api {
        /**
         * 搜索房间
         */
        @f(a = "search/v2/room")
        y<ServiceResult<List<SearchRoomInfo>>> getSearchRoom(@t(a = "key") String key,
                                                             @t(a = "page") int page,
                                                             @t(a = "pageSize") int pageSize);

    }


}
