/* Stand-in for FlycoTabLayout (com.flyco.tablayout): a scrolling row of text tabs tied to a ViewPager
 * (titles from the given array or the adapter's page titles); the tab and the page follow each other. */
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener, TabStrip.Owner {
    private final TabStrip strip;
    private ViewPager viewPager;
    private String[] titles;
    private OnTabSelectListener listener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        strip = new TabStrip(context, this);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        this.viewPager = vp;
        this.titles = null;
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        if (titles.length != vp.getAdapter().getCount()) {
            throw new IllegalStateException("Titles length must be the same as the page count !");
        }
        this.viewPager = vp;
        this.titles = titles;
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, final ArrayList<Fragment> fragments) {
        vp.setAdapter(new FragmentPagerAdapter(fa.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        setViewPager(vp, titles);
    }

    public void notifyDataSetChanged() {
        CharSequence[] names;
        if (titles != null) {
            names = titles;
        } else {
            PagerAdapter adapter = viewPager.getAdapter();
            names = new CharSequence[adapter.getCount()];
            for (int i = 0; i < names.length; i++) {
                CharSequence t = adapter.getPageTitle(i);
                names[i] = t == null ? "" : t;
            }
        }
        strip.setTitles(names);
        strip.select(viewPager.getCurrentItem());
    }

    public void addNewTab(String title) {
        strip.addTab(title);
    }

    @Override
    public void onTabClicked(int position) {
        int old = strip.getCurrent();
        setCurrentTab(position);
        TabStrip.notifySelect(listener, old, position);
    }

    public void setCurrentTab(int currentTab) {
        strip.select(currentTab);
        if (viewPager != null && viewPager.getCurrentItem() != currentTab) {
            viewPager.setCurrentItem(currentTab);
        }
    }

    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        strip.select(currentTab);
        if (viewPager != null && viewPager.getCurrentItem() != currentTab) {
            viewPager.setCurrentItem(currentTab, smoothScroll);
        }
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

    public void setTextBold(int textBold) {
        // Any nonzero value bolds only the selected tab; in the library 1 does that and 2 bolds
        // every tab.
        strip.textBold = textBold != 0;
        strip.update();
    }

    public void setTextsize(float textsizeSp) {
        strip.textSizePx = textsizeSp * getResources().getDisplayMetrics().scaledDensity;
        strip.update();
    }

    /**
     * This and the next two setters are empty in this stub, which draws no indicator under the
     * selected tab, unlike the library.
     */
    public void setIndicatorColor(int indicatorColor) {
    }

    public void setIndicatorWidth(float indicatorWidth) {
    }

    public void setIndicatorHeight(float indicatorHeight) {
    }

    /**
     * This and the next two setters are empty in this stub, so tab spacing, padding and width keep
     * the strip's own layout whatever is passed, unlike the library.
     */
    public void setTabSpaceEqual(boolean tabSpaceEqual) {
    }

    public void setTabPadding(float tabPadding) {
    }

    public void setTabWidth(float tabWidth) {
    }

    /**
     * Empty in this stub, so the tab row neither slides an indicator nor scrolls the current tab
     * into view while pages move, as the library does.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        strip.select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
