/*
 * Shows a PK leaderboard: the first three entries of one result fill a fixed podium in an
 * AppBarLayout header, and a separate list of PKRankingsInfo goes to a RecyclerView with
 * pull-to-refresh and load-more. The arguments supply type, which is the only value sent with
 * loadPKRanking. They also supply subType, which picks whether podium slots show a formatted score
 * or a game count. The presenter answers through the RoomRankingsView callbacks, and pageNo
 * decides whether a result replaces or extends the list and which refresh or load-more state to
 * close. Tapping a podium slot or a list row opens that user's personal home.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.avroom.adapter.RoomRankRoomPKInsideListAdapter;
import com.dratavan.cutesound.avroom.presenter.RoomRankRoomInsideDataPresenter;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.room.bean.PKRankingsInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(RoomRankRoomInsideDataPresenter.class)
public class RoomRankRoomInsidePKFragment extends BaseMvpFragment<RoomRankingsView, RoomRankRoomInsideDataPresenter>
        implements RoomRankingsView {

    /**
     * Views below are assigned by RoomRankRoomInsidePKFragment_ViewBinding from the layout and set
     * back to null by its unbind.
     */
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.layout_top_2)
    RelativeLayout mTop2Layout;
    @BindView(R.id.iv_top_2_avatar)
    CircleImageView mTop2Avatar;
    @BindView(R.id.top_2_tags_view_name)
    TagsView mTop2Name;
    @BindView(R.id.top_2_tags_view_level)
    TagsView mTop2Level;
    @BindView(R.id.tv_top_2_value)
    TextView mTop2Value;
    @BindView(R.id.tv_top_2_love_value)
    TextView mTop2LoveValue;
    @BindView(R.id.layout_top_1)
    RelativeLayout mTop1Layout;
    @BindView(R.id.iv_top_1_avatar)
    CircleImageView mTop1Avatar;
    @BindView(R.id.top_1_tags_view_name)
    TagsView mTop1Name;
    @BindView(R.id.top_1_tags_view_level)
    TagsView mTop1Level;
    @BindView(R.id.tv_top_1_value)
    TextView mTop1Value;
    @BindView(R.id.tv_top_1_love_value)
    TextView mTop1LoveValue;
    @BindView(R.id.layout_top_3)
    RelativeLayout mTop3Layout;
    @BindView(R.id.iv_top_3_avatar)
    CircleImageView mTop3Avatar;
    @BindView(R.id.top_3_tags_view_name)
    TagsView mTop3Name;
    @BindView(R.id.top_3_tags_view_level)
    TagsView mTop3Level;
    @BindView(R.id.tv_top_3_value)
    TextView mTop3Value;
    @BindView(R.id.tv_top_3_love_value)
    TextView mTop3LoveValue;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler_room_rank_list)
    RecyclerView mRoomRankRecycler;

    @BindView(R.id.rl_rank_mine_info)
    RelativeLayout mRlMineInfo;
    @BindView(R.id.ll_rank_mine_info)
    LinearLayout mMineInfo;
    @BindView(R.id.iv_room_rank_mine_avatar)
    AvatarView mMineAvatar;
    @BindView(R.id.tv_room_rank_mine_nick)
    TextView mMineNick;
    @BindView(R.id.tv_room_rank_mine_value)
    TextView mMineValue;
    @BindView(R.id.tv_room_rank_mine_ranking)
    TextView mMineRanking;

    /**
     * relativeLayout belongs to podium slot 2, relativeLayout1 to slot 1 and relativeLayout3 to
     * slot 3. Each is made visible only in the non-4 subType branch of showPkRankings and is never
     * hidden here.
     */
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    @BindView(R.id.relativeLayout3)
    RelativeLayout relativeLayout3;

    /**
     * type is passed to loadPKRanking; subType 4 switches podium slots to score display and is
     * also handed to the list adapter.
     */
    private int type;
    private int subType;
    private String micUid;
    /**
     * Set the first time the page becomes visible, so later visibility changes do not reload.
     */
    private boolean loaded;

    private RoomRankRoomPKInsideListAdapter adapter;
    /**
     * Set to 1 by refreshData; the callbacks treat 1 as the first page and any other value as a
     * later one.
     */
    private int pageNo;
    private OnUserClickListener listener;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_rank_inside_room_pk_list;
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        // Without a bundle all three keep their field defaults: 0, 0 and null.
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            subType = bundle.getInt("subType", 0);
            micUid = bundle.getString("micUid", "");
        }
    }

    @Override
    public void onSetListener() {
        // subType must already hold the argument value here, since the adapter is built with it.
        adapter = new RoomRankRoomPKInsideListAdapter(getActivity(), subType);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        mSwipeRefresh.setOnRefreshListener(() -> refreshData());
        mRoomRankRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRoomRankRecycler.setAdapter(adapter);

    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The lambda's adapter parameter is ignored and the row is read from the field; a null row
        // opens nothing.
        PKRankingsInfo info = this.adapter.getItem(position);
        if (info != null) {
            openUserProfile(String.valueOf(info.getUid()));
        }
    }

    private void refreshData() {
        // Pull-to-refresh restarts at the first page, so showMorePkRankings replaces the list and
        // showPkHistory stops the spinner.
        pageNo = 1;
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hook loads only on the first time the page becomes visible; initiate loads
        // separately, regardless of this flag.
        if (isVisibleToUser && !loaded) {
            loaded = true;
            loadData();
        }
    }

    @Override
    public void initiate() {
        loadData();
    }

    private void loadData() {
        // Without a network no request is made and the error view is shown instead.
        if (!NetworkUtil.isNetAvailable(getActivity()))
            showNetworkErr();
        else
            getMvpPresenter().loadPKRanking(type);
    }


    private void openUserProfile(String uid) {
        if (listener != null) listener.onUserClicked();
        // The uid travels as a string and is parsed back to a long for Navigator.
        Navigator.openPersonalHome(getContext(), NumberUtils.parseLong(uid));
    }


    @Override
    public void showPkRankings(List<PKRankingsInfo> rankingsInfos) {
        // A null result is treated as empty, which leaves all three slots at their placeholder.
        if (rankingsInfos == null) rankingsInfos = new ArrayList<>();
        // The placeholder names are reset on every call, so a slot not filled by this result never
        // keeps an old nick. Avatars, values and click listeners are cleared as well.
        mTop1Name.setUserName("虚位以待", getActivity().getResources().getColor(R.color.white)).setUserNameSize(13);
        mTop2Name.setUserName("虚位以待", getActivity().getResources().getColor(R.color.white)).setUserNameSize(13);
        mTop3Name.setUserName("虚位以待", getActivity().getResources().getColor(R.color.white)).setUserNameSize(13);
        clearPodiumSlot(mTop1Layout, mTop1Avatar, mTop1Level, mTop1Value, mTop1LoveValue);
        clearPodiumSlot(mTop2Layout, mTop2Avatar, mTop2Level, mTop2Value, mTop2LoveValue);
        clearPodiumSlot(mTop3Layout, mTop3Avatar, mTop3Level, mTop3Value, mTop3LoveValue);

        // Index i maps to a podium slot: 0 to top 1, 1 to top 2 and 2 to top 3, and entries past
        // index 2 fall to default and are ignored. For a list of two, slot 3 keeps its placeholder
        // and stays unclickable.
        for (int i = 0; i < rankingsInfos.size(); i++) {
            PKRankingsInfo pkRankingsInfo = rankingsInfos.get(i);
            // A null entry ends the whole method, so that slot and every later one keep their
            // cleared state.
            if (pkRankingsInfo == null) return;
            switch (i) {
                case 0:
                    // The avatar loads only for a non-empty URL; otherwise the drawable cleared
                    // above stays empty.
                    if (pkRankingsInfo.getAvatar() != null && !TextUtils.isEmpty(pkRankingsInfo.getAvatar())) {
                        ImageLoadUtils.loadAvatar(mContext, pkRankingsInfo.getAvatar(), mTop1Avatar, true);
                    }
                    mTop1Name.setUserName(pkRankingsInfo.getNick(), getActivity().getResources().getColor(R.color.white)).setUserNameSize(14).setUserNameMaxEms(5);
                    // The level tag shows the PK icon with the raw score as its text.
                    mTop1Level.setPKIcon().setUserName("" + pkRankingsInfo.getScore(), getActivity().getResources().getColor(R.color.mini_input_bg)).setUserNameSize(15).setUserNameMaxEms(7);
                    // subType 4 shows the score through CountFormatter in the love-value view. Any
                    // other subType shows the game count after the fixed label and reveals the
                    // slot's extra layout.
                    if (subType == 4) {
                        mTop1Value.setVisibility(View.GONE);
                        mTop1LoveValue.setVisibility(View.VISIBLE);
                        mTop1LoveValue.setText(CountFormatter.formatCount(pkRankingsInfo.getScore()));
                    } else {
                        relativeLayout1.setVisibility(View.VISIBLE);
                        mTop1Value.setVisibility(View.VISIBLE);
                        mTop1LoveValue.setVisibility(View.GONE);
                        mTop1Value.setText("场次:" + pkRankingsInfo.getGameCount());
                    }
                    // The listener captures this entry, so a tap opens this user until the next
                    // call clears the listener.
                    mTop1Layout.setOnClickListener(v -> onTop1Click(pkRankingsInfo, v));
                    break;

                case 1:
                    if (pkRankingsInfo.getAvatar() != null && !TextUtils.isEmpty(pkRankingsInfo.getAvatar())) {
                        ImageLoadUtils.loadAvatar(mContext, pkRankingsInfo.getAvatar(), mTop2Avatar, true);
                    }
                    mTop2Name.setUserName(pkRankingsInfo.getNick(), getActivity().getResources().getColor(R.color.white)).setUserNameSize(14).setUserNameMaxEms(5);
                    mTop2Level.setPKIcon().setUserName("" + pkRankingsInfo.getScore(), getActivity().getResources().getColor(R.color.mini_input_bg)).setUserNameSize(15).setUserNameMaxEms(7);
                    if (subType == 4) {
                        mTop2Value.setVisibility(View.GONE);
                        mTop2LoveValue.setVisibility(View.VISIBLE);
                        mTop2LoveValue.setText(CountFormatter.formatCount(pkRankingsInfo.getScore()));
                    } else {
                        relativeLayout.setVisibility(View.VISIBLE);
                        mTop2Value.setVisibility(View.VISIBLE);
                        mTop2LoveValue.setVisibility(View.GONE);
                        mTop2Value.setText("场次:" + pkRankingsInfo.getGameCount());
                    }
                    mTop2Layout.setOnClickListener(v -> onTop2Click(pkRankingsInfo, v));
                    break;

                case 2:
                    if (pkRankingsInfo.getAvatar() != null && !TextUtils.isEmpty(pkRankingsInfo.getAvatar())) {
                        ImageLoadUtils.loadAvatar(mContext, pkRankingsInfo.getAvatar(), mTop3Avatar, true);
                    }
                    mTop3Name.setUserName(pkRankingsInfo.getNick(), getActivity().getResources().getColor(R.color.white)).setUserNameSize(13).setUserNameMaxEms(5);
                    mTop3Level.setPKIcon().setUserName("" + pkRankingsInfo.getScore(), getActivity().getResources().getColor(R.color.mini_input_bg)).setUserNameSize(15).setUserNameMaxEms(7);
                    if (subType == 4) {
                        mTop3Value.setVisibility(View.GONE);
                        mTop3LoveValue.setVisibility(View.VISIBLE);
                        mTop3LoveValue.setText(CountFormatter.formatCount(pkRankingsInfo.getScore()));
                    } else {
                        relativeLayout3.setVisibility(View.VISIBLE);
                        mTop3Value.setVisibility(View.VISIBLE);
                        mTop3LoveValue.setVisibility(View.GONE);
                        mTop3Value.setText("场次:" + pkRankingsInfo.getGameCount());
                    }
                    mTop3Layout.setOnClickListener(v -> onTop3Click(pkRankingsInfo, v));
                    break;

                default:
                    break;
            }

        }
    }

    /**
     * Resets one slot's click listener, avatar, level text and both value texts. Visibility of the
     * value views is left as the last call set it.
     */
    private void clearPodiumSlot(RelativeLayout layout, CircleImageView avatar, TagsView level, TextView value, TextView loveValue) {
        layout.setOnClickListener(null);
        avatar.setImageDrawable(null);
        level.setUserName("", getActivity().getResources().getColor(R.color.mini_input_bg));
        value.setText("");
        loveValue.setText("");
    }

    private void onTop1Click(PKRankingsInfo pkRankingsInfo, View v) {
        openUserProfile(String.valueOf(pkRankingsInfo.getUid()));
    }

    private void onTop2Click(PKRankingsInfo pkRankingsInfo, View v) {
        openUserProfile(String.valueOf(pkRankingsInfo.getUid()));
    }

    private void onTop3Click(PKRankingsInfo pkRankingsInfo, View v) {
        openUserProfile(String.valueOf(pkRankingsInfo.getUid()));
    }

    @Override
    public void showMorePkRankings(List<PKRankingsInfo> rankingsInfos) {
        // A null page is dropped without changing the list.
        if (rankingsInfos == null) return;
        if (pageNo == 1) {
            // The first page replaces the data and recomputes whether the header may scroll away;
            // later pages append and leave the flags alone.
            adapter.setNewData(rankingsInfos);
            updateScrollFlags(rankingsInfos.size());
        } else {
            adapter.addData(rankingsInfos);
        }
    }

    private void updateScrollFlags(int size) {
        View appbarChild = mAppBarLayout.getChildAt(0);
        // The params object is taken now and changed in place inside the post, then set back on
        // the child so the new flags take effect in a new layout.
        AppBarLayout.LayoutParams appbarParams = (AppBarLayout.LayoutParams) appbarChild.getLayoutParams();
        // Posting defers the change to a later turn of the UI thread's queue, after the adapter
        // has already received the new data.
        mRoomRankRecycler.post(() -> applyScrollFlags(size, appbarParams, appbarChild));
    }

    // The header only collapses when the list has more than one entry
    private static void applyScrollFlags(int isSelected, AppBarLayout.LayoutParams appbarParams, View appbarChild) {
        // isSelected holds the list size here. Size 1 gives flags 0 and the header stays fixed.
        // Size 8 gives SCROLL | ENTER_ALWAYS, so the header scrolls off with the list and returns
        // on any downward scroll.
        if (isSelected<=1) {
            appbarParams.setScrollFlags(0);
            appbarChild.setLayoutParams(appbarParams);
        } else {
            appbarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            appbarChild.setLayoutParams(appbarParams);
        }
    }

    @Override
    public void showPkHistory(List<PKRankingsInfo> rankingsInfos) {
        // Fewer than 10 entries counts as the last page. A first page of 7 disables load-more. A
        // later page of 10 completes load-more so another can follow, while a later page of 3 ends
        // it.
        if (!ListUtils.isListEmpty(rankingsInfos)) {
            if (pageNo == 1) {
                mSwipeRefresh.setRefreshing(false);
                if (rankingsInfos.size()<10) adapter.setEnableLoadMore(false);
            } else {
                if (rankingsInfos.size()<10) adapter.loadMoreEnd(true);
                else adapter.loadMoreComplete();
            }
        } else {
            // An empty first page shows the no-data text; an empty later page ends load-more.
            if (pageNo == 1) {
                mSwipeRefresh.setRefreshing(false);
                showNoData("暂无数据~");
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * The non-PK callbacks of RoomRankingsView do nothing on this screen.
     */
    @Override
    public void showRankings(List<RoomRankingsInfo> rankingsInfos) {

    }

    @Override
    public void showMoreRankings(List<RoomRankingsInfo> rankingsInfos) {

    }

    @Override
    public void showWeekRankings(List<RoomRankingsInfo> firstRank) {

    }

    @Override
    public void onLoadMoreStart() {
        // On the first page only the refresh spinner is stopped; on later pages the adapter is put
        // into its load-more failed state.
        if (pageNo == 1) {
            mSwipeRefresh.setRefreshing(false);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefreshStart() {

    }

}
