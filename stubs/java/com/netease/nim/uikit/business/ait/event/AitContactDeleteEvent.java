// Stand-in for the NIM UI kit (com.netease.nim.uikit.business.ait.event): posted when an @-mentioned contact is removed from the input.
package com.netease.nim.uikit.business.ait.event;

public class AitContactDeleteEvent {
    private final String account;

    public AitContactDeleteEvent(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
