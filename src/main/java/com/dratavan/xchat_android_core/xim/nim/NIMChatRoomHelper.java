/*
 * NIM-backed IChatRoomHelper that XIMChatRoomUtils builds on first use.
 */
package com.dratavan.xchat_android_core.xim.nim;

import com.dratavan.xchat_android_core.xim.abs.IChatRoomHelper;

public class NIMChatRoomHelper implements IChatRoomHelper {
    @Override
    public void recycle() {

    }
}
