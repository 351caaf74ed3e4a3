/*
 * Holds the send-red-packet form as observable fields for data binding and turns it into a send
 * request. sendRedPacket checks the entered values in a fixed order. At the first rule that fails
 * it shows a toast and returns an error Single without calling the server. Otherwise it posts the
 * form with the login uid, the ticket and the current room's uid. After a successful send, the
 * amount is deducted from the gold balance kept by PayModel.
 */
package com.mellador.bibi.redpachet.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class SendRedPacketViewModel extends BaseViewModel {

    /**
     * Count and amount stay as the raw input strings. They are parsed only for validation, and the
     * strings themselves are what get sent.
     */
    public ObservableField<String> count = new ObservableField<>("");
    public ObservableField<String> amount = new ObservableField<>("");
    public ObservableField<String> text = new ObservableField<>("土豪撒钱啦，快抢快抢");
    /**
     * Sent unchanged in the type field; it starts at 6.
     */
    public ObservableInt type = new ObservableInt(6);
    /**
     * maxCount and minAmount start at 0 and must be set by the caller before sending. With
     * maxCount still 0, every count that passes the first check fails the second.
     */
    public int maxCount;
    public int minAmount;
    private SendRedPacketViewModel.SendApi api;

    public SendRedPacketViewModel() {
        api = ApiServiceFactory.create(SendRedPacketViewModel.SendApi.class);
    }

    /**
     * Checks run in this order: count nonzero, count at most maxCount, amount at least minAmount,
     * amount a multiple of 100, amount at most 1,000,000, and message not empty. With minAmount
     * 100, an amount of 1500 passes (1500 % 100 == 0), while 1550 stops at the multiple-of-100
     * check.
     */
    public Single<String> sendRedPacket() {
        if (NumberUtils.toInt(count.get()) == 0) {
            ToastUtils.show("请输入红包个数");
            return Single.error(new Throwable("红包个数不能多于" + maxCount));
        }
        if (NumberUtils.toInt(count.get()) > maxCount) {
            ToastUtils.show("红包个数不能多于" + maxCount);
            return Single.error(new Throwable("红包个数不能多于" + maxCount));
        }
        // Parsed once and captured by the success callback, so the gold deducted is the value that
        // was validated.
        Long amountValue = NumberUtils.toLong(amount.get());
        if (amountValue < minAmount) {
            ToastUtils.show("红包金币不能少于" + minAmount);
            return Single.error(new Throwable("红包金币不能少于" + minAmount));
        }
        if(amountValue % 100 != 0){
            ToastUtils.show("红包金币必须是100的倍数");
            return Single.error(new Throwable("红包金币必须是100的倍数"));
        }
        if(amountValue > 1000000){
            ToastUtils.show("红包金币数目不可大于一百万");
            return Single.error(new Throwable("红包金币数目不可大于一百万"));
        }
        if (TextUtils.isEmpty(text.get())) {
            ToastUtils.show("请输入喊话内容");
            return Single.error(new Throwable("请输入喊话内容"));
        }
        // The composed transformer turns the response into its String payload. doOnSuccess then
        // runs only when that succeeds, so a rejected send leaves the local gold balance
        // unchanged.
        return api.send(AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket(),
                AvRoomDataManager.get().getRoomUid(),
                type.get(),
                amount.get(),
                count.get(),
                text.get())
                .compose(RxHelper.singleMainResult(true))
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // 发红包 成功后  减去金币
                        PayModel.get().minusGold(amountValue);
                    }
                });
    }

    /**
     * Form-encoded POST; amount and count are sent as the strings the user typed.
     */
    interface SendApi {
        @FormUrlEncoded
        @POST("redpacket/send")
        Single<ServiceResult<String>> send(@Field("uid") long uid,
                                                @Field("ticket") String ticket,
                                                @Field("roomUid") long roomUid,
                                                @Field("type") int type,
                                                @Field("amount") String amount,
                                                @Field("count") String count,
                                                @Field("text") String text);
    }

}
