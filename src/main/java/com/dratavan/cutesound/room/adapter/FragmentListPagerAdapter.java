/*
 * Backs a ViewPager with a caller-owned list of fragments: getItem returns the fragment at the
 * position and getCount returns the list size. The list must therefore be non-null and keep its
 * order.
 */
package com.dratavan.cutesound.room.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * <p> viewPager的Fragment列表适配器 </p>
 */

public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
