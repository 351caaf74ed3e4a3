// Stand-in for the NIM UI kit (com.netease.nim.uikit.impl.cache): IM profiles of accounts, read from the IM service.
package com.netease.nim.uikit.impl.cache;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.stub.ImServer;

public class NimUserInfoCache {
    private static final NimUserInfoCache INSTANCE = new NimUserInfoCache();

    public static NimUserInfoCache getInstance() {
        return INSTANCE;
    }

    public NimUserInfo getUserInfo(String account) {
        return ImServer.get().getUser(account);
    }

    public boolean hasUser(String account) {
        return getUserInfo(account) != null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void getUserInfoFromRemote(String account, RequestCallback callback) {
        // Answers at once from the in-process server instead of asking the IM server, so an
        // unknown account fails with 404 on the calling thread.
        NimUserInfo info = getUserInfo(account);
        if (callback == null) return;
        if (info != null) {
            callback.onSuccess(info);
        } else {
            callback.onFailed(ResponseCode.RES_ENONEXIST);
        }
    }
}
