/*
 * The single instance comes from a holder class and is created on the first call to get().
 * requestAliPay chains two steps in one Single. First it requests an order from /charge/apply with
 * the user's uid, ticket and device IP, then it hands the order string to PayTask.payV2. Both
 * steps run on the io scheduler, and the result arrives on the main thread. A failed order answer
 * becomes an error before the SDK is reached, so the Alipay page opens only for an order string
 * the backend returned.
 */
package com.dratavan.xchat_android_core.pay.model.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.bean.NotRealNameYetException;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.dratavan.xchat_android_library.utils.NetworkUtils;

import java.util.Map;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Alipay charging: asks the backend for an Alipay order of the product, then lets the Alipay SDK
 * pay it; emits the SDK's result map (resultStatus, result, memo).
 */
public class AliPayModel extends BaseModel {

    /**
     * A Retrofit interface; every parameter goes as a query string even though the method is POST.
     */
    interface Api {
        @POST("/charge/apply")
        Single<ServiceResult<String>> requestAliPayOrder(@Query("uid") long uid, @Query("chargeProdId") String chargeProdId,
                                                         @Query("payChannel") String payChannel,
                                                         @Query("clientIp") String clientIp,
                                                         @Query("isValuePack") boolean isValuePack,
                                                         @Query("ticket") String ticket);
    }

    /**
     * Created once per instance by the library's factory; because get() always returns the same
     * instance, every caller shares this client.
     */
    private final Api api = ApiServiceFactory.create(Api.class);

    public static AliPayModel get() {
        return Helper.INSTANCE;
    }

    /**
     * uid, ticket and IP address are read when requestAliPay itself is called, on the caller's
     * thread, not later when the Single is subscribed.
     */
    public Single<Map<String, String>> requestAliPay(Activity activity, String chargeProdId, String channel,
                                                     boolean isValuePack) {
        return api.requestAliPayOrder(AuthModel.get().getCurrentUid(), chargeProdId, channel,
                NetworkUtils.getIpAddress(activity), isValuePack, AuthModel.get().getTicket())
                .flatMap(result -> {
                    // A null answer becomes an error with no message.
                    if (result == null) {
                        return Single.<String>error(new Throwable());
                    }
                    // This check comes before isSuccess so that the real-name case keeps its own
                    // exception type, which callers can tell apart from a plain failure.
                    if (result.getCode() == PayModel.NOT_REAL_NAME_BEFORE_CHARGING) {
                        return Single.<String>error(new NotRealNameYetException(result.getMessage(), result.getCode()));
                    }
                    // Any other failure, or a success without an order string, becomes a Throwable
                    // holding the backend's message, so the Alipay SDK never gets a null order.
                    if (!result.isSuccess() || result.getData() == null) {
                        return Single.<String>error(new Throwable(result.getMessage()));
                    }
                    return Single.just(result.getData());
                })
                // payV2 blocks until the payment ends, so it runs off the main thread
                .map(orderInfo -> new PayTask(activity).payV2(orderInfo, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The JVM initializes this class, and so INSTANCE, once, on the first get(), even if several
     * threads call get() at the same time.
     */
    private static final class Helper {
        static final AliPayModel INSTANCE = new AliPayModel();
    }
}
