package com.dratavan.xchat_android_core.initial;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class FaceComponent implements Serializable {

    private List<Object> faces;

    public List<Object> getFaces() {
        return faces;
    }

    public void setFaces(List<Object> faces) {
        this.faces = faces;
    }
}
