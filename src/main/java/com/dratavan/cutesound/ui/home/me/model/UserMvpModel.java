/*
 * Holds a UserService HTTP proxy, built once by ApiServiceFactory in the constructor and exposed
 * through getUserService, for asking the server whether a user has bound a phone number.
 */
package com.dratavan.cutesound.ui.home.me.model;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.BaseMvpModel;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class UserMvpModel extends BaseMvpModel {
    private UserService userService;

    public UserService getUserService() {
        return userService;
    }

    public UserMvpModel() {
        userService = ApiServiceFactory.create(UserService.class);
    }

    /**
     * Each isBindPhone call returns a Single that performs GET /user/isBindPhone with the uid sent
     * as a query parameter.
     */
    public interface UserService {

        /**
         * 判断用户是否已经绑定手机号
         */
        @GET("/user/isBindPhone")
        Single<ServiceResult<String>> isBindPhone(@Query("uid") String uid);

    }
}
