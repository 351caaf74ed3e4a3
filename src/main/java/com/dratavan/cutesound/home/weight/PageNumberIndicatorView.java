/*
 * A banner indicator whose onDraw adds no drawing after the base class. On each draw it builds a
 * one-based "current/total" page string and passes it to an optional callback, so the text leaves
 * the view through the callback rather than the canvas.
 */
package com.dratavan.cutesound.home.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.dratavan.cutesound.application.XChatApplication;
import com.dratavan.xchat_android_library.utils.DimenUtils;
import com.zhpan.bannerview.indicator.BaseIndicatorView;

public class PageNumberIndicatorView extends BaseIndicatorView {
    //点之间的间隔
    private int indicatorPadding = DimenUtils.dipToPx(XChatApplication.getInstance(), 20f);



    private int indicatorColor = Color.parseColor("#88FF5252");
    private int textColor = Color.WHITE;
    private int textSize = DimenUtils.spToPx(XChatApplication.getInstance(), 13f);

    private PageTextCallback callback;

    /**
     * The callback may be set or replaced at any time. With no callback, the page text is built
     * and discarded.
     */
    public void setCallBack(PageTextCallback callback){
        this.callback = callback;
    }

    public PageNumberIndicatorView(Context context) {
        this(context, null);
    }

    public PageNumberIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageNumberIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mPaint is inherited from the base indicator. It is replaced with a fresh Paint after the
        // base constructor runs.
        mPaint = (new Paint());
    }




    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getCurrentPosition is zero-based, so position 2 of 5 pages gives "3/5".
        int current = getCurrentPosition()+1;
        int size = getPageSize();
        String text = current+"/"+size;
        // onDraw can run many times for one page, so the callback may receive the same text
        // repeatedly.
        if(null != callback)
            callback.getText(text);
    }

    public interface PageTextCallback{
        void getText(String text);
    }
}
