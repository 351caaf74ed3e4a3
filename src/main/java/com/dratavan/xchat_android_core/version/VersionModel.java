/*
 * Fetches the backend's version record for a given app version through one lazily created
 * instance, and hands back the unwrapped VersionInfo on the main thread.
 */
package com.dratavan.xchat_android_core.version;

import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.VersionInfo;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Asks the backend whether a newer version of the app exists (VersionInfo.status: 3 forced update,
 * 4 update offered, 2 in review).
 */
public class VersionModel extends BaseModel {

    /**
     * Volatile, so the double-checked get() never hands another thread a half-built instance.
     */
    private static volatile VersionModel instance;
    private final Api api = ApiServiceFactory.create(Api.class);

    public static VersionModel get() {
        if (instance == null) {
            synchronized (VersionModel.class) {
                if (instance == null) {
                    instance = new VersionModel();
                }
            }
        }
        return instance;
    }

    public Single<VersionInfo> getVersion(String version) {
        // singleMainResult() turns a failed answer into an error carrying the server's message and
        // code, and also fails on an answer without data, so subscribers only ever get a non-null
        // VersionInfo.
        return api.getVersion(version, "android").compose(RxHelper.singleMainResult());
    }

    private interface Api {
        @GET("version/get")
        Single<ServiceResult<VersionInfo>> getVersion(@Query("version") String version, @Query("os") String os);
    }
}
