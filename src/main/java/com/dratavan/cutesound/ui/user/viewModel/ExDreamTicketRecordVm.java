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
 * Pages of the current user's 心愿券记录 records (the wish tickets the user bought with a wish package and spent);
 * each record is bound to its row as it comes.
 */
public class ExDreamTicketRecordVm extends BaseListViewModel<Object> {
    private Api api = ApiServiceFactory.create(Api.class);

    @Override
    public Single<ServiceResult<List<Object>>> getSingle() {
        return api.getRecords(AuthModel.get().getCurrentUid(), page, pageSize);
    }

    interface Api {
        @GET("dreamTicket/record")
        Single<ServiceResult<List<Object>>> getRecords(@Query("uid") long uid,
                                                       @Query("page") int page,
                                                       @Query("pageSize") int pageSize);
    }
}
