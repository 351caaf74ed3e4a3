/*
 * Carries a UserInfo for the event bus, with an extra text field that the constructor leaves null.
 * Only setData fills that field, so subscribers must handle a null data value.
 */
package com.dratavan.xchat_android_core.user.event;

import com.dratavan.xchat_android_core.user.bean.UserInfo;
import java.io.Serializable;

/**
 * Event posted on the event bus with the values below.
 */
public class OtherUserInfoEvent implements Serializable {

    private String data;
    private UserInfo value;

    public OtherUserInfoEvent(UserInfo value) {
        this.value = value;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public UserInfo getValue() {
        return value;
    }

    public void setValue(UserInfo value) {
        this.value = value;
    }
}
