/*
 * Keeps one shared IChatRoomHelper, built lazily as an NIMChatRoomHelper, and recycle releases it
 * so a later request builds a fresh one.
 */
package com.dratavan.xchat_android_core.xim;

import com.dratavan.xchat_android_core.xim.abs.IChatRoomHelper;
import com.dratavan.xchat_android_core.xim.nim.NIMChatRoomHelper;

public class XIMChatRoomUtils {

    /**
     * Volatile so a thread that reads it as non-null also sees a fully built helper.
     */
    private static volatile IChatRoomHelper chatRoomHelper;

    private static IChatRoomHelper getHelper() {
        if (chatRoomHelper == null) {
            synchronized (XIMUtils.class) {
                if (chatRoomHelper == null) {
                    chatRoomHelper = new NIMChatRoomHelper();
                }
            }
        }
        return chatRoomHelper;
    }

    public static void observeReceiveMessage() {

    }

    /**
     * The field is cleared after recycling so getHelper creates a new instance next time.
     */
    public static void recycle() {
        if (chatRoomHelper != null) {
            chatRoomHelper.recycle();
            chatRoomHelper = null;
        }
    }

}
