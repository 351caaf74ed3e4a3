/*
 * Wraps a Retrofit interface for the box endpoints behind a lazily created singleton, with one
 * public method for each request: price, open records, opening boxes, prizes, the rule list and a
 * single rule. Each method returns a Single with RxHelper.handleSchedulers applied. openIngot also
 * unwraps the open response, so subscribers receive only the prize list. An unsuccessful open
 * shows its message as a toast and ends the Single with an error carrying that message.
 */
package com.dratavan.cutesound.ingot.model;

import com.dratavan.cutesound.ingot.bean.IngotPrizesResponseBean;
import com.dratavan.cutesound.ingot.bean.IngotRecordResponseBean;
import com.dratavan.cutesound.ingot.bean.OpenIngotResponseBean;
import com.dratavan.cutesound.ingot.bean.RuleBean;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class IngotModel extends BaseModel {
    /**
     * volatile makes a fully constructed instance visible to threads that read it outside the lock
     * in getInstance.
     */
    private static volatile IngotModel instance;
    /**
     * The Retrofit proxy is built once, when the singleton is constructed, and every request
     * method shares it.
     */
    IngotApi api = ApiServiceFactory.create(IngotApi.class);

    public static IngotModel getInstance() {
        if (instance == null) {
            synchronized (IngotModel.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new IngotModel();
                }
            }
        }
        return instance;
    }

    /**
     * Being private, the constructor leaves getInstance as the only way to obtain the model.
     */
    private IngotModel() {
    }

    public Single<ServiceResult<List<IngotRecordResponseBean>>> getRecords(int page, int pageSize, String sortType, long whichUid) {
        return this.api.fetchRecords(page, pageSize, sortType, whichUid).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<List<OpenIngotResponseBean.PrizeItemVoListBean>>> openIngot(int number) {
        // The ticket and uid are read from AuthModel when the call is made. Schedulers are applied
        // before the unwrap, so mapPrizes and its toast run wherever handleSchedulers delivers
        // results.
        return this.api.openTreasureBox(number, AuthModel.get().getTicket(), AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers()).compose(upstream -> unwrapPrizes(upstream));
    }

    private static SingleSource unwrapPrizes(Single<ServiceResult<OpenIngotResponseBean>> apply) {
        // flatMap lets mapPrizes return either a value or an error for each response.
        return apply.flatMap(it -> mapPrizes(it));
    }

    // Replaces the open-box payload with its prize list, keeping code, message and timestamp.
    private static SingleSource mapPrizes(ServiceResult<OpenIngotResponseBean> it) throws Exception {
        if (it.isSuccess()) {
            ServiceResult<List<OpenIngotResponseBean.PrizeItemVoListBean>> result = new ServiceResult<>();
            result.setCode(it.getCode());
            // On success the payload is dereferenced directly, so a successful response with null
            // data throws here, and flatMap delivers that as an error.
            result.setData((it.getData()).getPrizeItemVoList());
            result.setMessage(it.getMessage());
            result.setTimestamp(it.getTimestamp());
            return Single.just(result);
        }
        // The toast appears before the error is signalled, so subscribers receive a Throwable
        // whose message matches what the user already saw.
        ToastUtils.show(it.getMessage());
        return Single.error(new Throwable(it.getMessage()));
    }

    public Single<ServiceResult<String>> getPrice() {
        return this.api.fetchPrice().compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<List<RuleBean>>> getRules() {
        return this.api.fetchRules().compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<String>> getRuleDetail(String ruleKey) {
        return this.api.fetchRuleDetail(ruleKey).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<List<IngotPrizesResponseBean>>> getPrizes() {
        return this.api.fetchPrizes().compose(RxHelper.handleSchedulers());
    }

    interface IngotApi {
        @GET("/treasureBox/price")
        Single<ServiceResult<String>> fetchPrice();

        /**
         * page, pageSize, sortType and whichUid from getRecords go out as the query parameters
         * pageNum, pageSize, sortType and uid.
         */
        @GET("/treasureBox/open/record")
        Single<ServiceResult<List<IngotRecordResponseBean>>> fetchRecords(@Query("pageNum") int pageNum,
                @Query("pageSize") int pageSize, @Query("sortType") String sortType,
                @Query("uid") long uid);

        /**
         * The box count, ticket and uid are sent as form-encoded body fields, not as query
         * parameters.
         */
        @FormUrlEncoded
        @POST("/treasureBox/winFun/open")
        Single<ServiceResult<OpenIngotResponseBean>> openTreasureBox(@Field("num") int num,
                @Field("ticket") String ticket, @Field("uid") long uid);

        /**
         * ruleKey replaces {key} in the path, so getRuleDetail("x") requests /rule/x.
         */
        @GET("/rule/{key}")
        Single<ServiceResult<String>> fetchRuleDetail(@Path("key") String key);

        @GET("/treasureBox/prizes")
        Single<ServiceResult<List<IngotPrizesResponseBean>>> fetchPrizes();

        @GET("/rule")
        Single<ServiceResult<List<RuleBean>>> fetchRules();
    }
}
