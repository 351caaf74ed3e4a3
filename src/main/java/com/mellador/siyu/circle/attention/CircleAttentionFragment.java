/*
 * Shows a feed of circle posts driven by a CircleListViewModel, whose tag type, target uid, topic
 * text and expanded flag come from the fragment arguments. initiate builds the feed adapter, the
 * go-to-top button, a horizontal strip of followed users and an empty view holding a grid of
 * recommended users, then starts loading unless the tag type is 3 or 4. setUserVisibleHint does
 * the first load when the page becomes visible and reloads tag type 1 on each later showing. Taps
 * on a post's children like it, share it, open comments, profiles, rooms or detail screens, or
 * play its sound through one shared audio player. Share-dialog callbacks act on selectedCircle and
 * selectedPosition, so the share tap must set them first, while RxBus like events and EventBus
 * NeedUpdateEvent keep the list in step with other screens.
 */
package com.mellador.siyu.circle.attention;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.sharesdk.framework.Platform;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallatec.wanpi.R;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.drarotra.dkplayer.activity.TkCircleDetailActivity;
import com.drarotra.dkplayer.comment.CommentListDialog;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.event.CircleRefreshEvent;
import com.dratavan.cutesound.databinding.ListFabBinding;
import com.dratavan.cutesound.decoration.view.SelectFriendActivity;
import com.dratavan.cutesound.home.adapter.PersonFollowingListAdapter;
import com.dratavan.cutesound.home.event.NeedUpdateEvent;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.ShareDialog;
import com.dratavan.cutesound.ui.widget.VisitorStateButtonView;
import com.dratavan.cutesound.ui.widget.recyclerview.decoration.GridSpacingItemDecoration;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.audio.AudioPlayAndRecordManager;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.circle.bean.LikeEvent;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.circle.bean.ShareCircleAttachment;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.share.ShareModel;
import com.dratavan.xchat_android_core.share.bean.SessionType;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.PreventDoubleClickUtil;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.CircleRepository;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.adapter.AttentionRecommendUserListAdapter;
import com.mellador.siyu.circle.adapter.CircleAttentionAdapter;
import com.mellador.siyu.circle.viewmodel.CircleListViewModel;
import com.mellador.siyu.circle.widget.CircleLoadMoreView;
import com.mellador.siyu.circle.widget.WrapContentLinearLayoutManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own ShareDialog item listener, so share-menu actions arrive in the
 * on...ItemClick methods further down.
 */
@LayoutId(R.layout.fragment_home_attention)
public class CircleAttentionFragment extends BaseVmFragment implements ShareDialog.OnShareDialogItemClick {


    /**
     * Despite its name, this list belongs to the inflated empty view and shows the
     * recommended-user grid, not the posts.
     */
    RecyclerView circleRecyclerView;
    /**
     * Also taken from the empty view; showRecommendUsers shows it when there are recommendations
     * and makes it INVISIBLE otherwise.
     */
    LinearLayout emptyLayout;

    /**
     * Inflated once in initRecommendList and handed to the adapter in onResume.
     */
    private View emptyView;

    /**
     * Set by the share tap and read later by the dialog callbacks and onActivityResult; until a
     * share tap it is null.
     */
    private MeCircleBean selectedCircle;
    /**
     * Adapter index of selectedCircle, used to redraw the row after a privacy change and to remove
     * it after deletion.
     */
    private int selectedPosition;

    /**
     * True when the target uid equals the logged-in uid; with no "uid" argument the target uid is
     * 0. It picks which adapter constructor is used.
     */
    private boolean isSelf;
    /**
     * Makes the first visible showing load data and build the following strip only once.
     */
    private boolean hasLoaded;

    private PersonFollowingListAdapter followingAdapter;

    private CircleAttentionAdapter circleAdapter;
    private AudioPlayer audioPlayer;
    private AudioPlayAndRecordManager audioManager;
    /**
     * Set to 1 when playback starts and back to 0 when it stops; nothing in this class reads it.
     */
    private int playStatus = 0;
    /**
     * Row whose sound is playing, or -1 when nothing plays.
     */
    private int playingPosition = -1;

    /**
     * Current user's detail, filled asynchronously in initiate; while it is null the comment
     * dialog is opened with private chat off.
     */
    private UserDetail userDetail;

    /**
     * Every way playback can end resets the state the same way, so the row's playing flag is
     * cleared.
     */
    private OnPlayListener playListener = new OnPlayListener() {
        @Override
        public void onPrepared() {

        }

        @Override
        public void onCompletion() {
            // stopSound looks up the row through the playingPosition field, so the field may only
            // be reset to -1 after that call.
            playStatus = 0;
            stopSound(playingPosition);
            playingPosition = -1;
        }

        @Override
        public void onInterrupt() {
            playStatus = 0;
            stopSound(playingPosition);
            playingPosition = -1;
        }

        @Override
        public void onError(String error) {
            playStatus = 0;
            stopSound(playingPosition);
            playingPosition = -1;
        }

        @Override
        public void onPlaying(long curPosition) {

        }
    };

    @Override
    protected BaseViewModel creatModel() {
        // createViewModel is protected, so a subclass can supply a different CircleListViewModel
        // here.
        return createViewModel();
    }

    /**
     * Only "type" is put in the arguments; initiate then reads uid as 0, topicText as null and
     * isHideChart as false.
     */
    public static CircleAttentionFragment newInstance(int tagType)
    {
        CircleAttentionFragment fragment = new CircleAttentionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", tagType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("CheckResult")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first visible showing loads the list and rebuilds the following strip; later
        // showings reload only for tag type 1.
        if (isVisibleToUser && !hasLoaded) {
            hasLoaded = true;
            ((CircleListViewModel) getViewModel()).loadData(false).subscribe();
            initFollowingList();
        } else if (isVisibleToUser && ((CircleListViewModel) getViewModel()).tagType == 1) {
            ((CircleListViewModel) getViewModel()).loadData(false).subscribe();
        }
    }

    protected CircleListViewModel createViewModel()
    {
        return new CircleListViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both are null until initiate has run; after that the empty view is attached again on
        // each resume.
        if (circleAdapter != null && emptyView != null) {
            circleAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; it is what lets update receive NeedUpdateEvent.
        EventBus.getDefault().register(this);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initiate() {

        ((CircleListViewModel) getViewModel()).tagType = getArguments().getInt("type");
        ((CircleListViewModel) getViewModel()).targetUid = getArguments().getLong("uid", 0);
        ((CircleListViewModel) getViewModel()).topicText = getArguments().getString("topicText");
        ((CircleListViewModel) getViewModel()).expanded = getArguments().getBoolean("isHideChart", false);
        // Runs after the arguments have been copied, since the comparison reads the target uid
        // that was just set.
        isSelf = ((CircleListViewModel) getViewModel()).targetUid == AuthModel.get().getCurrentUid();

        // A local reference so the refresh lambda does not repeat the cast.
        CircleListViewModel viewModel = (CircleListViewModel) getViewModel();
        ((ListFabBinding) mBinding).swipeRefresh.setOnRefreshListener(() -> refreshCircles(viewModel));

        ((ListFabBinding) mBinding).rvData.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false));
        ((ListFabBinding) mBinding).rvData.getItemAnimator().setChangeDuration(0);
        ((ListFabBinding) mBinding).rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast needs the WrapContentLinearLayoutManager set above. The button is
                // updated only when the scroll state changes, and it is hidden only while the
                // first row is visible.
                if (((WrapContentLinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0) {
                    ((ListFabBinding) mBinding).fabGotoTop.setVisibility(View.GONE);
                } else {
                    ((ListFabBinding) mBinding).fabGotoTop.setVisibility(View.VISIBLE);
                }
            }
        });

        // For the user's own page the expanded flag is not passed; for others it is.
        if (isSelf) {
            circleAdapter = new CircleAttentionAdapter(R.layout.px,
                    15);
        } else {
            circleAdapter = new CircleAttentionAdapter(R.layout.px,
                    15, ((CircleListViewModel) getViewModel()).expanded.booleanValue());
        }

        // Two click routes exist: the BaseQuickAdapter item click and the adapter's own
        // OnAttentionItemClickListener. Both ignore null items and open the detail screen.
        circleAdapter.setLoadMoreView(new CircleLoadMoreView());
        circleAdapter.setOnItemClickListener(this::onCircleItemClick);
        circleAdapter.setItemClickListener(new CircleAttentionAdapter.OnAttentionItemClickListener() {
            @Override
            public void onItemClick(MeCircleBean item, int position) {
                if (item == null) return;
                openCircleDetail(item, position);
            }
        });

        // Must follow the adapter's creation because it registers on circleAdapter;
        // initRecommendList must run before onResume so that emptyView exists.
        initCircleClickListener();
        initRecommendList();
        ((ListFabBinding) mBinding).rvData.setAdapter(circleAdapter);


        ((ListFabBinding) mBinding).fabGotoTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the button from scrolling a list that has no rows.
                if (circleAdapter.getItemCount() > 0) {
                    ((ListFabBinding) mBinding).rvData.scrollToPosition(0);
                }
            }
        });

        // Builds the following strip now; setUserVisibleHint may build it again on the first
        // showing.
        initFollowingList();

        // Tag types 3 and 4 get no load here; their data comes from the first visible showing,
        // pull-to-refresh or NeedUpdateEvent.
        if (((CircleListViewModel) getViewModel()).tagType != 3
                && ((CircleListViewModel) getViewModel()).tagType != 4) {
            ((CircleListViewModel) getViewModel()).loadData(false).subscribe();
        }

        // Bound to the lifecycle and observed on the main thread because onLikeEvent changes the
        // adapter.
        RxBus.get().toObservable(LikeEvent.class).compose(bindToLifecycle()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((Consumer<LikeEvent>) event -> {
            onLikeEvent(event);
        });

        ((CircleListViewModel) getViewModel()).setRefreshAction(new Consumer() {
            // The view model calls this with a String. The text is ignored and the whole list is
            // redrawn.
            @Override
            public void accept(Object o) throws Exception {
                onUpdated((String) o);
            }

            public void onUpdated(String content) throws Exception {
                circleAdapter.notifyDataSetChanged();
            }
        });


        if (((CircleListViewModel) getViewModel()).tagType == 1)  //关注页
        {
            // Each of these three tag types logs its own tab event when the page is set up; other
            // tag types log nothing.
            StatisticManager.Instance().onEvent("Btn_TabFollow", "");
        }
        else if (((CircleListViewModel) getViewModel()).tagType == 7)   //广场有单
        {
            StatisticManager.Instance().onEvent("Btn_TabOrder", "切换广场-有单");
        }
        else if (((CircleListViewModel) getViewModel()).tagType == 12) //话题点赞TabID
        {
            StatisticManager.Instance().onEvent("Btn_Topic_TabLike", "");
        }


        // Fetches the logged-in user's detail, passing the current uid as both requester and
        // target. On failure the error message is shown as a toast.
        UserModel.get().getUserDetail(AuthModel.get().getCurrentUid(),AuthModel.get().getTicket(),AuthModel.get().getCurrentUid() ).compose(bindToLifecycle()).subscribe(new SingleObserver() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Object o) {
                onUserDetail((UserDetail)o);
            }

            public void onUserDetail(UserDetail userDetail) {
                CircleAttentionFragment.this.userDetail = userDetail;
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }

        });

        // Shared singleton that playSound and stopSound drive; set at the end of initiate.
        audioManager = AudioPlayAndRecordManager.getInstance();
    }


    /**
     * Pull-to-refresh reloads with loadData(false). CircleRefreshEvent is posted right away and
     * does not wait for the load to finish.
     */
    private void refreshCircles(CircleListViewModel vm) {
        vm.loadData(false).subscribe((Consumer<List<MeCircleBean>>) list -> {
            onCirclesLoaded(list);
        }, e -> ignoreError(e));

        EventBus.getDefault().post(new CircleRefreshEvent());
    }
    /**
     * Passing an error consumer, even an empty one, keeps a failed refresh from reaching RxJava's
     * global error handler.
     */
    private static void ignoreError(Throwable e) throws Exception {

    }
    /**
     * An empty result fetches recommended users, which fill the empty view; a non-empty one shows
     * the go-to-top button.
     */
    private void onCirclesLoaded(List list) throws Exception {
        if (list.isEmpty()) {
            loadRecommendUsers();
        } else {
            ((ListFabBinding) mBinding).fabGotoTop.setVisibility(View.VISIBLE);
        }
    }

    private void onCircleItemClick(BaseQuickAdapter adapter, View view, int position) {
        MeCircleBean bean = (MeCircleBean) circleAdapter.getItem(position);
        if (bean == null) return;
        openCircleDetail(bean, position);
    }

    /**
     * Linear scan by post id. The first match is replaced with the event's post and only that row
     * is redrawn; if no id matches, nothing changes. For example, a like on the post at index 3
     * calls setData(3, ...) and then notifyItemChanged(3).
     */
    private void onLikeEvent(LikeEvent event) throws Exception {
        for (int i = 0; i < circleAdapter.getData().size(); i++) {
            if (((MeCircleBean) circleAdapter.getItem(i)).getId().equals(event.getDynamicInfo().getId())) {
                circleAdapter.setData(i, event.getDynamicInfo());
                circleAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    AttentionRecommendUserListAdapter recommendUserAdapter;
    /**
     * Builds the empty view as a three-column grid with spacing 8 and starts fetching
     * recommendations at once, before any feed result arrives.
     */
    private void initRecommendList()
    {
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.wz, null);
        circleRecyclerView = (RecyclerView) emptyView.findViewById(R.id.aw0);
        emptyLayout = (LinearLayout)emptyView.findViewById(R.id.ajy);

        circleRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(mContext, 3, 8);
        circleRecyclerView.addItemDecoration(gridSpacingItemDecoration);

        recommendUserAdapter = new AttentionRecommendUserListAdapter(R.layout.py);
        circleRecyclerView.setAdapter(recommendUserAdapter);
        loadRecommendUsers();

        recommendUserAdapter.setOnItemChildClickListener(CircleAttentionFragment::onRecommendUserChildClick);
    }

    /**
     * Only taps on the follow button view act. A user with isLike 0 is followed, any other value
     * unfollows. The button changes state only when the request succeeds.
     */
    private static void onRecommendUserChildClick(BaseQuickAdapter adapter, View view, int position) {
        UserInfo userInfo = (UserInfo) adapter.getItem(position);
        if (view.getId() == R.id.wu) {
            if (userInfo.getIsLike() == 0) {
                AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), userInfo.getUid())
                        .subscribe(s -> onFollowSuccess(view, s));
            } else {
                AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), userInfo.getUid())
                        .subscribe(s -> onUnfollowSuccess(view, s));
            }
        }
    }

    private static void onFollowSuccess(View view, String s) throws Exception {
        ToastUtils.show("");
        ((VisitorStateButtonView) view).setState(1);
    }

    private static void onUnfollowSuccess(View view, String s) throws Exception {
        ToastUtils.show("取消关注成功");
        ((VisitorStateButtonView) view).setState(0);
    }

    private void loadRecommendUsers() {
        ((CircleListViewModel) getViewModel()).fetchRecommendUsers().subscribe(result -> showRecommendUsers(result));
    }

    /**
     * With at least one recommendation, the hint layout shows and the go-to-top button hides; with
     * none, the layout goes INVISIBLE, keeping its space. In both cases the adapter receives the
     * list.
     */
    private void showRecommendUsers(ServiceResult result) throws Exception {
        if (((List) result.getData()).size() > 0) {
            if (emptyLayout != null)
            {
                emptyLayout.setVisibility(View.VISIBLE);
            }
            ((ListFabBinding) mBinding).fabGotoTop.setVisibility(View.GONE);
        }
        else
        {
            if (emptyLayout != null)
            {
                emptyLayout.setVisibility(View.INVISIBLE);
            }
        }

        List<UserInfo> data = (List) result.getData();
        recommendUserAdapter.setNewData(data);
    }


    @SuppressLint("CheckResult")
    private void initFollowingList()
    {
        // Horizontal strip of followed users, keeping up to 5 off-screen item views cached.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((ListFabBinding) mBinding).rvPersonFollowing.setLayoutManager(layoutManager);
        followingAdapter = new PersonFollowingListAdapter(R.layout.sx,  2);
        ((ListFabBinding) mBinding).rvPersonFollowing.setItemViewCacheSize(5);
        ((ListFabBinding) mBinding).rvPersonFollowing.setAdapter(followingAdapter);

        followingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfo userInfo = (UserInfo) adapter.getData().get(position);
                // The room opens only when the user has a room with an id above 0 and
                // isFollowInRoom is 1. Any other non-null user opens the personal home, and a null
                // item does nothing.
                if (userInfo != null && userInfo.getUserInRoom() != null && userInfo.getUserInRoom().getRoomId() > 0 && userInfo.getIsFollowInRoom() == 1) {
                    AVRoomActivity.start(getContext(), userInfo.getUid(), 1);
                } else if (userInfo!= null){
                    Navigator.openPersonalHome(getActivity(), userInfo.getUid());
                }
            }
        });
        ((CircleListViewModel) getViewModel()).fetchFocusUsers().subscribe(result -> showFollowingUsers(result));
    }

    /**
     * A null result or an empty list hides the strip. For example, a result with 4 users makes the
     * strip visible with those 4.
     */
    private void showFollowingUsers(ServiceResult result) throws Exception {
        List<UserInfo> followList = new ArrayList<>();
        UserModel.get().getCacheLoginUserInfo();
        if (result != null){
            followList.addAll((List) result.getData());
        }else {
            ((ListFabBinding) mBinding).rvPersonFollowing.setVisibility(View.GONE);
        }
        if (followList.size() > 0){
            ((ListFabBinding) mBinding).rvPersonFollowing.setVisibility(View.VISIBLE);
            followingAdapter.setNewData(followList);
        }else {
            ((ListFabBinding) mBinding).rvPersonFollowing.setVisibility(View.GONE);
        }
    }

    /**
     * Child clicks are dispatched by view id, and every branch works on the tapped row's bean,
     * with null beans ignored.
     */
    private void initCircleClickListener() {
        circleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MeCircleBean bean = (MeCircleBean) circleAdapter.getItem(position);
                if (bean == null) return;
                switch (view.getId()) {
                    case R.id.a_7:
                        // Fast repeat taps are dropped so a double tap does not send two toggles.
                        if (PreventDoubleClickUtil.isFastClick()) return;
                        StatisticManager.Instance().onEvent("Page_LikeList", "");
                        // The animation starts before the server replies, so it plays even if the
                        // request later fails or returns code 206.
                        CircleAttentionFragment.this.playLikeAnimation((ImageView) view, bean);
                        // A liked post (non-zero flag) sends -1 to unlike, an unliked one sends 1.
                        // For example, an unliked post with 10 likes becomes liked with 11 on
                        // success; tapping again sends -1 and returns it to 10.
                        final int likeAction = bean.getIsThumbsup() != 0 ? -1 : 1;
                        ((CircleListViewModel) getViewModel())
                               .thumbsUp(bean, likeAction)
                               .subscribe((ServiceResult result) -> {
                                        // With code 206 only the server message is shown and the
                                        // bean keeps its old state.
                                        if (result.getCode() == 206) {
                                            ToastUtils.show(result.getMessage());
                                            return;
                                        }

                                       bean.setIsThumbsup(likeAction == 1 ? 1 : 0);
                                        bean.setThumbsup(bean.getThumbsup()+likeAction);
                                        // The local bean is updated from the action that was sent,
                                        // not from the response data, and then only that row is
                                        // redrawn.
                                        circleAdapter.notifyItemChanged(position, null);
                               }, e -> {});
                        break;
                    case R.id.a_m:
                    case R.id.ans: //分享
                        // Logs the tab, the poster's uid and the number of attachments before the
                        // dialog opens.
                        StatisticManager.Instance().onEvent("Menu", "", CircleRepository.getInstance().buildTabParams(((CircleListViewModel) getViewModel()).tagType, "" + bean.me.getUid() , "" + bean.attachmentsUrl.size()));
                        // Stored for the dialog callbacks and for onActivityResult, which run
                        // after this handler returns.
                        selectedCircle = bean;
                        selectedPosition = position;
                        ShareDialog dialog = new ShareDialog(getActivity());
                        // The dialog type depends on whether the post belongs to the logged-in
                        // user.
                        if (selectedCircle.me.getUid() == AuthModel.get().getCurrentUid())
                        {
                            dialog.setType(6);
                        }
                        else
                        {
                            dialog.setType(0);
                        }
                        dialog.setOnShareDialogItemClick(CircleAttentionFragment.this);
                        // Without window focus the dialog is built but not shown, while the
                        // selection above stays set.
                        if (getActivity().hasWindowFocus()) {
                            dialog.show();
                        }

                        dialog.setTitle("", Color.parseColor(""));
                        break;
                    case R.id.aka:
                        // Private chat is offered only once the user detail has loaded and allows
                        // it.
                        boolean openPrivateChat = userDetail != null && userDetail.isPrivateChat();
                        new CommentListDialog(getActivity(), bean, openPrivateChat).show();
                        break;
                    case R.id.ajw:
                        // In expanded mode a tap on the author opens the post detail instead of
                        // the profile.
                        if (((CircleListViewModel) getViewModel()).expanded) {
                            CircleDetailActivity.start(getActivity(), bean.id);
                            return;
                        }

                        Navigator.openPersonalHome(getActivity(), bean.me.getUid());
                        break;
                    case R.id.eq:
                    case R.id.no:
                    case R.id.np:
                        openCircleDetail(bean, position);
                        break;
                    case R.id.ajx:
                        playSound(bean, position);
                        break;
                    case R.id.ef:
                        // A poster whose room info has a non-zero uid opens that room. Otherwise
                        // the same expanded-or-profile rule as the author tap applies.
                        if (bean.getMe().getUserInRoom() != null && bean.getMe().getUserInRoom().getUid() != 0){
                            AVRoomActivity.start(getActivity(), bean.me.getUserInRoom().getUid(), 1, 7);
                        }else {
                            if (((CircleListViewModel) getViewModel()).expanded) {
                                CircleDetailActivity.start(getActivity(), bean.id);
                                return;
                            }
                            Navigator.openPersonalHome(getActivity(), bean.me.getUid());
                        }
                        break;
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The fast-click guard here also drops a result that arrives right after a recent click.
        if (PreventDoubleClickUtil.isFastClick()) return;

        // Handles the friend picker started with request code 105, which returns 105 in its "type"
        // extra. The session type defaults to 1 and the post sent is the one stored by the share
        // tap.
        if (resultCode == Activity.RESULT_OK && data.getIntExtra("type", 0) == 105) {
            String targetUid = data.getStringExtra("EXTRA_TARGET_UID");
            sendCircleToChat(data.getIntExtra("EXTRA_SESSION_TYPE", 1), targetUid, selectedCircle);
            StatisticManager.Instance().onEvent("Share-Result", "", buildStatisticParams(""));

        }
    }

    /**
     * On success onPrivacyChanged updates the bean's privacy and redraws its row; no error handler
     * is passed.
     */
    private void setCirclePrivacy(String circleId, int privacy, MeCircleBean bean, int position) {
        ((CircleListViewModel) getViewModel()).setPrivacy(circleId, privacy)
                .subscribe(s -> onPrivacyChanged(bean, privacy, position, s));
    }

    private void onPrivacyChanged(MeCircleBean bean, int privacy, int position, String s) throws Exception {
        bean.setPrivacy(privacy);
        circleAdapter.notifyItemChanged(position);
        toast("");
    }


    @Override
    public void onInAppSharingItemClick() {
       StatisticManager.Instance().onEvent("Menu-Report-Channel", "菜单键-分享-渠道", buildStatisticParams(""));
       // The chosen friend comes back through onActivityResult, which sends selectedCircle to
       // them.
       SelectFriendActivity.startFromFragment(this,105);
    }

    @Override
    public void onReportItemClick() {
        // Opens the web report page for the selected post's author.
        CommonWebViewActivity.start(getActivity(), UriProvider.JAVA_WEB_URL +"/wanpi/app/reportCenter/?reportUid="+selectedCircle.me.getUid() + "&reportType=8");
    }

    @Override
    public void onSetPrivateItemClick() {
        // Acts on the selection stored by the share tap.
        setCirclePrivacy(selectedCircle.id,0, selectedCircle, selectedPosition);
    }

    /**
     * Deletes the selected post on the server; on success onCircleDeleted drops it from the list.
     */
    @Override
    public void onDeleteItemClick() {
        ((CircleListViewModel) getViewModel()).deleteMoment(selectedCircle.id).subscribe(s -> onCircleDeleted(s));
    }

    /**
     * Removes by index, so selectedPosition must still point at the selected post when the reply
     * arrives.
     */
    private void onCircleDeleted(String s) throws Exception {
        circleAdapter.getData().remove(selectedPosition);
        circleAdapter.notifyItemRemoved(selectedPosition);
        toast("");
    }

    @Override
    public void onSharePlatformClick(Platform platform) {
        // The channel is logged on the tap, and the result event is logged only when the share
        // stream emits.
        StatisticManager.Instance().onEvent("Menu-Report-Channel", "菜单键-分享-渠道", buildStatisticParams(platform.getName()));
        //分享动态
        ShareModel.get().shareCircle(selectedCircle, platform).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onUpdated((String)o);
            }

            public void onUpdated(String content) throws Exception {
                StatisticManager.Instance().onEvent("Share-Result", "", buildStatisticParams(platform.getName()));
            }
        });
    }

    /**
     * Stat parameters: the channel name plus the tab name looked up from the current tag type.
     */
    private Map<String, String> buildStatisticParams(String channelName)
    {
        Map<String, String> params = new HashMap<>();
        params.put("ChannelName", channelName);
        params.put("TabTabName", CircleRepository.getInstance().getTabName(((CircleListViewModel) getViewModel()).tagType));
        return params;
    }

    /**
     * Wraps the post in a ShareCircleAttachment inside a custom IM message for the chosen target
     * and session type. It is sent on the io scheduler and observed on the main thread, with the
     * result ignored.
     */
    private void sendCircleToChat(int sessionType, String targetUid, MeCircleBean circleInfo) {
        ShareCircleAttachment attachment = new ShareCircleAttachment();
        attachment.circleInfo = circleInfo;
        IMMessage message = MessageBuilder.createCustomMessage(targetUid, SessionType.get(sessionType), attachment);
        IMNetEaseManager.get().sendMessage(message).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe();
    }


    /**
     * Tapping a row other than the playing one switches playback to it; tapping the playing row
     * stops it. For example, with row 2 playing, a tap on row 5 plays row 5's sound, flags and
     * redraws row 5, clears and redraws row 2, and sets playingPosition to 5.
     */
    public void playSound(MeCircleBean bean, int position) {
        if (position != playingPosition) {
            // A player is fetched for each new row, with the shared playListener so that its end
            // callbacks reset this fragment's state.
            audioPlayer = audioManager.getAudioPlayer(null, playListener);
            playStatus = 1;

            audioPlayer.setDataSource(bean.getSound());
            audioManager.play();
            bean.setSoundPlaying(true);
            circleAdapter.notifyItemChanged(position);
            if(playingPosition!=-1)
            {
                MeCircleBean lastBean = (MeCircleBean) circleAdapter.getItem(playingPosition);
                if(lastBean!=null)
                {
                    lastBean.setSoundPlaying(false);
                }
                circleAdapter.notifyItemChanged(playingPosition);
            }
            playingPosition = position;
        }else{
            stopSound(position);
        }
    }

    /**
     * With -1 nothing is playing and the call does nothing, so repeated end callbacks are
     * harmless. Otherwise it clears the row's flag, redraws it, stops the shared manager and
     * resets the state.
     */
    void stopSound(int position) {
        if(position == -1){
            return;
        }
        MeCircleBean lastBean = (MeCircleBean) circleAdapter.getItem(playingPosition);
        if(lastBean!=null)
        {
            lastBean.setSoundPlaying(false);
        }
        circleAdapter.notifyItemChanged(position);
        playStatus = 0;
        audioManager.stopPlay();
        playingPosition= -1;
    }

    /**
     * A post with no video and a null attachment list opens CircleDetailActivity by id. Any other
     * post opens TkCircleDetailActivity with a copy of the loaded list, the tapped position and
     * the view model's page, pageSize and tag type.
     */
    private void openCircleDetail(MeCircleBean bean, int position) {
        ArrayList<MeCircleBean> datas = new ArrayList<>(circleAdapter.getData());
        if (TextUtils.isEmpty(bean.getVideo()) && bean.getAttachmentsUrl() == null) {
            CircleDetailActivity.start(getActivity(), bean.id);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("page", ((CircleListViewModel) getViewModel()).page);
            bundle.putInt("pageSize", ((CircleListViewModel) getViewModel()).pageSize);
            bundle.putInt("type", ((CircleListViewModel) getViewModel()).tagType);
            bundle.putInt("position", position);
            bundle.putSerializable("datas", datas);
            TkCircleDetailActivity.start(mContext,bundle);
        }
    }

    /**
     * Hides the tapped icon and lays a new ImageView with the same layout params over it in the
     * same parent, which must be a FrameLayout. A one-shot frame animation runs there, and after
     * the posted delay the icon is restored.
     */
    private void playLikeAnimation(ImageView clickImage, MeCircleBean bean) {
        clickImage.setVisibility(View.INVISIBLE);
        ImageView animatedImage = new ImageView(getActivity());
        animatedImage.setLayoutParams(clickImage.getLayoutParams());
        ((FrameLayout) clickImage.getParent()).addView(animatedImage);
        AnimationDrawable animationDrawable = (AnimationDrawable) getContext().getResources().getDrawable(R.drawable.ak);
        animatedImage.setImageDrawable(animationDrawable);
        animationDrawable.setOneShot(true);
        animationDrawable.start();
        animatedImage.postDelayed(() -> switchImageViews(animatedImage, clickImage), 960);
    }

    /**
     * Removes the overlay from its parent if it still has one, then shows the original icon again.
     */
    private static void switchImageViews(ImageView animatedImage, ImageView clickImage) {
        if (animatedImage != null && clickImage != null) {
            animatedImage.setVisibility(View.GONE);
            if (animatedImage.getParent() != null) ((FrameLayout) animatedImage.getParent()).removeView(animatedImage);
            clickImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown, matching the register in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Any NeedUpdateEvent reloads the list with loadData(false) on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void update(NeedUpdateEvent event) {
        ((CircleListViewModel) getViewModel()).loadData(false).subscribe();
    }

}
