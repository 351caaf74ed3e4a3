/*
 * Draws a progress bar. setProgress clamps the value to 0..100 and asks for a redraw, and onDraw
 * paints a translucent track over the full width, then a fill from the left edge whose width
 * scales with the progress.
 */
package com.vallatec.live.room.turntable.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The turntable's joy-time bar: a rounded track filled to the progress (0..100).
 */
public class TurnProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    public TurnProgressView(Context context) {
        this(context, null);
    }

    public TurnProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        // Out-of-range values are clamped, so -5 becomes 0 and 150 becomes 100.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        rect.set(0, 0, getWidth(), h);
        paint.setColor(Color.parseColor("#33FFFFFF"));
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        // With a width of 300 and progress 40, the fill ends at 300 * 40 / 100 = 120.
        rect.set(0, 0, getWidth() * progress / 100f, h);
        paint.setColor(Color.parseColor("#FFC15C"));
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
    }
}
