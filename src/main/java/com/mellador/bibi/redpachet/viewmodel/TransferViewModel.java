/*
 * Handles user-to-user transfers and the lookups the transfer screens need. startTransfer posts
 * sender, receiver, amount, pay type and password with the login ticket. When the server returns a
 * transfer record id, recordEftRedPacket sends the receiver a chat message built from that id. The
 * other public methods each wrap one read endpoint: the pay ratio, a wallet, and a stored transfer
 * by record id. All requests share one API proxy created in the constructor.
 */
package com.mellador.bibi.redpachet.viewmodel;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.im.custom.bean.EFTRedPacketInfo;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 转账逻辑
 *
 */
public class TransferViewModel extends BaseViewModel {

    private TransferApi api;

    public TransferViewModel() {
        api = ApiServiceFactory.create(TransferApi.class);
    }

    /**
     * describe is not sent to the server and only appears in the chat message. The message is sent
     * only after the server returns a record id, so a failed transfer sends no message.
     */
    public Single<String> startTransfer(String targetUid, String amount, int payType, String describe, String passwd) {
        return api.startTransfer(String.valueOf(AuthModel.get().getCurrentUid()),
                targetUid,
                amount,
                payType,
                passwd,
                AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult())
                .doOnSuccess(transferRecordId -> recordEftRedPacket(amount, describe, targetUid, transferRecordId));
    }

    /**
     * 转账成功后向收款人发送转账消息
     */
    private static void recordEftRedPacket(String amount, String describeName, String targetUid, String transferRecordId) throws Exception {
        EFTRedPacketInfo eftRedPacketInfo = new EFTRedPacketInfo();
        eftRedPacketInfo.setAmount(amount);
        eftRedPacketInfo.setDescribeName(describeName);
        // A new formatter is made on each call, because SimpleDateFormat is not thread-safe. The
        // send time is the device clock at the moment of success, in 24-hour year-month-day
        // hour:minute:second form.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String currentDate = formatter.format(new Date(System.currentTimeMillis()));
        eftRedPacketInfo.setSendTime(currentDate);
        // This is the same id that getTransferInfo takes as its lookup key.
        eftRedPacketInfo.setTransferRecordId(transferRecordId);
        // targetUid is the same string that was sent to the server as the receiver.
        IMNetEaseManager.get().sendEFTRedpacketMsg(eftRedPacketInfo, targetUid);
    }

    public Single<Double> getPayRatio() {
        return api.fetchPayRatio().compose(RxHelper.singleMainResult());
    }

    /**
     * Uses handleBeanData and handleSchedulers rather than singleMainResult. A bare max-stale in
     * Cache-Control lets an HTTP cache answer with a stored response of any age.
     */
    public Single<WalletInfo> getWalletInfo(long uid) {
        return api.queryWallet(uid, AuthModel.get().getTicket(), "max-stale")
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    public Single<EFTRedPacketInfo> getTransferInfo(String transferRecordId){
        // The record id is the only parameter; no uid or ticket is sent.
        return api.queryTransfer(transferRecordId).compose(RxHelper.singleMainResult());
    }

    interface TransferApi {

        /**
         * Takes no parameters, so the ratio does not depend on the user.
         */
        @GET("/user/transfer/payRatio")
        Single<ServiceResult<Double>> fetchPayRatio();

        /**
         * 转账
         * 发送人 uid 收款人 targetUid 转账金额 amount 支付方式 payType 支付密码 passwd
         *
         * @return 转账记录ID
         */
        @FormUrlEncoded
        @POST("/user/transfer/start")
        Single<ServiceResult<String>> startTransfer(@Field("uid") String uid,
                                                @Field("targetUid") String targetUid,
                                                @Field("amount") String amount,
                                                @Field("payType") int payType,
                                                @Field("passwd") String passwd,
                                                @Field("ticket") String ticket);

        /**
         * The cache parameter is sent as a request header, not as a query parameter.
         */
        @GET("/purse/query")
        Single<ServiceResult<WalletInfo>> queryWallet(@Query("uid") long uid, @Query("ticket") String ticket, @Header("Cache-Control") String cache);

        @GET("/user/transfer/query")
        Single<ServiceResult<EFTRedPacketInfo>> queryTransfer(@Query("transferRecordId") String transferRecordId);

    }
}
