/*
 * Uses the same holder-based single instance and the same /charge/apply request as AliPayModel,
 * with the answer typed as WeChatAppParam. Unlike AliPayModel, it does not inspect the answer or
 * call any payment SDK. The ServiceResult is handed on through RxHelper.handleSchedulers, so
 * checking the code and paying with the WeChatAppParam are left to the caller.
 */
package com.dratavan.xchat_android_core.pay.model.wechatpay;

import android.app.Activity;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.dratavan.xchat_android_library.utils.NetworkUtils;

import io.reactivex.Single;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * WeChat charging: asks the backend for a WeChat order of the product. The answer is handed on
 * as it came, so the payment page can read its code (e.g. real-name verification missing).
 */
public class WeChatPayModel extends BaseModel {

    /**
     * The same endpoint and query names as AliPayModel.Api; only the declared answer type differs.
     */
    interface Api {
        @POST("/charge/apply")
        Single<ServiceResult<WeChatAppParam>> requestWeChatOrder(@Query("uid") long uid, @Query("chargeProdId") String chargeProdId,
                                                                 @Query("payChannel") String payChannel,
                                                                 @Query("clientIp") String clientIp,
                                                                 @Query("isValuePack") boolean isValuePack,
                                                                 @Query("ticket") String ticket);
    }

    private final Api api = ApiServiceFactory.create(Api.class);

    public static WeChatPayModel get() {
        return Helper.INSTANCE;
    }

    /**
     * uid, ticket and IP address are read when this method is called. A failed answer comes
     * through as the emitted value, not as an error, so subscribers must check its code
     * themselves.
     */
    public Single<ServiceResult<WeChatAppParam>> requestWeChatPay(Activity activity, String chargeProdId, String channel,
                                                                  boolean isValuePack) {
        return api.requestWeChatOrder(AuthModel.get().getCurrentUid(), chargeProdId, channel,
                NetworkUtils.getIpAddress(activity), isValuePack, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Initialized once by the JVM on the first get() call.
     */
    private static final class Helper {
        static final WeChatPayModel INSTANCE = new WeChatPayModel();
    }
}
