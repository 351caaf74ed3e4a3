/*
 * Loads the home "more" sections once when the page starts and again on each pull-to-refresh, and
 * hands the same list to a horizontal tab strip and a vertical section list. selectedIndex is the
 * state the two share. showMoreList marks the matching item as selected before giving the list to
 * both adapters. onTabClick moves that mark and scrolls the vertical list so the chosen section
 * sits at its top.
 */
package com.dratavan.cutesound.home.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.databinding.MoreListsBinding;
import com.dratavan.cutesound.home.adapter.HomeMoreAdapter;
import com.dratavan.cutesound.home.adapter.HomeMoreTabAdapter;
import com.dratavan.xchat_android_core.home.HomeModel;
import com.dratavan.xchat_android_core.home.bean.HomeMoreList;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import java.util.List;

/**
 * The "更多" page of the home pager: a strip of section tabs over the sections of rooms
 * (HomeModel.getMoreList). Picking a tab selects it and scrolls its section to the top.
 */
@LayoutId(R.layout.fragment_home_more)
public class HomeMoreFragment extends BaseVmFragment<MoreListsBinding, BaseViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    private HomeMoreTabAdapter tabAdapter;
    private HomeMoreAdapter moreAdapter;
    /**
     * Position of the selected tab in the current list. It is kept across refreshes and reset to 0
     * when a new list is too short to hold it.
     */
    private int selectedIndex = 0;

    @Override
    protected BaseViewModel creatModel() {
        return null;
    }

    @Override
    public void initiate() {
        mBinding.rvSecond.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new HomeMoreTabAdapter();
        mBinding.rvSecond.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> onTabClick(position));

        mBinding.rvFirst.setLayoutManager(new LinearLayoutManager(getContext()));
        moreAdapter = new HomeMoreAdapter();
        mBinding.rvFirst.setAdapter(moreAdapter);

        mBinding.swipeRefresh.setOnRefreshListener(this);
        // The first load happens here; later loads come from onRefresh.
        loadMoreList();
    }

    @Override
    public void onRefresh() {
        loadMoreList();
    }

    private void loadMoreList() {
        HomeModel.get().getMoreList()
                .compose(bindToLifecycle())
                .subscribe(this::showMoreList, throwable -> {
                    // The spinner is stopped on failure as well as on success, so a failed refresh
                    // does not leave it spinning.
                    mBinding.swipeRefresh.setRefreshing(false);
                    toast(throwable.getMessage());
                });
    }

    private void showMoreList(List<HomeMoreList> list) {
        mBinding.swipeRefresh.setRefreshing(false);
        // Example: with tab 4 selected and a new list of 3 sections, the selection falls back to
        // 0. For an empty list the index becomes 0 and the loop below marks nothing.
        if (selectedIndex >= list.size()) {
            selectedIndex = 0;
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(i == selectedIndex);
        }
        tabAdapter.setNewData(list);
        // Both adapters get the same list, so the select flags set above are what the tab strip
        // draws.
        moreAdapter.setNewData(list);
    }

    private void onTabClick(int position) {
        HomeMoreList tab = tabAdapter.getItem(position);
        // A tap on a position with no item, or on the tab already selected, changes nothing.
        if (tab == null || position == selectedIndex) {
            return;
        }
        HomeMoreList old = tabAdapter.getItem(selectedIndex);
        if (old != null) {
            old.setSelect(false);
        }
        tab.setSelect(true);
        selectedIndex = position;
        // The whole strip is redrawn so that both the old and the new tab show their new state.
        tabAdapter.notifyDataSetChanged();
        ((LinearLayoutManager) mBinding.rvFirst.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }
}
