package com.dratavan.cutesound.avroom.goldbox;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Random;

/**
 * One prize picture flying over the box (drawn by PrizeCover): it first shows at a random spot of
 * the cover, then, after 2 seconds, flies to the end point (the user's bag) within 2 seconds.
 */
public class PrizeView {

    private static final long SHOW_TIME = 2000;
    private static final long FLY_TIME = 2000;
    private static final Random RANDOM = new Random();

    private final Bitmap bitmap;
    private final long createTime;
    private final float x;
    private final float y;

    public PrizeView(Bitmap bitmap, int viewWidth, int viewHeight) {
        this.bitmap = bitmap;
        this.createTime = System.currentTimeMillis();
        this.x = RANDOM.nextInt(Math.max(1, viewWidth - bitmap.getWidth()));
        this.y = RANDOM.nextInt(Math.max(1, viewHeight - bitmap.getHeight()));
    }

    public long getCreateTime() {
        return createTime;
    }

    /** Shown where it appeared. */
    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, x, y, null);
    }

    /** Flying from where it appeared to (endX, endY), which it reaches at the end of the flight. */
    public void draw(Canvas canvas, int endX, int endY) {
        float t = Math.min(1f, (System.currentTimeMillis() - createTime - SHOW_TIME) / (float) FLY_TIME);
        float left = x + (endX - bitmap.getWidth() / 2f - x) * t;
        float top = y + (endY - bitmap.getHeight() / 2f - y) * t;
        canvas.drawBitmap(bitmap, left, top, null);
    }
}
