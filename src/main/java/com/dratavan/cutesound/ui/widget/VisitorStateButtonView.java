/*
 * Follow-state button that inflates its own layout and, on each setState call, restyles its
 * background, text and text colour for one of four relationship states. The constructor also reads
 * a boolean style attribute into mTheme as 1 or 0.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * 访问着状态的按钮样式
 *
 */
public class VisitorStateButtonView extends LinearLayout {
    /**
     * 关注状态
     */
    public static final int TYPE_FOLLOW = 0;
    /**
     * 已关注状态
     */
    public static final int TYPE_FOLLOWED = 1;
    /**
     * 互关状态
     */
    public static final int TYPE_FOLLOW_EACH = 2;
    /**
     * 回关状态
     */
    public static final int TYPE_FOLLOW_ME = 3;
    /**
     * Views from the inflated layout, cached once in the constructor and restyled by setState.
     */
    private ConstraintLayout rootView;
    private TextView textView;
    private ImageView imageView;
    /**
     * 状态
     */
    private int mState = 0;
    /**
     * 样式
     */
    private int mTheme = 0;

    /**
     * Inflates with no parent and then adds the view as this layout's only child, so all styling
     * targets the inflated views.
     */
    public VisitorStateButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_visitor_state_btn, null);
        rootView = view.findViewById(R.id.visitor_state_btn_root);
        textView = view.findViewById(R.id.tv_follow);
        imageView = view.findViewById(R.id.iv_follow);
        addView(view);

        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VisitorStateButtonView, 0, 0);
        // Reads the first attribute of the VisitorStateButtonView styleable: true maps to 1, and
        // false or absent maps to 0.
        mTheme = array.getBoolean(0, false) ? 1 : 0;
        // The TypedArray must be recycled once the value has been read.
        array.recycle();
    }

    /**
     * Both shorter constructors delegate here with null attrs or a default style of 0.
     */
    public VisitorStateButtonView(Context context) {
        this(context, null);
    }

    public VisitorStateButtonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * The value is stored even when unknown; an unknown value matches no case and leaves the views
     * as they were.
     */
    public void setState(int state) {
        this.mState = state;
        switch (state) {
            case TYPE_FOLLOW:
                rootView.setBackgroundResource(R.drawable.btn_bg_recommend_user_follow_nor);
                textView.setText("关注");
                textView.setTextColor(getContext().getResources().getColor(R.color.black));
                textView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                break;
            // Uses the same background and grey text as TYPE_FOLLOWED, so the two states differ
            // only in their text.
            case TYPE_FOLLOW_EACH:
                textView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setText("已互关");
                rootView.setBackgroundResource(R.drawable.btn_bg_round_10dp_59ffffff);
                break;
            case TYPE_FOLLOW_ME:
                // The only state with white text on a coloured background.
                rootView.setBackgroundResource(R.drawable.btn_bg_round_10dp_ff5c9d);
                textView.setTextColor(Color.WHITE);
                textView.setText("回粉");
                textView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                break;
            case TYPE_FOLLOWED:
                rootView.setBackgroundResource(R.drawable.btn_bg_round_10dp_59ffffff);
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setText("已关注");
                textView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 获取状态
     */
    public int getState() {
        // Returns the last value passed to setState, or 0 (TYPE_FOLLOW) if it was never called,
        // even though the views then still show the layout defaults.
        return mState;
    }
}
