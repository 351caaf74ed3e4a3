// Stand-in for the NIM UI kit (com.netease.nim.uikit.api.model.main): the observers of online-state changes.
package com.netease.nim.uikit.api.model.main;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class OnlineStateChangeObservable {
    private final List<OnlineStateChangeObserver> observers = new ArrayList<>();

    public synchronized void registerOnlineStateChangeListeners(OnlineStateChangeObserver observer, boolean register) {
        if (observer == null) return;
        if (register) {
            if (!observers.contains(observer)) observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    public void notifyOnlineStateChange(Set<String> accounts) {
        List<OnlineStateChangeObserver> list;
        synchronized (this) {
            list = new ArrayList<>(observers);
        }
        for (OnlineStateChangeObserver o : list) o.onlineStateChange(accounts);
    }
}
