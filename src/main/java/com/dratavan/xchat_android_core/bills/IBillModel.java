/*
 * Declares the paged bill queries of the signed-in user; each one returns an RxJava Single for one
 * page. Result types are shared: gift income, withdraw, gem and chat bills all arrive as
 * IncomedResult, so one income list parser covers all four. Charge bills come in the spending-list
 * shape, and red-bag and red withdraw bills share RedBagResult.
 */
package com.dratavan.xchat_android_core.bills;

import com.dratavan.xchat_android_core.bills.bean.NobleBillListInfo;
import com.dratavan.xchat_android_core.bills.result.ChargeResult;
import com.dratavan.xchat_android_core.bills.result.ExpendResult;
import com.dratavan.xchat_android_core.bills.result.IncomedResult;
import com.dratavan.xchat_android_core.bills.result.RedBagResult;

import io.reactivex.Single;

/**
 * Bill queries of the signed-in user, one page at a time.
 */
public interface IBillModel {

    /**
     * Takes no page size, unlike every other query here, so the backend alone decides how long a
     * noble bill page is.
     */
    Single<NobleBillListInfo> loadNobleBillRecords(long date, int pageNo);

    Single<IncomedResult> getGiftIncomeBills(int pageNo, int pageSize, long date);

    Single<ExpendResult> getGiftExpendBills(int pageNo, int pageSize, long date);

    Single<IncomedResult> getWithdrawBills(int pageNo, int pageSize, long date);

    Single<IncomedResult> getGemBills(int pageNo, int pageSize, long date);

    Single<RedBagResult> getWithdrawRedBills(int pageNo, int pageSize, long date);

    Single<IncomedResult> getChatBills(int pageNo, int pageSize, long date);

    Single<ChargeResult> getChargeBills(int pageNo, int pageSize, long date);

    Single<RedBagResult> getRedBagBills(int pageNo, int pageSize, long date);
}
