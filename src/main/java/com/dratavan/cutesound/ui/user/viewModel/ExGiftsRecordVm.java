package com.dratavan.cutesound.ui.user.viewModel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Pages of the current user's 兑换记录 records (the gifts the user got for shards); each record is
 * bound to its row as it comes.
 */
public class ExGiftsRecordVm extends BaseListViewModel<Object> {
    private Api api = ApiServiceFactory.create(Api.class);

    @Override
    public Single<ServiceResult<List<Object>>> getSingle() {
        return api.getRecords(AuthModel.get().getCurrentUid(), page, pageSize);
    }

    interface Api {
        @GET("shard/exchange/record")
        Single<ServiceResult<List<Object>>> getRecords(@Query("uid") long uid,
                                                       @Query("page") int page,
                                                       @Query("pageSize") int pageSize);
    }
}
