/* Stand-in for Matisse (com.zhihu.matisse): one media file of the device (from the MediaStore). */
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

/**
 * An item is equal only to itself here, while Matisse's Item compares id, type, uri, size and
 * duration.
 */
public class Item {
    public final long id;
    public final String mimeType;
    public final Uri uri;
    public final long size;
    public final long duration;
    public final String path;

    public Item(long id, String mimeType, Uri uri, long size, long duration, String path) {
        this.id = id;
        this.mimeType = mimeType;
        this.uri = uri;
        this.size = size;
        this.duration = duration;
        this.path = path;
    }

    public Uri getContentUri() {
        return uri;
    }

    public boolean isImage() {
        return mimeType != null && mimeType.startsWith("image");
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video");
    }
}
