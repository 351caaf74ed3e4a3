// Stand-in for the NIM UI kit (com.netease.nim.uikit.business.ait.event): posted when a contact is picked to be @-mentioned.
package com.netease.nim.uikit.business.ait.event;

public class AitContactAddEvent {
    private final String account;
    private final String name;

    public AitContactAddEvent(String account, String name) {
        this.account = account;
        this.name = name;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }
}
