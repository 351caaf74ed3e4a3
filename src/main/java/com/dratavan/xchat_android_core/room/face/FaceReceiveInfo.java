package com.dratavan.xchat_android_core.room.face;

import lombok.Data;
import java.io.Serializable;
import java.util.List;

/**
 * A face a user sent in the room, with the result frames a luck face drew.
 */
@Data
public class FaceReceiveInfo implements Serializable {
    private long uid;
    private String nick;
    private int faceId;
    private List<Integer> resultIndexes;
}
