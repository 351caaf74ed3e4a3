package com.dratavan.xchat_android_core.room.ktv.event;

import lombok.Data;

/**
 * Posted when a remote user's video starts.
 */
@Data
public class RemoteVideoEvent {
    private int uid;

    public RemoteVideoEvent(int uid) {
        this.uid = uid;
    }
}
