/*
 * Shows one user ranking list. The top three entries go into fixed header slots, the rest into a
 * RoomRankListChildAdapter, and the caller's own standing into a "my rank" panel. newInstance
 * stores type and subType as arguments, onInitArguments reads them back, and initiate builds the
 * adapter and slot arrays before the first loadData. loadData asks RankingViewModel for the list;
 * on success onDataLoaded splits it between bindTopThree and the adapter, then binds the user's
 * row. Pull-to-refresh repeats the load.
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
import com.lanromex.rankinglist.adapter.RoomRankListChildAdapter;
import com.lanromex.rankinglist.viewmodel.RankingViewModel;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.databinding.RoomRankBindingBase;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;
import com.dratavan.xchat_android_core.room.bean.WealthAvarResponseBean;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.DimenUtils;

import java.util.List;

@LayoutId(R.layout.nt)
public class RankListFragment extends BaseVmFragment {


    /**
     * Sent to the view model as a string. 2 selects wealth tags, 1 selects charm tags plus the
     * score icon.
     */
    private int rankType;
    /**
     * Passed to the view model with rankType; RankingPagerFragment uses 1, 2 and 8.
     */
    private int subType;
    /**
     * Guards only the automatic first load in initiate; pull-to-refresh calls loadData directly
     * every time.
     */
    private boolean dataLoaded = false;

    private RoomRankListChildAdapter adapter;
    /**
     * Indexes 0, 1 and 2 hold the first, second and third slots. bindTopThree and showEmptyTop
     * address them by rank minus one.
     */
    private CircleImageView[] avatarViews;
    private TagsView[] nameViews;
    private TagsView[] valueViews;
    private TextView[] scoreViews;

    @Override
    protected BaseViewModel creatModel() {
        return createRankModel();
    }


    /**
     * The keys "type" and "subType" must match the ones onInitArguments reads.
     */
    public static RankListFragment newInstance(int type, int subType) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("subType", subType);

        RankListFragment fragment = new RankListFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);

        // Without a bundle both stay 0, which selects neither wealth nor charm.
        if (bundle != null) {
            rankType = bundle.getInt("type");
            subType = bundle.getInt("subType");
        }
    }

    protected RankingViewModel createRankModel() {
        return new RankingViewModel();
    }


    @Override
    public void initiate() {
        // The adapter takes rankType here, so its rows pick the same level tag and icon as the
        // header slots.
        adapter = new RoomRankListChildAdapter(getActivity(), rankType);
        adapter.setHeaderAndEmpty(true);
        ((RoomRankBindingBase) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RoomRankBindingBase) mBinding).recyclerView.setAdapter(adapter);
        // The slot arrays must exist before loadData runs, because bindTopThree and showEmptyTop
        // index them; creating them above the first load keeps that order.
        avatarViews = new CircleImageView[]{
                ((RoomRankBindingBase) mBinding).avatarFirst,
                ((RoomRankBindingBase) mBinding).avatarSecond,
                ((RoomRankBindingBase) mBinding).avatarThird
        };

        nameViews = new TagsView[]{
                ((RoomRankBindingBase) mBinding).nameFirst,
                ((RoomRankBindingBase) mBinding).nameSecond,
                ((RoomRankBindingBase) mBinding).nameThird
        };

        valueViews = new TagsView[]{
                ((RoomRankBindingBase) mBinding).tagsFirst,
                ((RoomRankBindingBase) mBinding).tagsSecond,
                ((RoomRankBindingBase) mBinding).tagsThird
        };

        scoreViews = new TextView[]{
                ((RoomRankBindingBase) mBinding).scoreFirst,
                ((RoomRankBindingBase) mBinding).scoreSecond,
                ((RoomRankBindingBase) mBinding).scoreThird

        };

        ((RoomRankBindingBase) mBinding).refreshLayout.setOnRefreshListener(() -> loadData());

        // The first call sets the flag, so a later initiate on the same instance does not fetch
        // again.
        if(!dataLoaded) {
            dataLoaded = true;
            loadData();
        }

    }

    /**
     * Requests the list for rankType and subType as strings, e.g. "2" and "1" for the first tab of
     * RankingPagerFragment. Both success and failure stop the refresh indicator.
     */
    @SuppressLint("CheckResult")
    private void loadData() {

        // When offline, the error is shown and the spinner is stopped so it does not keep turning.
        // Whatever the list showed before stays.
        if (!NetworkUtil.isNetAvailable(getActivity())) {
            showNetworkErr();
            ((RoomRankBindingBase) mBinding).refreshLayout.setRefreshing(false);
            return;
        }

        ((RankingViewModel) getViewModel()).getRankingList("" + rankType, "" + subType)
                .subscribe(wealthAvarResponseBean -> onDataLoaded(wealthAvarResponseBean),
                        throwable -> onLoadError(throwable));
    }

    /**
     * A failure only stops the spinner; the header slots, list and my-rank panel keep their
     * previous contents.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        ((RoomRankBindingBase) mBinding).refreshLayout.setRefreshing(false);
    }

    private void onDataLoaded(WealthAvarResponseBean wealthAvarResponseBean) throws Exception {
        ((RoomRankBindingBase) mBinding).refreshLayout.setRefreshing(false);

        // Example: 10 entries fill the three slots, and the adapter gets indexes 3 to 9 as rows
        // labelled 4 to 10. With 3 or fewer entries the list stays empty and the empty view shows.
        List<RoomRankingsInfo> list = wealthAvarResponseBean.getRankings();
        if (list != null) {
            if (list.size() > 3) {
                bindTopThree(list);
                // subList is a view of the response list, starting at the fourth entry.
                adapter.setNewData(list.subList(3, list.size()));
                ((RoomRankBindingBase) mBinding).emptyView.setVisibility(View.GONE);
            } else {
                // Resetting first leaves a placeholder in any slot no entry fills. For example,
                // with 2 entries the third slot keeps the placeholder instead of a previous load's
                // user.
                showEmptyTop();
                bindTopThree(list);
                adapter.setNewData(null);
                ((RoomRankBindingBase) mBinding).emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // A null list clears every slot and the adapter, then shows the empty view.
            showEmptyTop();
            adapter.setNewData(null);
            ((RoomRankBindingBase) mBinding).emptyView.setVisibility(View.VISIBLE);
        }

        // The caller's row is bound after every successful response, whatever the list held.
        UserInfo user = wealthAvarResponseBean.getMe();
        bindMyRank(user);
    }

    /**
     * With a user, fills the avatar, headwear, name, gender and level tag the same way the row
     * adapter does, hides the title, subtitle and score, and shows the rank text. With null, only
     * the rank text changes, to "未上榜"; the other fields keep what they showed before.
     */
    private void bindMyRank(UserInfo info) {

        if (info != null) {
            ((RoomRankBindingBase) mBinding).myRank.indicatorView.setVisibility(View.INVISIBLE);

            //头像
            String avatar = info.getAvatar();
            // Null and empty avatars both reset to setAvatar(null).
            if (null != avatar && !TextUtils.isEmpty(avatar)) {
                ((RoomRankBindingBase) mBinding).myRank.avatarView.setAvatar(avatar);
            } else {
                ((RoomRankBindingBase) mBinding).myRank.avatarView.setAvatar(null);
            }

            //头饰
            HeadWearInfo headwear = info.getUserHeadwear();
            if (null != headwear) {
                ((RoomRankBindingBase) mBinding).myRank.avatarView.setHeadWear(headwear);
            } else {
                ((RoomRankBindingBase) mBinding).myRank.avatarView.setHeadWear(null);
            }

            ((RoomRankBindingBase) mBinding).myRank.titleText.setVisibility(View.GONE);
            ((RoomRankBindingBase) mBinding).myRank.subtitleText.setVisibility(View.GONE);
            ((RoomRankBindingBase) mBinding).myRank.userTags.setVisibility(View.VISIBLE);
            //名字
            //性别
            ((RoomRankBindingBase) mBinding).myRank.userTags.setUserName(info.getNick(), Color.parseColor("#FFFFFF")).setUserNameSize(12.0F);
            ((RoomRankBindingBase) mBinding).myRank.userTags.setGender(info.getGender());
            //魅力值
            UserLevelVo userLevelVo = info.getUserLevelVo();
            if (null != userLevelVo) {
                // Same rule as the rows: 2 means wealth, 1 means charm, anything else clears both.
                if (rankType == 2) {
                    String weathLarge = userLevelVo.getWeathLarge();
                    if (null != weathLarge) {
                        ((RoomRankBindingBase) mBinding).myRank.userTags.setWealth(weathLarge);
                    } else {
                        ((RoomRankBindingBase) mBinding).myRank.userTags.setWealth(null);
                    }
                } else if (rankType == 1) {
                    String charmLarge = userLevelVo.getCharmLarge();
                    if (null != charmLarge) {
                        ((RoomRankBindingBase) mBinding).myRank.userTags.setCharm(charmLarge);
                    } else {
                        ((RoomRankBindingBase) mBinding).myRank.userTags.setCharm(null);
                    }
                } else {
                    ((RoomRankBindingBase) mBinding).myRank.userTags.setWealth(null);
                    ((RoomRankBindingBase) mBinding).myRank.userTags.setCharm(null);
                }
            } else {
                ((RoomRankBindingBase) mBinding).myRank.userTags.setWealth(null);
                ((RoomRankBindingBase) mBinding).myRank.userTags.setCharm(null);
            }
            ((RoomRankBindingBase) mBinding).myRank.scoreText.setVisibility(View.GONE);
            ((RoomRankBindingBase) mBinding).myRank.backgroundImage.setImageResource(R.drawable.ajj);
            //名次
            ((RoomRankBindingBase) mBinding).myRank.rankIcon.setVisibility(View.GONE);
            ((RoomRankBindingBase) mBinding).myRank.rankText.setVisibility(View.VISIBLE);
            // A ranking of 0 shows the fixed label "未上榜"; any other value shows "NO." plus the
            // number, e.g. 15 gives "NO.15".
            if (info.getRanking() == 0) {
                ((RoomRankBindingBase) mBinding).myRank.rankText.setText("未上榜");
            } else {
                ((RoomRankBindingBase) mBinding).myRank.rankText.setText("NO." + info.getRanking());
            }
        } else {
            ((RoomRankBindingBase) mBinding).myRank.indicatorView.setVisibility(View.INVISIBLE);
            ((RoomRankBindingBase) mBinding).myRank.rankIcon.setVisibility(View.GONE);
            ((RoomRankBindingBase) mBinding).myRank.rankText.setVisibility(View.VISIBLE);
            ((RoomRankBindingBase) mBinding).myRank.rankText.setText("未上榜");
        }
    }

    /**
     * Places each entry in the slot given by its own ranking string minus one, not by its list
     * position; "2" becomes index 1, the second slot. An empty ranking goes to the first slot.
     * Rankings must parse as integers of at least 1. Iteration stops at the first entry ranked
     * above 3, so entries after it are never reached.
     */
    private void bindTopThree(List<RoomRankingsInfo> list) {
        for (RoomRankingsInfo info :
                list) {
            int index = 0;
            String ranking = info.getRanking();
            if (!TextUtils.isEmpty(ranking)) {
                index = Integer.parseInt(ranking) - 1;
            }

            // Rank 4 or lower in standing gives index 3 or more, which has no slot, so the loop
            // ends here.
            if (index > 2) {
                break;
            }

            //头像
            String avatar = info.getAvatar();
            // An empty avatar leaves the slot's current image, such as the placeholder from
            // showEmptyTop.
            if (!TextUtils.isEmpty(avatar)) {
                ImageLoadUtils.loadAvatar(mContext, avatar, avatarViews[index], true);
            }
            //性别
            valueViews[index].setVisibility(View.VISIBLE);

            //名字
            nameViews[index].setUserName(info.getNick(), Color.parseColor("#1A1A1A")).setUserNameSize(14.0F);

            //魅力值
            UserLevelVo userLevelVo = info.getUserLevelVo();
            if (null != userLevelVo) {
                if (rankType == 2) {
                    String weathLarge = userLevelVo.getWeathLarge();
                    if (null != weathLarge) {
                        valueViews[index].setWealth(weathLarge);
                    } else {
                        valueViews[index].setWealth(null);
                    }
                } else if (rankType == 1) {
                    String charmLarge = userLevelVo.getCharmLarge();
                    if (null != charmLarge) {
                        valueViews[index].setCharm(charmLarge);
                    } else {
                        valueViews[index].setCharm(null);
                    }
                } else {
                    valueViews[index].setWealth(null);
                    valueViews[index].setCharm(null);
                }
            } else {
                valueViews[index].setWealth(null);
                valueViews[index].setCharm(null);
            }
            // Gender is set after the level tag, on the same view.
            valueViews[index].setGender(info.getGender());
            // The slot shows the gap amount, like the list rows; type 1 also gets the icon with 5
            // dp of padding.
            scoreViews[index].setText("" + info.getGapAmount());
            if (rankType == 1) {
                Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.bgw);
                scoreViews[index].setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                scoreViews[index].setCompoundDrawablePadding(DimenUtils.dip2px(mContext, 5.0F));
            }

        }
    }

    /**
     * Resets all three slots to the placeholder avatar, the name "虚位以待", hidden tags and a score
     * of "0". It also clears their avatar click listeners, and type 1 keeps the score icon.
     */
    private void showEmptyTop() {
        for (int i = 0; i < 3; i++) {
            ImageLoadUtils.loadCircleImage(mContext, null, avatarViews[i], R.drawable.aqv);
            nameViews[i].setUserName("虚位以待", Color.parseColor("#15132B")).setUserNameSize(14.0F);
            valueViews[i].setVisibility(View.GONE);
            scoreViews[i].setText("0");
            avatarViews[i].setOnClickListener(null);
            if (rankType == 1) {
                Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.bgw);
                scoreViews[i].setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                scoreViews[i].setCompoundDrawablePadding(DimenUtils.dip2px(mContext, 5.0F));
            }
        }

    }


}
