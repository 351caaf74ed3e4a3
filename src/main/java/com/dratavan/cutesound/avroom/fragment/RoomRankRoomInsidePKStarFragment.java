/*
 * Shows a PK ranking as a three-slot podium above a paged list. loadData checks the network and
 * then asks the presenter for the ranking of rankType. The RoomRankingsView callbacks display what
 * comes back: showPkRankings fills the podium, showMorePkRankings fills the list, and
 * showPkHistory and onLoadMoreStart settle the refresh and load-more state. The first load runs
 * once, either from initiate or from the first visible hint, and the shared hasLoaded flag keeps
 * it to one. pageNum decides whether list results replace or extend the adapter. onSetListener
 * must run before any list callback, because it creates the adapter those callbacks use.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.graphics.drawable.Drawable;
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

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.adapter.RoomRankRoomPKStarInsideListAdapter;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 房间内的PK明星
 */
@RequiresPresenter(RoomRankRoomInsideDataPresenter.class)
public class RoomRankRoomInsidePKStarFragment extends BaseMvpFragment<RoomRankingsView, RoomRankRoomInsideDataPresenter>
    implements RoomRankingsView {
    @BindView(R.id.top_2_tags_view_name)
    TagsView mTop2Name;
    @BindView(R.id.iv_top_2_avatar)
    CircleImageView mTop2Avatar;
    @BindView(R.id.top_2_tags_view_level)
    TagsView mTop2Level;
    /**
     * Each slot has a plain value view and a love-value view; showPkRankings picks which of the
     * pair is visible based on subType, using the love-value view when subType is 4.
     */
    @BindView(R.id.tv_top_2_value)
    TextView mTop2Value;
    @BindView(R.id.tv_top_2_love_value)
    TextView mTop2LoveValue;
    @BindView(R.id.top_1_tags_view_name)
    TagsView mTop1Name;
    @BindView(R.id.iv_top_1_avatar)
    CircleImageView mTop1Avatar;
    @BindView(R.id.top_1_tags_view_level)
    TagsView mTop1Level;
    @BindView(R.id.tv_top_1_value)
    TextView mTop1Value;
    @BindView(R.id.tv_top_1_love_value)
    TextView mTop1LoveValue;
    @BindView(R.id.top_3_tags_view_name)
    TagsView mTop3Name;
    @BindView(R.id.iv_top_3_avatar)
    CircleImageView mTop3Avatar;
    @BindView(R.id.top_3_tags_view_level)
    TagsView mTop3Level;
    @BindView(R.id.tv_top_3_value)
    TextView mTop3Value;
    @BindView(R.id.tv_top_3_love_value)
    TextView mTop3LoveValue;
    /**
     * Set on the first load and never reset, so later visibility changes don't reload.
     */
    private boolean hasLoaded = false;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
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
    @BindView(R.id.layout_top_2)
    RelativeLayout mTop2Layout;
    @BindView(R.id.layout_top_1)
    RelativeLayout mTop1Layout;
    @BindView(R.id.layout_top_3)
    RelativeLayout mTop3Layout;
    /**
     * Per-slot containers: relativeLayout belongs to the second slot, relativeLayout1 to the first
     * and relativeLayout3 to the third. showPkRankings makes them visible only when subType is not
     * 4.
     */
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    @BindView(R.id.relativeLayout3)
    RelativeLayout relativeLayout3;

    // 当前页数
    private int pageNum = 1;
    /**
     * Read from the "micUid" argument, defaulting to an empty string when the key is absent.
     */
    private String micUid;
    /**
     * Set through setListener in newInstance and held in a field, so it is not part of the
     * arguments bundle.
     */
    private OnUserClickListener listener;

    /**
     * Created in onSetListener with the subType held at that moment; showMorePkRankings,
     * showPkHistory and onLoadMoreStart all dereference it.
     */
    private RoomRankRoomPKStarInsideListAdapter adapter;

    /**
     * Puts type and subType into the arguments, which onInitArguments reads back as rankType and
     * subType; for example newInstance(1, 1, l) gives rankType 1 and subType 1. The listener is
     * set on the instance rather than stored in the bundle.
     */
    public static RoomRankRoomInsidePKStarFragment newInstance(int type, int subType, OnUserClickListener listener) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("subType", subType);
        RoomRankRoomInsidePKStarFragment roomRankInsideRoomFragment = new RoomRankRoomInsidePKStarFragment();
        roomRankInsideRoomFragment.setArguments(bundle);
        roomRankInsideRoomFragment.setListener(listener);
        return roomRankInsideRoomFragment;
    }

    // 排行榜类型
    private int rankType;
    // PK子类型
    private int subType;

    /**
     * Missing keys fall back to 0 for both ints and to an empty string for micUid. A null bundle
     * leaves the field defaults in place: 0, 0 and null.
     */
    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            rankType = bundle.getInt("type", 0);
            subType = bundle.getInt("subType", 0);
            micUid = bundle.getString("micUid", "");
        }
    }

    @Override
    public void onSetListener() {
        adapter = new RoomRankRoomPKStarInsideListAdapter(getActivity(),subType);
        // Pull-to-refresh goes through refresh, so the page counter is reset before the request is
        // made.
        mSwipeRefresh.setOnRefreshListener(() -> refresh());
        mRoomRankRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRoomRankRecycler.setAdapter(adapter);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_rank_inside_room_pk_star_list;
    }

    @Override
    public void initiate() {
        // Marking the load as done here keeps a later setUserVisibleHint(true) from sending a
        // second request.
        hasLoaded = true;
        loadData();
    }

    private void refresh() {
        // Going back to page 1 makes showMorePkRankings replace the rows and recompute the header
        // scroll flags instead of appending.
        pageNum = 1;
        loadData();
    }

    @Override
    public void onRefreshStart() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only on the first visible hint that comes after the view exists and before
        // initiate has loaded. A hint that arrives while getView() is null does nothing and leaves
        // hasLoaded false.
        if (isVisibleToUser && !hasLoaded && getView() != null) {
            hasLoaded = true;
            loadData();
        }
    }

    private void loadData() {
        // Without a network the request is skipped and only the error view is shown; pageNum is
        // left unchanged.
        if(!NetworkUtil.isNetAvailable(getActivity())) {
            showNetworkErr();
            return;
        }
        // Only rankType is passed to the presenter; the current page number is not part of this
        // call.
        getMvpPresenter().loadPKRanking(rankType);
    }

    /**
     * The non-PK ranking callbacks of RoomRankingsView are empty here, so this screen ignores that
     * data.
     */
    @Override
    public void showRankings(List<RoomRankingsInfo> rankingsList) {
    }

    @Override
    public void showWeekRankings(List<RoomRankingsInfo> rankingsList) {
    }

    @Override
    public void showMoreRankings(List<RoomRankingsInfo> rankingsList) {
    }

    @Override
    public void showPkRankings(List<PKRankingsInfo> rankingList) {
        // A null list is treated as empty, so the podium still resets to placeholders.
        if (rankingList == null) {
            rankingList = new ArrayList<>();
        }
        // All three names are reset to placeholder text first, and any slot without a matching
        // entry keeps it. For example, a two-entry list leaves the third slot showing the
        // placeholder.
        mTop1Name.setUserName("虚位以待", getActivity().getResources().getColor(R.color.white))
            .setUserNameSize(13.0f);
        mTop2Name.setUserName("虚位以待", getActivity().getResources().getColor(R.color.white))
            .setUserNameSize(13.0f);
        mTop3Name.setUserName("虚位以待", getActivity().getResources().getColor(R.color.white))
            .setUserNameSize(13.0f);
        // For rankType 1 the ic_pk_hot icon is set at the start of the second and third value
        // views; the first slot's value view gets no icon.
        if (rankType == 1) {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_pk_hot);
                mTop2Value.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                mTop3Value.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        for (int i = 0; i < rankingList.size(); i++) {
            PKRankingsInfo rankingsInfo = rankingList.get(i);
            // A null entry ends the whole method, so that entry and every later one stay unfilled.
            if (rankingsInfo == null) {
                return;
            }
            // Only indices 0, 1 and 2 map to podium slots; this method skips any entries after
            // them.
            if (i == 0) {
                // The avatar is loaded only for a non-empty URL; otherwise the image view keeps
                // whatever it already shows.
                if(rankingsInfo.getAvatar()!=null&&!TextUtils.isEmpty(rankingsInfo.getAvatar())){
                    ImageLoadUtils.loadAvatar(mContext, rankingsInfo.getAvatar(), mTop1Avatar, true);
                }
                mTop1Name.setUserName(rankingsInfo.getNick(), getActivity().getResources().getColor(R.color.white))
                        .setUserNameSize(14.0f).setUserNameMaxEms(5);
                mTop1Level.setUserName("距离前一名", getActivity().getResources().getColor(R.color.white_alpha_50))
                        .setUserNameSize(11.0f).setUserNameMaxEms(10);
                // With subType 4 the score is shown through CountFormatter in the love-value view
                // and the plain value view is hidden.
                if (subType == 4) {
                    mTop1Value.setVisibility(View.GONE);
                    mTop1LoveValue.setVisibility(View.VISIBLE);
                    mTop1LoveValue.setText(CountFormatter.formatCount(rankingsInfo.getScore()));
                } else {
                    relativeLayout1.setVisibility(View.VISIBLE);
                    mTop1Value.setVisibility(View.VISIBLE);
                    mTop1LoveValue.setVisibility(View.GONE);
                    mTop1Value.setVisibility(View.GONE);
                }
            }
            if (i == 1) {
                if(rankingsInfo.getAvatar()!=null&&!TextUtils.isEmpty(rankingsInfo.getAvatar())){
                    ImageLoadUtils.loadAvatar(mContext, rankingsInfo.getAvatar(), mTop2Avatar, true);
                }
                mTop2Name.setUserName(rankingsInfo.getNick(), getActivity().getResources().getColor(R.color.white))
                        .setUserNameSize(14.0f).setUserNameMaxEms(5);
                mTop2Level.setUserName("距离前一名", getActivity().getResources().getColor(R.color.white_alpha_50))
                        .setUserNameSize(11.0f).setUserNameMaxEms(10);
                if (subType == 4) {
                    mTop2Value.setVisibility(View.GONE);
                    mTop2LoveValue.setVisibility(View.VISIBLE);
                    mTop2LoveValue.setText(CountFormatter.formatCount(rankingsInfo.getScore()));

                } else {
                    relativeLayout.setVisibility(View.VISIBLE);
                    mTop2Value.setVisibility(View.VISIBLE);
                    mTop2LoveValue.setVisibility(View.GONE);
                    // Other subtypes show the gap to the entry above as plain text; for example, a
                    // score gap of 120 is displayed as "120".
                    mTop2Value.setText("" + rankingsInfo.getScoreGap());
                }
            }
            if (i == 2) {
                if(rankingsInfo.getAvatar()!=null&&!TextUtils.isEmpty(rankingsInfo.getAvatar())){
                    ImageLoadUtils.loadAvatar(mContext, rankingsInfo.getAvatar(), mTop3Avatar, true);
                }
                mTop3Name.setUserName(rankingsInfo.getNick(), getActivity().getResources().getColor(R.color.white))
                        .setUserNameSize(13.0f).setUserNameMaxEms(5);
                mTop3Level.setUserName("距离前一名", getActivity().getResources().getColor(R.color.white_alpha_50))
                        .setUserNameSize(11.0f).setUserNameMaxEms(10);
                if (subType == 4) {
                    mTop3Value.setVisibility(View.GONE);
                    mTop3LoveValue.setVisibility(View.VISIBLE);
                    mTop3LoveValue.setText(CountFormatter.formatCount(rankingsInfo.getScore()));
                } else {
                    relativeLayout3.setVisibility(View.VISIBLE);
                    mTop3Value.setVisibility(View.VISIBLE);
                    mTop3LoveValue.setVisibility(View.GONE);
                    mTop3Value.setText("" + rankingsInfo.getScoreGap());
                }
            }
        }
    }

    @Override
    public void showMorePkRankings(List<PKRankingsInfo> rankingsList) {
        // A null page is ignored, leaving the current rows and the load-more state unchanged.
        if (rankingsList == null) return;
        // On page 1 the rows are replaced and the header scroll behaviour is recalculated from the
        // new row count; later pages only append rows.
        if (pageNum == 1) {
            adapter.setNewData(rankingsList);
            updateAppBarScroll(rankingsList.size());
        } else {
            adapter.addData(rankingsList);
        }
    }

    private void updateAppBarScroll(int ranksSize) {
        // Only the first child of the app bar gets scroll flags. Its params must be
        // AppBarLayout.LayoutParams, or the cast throws.
        final View barLayoutChild = mAppBarLayout.getChildAt(0);
        final AppBarLayout.LayoutParams layoutParams =
            (AppBarLayout.LayoutParams) barLayoutChild.getLayoutParams();

        // The flag change is posted to the recycler's queue so that it runs after the current pass
        // instead of inside this callback.
        mRoomRankRecycler.post(() -> applyScrollFlags(ranksSize, layoutParams, barLayoutChild));
    }

    /**
     * With 0 or 1 rows the header is pinned by clearing all flags. With 2 or more rows it scrolls
     * away with the list and comes back on any downward scroll. For example, ranksSize 1 clears
     * the flags and ranksSize 5 sets both.
     */
    private static void applyScrollFlags(int ranksSize, AppBarLayout.LayoutParams layoutParams,
                                         View barLayoutChild) {
        // 榜单不多于一条时禁止头部随列表滚动
        if (ranksSize <= 1) {
            layoutParams.setScrollFlags(0);
            // Reassigning the params is what makes the app bar pick up the changed flags.
            barLayoutChild.setLayoutParams(layoutParams);
        } else {
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            barLayoutChild.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void showPkHistory(List<PKRankingsInfo> onMicPkRankingsList) {
        // A page counts as the last one when it has fewer than 10 entries. For example, 7 entries
        // on page 1 disable load-more, 10 on page 2 complete the load and allow another, and 3 on
        // page 2 end load-more.
        if (!ListUtils.isListEmpty(onMicPkRankingsList)) {
            // 刷新
            if (pageNum == 1) {
                mSwipeRefresh.setRefreshing(false);
                // 是否是最后一页
                if (onMicPkRankingsList.size() < 10)
                    adapter.setEnableLoadMore(false);
            } else {
                if (onMicPkRankingsList.size() < 10)
                    adapter.loadMoreEnd(true);
                else
                    adapter.loadMoreComplete();
            }
        } else {
            if (pageNum == 1) {
                mSwipeRefresh.setRefreshing(false);
                // A null or empty first page stops the spinner and shows the empty-state message;
                // an empty later page ends load-more.
                showNoData("暂无数据~");
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void onLoadMoreStart() {
        // On page 1 this only stops the refresh spinner; on later pages the adapter is told the
        // load-more attempt failed.
        if (pageNum == 1) {
            mSwipeRefresh.setRefreshing(false);
        } else {
            adapter.loadMoreFail();
        }
    }

    public void setListener(OnUserClickListener listener) {
        this.listener = listener;
    }
}
