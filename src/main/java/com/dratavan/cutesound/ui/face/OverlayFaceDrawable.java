package com.dratavan.cutesound.ui.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

/**
 * The result frame of a face with several results (display type 2): the result pictures drawn
 * one over the other in the same w x h box, the first at the bottom.
 */
public class OverlayFaceDrawable extends OneFaceDrawable {

    private final List<Bitmap> bitmaps = new ArrayList<>();

    public OverlayFaceDrawable(Context context, List<String> paths, int w, int h) {
        super(context, null, w, h);
        for (String path : paths) {
            bitmaps.add(decode(path));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        for (Bitmap bitmap : bitmaps) {
            drawInto(canvas, bitmap, getBounds(), paint);
        }
    }
}
