package com.dratavan.xchat_android_core.room.event;

import lombok.Data;

/**
 * Posted when the face resources are ready to play.
 */
@Data
public class FaceIsReadyEvent {
    private boolean ready;
}
