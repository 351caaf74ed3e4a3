/*
 * Shows a paged guard ranking, plus a header card with the current user's own guardian medals and
 * two buttons that open the guard dialog. Requests go through presenter.loadGuardRanks(page,
 * loadType). Type 1 clears and refills the list; type 2 appends. Results come back through
 * onRankLoaded, onLoadEmpty or onLoadError. A type-1 result is cached in RadioRoomModel, and
 * onResume replays the cache instead of fetching when a cached result exists.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.adapter.GuardianMedalAdapter;
import com.dratavan.cutesound.avroom.adapter.RoomGuardAdapter;
import com.dratavan.cutesound.avroom.presenter.RoomGuardPresenter;
import com.dratavan.cutesound.avroom.view.RoomGuardView;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.common.widget.StatusLayout;
import com.dratavan.cutesound.home.weight.GuardDialogFragment;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.GuardianMedalInfo;
import com.dratavan.xchat_android_core.room.bean.GuardianMedalRank;
import com.dratavan.xchat_android_core.room.model.RadioRoomModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(RoomGuardPresenter.class)
public class RoomGuardFragment extends BaseMvpFragment<RoomGuardView, RoomGuardPresenter>
        implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, RoomGuardView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.btn_open)
    Button btnOpen;
    @BindView(R.id.btn_renew)
    Button btnRenew;
    @BindView(R.id.rl_guard_info)
    ConstraintLayout rlGuardInfo;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_guard_info)
    TextView tvGuardInfo;
    @BindView(R.id.status_layout)
    StatusLayout statusLayout;
    @BindView(R.id.tv_data)
    RecyclerView guardianMedalRecyclerView;

    /**
     * Next page to request. onRankLoaded adds one per loaded result, and refresh resets it to 1.
     */
    private int page = 1;
    private RoomGuardAdapter adapter;
    /**
     * 1 for the first load or a refresh, 2 for load-more. It keeps its last value, which onResume
     * reuses when no cached result exists.
     */
    private int loadType = 1;
    private GuardianMedalAdapter medalAdapter;

    @Override
    public void onFindViews() {

    }

    @Override
    public void onSetListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (checkNetworkError()) {
                    mRefreshLayout.finishLoadMore();
                    return;
                }
                // Load-more asks for the current page and appends it. The page counter itself
                // advances only in onRankLoaded.
                loadType = 2;
                getMvpPresenter().loadGuardRanks(page, loadType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (checkNetworkError()) {
                    mRefreshLayout.finishRefresh();
                    return;
                }
                // Both values are reset before the request so the result replaces the list and is
                // cached.
                page = 1;
                loadType = 1;
                getMvpPresenter().loadGuardRanks(page, loadType);
            }
        });
    }

    /**
     * 检测网络错误
     *
     * @return 是或否
     */
    private boolean checkNetworkError() {
        if (!NetworkUtil.isNetAvailable(mContext)) {
            // Only the error is shown. The list is not hidden, so rows already loaded stay
            // visible.
            showNetworkErr();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void initiate() {
        btnOpen.setOnClickListener(this);
        btnRenew.setOnClickListener(this);
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RoomGuardAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setFragment(this);
        // The medal strip uses its own horizontal layout manager, separate from the vertical rank
        // list.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        guardianMedalRecyclerView.setLayoutManager(mLinearLayoutManager);
        medalAdapter = new GuardianMedalAdapter(R.layout.item_guardian_medal);
        guardianMedalRecyclerView.setAdapter(medalAdapter);

        StatisticManager.Instance().onEvent("Page_Room_RankGuard","直播间-房内排行榜-守护榜");
    }

    @Override
    public void onRankLoaded(GuardianMedalRank guardianMedalRank, int loadType) {
        // The counter grows on every successful result, refresh or load-more alike. Example: the
        // first load of page 1 sets it to 2, and the next load-more fetches page 2, after which it
        // becomes 3.
        page += 1;
        GuardianMedalInfo mine = guardianMedalRank.getMine();
        // The own card is shown when no queue member exists at position -1, or when that member's
        // uid differs from the user's own.
        RoomQueueInfo info = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
        if (info == null) {
            //非麦上用户自己显示信息
            showGuardInfo(mine);
        } else {
            //麦上用户自己不显示信息
            if (mine.getUid() != info.mRoomMicInfo.getUid()) {
                showGuardInfo(mine);
            }
        }
        // The header card above may already be updated even if the list adapter is not ready.
        if (adapter == null) return;
        List<GuardianMedalInfo> ranks = guardianMedalRank.getRanks();
        if (loadType == 1) {
            // Clearing and then adding keeps one list instance. A type-1 result replaces rows from
            // any earlier pages.
            adapter.getData().clear();
            adapter.addData(ranks);
            mRefreshLayout.finishRefresh();
            // Only type-1 results are cached, so a replay in onResume always starts from the first
            // page.
            RadioRoomModel.get().setGuardianMedalRank(guardianMedalRank);
        } else {
            adapter.addData(ranks);
            mRefreshLayout.finishLoadMore();
        }
    }

    private void showGuardInfo(GuardianMedalInfo mine) {
        // The medal count decides both whether the card shows and how many characters of the
        // nickname fit.
        int size = mine.getUserGuardianMedals().size();
        int maxSubNum = 8;
        if (size > 0) {
            btnOpen.setVisibility(View.GONE);
            rlGuardInfo.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadAvatar(getContext(), mine.getAvatar(), ivAvatar);
            String nick = mine.getNick();
            // Longer medal rows leave less room for the name: 1 medal allows 8 characters, 2 allow
            // 6, 3 allow 4, and 4 or more allow 3.
            switch (size) {
                case 0:
                    maxSubNum = 10;
                    break;
                case 1:
                    maxSubNum = 8;
                    break;
                case 2:
                    maxSubNum = 6;
                    break;
                case 3:
                    maxSubNum = 4;
                    break;
                default:
                    maxSubNum = 3;
                    break;
            }
            // Example: the nickname "ABCDEFGHIJ" with 2 medals gets cut to 6 characters and shown
            // as "ABCDEF...".
            if (nick.length()>maxSubNum) {
                String substring = nick.substring(0, maxSubNum);
                tvName.setText(substring + "...");
            } else {
                tvName.setText(nick);
            }
            tvTime.setText(String.valueOf(mine.getRemainDays()));
            tvGuardInfo.setText(mine.getGuardianMedalName() + "：");
            // The medal strip is cleared and refilled, not appended, so repeated loads do not
            // duplicate medals.
            medalAdapter.getData().clear();
            medalAdapter.addData(mine.getUserGuardianMedals());
        } else {
            // Without medals the open button replaces the card.
            btnOpen.setVisibility(View.VISIBLE);
            rlGuardInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (RadioRoomModel.get().getGuardianMedalRank() == null) {
            // No cached first page exists yet, so a fetch runs with the current page and loadType.
            getMvpPresenter().loadGuardRanks(page, loadType);
        } else {
            // The replay stands for page 1, so paging restarts from there.
            page = 1;
            onRankLoaded(RadioRoomModel.get().getGuardianMedalRank(), 1);
        }
    }

    @Override
    public void onLoadError(String error, int loadType) {
        toast(error);
        // The refresh or load-more animation is closed according to which request failed.
        if (loadType == 1)
            mRefreshLayout.finishRefresh();
        else mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadEmpty(int loadType) {
        // An empty first page shows the no-data state. An empty later page only stops load-more,
        // and page is not advanced.
        if (loadType == 1) {
            mRefreshLayout.finishRefresh();
            showNoData();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_guard_rank;
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Opening and renewing both show the same guard dialog, tagged with this class's name.
        if (id == R.id.btn_renew || id == R.id.btn_open) {
            GuardDialogFragment guardDialogFragment = new GuardDialogFragment();
            guardDialogFragment.show(getFragmentManager(), RoomGuardFragment.class.getName());
        }
    }
}
