/*
 * Draws a horizontal progress bar for a key count that is split into five equal-width stages.
 * Under each stage mark it places a label, an icon and a threshold, and above the end of the fill
 * it draws a bubble showing the count. setKeyCount parses the count, picks the current stage,
 * sizes the bubble and invalidates the view. onDraw then paints the background track, the stage
 * marks, the bubble and finally the gradient fill. All of these steps use one shared Paint.
 */
package com.vallatec.live.room.turntable.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.vallatec.live.svga.DisplayUtils;
import com.vallatec.wanpi.R;

/**
 * 转盘宝箱进度条widget
 */
public class TtBoxProgressWidget extends View {

    /**
     * Every drawing step sets the shader, color, size and effect it needs, because state left by a
     * previous step would otherwise carry over.
     */
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    PathEffect cornerEffect = new CornerPathEffect(dpToPx(4));
    Path path = new Path();

    Paint.FontMetrics fontMetrics = new Paint.FontMetrics();


    //数据
    private String keyCount = "130";//当前转盘钥匙数量
    //进度条固定值
    float barThickness = dpToPx(5);
    float barLeft = dpToPx(18);
    float boxHeight = dpToPx(13.5f);
    float boxWidth = dpToPx(24);
    float boxTop = dpToPx(23.5f);
    float arrowWidth = dpToPx(10);
    float arrowHeight = dpToPx(4);


    int stageCount = 5;
    int currentStage = 0;
    /**
     * stageThresholds[i] is the lowest key count of stage i, and stageRanges[i] is the span from
     * that threshold to the next. For example, stage 2 covers 200 to 500, so its range is 300. The
     * last range only serves as a divisor at stage 5, where the count is capped at 2000 and the
     * offset is zero.
     */
    int stageThresholds[] = new int[]{0, 50, 200, 500, 1000, 2000};
    float stageRanges[] = new float[]{50, 150, 300, 500, 1000,1000};



    public TtBoxProgressWidget(Context context) {
        super(context);
        init();
    }

    public TtBoxProgressWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TtBoxProgressWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Resets the count to zero so every constructor starts at stage 0 with a narrow bubble,
     * replacing the field's initial value.
     */
    public void init(){
        setKeyCount("0");

    }

    @SuppressLint({"DrawAllocation", "UseCompatLoadingForDrawables"})
    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(null);
        paint.setColor(getResources().getColor(R.color.f8));
        canvas.drawRoundRect(barLeft, getProgressStartY(), getWidth() - dpToPx(14), getProgressStartY()+ barThickness,barThickness/2,barThickness/2, paint);//进度背景条

        drawStages(canvas);

        drawKeyCountBox(canvas);

        // The gradient fill is drawn last so it sits on top of the track, and its shader is
        // rebuilt each frame because its end point moves with the count.
        paint.setShader(new LinearGradient(barLeft,getProgressStartY(),getCurrentEndX(),getProgressStartY()+ barThickness, 0xFFFF37AD,0xFFFFF47D, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(barLeft, getProgressStartY(), getCurrentEndX(), getProgressStartY()+ barThickness,barThickness/2,barThickness/2, paint);//进度条

    }


    @SuppressLint("UseCompatLoadingForDrawables")
    private void drawStages(Canvas canvas) {
        paint.setShader(null);
        for (int i = 1; i <= stageCount; i++){
            Bitmap bitmap = null;
            // Stages already reached (currentStage at least i) get the highlighted color and icon,
            // and the rest use the dimmed pair.
            if (currentStage>=i){
                paint.setColor(getResources().getColor(R.color.a03));//节点
                bitmap =  ((BitmapDrawable)getResources().getDrawable(R.mipmap.da)).getBitmap();
            }
            else {
                paint.setColor(getResources().getColor(R.color.f4));//节点
                bitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.d_)).getBitmap();
            }
            paint.setTextSize(dpToPx(13));
            Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
            paint.setTypeface(font);

            // Each stage mark sits at barLeft plus i segment widths, where one segment is a fifth
            // of the progress width.
            canvas.drawText(i+"阶", barLeft +getProgressWith()/ stageCount*i - dpToPx(15), dpToPx(19), paint);

            // The icon is a 12dp-wide box to the left of the threshold number, shifted a further
            // 7dp per digit so that longer numbers push it left.
            canvas.drawBitmap(bitmap, null,
                    new RectF(barLeft +getProgressWith()/ stageCount*i - dpToPx(15)-(""+stageThresholds[i]).length()*dpToPx(7), getProgressStartY()+ barThickness+dpToPx(9.5f),
                            barLeft +getProgressWith()/ stageCount*i - dpToPx(3)-(""+stageThresholds[i]).length()*dpToPx(7), getProgressStartY()+ barThickness+dpToPx(22)), paint);
            paint.setTextSize(dpToPx(12));
            canvas.drawText(stageThresholds[i]+"", barLeft +getProgressWith()/ stageCount*i - (""+stageThresholds[i]).length()*dpToPx(7), getProgressStartY()+ barThickness+dpToPx(20), paint);
        }

    }


    private void drawKeyCountBox(Canvas canvas) {
        paint.setShader(null);
        paint.setColor(getResources().getColor(R.color.b));
        //钥匙数量框图
        path.reset();
        canvas.drawRoundRect(getCurrentEndX()-boxOffset - boxWidth/2-dpToPx(4), boxTop, getCurrentEndX()-boxOffset + boxWidth/2, boxTop+ boxHeight, boxHeight/2, boxHeight/2, paint);
        // The arrow runs from endX minus arrowWidth down to its tip and back up to endX. It starts
        // 2px above the bubble's bottom edge so it overlaps the bubble. FILL style closes the open
        // triangle, and the corner effect rounds its joints.
        path.moveTo(getCurrentEndX()-arrowWidth, boxTop+boxHeight-2);
        path.rLineTo(arrowWidth/2, arrowHeight);
        path.rLineTo(arrowWidth/2, -arrowHeight);
        paint.setPathEffect(cornerEffect);
        canvas.drawPath(path,paint);
        paint.setPathEffect(null);

        paint.getFontMetrics(fontMetrics);
        paint.setColor(getResources().getColor(R.color.a03));
        paint.setTextSize(dpToPx(10));
        // Counts of three or more characters are shifted by boxOffset to match the widened bubble
        // drawn above them.
        if(keyCount.length()>2)
            canvas.drawText(keyCount,getCurrentEndX()-boxOffset - boxWidth/2 , boxTop+ boxHeight - dpToPx(4),paint);
        else
            canvas.drawText(keyCount,getCurrentEndX() - boxWidth/2 , boxTop+ boxHeight - dpToPx(4),paint);
    }
    float boxOffset = dpToPx(3);

    private float getCurrentEndX() {
        // Completed stages add whole segments, and the count past the current threshold adds its
        // share of one more segment. With a progress width of 300px and a count of 350, the stage
        // is 2 and a segment is 60px. The result is 120 + 60/300 × 150 = 150, plus barLeft and
        // half the bar thickness.
        float currentEndX = getProgressWith() / stageCount * currentStage + getProgressWith() / stageCount / stageRanges[currentStage] *(Integer.parseInt(keyCount) - stageThresholds[currentStage]) + barLeft+barThickness/2;
        return currentEndX;
    }

    private float getProgressWith(){
        return getWidth() - barLeft - dpToPx(18);
    }

    private float getProgressStartY(){
        // Places the bar below the bubble and its arrow, 3px above the arrow tip's lowest point.
        return boxTop + boxHeight + arrowHeight-3;
    }

    public void setKeyCount(String  keyCount) {
        this.keyCount = keyCount;
        // Throws NumberFormatException for non-numeric text, after keyCount has been stored but
        // before the stage or bubble width change.
        int boxCount = Integer.parseInt(keyCount);
        // Counts of 2000 or more are capped to "2000", so the fill stops exactly at the last stage
        // mark.
        if(boxCount>=2000){
            currentStage = 5;
            this.keyCount = "2000";
        }
        else if(boxCount>=1000){
            currentStage = 4;
        }
        else if(boxCount>=500){
            currentStage = 3;
        }
        else if(boxCount>=200){
            currentStage = 2;
        }
        else if(boxCount>=50){
            currentStage = 1;
        }
        else
            currentStage = 0;
        // For three or more digits the bubble width grows by 7dp per character, and otherwise it
        // stays at 20dp.
        if(keyCount.length()>2)
            boxWidth = this.keyCount.length() * dpToPx(7);
        else
            boxWidth = dpToPx(20);
        invalidate();
    }

    private float dpToPx(float dp) {
        return DisplayUtils.getInstance().dipToPxFloat(dp);
    }
}
