/*
 * Wraps the ErbanSysMsgModel.Api request so callers receive plain data instead of a ServiceResult
 * envelope. requestUrl adds the current user's uid, unwraps a successful result or turns a failure
 * into an error, and runs the work on the IO scheduler while delivering results on the Android
 * main thread.
 */
package com.dratavan.cutesound.ui.im;

import com.dratavan.cutesound.utils.UserUtils;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.msg.sys.ApproveMsgInfo;
import com.dratavan.xchat_android_core.msg.sys.ErbanSysMsgModel;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ErbanSysMsgViewModel {
    private ErbanSysMsgModel.Api api;

    public ErbanSysMsgViewModel() {
        this.api = ApiServiceFactory.create(ErbanSysMsgModel.Api.class);
    }

    public Single<ApproveMsgInfo> requestUrl(String url, int type, Map<String, String> map) {
        // The uid is read when requestUrl is called, not later when the returned Single is
        // subscribed.
        String mUid = String.valueOf(UserUtils.getCurrentUid());
        return api.requestUrl(url, type, mUid, map)
                .flatMap(new Function<ServiceResult<ApproveMsgInfo>, SingleSource<ApproveMsgInfo>>() {
                    @Override
                    public SingleSource<ApproveMsgInfo> apply(ServiceResult<ApproveMsgInfo> response) throws Exception {
                        if (response.isSuccess()) {
                            return Single.just(response.getData());
                        } else {
                            // A failed response becomes an error carrying the server's message, so
                            // subscribers receive it in their error callback instead of as data.
                            return Single.error(new Throwable(response.getMessage()));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
