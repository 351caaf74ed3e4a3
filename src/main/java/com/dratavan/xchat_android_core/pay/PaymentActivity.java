/*
 * Starts one payment through a channel chosen by the integer type extra (1 Alipay, 2 WeChat, 3
 * UnionPay), runs the server request as an RxJava Single, and ends by returning a PaymentResult
 * code and message in the result Intent. UnionPay takes two launches: start() with type 3 fetches
 * an order and caches it and a chosen card in the UnionPayModel singleton, and startToPay() later
 * pays from that cache with a password. The WeChat native path keeps an IWXAPI in a field so that
 * onResume and onNewIntent can route SDK callbacks to onResp. Most failures funnel through
 * getChargeOrOrderInfoFail, which returns code "-1".
 */
package com.dratavan.xchat_android_core.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.pay.bean.BankCardBean;
import com.dratavan.xchat_android_core.pay.bean.NotRealNameYetException;
import com.dratavan.xchat_android_core.pay.bean.PaymentResult;
import com.dratavan.xchat_android_core.pay.bean.UnionPayOrder;
import com.dratavan.xchat_android_core.pay.event.WeChatAndAliPayEvent;
import com.dratavan.xchat_android_core.pay.model.UnionPayModel;
import com.dratavan.xchat_android_core.pay.model.alipay.AliPayModel;
import com.dratavan.xchat_android_core.pay.model.alipay.AliPayResult;
import com.dratavan.xchat_android_core.pay.model.wechatpay.WeChatAppParam;
import com.dratavan.xchat_android_core.pay.model.wechatpay.WeChatPayModel;
import com.dratavan.xchat_android_core.pay.view.IPaymentView;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.Single;

import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付 Activity
 * 通过参数告知 type 调起对应支付类型
 */
public class PaymentActivity extends Activity implements IWXAPIEventHandler, IPaymentView {
    private static final String TAG = "PaymentActivity";

    //请求码
    public static final int REQUEST_CODE_PAY = 1000;

    //Intent 参数
    public static final String KEY_CHANNEL = "key_channel";
    public static final String KEY_TYPE = "type";
    /**
     * back() stores the PaymentResult under this key in the activity's own launch Intent, which is
     * then returned as the result data.
     */
    public static final String KEY_PAY_RESULT = "key_pay_result";
    public static final String KEY_CHARGE_PRODUCT_ID = "key_charge_product_id";
    /**
     * Only read when type is 3. onCreate defaults it to true when the extra is absent, so a
     * missing flag means fetch an order rather than pay.
     */
    public static final String KEY_WANNA_GET_ORDER = "key_wanna_get_order";
    public static final String KEY_PAYMENT_PASSWORD = "key_payment_passowrd";
    /**
     * Private, so only start() sets it. startToPay() omits it and the value then defaults to
     * false.
     */
    private static final String KEY_IS_FROM_FIRST_CHARGE = "is_from_first_charge";
    private boolean wannaGetOrder;

    /**
     * Forwarded to the order requests of all three channels.
     */
    boolean isFormFirstCharge = false;

    //微信
    private IWXAPI api;

    //参数
    private int type;           //类型
    private String chargeProdId;  //产品 Id
    private String paymentPassword;  //支付密码
    /**
     * onCreate returns early when this is null, before any listener is set or any request begins.
     */
    private String channel;

    /**
     * 调起银联支付
     */

    public static void startToPay(Activity paymentActivity,
                                  String channel,
                                  String paymentPassword
    ) {
        // This path never fetches an order. requestUnionPay reads the order and card cached by an
        // earlier start(..., type 3) call, and reports a failure if either is missing.
        Intent intent = new Intent(paymentActivity, PaymentActivity.class);
        // No product id is put here, so chargeProdId is null in this launch. Only the cached order
        // is used.
        intent.putExtra(KEY_CHANNEL, channel);
        intent.putExtra(KEY_WANNA_GET_ORDER, false);
        intent.putExtra(KEY_PAYMENT_PASSWORD, paymentPassword);
        intent.putExtra(KEY_TYPE, 3);
        paymentActivity.startActivityForResult(intent, REQUEST_CODE_PAY);
        // Passing 0 for both animations suppresses the open transition for this launch.
        paymentActivity.overridePendingTransition(0, 0);
    }

    /**
     * 同时兼容银联获得 order,支付宝获取 orderInfo,微信获取 orderInfo
     */
    public static void start(Activity paymentActivity,
                             String channel,
                             String chargeProdId,
                             int type,
                             boolean isFromFirstCharge) {
        // Sets the fetch-order flag to true. That matters only for type 3; types 1 and 2 ignore
        // the flag.
        Intent intent = new Intent(paymentActivity, PaymentActivity.class);
        intent.putExtra(KEY_CHANNEL, channel);
        intent.putExtra(KEY_CHARGE_PRODUCT_ID, chargeProdId);
        intent.putExtra(KEY_WANNA_GET_ORDER, true);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_IS_FROM_FIRST_CHARGE, isFromFirstCharge);
        paymentActivity.startActivityForResult(intent, REQUEST_CODE_PAY);
        paymentActivity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            channel = getIntent().getStringExtra(KEY_CHANNEL);
            type = getIntent().getIntExtra(KEY_TYPE, 0);
            chargeProdId = getIntent().getStringExtra(KEY_CHARGE_PRODUCT_ID);
            // Defaults to true, so a type 3 launch without the extra fetches an order instead of
            // paying.
            wannaGetOrder = getIntent().getBooleanExtra(KEY_WANNA_GET_ORDER, true);
            paymentPassword = getIntent().getStringExtra(KEY_PAYMENT_PASSWORD);
            isFormFirstCharge = getIntent().getBooleanExtra(KEY_IS_FROM_FIRST_CHARGE, false);
        }
        if (channel == null) {
            return;
        }
        //设置银联商务支付监听
        UnifyPayPlugin.getInstance(getApplicationContext()).setListener((resultCode, data) -> ToastUtils.show(data));
        switch (type) {
            case 1:
                requestAliPay(this, chargeProdId);
                break;
            case 2:
                requestWeChatPay(this, chargeProdId);
                break;
            case 3:
                //判断是否只是要支付
                if (wannaGetOrder) {
                    requestUnionPayOrder(chargeProdId, isFormFirstCharge);
                } else {
                    requestUnionPay(paymentPassword);
                }
                break;
        }

    }

    /**
     * setIntent makes later getIntent() calls, including those in back() and handleIntent, see the
     * new Intent. If the WeChat SDK does not recognise it, the page closes without a result.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (api != null) {
            if (!api.handleIntent(getIntent(), this)) {
                finish();
            }
        }
    }

    /**
     * Also runs on the first resume after onCreate. It does nothing until api is assigned in the
     * native WeChat branch.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (api != null) {
            if (!api.handleIntent(getIntent(), this)) {
                finish();
            }
        }
    }

    /**
     * 获取银联订单
     */
    @SuppressLint("CheckResult")
    public void requestUnionPayOrder(String chargeProdId, boolean isFromFirstCharge) {
        // The flatMap turns a null order or an empty card list into an error, so the success
        // branch only sees orders that have at least one card.
        UnionPayModel.getInstance()
                .requestUnionPay(chargeProdId, isFromFirstCharge)
                .flatMap(unionPayOrder -> {
                    if (unionPayOrder == null) {
                        return Single.error(new Throwable("data is null"));
                    }
                    List<BankCardBean> cardInfos = unionPayOrder.getCardInfos();
                    if (cardInfos != null && cardInfos.size() > 0) {
                        return Single.just(unionPayOrder);
                    } else {
                        return Single.error(new Throwable("card info is null"));
                    }
                })
                .subscribe((unionPayOrder, throwable) -> {
                    // The order is cached before the card is picked, because requestUnionPay in a
                    // later launch reads both from UnionPayModel.
                    if (throwable == null) {
                        //将订单信息缓存下来
                        UnionPayModel.getInstance().setUnionPayOrder(unionPayOrder);
                        //判断是否绑定了卡，有没有默认卡也要确定
                        if (!ListUtils.isEmpty(unionPayOrder.getCardInfos())) {
                            // The loop does not stop at the first match. If several cards are
                            // marked default, the last one in the list is selected.
                            for (BankCardBean bankCardInfo : unionPayOrder.getCardInfos()) {
                                if (bankCardInfo.isDefaultPaymentCard()) {
                                    UnionPayModel.getInstance().setSelectedBankInfo(bankCardInfo);
                                }
                            }
                            // With no default card, the first card is used. For example, cards [A,
                            // B] with neither marked default select A.
                            if (UnionPayModel.getInstance().getSelectedBankInfo() == null) {
                                UnionPayModel.getInstance().setSelectedBankInfo(unionPayOrder.getCardInfos().get(0));
                            }
                        }
                        // Code -100 with an empty message means only that the order and card were
                        // cached. No payment has been made yet.
                        back(String.valueOf(-100), "");
                    } else {
                        // A FailReasonException passes its own code and message straight to the
                        // caller. Other errors, including the "card info is null" error built
                        // above, toast and return "-1".
                        if (throwable instanceof FailReasonException) {
                            FailReasonException failReasonException = (FailReasonException) throwable;
                            back(String.valueOf(failReasonException.getCode()), failReasonException.getMessage());
                        } else {
                            getChargeOrOrderInfoFail(throwable.getMessage());
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void requestUnionPay(String paymentPassword) {

        // Reads state cached by an earlier order fetch, because this launch carries no product id
        // to request a new order.
        UnionPayOrder unionPayOrder = UnionPayModel.getInstance().getUnionPayOrder();
        if (unionPayOrder == null) {
            getChargeOrOrderInfoFail("data is null");
            return;
        }
        BankCardBean selectedBankInfo = UnionPayModel.getInstance().getSelectedBankInfo();
        if (selectedBankInfo == null) {
            getChargeOrOrderInfoFail("card info is null");
            return;
        }
        // The card's record id is converted to a string and sent with the order number and the
        // password given to startToPay.
        UnionPayModel
                .getInstance()
                .unionPay(
                        unionPayOrder.getOrderNo(),
                        String.valueOf(selectedBankInfo.getRecordId()),
                        paymentPassword
                )
                .subscribe((payResult, throwable) -> {
                    if (throwable == null) {
                        // Code -101 marks a completed UnionPay payment, as distinct from -100 for
                        // a fetched order.
                        back(String.valueOf(-101), "");
                    } else {
                        getChargeOrOrderInfoFail(throwable.getMessage());
                    }
                });
    }


    /**
     * 获取微信订单
     */
    @SuppressLint("CheckResult")
    public void requestWeChatPay(Activity activity, String chargeProdId) {
        // The flatMap turns the server's ServiceResult into a Boolean saying whether a payment
        // screen was launched. Any error becomes a failed result in the subscriber.
        WeChatPayModel
                .get()
                .requestWeChatPay(activity, chargeProdId, channel, isFormFirstCharge)
                .flatMap(serviceResult -> {
                    if (serviceResult == null) {
                        return Single.error(new Throwable());
                    }
                    if (serviceResult.isSuccess()) {
                        // This changes the default time zone for the whole process, so it affects
                        // all later date handling, not just this request.
                        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
                        WeChatAppParam weChatAppParam = serviceResult.getData();

                        String appPayRequest = weChatAppParam.getAppPayRequest();

                        // An empty appPayRequest selects the direct WeChat SDK path. A non-empty
                        // one is passed as is to the UnifyPay plugin.
                        if (TextUtils.isEmpty(appPayRequest)) {
                            //普通微信
                            api = WXAPIFactory.createWXAPI(activity, weChatAppParam.getAppId());
                            api.registerApp(weChatAppParam.getAppId());

                            api.handleIntent(getIntent(), PaymentActivity.this);
                            // Payment is attempted only when the installed app reports a supported
                            // API level of at least 0x22000001. Otherwise the chain fails with an
                            // unsupported-version message.
                            boolean isPay = api.getWXAppSupportAPI() >= 0x22000001;
                            if (isPay) {
                                PayReq request = new PayReq();
                                request.appId = weChatAppParam.getAppId();
                                request.partnerId = weChatAppParam.getPartnerId();
                                request.prepayId = weChatAppParam.getPrepayId();
                                request.packageValue = weChatAppParam.getPackageValue();
                                request.nonceStr = weChatAppParam.getNonceStr();
                                request.timeStamp = weChatAppParam.getTimestamp();
                                request.sign = weChatAppParam.getSign();
                                LogUtil.e("getAppPayRequest");

                                // The event is posted before sendReq. Subscribers receive the
                                // order id and the "wx_native" channel even when the send later
                                // returns false.
                                WeChatAndAliPayEvent weChatAndAliPayEvent = new WeChatAndAliPayEvent();
                                weChatAndAliPayEvent.setChargId(weChatAppParam.getOrderId());
                                weChatAndAliPayEvent.setChannel("wx_native");

                                Log.i("MyWalletActivity", "paymentActivity:---" + weChatAppParam.getOrderId());

                                EventBus.getDefault().post(weChatAndAliPayEvent);
                                //使用微信的sdk调起支付
                                return Single.just(api.sendReq(request));
                            } else {
                                return Single.error(new Throwable("不支持的微信版本"));
                            }
                        } else {
                            //通过银联商务插件调起微信支付
                            com.chinaums.pppay.unify.UnifyPayRequest umsRequest = new com.chinaums.pppay.unify.UnifyPayRequest();
                            umsRequest.payChannel = "01";
                            umsRequest.payData = weChatAppParam.getAppPayRequest();
                            // The plugin reports its result through the listener set in onCreate.
                            // This branch emits true at once, so the page closes without returning
                            // a PaymentResult.
                            UnifyPayPlugin.getInstance(activity).sendPayRequest(umsRequest);

                            WeChatAndAliPayEvent weChatAndAliPayEvent = new WeChatAndAliPayEvent();
                            weChatAndAliPayEvent.setChargId(weChatAppParam.getOrderId());
                            weChatAndAliPayEvent.setChannel("wx_ums");

                            Log.i("MyWalletActivity", "paymentActivity:---" + weChatAppParam.getOrderId());

                            EventBus.getDefault().post(weChatAndAliPayEvent);
                            return Single.just(true);
                        }
                    } else {
                        // This server code becomes a NotRealNameYetException carrying the code, so
                        // the subscriber returns that code instead of "-1".
                        if (serviceResult.getCode() == 10108) {
                            //判断是否未完成实名认证
                            return Single.error(new NotRealNameYetException(serviceResult.getMessage(), serviceResult.getCode()));
                        } else {
                            return Single.error(new Throwable(serviceResult.getMessage()));
                        }
                    }
                })
                .subscribe((hasPay, throwable) -> {
                    // Failure means either an error or a launch that returned false. In the false
                    // case there is no throwable, so an empty message is reported.
                    if ((hasPay != null && !hasPay) || throwable != null) {
                        //调起支付失败
                        if (throwable instanceof NotRealNameYetException) {
                            NotRealNameYetException banException = (NotRealNameYetException) throwable;
                            back(String.valueOf(banException.getCode()), throwable.getMessage());
                        } else {
                            if (throwable != null) {
                                throwable.printStackTrace();
                            }
                            getChargeOrOrderInfoFail(throwable == null ? "" : throwable.getMessage());
                        }
                    } else {
                        //已调起支付，关闭页面
                        finish();
                    }
                });
    }


    /**
     * 获取支付宝订单
     */
    @SuppressLint("CheckResult")
    public void requestAliPay(Activity activity, String chargeProdId) {
        // The model returns the order result as a map. The subscriber wraps it in an AliPayResult
        // and reports its status.
        AliPayModel
                .get()
                .requestAliPay(activity, chargeProdId, channel, isFormFirstCharge)
                .subscribe((orderInfo, throwable) -> {
                    if (throwable == null) {
                        if (orderInfo.containsKey("pppay")) {
                            requestAliPaySuccess(new AliPayResult(orderInfo));
                        } else {
                            requestAliPaySuccess(new AliPayResult(orderInfo));
                        }
                    } else {
                        // As in the WeChat path, the real-name exception's own code is returned to
                        // the caller instead of "-1".
                        if (throwable instanceof NotRealNameYetException) {
                            NotRealNameYetException banException = (NotRealNameYetException) throwable;
                            back(String.valueOf(banException.getCode()), throwable.getMessage());
                        } else {
                            throwable.printStackTrace();
                            getChargeOrOrderInfoFail(throwable.getMessage());
                        }
                    }
                });

    }

    /**
     * This is the shared failure exit. It shows a toast with the error appended to a fixed prefix,
     * then returns code "-1" with the same error text.
     */
    @Override
    public void getChargeOrOrderInfoFail(String error) {
        Toast.makeText(this, "发起充值失败" + error, Toast.LENGTH_SHORT).show();
        back("-1", error);
    }

    /**
     * The status string is looked up in AliPayResult.resultStatusMap for a message. "9000" is
     * handled as success; any other status shows the mapped text, or a generic failure text when
     * unmapped.
     */
    @Override
    public void requestAliPaySuccess(AliPayResult payResult) {
        payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        String resultMessage = AliPayResult.resultStatusMap.get(resultStatus);
        switch (resultStatus) {
            // 判断resultStatus 为9000则代表支付成功
            case "9000":
                //支付成功
                ToastUtils.show(resultMessage);
                break;

            default:
                //判断resultStatus 为非"9000"则代表可能支付失败
                if (resultMessage != null) {
                    ToastUtils.show(resultMessage);
                } else {
                    ToastUtils.show("充值失败~");
                }
                break;
        }
        // The raw Alipay status is returned as the result code. Its message is null when the
        // status is not in the map.
        back(resultStatus, resultMessage);
    }

    /**
     * Returns RESULT_OK even for failures. Callers must read the PaymentResult code under
     * KEY_PAY_RESULT to tell success from failure.
     */
    private void back(String resultCode, String msg) {
        PaymentResult paymentResult = new PaymentResult(resultCode, msg);
        getIntent().putExtra(KEY_PAY_RESULT, paymentResult);
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * Finishing without setResult leaves the Activity default, RESULT_CANCELED with no data.
     */
    @Override
    public void requestWeChatPaySuccess(boolean hasPay) {
        //pay success
        finish();
    }

    /**
     * 微信支付结果
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay responses return a result, using the SDK errCode as the code and errStr as the
        // message. Any other response type closes the page without a result.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            back(String.valueOf(baseResp.errCode), baseResp.errStr);
        } else {
            finish();
        }
    }

    /**
     * 微信请求回调，无需处理
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

}
