// Stand-in for the NIM UI kit (com.netease.nim.uikit.common.ui.drop): the full-screen layer an unread bubble is dragged over; it draws the bubble under the
// finger and tells when it is let go.
package com.netease.nim.uikit.common.ui.drop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DropCover extends View {

    public interface IDropCompletedListener {
        void onCompleted(Object id, boolean explosive);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float startX, startY, curX, curY;
    private String text;
    private boolean dragging;
    private final float radius;

    public DropCover(Context context) {
        this(context, null);
    }

    public DropCover(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void down(float x, float y, String text) {
        startX = curX = x;
        startY = curY = y;
        this.text = text;
        dragging = true;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void move(float x, float y) {
        curX = x;
        curY = y;
        invalidate();
    }

    /** Lets go: the bubble bursts when it was dragged more than a few radii away. */
    public boolean up() {
        dragging = false;
        invalidate();
        return Math.hypot(curX - startX, curY - startY) > radius * 6;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!dragging) return;
        canvas.drawCircle(curX, curY, radius, paint);
        if (text != null) canvas.drawText(text, curX, curY - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
