package com.dratavan.cutesound.ui.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * One frame of a room face (emoji) animation: the face picture at the given path, drawn into a
 * w x h box.
 */
public class OneFaceDrawable extends Drawable {

    protected final int w;
    protected final int h;
    protected final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Bitmap bitmap;

    public OneFaceDrawable(Context context, String path, int w, int h) {
        this.w = w;
        this.h = h;
        this.bitmap = decode(path);
        setBounds(0, 0, w, h);
    }

    /** The face picture of a face file or of the address that serves it; null when it can't be read. */
    static Bitmap decode(String path) {
        if (path != null && path.startsWith("http")) {
            try (java.io.InputStream in = new java.net.URL(path).openStream()) {
                return BitmapFactory.decodeStream(in);
            } catch (java.io.IOException e) {
                return null;
            }
        }
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    /** Draws the picture scaled into the rectangle. */
    static void drawInto(Canvas canvas, Bitmap bitmap, Rect dst, Paint paint) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, dst, paint);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        drawInto(canvas, bitmap, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return w;
    }

    @Override
    public int getIntrinsicHeight() {
        return h;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
