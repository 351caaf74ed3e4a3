package com.dratavan.xchat_android_core.initial;

import com.dratavan.xchat_android_core.room.face.FaceInfo;
import java.io.Serializable;
import java.util.List;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class FaceComponent implements Serializable {

    private List<FaceInfo> faces;

    public List<FaceInfo> getFaces() {
        return faces;
    }

    public void setFaces(List<FaceInfo> faces) {
        this.faces = faces;
    }
}
