package com.dratavan.xchat_android_core.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Cuts a strip of square frames (side by side, or one under the other) into its frames, for the
 * animated noble badges.
 */
public class ImageSplitter {

    public static List<Drawable> split(Bitmap bitmap) {
        List<Drawable> frames = new ArrayList<>();
        if (bitmap == null) {
            return frames;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        boolean horizontal = w >= h;
        int side = horizontal ? h : w;
        int count = side == 0 ? 0 : (horizontal ? w / side : h / side);
        for (int i = 0; i < count; i++) {
            Bitmap frame = horizontal ? Bitmap.createBitmap(bitmap, i * side, 0, side, side)
                    : Bitmap.createBitmap(bitmap, 0, i * side, side, side);
            frames.add(new BitmapDrawable(BasicConfig.INSTANCE.getAppContext().getResources(), frame));
        }
        return frames;
    }

    /** the first frame of the strip (the whole image when it has no frames) */
    public static Drawable splitFirst(Bitmap bitmap) {
        List<Drawable> frames = split(bitmap);
        if (!frames.isEmpty()) {
            return frames.get(0);
        }
        return bitmap == null ? null : new BitmapDrawable(BasicConfig.INSTANCE.getAppContext().getResources(), bitmap);
    }
}
