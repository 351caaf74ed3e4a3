/*
 * Shows a half-hour room ranking made of three parts: the current user's own entry, three podium
 * slots for the first three entries, and a scrolling list of rows. The presenter fills all three
 * parts through the view callbacks. initiate sets up the list adapter and prebuilt styled rank
 * labels, then requests data only when the network is available. Tapping a podium slot, a list row
 * or the user's own entry notifies a host listener and then opens that room. Tapping a tab label
 * reports index 0, 1 or 2 to the host. onAttach resolves both host listeners and the owner uid,
 * taking the listeners from the parent fragment when there is one and from the activity context
 * otherwise.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.adapter.RoomRankHalfHourListAdapter;
import com.dratavan.cutesound.avroom.presenter.RoomRankHalfHourPresenter;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.RoomRankHalfHourMeInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankHalfHourRankInfo;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation supplies the presenter type, and the fragment implements the view interface that
 * the presenter drives.
 */
@RequiresPresenter(RoomRankHalfHourPresenter.class)
public class RoomRankHalfHourFragment extends BaseMvpFragment<RoomRankHalfHourView, RoomRankHalfHourPresenter> implements View.OnClickListener, RoomRankHalfHourView {

    @BindView(R.id.tv_room_rank_half_hour_tab)
    TextView mHalfHourTab;
    @BindView(R.id.tv_room_rank_week_star_tab)
    TextView mWeekStarTab;
    @BindView(R.id.tv_room_rank_in_room_tab)
    TextView mInsideRoomTab;
    @BindView(R.id.ll_room_rank_mine_info_layout)
    LinearLayout mMineInfoLayout;
    @BindView(R.id.civ_room_rank_mine_avatar)
    CircleImageView mMineAvatar;
    @BindView(R.id.tv_room_rank_mine_ranking)
    TextView mMineRanking;
    /**
     * Rank badge for ranks 1 to 3 only, with a per-rank background; mMineRanking holds the plain
     * number for every other rank.
     */
    @BindView(R.id.tv_room_rank_mine_ranking_top)
    TextView mMineRankingTop;
    @BindView(R.id.tv_room_rank_mine_value)
    TextView mMineValue;
    @BindView(R.id.tv_room_rank_mine_title)
    TextView mMineTitle;
    /**
     * Shown in place of both number views when the sequence number is 0.
     */
    @BindView(R.id.ll_room_rank_not_on_the_list)
    LinearLayout mMineRankingNotOnTheList;

    /**
     * Shown instead of the recycler whenever showNextPageList receives an empty list.
     */
    @BindView(R.id.fl_room_rank_no_data_container)
    LinearLayout mNoDataLayout;

    /**
     * Top1 info
     */
    @BindView(R.id.rl_room_rank_top_3_layout)
    RelativeLayout mTop1Layout;
    @BindView(R.id.civ_room_rank_top_1_avatar)
    CircleImageView mTop1Avatar;
    @BindView(R.id.tv_room_rank_top_1_title)
    TextView mTop1Title;
    @BindView(R.id.tv_room_rank_top_1_value)
    TextView mTop1Value;
    @BindView(R.id.iv_room_rank_top_1_avatar_default)
    ImageView mTop1AvatarDF;

    /**
     * Top2 info
     */
    @BindView(R.id.rl_room_rank_top_4_layout)
    RelativeLayout mTop2Layout;
    @BindView(R.id.civ_room_rank_top_2_avatar)
    CircleImageView mTop2Avatar;
    @BindView(R.id.tv_room_rank_top_2_title)
    TextView mTop2Title;
    @BindView(R.id.tv_room_rank_top_2_value)
    TextView mTop2Value;
    @BindView(R.id.iv_room_rank_top_2_avatar_default)
    ImageView mTop2AvatarDF;

    /**
     * Top3 info
     */
    @BindView(R.id.rl_room_rank_top_5_layout)
    RelativeLayout mTop3Layout;
    @BindView(R.id.civ_room_rank_top_3_avatar)
    CircleImageView mTop3Avatar;
    @BindView(R.id.tv_room_rank_top_3_title)
    TextView mTop3Title;
    @BindView(R.id.tv_room_rank_top_3_value)
    TextView mTop3Value;
    @BindView(R.id.iv_room_rank_top_3_avatar_default)
    ImageView mTop3AvatarDF;

    @BindView(R.id.rv_room_rank_recycler)
    RecyclerView mRoomRankRecycler;
    @BindView(R.id.abl_room_rank_app_bar_layout)
    AppBarLayout mAppBarLayout;

    // Instance fields
    private SpannableString mHalfHourChampionText;
    /**
     * These three labels are built once in initiate and reused by highlightMineRank for ranks 1, 2
     * and 3.
     */
    private SpannableString mHalfHourSubChampionText;
    private SpannableString mHalfHourThirdText;
    private RoomRankHalfHourListAdapter mAdapter;
    /**
     * Read from the "room_owner_uid" argument; used as the target room when the user's own entry
     * is tapped.
     */
    private long mRoomOwnerUid;
    /**
     * Set only if the host implements OnUserClickListener, so it may stay null and every caller
     * checks it first.
     */
    private OnUserClickListener mDismissListener;
    private OnIndexSelectedListener mTabListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are optional; without them the owner uid keeps its default of 0.
        if (getArguments() != null) {
            mRoomOwnerUid = getArguments().getLong("room_owner_uid");
        }
        // The parent fragment takes precedence over the context; if the host implements neither
        // interface, both listeners stay null and taps only navigate.
        Object host = getParentFragment() != null ? getParentFragment() : context;
        if (host instanceof OnIndexSelectedListener) mTabListener = (OnIndexSelectedListener) host;
        if (host instanceof OnUserClickListener) mDismissListener = (OnUserClickListener) host;
    }

    @Override
    public void onFindViews() {
    }

    @Override
    public void onSetListener() {
        // All three tabs share onClick, which tells them apart by view id.
        mHalfHourTab.setOnClickListener(this);
        mWeekStarTab.setOnClickListener(this);
        mInsideRoomTab.setOnClickListener(this);
    }

    @Override
    public void initiate() {
        mAdapter = new RoomRankHalfHourListAdapter(mContext, R.layout.item_room_rank_layout);
        mRoomRankRecycler.setAdapter(mAdapter);
        mRoomRankRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(this::onAdapterItemClick);
        // index is the position of the first space, so the white span covers only the text before
        // it and the rest keeps the view's own color; the next two labels follow the same pattern.
        int index = "\u5f53\u524d\u534a\u5c0f\u65f6 \u51a0\u519b".indexOf(" ");
        mHalfHourChampionText = new SpannableString("\u5f53\u524d\u534a\u5c0f\u65f6 \u51a0\u519b");
        mHalfHourChampionText.setSpan(new ForegroundColorSpan(Color.WHITE), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        index = "\u5f53\u524d\u534a\u5c0f\u65f6 \u4e9a\u519b".indexOf(" ");
        mHalfHourSubChampionText = new SpannableString("\u5f53\u524d\u534a\u5c0f\u65f6 \u4e9a\u519b");
        mHalfHourSubChampionText.setSpan(new ForegroundColorSpan(Color.WHITE), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        index = "\u5f53\u524d\u534a\u5c0f\u65f6 \u5b63\u519b".indexOf(" ");
        mHalfHourThirdText = new SpannableString("\u5f53\u524d\u534a\u5c0f\u65f6 \u5b63\u519b");
        mHalfHourThirdText.setSpan(new ForegroundColorSpan(Color.WHITE), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The font from app assets is applied only to the value text, which shows either a total
        // or one of the styled rank labels.
        Typeface typefaceTitle = Typeface.createFromAsset(mContext.getAssets(), "fonts/DINAlternateBold.ttf");
        mMineValue.setTypeface(typefaceTitle);
        // Loading starts only after the adapter is attached, because showNextPageList replaces the
        // adapter's data.
        loadRankData();
    }

    private void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A missing item or a uid of 0 means there is no room to open, so the tap is ignored.
        RoomRankHalfHourRankInfo rankInfo = (RoomRankHalfHourRankInfo) mAdapter.getItem(position);
        if (rankInfo != null) {
            if (rankInfo.getUid() != 0)
                navigateToRoom(rankInfo.getUid());
        }
    }

    private void loadRankData() {
        // When offline, the error view is shown and no request is sent; otherwise the loading
        // state is shown before the presenter is asked for the ranking.
        if (!NetworkUtil.isNetAvailable(mContext)) {
            showNetworkErr();
            return;
        }
        showLoading();
        getMvpPresenter().loadHalfHourRank();
    }

    private void navigateToRoom(long roomOwnerUid) {
        // The host is notified before the room is opened.
        if (mDismissListener != null) {
            mDismissListener.onUserClicked();
        }
        Navigator.openRoom(mContext, roomOwnerUid);
    }

    @Override
    public void showMyRank(RoomRankHalfHourMeInfo info) {
        // A null info clears all three rank indicators and both texts, which is how onRefreshStart
        // resets this section.
        if (info != null) {
            mMineInfoLayout.setOnClickListener(this::onMineInfoClick);
            // Both number views receive the sequence number, and the branches below decide which
            // of them is visible.
            mMineRanking.setText(String.valueOf(info.getSeqNo()));
            mMineRankingTop.setText(String.valueOf(info.getSeqNo()));
            ImageLoadUtils.loadAvatar(mContext, info.getAvatar(), mMineAvatar, true);
            mMineTitle.setText(info.getRoomTitle());
            // Example: seqNo 0 shows the formatted total, hides both numbers and shows the
            // not-on-the-list label; seqNo 7 takes the last branch and shows the plain "7" with
            // the total.
            if (info.getSeqNo() == 0) {
                mMineValue.setText(CountFormatter.formatCount(info.getTotalNum()));
                mMineRankingTop.setVisibility(View.GONE);
                mMineRanking.setVisibility(View.GONE);
                mMineRankingNotOnTheList.setVisibility(View.VISIBLE);
            } else if (info.getSeqNo() == 1) {
                highlightMineRank(1);
            } else if (info.getSeqNo() == 2) {
                highlightMineRank(2);
            } else if (info.getSeqNo() == 3) {
                highlightMineRank(3);
            } else {
                mMineValue.setText(CountFormatter.formatCount(info.getTotalNum()));
                mMineRankingTop.setVisibility(View.GONE);
                mMineRanking.setVisibility(View.VISIBLE);
                mMineRankingNotOnTheList.setVisibility(View.GONE);
            }
        } else {
            mMineRanking.setVisibility(View.GONE);
            mMineRankingTop.setVisibility(View.GONE);
            mMineRankingNotOnTheList.setVisibility(View.GONE);
            mMineTitle.setText("");
            mMineValue.setText("");
        }
    }

    private void onMineInfoClick(View view) {
        navigateToRoom(mRoomOwnerUid);
    }

    /**
     * Only called with 1, 2 or 3; any other value would change visibility without setting a
     * background or text.
     */
    private void highlightMineRank(int rank) {
        if (rank == 1) {
            // The background change is deferred through post, so it runs later on the badge view's
            // message queue instead of immediately.
            mMineRankingTop.post(this::setTop1Background);
            mMineValue.setText(mHalfHourChampionText);
        } else if (rank == 2) {
            mMineRankingTop.post(this::setTop2Background);
            mMineValue.setText(mHalfHourSubChampionText);
        } else if (rank == 3) {
            mMineRankingTop.post(this::setTop3Background);
            mMineValue.setText(mHalfHourThirdText);
        }
        mMineRankingTop.setVisibility(View.VISIBLE);
        mMineRanking.setVisibility(View.GONE);
        mMineRankingNotOnTheList.setVisibility(View.GONE);
    }

    private void setTop1Background() {
        mMineRankingTop.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_room_rank_top_1));
    }

    private void setTop2Background() {
        mMineRankingTop.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_room_rank_top_2));
    }

    private void setTop3Background() {
        mMineRankingTop.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_room_rank_top_3));
    }

    @Override
    public void showRankList(List<RoomRankHalfHourRankInfo> list) {
        // A null list is treated as empty, so no podium slot is touched.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Only indexes 0 to 2 affect views; for example, a list of 5 fills the three slots, and
        // entries 3 and 4 pass through the loop with no effect.
        for (int i = 0; i < list.size(); i++) {
            RoomRankHalfHourRankInfo info = list.get(i);
            // The loop stops at the first null entry; slots already filled from earlier entries
            // keep their new values.
            if (info == null) {
                return;
            }
            if (i == 0) {
                ImageLoadUtils.loadAvatar(mContext, info.getAvatar(), mTop1Avatar, true);
                mTop1Title.setText(info.getRoomTitle());
                mTop1Value.setText(CountFormatter.formatCount(info.getTotalNum()));
                // Each listener captures this entry and is replaced on the next call, so a tap
                // always opens the latest occupant of the slot.
                mTop1Layout.setOnClickListener((view) -> onTop1Click(info, view));
            }
            if (i == 1) {
                ImageLoadUtils.loadAvatar(mContext, info.getAvatar(), mTop2Avatar, true);
                mTop2Title.setText(info.getRoomTitle());
                mTop2Value.setText(CountFormatter.formatCount(info.getTotalNum()));
                mTop2Layout.setOnClickListener((view) -> onTop2Click(info, view));
            }
            if (i == 2) {
                ImageLoadUtils.loadAvatar(mContext, info.getAvatar(), mTop3Avatar, true);
                mTop3Title.setText(info.getRoomTitle());
                mTop3Value.setText(CountFormatter.formatCount(info.getTotalNum()));
                mTop3Layout.setOnClickListener((view) -> onTop3Click(info, view));
            }
        }
    }

    private void onTop1Click(RoomRankHalfHourRankInfo info, View view) {
        navigateToRoom(info.getUid());
    }

    private void onTop2Click(RoomRankHalfHourRankInfo info, View view) {
        navigateToRoom(info.getUid());
    }

    private void onTop3Click(RoomRankHalfHourRankInfo info, View view) {
        navigateToRoom(info.getUid());
    }

    @Override
    public void showNextPageList(List<RoomRankHalfHourRankInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // The whole list goes to the adapter, so each call replaces the rows instead of appending
        // to them.
        mAdapter.replaceData(list);
        // The header's scroll behaviour depends on how many rows there are.
        adjustAppBarScroll(list.size());
        if (list.size() > 0) {
            mRoomRankRecycler.setVisibility(View.VISIBLE);
            mNoDataLayout.setVisibility(View.GONE);
        } else {
            mRoomRankRecycler.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(View.VISIBLE);
        }
    }

    private void adjustAppBarScroll(int listSize) {
        // Assumes the app bar's first child carries AppBarLayout.LayoutParams, because the cast
        // below requires it.
        final View appBarView = mAppBarLayout.getChildAt(0);
        final ViewGroup.LayoutParams lp = appBarView.getLayoutParams();
        final AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) lp;

        // Posted to the recycler so the flags change after the new data has been handed over.
        mRoomRankRecycler.post(() -> applyScrollFlags(listSize, params, appBarView));
    }

    private static void applyScrollFlags(int listSize, AppBarLayout.LayoutParams params, View appBarView) {
        // Example: with 3 or fewer rows the flags are 0 and the header stays pinned; with 4 or
        // more it scrolls away with the list and reappears on any downward scroll.
        if (listSize <= 3) {
            params.setScrollFlags(0);
            // setLayoutParams is needed for the changed flags to take effect.
            appBarView.setLayoutParams(params);
        } else {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            appBarView.setLayoutParams(params);
        }
    }

    @Override
    public void onRefreshStart() {
        // Clears the user's own entry; the empty list passed to showNextPageList then hides the
        // recycler and shows the no-data layout.
        showMyRank((RoomRankHalfHourMeInfo) null);
        showRankList(null);
        showNextPageList(null);
    }

    @Override
    public void onClick(View v) {
        // View ids map to tab indexes 0, 1 and 2, and any other id is ignored.
        int id = v.getId();
        if (id == R.id.tv_room_rank_half_hour_tab) {
            notifyTabChanged(0);

        } else if (id == R.id.tv_room_rank_week_star_tab) {
            notifyTabChanged(1);

        } else if (id == R.id.tv_room_rank_in_room_tab) {
            notifyTabChanged(2);

        }
    }

    private void notifyTabChanged(int tabIndex) {
        // Null when the host does not implement OnIndexSelectedListener, in which case tab taps do
        // nothing.
        if (mTabListener != null) {
            mTabListener.onIndexSelected(tabIndex);
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_rank_half_hour;
    }
}
