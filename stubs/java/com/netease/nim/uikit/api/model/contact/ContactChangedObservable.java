// Stand-in for the NIM UI kit (com.netease.nim.uikit.api.model.contact): the observers of friend and black-list changes.
package com.netease.nim.uikit.api.model.contact;

import java.util.ArrayList;
import java.util.List;

public class ContactChangedObservable {
    private final List<ContactChangedObserver> observers = new ArrayList<>();

    public synchronized void registerObserver(ContactChangedObserver observer, boolean register) {
        if (observer == null) return;
        if (register) {
            if (!observers.contains(observer)) observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    private synchronized List<ContactChangedObserver> snapshot() {
        return new ArrayList<>(observers);
    }

    public void notifyAddedOrUpdated(List<String> accounts) {
        for (ContactChangedObserver o : snapshot()) o.onAddedOrUpdatedFriends(accounts);
    }

    public void notifyDelete(List<String> accounts) {
        for (ContactChangedObserver o : snapshot()) o.onDeletedFriends(accounts);
    }

    public void notifyAddToBlackList(List<String> accounts) {
        for (ContactChangedObserver o : snapshot()) o.onAddUserToBlackList(accounts);
    }

    public void notifyRemoveFromBlackList(List<String> accounts) {
        for (ContactChangedObserver o : snapshot()) o.onRemoveUserFromBlackList(accounts);
    }
}
