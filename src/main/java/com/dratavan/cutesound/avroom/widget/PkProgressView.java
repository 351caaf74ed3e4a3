/*
 * Draws a two-tone rounded bar whose left part, up to point times the width, is pink and whose
 * rest is blue. onMeasure caches the size. onDraw paints the whole rounded bar with the first
 * paint, then paints the same rounded bar with the second paint, clipped to the left part.
 * setPoint and setFirstRed only store state and invalidate, so changes appear on the next draw.
 */
package com.dratavan.cutesound.avroom.widget;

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

public class PkProgressView extends View {
    boolean firstRed = true;
    private Context context;
    private Paint firstPaint;
    private Paint secondPaint;
    private Paint thirdPaint;
    private float density;
    private int measuredWidth;
    private int measuredHeight;
    private RectF bounds;
    private String logTag = "PkLiveView";
    /**
     * Fraction of the width, from 0 to 1, covered by the left segment; the live views in this
     * package clamp it before calling setPoint.
     */
    private float point = 0.5f;
    private String redColor = "#FF3270";
    private String blueColor = "#00D8FF";

    /**
     * Swaps the two paints' colors: true puts blue in the first (background) paint and red in the
     * second, false the reverse.
     */
    public void setFirstRed(boolean firstRed) {
        if (firstRed) {
            firstPaint.setColor(Color.parseColor(blueColor));
            secondPaint.setColor(Color.parseColor(redColor));
        } else {
            firstPaint.setColor(Color.parseColor(redColor));
            secondPaint.setColor(Color.parseColor(blueColor));
        }
        this.firstRed = firstRed;
        invalidate();
    }

    public float getPoint() {
        return point;
    }

    public void setPoint(float point) {
        this.point = point;
        Log.e(logTag, " point : " + point);
        invalidate();
    }

    public PkProgressView(Context context) {
        super(context);
        this.context = context;
        initPaints();

    }

    public PkProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    public PkProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    private void initPaints() {
        density = context.getResources().getDisplayMetrics().density;

        firstPaint = new Paint();
        firstPaint.setAntiAlias(true);
        firstPaint.setDither(true);
        firstPaint.setColor(Color.parseColor(blueColor));

        secondPaint = new Paint();
        secondPaint.setAntiAlias(true);
        secondPaint.setDither(true);
        secondPaint.setColor(Color.parseColor(redColor));

        thirdPaint = new Paint();
        thirdPaint.setAntiAlias(true);
        thirdPaint.setDither(true);
        thirdPaint.setColor(Color.parseColor(blueColor));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The cached width drives the rect, shaders and clip in onDraw; the cached height is used
        // only for the clip.
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rect is built on the first draw and then kept, so it reflects the size at that
        // moment; a top of 0 dp is 0 px.
        if (bounds == null) {
            float top = ScreenUtil.dip2px(0);
            float right = measuredWidth;
            float bottom = getHeight();
            bounds = new RectF(0f, top, right, bottom);
        }
        canvas.save();
        int startColor = Color.parseColor("#3070FF");//渐变起始颜色
        int endColor = Color.parseColor("#3070FF");//渐变结束颜色

        float startX = point * measuredWidth;//渐变色开始的x坐标
        float endX = measuredWidth;//渐变色结束的x坐标

        int[] colors = new int[]{startColor, endColor};

        // Start and end colors are equal, so this shader yields one flat color across the bar.
        LinearGradient shader = new LinearGradient(startX, 0f, endX, 0f, colors, null, Shader.TileMode.REPEAT);//横向渐变

        firstPaint.setShader(shader);
        // The whole bar is filled first with 25 dp corners on both axes, so the right end keeps
        // its rounded shape.
        canvas.drawRoundRect(bounds, ScreenUtil.dip2px(25), ScreenUtil.dip2px(25), firstPaint);
        canvas.restore();

        canvas.save();
        // Clipping the same rounded rect keeps its rounded left end and cuts it straight at the
        // point. For example, width 600 with point 0.3 gives a pink segment from 0 to 180 px over
        // the blue bar.
        canvas.clipRect(0, 0, point * measuredWidth, measuredHeight);
        int startColor1 = Color.parseColor("#FF458B");//渐变起始颜色
        int midColor1 = Color.parseColor("#FF458B");//渐变结束颜色

        float startX1 = 0;//渐变色开始的x坐标
        float endX1 = point * measuredWidth;//渐变色结束的x坐标

        int[] colors1 = new int[]{startColor1, midColor1};

        LinearGradient shader1 = new LinearGradient(startX1, 0f, endX1, 0f, colors1, null, Shader.TileMode.REPEAT);//横向渐变

        secondPaint.setShader(shader1);
        canvas.drawRoundRect(bounds, ScreenUtil.dip2px(25), ScreenUtil.dip2px(25), secondPaint);
        canvas.restore();
    }
}
