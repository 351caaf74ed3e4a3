/*
 * Loads one circle post by id, then builds its detail screen: a header with the author, the chat
 * countdown, a video cover, liker avatars, topic labels and an image grid, plus a comments child
 * fragment in a view pager and a popup for choosing the comment sort. The fetch has to succeed
 * before anything is bound, and bindDetail then runs its steps in a fixed order: the input bar
 * must exist before the comments fragment receives it as its callback, and the fragment list must
 * be filled before the pager adapter is built. As the InputCallback, this fragment receives the
 * input bar's callbacks. onTargetSet posts a comment, onSend sends a like, onEmojiClick opens the
 * gift dialog and onCancel opens the friend picker. The @-mention lists are kept in step by the
 * EventBus handlers and cleared after a comment is accepted. Results go out as EventBus events
 * (sort change, comment sent) and as a RxBus LikeEvent that carries the updated post.
 */
package com.mellador.siyu.circle.attention;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.vallatec.wanpi.R;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.ait.event.AitContactAddEvent;
import com.netease.nim.uikit.business.ait.event.AitContactDeleteEvent;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.support.glide.GlideApp;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.gift.GiftDialog;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.common.TabPagerAdapter;
import com.dratavan.cutesound.databinding.CoverItemBindingBase;
import com.dratavan.cutesound.databinding.FragmentCircleDetailBinding;
import com.dratavan.cutesound.public_chat_hall.activity.PublicChatHallAitFriendsActivity;
import com.dratavan.cutesound.public_chat_hall.event.AitFriendsEvent;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.utils.UserUtils;
import com.dratavan.xchat_android_core.DemoCache;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.circle.bean.CircleFilterBean;
import com.dratavan.xchat_android_core.circle.bean.LikeEvent;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.circle.bean.TopicSearchBean;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.im.custom.bean.GiftAttachment;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.dratavan.xchat_android_core.share.bean.SessionType;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.ThumbupUsersInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.PreventDoubleClickUtil;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.activity.PreviewPhotoActivity;
import com.mellador.siyu.circle.activity.PreviewVideoActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;
import com.mellador.siyu.circle.adapter.CircleFilterAdapter;
import com.mellador.siyu.circle.event.ChildCommentSendEvent;
import com.mellador.siyu.circle.event.CircleRefreshEvent;
import com.mellador.siyu.circle.event.CommentSendEvent;
import com.mellador.siyu.circle.event.CommentSortEvent;
import com.mellador.siyu.circle.input.InputBar;
import com.mellador.siyu.circle.input.InputCallback;
import com.mellador.siyu.circle.input.InputHost;
import com.mellador.siyu.circle.text.CountFormatter;
import com.mellador.siyu.circle.viewmodel.CommentViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName CircleDetailFragment
 * @Description 圈圈-图文详情点击进入的详情页
 */
@LayoutId(R.layout.m3)
public class CircleDetailFragment extends BaseVmFragment implements InputCallback {

    /**
     * Read from the arguments under the key "circleId". It is "" when the key is missing and stays
     * null when there is no bundle at all.
     */
    private String circleId;
    /**
     * Stays null until the fetch returns a post. The click handlers read it and its author without
     * null checks, so they depend on bindDetail having run first.
     */
    private MeCircleBean circle;

    /* 底部输入 */
    private View rootView;
    /**
     * A new host is built on every setupInput call, but the bar is built only once and then kept.
     */
    private InputHost inputHost;
    private InputBar inputBar;

    /**
     * Created lazily in setupInput. It receives forwarded activity results and is reset in
     * onDestroy.
     */
    protected AitManager aitManager;
    /**
     * Parallel list to atUserNames: the same index always refers to the same mentioned user,
     * because every handler adds or removes in both lists at once.
     */
    private List<String> atUserIds = new ArrayList<>();
    private List<String> atUserNames = new ArrayList<>();
    /**
     * Holds only the mentioned accounts whose @ text was reported as added to the input, mapped to
     * their display names.
     */
    private Map<String, String> atUserMap = new Hashtable<>();

    /**
     * 评论排序弹窗
     */
    private com.zyyoona7.lib.EasyPopup filterPopup;
    /**
     * Handed to TabPagerAdapter. addCommentsFragment appends one comments fragment on each
     * successful bind.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Put in front of the formatted comment count to make the single tab title.
     */
    private String commentPrefix = "评论 ";

    /**
     * Non-null only while a countdown runs. startCountdown checks it so a second timer is not
     * started, and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Delegates to the protected createViewModel, so a subclass can supply a different
     * CommentViewModel.
     */
    @Override
    protected BaseViewModel creatModel() {
        return createViewModel();
    }

    /**
     * 参数传递工厂方法
     */
    public static CircleDetailFragment newInstance(String circleId) {
        // Stores the id under "circleId", the same key onInitArguments reads back.
        CircleDetailFragment f = new CircleDetailFragment();
        Bundle args = new Bundle();
        args.putString("circleId", circleId);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            // The "" default means a missing key reaches fetchMomentById as an empty id instead of
            // null.
            circleId = bundle.getString("circleId", "");
        }
    }

    protected CommentViewModel createViewModel() {
        return new CommentViewModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers receive events
        // for the fragment's whole lifetime, even while it is paused.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer here stops onTick from writing to the binding after the view is
        // gone.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (aitManager != null) {
            aitManager.reset();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Does nothing until setupInput has created the manager, because results that arrive
        // before that point are dropped.
        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void initiate() {
        // Each call reloads the post and re-runs the full bind chain.
        loadDetail();
    }

    /**
     * Hides the coordinator layout until data arrives. The subscription is bound to the lifecycle,
     * and a failure only shows the error message as a toast, leaving the layout hidden.
     */
    private void loadDetail() {
        // 默认隐藏, 等加载成功后再显示
        ((FragmentCircleDetailBinding) mBinding).coordinatorLayout.setVisibility(View.GONE);
        CommentViewModel viewModel = (CommentViewModel) getViewModel();
        viewModel.fetchMomentById(circleId).compose(bindToLifecycle()).subscribe(
                this::onDetailLoaded,
                e -> showError(e)
        );
    }

    /**
     * A null post leaves the layout hidden and the current circle unchanged.
     */
    private void onDetailLoaded(MeCircleBean me) throws Exception {
        if (me != null) {
            ((FragmentCircleDetailBinding) mBinding).coordinatorLayout.setVisibility(View.VISIBLE);
            circle = me;
            // 绑定数据
            bindDetail();
        }
    }

    /**
     * The order matters: setupInput creates inputBar, which addCommentsFragment passes as the
     * action callback, and setupViewPager needs the fragment list already filled.
     */
    private void bindDetail() {

        // 主要的数据绑定操作
        bindCircleInfo();

        // 初始化输入组件
        setupInput();

        // 载入评论列表
        addCommentsFragment();
        // 评论数量上显示
        setupViewPager();
        // 排序组件
        setupFilterPopup();
    }

    /**
     * The bar and the AitManager are wired both ways: the manager watches the typed text, and the
     * bar listens for the manager's text changes.
     */
    private void setupInput() {
        rootView = ((FragmentCircleDetailBinding) mBinding).getRoot();
        inputHost = new InputHost(getActivity(), this);
        if (inputBar == null) {
            inputBar = new InputBar(inputHost, rootView);
        }
        if (aitManager == null) {
            aitManager = new AitManager(getContext(), null, true);
        }
        // 已添加到输入组件
        inputBar.setUserTextWatcher(aitManager);
        aitManager.setTextChangeListener(inputBar);

        if (circle != null) {
            // The default target is the post itself: its id, an empty second id and input type 0.
            // onTargetSet reads these as a top-level comment, and onCommentPosted restores them
            // after each send.
            inputBar.setTarget(circle.getId(), "", circle.getMe(), 0, 0);
        }
    }

    private void addCommentsFragment() {
        // Without a post id no comments fragment is added, and the pager is then given an empty
        // fragment list.
        if (circle == null || TextUtils.isEmpty(circle.getId())) {
            return;
        }
        CircleCommentsFragment commentsFragment = CircleCommentsFragment.newInstance(circle.getId());
        // The comments fragment reports its actions to this same input bar, which is why
        // setupInput has to run first.
        commentsFragment.setActionCallback(inputBar);
        fragments.add(commentsFragment);
    }

    private void setupViewPager() {
        if (circle != null) {
            // The title array has exactly one entry, matching the single comments fragment;
            // titleText shows the formatted count without the prefix.
            String[] data = new String[]{commentPrefix + CountFormatter.formatCount(circle.getCommentCount(), 1)};
            ((FragmentCircleDetailBinding) mBinding).titleText.setText(CountFormatter.formatCount(circle.getCommentCount(), 1));
            ((FragmentCircleDetailBinding) mBinding).viewPager.setAdapter(
                    new TabPagerAdapter(
                            getChildFragmentManager(),
                            fragments,
                            data
                    )
            );
        }
    }

    /**
     * Builds a 124×102 dp popup listing three sort options. It is rebuilt on every bind and shown
     * from onClick.
     */
    private void setupFilterPopup() {
        // 创建弹窗
        filterPopup = new com.zyyoona7.lib.EasyPopup(getActivity())
                .setContentView(R.layout.wm)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(false)
                .setDimView((ViewGroup) getActivity().findViewById(R.id.b2f))
                .setWidth(UIUtil.dip2px(getActivity(), 124.0))
                .setHeight(UIUtil.dip2px(getActivity(), 102.0))
                .createPopup();

        // 初始化数据
        List<CircleFilterBean> list = new ArrayList<>();
        // The ids 1 to 3 set here are the only values onFilterClick acts on, and the names are
        // copied to rightText when picked.
        CircleFilterBean bean1 = new CircleFilterBean();
        bean1.setId(1);
        bean1.setName("点赞最多");
        CircleFilterBean bean2 = new CircleFilterBean();
        bean2.setId(2);
        bean2.setName("最新发布");
        CircleFilterBean bean3 = new CircleFilterBean();
        bean3.setId(3);
        bean3.setName("最早发布");
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);

        RecyclerView rv = (RecyclerView) filterPopup.getView(R.id.b69);
        CircleFilterAdapter adapter = new CircleFilterAdapter();
        adapter.setNewData(list);
        adapter.setOnItemClickListener((clickedAdapter, v, position) -> onFilterClick(adapter, clickedAdapter, v, position));
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);
    }

    /**
     * Marks the clicked row and maps its id to a CommentSortEvent: 1 gives type 1 with order 1, 2
     * gives type 2 with order 1, and 3 gives type 2 with order -1. The last two share a sort type
     * and differ only in the sign of the order.
     */
    private void onFilterClick(CircleFilterAdapter adapter, BaseQuickAdapter clickedAdapter, View v, int position) {
        adapter.selectFilter(position);
        CircleFilterBean bean = (CircleFilterBean) adapter.getItem(position);
        int id = bean.getId();
        String name = bean.getName();

        // Capacity 1 because at most the single "sort" entry is added.
        Map<String, String> map = new HashMap<>(1);
        if (id == 1) {
            map.put("sort", "点赞最多");
            EventBus.getDefault().post(new CommentSortEvent().setSortType(1).setSortOrder(1));
            ((FragmentCircleDetailBinding) mBinding).rightText.setText(name);
        } else if (id == 2) {
            map.put("sort", "最新发布");
            EventBus.getDefault().post(new CommentSortEvent().setSortType(2).setSortOrder(1));
            ((FragmentCircleDetailBinding) mBinding).rightText.setText(name);
        } else if (id == 3) {
            map.put("sort", "最早发布");
            EventBus.getDefault().post(new CommentSortEvent().setSortType(2).setSortOrder(-1));
            ((FragmentCircleDetailBinding) mBinding).rightText.setText(name);
        }
        // Logged on every click. For an id outside 1 to 3 the map is empty and no sort event is
        // posted.
        StatisticManager.Instance().onEvent("QQdetails-sort", "圈圈详情-排序方式按钮", map);
        // 隐藏弹窗
        filterPopup.dismiss();
    }

    /**
     * The content binding is set even when the post has no author, but every header binding after
     * the author check is skipped in that case.
     */
    private void bindCircleInfo() {
        if (circle == null) {
            return;
        }
        ((FragmentCircleDetailBinding) mBinding).contentBinding.setCircle(circle);

        if (circle.me == null) {
            return;
        }

        // 进入房间或个人主页
        ((FragmentCircleDetailBinding) mBinding).headerBinding.roomEntry.setOnClickListener(v -> onRoomClick(v));

        // 是自己的圈圈 隐藏掉Message
        if (circle.getMe().getUid() == AuthModel.get().getCurrentUid()) {
            ((FragmentCircleDetailBinding) mBinding).headerBinding.messageButton.setVisibility(View.GONE);
        } else {
            ((FragmentCircleDetailBinding) mBinding).headerBinding.messageButton.setVisibility(View.VISIBLE);
        }
        // 跳转至点对点私聊界面
        ((FragmentCircleDetailBinding) mBinding).headerBinding.messageButton.setOnClickListener(v -> onMessageClick(v));

        // 聊一会(点击进入私聊)
        ((FragmentCircleDetailBinding) mBinding).headerBinding.chatButton.setOnClickListener(v -> onChatClick(v));

        ((FragmentCircleDetailBinding) mBinding).headerBinding.setCircle(circle);

        // 话题点击
        ((FragmentCircleDetailBinding) mBinding).headerBinding.contentText.setClickListner(topic -> onTopicClick(topic));

        // 聊一会的事件处理
        if (circle.getOrderEndTime() == 0) {
            ((FragmentCircleDetailBinding) mBinding).headerBinding.chatButton.setVisibility(View.GONE);
        } else {
            ((FragmentCircleDetailBinding) mBinding).headerBinding.chatButton.setVisibility(View.VISIBLE);
            // 聊一会按钮上显示的文案
            if (circle.getOrderEndTime() > System.currentTimeMillis()) {
                // This branch runs only when the order end time is non-zero and still in the
                // future. The background depends on the author's online flag, and the countdown
                // then keeps the text current. A past end time instead shows the ended style with
                // "结束".
                if (circle.me.getOnline() == 0) {
                    ((FragmentCircleDetailBinding) mBinding).headerBinding.countdownButton.setBackgroundResource(R.drawable.uz);
                } else {
                    ((FragmentCircleDetailBinding) mBinding).headerBinding.countdownButton.setBackgroundResource(R.drawable.uy);
                }
                //启动倒计时
                startCountdown();
            } else {
                ((FragmentCircleDetailBinding) mBinding).headerBinding.countdownButton.setBackgroundResource(R.drawable.wr);
                ((FragmentCircleDetailBinding) mBinding).headerBinding.countdownButton.setText("结束");
            }
        }

        // A post counts as having a video only when its video string is non-empty.
        if (circle.getVideo() != null && !TextUtils.isEmpty(circle.getVideo())) {
            // 设置视频
            ((FragmentCircleDetailBinding) mBinding).headerBinding.videoLayout.setVisibility(View.VISIBLE);
            // The cover image is preferred. When the cover is empty, the video URL itself is given
            // to Glide as the thumbnail source.
            String url = TextUtils.isEmpty(circle.getVideoCover()) ?
                    circle.getVideo() : circle.getVideoCover();
            // 加载视频缩略图
            GlideApp.with(mContext)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<Drawable>() {
                        // Glide calls this when the thumbnail has loaded; the loaded drawable is
                        // then placed on videoImage.
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            showCover(resource, transition);
                        }

                        // Only the drawable is used; the transition argument is ignored.
                        public void showCover(Drawable resource, Transition<? super Drawable> transition) {
                            ((FragmentCircleDetailBinding) mBinding).headerBinding.videoImage.setImageDrawable(resource);
                        }
                    });
            // 跳转至视频播放页面
            ((FragmentCircleDetailBinding) mBinding).headerBinding.videoPlayView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Always plays the video URL, even when a separate cover was shown.
                    PreviewVideoActivity.startPreview(mContext, circle.getVideo());
                }
            });
        } else {
            ((FragmentCircleDetailBinding) mBinding).headerBinding.videoLayout.setVisibility(View.GONE);
        }
        // 设置点赞用户
        showThumbsUpAvatars();
        // 设置话题标签
        ArrayList<String> list = parseTopics(circle.getText());
        // The label row is shown only when parseTopics finds at least one #topic#.
        if (!ListUtils.isListEmpty(list)) {
            ((FragmentCircleDetailBinding) mBinding).headerBinding.labelsView.setVisibility(View.VISIBLE);
            ((FragmentCircleDetailBinding) mBinding).headerBinding.labelsView.setLabels(list);
        } else {
            ((FragmentCircleDetailBinding) mBinding).headerBinding.labelsView.setVisibility(View.GONE);
        }
        // 设置话题点击事件
        ((FragmentCircleDetailBinding) mBinding).headerBinding.labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The label data is the full topic string including both # marks, as parseTopics
                // stores it.
                String topic = (String) data;
                TopicSearchBean bean = new TopicSearchBean();
                bean.setText(topic);
                ((FragmentCircleDetailBinding) mBinding).headerBinding.labelsView.setSelects(new int[]{position});
                TopicDetailActivity.start(mContext, bean);
            }
        });
        // One or two images get a 2-column grid and three or more get 3 columns. Nested scrolling
        // is turned off so the grid scrolls with the outer layout.
        if (circle.getAttachmentsUrl() != null && !ListUtils.isListEmpty(circle.getAttachmentsUrl())) {
            if (circle.getAttachmentsUrl().size() <= 2) {
                ((FragmentCircleDetailBinding) mBinding).headerBinding.attachmentList.setLayoutManager(new GridLayoutManager(mContext, 2));
            } else {
                ((FragmentCircleDetailBinding) mBinding).headerBinding.attachmentList.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            ((FragmentCircleDetailBinding) mBinding).headerBinding.attachmentList.setNestedScrollingEnabled(false);
            // Uses a binding adapter in which both convert overloads go to convertCover; each item
            // is one attachment URL string.
            BaseAdapter adapter = new BaseAdapter(R.layout.sb, 51) {
                // Casts the holder to BindingViewHolder, so this overload relies on the adapter
                // creating binding holders.
                @Override
                protected void convert(BaseViewHolder helper, Object item) {
                    convertCover((BindingViewHolder) helper, (String) item);
                }

                // Goes to the same cell sizing as the other overload.
                @Override
                protected void convert(BindingViewHolder helper, Object item) {
                    convertCover(helper, (String) item);
                }

                // super.convert binds the URL to the cell. The cell is then made 155 dp square for
                // up to two images and 105 dp square for more, matching the 2 or 3 grid columns.
                protected void convertCover(BindingViewHolder helper, String item) {
                    super.convert(helper, item);
                    CoverItemBindingBase binding = (CoverItemBindingBase) helper.getBinding();
                    ViewGroup.LayoutParams params = binding.coverView.getLayoutParams();
                    if (circle.getAttachmentsUrl().size() <= 2) {
                        params.width = UIUtil.dip2px(mContext, 155.0);
                        params.height = UIUtil.dip2px(mContext, 155.0);
                    } else {
                        params.width = UIUtil.dip2px(mContext, 105.0);
                        params.height = UIUtil.dip2px(mContext, 105.0);
                    }
                    binding.coverView.setLayoutParams(params);
                }
            };
            // A tap opens the photo preview at the tapped index.
            adapter.setOnItemClickListener((clickedAdapter, v, position) -> onImageClick(clickedAdapter, v, position));
            adapter.setNewData(circle.getAttachmentsUrl());
            ((FragmentCircleDetailBinding) mBinding).headerBinding.attachmentList.setAdapter(adapter);
            ((FragmentCircleDetailBinding) mBinding).headerBinding.attachmentList.setOnTouchInvalidPositionListener(p -> isValidPosition(p));
        } else {
            ((FragmentCircleDetailBinding) mBinding).headerBinding.attachmentList.setVisibility(View.GONE);
        }
    }

    /**
     * A non-zero room uid opens the author's room; a zero room uid opens the author's personal
     * home instead.
     */
    private void onRoomClick(View v) {
        long roomUid = circle.getMe().getRoomUid();
        if (roomUid != 0) {
            AVRoomActivity.start(getActivity(), circle.getMe().getRoomUid(), 1);
        } else {
            Navigator.openPersonalHome(getActivity(), circle.me.getUid());
        }
    }

    private void onMessageClick(View v) {
        // Has no guard of its own; for the viewer's own post the button is hidden in
        // bindCircleInfo.
        NimP2PMessageActivity.start(getActivity(), String.valueOf(circle.me.getUid()));
    }

    /**
     * Opens the same private chat as the message button, but only after all three checks pass: the
     * order time has not ended, the author is not the viewer, and the author is online.
     */
    private void onChatClick(View v) {
        //时间到时不可点击
        if (circle.getOrderEndTime() <= System.currentTimeMillis()) {
            return;
        }
        //自己时不可以点击
        if (circle.me.getUid() == AuthModel.get().getCurrentUid()) {
            return;
        }
        //不在线时不可以点击
        if (circle.me.getOnline() == 0) {
            return;
        }
        NimP2PMessageActivity.start(getActivity(), String.valueOf(circle.me.getUid()));
    }

    /**
     * Used for topic taps inside the post text; it builds the same search bean as a tap on a
     * label.
     */
    private void onTopicClick(String topic) {
        TopicSearchBean bean = new TopicSearchBean();
        bean.setText(topic);
        TopicDetailActivity.start(mContext, bean);
    }

    /**
     * Passes a copy of the URL list, the tapped index and the view with id a9b from the tapped
     * cell.
     */
    private void onImageClick(BaseQuickAdapter adapter, View view, int position) {
        View imageView = view.findViewById(R.id.a9b);
        PreviewPhotoActivity.start(mContext, imageView, new ArrayList<>(circle.getAttachmentsUrl()), position, true);
    }

    /**
     * Shows up to three liker avatars. Each later step sets the visibility of all three views, so
     * the final state follows the highest index that loaded. For example, with two likers the
     * first step shows only avatar 1, and the second step loads avatar 2 and shows avatars 1 and
     * 2.
     */
    private void showThumbsUpAvatars() {
        if (!ListUtils.isListEmpty(circle.thumbupUsers)) {
            if (circle.thumbupUsers.get(0) != null) {
                ImageLoadUtils.loadAvatar(((FragmentCircleDetailBinding) mBinding).headerBinding.thumbAvatar1, circle.thumbupUsers.get(0).getAvatar());
                ((FragmentCircleDetailBinding) mBinding).headerBinding.thumbAvatar1.setVisibility(View.VISIBLE);
                ((FragmentCircleDetailBinding) mBinding).headerBinding.thumbAvatar2.setVisibility(View.GONE);
                ((FragmentCircleDetailBinding) mBinding).headerBinding.thumbAvatar3.setVisibility(View.GONE);
            }

            if (circle.thumbupUsers.size() > 1 && circle.thumbupUsers.get(1) != null) {
                ImageLoadUtils.loadAvatar(((FragmentCircleDetailBinding) mBinding).headerBinding.thumbAvatar2, circle.thumbupUsers.get(1).getAvatar());
                ((FragmentCircleDetailBinding) mBinding).headerBinding.thumbAvatar1.setVisibility(View.VISIBLE);
                ((FragmentCircleDetailBinding) mBinding).headerBinding.thumbAvatar2.setVisibility(View.VISIBLE);
                ((FragmentCircleDetailBinding) mBinding).headerBinding.thumbAvatar3.setVisibility(View.GONE);
            }

            if (circle.thumbupUsers.size() > 2 && circle.thumbupUsers.get(2) != null) {
                ImageLoadUtils.loadAvatar(((FragmentCircleDetailBinding) mBinding).headerBinding.thumbAvatar3, circle.thumbupUsers.get(2).getAvatar());
                ((FragmentCircleDetailBinding) mBinding).headerBinding.thumbAvatar1.setVisibility(View.VISIBLE);
                ((FragmentCircleDetailBinding) mBinding).headerBinding.thumbAvatar2.setVisibility(View.VISIBLE);
                ((FragmentCircleDetailBinding) mBinding).headerBinding.thumbAvatar3.setVisibility(View.VISIBLE);
            }
        } else {
            ((FragmentCircleDetailBinding) mBinding).headerBinding.thumbAvatar1.setVisibility(View.GONE);
            ((FragmentCircleDetailBinding) mBinding).headerBinding.thumbAvatar2.setVisibility(View.GONE);
            ((FragmentCircleDetailBinding) mBinding).headerBinding.thumbAvatar3.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Handles clicks on the bound layout's views and dispatches them by view id.
        switch (v.getId()) {
            case R.id.b24:
                if (inputBar != null) {
                    // 取消评论输入
                    inputBar.cancel();
                }
                break;
            case R.id.bl5:
                if (inputBar != null) {
                    // 拉起输入面板
                    inputBar.notifyTargetSet();
                }
                StatisticManager.Instance().onEvent("Btn_SendComment", "发送评论");
                break;
            case R.id.b8z:
                if (inputBar != null) {
                    inputBar.emojiClick();
                }
                // Logged on the emoji/gift button with the same label text as the send-comment
                // event.
                StatisticManager.Instance().onEvent("Btn_SendGift", "发送评论");
                break;
            case R.id.bkz:
                // 防重复点击组件
                if (PreventDoubleClickUtil.isFastClick()) {
                    return;
                }
                // 点赞圈圈
                if (inputBar != null) {
                    inputBar.send();
                }
                StatisticManager.Instance().onEvent("Btn_Like", "点赞");
                break;
            case R.id.bku:
                // The popup is shown at the clicked view with a 9 dp vertical offset.
                filterPopup.showAtAnchorView(v, 2, 4, UIUtil.dip2px(getActivity(), 0.0), UIUtil.dip2px(getActivity(), 9.0));
                StatisticManager.Instance().onEvent("Btn_CommentList", "点击评论排序");
                break;
            case R.id.a74:
                ((FragmentCircleDetailBinding) mBinding).centerLayout.setVisibility(View.GONE);
                // Hides the guide overlay and saves the first-guide flag as true.
                DemoCache.saveCircleFirstGuide(true);
                break;
        }
    }

    @Override
    public void onCancel() {
        if (inputBar != null) {
            // The input is hidden before the friend picker opens. Mention state here is filled
            // only by handleAitFriends, never by a return value of this call.
            inputBar.hide();
        }
        // 打开@好友选择页面
        PublicChatHallAitFriendsActivity.start(getActivity());
    }

    /**
     * 点赞当前圈圈
     */
    @Override
    public void onSend() {
        // Sends the like request. Errors are swallowed both in doOnError and in the subscriber,
        // and the subscription is not bound to the lifecycle.
        CommentViewModel viewModel = (CommentViewModel) getViewModel();
        viewModel.crazyThumbsUpMoment(circle)
                .doOnError(e -> ignoreError(e))
                .subscribe(result -> onThumbsUpSuccess(result), e -> ignoreError(e));
    }

    private void onThumbsUpSuccess(ServiceResult result) throws Exception {
        // Code 206 shows the server's message, but the like is still applied locally like any
        // other result.
        if (result.getCode() == 206) {
            // 此处特殊处理下
            ToastUtils.show(result.getMessage());
        }
        // 更新点赞数量
        circle.setIsThumbsup(1);
        // The like count is raised locally by one, for example 9 becomes 10, without reading the
        // server's count.
        circle.setThumbsup(circle.getThumbsup() + 1);
        ((FragmentCircleDetailBinding) mBinding).headerBinding.thumbsUpCount.setText(CountFormatter.formatCountText(circle.getThumbsup(), 2));
        // Adds the viewer's avatar when fewer than three likers are listed, redraws the avatars,
        // rebinds the content and broadcasts the updated post.
        addSelfThumbsUp(circle);
        showThumbsUpAvatars();
        ((FragmentCircleDetailBinding) mBinding).contentBinding.setCircle(circle);
        // 发出Event事件
        RxBus.get().post(new LikeEvent(circle));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding the bar on pause keeps the panel from staying open while another screen is in
        // front.
        if (inputBar != null) {
            // 关闭输入框
            inputBar.hide();
        }
    }

    /**
     * 完成评论回复内容的发送
     */
    @Override
    public void onTargetSet(String target_1, String target_2, UserInfo target, int inputType, int position) {
        // check content
        String content = ((FragmentCircleDetailBinding) mBinding).contentBinding.inputText.getText().toString();
        // Blank input is refused before the phone-binding check and before any statistics.
        if (TextUtils.isEmpty(content)) {
            toast("无法回复空内容");
            return;
        }
        // When checkBindPhone returns true, the comment is not sent.
        if (UserUtils.checkBindPhone(getBaseActivity())) {
            return;
        }
        // 拼接@的用户
        SpannableStringBuilder contents = new SpannableStringBuilder();
        // Joins the mentioned account ids with commas, with no trailing comma: for ["12","34"] the
        // result is "12,34". It uses atUserIds, not atUserMap, so every picked friend still in the
        // list is sent.
        if (!atUserIds.isEmpty()) {
            for (int i = 0; i < atUserIds.size(); i++) {
                contents.append(atUserIds.get(i));
                if (i != atUserIds.size() - 1) {
                    // 多个@用','分开
                    contents.append(",");
                }
            }
        }
        Map<String, String> map = new HashMap<>(1);
        // Input type 0 is a comment on the post; any other type counts as a reply to a comment.
        if (inputType == 0) {
            map.put("ReplyToComments", "No");
        } else {
            map.put("ReplyToComments", "Yes");
        }
        StatisticManager.Instance().onEvent("QQdetails-SendOut", "圈圈详情-发送评论", map);

        // send
        CommentViewModel viewModel = (CommentViewModel) getViewModel();
        // The @ text takes the second target id when there is one, otherwise the first. The @ uid
        // is empty for post comments, and the last argument is 1 only when inputType is exactly 1.
        String atText = TextUtils.isEmpty(target_2) ? target_1 : target_2;
        String atUid = inputType == 0 ? "" : String.valueOf(target.getUid());
        String atContent = contents.toString();
        viewModel.postComment(
                content,
                atText,
                atUid,
                atContent,
                target_1,
                inputType == 1 ? 1 : 0
        ).doOnError(
                e -> showError(e)
        ).subscribe(
                result -> onCommentPosted(target_2, target, target_1, content, position, inputType, result),
                e -> ignoreError(e)
        );
    }

    /**
     * Shows the throwable's message as a toast.
     */
    private static void showError(Throwable e) throws Exception {
        ToastUtils.show(e.getMessage());
    }

    // 评论成功
    private void onCommentPosted(String target_2, UserInfo target, String target_1, String content, int position, int type, ServiceResult result) throws Exception {
        // Both a success and code 206 count as accepted. The input is reset and pointed back at
        // the post, so the next send is a top-level comment again.
        if (result.isSuccess() || result.getCode() == 206) {
            // 重置输入框
            if (inputBar != null) {
                inputBar.resetWithHint();
                inputBar.setTarget(circle.getId(), "", circle.getMe(), 0, 0);
            }
            // 发送评论成功之后更新界面
            if (TextUtils.isEmpty(target_2)) { // 目标为圈圈
                // The two branches differ only in their event. A post comment posts
                // CommentSendEvent and refreshes the count using target_1, the post id set by
                // setTarget; a reply posts ChildCommentSendEvent with its position and the parent
                // id.
                if (result.getCode() == 206) {
                    toast(result.getMessage());
                } else {
                    toast("评论成功");
                }
                // 通知刷新
                EventBus.getDefault().post(new CommentSendEvent().setUserInfo(target));
                // 刷新评论数据
                refreshCommentCount(target_1);
            } else { // 目标为评论
                if (result.getCode() == 206) {
                    toast(result.getMessage());
                } else {
                    toast("回复成功");
                }
                // 通知刷新
                EventBus.getDefault().post(new ChildCommentSendEvent()
                        .setUserInfo(target)
                        .setContent(content)
                        .setPosition(position)
                        .setTargetId(target_2)
                        .setType(type)
                );
            }
            // 清除@标志存储
            atUserIds.clear();
            atUserNames.clear();
            atUserMap.clear();
        }
    }

    @Override
    public void onEmojiClick() {
        // Opens the gift dialog for this post's id and its author's uid.
        showGiftDialog(circle.id, circle.me.getUid());
    }


    /**
     * 刷新评论次数
     *
     * @param momentId 圈圈id
     */
    private void refreshCommentCount(String momentId) {
        // Fetches the count as a string and updates the tab title and the post through
        // updateCommentCount.
        CommentViewModel viewModel = (CommentViewModel) getViewModel();
        viewModel.fetchCommentCount(momentId)
                .subscribe(
                        count -> updateCommentCount(count)
                );
    }

    /**
     * 更新评论次数
     *
     * @param count comment count
     */
    private void updateCommentCount(String count) throws Exception {
        // Long.valueOf parses the count string, and a non-numeric value throws. The tab layout is
        // rebound to the pager with the new title, for example the prefix followed by the
        // formatted 12.
        String[] data = new String[]{commentPrefix + CountFormatter.formatCount(Long.valueOf(count), 1)};
        ((FragmentCircleDetailBinding) mBinding).tabLayout.setViewPager(((FragmentCircleDetailBinding) mBinding).viewPager, data);
        // update moment
        circle.setCommentCount(Long.valueOf(count));
        // Re-broadcasts the post so other screens holding it see the new comment count.
        RxBus.get().post(new LikeEvent(circle));
    }

    /***********@相关start************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitFriends(AitFriendsEvent event) {
        // Reads names at the same index as accounts, so the names list must be at least as long.
        // Accounts already present are skipped, which keeps both lists free of duplicates.
        for (int i = 0; i < event.getAccounts().size(); i++) {
            String account = event.getAccounts().get(i);
            String userName = event.getNames().get(i);
            if (!atUserIds.contains(account)) {
                atUserIds.add(account);
                atUserNames.add(userName);
                aitManager.insertAitMember(account, userName);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitAddCotact(AitContactAddEvent event) {
        // Records the name only for accounts that are already in atUserIds; unknown or null
        // accounts are ignored.
        String account = event.getAccount();
        if (account != null) {
            int position;
            position = atUserIds.indexOf(account);
            if (position != -1) {
                atUserMap.put(account, atUserNames.get(position));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitDeleteCotact(AitContactDeleteEvent event) {
        // Removes the account from the map and from both lists at the same index, which keeps
        // atUserIds and atUserNames parallel.
        String account = event.getAccount();
        atUserMap.remove(account);
        if (account != null) {
            int position;
            position = atUserIds.indexOf(account);
            if (position != -1) {
                atUserIds.remove(position);
                atUserNames.remove(position);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentCountEvent(CircleRefreshEvent event) {
        // Refreshes using the event's circle id, even if it differs from this post's id.
        refreshCommentCount(event.getCircleId());
    }

    /***********@相关end************/

    /**
     * 启动倒计时
     */
    private void startCountdown() {
        // Runs a five-minute timer that ticks every second. Each tick computes the remaining time
        // from the order end time rather than from millisUntilFinished.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(5 * 60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (circle.getOrderEndTime() > System.currentTimeMillis()) {
                        // The remaining milliseconds plus a fixed 16-hour offset are formatted
                        // with the pattern "mm:ss", stored on the post and shown on the button.
                        circle.setCutTime(TimeUtil.getDateTimeString(circle.getOrderEndTime() - System.currentTimeMillis() + 1000 * 60 * 60 * 16, "mm:ss"));
                        ((FragmentCircleDetailBinding) mBinding).headerBinding.countdownButton.setText(circle.getCutTime());
                    } else {
                        //时间到了
                        countDownTimer.cancel();
                        countDownTimer = null;
                        ((FragmentCircleDetailBinding) mBinding).headerBinding.countdownButton.setBackgroundResource(R.drawable.wo);
                        ((FragmentCircleDetailBinding) mBinding).headerBinding.countdownButton.setText("结束");
                    }
                }

                @Override
                public void onFinish() {
                    // When the five minutes run out before the end time, only the field is cleared
                    // and ticking stops; a later startCountdown call would start a new timer.
                    countDownTimer = null;
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * 解析文本中的#话题#标签
     */
    private ArrayList<String> parseTopics(String text) {
        // First collects the index of every '#', then takes them in pairs: the text from one mark
        // through the next mark is a candidate. For "a#tag#b##" the marks are at 1, 5, 7 and 8.
        // Pair (1,5) gives "#tag#", which is accepted and uses up both marks. Pair (7,8) gives
        // "##", which is too short, so the search advances by one mark and then ends.
        ArrayList<String> topics = new ArrayList<>();
        topics.clear();
        int position;
        int start, end;
        int count = 0;
        int length = text.length();
        List<Integer> mIndex = new ArrayList<>();
        // Restarting each search one past the last match finds every '#'. Once the search passes
        // the end of the text, indexOf returns -1 and the loop stops.
        for (int i = 0; i <= length; i = end) {
            start = text.indexOf("#", i);
            end = start + 1;
            if (start == -1) {
                break;
            }
            mIndex.add(start);
        }
        while (count < mIndex.size()) {
            position = count + 1;
            // A final unpaired '#' can never close a topic, so the scan ends.
            if (position >= mIndex.size()) {
                count = mIndex.size();
                continue;
            }
            String item = text.substring(mIndex.get(count), mIndex.get(position) + 1);
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            // The length includes both marks, so a topic has 1 to 20 characters between them. A
            // rejected pair moves ahead by one mark, so its closing '#' can open the next topic.
            // An accepted pair uses up both marks.
            if (item.length() > 22 || item.length() <= 2) {
                count = position;
            } else {
                count += 2;
                // Repeated topics are added only once, in the order they first appear.
                if (!topics.contains(item)) {
                    topics.add(item);
                }
            }
        }
        return topics;
    }

    private void addSelfThumbsUp(MeCircleBean circle) {
        // The header shows at most three avatars, so no entry is added once three are listed.
        if (circle.thumbupUsers.size() >= 3) {
            return;
        }
        // Without a cached avatar for the viewer, nothing is added.
        String avatar = UserModel.get().getCacheLoginUserInfo().getAvatar();
        if (TextUtils.isEmpty(avatar)) {
            return;
        }
        if (circle.thumbupUsers.size() > 0) {
            boolean has = false;
            for (int i = 0; i < circle.thumbupUsers.size(); i++) {
                // Compares every entry with the current uid; the viewer is added only when no
                // entry matches.
                if (circle.thumbupUsers.get(i).getUid() == AuthModel.get().getCurrentUid()) {
                    has = true;
                }
            }
            if (!has) {
                ThumbupUsersInfo bean = new ThumbupUsersInfo();
                // The current uid is narrowed to int when stored on the liker entry.
                bean.setUid((int) AuthModel.get().getCurrentUid());
                bean.setAvatar(avatar);
                circle.thumbupUsers.add(bean);
            }
        } else {
            ThumbupUsersInfo bean = new ThumbupUsersInfo();
            bean.setUid((int) AuthModel.get().getCurrentUid());
            bean.setAvatar(avatar);
            circle.thumbupUsers.add(bean);
        }
    }

    private static boolean isValidPosition(int p) {
        // Gives false for every position.
        return false;
    }

    /**
     * Drops the error with no action.
     */
    private static void ignoreError(Throwable e) throws Exception {

    }

    private void showGiftDialog(String id, long uid) {
        // Only the single-target send callback does any work; the dialog's other listener methods
        // are empty.
        GiftDialog dialog = new GiftDialog(mContext, uid, false);
        dialog.setActionListener(new GiftDialog.GiftSendListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onSendGiftBtnClick(GiftInfo curGift, long targetUid, int giftnum, String str, boolean is) {
                StatisticManager.Instance().onEvent("Btn_Found_GiveGift", "发现-送礼-打赏");
                // Sends the gift for this post to the author with the gift id, the count and the
                // backpack flag. The request is bound to the lifecycle, and failures show their
                // message as a toast.
                GiftModel.get().sendSquarePersonGift(id, uid, curGift.getGiftId(), giftnum, is).compose(bindToLifecycle()).subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onGiftSent((GiftReceiveInfo) o);
                    }

                    public void onGiftSent(GiftReceiveInfo receive) throws Exception {
                        // On success the gift message is sent and CommentSendEvent is posted with
                        // the author's info before the local balance is adjusted.
                        toast("赠送成功");
                        GiftInfo info = buildGiftMessage(curGift, targetUid, giftnum, receive.getGift(), AuthModel.get().getCurrentUid(), UserModel.get().getCacheLoginUserInfo());
                        EventBus.getDefault().post(new CommentSendEvent().setUserInfo(circle.me));
                        // A backpack gift lowers the stock by the count. Otherwise the balance is
                        // lowered by price times count, for example price 10 and count 3 deducts
                        // 30, using the GiftInfo that buildGiftMessage returns.
                        if (is) { //如果是背包赠送，减一下库存
                            PayModel.get().changeGiftKnapMsg(giftnum);
                        } else {
                            //否则更新用户当前的余额
                            PayModel.get().minusGold(info.getGoldPrice() * giftnum);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        showError(e);
                    }
                });
            }

            // This dialog option has no action here.
            @Override
            public void onFirstChargeClick() {

            }

            // Sending all gifts at once has no action here.
            @Override
            public void onOneSendAllGiftClick(List<GiftInfo> giftInfos, long targetUid, String str, boolean is) {

            }

            // The multi-member send variant has no action here.
            @Override
            public void onSendGiftBtnClick(GiftInfo curGift, List<MicMemberInfo> micMemberInfos, int giftnum, String giftNumStr, boolean is, boolean isbg) {

            }

            // The card send has no action here.
            @Override
            public void onSendVipCardBtnClick(GiftInfo curGift, long uid, int giftnum, String giftNumStr) {

            }

        });
        dialog.show();
        // The page statistic is logged when the dialog opens, not when a gift is sent.
        StatisticManager.Instance().onEvent("Page_Found_Gift", "发现-送礼页面");
    }

    //构建礼物特效消息
    public GiftInfo buildGiftMessage(GiftInfo giftInfo, long targetUid, int giftNum, GiftInfo gift, long currentUid, UserInfo currentUserInfo) {
        // The attachment's type arguments are fixed values, and the sender's uid is stored on it
        // as a string.
        GiftAttachment giftAttachment = new GiftAttachment(3, 31);
        giftAttachment.setUid(currentUid + "");
        //自己的礼物信息
        GiftReceiveInfo giftReceiveInfo = new GiftReceiveInfo();
        // Fills the receive info with the sender's nick, avatar and uid, plus the target uid, the
        // gift id, the count and the server-returned gift.
        giftReceiveInfo.setNick(currentUserInfo.getNick());
        giftReceiveInfo.setTargetUid(targetUid);
        giftReceiveInfo.setAvatar(currentUserInfo.getAvatar());
        giftReceiveInfo.setGiftId(giftInfo.getGiftId());
        giftReceiveInfo.setUid(currentUid);
        giftReceiveInfo.setGiftNum(giftNum);
        giftReceiveInfo.setGift(gift);
        giftAttachment.setGiftReceiveInfo(giftReceiveInfo);
        // The local catalog entry is preferred when it has a non-empty gift URL; otherwise the
        // gift from the server reply is used.
        GiftInfo giftInfo0 = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
        if (giftInfo0 == null || TextUtils.isEmpty(giftInfo0.getGiftUrl())) {
            giftInfo0 = giftReceiveInfo.getGift();
        }
        giftReceiveInfo.setGift(giftInfo0);

        CustomMessageConfig config = new CustomMessageConfig();
        // Push is disabled for this message.
        config.enablePush = false;

        IMMessage message = MessageBuilder.createCustomMessage(targetUid + "", SessionType.get(1), giftAttachment);
        message.setConfig(config);
        // Subscribes on the io scheduler and observes on the main thread, with no result or error
        // handler.
        IMNetEaseManager.get().sendMessage(message).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe();

        // The returned gift is the one whose price the caller uses to lower the balance.
        return giftInfo0;
    }
}
