/*
 * Lays out a TextView followed by a second view, so that the second view sits right after the end
 * of the text's last line. When that line leaves too little room, the second view drops below the
 * text. onMeasure adds the second view's height when it won't fit, and onLayout moves it into
 * place after FrameLayout's own pass. It expects child 0 to be a TextView and child 1 to exist.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * 自定义view，将第二个子View放在TextView最后一行之后，空间不足时换行显示。
 */
public class TwoFlowCustomView extends FrameLayout {
    private int spacing = 0;

    public TwoFlowCustomView(@NonNull Context context) {
        super(context);
        loadAttributes(context,null);
    }

    public TwoFlowCustomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context,attrs);
    }
    public void loadAttributes(@NonNull Context context, @Nullable AttributeSet attrs){
        if(attrs!=null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TwoFlowCustomView);
            // Read as a plain integer, so spacing is in pixels, not dp.
            spacing = typedArray.getInteger(0,0);
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TextView textView = (TextView) getChildAt(0);
        int lines = textView.getLineCount();
        if(lines>0){
            float startX = textView.getLayout().getLineWidth(lines - 1);
            View childView = getChildAt(1);
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();
            int height = getMeasuredHeight();
            int width = getMeasuredWidth();
            if(startX+childWidth+getPaddingLeft()+getPaddingRight() + spacing>getMeasuredWidth()){
                //超出界限了
                setMeasuredDimension(width,height+childHeight);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        TextView textView = (TextView) getChildAt(0);
        int lines = textView.getLineCount();
        if(lines>0){
            float startX = textView.getLayout().getLineWidth(lines - 1);
            // Offsets here are in this view's coordinates; the padding is added where the child is placed.
            int startY = textView.getLayout().getHeight();
            //获取子View
            View childView = getChildAt(1);
            int childWidth = childView.getWidth();
            int childHeight = childView.getHeight();
            // The same fit test as onMeasure, but against the laid-out width. In the inline case
            // the child's bottom lines up with the bottom of the text layout; with padding 10, a
            // last line of 200 and spacing 4 its left is 214.
            if(startX+childWidth+getPaddingLeft()+getPaddingRight()+spacing > getWidth()){
                //超过限制，换行
                childView.setLeft(getPaddingLeft());
                childView.setTop(getPaddingTop()+startY);
                childView.setRight(getPaddingLeft()+childWidth);
                childView.setBottom(getPaddingTop()+startY+childHeight);
            }else {
                //正常排版
                childView.setLeft(getPaddingLeft()+(int) startX+spacing);
                childView.setTop(getPaddingTop()+startY-childHeight);
                childView.setRight(getPaddingLeft()+(int) startX+spacing+childWidth);
                childView.setBottom(getPaddingTop()+startY);
            }
        }
    }
}
