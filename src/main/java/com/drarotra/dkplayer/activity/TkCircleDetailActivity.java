/*
 * Shows a vertical, swipeable pager of circle posts passed in through the launching Intent, where
 * each page plays one looping video or shows an image banner for one post. init builds the pager
 * and a single shared VideoView, then handleIntentData fills circleList and posts setCurrentItem
 * so that the starting page is bound after layout. Each page change calls setCurrentItem, which
 * finds the page view by its holder tag, sets currentCircle and currentViewHolder, and hands off
 * to playVideo or showImageItem to bind text, counts and click handlers. Selecting the last page
 * calls loadMore, which appends the next server page. Like, follow and privacy calls go through
 * RxJava and set dataChanged, so that onDestroy posts NeedUpdateEvent over EventBus.
 */
package com.drarotra.dkplayer.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.dueeeke.videoplayer.player.VideoView;
import com.vallatec.wanpi.R;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.drarotra.dkplayer.adapter.BannerImageHolder;
import com.drarotra.dkplayer.adapter.VideoPagerAdapter;
import com.drarotra.dkplayer.adapter.VideoPagerAdapter.PageViewHolder;
import com.drarotra.dkplayer.comment.CommentListDialog;
import com.drarotra.dkplayer.state.FlagHolder;
import com.drarotra.dkplayer.state.Placeholder;
import com.drarotra.dkplayer.util.TextTruncator;
import com.drarotra.dkplayer.util.VideoPlayerUtil;
import com.drarotra.dkplayer.util.cache.VideoProxyCache;
import com.drarotra.dkplayer.widget.VerticalViewPager;
import com.drarotra.dkplayer.widget.controller.TikTokController;
import com.drarotra.dkplayer.widget.render.AspectRenderViewFactory;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.ActivityTkCircleDetailBinding;
import com.dratavan.cutesound.home.event.NeedUpdateEvent;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.ShareDouyinDialog;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.share.ShareModel;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.dratavan.xchat_android_core.utils.NewbieGuideSp;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.activity.DynamicTopicDetailActivity;
import com.mellador.siyu.circle.viewmodel.CircleListViewModel;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the share dialog callbacks so that the share, report, delete and privacy choices all
 * act on currentCircle.
 */
@LayoutId(R.layout.eu)
public class TkCircleDetailActivity extends BaseVmActivity implements ShareDouyinDialog.OnShareDialogItemClick {

    /**
     * Tag for the Log calls in this activity.
     */
    private static String TAG = "TkVideoActivity";
    protected VideoView videoPlayer;
    /**
     * Posts backing the adapter, where list index equals pager position; cacheVideos uses the same
     * indices as preload ids.
     */
    private List<MeCircleBean> circleList;
    /**
     * Whether the current post's author is followed: read from getMe().getIsLike() in bindItem,
     * flipped early by toggleAttention and set by FlagHolder events.
     */
    private boolean isAttention;
    /**
     * Index from the Intent's "position" extra, used only to pick the first page.
     */
    private int position;
    /**
     * Index of the page last bound by playVideo or showImageItem; the pager listener skips
     * reselecting it, and the like and follow toggles write the changed post back at this index.
     */
    private int currentPosition;
    private VideoPagerAdapter adapter;
    private VideoProxyCache videoProxyCache;
    private VerticalViewPager viewPager;
    private TikTokController videoController;
    /**
     * Holds the tag of the last child scanned in setCurrentItem, which is the matching page
     * whenever one was found.
     */
    private PageViewHolder currentViewHolder;
    private MeCircleBean currentCircle;
    /**
     * Kept so a second follow can stop the previous run before starting a new one.
     */
    private AnimationDrawable followAnimation;
    /**
     * Next page number to request in loadMore; it advances only after a non-empty batch arrives.
     */
    private int page;
    private int pageSize;
    private int listType;
    /**
     * True after playVideo and false after showImageItem; bindItem uses it to choose controls, and
     * the pager listener uses it to gate pausing and resuming preload.
     */
    private boolean isVideoMode;
    /**
     * Index last passed to setCurrentItem; the delete and privacy handlers use it to find the post
     * in circleList.
     */
    private int selectedIndex;
    /**
     * Click times used by handleTouchTiming to detect a double tap on the image banner.
     */
    private long touchStartTime;
    private long touchEndTime;
    private long touchDuration;
    /**
     * Set when a like, follow or privacy change succeeds; onDestroy posts NeedUpdateEvent only
     * when it is true.
     */
    private boolean dataChanged;
    /**
     * The signed-in user's detail, loaded asynchronously in init; it stays null until that call
     * succeeds, and showCommentDialog reads it.
     */
    private UserDetail currentUserDetail;

    /**
     * Base-class hook; every getViewModel() cast in this class expects the CircleListViewModel
     * that createViewModel returns.
     */
    @Override
    protected BaseViewModel creatModel() {
        return createViewModel();
    }

    /**
     * The bundle must carry "datas" (an ArrayList of MeCircleBean) and "position", or else init
     * shows an error toast and finishes; "page", "pageSize" and "type" are read as ints and
     * default to 0 when absent.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, TkCircleDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    protected CircleListViewModel createViewModel() {
        return new CircleListViewModel();
    }

    /**
     * Defaults only; handleIntentData overwrites page, pageSize and listType from the bundle.
     */
    public TkCircleDetailActivity() {
        super();
        circleList = new ArrayList<>();
        isAttention = false;
        page = 1;
        pageSize = 15;
        listType = 4;
        isVideoMode = false;
        touchStartTime = 0;
        touchEndTime = 0;
        dataChanged = false;
    }

    /**
     * The order matters: initViewPager creates viewPager and adapter, which handleIntentData uses,
     * and initPlayer must run before any page is bound. The EventBus registration here is paired
     * with the unregister in onDestroy.
     */
    @Override
    protected void init() {
        dataChanged = false;
        EventBus.getDefault().register(this);
        videoProxyCache = VideoProxyCache.getInstance(this);
        initViewPager();
        initPlayer();
        // On missing extras the activity finishes, but the remaining setup below still runs in
        // this call.
        if(!handleIntentData()){
            Toast.makeText(this, "出现未知错误，请稍后重试", Toast.LENGTH_SHORT).show();
            finish();
        }
        // Fetches the signed-in user's own detail; bindToLifecycle ties the subscription to this
        // activity, and the result is used only by showCommentDialog.
        UserModel.get().getUserDetail(AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket(),AuthModel.get().getCurrentUid()).compose(bindToLifecycle())
                .subscribe(new SingleObserver<UserDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UserDetail userDetail) {
                        setCurrentUserDetail(userDetail);
                    }


                    // Helper inside the anonymous observer that writes into the activity field.
                    public void setCurrentUserDetail(UserDetail userDetail) {
                        currentUserDetail= userDetail;
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(e.getMessage());
                    }
                });
        // Shown after the pager is set up, so the guide overlays the first page.
        showNewbieGuide();
    }
     /**
      * The guide appears only while NewbieGuideSp.isCircleDynamic() is true; onShowed clears that
      * flag, so later launches skip it. With alwaysShow(true), that flag alone decides.
      */
     private void showNewbieGuide(){
         if(NewbieGuideSp.isCircleDynamic()){
             NewbieGuide
                     .with(this)
                     .setLabel("circle_dynamic") // the page unique identify
                     .alwaysShow(true)
                     .setOnGuideChangedListener(new OnGuideChangedListener() {
                         @Override
                         public void onShowed(Controller controller) {
                             NewbieGuideSp.closeCircleDynamic();
                         }

                         @Override
                         public void onRemoved(Controller controller) {

                         }
                     })
                     .addGuidePage(GuidePage.newInstance().setEverywhereCancelable(true).setLayoutRes(R.layout.a7i, new int[]{R.id.a8x}).setOnLayoutInflatedListener((view, controller) -> {onGuideShown(view,controller);})).show();
         }
     }

    private static void onGuideShown(View view,Controller controller) {
    }


    /**
     * Registers a preload task for every post that has a video, keyed by list index so the ids
     * match the positions passed to resumePreload and pausePreload. It is called after the first
     * fill and after each appended page, so earlier posts are registered again.
     */
    private void cacheVideos() {
        int i = 0;
        for (MeCircleBean circle : circleList) {
            if (!TextUtils.isEmpty(circle.getVideo())) {
                VideoProxyCache.getInstance(this).addPreloadTask(circle.getVideo(), i);
            }
            // Advances for image posts as well, keeping the index aligned with pager positions.
            i++;
        }
    }


    /**
     * Copies the paging state into the view model before getSingle builds the request. page is not
     * changed here, so a failed or empty fetch asks for the same page the next time the last item
     * is selected.
     */
    @SuppressLint("CheckResult")
    private void loadMore() {
        ((CircleListViewModel) getViewModel()).page = page;
        ((CircleListViewModel) getViewModel()).pageSize = pageSize;
        ((CircleListViewModel) getViewModel()).tagType = listType;
        ((CircleListViewModel) getViewModel()).getSingle().compose(RxHelper.handleSchedulers()).subscribe(result -> onLoadResult(result), e -> ToastUtils.show(e.getMessage()));
    }

    /**
     * A non-empty batch is appended, the adapter is refreshed, the preloads are re-registered and
     * page advances; a null result or an empty list only shows a "no more data" toast.
     */
    private void onLoadResult(ServiceResult result) throws Exception {
        if (result != null) {
            List<MeCircleBean> meCircleBeans = (List<MeCircleBean>) result.getData();
            if (meCircleBeans != null && meCircleBeans.size() > 0) {
                if (circleList != null) {
                    circleList.addAll(meCircleBeans);
                    adapter.notifyDataSetChanged();
                    cacheVideos();
                    page++;
                }
            } else {
                Toast.makeText(context, "没有更多的数据啦", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "没有更多数据啦", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true only when the bundle, "datas" and "position" are all present. A fresh adapter
     * is built over the same circleList instance.
     */
    @SuppressWarnings("unchecked")
    private boolean handleIntentData() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            if (bundle.get("datas") != null) {
                if (circleList != null) {
                    circleList.clear();
                    circleList.addAll((ArrayList<MeCircleBean>) bundle.get("datas"));
                    adapter = new VideoPagerAdapter(circleList);
                    viewPager.setAdapter(adapter);
                    cacheVideos();
                }
                // The caller passes the page it already loaded, so the next request is one later;
                // for example, page 1 in the bundle means loadMore asks for page 2.
                page = bundle.getInt("page") + 1;
                pageSize = bundle.getInt("pageSize");
                listType = bundle.getInt("type");

                if (bundle.get("position") != null) {
                    position = bundle.getInt("position");
                    // A position outside the list throws IndexOutOfBoundsException here.
                    currentCircle = circleList.get(position);
                    viewPager.setCurrentItem(position);
                    // Posted so it runs after the pager has laid out its children, because
                    // setCurrentItem finds the page by scanning child view tags.
                    viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            setCurrentItem(position);
                        }
                    });
                    return  true;
                }else {
                    return false;
                }
            }else {
                return false;
            }
        }else {
            return false;

        }
    }



    /**
     * Placeholder is posted by postDoubleTapEvent on a banner double tap; this handler only likes
     * a post and never unlikes one, so it does nothing when isThumbsup is already nonzero.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tkLikeEvent(Placeholder placeholder) {
        if (currentCircle.isThumbsup == 0) {
            toggleLike();
        }
    }

    /**
     * Applies a follow state from outside: a followed author shows nicknameView and hides
     * giftIcon, which is the view wired to toggleAttention.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tkAttentionEventEvent(FlagHolder flagHolder) {
        isAttention = flagHolder.isEnabled();
        if (isAttention) {
            currentViewHolder.nicknameView.setVisibility(View.VISIBLE);
            currentViewHolder.giftIcon.setVisibility(View.GONE);
        } else {
            currentViewHolder.nicknameView.setVisibility(View.GONE);
            currentViewHolder.giftIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One VideoView is shared by all pages; playVideo detaches it from the old page and adds it to
     * the new one.
     */
    private void initPlayer() {
        videoPlayer = new VideoView<>(this);
        videoPlayer.setLooping(true);
        videoPlayer.setRenderViewFactory(AspectRenderViewFactory.create());
        videoController = new TikTokController(this);
        videoPlayer.setVideoController(videoController);
    }

    /**
     * Up to 4 pages on each side stay attached, so their views and holder tags can be found by
     * setCurrentItem.
     */
    private void initViewPager() {
        viewPager = ((ActivityTkCircleDetailBinding) mBinding).viewPager;
        viewPager.setOffscreenPageLimit(4);
        adapter = new VideoPagerAdapter(circleList);
        viewPager.setAdapter(adapter);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            // lastPosition is the page that was current when a drag began; scrollingBackward tells
            // the preload cache the direction of travel.
            private int lastPosition;
            private boolean scrollingBackward;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // onPageScrolled reports the leftmost visible page. When dragging back from page
                // 5, it reports 4, so scrollingBackward is true; when dragging forward, it reports
                // 5, which equals lastPosition, so it is false.
                if (position == lastPosition) {
                    scrollingBackward = false;
                    return;
                }
                scrollingBackward = position < lastPosition;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Reselecting the bound page would restart its video, so that case is skipped.
                if (position == currentPosition) return;
                setCurrentItem(position);
                // With 15 posts, selecting index 14 fetches the next page.
                if (position == circleList.size() - 1) {
                    loadMore();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    lastPosition = viewPager.getCurrentItem();
                }
                // In video mode, preloading pauses around currentPosition while the pager moves
                // and resumes once it settles.
                if (isVideoMode) {
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        videoProxyCache.resumePreload(currentPosition, scrollingBackward);
                    } else {
                        videoProxyCache.pausePreload(currentPosition, scrollingBackward);
                    }
                }
            }
        });
    }

    /**
     * Scans the attached children for the one whose holder position matches; if none matches, or
     * the post has no me, nothing is bound and the player is left as it was.
     */
    private void setCurrentItem(int position) {
        selectedIndex = position;
        int childCount = viewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = viewPager.getChildAt(i);
            currentViewHolder = (VideoPagerAdapter.PageViewHolder) childView.getTag();
            if (currentViewHolder.position != position) continue;
            currentCircle = circleList.get(position);
            // A non-empty video URL selects the video layout; otherwise the post is shown as
            // images.
            if (currentCircle.me != null) {
                if (!TextUtils.isEmpty(currentCircle.getVideo())) {
                    playVideo(position);
                } else {
                    showImageItem(position);
                }
            }
            break;
        }
    }

    /**
     * The shared player is released and removed from its old parent before it is reused; if it is
     * null, a new one is built. isVideoMode is set before bindItem because bindItem picks the
     * controls from it.
     */
    private void playVideo(int position) {
        if (videoPlayer != null) {
            videoPlayer.release();
            VideoPlayerUtil.removeFromParent(videoPlayer);
        } else {
            initPlayer();
        }

        if (videoProxyCache == null) {
            videoProxyCache = VideoProxyCache.getInstance(this);
        }
        isVideoMode = true;
        currentPosition = position;

        // The URL is resolved through the proxy cache that the preload tasks fill.
        String proxyUrl = videoProxyCache.getPlayUrl(currentCircle.getVideo());
        videoPlayer.setUrl(proxyUrl);
        videoController.addControlComponent(currentViewHolder.tikTokView, true);
        bindItem(currentViewHolder);
        bindClickListeners(currentViewHolder);
        // Added at index 0, so the video sits beneath the page's other children in
        // bannerContainer.
        currentViewHolder.bannerContainer.addView(videoPlayer, 0);
        videoPlayer.start();
    }

    /**
     * Stops and detaches the shared player so that no video keeps playing under an image page,
     * then binds the page in image mode.
     */
    private void showImageItem(int position) {
        if (videoPlayer != null) {
            videoPlayer.release();
            VideoPlayerUtil.removeFromParent(videoPlayer);
        }
        isVideoMode = false;
        currentPosition = position;
        bindItem(currentViewHolder);
        bindClickListeners(currentViewHolder);
    }

    /**
     * Newlines are stripped and the text is truncated at 102 through TextTruncator; the text is
     * truncated again if a leading topic is cut off below.
     */
    private void bindItem(PageViewHolder holder) {
        if(currentCircle==null){
            return;
        }
        String circleText = TextUtils.isEmpty(currentCircle.getText()) ? "" : currentCircle.getText().replaceAll("\n", "");
        holder.titleView.setText(TextTruncator.truncateText(circleText, 102));
        //判断话题
        if(!TextUtils.isEmpty(circleText) && circleText.startsWith("#")){
            Pattern pt = Pattern.compile("#(.*?)#");
            String topicName = null;
            Matcher matcher = pt.matcher(circleText);
            while (matcher.find()){
                String result = matcher.group(1);
                if(!result.contains("#")) {
                    topicName = result;
                    break;
                }
            }
            if(!TextUtils.isEmpty(topicName)){
                holder.commentCountView.setVisibility(View.VISIBLE);
                holder.commentCountView.setText("#"+topicName+"#");
                // The topic link is wired only when topic ids exist, and it opens the first id.
                if(currentCircle.getTopicEntityIds()!=null && currentCircle.getTopicEntityIds().size()>0){
                    holder.commentCountView.setOnClickListener(new View.OnClickListener()  {
                        @Override
                        public void onClick(View v) {
                            String id = currentCircle.getTopicEntityIds().get(0);
                            DynamicTopicDetailActivity.start(context,id);
                        }
                    });
                }
                circleText = circleText.substring(topicName.length()+2);
                holder.titleView.setText(TextTruncator.truncateText(circleText, 102));

            }
        }

        holder.avatarView.setAvatar(currentCircle.getMe().getAvatar());
        holder.avatarView.setBorder(Color.WHITE, 2);
        holder.avatarView.setVisibility(View.VISIBLE);

        // Any non-zero getIsLike means the author is followed.
        isAttention = currentCircle.getMe().getIsLike() != 0;
        if (isAttention) {
            currentViewHolder.giftIcon.setVisibility(View.GONE);
            currentViewHolder.nicknameView.setVisibility(View.VISIBLE);
        } else {
            currentViewHolder.giftIcon.setVisibility(View.VISIBLE);
            currentViewHolder.giftIcon.setImageResource(R.drawable.arm);
            currentViewHolder.nicknameView.setVisibility(View.GONE);
        }

        // On the user's own post, both follow controls are hidden.
        if (currentCircle.getMe() != null && currentCircle.getMe().getUid() == AuthModel.get().getCurrentUid()) {
            currentViewHolder.giftIcon.setVisibility(View.GONE);
            currentViewHolder.nicknameView.setVisibility(View.GONE);
        }

        holder.likeIcon.setSelected(currentCircle.isThumbsup == 1);
        // Negative counts are shown as 0.
        long likeCount = currentCircle.getThumbsup() >= 0 ? currentCircle.getThumbsup() : 0;
        holder.likeCountView.setText("" + likeCount);
        holder.descriptionView.setText("" + currentCircle.commentCount);
        // shareCountView shows the creation time in the given pattern.
        holder.shareCountView.setText(TimeUtil.getDateTimeString(currentCircle.getCreateAt(),"yyyy-MM-dd HH:mm"));
        holder.descriptionView.setVisibility(View.VISIBLE);
        holder.shareCountView.setVisibility(View.VISIBLE);
        holder.likeCountView.setVisibility(View.VISIBLE);
        holder.likeIcon.setVisibility(View.VISIBLE);
        holder.moreIcon.setVisibility(View.VISIBLE);
        holder.collectIcon.setVisibility(View.VISIBLE);

        if (isVideoMode) {
            showVideoControls();
        } else {
            showImageControls();
        }
    }

    /**
     * Video pages show the player overlays and hide the image banner and its page counter.
     */
    private void showVideoControls() {
        currentViewHolder.headerImage.setVisibility(View.VISIBLE);
        currentViewHolder.pauseIcon.setVisibility(View.VISIBLE);
        currentViewHolder.progressBar.setVisibility(View.VISIBLE);
        currentViewHolder.coverView.setVisibility(View.VISIBLE);

        currentViewHolder.bannerPager.setVisibility(View.GONE);
        currentViewHolder.durationView.setVisibility(View.GONE);
    }

    /**
     * Image pages hide the player overlays and show the banner with a page counter.
     */
    private void showImageControls() {
        currentViewHolder.headerImage.setVisibility(View.GONE);
        currentViewHolder.pauseIcon.setVisibility(View.GONE);
        currentViewHolder.progressBar.setVisibility(View.GONE);
        currentViewHolder.coverView.setVisibility(View.GONE);
        currentViewHolder.bannerPager.setVisibility(View.VISIBLE);
        currentViewHolder.durationView.setVisibility(View.VISIBLE);
        // True for any non-empty attachment list; three images give "01/03".
        boolean hasTwoImages = currentCircle.getAttachmentsUrl() != null && currentCircle.getAttachmentsUrl().size() > 0;
        if (hasTwoImages) {
            currentViewHolder.durationView.setText("01/0" + currentCircle.getAttachmentsUrl().size());
        }
        currentViewHolder.bannerPager.setVisibility(View.VISIBLE);
        if (currentViewHolder.bannerPager != null && currentCircle != null) {
            ArrayList<String> images = currentCircle.getAttachmentsUrl();
            // The banner is reconfigured and rebuilt from the current attachments each time an
            // image page is bound.
            currentViewHolder.bannerPager.setIndicatorStyle(0)
                    .setIndicatorVisibility(0)
                    .setIndicatorSliderRadius(com.zhpan.bannerview.utils.BannerUtils.dp2px(8.0F))
                    .setPageMargin(0).setRevealWidth(0)
                    .setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.pw))
                    .setIndicatorSliderColor(Color.parseColor("#66FFFFFF"), Color.parseColor("#ffffff"))
                    .setIndicatorSliderWidth(com.zhpan.bannerview.utils.BannerUtils.dp2px(7.0F), com.zhpan.bannerview.utils.BannerUtils.dp2px(7.0F))
                    .setHolderCreator(() -> createBannerAdapter())
                    .setOnPageClickListener(position -> handleTouchTiming(position))
                    .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            if (currentViewHolder.durationView != null) {
                                // Selecting page index 1 of 3 shows "02/03".
                                currentViewHolder.durationView.setText("0" + (position + 1) + "/0" + currentCircle.getAttachmentsUrl().size());
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    })
                    .create(images);
        }
    }

    private BannerImageHolder createBannerAdapter() {
        return new BannerImageHolder(this);
    }

    /**
     * Clicks are paired: the first stores its time, and the second measures the gap and then
     * clears both times. Clicks 300 ms apart post a like, while clicks 800 ms apart do nothing,
     * and a third click then starts a new pair.
     */
    private void handleTouchTiming(int position) {
        if (touchStartTime == 0) {
            touchStartTime = System.currentTimeMillis();
        } else if (touchStartTime > 0) {
            touchEndTime = System.currentTimeMillis();
            postDoubleTapEvent();
            touchStartTime = 0;
            touchEndTime = 0;
        }
    }

    private void postDoubleTapEvent() {
        touchDuration = touchEndTime - touchStartTime;
        // Gaps under 500 ms count as a double tap; tkLikeEvent receives the Placeholder.
        if (touchDuration < 500) {
            EventBus.getDefault().post(new Placeholder());
        }
    }

    /**
     * Reads imgWidth and imgHeight from a URL's query, defaulting to 100×100. Width is the text
     * after the last "imgWidth=" up to "&"; height is all text after the last "imgHeight=".
     * "...?imgWidth=1280&imgHeight=720" gives [1280, 720]; non-numeric text makes Double.valueOf
     * throw NumberFormatException.
     */
    public int[] parseImageSize(String str) {
        int[] size = new int[]{100, 100};
        String[] imgWidthStr = str.split("imgWidth=");
        if (imgWidthStr.length > 1) {
            String width = imgWidthStr[imgWidthStr.length - 1].split("&")[0];
            size[0] = Double.valueOf(width).intValue();
        }
        String[] imgHeightStr = str.split("imgHeight=");
        if (imgHeightStr.length > 1) {
            String height = imgHeightStr[imgHeightStr.length - 1];
            size[1] = Double.valueOf(height).intValue();
        }
        return size;
    }

    /**
     * Rebound each time a page is bound, so the handlers act on the current post. The mapping goes
     * by view: shareIcon exits, giftIcon follows, avatarView opens the profile, likeIcon likes,
     * collectIcon opens comments, moreIcon shares, and titleView shows the text dialog.
     */
    private void bindClickListeners(PageViewHolder holder) {
        holder.shareIcon.setOnClickListener(view -> onBackClick(view));
        holder.giftIcon.setOnClickListener(view -> onFollowClick(view));
        holder.avatarView.setOnClickListener(view -> onAvatarClick(view));
        holder.likeIcon.setOnClickListener(view -> onLikeClick(view));
        holder.collectIcon.setOnClickListener(view -> onCommentClick(view));
        holder.moreIcon.setOnClickListener(view -> onShareClick(view));
        holder.titleView.setOnClickListener(view -> onMoreClick(view));

        // commentIcon gets a handler only on video pages; on image pages, any earlier listener is
        // not cleared.
        if (isVideoMode) {
            holder.commentIcon.setOnClickListener(view -> onVideoClick(view));
        }
    }

    private void onBackClick(View view) {
        exitPage();
    }

    private void onFollowClick(View view) {
        toggleAttention();
    }

    private void onAvatarClick(View view) {
        openUserProfile();
    }

    private void onLikeClick(View view) {
        toggleLike();
    }

    private void onCommentClick(View view) {
        showCommentDialog();
    }

    private void onShareClick(View view) {
        showShareDialog();
    }

    private void onMoreClick(View view) {
        showOptionsDialog();
    }

    private void onVideoClick(View view) {
        adjustVideoOrientation();
    }

    private void openUserProfile() {
        Navigator.openPersonalHome(this, currentCircle.getMe().getUid());
    }

    /**
     * The size comes from the video cover URL's query. For 1280×720, height is less than width, so
     * the player goes fullscreen; 720×1280 and the 100×100 default only log.
     */
    private void adjustVideoOrientation() {
        int[] size = parseImageSize(currentCircle.getVideoCover());
        if (size[1] < size[0]) {
            Log.d(TAG, "源视频旋转为全屏");
            videoPlayer.startFullScreen();
        } else {
            Log.d(TAG, "源视频竖屏不需要旋转");
        }
    }

    /**
     * Plays the follow animation once on giftIcon, then hides the icon after 1400 ms.
     */
    private void showAttentionAnimation() {
        currentViewHolder.giftIcon.setVisibility(View.VISIBLE);
        followAnimation = (AnimationDrawable) context.getResources().getDrawable(R.drawable.n0);
        followAnimation.setOneShot(true);
        followAnimation.start();
        currentViewHolder.giftIcon.setImageDrawable(followAnimation);
        currentViewHolder.giftIcon.postDelayed(() -> hideAttentionIcon(), 1400);
    }

    private void hideAttentionIcon() {
        if (currentViewHolder.giftIcon != null) {
            currentViewHolder.giftIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The UI and model change before the server replies. circle is captured so that a failure
     * reverts the post that was toggled, even if the user has swiped to another post since.
     */
    @SuppressLint("CheckResult")
    private void toggleAttention() {
        final MeCircleBean circle = currentCircle;
        if (!isAttention) {
            if (followAnimation != null) {
                followAnimation.stop();
            }
            showAttentionAnimation();
            currentViewHolder.nicknameView.setVisibility(View.VISIBLE);
            AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(),
                    currentCircle.getMe().getUid()).subscribe(integer -> onFollowSuccess(integer), e -> onAttentionError(circle, false, e));
            currentCircle.getMe().setIsLike(1);
            isAttention = true;
        } else {
            currentViewHolder.nicknameView.setVisibility(View.GONE);
            currentViewHolder.giftIcon.setVisibility(View.VISIBLE);
            AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(),
                    currentCircle.getMe().getUid()).subscribe(integer -> onUnfollowSuccess(integer), e -> onAttentionError(circle, true, e));
            currentCircle.getMe().setIsLike(0);
            isAttention = false;
        }
        // Writes the changed post back at the bound page's index.
        circleList.set(currentPosition, currentCircle);
    }

    private void onFollowSuccess(String integer) throws Exception {
        ToastUtils.show("关注成功");
        dataChanged = true;
    }

    private void onUnfollowSuccess(String integer) throws Exception {
        ToastUtils.show("取消关注成功");
        dataChanged = true;
    }

    /**
     * attention is the state to restore. The post's model is always reverted, but the views change
     * only if that post is still the one on screen.
     */
    private void onAttentionError(MeCircleBean circle, boolean attention, Throwable e) {
        circle.getMe().setIsLike(attention ? 1 : 0);
        if (circle == currentCircle) {
            isAttention = attention;
            currentViewHolder.nicknameView.setVisibility(attention ? View.VISIBLE : View.GONE);
            currentViewHolder.giftIcon.setImageResource(R.drawable.arm);
            currentViewHolder.giftIcon.setVisibility(attention ? View.GONE : View.VISIBLE);
        }
        ToastUtils.show(e.getMessage());
    }

    /**
     * The text dialog opens only for posts that have text.
     */
    private void showOptionsDialog() {
        if (currentCircle == null) {
            return;
        }

        if (!TextUtils.isEmpty(currentCircle.getText())) {
            getDialogManager().showCircleTextDialog(currentCircle);
        }
    }

    private void exitPage() {
        onBackPressed();
    }

    private void showCommentDialog() {
        // Defaults to false until the user detail request from init succeeds.
        boolean forbidPrivateChat = currentUserDetail != null
                ? currentUserDetail.isPrivateChat() : false;
        new CommentListDialog(this, currentCircle,forbidPrivateChat).show();
    }



    /**
     * Own posts get dialog type 6 along with their current privacy, and other posts get type 5;
     * the chosen item comes back through the on...ItemClick callbacks below.
     */
    private void showShareDialog() {
        Log.e(TAG, "----------shareEvent");
        ShareDouyinDialog dialog = new ShareDouyinDialog(context);
        if (currentCircle.getMe().getUid() == AuthModel.get().getCurrentUid()) {
            dialog.setType(6);
            dialog.set_cur_circle_type(currentCircle.getPrivacy());
        } else {
            dialog.setType(5);
        }
        dialog.setOnShareDialogItemClick(this);
        dialog.show();
    }

    /**
     * Sends 1 to like and -1 to unlike, based on the state captured before the call. The captured
     * state and count let the result be applied even after a swipe; doOnError logs, and the
     * subscriber's error handler shows a toast.
     */
    @SuppressLint("CheckResult")
    private void toggleLike() {
        final int fIsThumbsUp = currentCircle.getIsThumbsup();
        final long fCount = currentCircle.getThumbsup();
        final MeCircleBean circle = currentCircle;
        ((CircleListViewModel) getViewModel()).thumbsUp(currentCircle, fIsThumbsUp == 0 ? 1 : -1)
                .doOnError(e -> logLikeError(e))
                .subscribe(result -> applyLikeResult(circle, fIsThumbsUp, fCount, result), e -> ToastUtils.show(e.getMessage()));
    }

    /**
     * If the user is still on the same post, onLikeResult also updates the views; otherwise, only
     * the post model changes. For example, a not-liked state (0) with a count of 9 becomes liked
     * with a count of 10.
     */
    private void applyLikeResult(MeCircleBean circle, int fIsThumbsUp, long fCount, ServiceResult result) throws Exception {
        if (circle == currentCircle) {
            onLikeResult(fIsThumbsUp, fCount, result);
            return;
        }
        circle.setIsThumbsup(fIsThumbsUp == 0 ? 1 : 0);
        circle.setThumbsup(fIsThumbsUp == 0 ? fCount + 1 : fCount - 1);
        dataChanged = true;
    }

    private static void logLikeError(Throwable e) throws Exception {
        Log.e("kim", "动态详情点赞：e=" + e.getMessage());
    }

    private void onLikeResult(int fIsThumbsUp,long fCount,ServiceResult result) throws Exception {
        currentCircle.setIsThumbsup(fIsThumbsUp == 0 ? 1 : 0);
        currentCircle.setThumbsup(fIsThumbsUp == 0 ? fCount + 1 : fCount - 1);

        // A like plays the overlay animation, and an unlike resets the icon image right away.
        if (currentCircle.getIsThumbsup() == 1) {
            ToastUtils.show("感谢您的支持和鼓励");
            playLikeAnimation(currentViewHolder.likeIcon);
        } else {
            currentViewHolder.likeIcon.setImageResource(R.drawable.arx);
        }
        currentViewHolder.likeCountView.setText(String.valueOf(currentCircle.getThumbsup() >= 0 ? currentCircle.getThumbsup() : 0));
        dataChanged = true;
        // Writes the changed post back at the bound page's index.
        circleList.set(currentPosition, currentCircle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the shared player when returning to the screen.
        if (videoPlayer != null) {
            videoPlayer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared player when leaving the screen.
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    /**
     * Posts NeedUpdateEvent before teardown when something changed, then releases the player,
     * clears all preload tasks and unregisters from EventBus.
     */
    @Override
    protected void onDestroy() {
        if (dataChanged) {
            EventBus.getDefault().post(new NeedUpdateEvent());
        }
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        if (videoProxyCache != null) videoProxyCache.removeAllPreloadTask();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A back press in fullscreen only leaves fullscreen; otherwise, the activity handles back
        // normally.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.stopFullScreen();
        } else if (videoPlayer != null && videoPlayer.onBackPressed()) {
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    //------------------弹窗-------------------

    @Override
    public void onSharePlatformClick(Platform platform) {
        // Shares the current post to the chosen platform.
        if (currentCircle != null) {
            ShareModel.get().shareCircle(currentCircle, platform).subscribe();
        }
    }

    @Override
    public void onReportItemClick() {
        // Opens the report page in a web view, carrying the author's uid and reportType 10.
        if (currentCircle != null) {
            CommonWebViewActivity.start(this, UriProvider.JAVA_WEB_URL + "/wanpi/app/reportCenter/?reportUid=" + currentCircle.getMe().getUid() + "&reportType=10");
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onDeleteItemClick() {
        ((CircleListViewModel) getViewModel()).deleteMoment(currentCircle.getId()).subscribe(result -> onDeleteSuccess(result), e -> ToastUtils.show(e.getMessage()));
    }

    /**
     * Removes the post at selectedIndex and refreshes the pager.
     */
    private void onDeleteSuccess(String result) throws Exception {
        circleList.remove(selectedIndex);
        adapter.notifyDataSetChanged();
        toast("删除成功");
    }

    @Override
    public void onSetPrivateItemClick() {
        // Toggles privacy between 3 and 0; any value other than 3 becomes 3.
        if (currentCircle.getPrivacy() == 3) {
            changePrivacy(currentCircle.getId(), 0, currentCircle, selectedIndex);
        } else {
            changePrivacy(currentCircle.getId(), 3, currentCircle, selectedIndex);
        }
    }

    @SuppressLint("CheckResult")
    private void changePrivacy(String id, int type, MeCircleBean circle, int position) {
        ((CircleListViewModel) getViewModel()).setPrivacy(id, type).subscribe(s -> onPrivacyChanged(circle, type, s), e -> ToastUtils.show(e.getMessage()));
    }

    /**
     * Updates the post passed in, so a post the user has since swiped away from still gets its new
     * privacy.
     */
    private void onPrivacyChanged(MeCircleBean circle, int type, String s) throws Exception {
        circle.setPrivacy(type);
        adapter.notifyDataSetChanged();
        toast("修改成功");
        dataChanged = true;
    }

    //-----------点赞动画-----------
    private void playLikeAnimation(ImageView tempOriginIcon) {
        // Overlays a temporary ImageView, with the same layout params, in the like icon's parent,
        // which must be a FrameLayout. It plays a one-shot animation and removes the overlay after
        // 1600 ms.
        ImageView tempLikeIcon = new ImageView(this);
        tempLikeIcon.setLayoutParams(tempOriginIcon.getLayoutParams());
        FrameLayout layout = (FrameLayout) tempOriginIcon.getParent();
        layout.addView(tempLikeIcon);
        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.av);
        tempLikeIcon.setImageDrawable(animationDrawable);
        animationDrawable.setOneShot(true);
        animationDrawable.start();
        tempLikeIcon.postDelayed(() -> resetLikeIcon(tempLikeIcon, tempOriginIcon), 1600);
    }

    /**
     * After removing the overlay, sets the liked image on the current holder's likeIcon.
     */
    private void resetLikeIcon(ImageView tempLikeIcon, ImageView tempIcon) {
        if (tempIcon != null && tempLikeIcon != null) {
            ((FrameLayout) tempLikeIcon.getParent()).removeView(tempLikeIcon);
        }
        currentViewHolder.likeIcon.setImageResource(R.drawable.art);
    }

}
