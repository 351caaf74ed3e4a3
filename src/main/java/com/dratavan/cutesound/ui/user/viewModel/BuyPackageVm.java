/*
 * Wraps two backend calls, dreamPackage/list and dreamPackage/buy, behind a Retrofit interface
 * created by ApiServiceFactory. Both calls send the current user's uid, and buying also sends the
 * login ticket and the chosen product id. The list result goes through
 * RxHelper.singleMainResult(), and the buy result through handleStringData() and then
 * handleSchedulers().
 */
package com.dratavan.cutesound.ui.user.viewModel;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.ui.user.bean.DreamPackageInfo;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The wish packages on sale, and buying one of them with the current user's gold.
 */
public class BuyPackageVm extends BaseViewModel {
    private Api api = ApiServiceFactory.create(Api.class);

    public Single<List<DreamPackageInfo>> getPackageChargeProdList() {
        // The uid is read on every call, so a change of account after this view model was created
        // is picked up.
        return api.getPackages(AuthModel.get().getCurrentUid()).compose(RxHelper.singleMainResult());
    }

    public Single<String> buyPackageByProdId(String prodId) {
        // The ticket is sent with the uid as a form field of the POST, alongside prodId.
        return api.buy(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), prodId)
                .compose(RxHelper.handleStringData()).compose(RxHelper.handleSchedulers());
    }

    interface Api {
        @GET("dreamPackage/list")
        Single<ServiceResult<List<DreamPackageInfo>>> getPackages(@Query("uid") long uid);

        @FormUrlEncoded
        @POST("dreamPackage/buy")
        Single<ServiceResult<String>> buy(@Field("uid") long uid, @Field("ticket") String ticket,
                                          @Field("prodId") String prodId);
    }
}
