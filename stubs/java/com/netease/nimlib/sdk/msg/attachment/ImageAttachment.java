// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.msg.attachment): a picture carried by a message.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONObject;

public class ImageAttachment extends FileAttachment {
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    protected void save(JSONObject o) throws Exception {
        super.save(o);
        o.put("w", width);
        o.put("h", height);
    }
}
