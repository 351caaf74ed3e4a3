/*
 * Keeps one cached WalletInfo for the signed-in user and offers Retrofit-backed Single calls for
 * wallet queries, charge products and orders, redeem codes, gold exchange, SMS codes and payment
 * results. The constructor subscribes the single instance to EventBus (for login) and to IM custom
 * notifications. Those notifications either replace the cached wallet or are turned into counter,
 * red-point, toast or order-grab events. Calls that return a wallet store it in the shared field
 * and usually post GetWalletInfoEvent or UpdateWalletInfoEvent so screens can re-read
 * getCurrentWalletInfo. The local minus/decrease methods change the cached balances without a
 * server round trip.
 */
package com.dratavan.xchat_android_core.pay;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.auth.event.LoginEvent;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.bean.response.result.WalletInfoResult;
import com.dratavan.xchat_android_core.circle.bean.RedPointInfo;
import com.dratavan.xchat_android_core.friendscircle.bean.MsgCounter;
import com.dratavan.xchat_android_core.im.custom.OrderGrabMsgBean;
import com.dratavan.xchat_android_core.im.event.OrderGrabMsgEven;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.pay.bean.ChargeListBean;
import com.dratavan.xchat_android_core.pay.bean.PayListInfo;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.pay.event.GetWalletInfoEvent;
import com.dratavan.xchat_android_core.pay.event.RecieveGiftKnapMsgEvent;
import com.dratavan.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.dratavan.xchat_android_core.utils.OrderGrabMsgListUtil;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.dratavan.xchat_android_library.utils.NetworkUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.log.LogUtil;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class PayModel extends BaseModel implements IPayModel {
    /**
     * Built once in the constructor from the nested Api interface; every network method below goes
     * through it.
     */
    private Api api;
    /**
     * Sent verbatim as the Cache-Control header of the wallet query; the shown code itself passes
     * only CACHE_STRATEGY_NO_CACHE.
     */
    public static final String CACHE_STRATEGY_MAX_STALE = "max-stale";
    public static final String CACHE_STRATEGY_NO_CACHE = "no-cache";
    public static final int NOT_REAL_NAME_BEFORE_CHARGING = 10108;
    public static final String TAG = "PayModel";
    public static final String WX = "";

    /**
     * Shared cached wallet, null until the first successful fetch or wallet notification; most
     * methods below either replace it or mutate its balances in place, so readers may see changes
     * without a new object.
     */
    private WalletInfo walletInfo;

    /**
     * Holder idiom: INSTANCE is created when get() first touches Helper, and JVM class
     * initialisation makes that creation happen once. The public constructor still allows extra
     * instances, and each would register its own listeners.
     */
    private static final class Helper {
        public static final PayModel INSTANCE = new PayModel();
    }

    public static PayModel get() {
        return Helper.INSTANCE;
    }

    public PayModel() {
        api = ApiServiceFactory.create(Api.class);

        // 监听充值返回，成功后刷新钻石数量
        EventBus.getDefault().register(this);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(new Observer<CustomNotification>() {
            @Override
            public void onEvent(CustomNotification customNotification) {
                customNotification.getContent();
                // fastjson parses the notification content into a JSONObject; the content is
                // expected to be a JSON object with numeric first/second keys and an optional
                // nested data object.
                JSONObject jsonObject = JSONObject.parseObject(customNotification.getContent());
                LogUtil.i("pay_notify", "充值返回数据" + jsonObject.toJSONString());
                onReceivedCustomNotification(jsonObject);
            }
        }, true);
    }

    public void onRecieveGiftKnapMsg() {
    }

    @Override
    public void changeGiftKnapMsg(int num) {
        EventBus.getDefault().post(new RecieveGiftKnapMsgEvent(num));
    }

    @Override
    public void requestChargeOrOrderInfo() {
    }

    @Override
    public WalletInfo getCurrentWalletInfo() {
        return walletInfo;
    }

    @Override
    public void setCurrentWalletInfo(WalletInfo walletInfo) {
        this.walletInfo = walletInfo;
    }

    /**
     * Delivered on the main thread after login; the fetched wallet reaches the cache through
     * getWalletInfo's doOnSuccess, not through this subscribe call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        long uid = AuthModel.get().getCurrentUid();
        getWalletInfo(uid, CACHE_STRATEGY_NO_CACHE).subscribe();
    }

    /**
     * Routes a notification by its first/second pair. getIntValue yields 0 for a missing key, so a
     * payload lacking either key (or carrying a non-positive value) is dropped by the guard.
     * Example: {"first":39,"second":392,"data":{...}} passes the guard and becomes a RedPointInfo
     * on RxBus, while {"first":5} with no second is ignored.
     */
    private void onReceivedCustomNotification(JSONObject jsonObject) {
        int first = jsonObject.getIntValue("first");
        int second = jsonObject.getIntValue("second");
        if (first <= 0 || second <= 0) {
            return;
        }
        // For first == 5, any positive second is accepted; a fresh WalletInfo is built from data's
        // uid, diamondNum, goldNum and redDiamond and replaces the cache.
        if (first == 5) {
            JSONObject data = (JSONObject) jsonObject.get("data");
            WalletInfo walletInfo = new WalletInfo();
            walletInfo.setUid(data.getLong("uid"));
            walletInfo.setDiamondNum(data.getLong("diamondNum"));
            walletInfo.setGoldNum(data.getIntValue("goldNum"));
            walletInfo.setRedDiamond(data.getDoubleValue("redDiamond"));
            this.walletInfo = walletInfo;
            setWalletInfo(walletInfo);
            // The new wallet is pushed to room listeners as event 37 on the chat-room observable,
            // and EventBus listeners get UpdateWalletInfoEvent next.
            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(37).setWalletInfo(walletInfo));
            EventBus.getDefault().post(new UpdateWalletInfoEvent());
        } else if (first == 39) {
            // Under first == 39, only second values 391 and 392 produce an event; other values
            // fall through silently.
            if (second == 391) {
                JSONObject data = (JSONObject) jsonObject.get("data");
                MsgCounter msgCounter = new MsgCounter();
                msgCounter.setUid(data.getLong("uid"));
                msgCounter.setAtCount(data.getIntValue("atCount"));
                msgCounter.setCommentCount(data.getIntValue("commentCount"));
                msgCounter.setLikeCount(data.getIntValue("likeCount"));
                RxBus.get().post(msgCounter);
            } else if (second == 392) {
                JSONObject data = (JSONObject) jsonObject.get("data");
                RedPointInfo redPointInfo = new RedPointInfo();
                redPointInfo.setCommentATCount(data.getIntValue("commentATCount"));
                redPointInfo.setReadFollow(data.getBooleanValue("isReadFollow"));
                redPointInfo.setThumbsCount(data.getIntValue("thumbsCount"));
                RxBus.get().post(redPointInfo);
            }
        } else if (first == 47) {
            // For first == 47, the toast text comes from data.msg, whatever second is.
            JSONObject data = (JSONObject) jsonObject.get("data");
            ToastUtils.show(data.getString("msg"));
        } else if(first == 60
                && second == 601){
            JSONObject data = (JSONObject) jsonObject.get("data");
            OrderGrabMsgBean orderGrabMsgBean = new OrderGrabMsgBean();
            orderGrabMsgBean.setAvatar(data.getString("avatar"));
            orderGrabMsgBean.setCreateTime(data.getString("createTime"));
            orderGrabMsgBean.setErbanNo(data.getString("erbanNo"));
            orderGrabMsgBean.setNick(data.getString("nick"));
            orderGrabMsgBean.setUid(data.getString("uid"));
            orderGrabMsgBean.setGender(data.getIntValue("gender"));
            // Each new entry starts unread; it is first added to the shared OrderGrabMsgListUtil
            // list and then posted, so subscribers can already find it in that list.
            orderGrabMsgBean.setUnRead(true);
            OrderGrabMsgListUtil.getInstance().addOrderGrabMsg(orderGrabMsgBean);
            EventBus.getDefault().post(new OrderGrabMsgEven(orderGrabMsgBean));
        }
    }

    @Override
    public Single<WalletInfo> getWalletInfo(long uid, String cacheStrategy) {
        return api.getMyWallet(uid, AuthModel.get().getTicket(), cacheStrategy)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(info -> {
                    this.walletInfo = info;
                    EventBus.getDefault().post(new GetWalletInfoEvent());
                });
    }

    @Override
    public Single<WalletInfo> getWalletInfo(long uid) {
        // Defaults to no-cache, so every call asks the server for fresh data.
        return getWalletInfo(uid, CACHE_STRATEGY_NO_CACHE);
    }

    @Override
    public Single<ChargeListBean> getChargeList(int channelId) {
        return api.getChargeList(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(channelId))
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<JsonObject> requestCharge(Context context, String chargeProdId, String channelId) {
        return api.requestCharge(String.valueOf(AuthModel.get().getCurrentUid()), chargeProdId,
                String.valueOf(channelId), NetworkUtils.getIpAddress(context), AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    //申请兑换
    public Single<Integer> requestCDKeyCharge(String cdKey) {
        return api.requestCDKeyCharge(String.valueOf(AuthModel.get().getCurrentUid()), cdKey, AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
                .flatMap(info -> {
                    walletInfo = info;
                    return Single.just(info.getAmount());
                });
    }

    @Override
    //兑换金币
    public Single<WalletInfo> exchangeGold(int num, String password, String currency) {
        return api.changeGold(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(num), password,
                AuthModel.get().getTicket(), currency)
                .compose(RxHelper.singleMainResult(true))
                .doOnSuccess(info -> {
                    walletInfo = info;
                    EventBus.getDefault().post(new UpdateWalletInfoEvent());
                });
    }

    /**
     * 获取验证码
     */
    @Override
    public Single<ServiceResult<String>> getCode(String phoneNumber, boolean b, long uid, String ticket, String accountType) {
        return api.getCode(phoneNumber, b, uid, ticket, accountType)
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 验证码验证
     */
    @Override
    public Single<String> verifyCode(String phoneNumber, String msg) {
        return api.verifyCode(phoneNumber, msg, AuthModel.get().getCurrentUid())
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> serviceResult) throws Exception {
                        if (serviceResult.isSuccess()) {
                            return Single.just("成功");
                        }
                        return Single.error(new Throwable(serviceResult.getMessage()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<ServiceResult<String>> bindPhone(String uid, String phone, String code, String ticket) {
        return api.bindPhone(uid, phone, code, ticket).compose(RxHelper.handleSchedulers());
    }

    /**
     * 获取阿里绑定的验证码
     *
     */
    @Override
    public Single<String> getSmsBindAli() {
        return api.getSmsBindAli(String.valueOf(AuthModel.get().getCurrentUid()))
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> serviceResult) throws Exception {
                        if (serviceResult.isSuccess()) {
                            return Single.just("成功");
                        }
                        return Single.error(new Throwable(serviceResult.getMessage()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }


    /**
     * Retrofit resolves paths starting with "/" against the host root and paths without it against
     * the base URL's path, so both forms below may hit different prefixes if the base URL has one.
     */
    interface Api {
        @GET("/purse/query")
        Single<ServiceResult<WalletInfo>> getMyWallet(@Query("uid") long uid, @Query("ticket") String ticket,
                                                 @Header("Cache-Control") String cacheControl);

        @GET("/chargeprod/list")
        Single<ServiceResult<ChargeListBean>> getChargeList(@Query("uid") String userId, @Query("channelType") String channelType);

        @POST("/charge/apply")
        Single<ServiceResult<JsonObject>> requestCharge(@Query("uid") String userId, @Query("chargeProdId") String chargeProdId,
                                          @Query("payChannel") String payType, @Query("clientIp") String userIp, @Query("ticket") String ticket);

        @POST("/redeemcode/use")
        Single<WalletInfoResult> requestCDKeyCharge(@Query("uid") String userId, @Query("code") String cdKey, @Query("ticket") String ticket);

        @FormUrlEncoded
        @POST("/change/gold")
        Single<WalletInfoResult> changeGold(@Field("uid") String uid, @Field("num") String num,
                                       @Field("paymentPwd") String paymentPwd, @Field("ticket") String ticket, @Field("currency") String currency);

        @POST("sms/getCode")
        Single<ServiceResult<String>> getCode(@Query("mobile") String phoneNumber, @Query("checkExists") boolean b,
                                         @Query("uid") long uid, @Query("ticket") String ticket,
                                         @Query("type") String accountType);

        @GET("sms/verify")
        Single<ServiceResult<String>> verifyCode(@Query("mobile") String phoneNumber, @Query("code") String msg, @Query("uid") long uid);

        @POST("withDraw/phone")
        Single<ServiceResult<String>> bindPhone(@Query("uid") String uid, @Query("phone") String phone,
                                           @Query("code") String code, @Query("ticket") String ticket);

        @GET("/user/isCashWhite")
        Single<ServiceResult<Boolean>> getCashWhite(@Query("uid") long uid, @Query("ticket") String ticket);

        @POST("/withDraw/verification/code")
        Single<ServiceResult<String>> getSmsBindAli(@Query("uid") String uid);

        /**
         * One endpoint serves the Alipay, WeChat and mini-program order methods; only the
         * payChannel value differs between them.
         */
        @FormUrlEncoded
        @POST("charge/pay/apply")
        Single<ServiceResult<String>> requestAliPayUrlOrder(@Field("uid") String userId, @Field("chargeProdId") String chargeProdId, @Field("payChannel") String payWay, @Field("isValuePack") boolean isValuePack);

        @GET("/chargechannel/list")
        Single<ServiceResult<List<PayListInfo>>> getChargechannelList();

        @GET("/charge/payResult")
        Single<ServiceResult<String>> requestThreeAndUnionPayResult(@Query("orderId") String orderId, @Query("payChannel") String payChannel);
    }

    @Override
    public void minusGold(float price) {
        if (walletInfo != null) {
            double originGoldNum = walletInfo.getGoldNum();
            if (walletInfo.getGoldNum() > 0 && walletInfo.getGoldNum() >= price) {
                walletInfo.setGoldNum(originGoldNum - price);
                EventBus.getDefault().post(new UpdateWalletInfoEvent());
            }
        }
    }

    /**
     * Same rule as minusGold, applied to the red-diamond balance.
     */
    public void minusRedGold(float price) {
        if (walletInfo != null) {
            double originGoldNum = walletInfo.getRedDiamondNum();
            if (walletInfo.getRedDiamondNum() > 0 && walletInfo.getRedDiamondNum() >= price) {
                walletInfo.setRedDiamond(originGoldNum - price);
                EventBus.getDefault().post(new UpdateWalletInfoEvent());
            }
        }
    }

    /**
     * Currency "5" selects the diamond balance; any other value, null included, selects gold. The
     * same positive-and-sufficient check guards either subtraction.
     */
    public void minusGold(float price, String currency) {
        if (walletInfo != null) {
            if ("5".equals(currency)) {
                double originGoldNum = walletInfo.getDiamondNum();
                if (walletInfo.getDiamondNum() > 0 && walletInfo.getDiamondNum() >= price) {
                    walletInfo.setDiamondNum(originGoldNum - price);
                    EventBus.getDefault().post(new UpdateWalletInfoEvent());
                }
            } else {
                double originGoldNum = walletInfo.getGoldNum();
                if (walletInfo.getGoldNum() > 0 && walletInfo.getGoldNum() >= price) {
                    walletInfo.setGoldNum(originGoldNum - price);
                    EventBus.getDefault().post(new UpdateWalletInfoEvent());
                }
            }
        }
    }

    /**
     * Sets the gold balance to the given value outright rather than subtracting it, then notifies
     * EventBus listeners.
     */
    public void changeGold(float price) {
        if (walletInfo != null) {
            walletInfo.setGoldNum(price);
            EventBus.getDefault().post(new UpdateWalletInfoEvent());
        }
    }

    /**
     * Subtracts whenever the balance is positive, with no sufficiency check, so gold 10 and
     * needGold 30 leaves -20. The wallet is then re-stored and sent to room listeners as event 37,
     * even if no subtraction happened; EventBus receives nothing here.
     */
    public void decreaseLocalGold(float needGold) {
        if (this.walletInfo != null) {
            double goldNum = this.walletInfo.getGoldNum();
            if (walletInfo.getGoldNum() > 0) {
                this.walletInfo.setGoldNum(goldNum - needGold);
            }
            compatOtherWalletInfo(this.walletInfo);
            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(37).setWalletInfo(this.walletInfo));
        }
    }

    /**
     * Serves the cache when present and only falls back to a network fetch when it is still null,
     * so it may return stale balances.
     */
    public Single<WalletInfo> getMyLocalWalletInfo() {
        if (walletInfo != null) {
            return Single.just(walletInfo);
        } else {
            return getMyRemoteWalletInfo();
        }
    }

    /**
     * getWalletInfo already caches the result and posts GetWalletInfoEvent. This doOnSuccess runs
     * after that and stores the same object again, so subscribers to the event see the cache
     * already set.
     */
    public Single<WalletInfo> getMyRemoteWalletInfo() {
        return getWalletInfo(AuthModel.get().getCurrentUid())
                .doOnSuccess(new Consumer<WalletInfo>() {
                    @Override
                    public void accept(WalletInfo walletInfo) throws Exception {
                        compatOtherWalletInfo(walletInfo);
                        PayModel.this.walletInfo = walletInfo;
                    }
                });
    }

    public void setWalletInfo(WalletInfo walletInfo) {
        this.walletInfo = walletInfo;
    }

    /**
     * Delegates to setCurrentWalletInfo, so it simply replaces the cached wallet.
     */
    private void compatOtherWalletInfo(WalletInfo walletInfo) {
        setCurrentWalletInfo(walletInfo);
    }

    /**
     * Unwraps the Boolean payload through the same handleBeanData and handleSchedulers chain used
     * for the wallet query.
     */
    public Single<Boolean> getCashWhite() {
        return api.getCashWhite(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    public Single<List<PayListInfo>> getChargechannelList() {
        // Uses singleMainResult(true), as exchangeGold does.
        return api.getChargechannelList().compose(RxHelper.singleMainResult(true));
    }

    public Single<String> requestAliPayUrlOrder(String chargeProdId, boolean isValuePack) {
        // The fixed payChannel "business_pay" selects this order type. After the thread switch, a
        // null result becomes a bare Throwable, success with null data becomes NullDataException,
        // and failure becomes FailReasonException with the server message and code; otherwise
        // singleMainResult unwraps the String data.
        return api.requestAliPayUrlOrder(String.valueOf(AuthModel.get().getCurrentUid()), chargeProdId, "business_pay", isValuePack)
                .compose(RxHelper.handleSchedulers())
                .flatMap(new Function<ServiceResult<String>, SingleSource<? extends ServiceResult<String>>>() {
                    @Override
                    public SingleSource<? extends ServiceResult<String>> apply(ServiceResult<String> serviceResult) throws Exception {
                        if (serviceResult == null) {
                            return Single.error(new Throwable());
                        }

                        if (serviceResult.isSuccess()) {
                            String data = serviceResult.getData();
                            if (data == null) {
                                return Single.error(new NullDataException());
                            } else {
                                return Single.just(serviceResult);
                            }
                        } else {
                            return Single.error(new FailReasonException(serviceResult.getMessage(), serviceResult.getCode()));
                        }
                    }
                })
                .compose(RxHelper.<String>singleMainResult());
    }

    public Single<String> requestWxUrlOrder(String chargeProdId, boolean isValuePack) {
        // Identical to requestAliPayUrlOrder except for the payChannel value "wx_business_pay".
        return api.requestAliPayUrlOrder(String.valueOf(AuthModel.get().getCurrentUid()), chargeProdId, "wx_business_pay", isValuePack)
                .compose(RxHelper.handleSchedulers())
                .flatMap(new Function<ServiceResult<String>, SingleSource<? extends ServiceResult<String>>>() {
                    @Override
                    public SingleSource<? extends ServiceResult<String>> apply(ServiceResult<String> serviceResult) throws Exception {
                        if (serviceResult == null) {
                            return Single.error(new Throwable());
                        }

                        if (serviceResult.isSuccess()) {
                            String data = serviceResult.getData();
                            if (data == null) {
                                return Single.error(new NullDataException());
                            } else {
                                return Single.just(serviceResult);
                            }
                        } else {
                            return Single.error(new FailReasonException(serviceResult.getMessage(), serviceResult.getCode()));
                        }
                    }
                })
                .compose(RxHelper.<String>singleMainResult());
    }

    public Single<String> requestMiniWxUrlOrder(String prodId, boolean valuePack) {
        // Identical to the other order methods except for the payChannel value
        // "wx_mini_business_pay".
        return api.requestAliPayUrlOrder(String.valueOf(AuthModel.get().getCurrentUid()), prodId, "wx_mini_business_pay", valuePack)
                .compose(RxHelper.handleSchedulers())
                .flatMap(new Function<ServiceResult<String>, SingleSource<? extends ServiceResult<String>>>() {
                    @Override
                    public SingleSource<? extends ServiceResult<String>> apply(ServiceResult<String> serviceResult) throws Exception {
                        if (serviceResult == null) {
                            return Single.error(new Throwable());
                        }

                        if (serviceResult.isSuccess()) {
                            String data = serviceResult.getData();
                            if (data == null) {
                                return Single.error(new NullDataException());
                            } else {
                                return Single.just(serviceResult);
                            }
                        } else {
                            return Single.error(new FailReasonException(serviceResult.getMessage(), serviceResult.getCode()));
                        }
                    }
                })
                .compose(RxHelper.<String>singleMainResult());
    }

    public Single<ServiceResult<String>> requestThreeAndUnionPayResult(String orderId, String payType) {
        // Here success means code 13001 with a non-null message, not isSuccess. Any other code
        // becomes FailReasonException; a null result becomes a bare Throwable. The whole
        // ServiceResult is emitted, so the caller reads the message itself.
        return api.requestThreeAndUnionPayResult(orderId, payType)
                .compose(RxHelper.handleSchedulers())
                .flatMap(serviceResult -> {
                    if (serviceResult == null) {
                        return Single.error(new Throwable());
                    }

                    if (serviceResult.getCode() == 13001) {
                        String message = serviceResult.getMessage();
                        if (message == null) {
                            return Single.error(new NullDataException());
                        } else {
                            return Single.just(serviceResult);
                        }
                    } else {
                        return Single.error(new FailReasonException(serviceResult.getMessage(), serviceResult.getCode()));
                    }
                });
    }
}
