/*
 * Looks up a user by keyword for the signed-in user and hands the result back in list shape. One
 * shared instance is created lazily with double-checked locking, and its Retrofit service is built
 * with it.
 */
package com.dratavan.xchat_android_core.contacts;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import java.util.Collections;
import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Finds users by nick or number.
 */
public class ContactModel extends BaseModel {

    private static volatile ContactModel instance;
    private final Api api = ApiServiceFactory.create(Api.class);

    public static ContactModel get() {
        if (instance == null) {
            synchronized (ContactModel.class) {
                if (instance == null) {
                    instance = new ContactModel();
                }
            }
        }
        return instance;
    }

    public Single<List<UserInfo>> searchContacts(String keyword) {
        // The backend answers with at most one user, and singletonList wraps it so callers get a
        // list; searching "123" gives a one-element list. That list is immutable, so callers must
        // copy it before adding to it. The current uid is read at call time.
        return api.search(keyword, AuthModel.get().getCurrentUid()).compose(RxHelper.singleMainResult()).map(Collections::singletonList);
    }

    private interface Api {
        @GET("search/user")
        Single<ServiceResult<UserInfo>> search(@Query("key") String key, @Query("uid") long uid);
    }
}
