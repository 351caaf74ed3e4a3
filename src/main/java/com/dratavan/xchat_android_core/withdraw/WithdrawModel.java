/*
 * Wraps the withdrawal endpoints in Singles. Each public method fills in the logged-in uid and/or
 * login ticket from AuthModel, calls the Retrofit service, and unwraps the ServiceResult through
 * RxHelper, so results arrive on the main thread and failed answers arrive as errors. The exchange
 * call first pulls out one answer code as its own exception. The single instance comes from a
 * holder class.
 */
package com.dratavan.xchat_android_core.withdraw;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.bean.NotRealNameYetException;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_core.withdraw.bean.ExchangerInfo;
import com.dratavan.xchat_android_core.withdraw.bean.WithdrawInfo;
import com.dratavan.xchat_android_core.withdraw.bean.WithdrwaListInfo;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Diamond withdrawal: the user's withdrawal account, the products, binding an Alipay account and
 * exchanging diamonds.
 */
public class WithdrawModel extends BaseModel {

    interface Api {
        @GET("/withDraw/exchange")
        Single<ServiceResult<WithdrawInfo>> getWithdrawUserInfo(@Query("uid") long uid, @Query("ticket") String ticket);

        @GET("/withDraw/findList")
        Single<ServiceResult<List<WithdrwaListInfo>>> getWithdrawList(@Query("uid") long uid);

        @FormUrlEncoded
        @POST("/withDraw/withDrawCash")
        Single<ServiceResult<ExchangerInfo>> requestExchange(@Field("uid") long uid, @Field("pid") int pid,
                                                             @Field("paymentPwd") String paymentPwd,
                                                             @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("/withDraw/bound")
        Single<ServiceResult<String>> binderAlipay(@Field("uid") long uid, @Field("alipayAccount") String alipayAccount,
                                                  @Field("alipayAccountName") String alipayAccountName,
                                                  @Field("code") String code, @Field("ticket") String ticket);
    }

    /**
     * The proxy from ApiServiceFactory resolves the base URL at each call, so creating this field
     * once does not pin the URL.
     */
    private final Api api = ApiServiceFactory.create(Api.class);

    /**
     * Holder idiom: the JVM creates INSTANCE once, on the first call of get(), without explicit
     * locking.
     */
    public static WithdrawModel get() {
        return Helper.INSTANCE;
    }

    /**
     * The uid is the caller's, while the ticket is the stored login ticket.
     */
    public Single<WithdrawInfo> getWithdrawUserInfo(long uid) {
        return api.getWithdrawUserInfo(uid, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Uses the logged-in uid; an answer without data is an error, not an empty list.
     */
    public Single<List<WithdrwaListInfo>> getWithdrawList() {
        return api.getWithdrawList(AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Exchanges diamonds for the product pid; the password goes encoded. Code 10108 (real-name
     * verification missing) becomes NotRealNameYetException.
     */
    public Single<ExchangerInfo> requestExchange(long uid, int pid, String encodedPassword) {
        // The code check runs before singleMainResult. That way this answer reaches the subscriber
        // as NotRealNameYetException, which callers can tell apart, instead of the error
        // singleMainResult would build from it.
        return api.requestExchange(uid, pid, encodedPassword, AuthModel.get().getTicket())
                .flatMap(result -> {
                    if (result != null && result.getCode() == PayModel.NOT_REAL_NAME_BEFORE_CHARGING) {
                        return Single.<ServiceResult<ExchangerInfo>>error(
                                new NotRealNameYetException(result.getMessage(), result.getCode()));
                    }
                    // Every other answer, null included, passes on unchanged; singleMainResult
                    // then turns null into the general network error.
                    return Single.just(result);
                })
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Binds the Alipay account the user typed, checked by the sms code.
     */
    public Single<String> binderAlipay(String alipayAccount, String alipayAccountName, String code) {
        // singleMainResult(true) lets a successful bind without data still succeed, giving the
        // answer's message or an empty string.
        return api.binderAlipay(AuthModel.get().getCurrentUid(), alipayAccount, alipayAccountName, code,
                AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(true));
    }

    private static final class Helper {
        static final WithdrawModel INSTANCE = new WithdrawModel();
    }
}
