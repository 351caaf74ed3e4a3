/*
 * Shows one room ranking tab: a three-slot podium for the top entries, plus a swipe-to-refresh
 * list that pages in ten entries at a time. The list pages only for the per-mic love ranking, sub
 * type 4. Arguments fix the rank type, sub type and mic uid, and loadData sends them to the
 * presenter. The presenter answers through the RoomRankingsView callbacks. showRankings fills the
 * podium, showMoreRankings fills the list, and showWeekRankings and onRefreshStart settle the
 * refresh and load-more state. pageIndex is shared by all of these: refresh resets it to 1,
 * load-more raises it, and a failed page lowers it again.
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

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.adapter.RoomRankRoomInsideListAdapter;
import com.dratavan.cutesound.avroom.presenter.RoomRankRoomInsideDataPresenter;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.PKRankingsInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter type is named twice, once in the annotation and once in the generic bound, and
 * getMvpPresenter returns it for each load request.
 */
@RequiresPresenter(RoomRankRoomInsideDataPresenter.class)
public class RoomRankRoomInsideDataFragment extends BaseMvpFragment<RoomRankingsView, RoomRankRoomInsideDataPresenter> implements RoomRankingsView {

    /**
     * Its first child's scroll flags are switched by applyScrollFlags, depending on how many list
     * rows the first page brings.
     */
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;

    /**
     * Second-place podium slot, filled from index 1 of the rankings passed to showRankings.
     */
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


    /**
     * First-place podium slot, filled from index 0.
     */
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


    /**
     * Third-place podium slot, filled from index 2.
     */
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
     * Made visible only when the second slot is filled outside sub type 4.
     */
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    /**
     * Made visible only when the first slot is filled outside sub type 4.
     */
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    /**
     * Made visible only when the third slot is filled outside sub type 4.
     */
    @BindView(R.id.relativeLayout3)
    RelativeLayout relativeLayout3;

    /**
     * Set the first time the tab becomes visible, so that path loads only once.
     */
    private boolean hasLoaded = false;
    private RoomRankRoomInsideListAdapter listAdapter;
    /**
     * One-based page number sent with love-ranking requests. It is reset to 1 on refresh, raised
     * by load-more and lowered again when a page fails.
     */
    private int pageIndex = 1;
    private OnUserClickListener callback;
    /**
     * Read from the "type" argument, and 0 when that key is missing, as with newMicInstance.
     */
    private int rankType;
    /**
     * Chooses both the request (4 selects the paged love ranking) and how podium values and
     * nameplates are shown.
     */
    private int subType;
    /**
     * Read from "micUid", and "" when missing. It is sent only with sub type 4 requests.
     */
    private String micUid;

    public RoomRankRoomInsideDataFragment() {

    }

    /**
     * The callback is stored on the instance directly rather than in the arguments bundle. Only
     * type and subType go through the bundle.
     */
    public static RoomRankRoomInsideDataFragment newInstance(int type, int subType, OnUserClickListener callback) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("subType", subType);
        RoomRankRoomInsideDataFragment fragment = new RoomRankRoomInsideDataFragment();
        fragment.setArguments(bundle);
        fragment.setCallback(callback);
        return fragment;
    }

    /**
     * Puts no "type" key in the bundle, so rankType falls back to 0, and sets no callback.
     */
    public static RoomRankRoomInsideDataFragment newMicInstance(int subType, String micUid) {

        Bundle bundle = new Bundle();
        bundle.putInt("subType", subType);
        bundle.putString("micUid", micUid);
        RoomRankRoomInsideDataFragment fragment = new RoomRankRoomInsideDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * When arguments are null, every field keeps its default: rankType and subType stay 0 and
     * micUid stays null.
     */
    @Override
    protected void onInitArguments(Bundle arguments) {
        super.onInitArguments(arguments);
        if (arguments != null) {
            rankType = arguments.getInt("type", 0);
            subType = arguments.getInt("subType", 0);
            micUid = arguments.getString("micUid", "");
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_rank_inside_room_data_list;
    }

    /**
     * The adapter is built with subType, so subType must already have been set from the arguments
     * when this runs.
     */
    @Override
    public void onSetListener() {

        listAdapter = new RoomRankRoomInsideListAdapter(getActivity(), subType);
        mSwipeRefresh.setOnRefreshListener(() -> refreshData());

        mRoomRankRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRoomRankRecycler.setAdapter(listAdapter);
        // Only sub type 4 pages. Each load-more raises pageIndex before loading, so the request
        // asks for the next page.
        if (subType == 4) {
            listAdapter.setOnLoadMoreListener(() -> {
                pageIndex++;
                loadData();
            }, mRoomRankRecycler);
        }
    }

    /**
     * Setting pageIndex back to 1 makes the love-ranking request fetch the first page and makes
     * showMoreRankings replace the list instead of appending.
     */
    private void refreshData() {
        pageIndex = 1;
        this.loadData();
    }

    /**
     * Loads on the first visible hint only. hasLoaded guards this path alone, and initiate calls
     * loadData on its own.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !hasLoaded) {
            hasLoaded = true;
            loadData();
        }
    }

    /**
     * Requests data once the base fragment starts, independently of the visibility hint.
     */
    @Override
    public void initiate() {
        loadData();
    }

    private void loadData() {
        // With no network, no request is sent, so an active refresh or load-more is ended here.
        if (!NetworkUtil.isNetAvailable(getActivity())) {
            if (mSwipeRefresh != null) {
                onRefreshStart();
            }
            showNetworkErr();
            return;
        }
        // sub type 4 is the per-mic love ranking, loaded page by page
        if (subType == 4) {
            getMvpPresenter().loadRoomLoveRanking(micUid, pageIndex, 10);
            return;
        }

        getMvpPresenter().loadRoomRanking(rankType, subType);
    }

    /**
     * 房间排行榜数据
     */
    @Override
    public void showRankings(List<RoomRankingsInfo> rankings) {
        // A null list is treated as empty, so all three slots fall back to the placeholder name.
        if (rankings == null) {
            rankings = new ArrayList<>();
        }

        // All three names are reset to a fixed placeholder before filling. A slot that gets no
        // entry, for example the third one when only two rankings arrive, keeps the placeholder.
        mTop1Name.setUserName("虚位以待", getActivity().getResources().getColor(R.color.white))
                .setUserNameSize(13);
        mTop2Name.setUserName("虚位以待", getActivity().getResources().getColor(R.color.white))
                .setUserNameSize(13);
        mTop3Name.setUserName("虚位以待", getActivity().getResources().getColor(R.color.white))
                .setUserNameSize(13);

        // Only indexes 0 to 2 match a branch. For a list of 20, entries 3 to 19 are passed over
        // without effect.
        for (int i = 0; i < rankings.size(); i++) {
            RoomRankingsInfo rankingsInfo = rankings.get(i);
            // A null entry ends the whole method. Slots after it keep whatever they showed before.
            if (rankingsInfo == null) {
                return;
            }
            if (i == 0) {
                // With no avatar URL, the slot's current image is left in place.
                if (rankingsInfo.getAvatar() != null && !TextUtils.isEmpty(rankingsInfo.getAvatar())) {
                    ImageLoadUtils.loadAvatar(mContext, rankingsInfo.getAvatar(), mTop1Avatar, true);
                }
                mTop1Name.setUserName(rankingsInfo.getNick(), getActivity().getResources().getColor(R.color.white)).setUserNameSize(13).setUserNameMaxEms(5);
                // The group badge is set when the uid's decimal text appears as a whole number in the
                // room's rich-group string. When that string is null the badge keeps its previous state.
                // This assumes mCurrentRoomInfo is non-null.
                String strings = AvRoomDataManager.get().mCurrentRoomInfo.getRichGroup();
                if (strings != null) {
                    if (containsUid(strings, String.valueOf(rankingsInfo.getUid()))) {
                        mTop1Name.setGroup(true);
                    } else {
                        mTop1Name.setGroup(false);
                    }
                }
                // Each link of the guest-card chain is checked, and a card is set only when the
                // big image exists.
                if (rankingsInfo.getUserGuestCard() != null &&
                        rankingsInfo.getUserGuestCard().getGuestCard() != null
                        && rankingsInfo.getUserGuestCard().getGuestCard().getBigImg() != null) {
                    mTop1Name.setGuestCard(rankingsInfo.getUserGuestCard().getGuestCard().getBigImg());
                }
                // Nameplates are shown only outside sub type 4 and only when a picture is present.
                // Otherwise both arguments are cleared to "".
                if (!TextUtils.isEmpty(rankingsInfo.getNameplatePic()) && subType != 4) {
                    mTop1Level.setUserNameplate(rankingsInfo.getNameplatePic(), rankingsInfo.getTextDesc());
                } else {
                    mTop1Level.setUserNameplate("", "");
                }
                // Wealth and charm are each set only when present, so a missing value leaves the
                // level view unchanged.
                if (rankingsInfo.getUserLevelVo() != null) {
                    if (rankingsInfo.getUserLevelVo().getWeathLarge() != null) {
                        mTop1Level.setWealth(rankingsInfo.getUserLevelVo().getWeathLarge());
                    }
                    if (rankingsInfo.getUserLevelVo().getCharmLarge() != null) {
                        mTop1Level.setCharm(rankingsInfo.getUserLevelVo().getCharmLarge());
                    }
                }
                // Sub type 4 shows the amount in the love text view, passed through formatCount.
                // Other sub types show the raw number in the value text view, for example an
                // amount of 1520 appears as "1520".
                if (subType == 4) {
                    mTop1Value.setVisibility(View.GONE);
                    mTop1LoveValue.setVisibility(View.VISIBLE);
                    mTop1LoveValue.setText(CountFormatter.formatCount(rankingsInfo.getAmount()));
                } else {
                    relativeLayout1.setVisibility(View.VISIBLE);
                    mTop1Value.setVisibility(View.VISIBLE);
                    mTop1LoveValue.setVisibility(View.GONE);
                    mTop1Value.setText("" + rankingsInfo.getAmount());
                }
            }

            if (i == 1) {
                if (rankingsInfo.getAvatar() != null && !TextUtils.isEmpty(rankingsInfo.getAvatar())) {
                    ImageLoadUtils.loadAvatar(mContext, rankingsInfo.getAvatar(), mTop2Avatar, true);
                }
                mTop2Name.setUserName(rankingsInfo.getNick(), getActivity().getResources().getColor(R.color.white)).setUserNameSize(13).setUserNameMaxEms(5);
                // Same rich-group badge check as for the first slot, applied to the second slot's
                // name view.
                String strings = AvRoomDataManager.get().mCurrentRoomInfo.getRichGroup();
                if (strings != null) {
                    if (containsUid(strings, String.valueOf(rankingsInfo.getUid()))) {
                        mTop2Name.setGroup(true);
                    } else {
                        mTop2Name.setGroup(false);
                    }
                }
                if (rankingsInfo.getUserGuestCard() != null &&
                        rankingsInfo.getUserGuestCard().getGuestCard() != null
                        && rankingsInfo.getUserGuestCard().getGuestCard().getBigImg() != null) {
                    mTop2Name.setGuestCard(rankingsInfo.getUserGuestCard().getGuestCard().getBigImg());
                }
                if (!TextUtils.isEmpty(rankingsInfo.getNameplatePic()) && subType != 4) {
                    mTop2Level.setUserNameplate(rankingsInfo.getNameplatePic(), rankingsInfo.getTextDesc());
                } else {
                    mTop2Level.setUserNameplate("", "");
                }
                if (rankingsInfo.getUserLevelVo() != null) {
                    if (rankingsInfo.getUserLevelVo().getWeathLarge() != null) {
                        mTop2Level.setWealth(rankingsInfo.getUserLevelVo().getWeathLarge());
                    }
                    if (rankingsInfo.getUserLevelVo().getCharmLarge() != null) {
                        mTop2Level.setCharm(rankingsInfo.getUserLevelVo().getCharmLarge());
                    }
                }
                if (subType == 4) {
                    mTop2Value.setVisibility(View.GONE);
                    mTop2LoveValue.setVisibility(View.VISIBLE);
                    mTop2LoveValue.setText(CountFormatter.formatCount(rankingsInfo.getAmount()));
                } else {
                    relativeLayout.setVisibility(View.VISIBLE);
                    mTop2Value.setVisibility(View.VISIBLE);
                    mTop2LoveValue.setVisibility(View.GONE);
                    mTop2Value.setText("" + rankingsInfo.getAmount());
                }
            }

            if (i == 2) {
                if (rankingsInfo.getAvatar() != null && !TextUtils.isEmpty(rankingsInfo.getAvatar())) {
                    ImageLoadUtils.loadAvatar(mContext, rankingsInfo.getAvatar(), mTop3Avatar, true);
                }
                mTop3Name.setUserName(rankingsInfo.getNick(), getActivity().getResources().getColor(R.color.white)).setUserNameSize(13).setUserNameMaxEms(5);
                // Same rich-group badge check again, for the third slot.
                String strings = AvRoomDataManager.get().mCurrentRoomInfo.getRichGroup();
                if (strings != null) {
                    if (containsUid(strings, String.valueOf(rankingsInfo.getUid()))) {
                        mTop3Name.setGroup(true);
                    } else {
                        mTop3Name.setGroup(false);
                    }
                }
                if (rankingsInfo.getUserGuestCard() != null &&
                        rankingsInfo.getUserGuestCard().getGuestCard() != null
                        && rankingsInfo.getUserGuestCard().getGuestCard().getBigImg() != null) {
                    mTop3Name.setGuestCard(rankingsInfo.getUserGuestCard().getGuestCard().getBigImg());
                }
                if (!TextUtils.isEmpty(rankingsInfo.getNameplatePic()) && subType != 4) {
                    mTop3Level.setUserNameplate(rankingsInfo.getNameplatePic(), rankingsInfo.getTextDesc());
                } else {
                    mTop3Level.setUserNameplate("", "");
                }
                if (rankingsInfo.getUserLevelVo() != null) {
                    if (rankingsInfo.getUserLevelVo().getWeathLarge() != null) {
                        mTop3Level.setWealth(rankingsInfo.getUserLevelVo().getWeathLarge());
                    }
                    if (rankingsInfo.getUserLevelVo().getCharmLarge() != null) {
                        mTop3Level.setCharm(rankingsInfo.getUserLevelVo().getCharmLarge());
                    }
                }
                if (subType == 4) {
                    mTop3Value.setVisibility(View.GONE);
                    mTop3LoveValue.setVisibility(View.VISIBLE);
                    mTop3LoveValue.setText(CountFormatter.formatCount(rankingsInfo.getAmount()));
                } else {
                    relativeLayout3.setVisibility(View.VISIBLE);
                    mTop3Value.setVisibility(View.VISIBLE);
                    mTop3LoveValue.setVisibility(View.GONE);
                    mTop3Value.setText("" + rankingsInfo.getAmount());
                }
            }
        }
    }

    @Override
    public void onLoadMoreStart() {

    }


    @Override
    public void showPkRankings(List<PKRankingsInfo> pkRankings) {

    }

    @Override
    public void showMorePkRankings(List<PKRankingsInfo> pkRankings) {

    }

    @Override
    public void showPkHistory(List<PKRankingsInfo> pkRankings) {

    }

    /**
     * A null list is ignored. Page 1 replaces the adapter data and adjusts app bar scrolling to
     * the row count, and later pages are appended.
     */
    @Override
    public void showMoreRankings(List<RoomRankingsInfo> rankings) {
        if (rankings == null) {
            return;
        }
        if (pageIndex == 1) {
            listAdapter.setNewData(rankings);
            updateAppBarScroll(rankings.size());
        } else {
            listAdapter.addData(rankings);
        }
    }

    /**
     * Only the app bar's first child gets new flags. Its layout params are read now, and the
     * change is applied later.
     */
    private void updateAppBarScroll(int size) {
        View child = mAppBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) child.getLayoutParams();

        // Posting runs the flag change later from the UI thread's message queue, not inside this
        // callback.
        mRoomRankRecycler.post(() -> applyScrollFlags(size, lp, child));

    }

    /**
     * With 0 or 1 rows the header stays fixed (flags 0). With 2 or more it scrolls away with the
     * list and comes back on any downward scroll. setLayoutParams is what makes the new flags take
     * effect.
     */
    private static void applyScrollFlags(int size, AppBarLayout.LayoutParams lp, View child) {
        if (size <= 1) {
            lp.setScrollFlags(0);
            child.setLayoutParams(lp);
        } else {
            lp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            child.setLayoutParams(lp);
        }
    }

    /**
     * Settles paging against the page size of 10. If page 1 brings 7 rows, load-more is turned
     * off. If page 3 brings 10 rows, loading completes and more may follow. If page 3 brings 4
     * rows, the end is marked.
     */
    @Override
    public void showWeekRankings(List<RoomRankingsInfo> rankings) {
        if (!ListUtils.isEmpty(rankings)) {
            if (pageIndex == 1) {
                mSwipeRefresh.setRefreshing(false);
                if (rankings.size() < 10) {
                    listAdapter.setEnableLoadMore(false);
                }
            } else {
                if (rankings.size() < 10) {
                    listAdapter.loadMoreEnd(true);
                } else {
                    listAdapter.loadMoreComplete();
                }
            }

        } else {
            // An empty first page shows the no-data message. An empty later page marks the end of
            // the list.
            if (pageIndex == 1) {
                mSwipeRefresh.setRefreshing(false);
                showNoData("暂无数据~");
            } else {
                listAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Ends a pending request. On page 1 it only stops the refresh spinner. On later pages it rolls
     * pageIndex back and marks the load-more failed.
     */
    @Override
    public void onRefreshStart() {
        if (pageIndex == 1) {
            mSwipeRefresh.setRefreshing(false);
        } else {
            // Rolling back lets a retry fetch the same page: if page 3 fails, pageIndex drops to
            // 2, and the next load-more raises it to 3 again.
            pageIndex--;
            listAdapter.loadMoreFail();
        }
    }

    /**
     * Splits the group on runs of non-digits and compares whole tokens. For "12,345;678", the uid
     * "345" matches, but "34" does not, because "345" is a whole token.
     */
    private static boolean containsUid(String group, String uid) {
        for (String part : group.split("\\D+")) {
            if (part.equals(uid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces any stored listener. newInstance calls this, and newMicInstance does not.
     */
    public void setCallback(OnUserClickListener callback) {
        this.callback = callback;
    }
}
