/*
 * Blurs images for Glide by drawing the source into a smaller bitmap and blurring that with
 * RenderScript through BitmapBlurUtil. The result stays at the reduced size. equals, hashCode and
 * the disk cache key all depend on radius and sampling. That way Glide treats two instances with
 * the same settings as one transformation and caches each combination separately.
 */
package com.dratavan.cutesound.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs an image: the bitmap is scaled down by sampling, then blurred
 * with the given radius (BitmapBlurUtil). Where the blur engine is unavailable the scaled-down
 * image is kept.
 */
public class BlurTransformation extends BitmapTransformation {
    /**
     * Mixed into both hashCode and the disk cache key, so the key cannot collide with another
     * transformation's.
     */
    private static final String ID = "com.dratavan.cutesound.utils.BlurTransformation";

    private final Context context;
    private final int radius;
    private final int sampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        // Keeps the application context, so the transformation does not hold on to the Activity
        // that created it.
        this.context = context.getApplicationContext();
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // For example, a 1080x720 source with sampling 4 gives a 270x180 bitmap. The max(1, ...)
        // keeps tiny sources at least 1 pixel wide and tall.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling makes the full-size source fit the reduced bitmap when
        // drawn at 0,0.
        canvas.scale(1f / sampling, 1f / sampling);
        Paint paint = new Paint();
        // Bitmap filtering smooths the downscale instead of picking pixels at the nearest points.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        try {
            // RenderScript accepts radii in (0, 25].
            bitmap = BitmapBlurUtil.blurBitmap(context, bitmap, Math.min(25, Math.max(1, radius)));
        } catch (RSRuntimeException | UnsupportedOperationException e) {
            // On failure the downscaled but unblurred bitmap is returned.
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation
                && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        // Equal instances have equal radius and sampling, so they get the same hash, as equals
        // requires.
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + sampling).getBytes(Charset.forName("UTF-8")));
    }
}
