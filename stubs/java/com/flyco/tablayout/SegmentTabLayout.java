/* Stand-in for FlycoTabLayout (com.flyco.tablayout): a segmented row of text tabs; with fragments it
 * shows the selected tab's fragment in the given container. */
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class SegmentTabLayout extends FrameLayout implements TabStrip.Owner {
    private final TabStrip strip;
    private OnTabSelectListener listener;
    private FragmentManager fragmentManager;
    private int containerViewId;
    private ArrayList<Fragment> fragments;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strip = new TabStrip(context, this);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabData(String[] titles) {
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be NULL or EMPTY !");
        }
        strip.setTitles(titles);
    }

    public void setTabData(String[] titles, FragmentActivity fa, int containerViewId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fa.getSupportFragmentManager();
        this.containerViewId = containerViewId;
        this.fragments = fragments;
        setTabData(titles);
        showFragment(strip.getCurrent());
    }

    private void showFragment(int position) {
        if (fragmentManager == null || fragments == null) return;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (!f.isAdded()) ft.add(containerViewId, f);
            if (i == position) ft.show(f); else ft.hide(f);
        }
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onTabClicked(int position) {
        int old = strip.getCurrent();
        setCurrentTab(position);
        TabStrip.notifySelect(listener, old, position);
    }

    public void setCurrentTab(int currentTab) {
        strip.select(currentTab);
        showFragment(currentTab);
    }

    public int getCurrentTab() {
        return strip.getCurrent();
    }

    public int getTabCount() {
        return strip.getCount();
    }

    public TextView getTitleView(int tab) {
        return strip.getTab(tab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setTextSelectColor(int textSelectColor) {
        strip.textSelectColor = textSelectColor;
        strip.update();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        strip.textUnselectColor = textUnselectColor;
        strip.update();
    }

    public void setTextsize(float textsizeSp) {
        strip.textSizePx = textsizeSp * getResources().getDisplayMetrics().scaledDensity;
        strip.update();
    }

    /**
     * Empty in this stub, so no indicator is drawn; the library paints the selected segment's
     * indicator block in this color.
     */
    public void setIndicatorColor(int indicatorColor) {
    }

    /**
     * Empty in this stub, so no dividers appear between segments, unlike the library, which draws
     * them in this color.
     */
    public void setDividerColor(int dividerColor) {
    }
}
