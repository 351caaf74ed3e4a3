/*
 * Builds the footer of BaseQuickAdapter lists in code rather than from a layout. The footer is a
 * 40dp row with a spinner and two messages stacked in one FrameLayout. The three get…ViewId
 * methods tell the base class which child to show for loading, failed and finished. The style sets
 * only the message colour.
 */
package com.mellador.siyu.circle.widget;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The "load more" row of the lists in dialogs; style 1 is for light backgrounds (dark text), the
 * other styles for the dark turntable and ranking dialogs (light text).
 */
public class LoadMoreView extends com.chad.library.adapter.base.loadmore.LoadMoreView {
    /**
     * Generated once per process and shared by every instance, so the ids returned below match the
     * views that createView made.
     */
    private static final int LOADING_ID = View.generateViewId();
    private static final int FAIL_ID = View.generateViewId();
    private static final int END_ID = View.generateViewId();

    private final int style;

    public LoadMoreView(int style) {
        this.style = style;
    }

    @Override
    public View createView(ViewGroup parent) {
        FrameLayout root = new FrameLayout(parent.getContext());
        // Converts 40dp to pixels; at density 3 the row is 120 px tall and the spinner is a 120 px
        // square.
        int h = (int) (40 * parent.getResources().getDisplayMetrics().density);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        ProgressBar loading = new ProgressBar(parent.getContext());
        loading.setId(LOADING_ID);
        root.addView(loading, new FrameLayout.LayoutParams(h, h, Gravity.CENTER));
        root.addView(text(parent, FAIL_ID, "加载失败，请点我重试"), centered());
        root.addView(text(parent, END_ID, "没有更多数据"), centered());
        return root;
    }

    private TextView text(ViewGroup parent, int id, String s) {
        TextView t = new TextView(parent.getContext());
        t.setId(id);
        t.setText(s);
        // Style 1 gets solid grey; every other style gets a partly transparent white.
        t.setTextColor(style == 1 ? Color.parseColor("#999999") : Color.parseColor("#99FFFFFF"));
        return t;
    }

    private static FrameLayout.LayoutParams centered() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
    }

    @Override
    public int getLayoutId() {
        // No layout resource is given; createView builds the views itself.
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return LOADING_ID;
    }

    @Override
    protected int getLoadFailViewId() {
        return FAIL_ID;
    }

    @Override
    protected int getLoadEndViewId() {
        return END_ID;
    }
}
