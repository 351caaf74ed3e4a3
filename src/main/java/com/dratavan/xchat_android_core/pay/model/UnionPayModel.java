/*
 * Drives a fast_pay bank card purchase as a singleton with three server steps. requestUnionPay
 * creates an order for a charge product, unionPay pays that order number with a bound card
 * recordId and payment password, and unionPayResult queries the outcome by order number. Failures
 * of the first step are mapped to typed exceptions by server code. The model also keeps the
 * current order and the selected card in fields, which only their setters write, so separate steps
 * of the flow can read them.
 */
package com.dratavan.xchat_android_core.pay.model;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.pay.FailReasonException;
import com.dratavan.xchat_android_core.pay.NeedBindBankCardException;
import com.dratavan.xchat_android_core.pay.NullDataException;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.bean.BankCardBean;
import com.dratavan.xchat_android_core.pay.bean.UnionPayOrder;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class UnionPayModel extends PayModel{
    /**
     * 请先绑定银行卡之后再支付
     */
    public static final int CODE_NEED_BIND_BANK_CARD_FIRST = 30006;

    /**
     * 银行卡支付处理中
     */
    public static final int CODE_UNION_PAY_HANDLING = 30013;

    /**
     * 银行卡支付失败
     */
    public static final int CODE_UNION_PAY_FAILED = 30014;

    /**
     * Retrofit proxy created with the singleton and shared by all three requests.
     */
    private Api api = ApiServiceFactory.create(Api.class);

    private static class SingletonHolder {
        private static final UnionPayModel INSTANCE = new UnionPayModel();
    }

    public static UnionPayModel getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private UnionPayModel() {
    }

    /**
     * Holds the order stored through setUnionPayOrder; it stays null until a caller sets it, since
     * no method here writes it.
     */
    private UnionPayOrder unionPayOrder;
    //选中的支付银行卡信息
    private BankCardBean selectedBankInfo;

    public UnionPayOrder getUnionPayOrder() {
        return unionPayOrder;
    }

    public void setUnionPayOrder(UnionPayOrder unionPayOrder) {
        this.unionPayOrder = unionPayOrder;
    }

    public BankCardBean getSelectedBankInfo() {
        return selectedBankInfo;
    }

    public void setSelectedBankInfo(BankCardBean selectedBankInfo) {
        this.selectedBankInfo = selectedBankInfo;
    }

    /**
     * 请求银联支付
     *
     * @param chargeProdId
     * @param isValuePack
     * @return 返回的Single中的数据一定不为空
     */
    public Single<UnionPayOrder> requestUnionPay(String chargeProdId, boolean isValuePack) {
        return api.requestUnionPayOrder(String.valueOf(AuthModel.get().getCurrentUid()), chargeProdId, "fast_pay", isValuePack)
                .compose(RxHelper.handleSchedulers())
                .flatMap((result) -> {
                    // A null response fails with a bare Throwable that carries no message or code.
                    if (result == null) {
                        return Single.error(new Throwable());
                    } else {
                        if (result.isSuccess()) {
                            UnionPayOrder unionPayOrder = result.getData();
                            // A success with no data is turned into NullDataException, which is
                            // what lets the Single promise a non-null order.
                            if (unionPayOrder == null) {
                                return Single.error(new NullDataException());
                            } else {
                                // The whole ServiceResult is passed on; singleMainResult then
                                // converts it to the UnionPayOrder the method returns.
                                return Single.just(result);
                            }
                        } else {
                            int code = result.getCode();
                            String msg = result.getMessage();
                            // Code 30006 gets its own NeedBindBankCardException so callers can
                            // tell a missing bound card apart from other failures; both exception
                            // types keep the server message and code.
                            if (code == CODE_NEED_BIND_BANK_CARD_FIRST) {//请先绑定银行卡之后再支付
                                return Single.error(new NeedBindBankCardException(msg, code));
                            } else {
                                return Single.error(new FailReasonException(msg, code));
                            }
                        }
                    }
                })
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 请求银联下单
     * @param orderNo       订单ID
     * @param bankRecordId  银行卡记录ID
     * @param password      支付密码
     */
    public Single<String> unionPay(String orderNo, String bankRecordId, String password){
        // orderNo is the number of an order from requestUnionPay, and bankRecordId is sent as the
        // recordId field, the same field BankCardModel uses to identify a bound card.
        return api.unionPay(String.valueOf(AuthModel.get().getCurrentUid()), orderNo, "fast_pay",
                bankRecordId, password)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 查询银联支付的支付结果
     *
     * @param orderNo
     */
    public Single<ServiceResult<String>> unionPayResult(String orderNo) {
        // Unlike the other two calls, the ServiceResult stays unwrapped so its code is visible to
        // the caller, for instance to compare with CODE_UNION_PAY_HANDLING or
        // CODE_UNION_PAY_FAILED; this call also sends the login ticket from AuthModel.
        return api.unionPayResult(String.valueOf(AuthModel.get().getCurrentUid()), orderNo, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Form-encoded POST endpoints; isValuePack is sent as a boolean form field, and every response
     * is wrapped in ServiceResult.
     */
    interface Api {

        @FormUrlEncoded
        @POST("charge/pay/apply")
        Single<ServiceResult<UnionPayOrder>> requestUnionPayOrder(@Field("uid") String uid,
                                                                  @Field("chargeProdId") String chargeProdId,
                                                                  @Field("payChannel") String payChannel,
                                                                  @Field("isValuePack") boolean isValuePack);

        @FormUrlEncoded
        @POST("payment/fastpay/signPay")
        Single<ServiceResult<String>> unionPay(@Field("uid") String uid, @Field("orderNo") String orderNo,
                                            @Field("payChannel") String payChannel, @Field("recordId") String recordId,
                                            @Field("paymentPwd") String paymentPwd);

        @FormUrlEncoded
        @POST("chargeRecord/query")
        Single<ServiceResult<String>> unionPayResult(@Field("uid") String uid,
                                                     @Field("orderNo") String orderNo,
                                                     @Field("ticket") String ticket);
    }
}
