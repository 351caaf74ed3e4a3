/*
 * Shows a user ranking fetched through RankingViewModel: the first three entries sit in fixed
 * header slots, the rest in a RecyclerView, and a separate row shows the current user. rankType
 * comes from newInstance and selects the fetched ranking, the adapter type and the icons: 1 gets
 * the PK icon and any other value the charm icon. initiate wires the views and starts the first
 * fetch. Each result goes to onRankLoaded, which fills the header through showEmptyTop and
 * bindTopThree, the list through the adapter, and the user row through bindMe.
 */
package com.lanromex.rankinglist.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.vallatec.wanpi.R;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.lanromex.rankinglist.adapter.PKStarRankListChildAdapter;
import com.lanromex.rankinglist.viewmodel.RankingViewModel;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.databinding.PKStarRankBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.room.bean.PKRankResponseBean;
import com.dratavan.xchat_android_core.room.bean.PKRankingsInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import java.util.List;

@LayoutId(R.layout.nm)
public class PKStarRankFragment extends BaseVmFragment {

    private PKStarRankListChildAdapter adapter;
    /**
     * Parallel per-slot arrays: index 0 holds first place through index 2 for third place.
     */
    private CircleImageView[] avatarViews;
    private TagsView[] nameViews;
    private TagsView[] tagViews;
    private TextView[] gapViews;
    /**
     * Limits the automatic fetch to the first initiate call on this instance; later fetches come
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
     * Both values go into the arguments Bundle and are read back under the same keys in
     * onInitArguments; a missing key reads as 0.
     */
    public static PKStarRankFragment newInstance(int type,int subType) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("subType",subType);
        PKStarRankFragment fragment = new PKStarRankFragment();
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
        adapter = new PKStarRankListChildAdapter(getActivity(), rankType);
        adapter.setHeaderAndEmpty(true);
        ((PKStarRankBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((PKStarRankBinding) mBinding).recyclerView.setAdapter(adapter);
        avatarViews = new CircleImageView[]{((PKStarRankBinding) mBinding).avatarFirst, ((PKStarRankBinding) mBinding).avatarSecond, ((PKStarRankBinding) mBinding).avatarThird};
        nameViews = new TagsView[]{((PKStarRankBinding) mBinding).nameFirst, ((PKStarRankBinding) mBinding).nameSecond, ((PKStarRankBinding) mBinding).nameThird};
        tagViews = new TagsView[]{((PKStarRankBinding) mBinding).tagsFirst, ((PKStarRankBinding) mBinding).tagsSecond, ((PKStarRankBinding) mBinding).tagsThird};
        gapViews = new TextView[]{((PKStarRankBinding) mBinding).gapTextFirst, ((PKStarRankBinding) mBinding).gapTextSecond, ((PKStarRankBinding) mBinding).gapTextThird};
        ((PKStarRankBinding) mBinding).refreshLayout.setOnRefreshListener(() -> loadData());

        if (!loaded) {
            loaded = true;
            loadData();
        }
    }

    /**
     * A failure only clears the spinner through doOnError. The empty subscribe error consumer
     * drops the error so it is not raised as an unhandled one.
     */
    @SuppressLint("CheckResult")
    private void loadData() {
        if (!NetworkUtil.isNetAvailable(getActivity())) {
            ((PKStarRankBinding) mBinding).refreshLayout.setRefreshing(false);
            // The spinner is cleared before returning because no request is sent and neither
            // callback will run.
            showNetworkErr();
            return;
        }
        ((RankingViewModel)getViewModel()).getPKRankList(rankType)
                .doOnError(this::onLoadError)
                .subscribe(this::onRankLoaded, throwable -> { });
    }

    private void onLoadError(Throwable throwable) throws Exception {
        ((PKStarRankBinding) mBinding).refreshLayout.setRefreshing(false);
    }

    private void onRankLoaded(PKRankResponseBean response) throws Exception {
        ((PKStarRankBinding) mBinding).refreshLayout.setRefreshing(false);
        List<PKRankingsInfo> rankVoList = response.getRankVoList();
        if (rankVoList != null) {
            // With, for example, five entries, seqNo 1 to 3 fill the header and list positions 3
            // and 4 go to the adapter as a subList view.
            if (rankVoList.size() > 3) {
                bindTopThree(rankVoList);
                adapter.setNewData(rankVoList.subList(3, rankVoList.size()));
                ((PKStarRankBinding) mBinding).emptyLayout.setVisibility(View.GONE);
            } else {
                // Slots are reset first so any slot not filled by the up to three entries stays a
                // placeholder; the adapter gets null rather than a list.
                showEmptyTop();
                bindTopThree(rankVoList);
                adapter.setNewData(null);
                ((PKStarRankBinding) mBinding).emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            showEmptyTop();
            adapter.setNewData(null);
            ((PKStarRankBinding) mBinding).emptyLayout.setVisibility(View.VISIBLE);
        }
        // The user row is bound after every successful load, whatever the list held, including a
        // null list.
        bindMe(response.getMe());
    }

    /**
     * Fills the current user's row. In both branches the medal icon is hidden and the rank icon
     * removed, leaving the rank as text. With a null user only the rank text changes, to the
     * unranked label, while avatar, name and score keep what an earlier load showed.
     */
    private void bindMe(PKRankingsInfo me) {
        if(me!=null){
            ((PKStarRankBinding) mBinding).myRank.medalIcon.setVisibility(View.INVISIBLE);
            String avatar = me.getAvatar();
            ImageLoadUtils.loadAvatar(getContext(),avatar,((PKStarRankBinding) mBinding).myRank.avatarImage,true);
            ((PKStarRankBinding) mBinding).myRank.avatarBadge.setVisibility(View.INVISIBLE);
            ((PKStarRankBinding) mBinding).myRank.nameTags.setVisibility(View.VISIBLE);
            ((PKStarRankBinding) mBinding).myRank.subtitleView.setVisibility(View.GONE);
            ((PKStarRankBinding) mBinding).myRank.nameTags.setUserName(me.getNick(),Color.parseColor("#FFFFFF"))
                    .setUserNameSize(13);
            // rankType 1 marks the score with the PK icon and any other value with the charm icon;
            // the score appears as its plain decimal string.
            if(rankType==1){
                ((PKStarRankBinding) mBinding).myRank.scoreTags.setPKIcon().setUserName(me.getScore()+"",Color.parseColor("#FFFFFF"))
                        .setUserNameSize(13);
            }else{
                ((PKStarRankBinding) mBinding).myRank.scoreTags.setPKCharmIcon().setUserName(me.getScore()+"",Color.parseColor("#FFFFFF"))
                        .setUserNameSize(13);
            }
            ((PKStarRankBinding) mBinding).myRank.actionView.setVisibility(View.GONE);
            ((PKStarRankBinding) mBinding).myRank.rankBadge.setImageResource(R.drawable.ajj);
            ((PKStarRankBinding) mBinding).myRank.rankIcon.setVisibility(View.GONE);
            // A seqNo of zero or below counts as unranked and shows the fixed label. Otherwise the
            // number is prefixed, so seqNo 12 shows NO.12.
            if (me.getSeqNo() <= 0) {
                ((PKStarRankBinding) mBinding).myRank.rankText.setVisibility(View.VISIBLE);
                ((PKStarRankBinding) mBinding).myRank.rankText.setText("未上榜");
            } else {
                ((PKStarRankBinding) mBinding).myRank.rankText.setText("NO." + me.getSeqNo());
                ((PKStarRankBinding) mBinding).myRank.rankText.setVisibility(View.VISIBLE);
            }
        }else{
            ((PKStarRankBinding) mBinding).myRank.medalIcon.setVisibility(View.INVISIBLE);
            ((PKStarRankBinding) mBinding).myRank.rankIcon.setVisibility(View.GONE);
            ((PKStarRankBinding) mBinding).myRank.rankText.setVisibility(View.VISIBLE);
            ((PKStarRankBinding) mBinding).myRank.rankText.setText("未上榜");
        }
    }

    /**
     * Slots are chosen by seqNo minus one, and the loop stops at the first entry past third place,
     * so entries must arrive ordered by seqNo starting at 1.
     */
    private void bindTopThree(List<PKRankingsInfo> rankVoList) {
        for (PKRankingsInfo user : rankVoList) {
            int index = user.getSeqNo() - 1;
            if (index > 2) break;
            String avatar = user.getAvatar();
            if (!TextUtils.isEmpty(avatar)) {
                ImageLoadUtils.loadAvatar(mContext, avatar, avatarViews[index], true);
            }
            // Tags stay hidden for every slot in this ranking.
            tagViews[index].setVisibility(View.GONE);
            nameViews[index].setUserName(user.getNick(), Color.parseColor("#1A1A1A"))
                    .setUserNameSize(14);
            // Only rankType 1 gets the drawable to the left of the gap text; other types keep
            // whatever compound drawable the view already has.
            if(rankType==1) {
                Drawable img = mContext.getResources().getDrawable(R.drawable.bf6);
                gapViews[index].setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            }
            gapViews[index].setText(user.getScoreGap()+"");
        }
    }

    /**
     * Resets all three slots to placeholders. The circle loader gets no URL plus a placeholder
     * resource, the name becomes the fixed waiting text, tags are hidden, the gap reads 0 and
     * avatar clicks are removed.
     */
    private void showEmptyTop() {
        for (int i = 0; i < 3; i++) {
            ImageLoadUtils.loadCircleImage(mContext, null, avatarViews[i], R.drawable.aqv);
            nameViews[i].setUserName("虚位以待", Color.parseColor("#15132B"))
                    .setUserNameSize(14);
            tagViews[i].setVisibility(View.GONE);
            gapViews[i].setText("0");
            avatarViews[i].setOnClickListener(null);
        }
    }

}
