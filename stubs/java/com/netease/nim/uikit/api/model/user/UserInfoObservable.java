// Stand-in for the NIM UI kit (com.netease.nim.uikit.api.model.user): the observers of profile changes.
package com.netease.nim.uikit.api.model.user;

import java.util.ArrayList;
import java.util.List;

public class UserInfoObservable {
    private final List<UserInfoObserver> observers = new ArrayList<>();

    public synchronized void registerObserver(UserInfoObserver observer, boolean register) {
        if (observer == null) return;
        if (register) {
            if (!observers.contains(observer)) observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    public void notifyUserInfoChanged(List<String> accounts) {
        List<UserInfoObserver> list;
        synchronized (this) {
            list = new ArrayList<>(observers);
        }
        for (UserInfoObserver o : list) o.onUserInfoChanged(accounts);
    }
}
