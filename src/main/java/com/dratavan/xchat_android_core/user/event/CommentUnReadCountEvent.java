package com.dratavan.xchat_android_core.user.event;

import java.io.Serializable;

/**
 * Event posted on the event bus with the values below.
 */
public class CommentUnReadCountEvent implements Serializable {

    private int unReadType;

    public int getUnReadType() {
        return unReadType;
    }

    public CommentUnReadCountEvent setUnReadType(int unReadType) {
        this.unReadType = unReadType;
        return this;
    }
}
