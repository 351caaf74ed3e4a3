/*
 * Supplies pages of gift records for the current room to BaseListViewModel, which drives the
 * paging and calls getSingle for each page. The room uid is read from AvRoomDataManager on every
 * call, while page and pageSize come from the base class, so each page request follows whichever
 * room is current at that moment.
 */
package com.dratavan.cutesound.avroom.viewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.gift.bean.RoomShowGiftBean;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The gifts sent in the current room, latest first, page by page (RoomShowGiftActivity).
 */
public class RoomGiftViewModel extends BaseListViewModel<RoomShowGiftBean.ListBean> {

    /**
     * GET with the room, page number and page size as query parameters; the response wraps the
     * list of records.
     */
    interface Api {
        @GET("room/gift/record")
        Single<ServiceResult<List<RoomShowGiftBean.ListBean>>> records(@Query("roomUid") long roomUid,
                                                                       @Query("page") int page,
                                                                       @Query("pageSize") int pageSize);
    }

    private final Api api = ApiServiceFactory.create(Api.class);

    @Override
    public Single<ServiceResult<List<RoomShowGiftBean.ListBean>>> getSingle() {
        return api.records(AvRoomDataManager.get().getRoomUid(), page, pageSize);
    }
}
