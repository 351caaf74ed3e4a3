/*
 * Loads the user's diamond withdrawal records page by page for the list view model. Each page also
 * posts the withdrawal total and the wx value on RxBus for other listeners. The page handed to the
 * list always has success code 200, and its list is empty unless the server returned items.
 */
package com.dratavan.cutesound.ui.income.viewmodel;

import android.text.TextUtils;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.ui.income.event.DiamondSettleTotal;
import com.dratavan.cutesound.ui.income.event.WxCode;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.bills.bean.DiamondWdItem;
import com.dratavan.xchat_android_core.bills.bean.DiamondWithDrawInfo;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class DiamondBillVm extends BaseListViewModel<DiamondWdItem> {

    /**
     * Retrofit service built from the nested Api interface.
     */
    private Api api = ApiServiceFactory.create(Api.class);

    @Override
    public Single<ServiceResult<List<DiamondWdItem>>> getSingle() {

        return api.getDiamondWithDrawRecord(String.valueOf(AuthModel.get().getCurrentUid()), page, pageSize)
                .flatMap(new Function<ServiceResult<DiamondWithDrawInfo>, SingleSource<? extends ServiceResult<List<DiamondWdItem>>>>() {
                    @Override
                    public SingleSource<? extends ServiceResult<List<DiamondWdItem>>> apply(ServiceResult<DiamondWithDrawInfo> result) throws Exception {
                        // The result starts as an empty success page, so a null response, missing
                        // data or an empty list all give zero rows rather than an error. The
                        // server's own code is never checked.
                        ServiceResult serviceResult = new ServiceResult();
                        serviceResult.setCode(200);
                        serviceResult.setData(new ArrayList<>());
                        if (result != null && result.getData() != null) {
                            // The total and the wx value are posted on every page that carries
                            // them, not only the first, so subscribers may receive the same value
                            // again.
                            if (!TextUtils.isEmpty(result.getData().getTotalWithdrawNum())) {
                                RxBus.get().post(new DiamondSettleTotal(result.getData().getTotalWithdrawNum()));
                            }
                            String s = result.getData().getWx();
                            if (s != null && !TextUtils.isEmpty(s)) {
                                RxBus.get().post(new WxCode(s));
                            }
                            // The empty default is replaced only when the server list has items.
                            if (result.getData().getList() != null
                                    && result.getData().getList().size() > 0) {
                                serviceResult.setData(result.getData().getList());
                            }
                        }
                        return Single.just(serviceResult);
                    }
                });

    }

    interface Api {
        /**
         * The leading slash makes Retrofit resolve this path from the host root and drop any path
         * in the base URL, unlike BillVm's relative path. The page parameter here is named
         * pageNumber, not pageNo.
         */
        @GET("/withDraw/record")
        Single<ServiceResult<DiamondWithDrawInfo>> getDiamondWithDrawRecord(
                @Query("uid") String uid,
                @Query("pageNumber") int pageNumber,
                @Query("pageSize") int pageSize);
    }
}
