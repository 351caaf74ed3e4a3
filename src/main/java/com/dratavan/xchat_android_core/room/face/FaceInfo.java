package com.dratavan.xchat_android_core.room.face;

import lombok.Data;
import java.io.Serializable;

/**
 * A dynamic face (emoji animation) of the room: its frames, how they play and where its pictures lie.
 */
@Data
public class FaceInfo implements Serializable {
    private int id;
    private String name;
    private int faceType;
    private int displayType;
    private int animationIndexStart;
    private int animationIndexEnd;
    private int animationDuration;
    private int repeatCount;
    private int resultIndexStart;
    private int resultIndexEnd;
    private int resultCount;
    private int resultDuration;
    private boolean luckFace;
    private String facePathPrefix;

    /**
     * Path of the picture of one frame: the face's folder and the frame index.
     */
    public String getFacePath(int index) {
        return facePathPrefix + "_" + index + ".png";
    }
}
