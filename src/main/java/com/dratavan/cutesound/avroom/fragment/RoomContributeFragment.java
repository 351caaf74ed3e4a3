/*
 * Shows a single ranking page for the current room. The argument flag selects either the charm
 * list (first 10 entries) or the contribution list, and rankType picks the ranking type. The
 * ranking is loaded once in initiate and again on reload. The Rx result goes to onRankingLoaded,
 * which shows the error, empty or filled state. Tapping a row posts a user-info dialog event
 * carrying that user's uid.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.adapter.RoomConsumeListAdapter;
import com.dratavan.cutesound.base.BaseFragment;
import com.dratavan.cutesound.ui.widget.DividerItemDecoration;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomContributeDataInfo;
import com.dratavan.xchat_android_core.room.bean.RoomContributeUserInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.dratavan.xchat_android_core.room.model.RoomCharmModel;
import com.dratavan.xchat_android_core.room.model.RoomContributeListModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ListUtils;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import io.reactivex.Single;

import java.util.List;

public class RoomContributeFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Created in initiate before loadRanking runs; onRankingLoaded and onItemClick rely on it.
     */
    private RoomConsumeListAdapter adapter;
    /**
     * Passed through unchanged to either ranking request. It stays null if no arguments were
     * supplied.
     */
    private String rankType;
    /**
     * Chooses the data source and the adapter's display mode. It defaults to false when arguments
     * are absent.
     */
    private boolean isCharm;
    /**
     * Inflated once with the no-data text, and installed on the adapter only when a result has no
     * rankings.
     */
    private View emptyView;

    @Override
    public void onFindViews() {
        // Looks the list up by ID directly, in addition to the @BindView binding of the same
        // field.
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.recycler_view);
    }

    @Override
    public void onSetListener() {

    }

    @Override
    protected void onInitArguments(Bundle arguments) {
        super.onInitArguments(arguments);
        if (arguments != null) {
            // Arguments are read before initiate, so rankType and isCharm are set before the first
            // request.
            rankType = arguments.getString("type");
            isCharm = arguments.getBoolean("isCharm");
        }
    }

    @Override
    public void initiate() {
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.fragment_no_data, null, false);
        ((TextView) emptyView.findViewById(R.id.no_data_text)).setText(R.string.text_room_contribute_no_data);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RoomConsumeListAdapter(mContext);
        adapter.setCharmMode(isCharm);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1, 2, R.color.app_bg));
        adapter.setOnItemClickListener(this);

        // Runs last, after the adapter exists, because the callback writes into the adapter.
        loadRanking();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.common_single_recycler_view;
    }

    @SuppressLint("CheckResult")
    public void loadRanking() {
        if (!NetworkUtil.isNetAvailable(mContext)) {
            showNetworkErr();
            // Hides the list while the network error shows. showContent restores it.
            mRecyclerView.setVisibility(View.GONE);
            return;
        }
        // Loading is shown before the room check, so a null room returns and leaves the loading
        // state in place.
        showLoading();
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        Single<ServiceResult<RoomContributeDataInfo>> single;
        if (isCharm) {
            // The charm list is requested with the room owner uid as a string, page 1 and size 10.
            single = RoomCharmModel.get().getRoomCharmList(roomInfo.getUid() + "", 1, 10, rankType);
        } else {
            single = RoomContributeListModel.get().getSingleRoomRanking(1, rankType);
        }

        // handleBeanData unwraps the ServiceResult into its data. bindToLifecycle ties the
        // subscription to this fragment's lifecycle. The two-argument callback receives either the
        // data or the error.
        single.compose(RxHelper.handleBeanData())
                .compose(bindToLifecycle())
                .subscribe((info, er) -> onRankingLoaded(info, er));
    }


    private void onRankingLoaded(RoomContributeDataInfo roomContributeDataInfo, Throwable throwable) throws Exception {
        // Any error, including a failed unwrap, shows the reload view. onReloadData then calls
        // loadRanking again.
        if (throwable != null) {
            showReload();
        } else {
            // A null or empty ranking list is treated the same way: the list stays visible,
            // showing the empty view.
            if (roomContributeDataInfo.getRankings() != null && roomContributeDataInfo.getRankings().size() > 0) {
                showContent();
                adapter.setNewData(roomContributeDataInfo.getRankings());
            } else {
                showContent();
                adapter.setEmptyView(emptyView);
            }
        }
    }

    @Override
    public void onReloadData() {
        loadRanking();
    }

    private void showContent() {
        mRecyclerView.setVisibility(View.VISIBLE);
        hideStatus();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<RoomContributeUserInfo> rankings = this.adapter.getData();
        if (ListUtils.isListEmpty(rankings))
            return;
        RoomContributeUserInfo userInfo = rankings.get(position);
        // The uid is sent as a string, with -2, in a ShowUserInfoDialog event on the RxBus.
        RxBus.get().post(new ShowUserInfoDialog(userInfo.getUid() + "", -2));
    }
}
