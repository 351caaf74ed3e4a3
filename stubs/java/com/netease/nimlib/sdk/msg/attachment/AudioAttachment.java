// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.msg.attachment): a voice clip carried by a message.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONObject;

public class AudioAttachment extends FileAttachment {
    private long duration;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    protected void save(JSONObject o) throws Exception {
        super.save(o);
        o.put("dur", duration);
    }
}
