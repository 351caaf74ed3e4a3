/*
 * Shows a two-column staggered feed of circle posts for one tab, chosen by the "type" argument,
 * with an optional horizontal strip of hot topics above it. The view model holds paging state and
 * does all loading: first visibility, initiate(), resume with an empty list, swipe refresh and
 * NeedUpdateEvent each call loadData(false). Row clicks open post details; child clicks open a
 * profile, toggle a like or play a post's sound through one shared audio player. playingPosition
 * and playState record which row is playing, and the player callbacks reset them. Sharing goes to
 * a platform or, through a friend picker whose result returns in onActivityResult, to an IM chat.
 */
package com.mellador.siyu.circle.attention;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallatec.wanpi.R;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.drarotra.dkplayer.activity.TkCircleDetailActivity;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.avroom.view.EmptyViewFactory;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.databinding.ListStatusBinding;
import com.dratavan.cutesound.decoration.view.SelectFriendActivity;
import com.dratavan.cutesound.event.CircleRefreshEvent;
import com.dratavan.cutesound.home.event.NeedUpdateEvent;
import com.dratavan.cutesound.ui.widget.ShareDialog;
import com.dratavan.cutesound.utils.UserUtils;
import com.dratavan.xchat_android_core.audio.AudioPlayAndRecordManager;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.circle.bean.LikeEvent;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.circle.bean.ShareCircleAttachment;
import com.dratavan.xchat_android_core.circle.bean.TopicSearchBean;
import com.dratavan.xchat_android_core.im.custom.bean.NewbieGuideEvent;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.share.ShareModel;
import com.dratavan.xchat_android_core.share.bean.SessionType;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.utils.PreventDoubleClickUtil;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.CircleRepository;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.DynamicTopicDetailActivity;
import com.mellador.siyu.circle.activity.PublishActivity;
import com.mellador.siyu.circle.adapter.CircleDynamicAdapter;
import com.mellador.siyu.circle.adapter.DynamicTopicAdapter;
import com.mellador.siyu.circle.adapter.GridSpaceItemDecoration;
import com.mellador.siyu.circle.viewmodel.CircleListViewModel;
import com.mellador.siyu.circle.widget.CircleLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("CheckResult")
@LayoutId(R.layout.fragment_home_dynamic)
public class CircleDynamicFragment extends BaseVmFragment implements ShareDialog.OnShareDialogItemClick {

    /**
     * Set on the first visible hint so that the first-visibility load runs once per fragment
     * instance.
     */
    private boolean hasLoaded;
    /**
     * True when the model's targetUid equals the logged-in uid. It is computed in initiate() and
     * decides which empty view initEmptyView() builds.
     */
    private boolean isSelfProfile;

    /**
     * Only inflated for the self-profile case. onResume() reattaches it only when it is non-null.
     */
    private View emptyView;
    private TextView emptyTitleText;
    private TextView emptyActionText;

    private CircleDynamicAdapter dynamicAdapter;//动态列表
    private DynamicTopicAdapter topicAdapter;//多话题列表
    /**
     * The post sent by onActivityResult() and onSharePlatformClick().
     */
    private MeCircleBean shareCircle;

    private AudioPlayAndRecordManager audioManager;
    private int playState = 0; // 0 = stop, 1 = play
    /**
     * A value of -1 means no row is playing. Any other value is an adapter position, compared
     * against tapped positions in toggleSound().
     */
    private int playingPosition = -1; //正在播放的音频的位置
    /**
     * Replaced with a fresh instance from the manager on each new row played in toggleSound().
     */
    private AudioPlayer audioPlayer;

    //声音播放监听
    private OnPlayListener playListener = new OnPlayListener() {
        @Override
        public void onPrepared() {

        }

        // Completion, interruption and error all do the same reset: clear the row's playing flag,
        // stop the manager and forget the position. stopSound() already sets playingPosition to
        // -1, so the final assignment only repeats that.
        @Override
        public void onCompletion() {
            playState = 0;
            stopSound(playingPosition);
            playingPosition = -1;
        }

        @Override
        public void onInterrupt() {
            playState = 0;
            stopSound(playingPosition);
            playingPosition = -1;
        }

        @Override
        public void onError(String error) {
            playState = 0;
            stopSound(playingPosition);
            playingPosition = -1;
        }

        @Override
        public void onPlaying(long curPosition) {

        }
    };


    /**
     * Neither factory puts "uid", so createViewModel() reads targetUid as 0 for fragments built
     * here.
     */
    public static CircleDynamicFragment newInstance(int type) {
        CircleDynamicFragment fragment = new CircleDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * An empty or null topicText makes initTopicList() show the hot-topic strip; any other value
     * hides it.
     */
    public static CircleDynamicFragment newInstance(int type, String topicText) {
        CircleDynamicFragment fragment = new CircleDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("topicText", topicText);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first visible call triggers the initial load. On later visible calls, only tagType 2
        // reloads, so that tab refreshes every time it is shown.
        if (isVisibleToUser && !hasLoaded) {
            hasLoaded = true;
            ((CircleListViewModel) getViewModel()).loadData(false).subscribe();
        } else {
            if (isVisibleToUser && ((CircleListViewModel) getViewModel()).tagType == 2) {
                ((CircleListViewModel) getViewModel()).loadData(false).subscribe();
            }
        }
    }

    @Override
    protected BaseViewModel creatModel() {
        return createViewModel();
    }
    
    protected CircleListViewModel createViewModel() {
        // the pager asks for a load (setUserVisibleHint) before initiate(): the model takes its arguments at once
        CircleListViewModel model = new CircleListViewModel();
        // getArguments() must be non-null, so the fragment has to be built through a newInstance()
        // factory or with an equivalent bundle.
        model.tagType = getArguments().getInt("type");
        model.targetUid = getArguments().getLong("uid", 0);
        model.topicText = getArguments().getString("topicText");
        return model;
    }

    @Override
    public void onResume() {
        super.onResume();
        // emptyView exists only on the self-profile path. Other tabs keep the empty view set in
        // initEmptyView() and skip both the reset and the reload here.
        if (dynamicAdapter != null && emptyView != null) {
            emptyTitleText.setText("快来分享你人生中最值得纪念的瞬间吧");
            emptyActionText.setText("发个动态");
            dynamicAdapter.setEmptyView(emptyView);

            // Returning to a self-profile feed that is still empty triggers another load.
            if (dynamicAdapter.getData().size() < 1) {
                ((CircleListViewModel) getViewModel()).loadData(false).subscribe();
            }
        }
        // Posted on every resume, handing the feed RecyclerView to whatever guide listener
        // consumes NewbieGuideEvent.
        EventBus.getDefault().post(new NewbieGuideEvent(1, ((ListStatusBinding) mBinding).rvData));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy(), so update() receives events only while the
        // fragment is created.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initiate() {
        // This must run before initEmptyView() below, which branches on it.
        isSelfProfile = ((CircleListViewModel) getViewModel()).targetUid == AuthModel.get().getCurrentUid();

        // The model is captured once so the refresh lambda can call the static refreshData().
        CircleListViewModel finalViewModel = (CircleListViewModel) getViewModel();
        ((ListStatusBinding) mBinding).swipeRefresh.setOnRefreshListener(() -> refreshData(finalViewModel));

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE leaves gap fixing to the invalidateSpanAssignments() call in the
        // scroll listener.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        ((ListStatusBinding) mBinding).rvData.setLayoutManager(layoutManager);
        ((ListStatusBinding) mBinding).rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                // The array has one slot per span, so its size 2 must match the span count 2 given
                // to the layout manager.
                int[] firstCompletelyVisibleItemPositions = staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(new int[2]);

                Log.d("CircleDynamicFragment", "onScrollStateChanged: " + firstCompletelyVisibleItemPositions[0] + firstCompletelyVisibleItemPositions[1]);
                // The go-to-top button hides as soon as either column shows item 0 fully, and
                // shows otherwise. For example, positions {0, 1} hide it, while {4, 5} show it.
                if(firstCompletelyVisibleItemPositions[0] == 0 || firstCompletelyVisibleItemPositions[1] == 0) {
                    ((ListStatusBinding) mBinding).fabGotoTop.setVisibility(View.GONE);
                } else {
                    ((ListStatusBinding) mBinding).fabGotoTop.setVisibility(View.VISIBLE);
                }
                // Reassigns spans after each scroll-state change so that items do not stay in
                // stale columns with gap handling off.
                layoutManager.invalidateSpanAssignments();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(getContext(), 2, 7);
        ((ListStatusBinding) mBinding).rvData.addItemDecoration(decoration);
        // The adapter must exist before bindChildClicks() and initEmptyView(), which both use it.
        dynamicAdapter = new CircleDynamicAdapter(R.layout.qt, 15);
        dynamicAdapter.setLoadMoreView(new CircleLoadMoreView());
        dynamicAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        bindChildClicks();
        initEmptyView();
        ((ListStatusBinding) mBinding).rvData.setAdapter(dynamicAdapter);
        ((ListStatusBinding) mBinding).fabGotoTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolling and hiding are skipped when the adapter has no items.
                if (dynamicAdapter.getItemCount() > 0) {
                    ((ListStatusBinding) mBinding).rvData.scrollToPosition(0);
                    ((ListStatusBinding) mBinding).fabGotoTop.setVisibility(View.GONE);

                }
            }
        });

        // Liked-post events are bound to the fragment lifecycle and applied on the main thread.
        initTopicList();
        //点赞
        RxBus.getInstance().toObservable(LikeEvent.class)
                .compose(bindToLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((this::onLikeEvent));
        ((CircleListViewModel) getViewModel()).setRefreshAction(new Consumer() {
            // The payload is cast to String but not used; any refresh signal redraws the whole
            // list.
            @Override
            public void accept(Object data) throws Exception {
                onRefresh((String) data);
            }

            public void onRefresh(String data) throws Exception {
                dynamicAdapter.notifyDataSetChanged();
            }
        });
        //广场(关注, 有单)
        if (((CircleListViewModel) getViewModel()).tagType == 1) {
            // Only tag types 1, 7 and 12 log a tab-switch statistic; other tabs log nothing here.
            StatisticManager.Instance().onEvent("Btn_TabFollow", "切换广场-关注");
        } else if (((CircleListViewModel) getViewModel()).tagType == 7) {
            StatisticManager.Instance().onEvent("Btn_TabOrder", "切换广场-有单");
        }
        //话题-热赞
        else if (((CircleListViewModel) getViewModel()).tagType == 12) {
            StatisticManager.Instance().onEvent("Btn_Topic_TabLike", "话题-点击切换热赞");
        }
        ((CircleListViewModel) getViewModel()).loadData(false).subscribe();

        // Fetched last. toggleSound() and stopSound() rely on audioManager being set once
        // initiate() has finished.
        audioManager = AudioPlayAndRecordManager.getInstance();
        audioPlayer = audioManager.getAudioPlayer(null, playListener);
    }

    /**
     * Static, so it works only through the captured model. It reloads the first page and
     * broadcasts CircleRefreshEvent to other listeners.
     */
    private static void refreshData(CircleListViewModel finalViewModel) {
        finalViewModel.loadData(false).subscribe();
        EventBus.getDefault().post(new CircleRefreshEvent());
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MeCircleBean meCircleInfo = dynamicAdapter.getItem(position);
        // A position outside the adapter's data gives null, and the click is then ignored.
        if (meCircleInfo == null) {
            return;
        }
        openCircleDetail(meCircleInfo, position);
    }

    private void onLikeEvent(LikeEvent event) throws Exception {
        // Linear search by post id. Only the first matching row is replaced and redrawn; later
        // rows with the same id keep their old data.
        for (int i = 0; i < dynamicAdapter.getData().size(); i++) {
            MeCircleBean meCircleInfo = dynamicAdapter.getItem(i);
            if (meCircleInfo.getId().equals(event.getDynamicInfo().getId())) {
                dynamicAdapter.setData(i, event.getDynamicInfo());
                dynamicAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    private void initEmptyView() {
        if (isSelfProfile) {
            // The self-profile empty view has an action that leads to publishing. Its texts are
            // set in onResume().
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.x0, null);
            emptyTitleText = emptyView.findViewById(R.id.bkw);
            emptyActionText = emptyView.findViewById(R.id.bl6);
            emptyActionText.setOnClickListener(this::onPublishClick);
        } else {
            // Tag types 6 and 1 get their own messages; every other non-self tab gets the generic
            // one.
            if (((CircleListViewModel) getViewModel()).tagType == 6) {
                dynamicAdapter.setEmptyView(EmptyViewFactory.createCircleEmptyView(getActivity(), "这个动态还有待发掘"));
            } else {
                if (((CircleListViewModel) getViewModel()).tagType == 1) {
                    dynamicAdapter.setEmptyView(EmptyViewFactory.createCircleEmptyView(getActivity(), "你关注的TA的动态都会显示在这里哦"));
                } else {
                    dynamicAdapter.setEmptyView(EmptyViewFactory.createCircleEmptyView(getActivity(), "暂无数据"));
                }
            }
        }
    }

    private void onPublishClick(View v) {
        // When the bind-phone check returns true, the publish screen is not opened.
        if (UserUtils.checkBindPhone(getBaseActivity())) return;

        start(PublishActivity.class);
    }

    private void initTopicList() {

        // A topic-filtered feed hides both the go-to-top button and the topic strip, and never
        // builds topicAdapter.
        if (!TextUtils.isEmpty(((CircleListViewModel) getViewModel()).topicText)) {
            ((ListStatusBinding) mBinding).fabGotoTop.setVisibility(View.GONE);
            ((ListStatusBinding) mBinding).rvPersonFollowing.setVisibility(View.GONE);
        } else {
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((ListStatusBinding) mBinding).rvPersonFollowing.setLayoutManager(manager);
            // The item cache of 5 keeps up to five off-screen topic chips bound while scrolling
            // horizontally.
            topicAdapter = new DynamicTopicAdapter(R.layout.qu, 39);
            ((ListStatusBinding) mBinding).rvPersonFollowing.setItemViewCacheSize(5);
            ((ListStatusBinding) mBinding).rvPersonFollowing.setAdapter(topicAdapter);
            // Hot topics go to showTopics on success. onTopicError hides the strip on failure.
            topicAdapter.setOnItemClickListener((adapter, view, position) -> onTopicClick(adapter, view, position));
            ((CircleListViewModel) getViewModel()).fetchHotTopics()
                    .subscribe(this::showTopics, this::onTopicError);
        }
    }

    private void onTopicClick(BaseQuickAdapter adapter, View view, int position) {
        // Assumes the topic adapter's items are TopicSearchBean, since it opens the topic page by
        // that item's id.
        TopicSearchBean topicSearchBean = (TopicSearchBean) adapter.getItem(position);
        DynamicTopicDetailActivity.start(getActivity(), topicSearchBean.getId());
    }

    private void showTopics(List list) throws Exception {
        // A null or empty list hides the strip, and any non-empty list replaces the adapter's
        // data. The size check inside is therefore always true.
        if (list != null && !list.isEmpty()) {
            if (list.size() > 0) {
                ((ListStatusBinding) mBinding).rvPersonFollowing.setVisibility(View.VISIBLE);
                topicAdapter.setNewData(list);
            } else {
                ((ListStatusBinding) mBinding).rvPersonFollowing.setVisibility(View.GONE);
            }
        } else {
            ((ListStatusBinding) mBinding).rvPersonFollowing.setVisibility(View.GONE);
        }
    }

    private void onTopicError(Throwable error) throws Exception {
        ((ListStatusBinding) mBinding).rvPersonFollowing.setVisibility(View.GONE);
    }

    private void bindChildClicks() {
        dynamicAdapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(adapter, view, position));
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        MeCircleBean meCircleInfo = dynamicAdapter.getItem(position);
        if (meCircleInfo == null) return;

        switch (view.getId()) {
            // 打开个人主页
            case R.id.e4:
            // Both child ids lead to the same profile page for the post's author uid.
            case R.id.au4:
                Navigator.openPersonalHome(getActivity(), meCircleInfo.me.getUid());
                break;
            // The animation starts before the request returns, so it plays even if the like later
            // fails.
            case R.id.a_7: //点赞
                // 点赞的动画效果
                playLikeAnimation((ImageView) view, meCircleInfo);
                StatisticManager.Instance().onEvent("Page_LikeList", "点赞列表");
                ((CircleListViewModel) getViewModel()).thumbsUp(meCircleInfo, meCircleInfo.getIsThumbsup() == 0 ? 1 : -1)
                        .doOnError((e) -> {
                            Log.e("peter", "动态-发现，点赞e=" + e.getMessage());
                        })
                        .subscribe((res) -> onThumbsUpResult(meCircleInfo, position, res), (e) -> {});
                break;
            // The tapped position decides start, switch or stop; see toggleSound().
            case R.id.aot://声音播放
                toggleSound(meCircleInfo, position);
                break;
        }
    }

    /**
     * Only code 200 changes local state. It flips the liked flag and moves the count by one; for
     * example, flag 0 with count 5 becomes flag 1 with count 6. Any other code shows the server
     * message and leaves the row unchanged.
     */
    private void onThumbsUpResult(MeCircleBean meCircleInfo, int position, ServiceResult res) throws Exception {
        if (res.getCode() == 200) {
            if (meCircleInfo.getIsThumbsup() == 0) {
                meCircleInfo.setIsThumbsup(1);
                meCircleInfo.setThumbsup(meCircleInfo.getThumbsup() + 1);
            } else {
                meCircleInfo.setIsThumbsup(0);
                meCircleInfo.setThumbsup(meCircleInfo.getThumbsup() - 1);
            }
            // Calling notifyItemChanged with a null payload makes the row rebind fully.
            dynamicAdapter.notifyItemChanged(position, null);
        } else {
            ToastUtils.showToast(res.getMessage());
        }
    }

    private void playLikeAnimation(final ImageView view, final MeCircleBean item) {

        // An overlay ImageView is sized by the tapped icon's layout params. It is stacked on top
        // of the icon inside its parent, which the cast requires to be a FrameLayout.
        final ImageView imageView = new ImageView(getActivity());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        imageView.setLayoutParams(layoutParams);
        FrameLayout frameLayout = (FrameLayout) view.getParent();
        frameLayout.addView(imageView);

        Drawable drawable = getContext().getResources().getDrawable(R.drawable.av);
        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
        imageView.setImageDrawable(animationDrawable);
        // One-shot, so the frames play once and stop on the last one.
        animationDrawable.setOneShot(true);
        animationDrawable.start();
        // The overlay is hidden and removed from the parent after 1500 ms.
        imageView.postDelayed(() -> hideAnimationView(imageView, view), 1500);

    }

    /**
     * The overlay is detached only if it still has a parent, so a second call does nothing
     * harmful.
     */
    private static void hideAnimationView(ImageView imageView, ImageView view) {
        if (imageView != null && view != null) {
            imageView.setVisibility(View.GONE);
            if (imageView.getParent() != null) ((ViewGroup) imageView.getParent()).removeView(imageView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fast-click guard runs before the result check, so a result arriving too soon after
        // another click is dropped.
        if (PreventDoubleClickUtil.isFastClick()) return;

        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Extra "type" 105 marks a friend-picker result, matching request code 105 used in
        // onInAppSharingItemClick(). The session type defaults to 1 when the extra is missing.
        if (data.getIntExtra("type", 0) == 105) {
            String targetUid = data.getStringExtra("EXTRA_TARGET_UID");
            sendCircleToIm(data.getIntExtra("EXTRA_SESSION_TYPE", 1), targetUid, shareCircle);
            StatisticManager.Instance().onEvent("Share-Result", "圈圈分享结果",
                    buildStatisticsParams("App内部"));
        }
    }

    @Override
    public void onInAppSharingItemClick() {
        StatisticManager.Instance().onEvent("Menu-Report-Channel", "菜单键-分享-渠道",
                buildStatisticsParams("App内部"));
        // The picker returns through onActivityResult() on this fragment, where the post is sent
        // to the chosen chat.
        SelectFriendActivity.startFromFragment(this, 105);
    }

    @Override
    public void onSharePlatformClick(Platform platform) {
        StatisticManager.Instance().onEvent("Menu-Report-Channel", "菜单键-分享-渠道",
                buildStatisticsParams(platform.getName()));
        // Each value the share emits logs one result statistic under the same platform name; no
        // error consumer is given.
        ShareModel.get().shareCircle(shareCircle, platform).subscribe(new Consumer() {
            @Override
            public void accept(Object data) throws Exception {
                onShareResult((String) data);
            }

            public void onShareResult(String data) throws Exception {
                StatisticManager.Instance().onEvent("Share-Result", "圈圈分享结果",
                        buildStatisticsParams(platform.getName()));
            }
        });
    }

    private Map<String, String> buildStatisticsParams(String channelName) {
        Map<String, String> params = new HashMap<>();
        params.put("ChannelName", channelName);
        // The tab name comes from the repository's mapping of this fragment's tagType.
        params.put("TabTabName", CircleRepository.getInstance().getTabName(((CircleListViewModel) getViewModel()).tagType));
        return params;
    }

    /**
     * Wraps the post in a custom IM attachment and sends it off the main thread. The send result
     * is ignored.
     */
    private void sendCircleToIm(int sessionType, String targetUid, MeCircleBean circleInfo) {
        ShareCircleAttachment shareCircleAttachment = new ShareCircleAttachment();
        shareCircleAttachment.circleInfo = circleInfo;
        IMMessage imMessage = MessageBuilder.createCustomMessage(targetUid,
                SessionType.get(sessionType), shareCircleAttachment);
        IMNetEaseManager.get().sendMessage(imMessage)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe();
    }

    // 打开动态详情
    private void openCircleDetail(MeCircleBean item, int position) {
        // A snapshot copy, so the detail screen gets a list that later adapter changes do not
        // affect.
        List liveList = new ArrayList<>(dynamicAdapter.getData());
        // A post with no video and null attachment URLs opens the plain detail screen by id. Any
        // other post opens the paged media detail screen.
        if (TextUtils.isEmpty(item.getVideo()) && item.getAttachmentsUrl() == null) {
            CircleDetailActivity.start(getActivity(), item.id);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("page", ((CircleListViewModel) getViewModel()).page);
            bundle.putInt("pageSize", ((CircleListViewModel) getViewModel()).pageSize);
            bundle.putInt("type", ((CircleListViewModel) getViewModel()).tagType);
            bundle.putInt("position", position);
            // ArrayList is Serializable, but writing the bundle also requires every item in the
            // list to be serializable.
            bundle.putSerializable("datas", (Serializable) liveList);
            TkCircleDetailActivity.start(mContext, bundle);
        }
    }

    // 播放动态声音
    public void toggleSound(MeCircleBean meCircleInfo, int position) {
        // Tapping a different row stops nothing explicitly: a new player takes the new source, the
        // new row is flagged, and the old row is cleared and redrawn. For example, with row 3
        // playing, tapping row 5 leaves playingPosition at 5. Tapping the same row again stops
        // playback.
        if (position != playingPosition) {
            audioPlayer = audioManager.getAudioPlayer(null, playListener);
            playState = 1;
            audioPlayer.setDataSource(meCircleInfo.getSound());
            audioManager.play();
            meCircleInfo.setSoundPlaying(true);
            dynamicAdapter.notifyItemChanged(position);
            // The old row's flag is cleared only after the new row is marked, and only when
            // something was playing.
            if (playingPosition != -1) {
                MeCircleBean lastPlaying = dynamicAdapter.getItem(playingPosition);
                if (lastPlaying != null) {
                    lastPlaying.setSoundPlaying(false);
                }
                dynamicAdapter.notifyItemChanged(playingPosition);
            }
            playingPosition = position;
        } else {
            stopSound(position);
        }
    }

    //停止播放声音
    void stopSound(int position) {
        // Returns at once when nothing is playing, so playback callbacks that fire after a stop
        // are harmless.
        if (position == -1) return;
        // The flag is cleared on the item at playingPosition, while the redraw uses the given
        // position. The two are equal in every call shown here.
        MeCircleBean lastPlaying = dynamicAdapter.getItem(playingPosition);
        if (lastPlaying != null) {
            lastPlaying.setSoundPlaying(false);
        }
        dynamicAdapter.notifyItemChanged(position);
        playState = 0;
        audioManager.stopPlay();
        playingPosition = -1;
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy(), matching the register in onCreate().
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread for every NeedUpdateEvent while registered and reloads the first
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void update(NeedUpdateEvent event) {
        ((CircleListViewModel) getViewModel()).loadData(false).subscribe();
    }
}
