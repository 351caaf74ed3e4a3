/*
 * Hosts two PK ranking pages under a segment tab bar. onFindViews builds one star-ranking fragment
 * with rankType 1 and subType 1 and another with rankType 2 and subType 2, then puts them in a
 * ViewPager. The tab bar and the pager are kept on the same index in both directions. This
 * fragment is the click listener for both pages and forwards onUserClicked to the listener given
 * in newInstance.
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

/**
 * 房间内PK周榜的容器Fragment
 */
@RequiresPresenter(RoomRankRoomInsideSubPresenter.class)
public class RoomRankRoomInsidePKSubFragment extends BaseMvpFragment<RoomRankPageView, RoomRankRoomInsideSubPresenter>
    implements OnUserClickListener, RoomRankPageView {
    @BindView(R.id.tab_layout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.vp_room_rank)
    ViewPager mViewPager;
    /**
     * Title order must match the order of fragments: index 0 is the first page and index 1 the
     * second.
     */
    private final String[] tabTitles = {"贡献周榜", "明星周榜"};

    private List<Fragment> fragments = new ArrayList<>();

    private OnUserClickListener listener;

    /**
     * isCharm goes into the arguments and is read back in onCreate; the listener is set directly
     * on the instance.
     */
    public static RoomRankRoomInsidePKSubFragment newInstance(boolean isCharm, OnUserClickListener listener) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCharm", isCharm);
        RoomRankRoomInsidePKSubFragment roomRankRoomChildFragment = new RoomRankRoomInsidePKSubFragment();
        roomRankRoomChildFragment.setArguments(bundle);
        roomRankRoomChildFragment.setListener(listener);
        return roomRankRoomChildFragment;
    }

    private boolean isCharm = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The flag defaults to false when the key is missing.
            isCharm = getArguments().getBoolean("isCharm", false);
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_rank_inside_room_pk_sub;
    }

    @Override
    public void onFindViews() {
        // Clearing first means that rebuilding the views keeps exactly two pages instead of
        // appending duplicates.
        fragments.clear();
        RoomRankRoomInsidePKStarFragment fragment1 = RoomRankRoomInsidePKStarFragment.newInstance(1, 1, this);
        fragments.add(fragment1);
        RoomRankRoomInsidePKStarFragment fragment2 = RoomRankRoomInsidePKStarFragment.newInstance(2, 2, this);
        fragments.add(fragment2);

        mViewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles));
        // The offscreen limit equals the page count (2), so both pages stay alive once created
        // rather than being torn down when swiped away.
        mViewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setTabData(tabTitles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab selection moves the pager here, and onPageSelected below moves the tab when
                // the pager is swiped.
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
        // Starts on the first page.
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void initiate() {

    }

    @Override
    public void onSetListener() {

    }

    @Override
    public void onUserClicked() {
        // A click is dropped when no outer listener was set.
        if (listener != null) {
            listener.onUserClicked();
        }
    }

    public void setListener(OnUserClickListener listener) {
        this.listener = listener;
    }
}
