/*
 * Loads the current user's friends page by page from user/friend/list and keeps their uids, as
 * strings, in a set. isMyFriend and getMyFriendsAccounts then answer without a request. The set is
 * only meaningful after getMyFriendList has succeeded: a first page clears it and later pages add
 * to it. Because it is a CopyOnWriteArraySet, readers on any thread iterate a consistent snapshot
 * while the success callback writes.
 */
package com.dratavan.xchat_android_core.im.friend;

import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The current user's friends (users who follow each other): the list from the backend, and the
 * accounts of the friends loaded so far.
 */
public class IMFriendModel extends BaseModel {

    /**
     * volatile lets the double-checked lock in get publish a fully built instance to other
     * threads.
     */
    private static volatile IMFriendModel instance;
    private final Api api = ApiServiceFactory.create(Api.class);
    private final Set<String> friendAccounts = new CopyOnWriteArraySet<>();

    public static IMFriendModel get() {
        if (instance == null) {
            synchronized (IMFriendModel.class) {
                if (instance == null) {
                    instance = new IMFriendModel();
                }
            }
        }
        return instance;
    }

    /** one page of friends; their accounts are remembered */
    public Single<List<UserInfo>> getMyFriendList(long uid, String ticket, int pageNum, int pageSize) {
        return api.getFriendList(uid, ticket, pageNum, pageSize)
                .compose(RxHelper.singleMainResult())
                .doOnSuccess(list -> {
                    // A pageNum of 0 or 1 starts the set afresh. For example, loading pages 1 and
                    // 2 of size 20 holds up to 40 accounts, and loading page 1 again resets it to
                    // that page's 20.
                    if (pageNum <= 1) {
                        friendAccounts.clear();
                    }
                    for (UserInfo info : list) {
                        friendAccounts.add(String.valueOf(info.getUid()));
                    }
                });
    }

    /**
     * Returns a copy, so callers get a fixed snapshot and cannot change the model's set.
     */
    public List<String> getMyFriendsAccounts() {
        return new ArrayList<>(friendAccounts);
    }

    public boolean isMyFriend(String account) {
        // A null account gives false rather than a null lookup, and the answer is false until a
        // page has loaded.
        return account != null && friendAccounts.contains(account);
    }

    private interface Api {
        @GET("user/friend/list")
        Single<ServiceResult<List<UserInfo>>> getFriendList(@Query("uid") long uid, @Query("ticket") String ticket,
                                                            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    }
}
