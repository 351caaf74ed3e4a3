/*
 * Moves a list of FaceReceiveInfo entries and a numeric uid through an IM custom message. Callers
 * fill the fields with the setters, and packData puts both into a JSONObject. parseData reads them
 * back from the same two keys, so a packed message comes back with the same values.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.room.face.FaceReceiveInfo;
import java.util.List;

/**
 * A custom IM message (header and subtype given at construction) carrying the fields below; parseData and packData read and write them under their own names.
 */
public class FaceAttachment extends CustomAttachment {

    private List<FaceReceiveInfo> faceReceiveInfos;
    private long uid;

    public FaceAttachment(int first, int second) {
        super(first, second);
    }

    public List<FaceReceiveInfo> getFaceReceiveInfos() {
        return faceReceiveInfos;
    }

    public void setFaceReceiveInfos(List<FaceReceiveInfo> faceReceiveInfos) {
        this.faceReceiveInfos = faceReceiveInfos;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing key leaves the list null, not empty. When the key is present, each array
        // element is converted to a FaceReceiveInfo.
        faceReceiveInfos = data.containsKey("faceReceiveInfos") ? data.getJSONArray("faceReceiveInfos").toJavaList(FaceReceiveInfo.class) : null;
        // getLongValue yields 0 when uid is absent.
        uid = data.getLongValue("uid");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("faceReceiveInfos", faceReceiveInfos);
        data.put("uid", uid);
        return data;
    }
}
