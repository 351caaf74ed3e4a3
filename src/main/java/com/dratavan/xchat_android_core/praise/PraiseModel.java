/*
 * Asks the backend whether one user follows another and returns the answer as a boolean. A lazily
 * created singleton holds a single Retrofit service. isPraised calls user/relation, unwraps the
 * ServiceResult with RxHelper.handleBeanData, and reads the isFollow flag from the JSON object
 * that comes back.
 */
package com.dratavan.xchat_android_core.praise;

import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.google.gson.JsonObject;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Whether a user follows ("likes") another one.
 */
public class PraiseModel extends BaseModel {

    /**
     * volatile so that the double-checked lock in get() publishes a fully built instance to other
     * threads.
     */
    private static volatile PraiseModel instance;
    private final Api api = ApiServiceFactory.create(Api.class);

    public static PraiseModel get() {
        if (instance == null) {
            synchronized (PraiseModel.class) {
                if (instance == null) {
                    instance = new PraiseModel();
                }
            }
        }
        return instance;
    }

    /**
     * If the isFollow key is missing, the result is false rather than an error.
     */
    public Single<Boolean> isPraised(long uid, long targetUid) {
        return api.relation(uid, targetUid)
                .compose(RxHelper.handleBeanData())
                .map(relation -> relation.has("isFollow") && relation.get("isFollow").getAsBoolean());
    }

    private interface Api {
        @GET("user/relation")
        Single<ServiceResult<JsonObject>> relation(@Query("uid") long uid, @Query("targetUid") long targetUid);
    }
}
