package com.dratavan.xchat_android_core.user.event;

import java.io.Serializable;

/**
 * Posted when sign-up onboarding ends (AddLikesLabelActivity): the room the new user is taken
 * into (its uid, as the server sent it) and the invite code typed at sign-up, if any.
 * MainActivity enters the room, opening the recommended users first when there is a code.
 */
public class AutoEnterRoom implements Serializable {

    private String roomId;
    private String code;

    public AutoEnterRoom(String roomId, String code) {
        this.roomId = roomId;
        this.code = code;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getCode() {
        return code;
    }
}
