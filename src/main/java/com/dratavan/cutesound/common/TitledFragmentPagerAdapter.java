package com.dratavan.cutesound.common;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * The tab pages under the name the moments tab uses.
 */
public class TitledFragmentPagerAdapter extends TabPagerAdapter {

    public TitledFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm, fragments, titles);
    }
}
