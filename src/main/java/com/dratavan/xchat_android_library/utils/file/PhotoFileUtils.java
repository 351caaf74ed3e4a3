package com.dratavan.xchat_android_library.utils.file;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files for taken and cropped photos, in the app's pictures folder.
 */
public class PhotoFileUtils {

    private static File dir(Context context) {
        File dir = context.getExternalFilesDir("Pictures");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** the photo file of that name (not created) */
    public static File getFile(Context context, String fileName) {
        return new File(dir(context), fileName);
    }

    public static File getPhotoFile(Context context, String fileName) {
        return getFile(context, fileName);
    }

    /** the photo file of that name, created empty */
    public static File createPhotoFile(Context context, String fileName) {
        File file = getFile(context, fileName);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException ignored) {
        }
        return file;
    }

    /** writes the bitmap as JPEG to the path; true when written */
    public static boolean saveBitmapToFile(Bitmap bitmap, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
