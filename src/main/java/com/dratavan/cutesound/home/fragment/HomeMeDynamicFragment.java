/*
 * Shows a two-column staggered feed of circle posts for the tab type and user uid passed in the
 * arguments. Pages are loaded through a CircleListViewModel, and each result goes to setListData.
 * That method updates the count label, notifies an optional listener and, for type 5, puts a
 * drafts entry first. initiate wires up swipe refresh, item and child clicks, the empty view, like
 * syncing over RxBus and the audio player, and loads run again from onResume, setUserVisibleHint
 * and NeedUpdateEvent. Voice playback state in playState and playingPosition is shared by
 * playSound, stopSound and the player callbacks, while sharing runs through the ShareDialog
 * callbacks and onActivityResult.
 */
package com.dratavan.cutesound.home.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;

import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.drarotra.dkplayer.activity.TkCircleDetailActivity;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.view.EmptyViewFactory;
import com.dratavan.cutesound.avroom.widget.MessageView;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.databinding.ListSumBinding;
import com.dratavan.cutesound.decoration.view.SelectFriendActivity;
import com.dratavan.cutesound.event.CircleRefreshEvent;
import com.dratavan.cutesound.home.adapter.CircleHomeMeDynamicAdapter;
import com.dratavan.cutesound.home.event.NeedUpdateEvent;
import com.dratavan.cutesound.ui.widget.ShareDialog;
import com.dratavan.cutesound.utils.UserUtils;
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
import com.dratavan.xchat_android_core.utils.PreventDoubleClickUtil;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.CircleRepository;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.DraftsActivity;
import com.mellador.siyu.circle.activity.PublishActivity;
import com.mellador.siyu.circle.adapter.SpacesItemDecoration;
import com.mellador.siyu.circle.viewmodel.CircleListViewModel;
import com.mellador.siyu.circle.widget.CircleLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the ShareDialog item listener, so the share callbacks below always work with the post
 * held in shareCircle.
 */
@LayoutId(value = R.layout.fragment_home_me_dynamic)
public class HomeMeDynamicFragment extends BaseVmFragment implements ShareDialog.OnShareDialogItemClick {

    /**
     * Created in initiate; setupEmptyView and bindChildClick dereference it, so both must run
     * after it is assigned.
     */
    private CircleHomeMeDynamicAdapter adapter;
    /**
     * The post that outgoing shares carry, both the platform share and the in-app IM message.
     */
    private MeCircleBean shareCircle;

    /**
     * Inflated only when isMe is true and null otherwise; onResume checks it before touching
     * tvDescribe and tvState, which are set in the same branch.
     */
    private View emptyView;
    private TextView tvDescribe;
    private TextView tvState;
    /**
     * True when the argument uid equals the logged-in uid; set in initiate before setupEmptyView,
     * which branches on it.
     */
    private boolean isMe;
    /**
     * Starts false, so the first visible hint triggers one load and then flips it to true.
     */
    private boolean isFirst;

    //播放声音
    private int playState = 0;
    /**
     * Adapter position of the item whose voice is playing, or -1 when nothing plays.
     */
    private int playingPosition = -1;
    private AudioPlayer mAudioPlayer;
    /**
     * Both are taken in initiate, so playSound and stopSound must not run before it.
     */
    private AudioPlayAndRecordManager mAudioPlayAndRecordManager;
    /**
     * Optional; when null, setListData skips the notification.
     */
    private OnSumDynamicListener mOnSumDynamicListener;

    @Override
    protected BaseViewModel creatModel() {
        return createViewModel();
    }


    /**
     * Only type and uid are stored; initiate also reads "topicText", which stays null unless a
     * caller adds it to the arguments.
     */
    public static HomeMeDynamicFragment newInstance(int type, long uid) {
        HomeMeDynamicFragment fragment = new HomeMeDynamicFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putLong("uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Completion, interrupt and error reset the state the same way, so the playing row loses its
     * indicator whatever way playback ends.
     */
    private OnPlayListener mOnPlayListener = new OnPlayListener() {
        @Override
        public void onPrepared() {

        }

        @Override
        public void onCompletion() {
            playState = 0;
            // stopSound returns early on -1, so the reset on the next line still runs when nothing
            // was marked as playing.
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
        public void onError(String s) {
            playState = 0;
            stopSound(playingPosition);
            playingPosition = -1;
        }

        @Override
        public void onPlaying(long l) {

        }
    };

    @SuppressLint("CheckResult")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The first time the fragment becomes visible it loads once; after that, it reloads on
        // each visible hint only when the tab type is 2.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isFirst) {
            isFirst = true;
            ((CircleListViewModel) getViewModel()).loadData(false)
                    .subscribe(this::onFirstLoad);
        } else if (isVisibleToUser && ((CircleListViewModel) getViewModel()).tagType == 2) {
            ((CircleListViewModel) getViewModel()).loadData(false)
                    .subscribe(this::onVisibleLoad);
        }
    }

    /**
     * onFirstLoad and onVisibleLoad, like the other on*Load handlers, only forward to setListData;
     * they are separate to name the trigger.
     */
    private void onFirstLoad(List data) throws Exception {
        setListData(data);
    }

    private void onVisibleLoad(List data) throws Exception {
        setListData(data);
    }

    protected CircleListViewModel createViewModel() {
        return new CircleListViewModel();
    }

    @Override
    public void onDestroy() {
        // Balances the register call in initiate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // emptyView is non-null only for the user's own feed, so this resets its texts and
        // re-attaches it before the reload that runs on every resume.
        if (adapter != null && emptyView != null) {
            tvDescribe.setText("快来分享你人生中最值得纪念的瞬间吧");
            tvState.setText("发个动态");
            adapter.setEmptyView(emptyView);
        }
        ((CircleListViewModel) getViewModel()).loadData(false)
                .subscribe(this::onResumeLoad);
    }

    private void onResumeLoad(List data) throws Exception {
        setListData(data);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initiate() {
        // Registered here and unregistered in onDestroy, so update() receives NeedUpdateEvent for
        // the whole fragment lifetime.
        EventBus.getDefault().register(this);
        ((CircleListViewModel) getViewModel()).tagType = getArguments().getInt("type");
        ((CircleListViewModel) getViewModel()).targetUid = getArguments().getLong("uid", 0);
        ((CircleListViewModel) getViewModel()).topicText = getArguments().getString("topicText");
        // Needs targetUid from the line above; for example, a uid argument equal to the current
        // uid gives the personal empty view with a publish button.
        isMe = ((CircleListViewModel) getViewModel()).targetUid == AuthModel.get().getCurrentUid();
        CircleListViewModel model = (CircleListViewModel) getViewModel();
        ((ListSumBinding) mBinding).swipeRefresh.setOnRefreshListener(() -> {
            // Pull-to-refresh reloads through the model and also posts CircleRefreshEvent so other
            // subscribers can refresh too.
            model.loadData(false)
                    .subscribe(this::onSwipeLoad);
            EventBus.getDefault().post(new CircleRefreshEvent());
        });
        StaggeredGridLayoutManager sgl = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps the layout manager from moving items between the two columns to
        // fill gaps.
        sgl.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        ((ListSumBinding) mBinding).rvData.setLayoutManager(sgl);
        ((ListSumBinding) mBinding).rvData.addItemDecoration(new SpacesItemDecoration(getContext(), 2, 7));
        adapter = new CircleHomeMeDynamicAdapter(R.layout.item_home_me_dynamic_circle, 15);
        adapter.setLoadMoreView(new CircleLoadMoreView());
        // The entry flagged isMyCircle is the one setListData puts first for type 5; tapping it
        // opens drafts instead of a detail page.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            MeCircleBean item = (MeCircleBean) quickAdapter.getItem(position);
            if (item == null) return;
            if (item.isMyCircle) {
                DraftsActivity.start(getActivity());//草稿箱
            } else {
                openDetail(item,position);
            }
        });
        // Both calls use the adapter and so must follow its creation; setupEmptyView also needs
        // isMe.
        bindChildClick();
        setupEmptyView();

        ((ListSumBinding) mBinding).rvData.setAdapter(adapter);
        // Keeps like state in sync: the first row whose id matches the event's post is replaced
        // and redrawn, and the subscription ends with the fragment lifecycle.
        RxBus.get().toObservable(LikeEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<LikeEvent>) event -> {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        MeCircleBean dynamicInfo = (MeCircleBean) adapter.getItem(i);
                        if (dynamicInfo.getId().equals(event.getDynamicInfo().getId())) {
                            adapter.setData(i, event.getDynamicInfo());
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                });

        ((CircleListViewModel) getViewModel()).setRefreshAction(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                refreshAdapter((String) o);
            }

            public void refreshAdapter(String message) throws Exception {
                adapter.notifyDataSetChanged();
            }
        });
        // Only tab types 1, 7 and 12 record a tab-switch statistic; other types record nothing
        // here.
        if (((CircleListViewModel) getViewModel()).tagType == 1) {
            StatisticManager.Instance().onEvent("Btn_TabFollow", "切换广场-关注");
        } else if (((CircleListViewModel) getViewModel()).tagType == 7) {
            StatisticManager.Instance().onEvent("Btn_TabOrder", "切换广场-有单");
        } else if (((CircleListViewModel) getViewModel()).tagType == 12) {
            StatisticManager.Instance().onEvent("Btn_Topic_TabLike", "话题-点击切换热赞");
        }
        ((CircleListViewModel) getViewModel()).loadData(false)
                .subscribe(this::onReloadLoad);
        mAudioPlayAndRecordManager = AudioPlayAndRecordManager.getInstance();
        // The listener passed here is what makes completion, interrupt and error reset
        // playingPosition.
        mAudioPlayer = mAudioPlayAndRecordManager.getAudioPlayer(null, mOnPlayListener);
    }

    private void onSwipeLoad(List data) throws Exception {
        setListData(data);
    }

    private void onReloadLoad(List data) throws Exception {
        setListData(data);
    }


    /**
     * Only the own-feed branch keeps its view in fields for onResume to reuse; the other branches
     * hand a built view straight to the adapter, with a text picked by tag type 6, 1 or anything
     * else.
     */
    private void setupEmptyView() {
        if (isMe) {
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_mycircle, null);
            tvDescribe = emptyView.findViewById(R.id.tv_circle_describe);
            tvState = emptyView.findViewById(R.id.tv_circle_state);
            tvState.setOnClickListener(v -> {
                //                        判断是否绑定手机
                if (!UserUtils.checkBindPhone(getBaseActivity())) {
                    // The publish page opens only when checkBindPhone returns false.
                    start(PublishActivity.class);
                }
            });
        } else if (((CircleListViewModel) getViewModel()).tagType == 6) {
            adapter.setEmptyView(EmptyViewFactory.createCircleEmptyView(getActivity(), "这个动态还有待发掘"));
        } else if (((CircleListViewModel) getViewModel()).tagType == 1) {
            adapter.setEmptyView(EmptyViewFactory.createCircleEmptyView(getActivity(), "你关注的TA的动态都会显示在这里哦"));
        } else {
            adapter.setEmptyView(EmptyViewFactory.createCircleEmptyView(getActivity(), "暂无数据"));
        }
    }

    /**
     * Handles taps on controls inside a row: like, nickname or avatar, and the voice bar; other
     * ids do nothing.
     */
    private void bindChildClick() {
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            MeCircleBean item = (MeCircleBean) quickAdapter.getItem(position);
            if (item == null) {
                return;
            }
            switch (view.getId()) {
                //                    点赞
                case R.id.iv_like:
                    // The animation plays before the request, so it shows even when the server
                    // then rejects the like.
                    playLikeAnimation((ImageView) view, item);
                    StatisticManager.Instance().onEvent("Page_LikeList", "点赞列表");
                    // +1 likes and -1 unlikes; for example, 10 likes and not liked gives flag 1
                    // and 11, and tapping again gives flag 0 and 10.
                    final int likeAction = item.getIsThumbsup() == 0 ? 1 : -1;
                    ((CircleListViewModel) getViewModel()).thumbsUp(item, likeAction)
                            .subscribe((ServiceResult r) -> {
                                // Code 206 shows the server message and leaves the item unchanged;
                                // request errors are swallowed by the empty handler.
                                if (r.getCode() == 206) {
                                    ToastUtils.show(r.getMessage());
                                    return;
                                }
                                item.setIsThumbsup(likeAction == 1 ? 1 : 0);
                                item.setThumbsup(item.getThumbsup() + likeAction);
                                adapter.notifyItemChanged(position, null);
                            }, e -> {});
                    break;
                case R.id.nick_name:
                case R.id.avatar:
                    Navigator.openPersonalHome(getActivity(), item.me.getUid());
                    break;
                case R.id.ll_voice:
                    playSound(item, position);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Puts a one-shot frame animation over the like icon by adding a second ImageView with the
     * same layout params; the cast means the icon's parent must be a FrameLayout.
     */
    private void playLikeAnimation(ImageView likeView, MeCircleBean mCircleBean) {
        final ImageView animImageView = new ImageView(getActivity());
        animImageView.setLayoutParams(likeView.getLayoutParams());
        ((FrameLayout) likeView.getParent()).addView(animImageView);
        AnimationDrawable animationDrawable =
                (AnimationDrawable) getContext()
                        .getResources()
                        .getDrawable(R.drawable.anim_dynamic_like);
        animImageView.setImageDrawable(animationDrawable);
        animationDrawable.setOneShot(true);
        animationDrawable.start();
        // After 960 ms the overlay is removed from the parent.
        animImageView.postDelayed(() -> {
            hideLikeView(animImageView,likeView);
        }, 960);
    }

    /**
     * Removes the overlay only if it is still attached to a FrameLayout, so a view already
     * detached, for example by row recycling, is left alone.
     */
    private static void hideLikeView(ImageView animImageView,ImageView likeView) {
       if(animImageView!=null && likeView!=null && animImageView.getParent() instanceof FrameLayout)
           ((FrameLayout) animImageView.getParent()).removeView(animImageView);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result arriving inside the double-click window is dropped without sending anything.
        if (PreventDoubleClickUtil.isFastClick()) {
            return;
        }

        // The request code is not checked; the picker's result must carry type 105 in its extras,
        // and the session type defaults to 1 when absent.
        if (resultCode == Activity.RESULT_OK
                && data.getIntExtra("type", 0) == 105) {
            String targetUid = data.getStringExtra("EXTRA_TARGET_UID");
            sendShareMessage(data.getIntExtra("EXTRA_SESSION_TYPE", 1), targetUid, shareCircle);
            StatisticManager.Instance().onEvent("Share-Result", "圈圈分享结果", buildStatParams("App内部"));
        }
    }

    /**
     * Logs the in-app channel, then opens the friend picker with 105; its result comes back
     * through onActivityResult.
     */
    @Override
    public void onInAppSharingItemClick() {
        StatisticManager.Instance().onEvent("Menu-Report-Channel", "菜单键-分享-渠道", buildStatParams("App内部"));
        SelectFriendActivity.startFromFragment(this, 105);
    }

    @Override
    public void onSharePlatformClick(Platform platform) {
        StatisticManager.Instance().onEvent("Menu-Report-Channel", "菜单键-分享-渠道", buildStatParams(platform.getName()));
        // Each value emitted by the platform share logs a result statistic with the platform name;
        // the value itself is cast but not used.
        ShareModel.get().shareCircle(shareCircle, platform)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        reportShareResult((String) o);
                    }

                    public void reportShareResult(String message) throws Exception {
                        StatisticManager.Instance().onEvent("Share-Result", "圈圈分享结果", buildStatParams(platform.getName()));
                    }
                });
    }

    /**
     * Builds the statistics parameters from the channel name and the repository's tab name for the
     * current tag type.
     */
    private Map<String, String> buildStatParams(String channelName) {
        Map<String, String> params = new HashMap<>();
        params.put("ChannelName", channelName);
        params.put("TabTabName", CircleRepository.getInstance().getTabName(((CircleListViewModel) getViewModel()).tagType));
        return params;
    }

    /**
     * Wraps the post in a custom IM attachment and sends it on the computation scheduler,
     * observing on the main thread with no result or error handler.
     */
    private void sendShareMessage(int sessionType, String targetUid, MeCircleBean circle) {
        ShareCircleAttachment attachment = new ShareCircleAttachment();
        attachment.circleInfo = circle;

        IMMessage message = MessageBuilder.createCustomMessage(targetUid, SessionType.get(sessionType), attachment);
        IMNetEaseManager.get().sendMessage(message)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    private void openDetail(MeCircleBean item,int position) {
        // Copies the adapter rows into an ArrayList so they can be passed as a Serializable list,
        // including any drafts entry, which position also counts.
        ArrayList<MeCircleBean> datas = new ArrayList<>( adapter.getData());
        // Posts with a video or attachment URLs open the paged detail viewer with the model's
        // page, page size, type and tapped position; the rest open the plain detail page by id.
        if (!TextUtils.isEmpty(item.getVideo()) || item.getAttachmentsUrl()!=null) {
            Bundle bundle = new Bundle();
            bundle.putInt("page", ((CircleListViewModel) getViewModel()).page);
            bundle.putInt("pageSize", ((CircleListViewModel) getViewModel()).pageSize);
            bundle.putInt("type", ((CircleListViewModel) getViewModel()).tagType);
            bundle.putInt("position",position);
            bundle.putSerializable("datas", datas);
            TkCircleDetailActivity.start(mContext,bundle);
        }else {
            CircleDetailActivity.start(getActivity(), item.id);
        }
    }

    /**
     * 播放音频
     */
    public void playSound(MeCircleBean item, int position) {
        // Tapping the playing row again stops it; tapping another row starts it and clears the old
        // row. For example, with row 3 playing, tapping row 5 marks 5, unmarks 3 and sets
        // playingPosition to 5.
        if (position != playingPosition) {
            playState = 1;
            mAudioPlayer.setDataSource(item.getSound());
            mAudioPlayAndRecordManager.play();
            item.setSoundPlaying(true);
            adapter.notifyItemChanged(position);
            if (playingPosition != -1) {
                MeCircleBean meCircleBean = (MeCircleBean) adapter.getItem(playingPosition);
                if (meCircleBean != null) {
                    meCircleBean.setSoundPlaying(false);
                }

                adapter.notifyItemChanged(playingPosition);
            }
            playingPosition = position;
        } else {
            stopSound(position);
        }
    }

    /**
     * 停止播放语音
     */
    void stopSound(int position) {
        // The flag is cleared on the item at playingPosition rather than the argument, so callers
        // pass playingPosition or the same row.
        if (position == -1) return;
        MeCircleBean circleBean = (MeCircleBean) adapter.getItem(this.playingPosition);
        if (circleBean != null) {
            circleBean.setSoundPlaying(false);
        }
        adapter.notifyItemChanged(position);
        playState = 0;
        mAudioPlayAndRecordManager.stopPlay();
        playingPosition = -1;
    }

    private void setListData(List<MeCircleBean> data) {
        // A null list counts as 0, and the sum listener fires only for a non-empty result.
        int dataSize = data == null ? 0 : data.size();
        if (dataSize > 0 && mOnSumDynamicListener!=null){
            mOnSumDynamicListener.onSumDynamic();
        }
        List<MeCircleBean> datas = new ArrayList<>();
        if(mBinding!=null){
            // Shows the count as three colored spans, for example 共(3)条动态 with the number in cyan;
            // it is skipped when the binding is gone.
            MessageView.SpanTextBuilder builder = new MessageView.SpanTextBuilder(((ListSumBinding) mBinding).sumDynamic)
                    .appendSpans("共", new ForegroundColorSpan(Color.WHITE))
                    .appendSpans("(" + dataSize+ ")", new ForegroundColorSpan(0xff3dfff2))
                    .appendSpans("条动态", new ForegroundColorSpan(Color.WHITE));
            ((ListSumBinding) mBinding).sumDynamic.setText(builder.build());
        }
        // For type 5 a blank entry flagged isMyCircle goes first; the count above excludes it, so
        // 3 posts give the label 3 and 4 rows.
        if (((CircleListViewModel) getViewModel()).tagType == 5) {
            MeCircleBean meCircle = new MeCircleBean();
            meCircle.isMyCircle = true;
            datas.add(meCircle);
            datas.addAll(data);
            adapter.setNewData(datas);
        } else {
            adapter.setNewData(data);
        }
    }

    /**
     * Runs on the main thread, so the reload result reaches setListData there.
     */
    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(NeedUpdateEvent event) {
        ((CircleListViewModel) getViewModel()).loadData(false)
                .subscribe(list -> {
                    setListData(list);
                });
    }

    /**
     * Replaces any earlier listener; pass null to stop notifications.
     */
    public void setSumListener(OnSumDynamicListener listener){
        mOnSumDynamicListener = listener;
    }

    /**
     * Called with no arguments each time a load returns at least one post.
     */
    public interface OnSumDynamicListener{
        void onSumDynamic();
    }
}
