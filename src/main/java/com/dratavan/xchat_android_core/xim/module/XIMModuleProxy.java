/*
 * Callbacks a chat module uses to send messages, control the input panel and check permissions.
 */
package com.dratavan.xchat_android_core.xim.module;

import com.dratavan.xchat_android_core.xim.nim.NIMMessage;

import java.util.List;

public interface XIMModuleProxy {

    /**
     * 发送消息
     */
    boolean sendMessage(NIMMessage message);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    /**
     * The defaults report no camera permission and no need to bind a phone.
     */
    default boolean cameraPermission() {
        return false;
    }

    default boolean isNeedBindPhone() {
        return false;
    }

    /**
     * The default keeps every message and returns the same list instance.
     */
    default List<NIMMessage> filterMessage(List<NIMMessage> messages) {
        return messages;
    }
}
