// Stand-in for the NIM UI kit (com.netease.nim.uikit): told when user profiles change.
package com.netease.nim.uikit.api.model.user;

import java.util.List;

public interface UserInfoObserver {
    void onUserInfoChanged(List<String> accounts);
}
