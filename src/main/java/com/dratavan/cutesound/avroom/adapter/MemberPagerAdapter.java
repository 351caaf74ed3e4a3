/*
 * Serves a fixed list of fragments to a ViewPager: the page count is the list size and page n is
 * the nth fragment, so the list's order sets the page order.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MemberPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public MemberPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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
