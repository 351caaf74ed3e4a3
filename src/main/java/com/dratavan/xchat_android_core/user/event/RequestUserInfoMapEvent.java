/*
 * Carries a map from user id to UserInfo for the event bus. The LinkedHashMap keeps insertion
 * order, so iterating it yields users in the order they were put in. The map is held by reference,
 * not copied.
 */
package com.dratavan.xchat_android_core.user.event;

import com.dratavan.xchat_android_core.user.bean.UserInfo;
import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Event posted on the event bus with the values below.
 */
public class RequestUserInfoMapEvent implements Serializable {

    private LinkedHashMap<Long,UserInfo> value;

    public RequestUserInfoMapEvent(LinkedHashMap<Long,UserInfo> value) {
        this.value = value;
    }

    public LinkedHashMap<Long,UserInfo> getValue() {
        return value;
    }

    public void setValue(LinkedHashMap<Long,UserInfo> value) {
        this.value = value;
    }
}
