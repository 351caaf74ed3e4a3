/*
 * Page of the user's teams shown inside a friend-selection host. The integer passed to newInstance
 * travels through the fragment arguments and becomes the adapter's selected index in initiate. The
 * list is fetched again from TeamListLoader on every resume. Tapping a child view of a row
 * forwards that team's id, icon and name to the host's invite dialog, but only when the fragment
 * is attached to a SelectFriendActivity.
 */
package com.dratavan.cutesound.team.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseBindingFragment;
import com.dratavan.cutesound.databinding.RefreshRecyclerBinding;
import com.dratavan.cutesound.decoration.view.SelectFriendActivity;
import com.dratavan.cutesound.team.adapter.TeamListAdapter;
import com.dratavan.cutesound.team.model.TeamListLoader;
import com.dratavan.xchat_android_core.team.bean.TeamInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.util.List;

/**
 * 群组列表fragment
 */
@LayoutId(R.layout.fragment_team_list)
public class TeamListFragment extends BaseBindingFragment<RefreshRecyclerBinding> {
    /**
     * Read from the "key_type" argument and defaults to 0 when no arguments or key are present.
     */
    private int type;
    /**
     * Stays null when attached to any other activity, which turns row clicks into no-ops.
     */
    private SelectFriendActivity host;
    private TeamListLoader loader;
    private TeamListAdapter adapter;

    public static TeamListFragment newInstance(int type) {
        TeamListFragment fragment = new TeamListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if (context instanceof SelectFriendActivity) {
            this.host = (SelectFriendActivity) context;
        }
    }

    @Override
    public void initiate() {
        if (getArguments() != null) {
            type = getArguments().getInt("key_type", 0);
        }
        loader = new TeamListLoader();
        adapter = new TeamListAdapter(getContext());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
        // The type value is reused directly as the highlighted row position.
        adapter.setSelectedIndex(type);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        TeamInfo teamInfo = (TeamInfo) adapter.getItem(position);
        // A null item means the position no longer maps to loaded data, so the click is ignored.
        if (host != null && teamInfo != null)
            host.showInviteDialog(teamInfo.getTid(), teamInfo.getIcon(), teamInfo.getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribes with a two-argument callback, so success and failure both land in
        // onTeamListLoaded.
        loader.getTeamList().subscribe(this::onTeamListLoaded);
    }

    private void onTeamListLoaded(List list, Throwable throwable) throws Exception {
        // A non-empty list replaces the adapter data wholesale; otherwise the previously shown
        // rows are kept.
        if (!ListUtils.isListEmpty(list)) {
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
        }
    }

}
