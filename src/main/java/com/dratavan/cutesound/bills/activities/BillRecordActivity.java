/*
 * Sets up a tabbed page of bills. A ViewPager's adapter builds one BillV2ItemFragment per title. A
 * TabLayout is linked to it, so tab labels come from getPageTitle and tapping a tab switches
 * pages.
 */
package com.dratavan.cutesound.bills.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.ui.income.fragment.BillV2ItemFragment;

/**
 * 账单 (the wallet's "bills" action): the user's bills in two pages, income (type 1) and expenses
 * (type 2), each a BillV2ItemFragment.
 */
public class BillRecordActivity extends BaseActivity {

    /**
     * Order matters here: a title's index plus one is the type its page loads.
     */
    private static final String[] TITLES = {"收入", "支出"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_record_tabs);
        initTitleBar("账单");
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager viewPager = findViewById(R.id.view_pager);
        // FragmentPagerAdapter keeps the fragments it creates in the fragment manager, so getItem
        // runs only when a page has no fragment yet.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Bundle args = new Bundle();
                // The type comes only from the position, so reordering TITLES changes what each
                // tab loads.
                args.putInt("type", position + 1);
                BillV2ItemFragment fragment = new BillV2ItemFragment();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Called after setAdapter so the tabs are built from the adapter's count and titles.
        tabLayout.setupWithViewPager(viewPager);
    }
}
