/*
 * Shows a room ranking fetched through RankingViewModel: the first three entries fill fixed header
 * slots and the rest go to a RecyclerView list. initiate builds the adapter, gathers the header
 * views into parallel three-element arrays indexed by slot, and starts the first fetch, and
 * pull-to-refresh calls loadData again. Each result goes to onRankLoaded, which picks the filled
 * or the empty layout and calls showEmptyTop and bindTopThree on the shared slot arrays. The type
 * passed to newInstance selects both the adapter type and the ranking fetched.
 */
package com.lanromex.rankinglist.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.vallatec.wanpi.R;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.lanromex.rankinglist.adapter.PKRoomRankListChildAdapter;
import com.lanromex.rankinglist.viewmodel.RankingViewModel;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.common.widget.RectRoundImageView;
import com.dratavan.cutesound.databinding.PKRoomRankBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.room.bean.PKRankResponseBean;
import com.dratavan.xchat_android_core.room.bean.PKRankingsInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>  房间榜
 */
@LayoutId(R.layout.nl)
public class PKRoomRankFragment extends BaseVmFragment {

    private PKRoomRankListChildAdapter adapter;
    /**
     * Parallel arrays with one element per header slot: index 0 is first place, 1 second and 2
     * third. bindTopThree and showEmptyTop both index them this way.
     */
    private RectRoundImageView[] avatarViews;
    private TagsView[] nameViews;
    private TagsView[] tagViews;
    private TextView[] gapViews;
    private TextView[] scoreViews;
    /**
     * Keeps the automatic fetch to the first initiate call on this instance; any later fetch comes
     * from pull-to-refresh.
     */
    private boolean loaded = false;

    @Override
    protected BaseViewModel creatModel() {
        return createViewModel();
    }

    private int rankType;
    private int subType;

    /**
     * The values travel in the Bundle so onInitArguments can read them back under the same keys; a
     * missing key reads as 0.
     */
    public static PKRoomRankFragment newInstance(int type,int subType) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("subType",subType);
        PKRoomRankFragment fragment = new PKRoomRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInitArguments(Bundle arguments) {
        super.onInitArguments(arguments);
        if(arguments!=null) {
            rankType = arguments.getInt("type");
            subType = arguments.getInt("subType");
        }
    }

    protected RankingViewModel createViewModel() {
        return new RankingViewModel();
    }

    @Override
    public void initiate() {
        adapter = new PKRoomRankListChildAdapter(getActivity(), rankType);
        adapter.setHeaderAndEmpty(true);
        ((PKRoomRankBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((PKRoomRankBinding) mBinding).recyclerView.setAdapter(adapter);
        avatarViews = new RectRoundImageView[]{((PKRoomRankBinding) mBinding).avatarFirst, ((PKRoomRankBinding) mBinding).avatarSecond, ((PKRoomRankBinding) mBinding).avatarThird};
        nameViews = new TagsView[]{((PKRoomRankBinding) mBinding).nameFirst, ((PKRoomRankBinding) mBinding).nameSecond, ((PKRoomRankBinding) mBinding).nameThird};
        tagViews = new TagsView[]{((PKRoomRankBinding) mBinding).tagsFirst, ((PKRoomRankBinding) mBinding).tagsSecond, ((PKRoomRankBinding) mBinding).tagsThird};
        gapViews = new TextView[]{((PKRoomRankBinding) mBinding).gapTextFirst, ((PKRoomRankBinding) mBinding).gapTextSecond, ((PKRoomRankBinding) mBinding).gapTextThird};
        scoreViews = new TextView[]{((PKRoomRankBinding) mBinding).scoreTextFirst,((PKRoomRankBinding) mBinding).scoreTextSecond,((PKRoomRankBinding) mBinding).scoreTextThird};
        ((PKRoomRankBinding) mBinding).refreshLayout.setOnRefreshListener(() -> loadData());
        ((PKRoomRankBinding) mBinding).myRankLayout.setVisibility(View.GONE);
        if (!loaded) {
            loaded = true;
            loadData();
        }
    }

    /**
     * Fetches the ranking for rankType. doOnError clears the spinner on failure, and the subscribe
     * error consumer prints the stack trace, so the failure is not raised as an unhandled error.
     */
    @SuppressLint("CheckResult")
    private void loadData() {
        if (!NetworkUtil.isNetAvailable(getActivity())) {
            ((PKRoomRankBinding) mBinding).refreshLayout.setRefreshing(false);
            // The spinner is cleared before returning because no request is sent, so neither
            // callback would clear it.
            showNetworkErr();
            return;
        }
        ((RankingViewModel)getViewModel()).getPKRankList(rankType)
                .doOnError(this::onLoadError)
                .subscribe(this::onRankLoaded, Throwable::printStackTrace);
    }

    private void onLoadError(Throwable throwable) throws Exception {
        ((PKRoomRankBinding) mBinding).refreshLayout.setRefreshing(false);
    }

    private void onRankLoaded(PKRankResponseBean response) throws Exception {
        ((PKRoomRankBinding) mBinding).refreshLayout.setRefreshing(false);
        List<PKRankingsInfo> rankVoList = response.getRankVoList();
        if (rankVoList != null) {
            // Example with seven entries: bindTopThree fills the three slots and the adapter
            // receives a subList view of positions 3 to 6.
            if (rankVoList.size() > 3) {
                bindTopThree(rankVoList);
                adapter.setNewData(rankVoList.subList(3, rankVoList.size()));
                ((PKRoomRankBinding) mBinding).emptyLayout.setVisibility(View.GONE);
            } else {
                // With one to three entries, the slots are reset first so unfilled ones keep the
                // placeholder. For example, two entries fill slots 0 and 1 and slot 2 stays a
                // placeholder; zero entries leave all three as placeholders.
                showEmptyTop();
                bindTopThree(rankVoList);
                adapter.setNewData(new ArrayList<>());
                ((PKRoomRankBinding) mBinding).emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // A null list is handled the same way as an empty ranking.
            showEmptyTop();
            adapter.setNewData(new ArrayList<>());
            ((PKRoomRankBinding) mBinding).emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Places each entry by its seqNo rather than its list position and stops at the first entry
     * past third place. The list must therefore be ordered by seqNo, and entries that reach the
     * arrays need a seqNo from 1 to 3.
     */
    private void bindTopThree(List<PKRankingsInfo> rankVoList) {
        for (PKRankingsInfo user : rankVoList) {
            int index = user.getSeqNo() - 1;
            if (index > 2) break;
            String avatar = user.getRoomAvatar();
            // With no avatar URL, the slot keeps its current image, such as the placeholder set by
            // showEmptyTop.
            if (!TextUtils.isEmpty(avatar)) {
                ImageLoadUtils.loadAvatar(mContext, avatar, avatarViews[index], false);
            }
            // Tags are made visible again because showEmptyTop hides them; wealth and charm are
            // then cleared with null.
            tagViews[index].setVisibility(View.VISIBLE);
            nameViews[index].setUserName(user.getRoomTitle(), Color.parseColor("#1A1A1A"))
                    .setUserNameSize(14);
            tagViews[index].setWealth(null);
            tagViews[index].setCharm(null);
            gapViews[index].setText(user.getScoreGap()+"");
        }
    }

    /**
     * Resets every slot: placeholder image and name, hidden tags, a gap of 0 and no click listener
     * on the avatar.
     */
    private void showEmptyTop() {
        for (int i = 0; i < 3; i++) {
            avatarViews[i].setImageResource(R.drawable.aqu);
            nameViews[i].setUserName("虚位以待", Color.parseColor("#15132B"))
                    .setUserNameSize(14);
            tagViews[i].setVisibility(View.GONE);
            gapViews[i].setText("0");
            avatarViews[i].setOnClickListener(null);
        }
    }

}
