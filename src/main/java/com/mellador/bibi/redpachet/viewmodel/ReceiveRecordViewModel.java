/*
 * Pages through the current user's received red-packet records for the list base class. getSingle
 * sends uid, ticket and the inherited page and pageSize to the receive-record endpoint.
 * toReceiveList then unwraps the server's summary object: it publishes the whole summary on the
 * event bus and hands the base class only the record list inside it. A response without data comes
 * back as a result that carries the server code and no data.
 */
package com.mellador.bibi.redpachet.viewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.redPacket.bean.ReceiveRecordListBean;
import com.dratavan.xchat_android_core.redPacket.bean.RedReceiveInfo;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.mellador.bibi.redpachet.event.ReceiveRecordEvent;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

public class ReceiveRecordViewModel extends BaseListViewModel<ReceiveRecordListBean> {

    private ReceiveRecordViewModel.ReceiveRecordApi api;

    public ReceiveRecordViewModel() {
        // The API proxy is created once per view model, and every page request reuses it.
        api = ApiServiceFactory.create(ReceiveRecordApi.class);
    }

    @Override
    public Single<ServiceResult<List<ReceiveRecordListBean>>> getSingle() {
        // page and pageSize are not declared here; they come from BaseListViewModel, so paging
        // state lives in the base class.
        return api.fetchReceiveRecords(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(), page, pageSize)
                .flatMap((Function<ServiceResult<RedReceiveInfo>, SingleSource<? extends ServiceResult<List<ReceiveRecordListBean>>>>) ReceiveRecordViewModel::toReceiveList);
    }

    /**
     * Declared with raw types, and the cast in getSingle gives it the typed flatMap signature.
     * With data present, the event is posted before the list is built, and the server's code is
     * replaced by 200. With null data, the server's code is kept and the data stays unset.
     */
    private static SingleSource toReceiveList(ServiceResult result) throws Exception {
        if (result.getData() == null) {
            ServiceResult<List<ReceiveRecordListBean>> errorResult = new ServiceResult<>();
            errorResult.setCode(result.getCode());
            return Single.just(errorResult);
        }
        // 通过事件总线发出完整的收到红包信息
        RxBus.get().post(new ReceiveRecordEvent((RedReceiveInfo) result.getData()));
        List<ReceiveRecordListBean> recordList = new ArrayList<>();
        // Copies into a fresh ArrayList, so the list handed to the base class is a different
        // object from the summary's own list.
        recordList.addAll(((RedReceiveInfo) result.getData()).getReceiveRecordList());
        ServiceResult<List<ReceiveRecordListBean>> result1 = new ServiceResult<>();
        result1.setCode(200);
        result1.setData(recordList);
        return Single.just(result1);
    }

    interface ReceiveRecordApi {

        /**
         * Parameters travel as URL query parameters even though the method is POST.
         */
        @POST("redpacket/record/receive")
        Single<ServiceResult<RedReceiveInfo>> fetchReceiveRecords(@Query("uid") String uid,
                                                             @Query("ticket") String ticket,
                                                             @Query("pageNum") int pageNum,
                                                             @Query("pageSize") int pageSize);

    }

}
