/*
 * Chat room backend contract; XIMChatRoomUtils calls recycle when releasing its helper.
 */
package com.dratavan.xchat_android_core.xim.abs;

public interface IChatRoomHelper {
    void recycle();
}
