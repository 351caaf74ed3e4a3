/*
 * Holds two strings, a room avatar and a room nickname, as a Serializable bean with plain getters
 * and setters and no logic.
 */
package com.dratavan.xchat_android_core.home.bean;

import java.io.Serializable;

public class PublicChatMsgExtBean implements Serializable {
    private String roomAvatar;
    private String roomNickName;

    public String getRoomAvatar() {
        return roomAvatar;
    }

    public void setRoomAvatar(String roomAvatar) {
        this.roomAvatar = roomAvatar;
    }

    public String getRoomNickName() {
        return roomNickName;
    }

    public void setRoomNickName(String roomNickName) {
        this.roomNickName = roomNickName;
    }
}
