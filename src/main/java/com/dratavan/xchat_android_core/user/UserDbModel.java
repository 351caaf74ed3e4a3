/*
 * Saves and reads UserInfo rows in the default Realm. Each call opens its own Realm and closes it
 * in finally, so no Realm stays open even when the call throws.
 */
package com.dratavan.xchat_android_core.user;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

import io.realm.Realm;

/**
 * Keeps the users' profiles in Realm (by uid), so a profile is known before the backend answers.
 */
public class UserDbModel implements IUserDbModel {

    private static final UserDbModel INSTANCE = new UserDbModel();

    public static UserDbModel get() {
        return INSTANCE;
    }

    @Override
    public void saveDetailUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        // The default configuration must already be set up before this call.
        Realm realm = Realm.getDefaultInstance();
        try {
            // copyToRealmOrUpdate inserts a new row or replaces the one with the same primary key,
            // inside a write transaction.
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(userInfo));
        } finally {
            realm.close();
        }
    }

    @Override
    public UserInfo queryDetailUserInfo(long uid) {
        Realm realm = Realm.getDefaultInstance();
        try {
            UserInfo userInfo = realm.where(UserInfo.class).equalTo("uid", uid).findFirst();
            // copyFromRealm returns a detached copy. This is needed because a managed object
            // cannot be used once the Realm is closed below. Returns null when no row matches the
            // uid.
            return userInfo == null ? null : realm.copyFromRealm(userInfo);
        } finally {
            realm.close();
        }
    }
}
