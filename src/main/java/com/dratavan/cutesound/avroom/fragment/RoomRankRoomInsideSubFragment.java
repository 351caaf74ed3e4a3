/*
 * Shows one ranking area as three swipeable pages under a segmented tab bar. Each page is a
 * RoomRankRoomInsideDataFragment built from the charm flag and a fixed number per page. onCreate
 * must run before onFindViews, because the flag chooses both the first argument of every page and
 * the third page's number and title. Tab taps and swipes keep each other in step. User clicks from
 * any page come back through this fragment to the callback given to newInstance.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.presenter.RoomRankRoomInsideSubPresenter;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.cutesound.common.TabPagerAdapter;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(RoomRankRoomInsideSubPresenter.class)
public class RoomRankRoomInsideSubFragment extends BaseMvpFragment<RoomRankPageView, RoomRankRoomInsideSubPresenter>
        implements OnUserClickListener, RoomRankPageView {

    @BindView(R.id.tab_layout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.vp_room_rank)
    ViewPager mViewPager;

    /**
     * Titles belong to this instance. onFindViews replaces the third one when charm is true,
     * before the same array goes to both the adapter and the tab bar.
     */
    private final String[] tabTitles = new String[]{"日榜", "周榜", "总榜"};
    private List<Fragment> pages = new ArrayList<>();
    private boolean charm = false;
    private OnUserClickListener callback;

    /**
     * The flag travels in the arguments, but the callback is only kept in a field set here.
     */
    public static RoomRankRoomInsideSubFragment newInstance(boolean charm, OnUserClickListener callback) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCharm", charm);
        RoomRankRoomInsideSubFragment fragment = new RoomRankRoomInsideSubFragment();
        fragment.setArguments(bundle);
        fragment.setCallback(callback);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing arguments or a missing key leave charm false.
            charm = getArguments().getBoolean("isCharm", false);
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_rank_inside_room_sub;
    }

    @Override
    public void onFindViews() {
        // charm true gives 0 to every page and false gives 1. For example, a charm instance builds
        // pages with (0, 1), (0, 2) and (0, 8).
        int isContribute = charm ? 0 : 1;
        // Cleared first so that a second call replaces the three pages instead of appending three
        // more.
        pages.clear();
        RoomRankRoomInsideDataFragment contribution = RoomRankRoomInsideDataFragment.newInstance(isContribute, 1, this);
        pages.add(contribution);
        RoomRankRoomInsideDataFragment charmFrag = RoomRankRoomInsideDataFragment.newInstance(isContribute, 2, this);
        pages.add(charmFrag);
        if (charm) {
            tabTitles[2] = "月榜";
            RoomRankRoomInsideDataFragment month = RoomRankRoomInsideDataFragment.newInstance(isContribute, 8, this);
            pages.add(month);
        } else {
            RoomRankRoomInsideDataFragment total = RoomRankRoomInsideDataFragment.newInstance(isContribute, 3, this);
            pages.add(total);
        }

        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), pages, tabTitles);
        mViewPager.setAdapter(adapter);
        // With three pages this keeps every page alive while another one is shown.
        mViewPager.setOffscreenPageLimit(pages.size());

        tabLayout.setTabData(tabTitles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mViewPager.setCurrentItem(0);
    }

    @Override
    public void onSetListener() {

    }

    @Override
    public void initiate() {

    }

    /**
     * Pages report clicks here; with no callback set, the click is dropped.
     */
    @Override
    public void onUserClicked() {
        if (callback != null) {
            callback.onUserClicked();
        }
    }

    public void setCallback(OnUserClickListener callback) {
        this.callback = callback;
    }
}
