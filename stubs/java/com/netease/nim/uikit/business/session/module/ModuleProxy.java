// Stand-in for the NIM UI kit (com.netease.nim.uikit.business.session.module): what the input and message-list panels of a chat ask of the screen hosting them.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {
    /** Sends a message; code is the result of the app's private-chat check (200 = allowed). */
    boolean sendMessage(IMMessage msg, int code);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    void onItemFooterClick(IMMessage message);

    boolean isNeedBindPhone();

    void sendMsg(int code);

    boolean cameraPermission();

    void onResendMsg(IMMessage message);
}
