// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.msg.attachment): a file carried by a message (path, url, size).
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONObject;

public class FileAttachment implements MsgAttachment {
    protected String path;
    protected String url;
    protected long size;
    protected String displayName;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    protected void save(JSONObject o) throws Exception {
        o.put("path", path);
        o.put("url", url);
        o.put("size", size);
        o.put("name", displayName);
    }

    /**
     * Ignores send and always writes the local path; the SDK's FileAttachment leaves the path out
     * when send is true.
     */
    @Override
    public String toJson(boolean send) {
        try {
            JSONObject o = new JSONObject();
            save(o);
            return o.toString();
        } catch (Exception e) {
            return "{}";
        }
    }
}
