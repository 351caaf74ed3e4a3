/*
 * Custom view that strokes a Path with a fixed-color, round-capped, 2-pixel paint, then draws a
 * bitmap at an offset when one is set. It handles no touches, so any change to the drawing comes
 * from outside through the Path that getPath exposes.
 */
package com.dratavan.cutesound.avroom.gift;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dratavan.cutesound.R;

public class CanvasView extends View {

    private Path path = new Path();
    private Bitmap bitmap;
    private Paint paint = new Paint();

    /**
     * Returns the live Path, not a copy. Callers who edit it must invalidate the view for the
     * change to be drawn.
     */
    public Path getPath() {
        return path;
    }

    private int offsetX;
    private int offsetY;
    private Matrix matrix = new Matrix();

    /**
     * All three constructors set the same paint state, so a paint change must be made in each of
     * them.
     */
    public CanvasView(Context context) {
        super(context);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FFE1A9"));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
    }

    public CanvasView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FFE1A9"));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
    }

    public CanvasView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FFE1A9"));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);

    }

    /**
     * Field initializers run after super(...) but before the constructor body, so getResources
     * already works here and the bitmap is decoded once per view.
     */
    private Bitmap rowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gp_little_row);
    private int lastX = 0;
    private int lastY = 0;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false declines the down event, so touches go to views beneath and no later
        // events of the gesture arrive here.
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawPath(path, paint);
        // With no bitmap, only the path is drawn.
        if (bitmap != null) {
            // draw the bitmap at the current offset
            canvas.drawBitmap(bitmap, offsetX, offsetY, paint);
        }
    }
}
