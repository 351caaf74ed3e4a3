/*
 * Supplies pages of a room's visitors to BaseListViewModel, which calls getSingle once per page
 * with its own page and pageSize. The room uid is fixed at construction, so one instance always
 * lists the same room.
 */
package com.dratavan.cutesound.avroom.viewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.im.custom.bean.RoomVisitBean;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The visitors of a room, latest first, page by page.
 */
public class RoomVisitorViewModel extends BaseListViewModel<RoomVisitBean> {

    interface Api {
        @GET("room/visitor/list")
        Single<ServiceResult<List<RoomVisitBean>>> visitors(@Query("roomUid") long roomUid, @Query("page") int page,
                                                            @Query("pageSize") int pageSize);
    }

    private final Api api = ApiServiceFactory.create(Api.class);
    private final long roomUid;

    public RoomVisitorViewModel(long roomUid) {
        this.roomUid = roomUid;
    }

    @Override
    public Single<ServiceResult<List<RoomVisitBean>>> getSingle() {
        // Only the page counters change between calls; the room uid stays the one given to the
        // constructor.
        return api.visitors(roomUid, page, pageSize);
    }
}
