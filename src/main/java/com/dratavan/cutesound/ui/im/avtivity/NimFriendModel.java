/*
 * Keeps one shared instance that turns the IM FriendService black-list calls into RxJava results.
 * The add and remove calls wrap the SDK's callback in a Single. Reading the list is a plain
 * synchronous call. The profile read runs that list through NimUserInfoCache when it is
 * subscribed. No state is held besides the instance itself.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/**
 * The IM black list of the logged-in account (FriendService): add, remove, the blocked accounts and
 * their IM profiles. Each change answers with the account it was about, or the IM error code.
 */
public class NimFriendModel {
    /**
     * Created eagerly with the class; the private constructor leaves get() as the only way to
     * reach it.
     */
    private static final NimFriendModel INSTANCE = new NimFriendModel();

    public static NimFriendModel get() {
        return INSTANCE;
    }

    private NimFriendModel() {
    }

    public Single<String> addToBlackList(String account) {
        // Single.create defers the SDK request until subscription, so each subscriber sends its
        // own request. A failure code becomes the exception text: code 500 gives "add to black
        // list failed: 500".
        return Single.create(emitter -> NIMClient.getService(FriendService.class).addToBlackList(account)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        emitter.onSuccess(account);
                    }

                    @Override
                    public void onFailed(int code) {
                        emitter.onError(new Exception("add to black list failed: " + code));
                    }

                    @Override
                    public void onException(Throwable exception) {
                        // SDK exceptions reach the subscriber unchanged.
                        emitter.onError(exception);
                    }
                }));
    }

    public Single<String> removeFromBlackList(String account) {
        // Same shape as addToBlackList: success emits the account that was passed in, and a
        // failure code goes into the exception text.
        return Single.create(emitter -> NIMClient.getService(FriendService.class).removeFromBlackList(account)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        emitter.onSuccess(account);
                    }

                    @Override
                    public void onFailed(int code) {
                        emitter.onError(new Exception("remove from black list failed: " + code));
                    }

                    @Override
                    public void onException(Throwable exception) {
                        emitter.onError(exception);
                    }
                }));
    }

    public List<String> getMyBlackListAccount() {
        // Read straight from the SDK on the calling thread, so each call sees the list as it is at
        // that moment.
        return NIMClient.getService(FriendService.class).getBlackList();
    }

    /** The profiles of the blocked accounts; an account the IM service has no profile of is left out. */
    public Single<List<NimUserInfo>> getMyBlackListInfos() {
        // fromCallable reads the list only at subscription. For example, blocked accounts a, b and
        // c with cached profiles of only a and c give [a, c]. An empty black list gives an empty
        // result.
        return Single.fromCallable(() -> {
            List<NimUserInfo> infos = new ArrayList<>();
            for (String account : getMyBlackListAccount()) {
                NimUserInfo info = NimUserInfoCache.getInstance().getUserInfo(account);
                if (info != null) {
                    infos.add(info);
                }
            }
            return infos;
        });
    }
}
