package com.dratavan.xchat_android_core.initial;

import android.util.Log;

import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.initial.bean.InitInfo;
import com.dratavan.xchat_android_core.noble.NobleDataManager;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;
import retrofit2.http.GET;

/**
 * The app's start-up settings from the backend (client/init): web host, public chat hall, pay
 * switches, the noble rights and resources. Kept in memory once loaded; the noble data are handed
 * to NobleDataManager.
 */
public class InitialModel extends BaseModel {

    private static final String TAG = "InitialModel";
    private static volatile InitialModel instance;

    private final Api api;
    private InitInfo cacheInitInfo;
    private boolean loading;

    private InitialModel() {
        api = ApiServiceFactory.create(Api.class);
    }

    public static InitialModel get() {
        if (instance == null) {
            synchronized (InitialModel.class) {
                if (instance == null) {
                    instance = new InitialModel();
                }
            }
        }
        return instance;
    }

    /**
     * Loads the settings; without force only when none are loaded yet. One load runs at a time.
     */
    public synchronized void init(boolean force) {
        if (loading || (!force && cacheInitInfo != null)) {
            return;
        }
        loading = true;
        api.init()
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
                .subscribe((info, e) -> {
                    synchronized (InitialModel.this) {
                        loading = false;
                    }
                    if (e != null) {
                        Log.w(TAG, "init: " + e.getMessage());
                        return;
                    }
                    cacheInitInfo = info;
                    if (info.getNobleResource() != null) {
                        NobleDataManager.get().setOnlineConfigs(info.getNobleResource());
                    }
                    if (info.getRights() != null) {
                        NobleDataManager.get().setOnlineRights(info.getRights());
                    }
                });
    }

    /** the loaded settings, null until init has answered */
    public InitInfo getCacheInitInfo() {
        return cacheInitInfo;
    }

    public String getPublicChatHallUid() {
        return cacheInitInfo == null ? null : cacheInitInfo.getPublicChatRoomUid();
    }

    public String getMiniAppId() {
        return cacheInitInfo == null ? null : cacheInitInfo.getMiniAppId();
    }

    private interface Api {
        @GET("client/init")
        Single<ServiceResult<InitInfo>> init();
    }
}
