// Stand-in for the NIM UI kit (com.netease.nim.uikit): told when the online state of accounts changes.
package com.netease.nim.uikit.api.model.main;

import java.util.Set;

public interface OnlineStateChangeObserver {
    void onlineStateChange(Set<String> accounts);
}
