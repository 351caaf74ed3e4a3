// Stand-in for the NIM UI kit (com.netease.nim.uikit.common.util.media): video thumbnails and saving bitmaps to files.
package com.netease.nim.uikit.common.util.media;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import com.netease.nim.uikit.impl.NimUIKitImpl;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtil {

    public static Bitmap createVideoThumbnail(String filePath, int kind) {
        try {
            return ThumbnailUtils.createVideoThumbnail(filePath, kind);
        } catch (Exception e) {
            return null;
        }
    }

    /** Saves the bitmap as a PNG under the app's cache folder; the file path, or null when it can't. */
    public static String bitmap2File(Bitmap bitmap, String name) {
        if (bitmap == null || NimUIKitImpl.getContext() == null) return null;
        File file = new File(NimUIKitImpl.getContext().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
