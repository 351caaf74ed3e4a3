/*
 * Shows a two-page ViewPager of RoomRankRoomInsideSubFragment lists, kept in step with a
 * two-button RadioGroup, under three tab labels whose clicks are passed up as indices 0, 1 and 2.
 * The host is found once in onAttach. Tab selections and user clicks from the pages are forwarded
 * to it when it implements the matching interface. initiate builds or reuses the pages through the
 * child fragment manager and points their callback at this fragment, so page events reach the host
 * through here.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.adapter.MemberPagerAdapter;
import com.dratavan.cutesound.avroom.presenter.RoomRankRoomInsidePresenter;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(RoomRankRoomInsidePresenter.class)
public class RoomRankRoomInsideFragment extends BaseMvpFragment<RoomRankListView, RoomRankRoomInsidePresenter>
        implements View.OnClickListener, OnUserClickListener, RoomRankListView {

    @BindView(R.id.tv_room_rank_half_hour_tab)
    TextView mHalfHourTab;
    @BindView(R.id.tv_room_rank_week_star_tab)
    TextView mWeekStarTab;
    @BindView(R.id.tv_room_rank_in_room_tab)
    TextView mInsideRoomTab;

    @BindView(R.id.rg_room_rank_rule)
    RadioGroup mRadioGroup;
    @BindView(R.id.vp_room_rank)
    ViewPager mViewPager;
    @BindView(R.id.rb_room_rank_contribution)
    RadioButton mRadioButtonContribution;
    @BindView(R.id.rb_room_rank_charm)
    RadioButton mRadioButtonCharm;

    /**
     * Both listeners are the host (the parent fragment, else the activity) when it implements
     * them; otherwise they stay null and every call through them is a no-op.
     */
    private OnIndexSelectedListener tabListener;
    private OnUserClickListener refreshListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getParentFragment is checked first, so a parent fragment that implements neither
        // interface hides an activity that does, and both listeners then stay null.
        Object host = getParentFragment() != null ? getParentFragment() : context;
        if (host instanceof OnIndexSelectedListener) tabListener = (OnIndexSelectedListener) host;
        if (host instanceof OnUserClickListener) refreshListener = (OnUserClickListener) host;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_rank_inside_room;
    }

    @Override
    public void onFindViews() {

    }

    @Override
    public void onSetListener() {
        // Tab labels only report their index upward; this fragment does not change its own content
        // on these clicks.
        mHalfHourTab.setOnClickListener(this);
        mWeekStarTab.setOnClickListener(this);
        mInsideRoomTab.setOnClickListener(this);
    }

    @Override
    public void initiate() {
        // RadioGroup and ViewPager drive each other: a checked button selects page 0 or 1, and a
        // selected page checks the matching button.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onRadioChecked(group,checkedId));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 map to buttons; both buttons are set explicitly so that
                // only the selected page's button is checked.
                if (position == 0) {
                    mRadioButtonContribution.setChecked(true);
                    mRadioButtonCharm.setChecked(false);
                } else if (position == 1) {
                    mRadioButtonContribution.setChecked(false);
                    mRadioButtonCharm.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        List<Fragment> fragments = new ArrayList<>();
        // An empty child fragment manager means a first start. A non-empty one means the pages
        // were restored along with this fragment, and reusing them avoids a second pair beside
        // them. A null from getFragments also counts as a first start.
        if (getChildFragmentManager().getFragments() == null || getChildFragmentManager().getFragments().size() == 0) {
            // Page 0 matches the contribution button and page 1 the charm button; this fragment is
            // passed in as their OnUserClickListener.
            fragments.add(RoomRankRoomInsideSubFragment.newInstance(false, this));
            fragments.add(RoomRankRoomInsideSubFragment.newInstance(true, this));
        } else {
            // Every restored child is cast to RoomRankRoomInsideSubFragment, so any other child
            // fragment held here would throw ClassCastException.
            fragments = getChildFragmentManager().getFragments();
            // Restored pages have lost the callback that newInstance gave them.
            for (Fragment page : fragments) ((RoomRankRoomInsideSubFragment) page).setCallback(this);
        }
        mViewPager.setAdapter(new MemberPagerAdapter(getChildFragmentManager(), fragments));
        // With two pages, a limit of 2 keeps both alive, so switching with the radio buttons does
        // not recreate a page.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(0, false);
    }

    private void onRadioChecked(RadioGroup group, int checkedId) {
        // The group's current checked id is read instead of checkedId; any id other than the two
        // buttons leaves the page unchanged.
        int radioButtonId = group.getCheckedRadioButtonId();
        if (radioButtonId == R.id.rb_room_rank_contribution) {
            mViewPager.setCurrentItem(0, false);
        } else if (radioButtonId == R.id.rb_room_rank_charm) {
            mViewPager.setCurrentItem(1, false);
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_room_rank_half_hour_tab) {
            notifyTabSelected(0);
        } else if (i == R.id.tv_room_rank_week_star_tab) {
            notifyTabSelected(1);
        } else if (i == R.id.tv_room_rank_in_room_tab) {
            notifyTabSelected(2);
        }
    }

    private void notifyTabSelected(int index) {
        if (tabListener != null) tabListener.onIndexSelected(index);
    }

    @Override
    public void onUserClicked() {
        // Clicks reported by the pages are relayed to the host, or dropped if the host lacks the
        // interface.
        if (refreshListener != null) refreshListener.onUserClicked();
    }
}
