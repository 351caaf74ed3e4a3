/*
 * Draws the dragon-ball result frame. The constructor decodes the background and every ball path
 * once, and a picture that fails to decode stays null and is skipped at draw time. draw then lays
 * out the balls from whatever bounds are current.
 */
package com.dratavan.cutesound.ui.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * The result frame of the dragon-ball face: its background picture over the whole box and the
 * result balls in a row across its lower half.
 */
public class DragonFaceDrawable extends OneFaceDrawable {

    private final Bitmap background;
    private final List<Bitmap> balls = new ArrayList<>();

    public DragonFaceDrawable(Context context, String backgroundPath, List<String> paths, int w, int h) {
        super(context, null, w, h);
        background = decode(backgroundPath);
        for (String path : paths) {
            balls.add(decode(path));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        drawInto(canvas, background, bounds, paint);
        if (balls.isEmpty()) {
            return;
        }
        // Example with 300x200 bounds and 4 balls: itemWidth 75, side min(75, 100) = 75, top 100 +
        // (100 - 75) / 2 = 112, and ball i is drawn at left i*75.
        int itemWidth = bounds.width() / balls.size();
        int side = Math.min(itemWidth, bounds.height() / 2);
        int top = bounds.top + bounds.height() / 2 + (bounds.height() / 2 - side) / 2;
        for (int i = 0; i < balls.size(); i++) {
            int left = bounds.left + i * itemWidth + (itemWidth - side) / 2;
            drawInto(canvas, balls.get(i), new Rect(left, top, left + side, top + side), paint);
        }
    }
}
