/*
 * Reads the current user's check-in status and claims a check-in reward. Both are POST requests
 * that send uid, ticket and, for the reward, heavenNum as query parameters rather than a form
 * body. Each call reads uid and ticket from AuthModel at call time and unwraps the result through
 * RxHelper.singleMainResult.
 */
package com.dratavan.cutesound.home.model;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.home.bean.SignInGetBean;
import com.dratavan.xchat_android_core.home.bean.SignInSetBean;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;

import retrofit2.http.POST;
import retrofit2.http.Query;

public class SignInViewModel extends BaseViewModel {

    private SignInApi api = ApiServiceFactory.create(SignInApi.class);

    /**
     * 获取签到信息
     */
    public Single<SignInGetBean> getSignInInfo() {
        return api.fetchSignInInfo(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 领取签到奖励
     */
    public Single<SignInSetBean> receiveAward(int heavenNum) {
        // heavenNum is forwarded unchanged as a query value, with no range check here.
        return api.receiveAward(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(), heavenNum)
                .compose(RxHelper.singleMainResult());
    }

    interface SignInApi {
        /**
         * Relative paths, so Retrofit appends them to the path of the base URL.
         */
        @POST("checkIn/list")
        Single<ServiceResult<SignInGetBean>> fetchSignInInfo(@Query("uid") String uid,
                                                             @Query("ticket") String ticket);

        @POST("checkIn/receiveAward")
        Single<ServiceResult<SignInSetBean>> receiveAward(@Query("uid") String uid,
                                                          @Query("ticket") String ticket,
                                                          @Query("heavenNum") int heavenNum);
    }

}
