/*
 * Shows a bottom-anchored dialog with a weekly turntable ranking fetched for the current user. The
 * top three entries fill a podium header, later entries fill a list, and a fixed row shows the
 * user's own rank and prizes. onCreateView sizes the window from the "height" argument, binds
 * views through ButterKnife and builds the adapter and header, then onViewCreated fires the first
 * request. loadMore, refresh and error retries all funnel into loadRanking, whose one observer
 * reads loadMode to choose how to apply the response and then resets it to 0. onDestroyView
 * disposes the pending request before unbinding, because the callbacks write to bound views.
 */
package com.vallatec.live.room.turntable;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.live.emptystate.EmptyStateFragment;
import com.vallatec.live.room.turntable.bean.TtRankingBean;
import com.vallatec.live.room.turntable.widget.TtRankingGiftListWidget;
import com.vallatec.live.room.turntable.widget.TtRankingGiftWidget;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.mellador.siyu.circle.widget.LoadMoreView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TtRankingDialogFragment extends EmptyStateFragment {
    @BindView(R.id.b7k)
    RecyclerView rvTtBoxList;
    @BindView(R.id.b_u)
    SwipeRefreshLayout srfRecord;
    @BindView(R.id.c6p)
    View vRankingTips;
    @BindView(R.id.c2r)
    TextView tvMeIndex;
    @BindView(R.id.c2u)
    TtRankingGiftWidget tvTtRankingNum03;
    @BindView(R.id.c2t)
    TtRankingGiftWidget tvTtRankingNum02;
    @BindView(R.id.c2s)
    TtRankingGiftWidget tvTtRankingNum01;
    @BindView(R.id.aem)
    ImageView ivMeImage;
    @BindView(R.id.c2q)
    TextView tvMeName;
    private Unbinder unbinder;
    List<TtRankingBean.TtRankingInfo> rankingList;
    private BaseQuickAdapter<TtRankingBean.TtRankingInfo, BaseViewHolder> adapter;
    /**
     * Header holding the podium; its child views are looked up once in onCreateView and reused on
     * every reload.
     */
    private View headerView;
    private View topRankingContainer;
    private ImageView secondAvatar;
    private ImageView firstAvatar;
    private ImageView thirdAvatar;
    private TextView secondNick;
    private TextView firstNick;
    private TextView thirdNick;
    private TtRankingGiftListWidget secondPrizeList;
    private TtRankingGiftListWidget firstPrizeList;
    private TtRankingGiftListWidget thirdPrizeList;
    /**
     * 0-默认加载
     * 1-正在加载更多
     * 2-正在下拉刷新
     */
    private int loadMode = 0;
    /**
     * Holds the disposable of the most recent request so onDestroyView can cancel it.
     */
    private Disposable rankingDisposable;


    /**
     * The height is stored in the arguments, which the fragment keeps across recreation. It is
     * read again in onCreateView and passed on to the rule dialog.
     */
    public static TtRankingDialogFragment newInstance(int height) {
        TtRankingDialogFragment ttRankingDialogFragment = new TtRankingDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("height", height);
        ttRankingDialogFragment.setArguments(bundle);
        return ttRankingDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate rather than onCreateView.
        setStyle(STYLE_NORMAL, R.style.ek);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        // Inflating against the window's content view with attachToRoot false lets the root's
        // layout params resolve while the dialog attaches the view itself.
        View rootView = inflater.inflate(R.layout.md,
                (ViewGroup) window.findViewById(android.R.id.content), false);
        // The window is full width at the height passed to newInstance; bottom gravity and a zero
        // dim amount leave the content behind it visible and undimmed.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, getArguments().getInt("height"));
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0f);
        unbinder = ButterKnife.bind(this, rootView);


        // Rows show ranks from 4 onward. convert expects each item to carry at least three prize
        // entries and reads indexes 0 to 2 without checking.
        adapter = new BaseQuickAdapter<TtRankingBean.TtRankingInfo, BaseViewHolder>(R.layout.vp, rankingList) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(BaseViewHolder helper, TtRankingBean.TtRankingInfo item) {
                ImageView avatarIv = helper.itemView.findViewById(R.id.aem);
                TextView indexTv = helper.itemView.findViewById(R.id.c2r);
                TextView nickTv = helper.itemView.findViewById(R.id.c2q);

                TtRankingGiftWidget gift01 = helper.itemView.findViewById(R.id.c2s);
                TtRankingGiftWidget gift02 = helper.itemView.findViewById(R.id.c2t);
                TtRankingGiftWidget gift03 = helper.itemView.findViewById(R.id.c2u);
                gift01.setGiftInfo(item.getPrizeInfos().get(0));
                gift02.setGiftInfo(item.getPrizeInfos().get(1));
                gift03.setGiftInfo(item.getPrizeInfos().get(2));
                nickTv.setText(item.getNick());
                ImageLoadUtils.loadImage(avatarIv, item.getAvatar());
                // The header occupies adapter position 0, so the first row (list entry at index 3,
                // rank 4) has position 1 and is labelled 1 + 3 = 4.
                indexTv.setText((helper.getAdapterPosition() + 3) + "");
            }
        };
        headerView = getLayoutInflater().inflate(R.layout.vi, null);
        topRankingContainer = headerView.findViewById(R.id.lg);
        secondAvatar = headerView.findViewById(R.id.ae9);
        firstAvatar = headerView.findViewById(R.id.ae7);
        thirdAvatar = headerView.findViewById(R.id.aea);
        secondNick = headerView.findViewById(R.id.bpx);
        firstNick = headerView.findViewById(R.id.bpw);
        thirdNick = headerView.findViewById(R.id.bpy);
        secondPrizeList = headerView.findViewById(R.id.bvn);
        firstPrizeList = headerView.findViewById(R.id.bvm);
        thirdPrizeList = headerView.findViewById(R.id.bvo);

        // Header views count toward adapter positions, which the rank label in convert relies on.
        adapter.addHeaderView(headerView);
        rvTtBoxList.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreView(3));
        // Scrolling rvTtBoxList to its end triggers loadMore, and pulling down on srfRecord
        // triggers refresh.
        adapter.setOnLoadMoreListener(() -> loadMore(), rvTtBoxList);
        srfRecord.setOnRefreshListener(() -> refresh());


        // Hands the root to EmptyStateFragment, whose hide, showEmpty and showError are used in
        // loadRanking.
        setRootView(rootView);
        return rootView;
    }

    /**
     * loadMode is reset to 0 at the end of both callbacks, so it must be set before each request.
     * The first load and error retries call loadRanking directly and therefore run as mode 0.
     */
    private void loadMore() {
        loadMode = 1;
        loadRanking();
    }

    private void refresh() {
        loadMode = 2;
        loadRanking();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first request runs after the views are bound, with loadMode still 0, so a failure or
        // an empty result goes to the empty-state views.
        loadRanking();

    }


    /**
     * Each call fetches the whole weekly ranking for the current user id, and onSuccess applies
     * the result according to loadMode.
     */
    private void loadRanking() {
        LiveApiProvider.getInstance().getApi().getTurntableWeekRank(AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers()).subscribe(new SingleObserver<ServiceResult<TtRankingBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored so onDestroyView can cancel the request and keep these callbacks from
                // touching views after unbind nulls them.
                rankingDisposable = d;

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(ServiceResult<TtRankingBean> rankingBeanServiceResult) {
                ServiceResult<TtRankingBean> result = rankingBeanServiceResult;
                if (result.isSuccess()) {
                    hide();
                    // The empty state appears only for an empty default load. An empty refresh
                    // instead reaches the last else branch, which clears the rows, shows the tips
                    // view and runs the podium loop zero times.
                    if ((result.getData() == null || result.getData().getList() == null || result.getData().getList().size() == 0) && loadMode == 0) {
                        vRankingTips.setVisibility(View.GONE);
                        topRankingContainer.setVisibility(View.GONE);
                        showEmpty(null);
                    } else {
                        // In load-more mode any non-null data is appended as it is, without the
                        // podium split used in the other modes.
                        if (result.getData() != null && loadMode == 1) {
                            //加载更多
                            adapter.addData(result.getData().getList());
                        } else if (result.getData() != null && result.getData().getList() != null && result.getData().getList().size() > 3) {
                            // With more than three entries, entries 0 to 2 go to the podium and
                            // the rest, from index 3, become list rows. For example, 10 entries
                            // give a podium of 3 and 7 rows ranked 4 to 10.
                            topRankingContainer.setVisibility(View.VISIBLE);
                            vRankingTips.setVisibility(View.GONE);
                            adapter.setNewData(result.getData().getList().subList(3, result.getData().getList().size()));
                            List<TtRankingBean.TtRankingInfo> rankingInfos = result.getData().getList();
                            firstPrizeList.setGiftInfo(rankingInfos.get(0).getPrizeInfos());
                            secondPrizeList.setGiftInfo(rankingInfos.get(1).getPrizeInfos());
                            thirdPrizeList.setGiftInfo(rankingInfos.get(2).getPrizeInfos());
                            ImageLoadUtils.loadAvatar(firstAvatar, rankingInfos.get(0).getAvatar());
                            ImageLoadUtils.loadAvatar(secondAvatar, rankingInfos.get(1).getAvatar());
                            ImageLoadUtils.loadAvatar(thirdAvatar, rankingInfos.get(2).getAvatar());
                            firstNick.setText(rankingInfos.get(0).getNick());
                            secondNick.setText(rankingInfos.get(1).getNick());
                            thirdNick.setText(rankingInfos.get(2).getNick());
                        } else {
                            // With three or fewer entries, the podium is filled, the list rows are
                            // cleared and the tips view is shown. Podium slots beyond the list size keep their previous
                            // content.
                            vRankingTips.setVisibility(View.VISIBLE);
                            topRankingContainer.setVisibility(View.VISIBLE);
                            adapter.setNewData(new ArrayList<>());
                            // A null list is replaced by an empty one, so the loop below runs zero
                            // times instead of failing.
                            List<TtRankingBean.TtRankingInfo> rankingInfos = result.getData() == null || result.getData().getList() == null
                                    ? new ArrayList<>() : result.getData().getList();
                            for (int i = 0; i < rankingInfos.size(); i++) {
                                if (i == 0) {
                                    firstNick.setText(rankingInfos.get(0).getNick());
                                    firstPrizeList.setGiftInfo(rankingInfos.get(0).getPrizeInfos());
                                    ImageLoadUtils.loadAvatar(firstAvatar, rankingInfos.get(0).getAvatar());
                                } else if (i == 1) {
                                    secondNick.setText(rankingInfos.get(1).getNick());
                                    secondPrizeList.setGiftInfo(rankingInfos.get(1).getPrizeInfos());
                                    ImageLoadUtils.loadAvatar(secondAvatar, rankingInfos.get(1).getAvatar());
                                } else if (i == 2) {
                                    thirdNick.setText(rankingInfos.get(2).getNick());
                                    thirdPrizeList.setGiftInfo(rankingInfos.get(2).getPrizeInfos());
                                    ImageLoadUtils.loadAvatar(thirdAvatar, rankingInfos.get(2).getAvatar());
                                }
                            }
                        }
                    }
                    // The user's own row is refreshed on every successful response that carries
                    // it, including load-more responses.
                    TtRankingBean.TtRankingInfo meInfo = result.getData() == null ? null : result.getData().getMe();
                    if (meInfo != null) {
                        // The default colour is set first because the view is reused across
                        // reloads; without it, a highlight from an earlier top-three rank would
                        // remain after the user drops out.
                        tvMeIndex.setTextColor(getResources().getColor(R.color.a03));
                        // A rank of -1 shows the fixed label at the smaller size 13 instead of a
                        // number.
                        if (meInfo.getRankNum() == -1) {
                            tvMeIndex.setText("未上榜");
                            tvMeIndex.setTextSize(13);
                        } else {
                            tvMeIndex.setText(meInfo.getRankNum() + "");
                            // Ranks below 4 get the highlight colour. For example, rank 2 shows
                            // "2" highlighted at size 21, while rank 15 shows "15" in the default
                            // colour.
                            if (meInfo.getRankNum() < 4) {
                                tvMeIndex.setTextColor(getResources().getColor(R.color.ji));
                            }
                            tvMeIndex.setTextSize(21);
                        }
                        ImageLoadUtils.loadAvatar(ivMeImage, meInfo.getAvatar());
                        tvMeName.setText(meInfo.getNick());
                        // Like the list rows, the user's entry must carry at least three prize
                        // entries.
                        tvTtRankingNum03.setGiftInfo(meInfo.getPrizeInfos().get(2));
                        tvTtRankingNum02.setGiftInfo(meInfo.getPrizeInfos().get(1));
                        tvTtRankingNum01.setGiftInfo(meInfo.getPrizeInfos().get(0));
                    }


                } else {
                    // The error state appears only on a default load, so a failed refresh or
                    // load-more leaves the current content in place. By the time retry is tapped,
                    // loadMode has been reset to 0.
                    if (loadMode == 0) {
                        showError(result.getMessage(), view -> loadRanking());
                    }
                }
                // Stops the pull-to-refresh spinner whatever the outcome.
                srfRecord.setRefreshing(false);
                // loadMoreEnd stops further load-more triggers. onError does the same, since
                // each response already holds the whole ranking.
                adapter.loadMoreEnd();
                // Reset last so that the next call without a setter counts as a default load.
                loadMode = 0;
            }


            @Override
            public void onError(Throwable throwable) {
                // Same mode rule as a failed response: only a default load shows the error state.
                if (loadMode == 0) {
                    showError(null, view -> loadRanking());
                }
                srfRecord.setRefreshing(false);
                adapter.loadMoreEnd();
                loadMode = 0;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops pending callbacks, which would otherwise write to fields that unbind
        // nulls on the next line.
        if (rankingDisposable != null) {
            rankingDisposable.dispose();
        }
        unbinder.unbind();
    }

    @OnClick({R.id.ael, R.id.aen})
    public void onViewClicked(View view) {
        // The view binding routes both ids to this method. Close dismisses the dialog, and the
        // rule button opens the rule dialog as a child at the same height, so it covers the same
        // bottom area.
        switch (view.getId()) {
            case R.id.ael:
                dismiss();
                break;
            case R.id.aen:
                TtRankingRuleDialogFragment.newInstance(getArguments().getInt("height")).show(getChildFragmentManager(), "rankingrule");
                break;
        }
    }
}
