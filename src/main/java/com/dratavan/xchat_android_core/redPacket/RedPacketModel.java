/*
 * Fetches red-packet data over HTTP and returns each result as an RxJava Single: packet info,
 * activity dialogs, the packet list, a withdrawal, and the withdrawal history. Requests go through
 * a Retrofit-style client that ApiServiceFactory builds from the nested Api interface. Each call
 * converts the *Result response into the bean type its method returns, using
 * RxHelper.handleBeanData. It then runs the request on the io scheduler and delivers the result on
 * the Android main thread. Only getRedPacketInfo also posts its outcome on the default EventBus as
 * a GetRedInfoEvent, so listeners hear about it without subscribing. One shared instance is
 * reached through get().
 */
package com.dratavan.xchat_android_core.redPacket;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.result.ActionDialogResult;
import com.dratavan.xchat_android_core.bean.response.result.RedDrawListInfoResult;
import com.dratavan.xchat_android_core.bean.response.result.RedPacketResult;
import com.dratavan.xchat_android_core.bean.response.result.WithdrawRedListResult;
import com.dratavan.xchat_android_core.bean.response.result.WithdrawRedSucceedResult;
import com.dratavan.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.dratavan.xchat_android_core.redPacket.bean.RedDrawListInfo;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfo;
import com.dratavan.xchat_android_core.redPacket.bean.WithdrawRedListInfo;
import com.dratavan.xchat_android_core.redPacket.bean.WithdrawRedSucceedInfo;
import com.dratavan.xchat_android_core.redPacket.event.GetRedInfoEvent;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RedPacketModel extends BaseModel implements IRedPacketModel {

    /**
     * ApiServiceFactory builds this once per instance from the Api interface below; because only
     * the singleton exists, every call shares this one client.
     */
    private final Api api = ApiServiceFactory.create(Api.class);

    /**
     * Private, so the only instance is the one Helper creates.
     */
    private RedPacketModel() {

    }

    /**
     * Holder class: the JVM initializes it, and so creates INSTANCE, on the first call to get(),
     * and class initialization makes that happen once even under concurrent calls.
     */
    private static final class Helper {
        public static final RedPacketModel INSTANCE = new RedPacketModel();
    }

    public static RedPacketModel get() {
        return Helper.INSTANCE;
    }

    /**
     * The uid is read from AuthModel when this method is called, not when the Single is
     * subscribed, so a Single built before a login change still queries the old uid.
     */
    @Override
    public Single<RedPacketInfo> getRedPacketInfo() {
        return api
                .getRedPacket(String.valueOf(AuthModel.get().getCurrentUid()))
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<RedPacketInfo>() {
                    @Override
                    public void accept(RedPacketInfo redPacketResult) throws Exception {

                        // Runs after observeOn, so the success event is posted from the main
                        // thread.
                        EventBus.getDefault().post(new GetRedInfoEvent(redPacketResult));

                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the message is posted, and it can be null; doOnError does not
                        // consume the error, so the subscriber still receives it.
                        EventBus.getDefault().post(new GetRedInfoEvent(throwable.getMessage()));

                    }
                });

    }

    @Override
    public Single<List<ActionDialogInfo>> getActionDialog(final int type) {
        return api
                .getRedBagDialogType(String.valueOf(type))
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<List<WithdrawRedListInfo>> getRedList() {
        return api
                .getRedBagList()
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike getRedPacketInfo, the uid comes from the caller, while the ticket is read from
     * AuthModel at call time.
     */
    @Override
    public Single<WithdrawRedSucceedInfo> getRedWithdraw(long uid, int packetId, String paymentPwd) {
        return api.getRedWithdraw(String.valueOf(uid),
                String.valueOf(packetId),
                paymentPwd,
                AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<List<RedDrawListInfo>> getRedDrawList() {
        return api
                .getRedDrawList()
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * http接口，网络访问请求的方法接口
     */
    interface Api {

        /**
         * 获取红包信息接口
         */
        @GET("/statpacket/get")
        Single<RedPacketResult> getRedPacket(@Query("uid") String uid);

        /**
         * 获取活动弹窗接口
         */
        @GET("/activity/query")
        Single<ActionDialogResult> getRedBagDialogType(@Query("type") String type);

        /**
         * 获取红包列表接口
         */
        @GET("/redpacket/list")
        Single<WithdrawRedListResult> getRedBagList();

        /**
         * 红包提现接口
         */
        @POST("/redpacket/withdraw")
        Single<WithdrawRedSucceedResult> getRedWithdraw(@Query("uid") String uid,
                                                   @Query("packetId") String packetId,
                                                   @Query("paymentPwd") String paymentPwd,
                                                   @Query("ticket") String ticket);

        /**
         * 提现列表
         */
        @GET("/redpacket/drawlist")
        Single<RedDrawListInfoResult> getRedDrawList();
    }
}
