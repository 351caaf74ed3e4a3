package com.dratavan.xchat_android_core.room.event;

import com.dratavan.xchat_android_core.room.face.FaceReceiveInfo;
import lombok.Data;
import java.util.List;

/**
 * Posted when faces were sent in the room.
 */
@Data
public class ReceiveFaceEvent {
    private List<FaceReceiveInfo> faceReceiveInfos;
}
