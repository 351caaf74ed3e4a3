package com.dratavan.xchat_android_core.bills;

import com.google.gson.Gson;
import com.google.gson.j;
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
import com.dratavan.xchat_android_library.net.service.ApiServiceFactory;

import io.reactivex.android.b.a;
import io.reactivex.b.h;
import io.reactivex.y;

import retrofit2.b.f;
import retrofit2.b.t;

/**
 * 账单模块，提供收支明细 账单查询
 *
 */
public class BillModel extends BaseModel implements IBillModel {

    /**
     * Endpoints for bill queries. The billrecord, packetrecord and deposit calls send every query
     * value as a string.
     */
    interface Api {
        /**
         * 获取贵族账单记录
         */
        @f(a = "noble/record/get")
        y<ServiceResult<NobleBillListInfo>> loadNobleBillRecords(@t(a = "uid") long uid,
                                                                 @t(a = "date") long date,
                                                                 @t(a = "pageNo") int pageNo);

        /**
         * 查询
         */
        @f(a = "/billrecord/get")
        y<ServiceResult<j>> getBillRecord(@t(a = "uid") String uid,
                                          @t(a = "pageNo") String pageNo,
                                          @t(a = "pageSize") String pageSize,
                                          @t(a = "date") String date,
                                          @t(a = "type") String type);

        /**
         * Unlike getBillRecord, these two declare RedBagResult directly, so their callers skip the
         * JSON re-binding step.
         */
        @f(a = "/packetrecord/get")
        y<RedBagResult> getPacketRecord(@t(a = "uid") String uid,
                                        @t(a = "pageNo") String pageNo,
                                        @t(a = "pageSize") String pageSize,
                                        @t(a = "date") String date);

        @f(a = "/packetrecord/deposit")
        y<RedBagResult> getWithdrawRedBills(@t(a = "uid") String uid,
                                            @t(a = "pageNo") String pageNo,
                                            @t(a = "pageSize") String pageSize,
                                            @t(a = "date") String date);
    }

    /**
     * Built once for each BillModel instance and shared by all of its calls.
     */
    private final Api api = ApiServiceFactory.create(Api.class);

    /**
     * Same request as the overload below, but for an explicit uid rather than the signed-in user.
     */
    public y<NobleBillListInfo> loadNobleBillRecords(long uid, long date, int pageNo) {
        return api.loadNobleBillRecords(uid, date, pageNo)
                .b(io.reactivex.e.a.b())
                .c(io.reactivex.e.a.b())
                .a(RxHelper.handleBeanData())
                .a(a.a());
    }

    /**
     * The nested Helper class holds the instance. It is created the first time get() is called,
     * and the JVM's class initialisation makes that thread-safe.
     */
    public static BillModel get() {
        return Helper.INSTANCE;
    }

    /**
     * Noble bill page for the signed-in user. The uid is read from AuthModel on every call, not
     * cached.
     */
    @Override
    public y<NobleBillListInfo> loadNobleBillRecords(long date, int pageNo) {
        return api.loadNobleBillRecords(AuthModel.get().getCurrentUid(), date, pageNo)
                .b(io.reactivex.e.a.b())
                .c(io.reactivex.e.a.b())
                .a(RxHelper.handleBeanData())
                .a(a.a());

    }

    /**
     * One page of gift income for the signed-in user. Numbers go out as decimal text, so pageNo 2
     * becomes "2" and the type becomes "2" (GIFT_INCOME_RECORDS).
     */
    @Override
    public y<IncomedResult> getGiftIncomeBills(int pageNo, int pageSize, long date) {
        return api.getBillRecord(
                String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(pageNo),
                String.valueOf(pageSize),
                String.valueOf(date),
                String.valueOf(BillType.GIFT_INCOME_RECORDS))
                .a((h<ServiceResult<j>, y<IncomedResult>>) result -> {
                    // The generic response is written to JSON and read back as IncomedResult. Only
                    // fields whose JSON names match that class survive the round trip.
                    String value = new Gson().toJson(result);
                    return y.a(new Gson().fromJson(value, IncomedResult.class));
                })
                .b(io.reactivex.e.a.b())
                .a(a.a());
    }

    /**
     * One page of gift spending. The type sent is GIFT_EXPEND_RECORDS, which is "1".
     */
    @Override
    public y<ExpendResult> getGiftExpendBills(int pageNo, int pageSize, long date) {
        return api.getBillRecord(
                String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(pageNo),
                String.valueOf(pageSize),
                String.valueOf(date),
                String.valueOf(BillType.GIFT_EXPEND_RECORDS))
                .a((h<ServiceResult<j>, y<ExpendResult>>) result -> {
                    // Same JSON round trip as the income query, but bound to ExpendResult.
                    String value = new Gson().toJson(result);
                    return y.a(new Gson().fromJson(value, ExpendResult.class));
                })
                .b(io.reactivex.e.a.b())
                .a(a.a());
    }

    /**
     * Withdrawal bills are requested with WITHDRAW_RECORDS ("4") and parsed into the same
     * IncomedResult shape as gift income.
     */
    @Override
    public y<IncomedResult> getWithdrawBills(int pageNo, int pageSize, long date) {
        return api.getBillRecord(
                String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(pageNo),
                String.valueOf(pageSize),
                String.valueOf(date),
                String.valueOf(BillType.WITHDRAW_RECORDS))
                .a((h<ServiceResult<j>, y<IncomedResult>>) result -> {
                    String value = new Gson().toJson(result);
                    return y.a(new Gson().fromJson(value, IncomedResult.class));
                })
                .b(io.reactivex.e.a.b())
                .a(a.a());
    }

    /**
     * Gem records are requested with GEM_RECORDS ("5") and also parsed as IncomedResult.
     */
    @Override
    public y<IncomedResult> getGemBills(int pageNo, int pageSize, long date) {
        return api.getBillRecord(
                String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(pageNo),
                String.valueOf(pageSize),
                String.valueOf(date),
                String.valueOf(BillType.GEM_RECORDS))
                .a((h<ServiceResult<j>, y<IncomedResult>>) result -> {
                    String value = new Gson().toJson(result);
                    return y.a(new Gson().fromJson(value, IncomedResult.class));
                })
                .b(io.reactivex.e.a.b())
                .a(a.a());
    }

    /**
     * Calls the deposit endpoint. The result arrives already typed, so there is no Gson
     * re-binding.
     */
    @Override
    public y<RedBagResult> getWithdrawRedBills(int pageNo, int pageSize, long date) {
        return api.getWithdrawRedBills(
                String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(pageNo),
                String.valueOf(pageSize),
                String.valueOf(date))
                .b(io.reactivex.e.a.b())
                .a(a.a());
    }

    /**
     * Parsed as IncomedResult and sent with the type constant named on the next call below.
     */
    @Override
    public y<IncomedResult> getChatBills(int pageNo, int pageSize, long date) {
        return api.getBillRecord(
                String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(pageNo),
                String.valueOf(pageSize),
                String.valueOf(date),
                String.valueOf(BillType.CHARGE_RECORDS))
                .a((h<ServiceResult<j>, y<IncomedResult>>) result -> {
                    String value = new Gson().toJson(result);
                    return y.a(new Gson().fromJson(value, IncomedResult.class));
                })
                .b(io.reactivex.e.a.b())
                .a(a.a());
    }

    /**
     * Charge bills use CHARGE_RECORDS ("3") and are bound to ChargeResult.
     */
    @Override
    public y<ChargeResult> getChargeBills(int pageNo, int pageSize, long date) {
        return api.getBillRecord(
                String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(pageNo),
                String.valueOf(pageSize),
                String.valueOf(date),
                String.valueOf(BillType.CHARGE_RECORDS))
                .a((h<ServiceResult<j>, y<ChargeResult>>) result -> {
                    String value = new Gson().toJson(result);
                    return y.a(new Gson().fromJson(value, ChargeResult.class));
                })
                .b(io.reactivex.e.a.b())
                .a(a.a());
    }

    @Override
    public y<RedBagResult> getRedBagBills(int pageNo, int pageSize, long date) {
        return api.getPacketRecord(
                String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(pageNo),
                String.valueOf(pageSize),
                String.valueOf(date))
                .b(io.reactivex.e.a.b())
                .a(a.a());
    }

    /**
     * Holder class for lazy, once-only creation of the shared BillModel.
     */
    private static final class Helper {
        public static final BillModel INSTANCE = new BillModel();
    }
}
