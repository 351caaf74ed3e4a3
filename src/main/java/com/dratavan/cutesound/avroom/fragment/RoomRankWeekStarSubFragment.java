/*
 * Shows one week-star ranking, with the first three entries in a podium header and the rest in a
 * RecyclerView under an AppBarLayout. The list comes in through the arguments set by newInstance
 * and is read back in onCreate. initiate then renders it through setData, which callers may also
 * call later with a new list. Tapping a podium slot or a list row notifies the optional
 * OnUserClickListener and then opens that user's personal page. The header's scroll behaviour
 * depends on how many rows the list part holds, so the header collapses only when the list is
 * long.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.adapter.RoomRankWeekStarListAdapter;
import com.dratavan.cutesound.avroom.presenter.RoomRankWeekStarSubPresenter;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.RoomRankWeekStarRankInfo;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RequiresPresenter(RoomRankWeekStarSubPresenter.class)
public class RoomRankWeekStarSubFragment extends BaseMvpFragment<RoomRankWeekStarSubView, RoomRankWeekStarSubPresenter>
        implements RoomRankWeekStarSubView {

    @BindView(R.id.app_bar_layout) AppBarLayout mAppBarLayout;
    @BindView(R.id.room_rank_recycler) RecyclerView mRoomRankRecycler;
    @BindView(R.id.top1_avatar) CircleImageView mTop1Avatar;
    @BindView(R.id.top1_avatar_df) ImageView mTop1AvatarDF;
    @BindView(R.id.top1_nick) TextView mTop1Nick;
    @BindView(R.id.top1_id) TextView mTop1ID;
    @BindView(R.id.top1_layout) RelativeLayout mTop1Layout;
    @BindView(R.id.top1_value) TextView mTop1Value;
    @BindView(R.id.top2_avatar) CircleImageView mTop2Avatar;
    @BindView(R.id.top2_avatar_df) ImageView mTop2AvatarDF;
    @BindView(R.id.top2_nick) TextView mTop2Nick;
    @BindView(R.id.top2_id) TextView mTop2ID;
    @BindView(R.id.top2_layout) RelativeLayout mTop2Layout;
    @BindView(R.id.top2_value) TextView mTop2Value;
    @BindView(R.id.top3_avatar) CircleImageView mTop3Avatar;
    @BindView(R.id.top3_avatar_df) ImageView mTop3AvatarDF;
    @BindView(R.id.top3_nick) TextView mTop3Nick;
    @BindView(R.id.top3_id) TextView mTop3ID;
    @BindView(R.id.top3_layout) RelativeLayout mTop3Layout;
    @BindView(R.id.top3_value) TextView mTop3Value;
    @BindView(R.id.no_data_layout) LinearLayout mNoDataLayout;

    /**
     * Holds only the entries from index 3 on; the first three go to the podium views.
     */
    private RoomRankWeekStarListAdapter adapter;
    /**
     * The full ranking as last set; showListData reads it to decide whether to show the empty
     * state.
     */
    private List<RoomRankWeekStarRankInfo> rankList = new ArrayList<>();
    /**
     * Kept only in this field and not in the arguments, so it is set only through setCallback.
     */
    private OnUserClickListener listener;

    public static RoomRankWeekStarSubFragment newInstance(ArrayList<RoomRankWeekStarRankInfo> roomRankDataArrayList, OnUserClickListener listener) {
        Bundle bundle = new Bundle();
        // Stored under "dataList" so that onCreate can read it back.
        bundle.putParcelableArrayList("dataList", roomRankDataArrayList);
        RoomRankWeekStarSubFragment fragment = new RoomRankWeekStarSubFragment();
        fragment.setArguments(bundle);
        fragment.setCallback(listener);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, rankList keeps its initial empty list; if the key is absent,
        // getParcelableArrayList gives null, which setData treats as empty.
        if (getArguments() != null) {
            this.rankList = getArguments().getParcelableArrayList("dataList");
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_rank_week_star_data_list;
    }

    @Override
    public void onFindViews() {

    }

    @Override
    public void onSetListener() {

    }

    @Override
    public void initiate() {
        adapter = new RoomRankWeekStarListAdapter(mContext, R.layout.item_room_rank_layout);
        mRoomRankRecycler.setAdapter(adapter);
        mRoomRankRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // A row with a null item or uid 0 does not open a profile.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            RoomRankWeekStarRankInfo item = adapter.getItem(position);
            if (item != null && item.getUid() != 0) openUserProfile(item.getUid());
        });
        // Renders the list loaded in onCreate, now that the views and the adapter exist.
        setData(rankList);
    }

    /**
     * The listener is told before navigation starts; a null listener means the method only
     * navigates.
     */
    private void openUserProfile(long uid) {
        if (listener != null) {
            listener.onUserClicked();
        }
        Navigator.openPersonalHome(mContext, uid);
    }

    /**
     * Splits the ranking at index 3. For 5 entries, the podium gets indices 0–2 and the list gets
     * 3–4. For 2 entries, the podium gets both and the list gets nothing. Null or empty clears the
     * list side. Both parts are subList views of the list passed in, so later changes to that list
     * show through.
     */
    public void setData(List<RoomRankWeekStarRankInfo> rankList) {
        // Must be assigned before showListData runs, because showListData reads this field for its
        // empty-state check.
        this.rankList = rankList;
        if (rankList != null && rankList.size() > 0) {
            List<RoomRankWeekStarRankInfo> topThreeList;
            if (rankList.size() >= 3) topThreeList = rankList.subList(0, 3);
            else topThreeList = rankList;
            showTopThree(topThreeList);
            List<RoomRankWeekStarRankInfo> listDataList;
            if (rankList.size() >= 3) listDataList = rankList.subList(3, rankList.size());
            else listDataList = null;
            showListData(listDataList);
        } else {
            showTopThree(null);
            showListData(null);
        }
    }

    private void showTopThree(List<RoomRankWeekStarRankInfo> topThreeList) {
        // Fills podium slot i from entry i; a null entry ends the loop, and slots with no entry
        // keep their old contents.
        if (topThreeList == null) topThreeList = new ArrayList<>();
        RoomRankWeekStarRankInfo temp = null;
        for (int i = 0; i < topThreeList.size(); i++) {
            temp = topThreeList.get(i);
            if (temp == null) return;
            if (i == 0) {
                ImageLoadUtils.loadAvatar(mContext, temp.getAvatar(), mTop1Avatar, true);
                mTop1Nick.setText(temp.getNick());
                // The ID line is "ID:" followed by the value of getErbanNo, formatted with
                // Locale.CHINA.
                mTop1ID.setText(String.format(Locale.CHINA, "ID:%s", temp.getErbanNo()));
                mTop1Value.setText(CountFormatter.formatCount(temp.getTotalNum()));
                // Each slot gets its own local copy so that its click lambda captures that slot's
                // entry.
                RoomRankWeekStarRankInfo finalTemp = temp;
                mTop1Layout.setOnClickListener(v -> onTop1Click(finalTemp, v));
            }
            if (i == 1) {
                ImageLoadUtils.loadAvatar(mContext, temp.getAvatar(), mTop2Avatar, true);
                mTop2Nick.setText(temp.getNick());
                mTop2ID.setText(String.format(Locale.CHINA, "ID:%s", temp.getErbanNo()));
                mTop2Value.setText(CountFormatter.formatCount(temp.getTotalNum()));
                RoomRankWeekStarRankInfo finalTemp = temp;
                mTop2Layout.setOnClickListener(v -> onTop2Click(finalTemp, v));
            }
            if (i == 2) {
                ImageLoadUtils.loadAvatar(mContext, temp.getAvatar(), mTop3Avatar, true);
                mTop3Nick.setText(temp.getNick());
                mTop3ID.setText(String.format(Locale.CHINA, "ID:%s", temp.getErbanNo()));
                mTop3Value.setText(CountFormatter.formatCount(temp.getTotalNum()));
                RoomRankWeekStarRankInfo finalTemp = temp;
                mTop3Layout.setOnClickListener(v -> onTop3Click(finalTemp, v));
            }
        }
    }

    private void onTop1Click(RoomRankWeekStarRankInfo top1, View view) {
        openUserProfile(top1.getUid());
    }

    private void onTop2Click(RoomRankWeekStarRankInfo top2, View view) {
        openUserProfile(top2.getUid());
    }

    private void onTop3Click(RoomRankWeekStarRankInfo top3, View view) {
        openUserProfile(top3.getUid());
    }

    /**
     * Replaces the adapter rows, then chooses between the list and the no-data view. With 1–3
     * entries, the list part is empty but the podium has data, so the list and the no-data layout
     * are both hidden. The no-data layout appears only when the whole ranking is null or empty.
     */
    private void showListData(List<RoomRankWeekStarRankInfo> listDataList) {
        if (listDataList == null) listDataList = new ArrayList<>();
        adapter.replaceData(listDataList);
        // Scroll flags follow the number of rows in the list part, not the size of the full
        // ranking.
        adjustScrollFlags(listDataList.size());
        if (listDataList.size() > 0) {
            mRoomRankRecycler.setVisibility(View.VISIBLE);
            mNoDataLayout.setVisibility(View.GONE);
        } else {
            mRoomRankRecycler.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(rankList == null || rankList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Reads the first AppBarLayout child's params now, then applies the change in a message posted
     * to the RecyclerView's queue, after the pending layout.
     */
    private void adjustScrollFlags(final int count) {
        final View childAt = mAppBarLayout.getChildAt(0);
        final AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) childAt.getLayoutParams();
        mRoomRankRecycler.post(() -> {
            applyScrollFlags(count, params, childAt);
        });
    }

    private static void applyScrollFlags(final int count, final AppBarLayout.LayoutParams params, final View childAt) {
        // Up to 3 list rows, flags 0 keep the header fixed. From 4 rows on, the header scrolls
        // away with the list and comes back on any downward scroll. Example: 6 entries give 3 list
        // rows and a fixed header, while 7 entries give 4 rows and a collapsing header.
        if (count <= 3) {
            params.setScrollFlags(0);
            // Setting the params back makes AppBarLayout apply the changed flags.
            childAt.setLayoutParams(params);
        } else {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            childAt.setLayoutParams(params);
        }
    }

    public void setCallback(OnUserClickListener listener) {
        this.listener = listener;
    }
}
