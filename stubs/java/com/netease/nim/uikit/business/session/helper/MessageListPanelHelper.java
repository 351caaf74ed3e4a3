// Stand-in for the NIM UI kit (com.netease.nim.uikit.business.session.helper): tells open message lists that a message was added locally.
package com.netease.nim.uikit.business.session.helper;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageListPanelHelper {
    private static final MessageListPanelHelper INSTANCE = new MessageListPanelHelper();

    public interface LocalMessageObserver {
        void onAddMessage(IMMessage message);

        void onClearMessages(String account);
    }

    private final List<LocalMessageObserver> observers = new ArrayList<>();

    public static MessageListPanelHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void registerObserver(LocalMessageObserver observer, boolean register) {
        if (observer == null) return;
        if (register) {
            if (!observers.contains(observer)) observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    public void notifyAddMessage(IMMessage message) {
        for (LocalMessageObserver o : snapshot()) o.onAddMessage(message);
    }

    public void notifyClearMessages(String account) {
        for (LocalMessageObserver o : snapshot()) o.onClearMessages(account);
    }

    private synchronized List<LocalMessageObserver> snapshot() {
        return new ArrayList<>(observers);
    }
}
