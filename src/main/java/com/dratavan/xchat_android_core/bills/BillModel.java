/*
 * Fetches the signed-in user's bill and record pages over HTTP as RxJava Singles. Each public
 * method reads the current uid from AuthModel, turns its paging and date arguments into query
 * strings, calls one endpoint of the Retrofit Api interface, and subscribes on the io scheduler
 * while delivering on the Android main thread. Most kinds share the one billrecord endpoint and
 * differ only in the BillType code sent; the JsonElement payload is then re-parsed into the
 * matching result class. One shared instance is reached through get().
 */
package com.dratavan.xchat_android_core.bills;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.bills.bean.BillType;
import com.dratavan.xchat_android_core.bills.bean.NobleBillListInfo;
import com.dratavan.xchat_android_core.bills.result.ChargeResult;
import com.dratavan.xchat_android_core.bills.result.ExpendResult;
import com.dratavan.xchat_android_core.bills.result.IncomedResult;
import com.dratavan.xchat_android_core.bills.result.RedBagResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 账单模块，提供收支明细 账单查询
 *
 */
public class BillModel extends BaseModel implements IBillModel {

    /**
     * Retrofit endpoint declarations; ApiServiceFactory builds the implementation. Paths with a
     * leading slash resolve from the host root, while noble/record/get resolves relative to the
     * base URL's path.
     */
    interface Api {
        /**
         * 获取贵族账单记录
         */
        @GET("noble/record/get")
        Single<ServiceResult<NobleBillListInfo>> loadNobleBillRecords(@Query("uid") long uid,
                                                                 @Query("date") long date,
                                                                 @Query("pageNo") int pageNo);

        /**
         * 查询
         */
        @GET("/billrecord/get")
        Single<ServiceResult<JsonElement>> getBillRecord(@Query("uid") String uid,
                                          @Query("pageNo") String pageNo,
                                          @Query("pageSize") String pageSize,
                                          @Query("date") String date,
                                          @Query("type") String type);

        /**
         * The reply is typed directly as RedBagResult, so callers need no Gson re-parse step.
         */
        @GET("/packetrecord/get")
        Single<RedBagResult> getPacketRecord(@Query("uid") String uid,
                                        @Query("pageNo") String pageNo,
                                        @Query("pageSize") String pageSize,
                                        @Query("date") String date);

        /**
         * Takes the same four query parameters as getPacketRecord under a different path, with the
         * same RedBagResult reply type.
         */
        @GET("/packetrecord/deposit")
        Single<RedBagResult> getWithdrawRedBills(@Query("uid") String uid,
                                            @Query("pageNo") String pageNo,
                                            @Query("pageSize") String pageSize,
                                            @Query("date") String date);
    }

    /**
     * Built once per instance; every request below goes through this proxy.
     */
    private final Api api = ApiServiceFactory.create(Api.class);

    public Single<NobleBillListInfo> loadNobleBillRecords(long uid, long date, int pageNo) {
        return api.loadNobleBillRecords(uid, date, pageNo)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(RxHelper.handleBeanData())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the holder's instance, created by JVM class initialisation on the first call, so all
     * callers share one Api proxy.
     */
    public static BillModel get() {
        return Helper.INSTANCE;
    }

    @Override
    public Single<NobleBillListInfo> loadNobleBillRecords(long date, int pageNo) {
        // Same chain as the explicit-uid variant but with the signed-in uid; unsubscribeOn(io)
        // moves disposal of the request off the calling thread.
        return api.loadNobleBillRecords(AuthModel.get().getCurrentUid(), date, pageNo)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(RxHelper.handleBeanData())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Single<IncomedResult> getGiftIncomeBills(int pageNo, int pageSize, long date) {
        // Every query value is sent as text. Example: pageNo 2, pageSize 20, date 0 become "2",
        // "20", "0", and GIFT_INCOME_RECORDS becomes "2".
        return api.getBillRecord(
                String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(pageNo),
                String.valueOf(pageSize),
                String.valueOf(date),
                String.valueOf(BillType.GIFT_INCOME_RECORDS))
                .flatMap((Function<ServiceResult<JsonElement>, Single<IncomedResult>>) result -> {
                    // The ServiceResult is serialized back to JSON text and parsed again as
                    // IncomedResult, binding the generic JsonElement payload to a concrete type.
                    // No handleBeanData step runs here, so the whole result object, not just its
                    // payload, reaches the subscriber.
                    String value = new Gson().toJson(result);
                    return Single.just(new Gson().fromJson(value, IncomedResult.class));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ExpendResult> getGiftExpendBills(int pageNo, int pageSize, long date) {
        // Same request shape with GIFT_EXPEND_RECORDS (1); the reply is re-parsed as ExpendResult
        // instead of IncomedResult.
        return api.getBillRecord(
                String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(pageNo),
                String.valueOf(pageSize),
                String.valueOf(date),
                String.valueOf(BillType.GIFT_EXPEND_RECORDS))
                .flatMap((Function<ServiceResult<JsonElement>, Single<ExpendResult>>) result -> {
                    String value = new Gson().toJson(result);
                    return Single.just(new Gson().fromJson(value, ExpendResult.class));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<IncomedResult> getWithdrawBills(int pageNo, int pageSize, long date) {
        // Sends WITHDRAW_RECORDS (4) and parses with the same IncomedResult class as gift income.
        return api.getBillRecord(
                String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(pageNo),
                String.valueOf(pageSize),
                String.valueOf(date),
                String.valueOf(BillType.WITHDRAW_RECORDS))
                .flatMap((Function<ServiceResult<JsonElement>, Single<IncomedResult>>) result -> {
                    String value = new Gson().toJson(result);
                    return Single.just(new Gson().fromJson(value, IncomedResult.class));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<IncomedResult> getGemBills(int pageNo, int pageSize, long date) {
        // Sends GEM_RECORDS (5), again re-parsed into IncomedResult.
        return api.getBillRecord(
                String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(pageNo),
                String.valueOf(pageSize),
                String.valueOf(date),
                String.valueOf(BillType.GEM_RECORDS))
                .flatMap((Function<ServiceResult<JsonElement>, Single<IncomedResult>>) result -> {
                    String value = new Gson().toJson(result);
                    return Single.just(new Gson().fromJson(value, IncomedResult.class));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<RedBagResult> getWithdrawRedBills(int pageNo, int pageSize, long date) {
        // Uses the deposit endpoint, which takes no type parameter; its typed RedBagResult reply
        // passes through unchanged.
        return api.getWithdrawRedBills(
                String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(pageNo),
                String.valueOf(pageSize),
                String.valueOf(date))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<IncomedResult> getChatBills(int pageNo, int pageSize, long date) {
        // Sends type code CHARGE_RECORDS (3) and parses the reply as IncomedResult.
        return api.getBillRecord(
                String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(pageNo),
                String.valueOf(pageSize),
                String.valueOf(date),
                String.valueOf(BillType.CHARGE_RECORDS))
                .flatMap((Function<ServiceResult<JsonElement>, Single<IncomedResult>>) result -> {
                    String value = new Gson().toJson(result);
                    return Single.just(new Gson().fromJson(value, IncomedResult.class));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ChargeResult> getChargeBills(int pageNo, int pageSize, long date) {
        // Sends CHARGE_RECORDS (3) and re-parses the reply as ChargeResult.
        return api.getBillRecord(
                String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(pageNo),
                String.valueOf(pageSize),
                String.valueOf(date),
                String.valueOf(BillType.CHARGE_RECORDS))
                .flatMap((Function<ServiceResult<JsonElement>, Single<ChargeResult>>) result -> {
                    // A new Gson is made for each serialize and parse step; both run before
                    // observeOn, so they stay off the main thread on whichever thread emits the
                    // network reply.
                    String value = new Gson().toJson(result);
                    return Single.just(new Gson().fromJson(value, ChargeResult.class));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<RedBagResult> getRedBagBills(int pageNo, int pageSize, long date) {
        // Packet history comes from the packetrecord endpoint, again with no type code.
        return api.getPacketRecord(
                String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(pageNo),
                String.valueOf(pageSize),
                String.valueOf(date))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Lazy holder: INSTANCE is built only when get() first touches this class.
     */
    private static final class Helper {
        public static final BillModel INSTANCE = new BillModel();
    }
}
