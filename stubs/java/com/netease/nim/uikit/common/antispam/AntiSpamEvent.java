// Stand-in for the NIM UI kit (com.netease.nim.uikit.common.antispam): posted on the event bus when a message is stopped by the anti-spam check.
package com.netease.nim.uikit.common.antispam;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class AntiSpamEvent {
    private final IMMessage message;

    public AntiSpamEvent(IMMessage message) {
        this.message = message;
    }

    public IMMessage getMessage() {
        return message;
    }
}
