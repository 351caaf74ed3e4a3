/*
 * Sends one form POST asking the backend to text a code to a phone; the caller gets an RxJava
 * Single. One shared instance is created lazily and holds the Retrofit service built at
 * construction.
 */
package com.dratavan.xchat_android_core.code;

import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Asks the backend to send an SMS code to a phone; type says what the code is for (register,
 * login, reset password, bind phone, ...).
 */
public class CodeModel extends BaseModel {

    /**
     * volatile lets the double-checked locking in get publish a fully built instance to other
     * threads.
     */
    private static volatile CodeModel instance;
    private final Api api = ApiServiceFactory.create(Api.class);

    public static CodeModel get() {
        if (instance == null) {
            synchronized (CodeModel.class) {
                if (instance == null) {
                    instance = new CodeModel();
                }
            }
        }
        return instance;
    }

    public Single<String> sendCode(String phone, int type) {
        // The int type travels as its decimal text, so type 1 is sent as "1".
        return api.sendCode(phone, String.valueOf(type)).compose(RxHelper.handleIgnoreData());
    }

    private interface Api {
        @FormUrlEncoded
        @POST("acc/verification/code")
        Single<ServiceResult<Object>> sendCode(@Field("phone") String phone, @Field("type") String type);
    }
}
