/*
 * Integer codes that XIMMessage uses in place of SDK enums. NIMMessage maps message and session
 * types from the SDK enums' declaration positions, and maps status, direction and attachment
 * status through the enums' own numeric values.
 */
package com.dratavan.xchat_android_core.xim.message;

public interface XIMConstants {

    /**
     * NIMMessage.getMsgType derives these from the SDK enum's declaration position.
     */
    interface MessageType {
        int unknow = 0;
        int text = 1;
        int image = 2;
        int audio = 3;
        int video = 4;
        int location = 5;
        int file = 6;
        int avchat = 7;
        int notification = 8;
        int tip = 9;
        int robot = 10;
        int custom = 11;
    }

    /**
     * NIMMessage.getSessionType yields the SDK enum position minus one, so the first declared SDK
     * constant gives -1.
     */
    interface SessionType {
        int P2P = 0;
        int team = 1;
        int superTeam = 2;
        int system = 3;
        int chatRoom = 4;
        int none = -1;
    }

    interface MessageDirection {
        /**
         * 发送
         */
        int out = 0;
        /**
         * 接收
         */
        int in = 1;
    }

    /**
     * NIMMessage passes these straight to MsgStatusEnum.statusOfValue and reads them back with
     * getValue.
     */
    interface MessageStatus {
        /**
         * 草稿
         */
        int draft = -1;
        /**
         * 发送中
         */
        int sending = 0;
        /**
         * 成功
         */
        int success = 1;
        /**
         * 失败
         */
        int fail = 2;
        /**
         * 已读
         */
         int read = 3;
        /**
         * 未读
         */
        int unread = 4;
    }

    /**
     * Exchanged with AttachStatusEnum through its numeric value, as for MessageStatus.
     */
    interface AttachStatus {
        int def = 0;
        int transferring = 1;
        int transferred = 2;
        int fail = 3;
        int cancel = 4;
    }
}
