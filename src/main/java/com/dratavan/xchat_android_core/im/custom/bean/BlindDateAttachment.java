/*
 * A custom IM message that carries a list of ShowLoverInfo entries and an int value as JSON.
 * packData writes both keys, and parseData reads them back under the same names.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.room.bean.ShowLoverInfo;
import java.util.List;

/**
 * A custom IM message (header and subtype given at construction) carrying the fields below; parseData and packData read and write them under their own names.
 */
public class BlindDateAttachment extends CustomAttachment {

    private List<ShowLoverInfo> showLoverInfoList;
    private int value;

    /**
     * Only value is set here; CustomAttachment's no-argument constructor runs implicitly, so the
     * header and subtype come from the superclass.
     */
    public BlindDateAttachment(int value) {
        this.value = value;
    }

    public BlindDateAttachment(int first, int second) {
        super(first, second);
    }

    public List<ShowLoverInfo> getShowLoverInfoList() {
        return showLoverInfoList;
    }

    public void setShowLoverInfoList(List<ShowLoverInfo> showLoverInfoList) {
        this.showLoverInfoList = showLoverInfoList;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing key gives a null list rather than an empty one.
        showLoverInfoList = data.containsKey("showLoverInfoList") ? data.getJSONArray("showLoverInfoList").toJavaList(ShowLoverInfo.class) : null;
        // fastjson's getIntValue gives 0 when the key is missing.
        value = data.getIntValue("value");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // The list is put as it stands and fastjson serializes it when the message is packed.
        data.put("showLoverInfoList", showLoverInfoList);
        data.put("value", value);
        return data;
    }
}
