// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.uinfo.model): the IM profile of an account.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

public interface NimUserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
