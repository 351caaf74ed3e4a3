/*
 * Pages through the current user's sent red-packet records for the list base class. getSingle
 * sends uid, ticket and the inherited page and pageSize to the send-record endpoint. toSendList
 * publishes the full summary on the event bus and passes only its record list on to the base
 * class.
 */
package com.mellador.bibi.redpachet.viewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.redPacket.bean.RedSendInfo;
import com.dratavan.xchat_android_core.redPacket.bean.SendRecordListBean;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.mellador.bibi.redpachet.event.SendRecordEvent;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

public class SendRecordViewModel extends BaseListViewModel<SendRecordListBean> {

    private SendRecordApi api;

    public SendRecordViewModel() {
        api = ApiServiceFactory.create(SendRecordApi.class);
    }

    @Override
    public Single<ServiceResult<List<SendRecordListBean>>> getSingle() {
        return api.fetchSendRecords(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(), page, pageSize)
                .flatMap((Function<ServiceResult<RedSendInfo>, SingleSource<? extends ServiceResult<List<SendRecordListBean>>>>) SendRecordViewModel::toSendList);
    }

    /**
     * Unlike the receive side, this keeps the server's code and always returns a non-null list.
     * Null data or a null record list both yield an empty list, and the event is posted only when
     * data exists. For example, a reply with data but no record list posts the event and returns
     * the server code with an empty list.
     */
    private static SingleSource toSendList(ServiceResult result) throws Exception {
        // 通过事件总线发出完整的发出红包信息
        RedSendInfo info = (RedSendInfo) result.getData();
        List<SendRecordListBean> recordList = new ArrayList<>();
        if (info != null) {
            RxBus.get().post(new SendRecordEvent(info));
            if (info.getSendRecordList() != null) {
                // Elements are copied into a new list, so the base class never holds the summary's
                // own list object.
                recordList.addAll(info.getSendRecordList());
            }
        }
        ServiceResult<List<SendRecordListBean>> result1 = new ServiceResult<>();
        result1.setCode(result.getCode());
        result1.setData(recordList);
        return Single.just(result1);
    }

    interface SendRecordApi {

        /**
         * Parameters go as URL query parameters on a POST.
         */
        @POST("redpacket/record/send")
        Single<ServiceResult<RedSendInfo>> fetchSendRecords(@Query("uid") String uid,
                                                       @Query("ticket") String ticket,
                                                       @Query("pageNum") int pageNum,
                                                       @Query("pageSize") int pageSize);

    }

}
