package com.dratavan.cutesound.ui.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * The result frame of a face with several results (display type 1): the result pictures side by
 * side in one row of the w x h box.
 */
public class FlowFaceDrawable extends OneFaceDrawable {

    private final List<Bitmap> bitmaps = new ArrayList<>();

    public FlowFaceDrawable(Context context, List<String> paths, int w, int h) {
        super(context, null, w, h);
        for (String path : paths) {
            bitmaps.add(decode(path));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmaps.isEmpty()) {
            return;
        }
        Rect bounds = getBounds();
        int count = bitmaps.size();
        int itemWidth = bounds.width() / count;
        // Each result keeps a square, centred vertically in the row.
        int side = Math.min(itemWidth, bounds.height());
        int top = bounds.top + (bounds.height() - side) / 2;
        for (int i = 0; i < count; i++) {
            int left = bounds.left + i * itemWidth + (itemWidth - side) / 2;
            drawInto(canvas, bitmaps.get(i), new Rect(left, top, left + side, top + side), paint);
        }
    }
}
