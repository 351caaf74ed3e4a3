/*
 * Checks CodecUtil's password encoding and its use against a local BackendServer.
 * encodingRoundTrips shows that DESAndBase64 and encrypt give the same output and that decode
 * reverses it. backendTakesTheEncodedPassword sends that output through the Retrofit Api
 * interface: code request, then signup, then login. Signup needs the SMS code the server issued
 * for the phone, so the code call must come first.
 */
package com.dratavan.xchat_android_library.utils.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.bean.response.result.LoginResult;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The password encoding round-trips (an empty one stays empty), and the backend stand-in takes a password encoded so: sign up
 * with it, then log in with it (and not with another one).
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordEncodingTest {

    /**
     * Retrofit interface built by ApiServiceFactory.create; each method posts form fields to one
     * backend path. Signup and login carry the encoded password, never the plain one.
     */
    interface Api {
        @FormUrlEncoded
        @POST("acc/verification/code")
        Single<ServiceResult<Object>> code(@Field("phone") String phone, @Field("type") String type);

        @FormUrlEncoded
        @POST("user/signup")
        Single<ServiceResult<Object>> signup(@Field("phone") String phone, @Field("smsCode") String smsCode,
                                             @Field("password") String password);

        /**
         * The leading slash makes Retrofit resolve this path against the host root of the base
         * URL, unlike the two relative paths above.
         */
        @FormUrlEncoded
        @POST("/oauth/token")
        Single<LoginResult> login(@Field("username") String username, @Field("password") String password,
                                  @Field("grant_type") String grantType);
    }

    @Test
    public void encodingRoundTrips() throws Exception {
        String encoded = CodecUtil.DESAndBase64("secret-8");
        assertNotEquals("secret-8", encoded);
        // Two separate calls yielding the same string shows the encoding is deterministic for a
        // given password.
        assertEquals(encoded, CodecUtil.encrypt("secret-8"));
        assertEquals("secret-8", CodecUtil.decode(encoded));
        assertEquals("", CodecUtil.DESAndBase64("")); // no password (a room unlocked) stays no password
    }

    @Test
    public void backendTakesTheEncodedPassword() {
        BackendServer.start();
        Api api = ApiServiceFactory.create(Api.class);
        String phone = "13800005678";
        // Requests an SMS code for the phone; BackendServer.smsCode reads it back so signup can
        // present it.
        api.code(phone, "1").blockingGet();
        assertTrue(api.signup(phone, BackendServer.smsCode(phone), CodecUtil.DESAndBase64("secret-8")).blockingGet().isSuccess());
        // The phone doubles as the username, and the password is encoded exactly as at signup;
        // success comes with a positive uid.
        LoginResult ok = api.login(phone, CodecUtil.DESAndBase64("secret-8"), "password").blockingGet();
        assertTrue(ok.isSuccess());
        assertTrue(ok.getData().getUid() > 0);
        // The encoding of a different password is refused, so login really compares against the
        // stored encoded value.
        assertFalse(api.login(phone, CodecUtil.DESAndBase64("wrong-1"), "password").blockingGet().isSuccess());
    }
}
