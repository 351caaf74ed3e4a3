/*
 * Loads paged bill records for the current user and reshapes them into flat rows for the shared
 * list view model. getSingle is the paging source: it sends queryType and type with the base
 * class's page and pageSize, flattens the time-grouped response and, for one record kind,
 * announces a settlement total on RxBus. getBill is a second, callback-based path to another API
 * that returns BillV2Bean items and keeps its Disposable in a public field. Callers set queryType
 * and type before either load.
 */
package com.dratavan.cutesound.ui.income.viewmodel;

import com.vallatec.live.api.LiveApiProvider;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.ui.bean.BillV2Bean;
import com.dratavan.cutesound.ui.income.event.BlackSettleTotal;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.bills.bean.BillInfo;
import com.dratavan.xchat_android_core.bills.bean.BillItemInfo;
import com.dratavan.xchat_android_core.bills.bean.BillRecordInfo;
import com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class BillVm extends BaseListViewModel<BillRecordItemInfo> {

    /**
     * Retrofit service built from the nested Api interface. Its path has no leading slash, so
     * Retrofit resolves it under the factory's base URL.
     */
    private Api api = ApiServiceFactory.create(Api.class);
    /**
     * Set in getBill's onSubscribe, so it holds only the latest request. A caller can dispose it
     * to drop a pending load.
     */
    public Disposable disposable;
    //  查询类型 1金币记录 2银币记录
    public int queryType;
    // 具体记录类型  金币（1充值记录 2兑换记录 3账单  4我的礼物记录）-----  银币（1房间消耗记录 2消息 3圈子 4结算记录  5红包）
    public int type;
    //金币
    public static final int GOLD = 1;
    //金币充值记录
    public static final int GOLD_SILVER = 1;
    //金币银币兑换记录
    public static final int GOLD_BLACK = 2;
    //金币账单
    public static final int GOLD_BILL = 3;
    //我的礼物记录
    public static final int GOLD_RECORD = 4;


    //银币
    public static final int SILVER = 2;
    // 房间消耗记录
    public static final int SILVER_ROOM = 1;
    public static final int SILVER_MSG = 2;
    public static final int SILVER_CIRCLE = 3;
    public static final int SILVER_SETTLEMENT = 4;
    public static final int SILVER_RED_PACKAGE = 5;

    //勾票
    public static final int BLACK = 3;
    //收入明细
    public static final int BLACK_INCOME = 1;
    //提现明细
    public static final int BLACK_OUT = 2;
    @Override
    public Single<ServiceResult<List<BillRecordItemInfo>>> getSingle() {
        // Sends the uid and login ticket with both record selectors and the paging fields.
        // Repeated calls walk through the pages while queryType and type stay the same.
        return api.getBillRecord(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(),queryType, type, page, pageSize)
                .flatMap(new Function<ServiceResult<BillRecordInfo>, SingleSource<? extends ServiceResult<List<BillRecordItemInfo>>>>() {
                    @Override
                    public SingleSource<? extends ServiceResult<List<BillRecordItemInfo>>> apply(ServiceResult<BillRecordInfo> result) throws Exception {
                        // queryType 3 with type 2 is BLACK with BLACK_OUT, the withdrawal detail
                        // list. The total is posted only for that pair and only when it is above
                        // zero, so a zero total sends no event.
                        if (queryType == 3 && type == 2 && result.getData() != null) {
                            double totalRmb = result.getData().getTotalRmb();
                            if (totalRmb > 0) {
                                RxBus.get().post(new BlackSettleTotal(totalRmb));
                            }
                        }
                        List<BillRecordItemInfo> list = new ArrayList<>();
                        // billList is a list of maps keyed by a time label. Each value groups that
                        // label's bills together with a group total.
                        List<Map<String, BillItemInfo>> la = result.getData() != null ? result.getData().getBillList() : null;
                        if (la != null && !la.isEmpty()) {
                            for (int i = 0;i < la.size(); i++) {
                                Map<String, BillItemInfo> map = la.get(i);
                                Set<String> treadSet = map.keySet();
                                // Each BillInfo becomes one row that carries its group's totalBill
                                // and uses the map key as time, which keeps the rows flat.
                                // Example: a key holding two bills with a total of 30 gives two
                                // rows, both with that key and total 30. Rows follow the map's key
                                // iteration order.
                                for (String key : treadSet) {
                                    BillItemInfo itemInfo  = map.get(key);
                                    // A null group under a key adds no rows.
                                    if(itemInfo == null) continue;
                                    for (BillInfo info : itemInfo.getBillSearchVos()) {
                                        BillRecordItemInfo itemInfo1 = new BillRecordItemInfo();
                                        itemInfo1.setBillInfo(info);
                                        itemInfo1.setTotalBill(itemInfo.getTotalBill());
                                        itemInfo1.setTime(key);
                                        list.add(itemInfo1);
                                    }
                                }
                            }
                        }
                        // The server's result code is not inspected: every response is rebuilt
                        // into a code 200 result. A failed response therefore shows as an empty
                        // page, not an error.
                        ServiceResult result1 = new ServiceResult();
                        result1.setCode(200);
                        result1.setData(list);
                        return Single.just(result1);
                    }
                });
    }

    /**
     * The parameter names differ from the query keys: queryType is passed as type and the record
     * type as type1.
     */
    interface Api {
        @GET("billrecord/get")
        Single<ServiceResult<BillRecordInfo>> getBillRecord(
                @Query("uid") String uid,
                @Query("ticket") String ticket,
                @Query("queryType") int type,
                @Query("type") int type1,
                @Query("pageNo") int pageNo,
                @Query("pageSize") int pageSize);
    }

    public void getBill(INetCallback callback) {
        LiveApiProvider.getInstance().getApi().getBillRecords(
                String.valueOf(AuthModel.get().getCurrentUid()),
                AuthModel.get().getTicket(),
                queryType, type, page, pageSize)
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<List<BillV2Bean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(ServiceResult<List<BillV2Bean>> result) {
                        // A failed response, or one with null data, is reported through onSuccess
                        // with an empty list. Only request or parse errors reach onError.
                        if (result.isSuccess() && result.getData() != null) {
                            callback.onSuccess(result.getData());
                        } else {
                            callback.onSuccess(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }
                });
    }

    /**
     * Result sink for getBill. onSuccess receives both real and empty lists, and onError fires
     * only when the request itself fails.
     */
    public interface INetCallback {

        void onSuccess(List<BillV2Bean> list);

        void onError(Throwable err);
    }


}
