/*
 * Draws a horizontal vote bar as a rounded pill split at a fraction of its width. The whole pill
 * is painted with one gradient, then the part left of the split is clipped and painted over with a
 * second gradient. setPoint moves the split and redraws, and onMeasure records the size that
 * onDraw uses.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class VoteLineView extends View {

    private Paint firstPaint;
    private Paint secondPaint;
    private int viewWidth;
    private int viewHeight;
    private Context context;

    private float density;
    private String tag = "VoteLineView";
    /**
     * Fraction of the width, 0.5 by default, at which the left segment ends; for example, 0.3 on a
     * 400px-wide view splits at 120px.
     */
    private float point = 0.5f;
    private String redColorHex = "#FF516B";
    private String blueColorHex = "#63CDFF";
    boolean firstRed = true;
    private RectF bounds;

    //设置标红position
    public void setFirstRed(boolean firstRed) {
        // Swaps which of the two hex colors each paint carries, then redraws.
        if (firstRed) {
            firstPaint.setColor(Color.parseColor(blueColorHex));
            secondPaint.setColor(Color.parseColor(redColorHex));
        } else {
            firstPaint.setColor(Color.parseColor(redColorHex));
            secondPaint.setColor(Color.parseColor(blueColorHex));
        }
        this.firstRed = firstRed;
        invalidate();
    }


    public float getPoint() {
        return point;
    }

    public void setPoint(float point) {
        this.point = point;
        Log.e(tag, " point : " + point);
        invalidate();
    }

    public VoteLineView(Context context) {
        super(context);
        this.context = context;
        initPaints();
    }

    public VoteLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    public VoteLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    private void initPaints() {
        density = context.getResources().getDisplayMetrics().density;

        firstPaint = new Paint();
        firstPaint.setAntiAlias(true);  //抗锯齿
        firstPaint.setDither(true);
        firstPaint.setColor(Color.parseColor(blueColorHex));

        secondPaint = new Paint();
        secondPaint.setAntiAlias(true);  //抗锯齿
        secondPaint.setDither(true);
        secondPaint.setColor(Color.parseColor(redColorHex));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for onDraw, which builds its bounds and gradients from these values.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // bounds is built on the first draw and follows the current size afterwards.
        if (bounds == null) {
            bounds = new RectF(0, 0, viewWidth, viewHeight);
        } else {
            bounds.set(0, 0, viewWidth, viewHeight);
        }
        canvas.save();
        // This gradient runs only from the split to the right edge. Left of the split it repeats,
        // but the second pass paints over that area.
        LinearGradient linearGradient0 = new LinearGradient(
                (viewWidth * point), 0,
                viewWidth, 0,
                new int[]{Color.parseColor("#FFBCAA"), Color.parseColor("#FF59A4")}, null, Shader.TileMode.REPEAT);
        firstPaint.setShader(linearGradient0);
        // The corner radius is 25dp on both axes, and drawing the full bounds keeps both ends
        // rounded.
        canvas.drawRoundRect(bounds, ScreenUtil.dip2px(25), ScreenUtil.dip2px(25), firstPaint);
        canvas.restore();


        canvas.save();
        // The clip limits the second pill to the left segment, so its left end stays rounded and
        // its right edge is cut straight at the split. restore then drops the clip.
        canvas.clipRect(0, 0, viewWidth * point, viewHeight);
        LinearGradient linearGradient = new LinearGradient(
                0, 0,
                (viewWidth * point), 0,
                new int[]{Color.parseColor("#7770FF"), Color.parseColor("#80C8FF")}, null, Shader.TileMode.REPEAT);
        secondPaint.setShader(linearGradient);
        canvas.drawRoundRect(bounds, ScreenUtil.dip2px(25), ScreenUtil.dip2px(25), secondPaint);
        canvas.restore();
    }

}
