/*
 * Plays a match celebration over a voice-room seat layout. For each matched pair, two heart icons
 * fly along curved paths between the pair's seat points. An SVGA animation, picked by the pair's
 * summed gift value, then plays with both avatars, nicknames, the date and the room ID drawn in.
 * Pairs arrive through RxBus MatchEvents or showLovers and wait in loverInfos, whose head is the
 * pair on screen; showNextLover drops the head and starts the next one through MessageHandler.
 * Avatars load off the main thread and parsed SVGA files are cached by URL, while buttons let the
 * user close the animation or capture and share it.
 */
package com.dratavan.cutesound.avroom.blind_date;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;

import com.netease.nim.uikit.support.glide.GlideApp;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.svga.SimpleSvgaCallback;
import com.dratavan.cutesound.ui.widget.ShareDialog;
import com.dratavan.cutesound.utils.ScreenUtils;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.ShowLoverInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class BlindSVGAView extends FrameLayout implements ShareDialog.OnShareDialogItemClick {

    /**
     * Message code for showing the pair carried in msg.obj; both MessageHandler and showNextLover
     * use it.
     */
    private static int MSG_SHOW_LOVER = 1;
    /**
     * Flight time of each heart in milliseconds.
     */
    private final int shortDuration = 1000;
    /**
     * Start delay of the return heart in milliseconds; with 1000 ms flights it takes off 500 ms
     * after the outbound heart lands.
     */
    private final int longDelay = 1500;

    public Context context;
    private View rootView;

    private int screenWidth;
    private int screenHeight;

    // views
    private SVGAImageView svgaImageView;
    private ImageView girlAvatar;
    private TextView girlName;
    private ImageView boyAvatar;
    private TextView boyName;
    private LinearLayout closeButton;
    private TextView label;
    private TextView saveButton;
    private TextView countDownText;
    // label
    private TextView idLabel;
    private TextView timeLabel;
    // svga缓存
    private HashMap<String, SVGAVideoEntity> svgaCache = new HashMap<>(4);

    /**
     * Seat index to screen point map, re-read from AvRoomDataManager each time a pair plays;
     * points are shifted by 30 dp on both axes before use.
     */
    private SparseArray<Point> micPoints;
    private AvRoomDataManager roomDataManager;
    // 主线程handle
    private MessageHandler handler;
    /**
     * Decodes SVGA files from a URL when svgaCache has no entry for it.
     */
    private SVGAParser svgaParser;

    // 排队数据
    private List<ShowLoverInfo> loverInfos;
    // 当前情侣
    private ShowLoverInfo currentLover;
    // 图片被插入的本地Url
    private String insertedImageUrl;

    /**
     * Holds the RxBus registration and the countdown, capture and avatar subscriptions so
     * onDetachedFromWindow can dispose of them together.
     */
    private CompositeDisposable disposables;

    public BlindSVGAView(Context context) {
        this(context, null);
    }

    public BlindSVGAView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlindSVGAView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout into this FrameLayout, binds the views, wires the two buttons and
     * subscribes to MatchEvent; all overlay views start hidden.
     */
    private void init(Context context) {
        roomDataManager = AvRoomDataManager.get();
        loverInfos = new ArrayList<>();
        this.context = context;
        handler = new MessageHandler(this);
        disposables = new CompositeDisposable();
        LayoutInflater minflater = LayoutInflater.from(getContext());
        minflater.inflate(R.layout.layout_blind_svga, this, true);
        screenWidth = ScreenUtils.getScreenWidth(getContext());
        screenHeight = ScreenUtils.getScreenHeight(getContext());

        svgaImageView = findViewById(R.id.mSVGAImageView);
        girlAvatar = findViewById(R.id.iv_avatar_girl);
        girlName = findViewById(R.id.tv_avatar_girl);
        boyAvatar = findViewById(R.id.iv_avatar_boy);
        boyName = findViewById(R.id.tv_avatar_boy);
        closeButton = findViewById(R.id.btn_closed);
        label = findViewById(R.id.tv_lable1);
        saveButton = findViewById(R.id.btn_save);
        countDownText = findViewById(R.id.tv_count_down);
        idLabel = findViewById(R.id.tv_lable_id);
        timeLabel = findViewById(R.id.tv_lable_time);
        rootView = findViewById(R.id.mRootView);

        svgaParser = new SVGAParser(context);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClick();
            }
        });
        saveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled so repeated taps do not start several captures; showButtons enables it
                // again for the next pair.
                v.setEnabled(false);
                saveAndShare();
            }
        });
        hideViews();

        // MatchEvents are observed on the main thread because showLovers touches the queue and the
        // views.
        Disposable subscribe = RxBus.get().register(MatchEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMatchEvent);

        disposables.add(subscribe);
    }

    /**
     * 成功配对事件
     */
    private void onMatchEvent(MatchEvent matchEvent) throws Exception {
        List<ShowLoverInfo> lovers = matchEvent.getLovers();
        showLovers(lovers);
    }

    /**
     * Emits 0 to 4 one second apart, the first one at once; countdownTick maps these to 5 down to
     * 1, so the label reads 5s, 4s, 3s, 2s, 1s and never 0s.
     */
    private void startCountDown() {
        Disposable subscribe = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .take(5)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(BlindSVGAView::countdownTick)
                .subscribe(this::updateCountDown);
        disposables.add(subscribe);
    }

    private static ObservableSource<Long> countdownTick(Long aLong) throws Exception {
        return Observable.just(5 - aLong);
    }

    private void updateCountDown(Long temp) throws Exception {
        countDownText.setText(temp + "s");
    }

    /**
     * Hides the overlay and stops the SVGA; this method itself does not touch the queue.
     */
    private void onCloseClick() {
        hideViews();
        svgaImageView.stopAnimation();
    }

    /**
     * 接收配对数据，准备显示
     */
    public void showLovers(List<ShowLoverInfo> lovers) {
        if (lovers == null) return;
        // While the queue is not empty a pair is still playing, so new pairs wait behind it.
        if (!ListUtils.isEmpty(this.loverInfos)) {
            // The new pairs are appended behind the one on screen, and showNextLover reaches them
            // in order.
            this.loverInfos.addAll(lovers);
            return;
        }
        // The passed list itself becomes the queue, so later removals change the caller's list
        // object; its first entry is the pair shown now.
        this.loverInfos = lovers;
        if (this.loverInfos.size() > 0) {
            ShowLoverInfo lover = this.loverInfos.get(0);
            int fromPos = lover.getLoverMicPosition();
            int toPos = lover.getMyMicPosition();
            micPoints = AvRoomDataManager.get().mMicPointMap;
            Point fromPoint = new Point(micPoints.get(toPos));
            fromPoint.offset(dpToPx(30), dpToPx(30));
            Point toPoint = new Point(micPoints.get(fromPos));
            toPoint.offset(dpToPx(30), dpToPx(30));
            // The head pair is posted to MessageHandler, which records it as currentLover before
            // playing the hearts.
            Message message = Message.obtain();
            message.what = MSG_SHOW_LOVER;
            message.obj = lover;
            handler.sendMessage(message);
        }
    }

    /**
     * 显示飞吻效果
     */
    public void playLoveAnimation(ShowLoverInfo lover) {
        micPoints = AvRoomDataManager.get().mMicPointMap;
        int fromPos = lover.getLoverMicPosition();
        int toPos = lover.getMyMicPosition();
        // The outbound heart starts at the getMyMicPosition seat and ends at the
        // getLoverMicPosition seat.
        Point fromPoint = new Point(micPoints.get(toPos));
        fromPoint.offset(dpToPx(30), dpToPx(30));
        Point toPoint = new Point(micPoints.get(fromPos));
        toPoint.offset(dpToPx(30), dpToPx(30));
        SparseArray<RoomQueueInfo> queueMemberMap = roomDataManager.mMicQueueMemberMap;
        RoomQueueInfo fromInfo = queueMemberMap.get(toPos);
        RoomQueueInfo toInfo = queueMemberMap.get(fromPos);
        // If either seat has no member, this pair is skipped and the next queued pair starts.
        if (fromInfo.mChatRoomMember == null || toInfo.mChatRoomMember == null) {
            showNextLover();
            return;
        }
        // The outbound heart starts now and the return heart retraces the route after longDelay;
        // only the return heart's end, marked isEnd, moves on to the SVGA stage.
        animateHeart(fromPoint, toPoint, 0, false);
        animateHeart(toPoint, fromPoint, longDelay, true);
    }

    /**
     * 动画
     */
    private void animateHeart(Point from, Point to, int delay, Boolean isEnd) {
        // The path starts at (0,0) because the margins already place the icon at from and the
        // animation only moves its translation.
        Path path = buildCurvedPath(from, to, false);
        ImageView imageView = new ImageView(context);
        LayoutParams layoutParams = new LayoutParams(dpToPx(24), dpToPx(24));
        layoutParams.topMargin = from.y;
        layoutParams.leftMargin = from.x;
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(R.drawable.ic_love);
        // Kept hidden until onAnimationStart so it does not sit visible at the start point during
        // the start delay.
        imageView.setVisibility(GONE);
        addView(imageView);
        ValueAnimator animator;
        // The path-based ObjectAnimator.ofFloat overload exists from API 21; below that, each
        // frame turns the fraction into a point on the path with PathMeasure.
        if (Build.VERSION_CODES.LOLLIPOP > Build.VERSION.SDK_INT) {
            animator = ObjectAnimator.ofFloat(0, 1);
            final float[] mCurrentPosition = new float[2];
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float fraction = animation.getAnimatedFraction();
                    PathMeasure pathMeasure = new PathMeasure(path, false);
                    pathMeasure.getPosTan(pathMeasure.getLength() * fraction, mCurrentPosition, null);
                    imageView.setTranslationX(mCurrentPosition[0]);
                    imageView.setTranslationY(mCurrentPosition[1]);
                }
            });
        } else {
            animator = ObjectAnimator.ofFloat(imageView, View.TRANSLATION_X, View.TRANSLATION_Y, path);
        }

        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Each heart view is removed when its flight ends, so none build up in the layout.
                removeView(imageView);
                // Only the return heart continues; it re-reads both seats through currentLover at
                // this moment and stops quietly if a seat, member or avatar is missing.
                if (isEnd) {
                    int fromPos = currentLover.getLoverMicPosition();
                    int toPos = currentLover.getMyMicPosition();
                    RoomQueueInfo fromInfo = roomDataManager.getRoomQueueMemberInfoByMicPosition(toPos);
                    RoomQueueInfo toInfo = roomDataManager.getRoomQueueMemberInfoByMicPosition(fromPos);
                    if (fromInfo == null || toInfo == null) return;
                    ChatRoomMember fromMember = fromInfo.mChatRoomMember;
                    ChatRoomMember toMember = toInfo.mChatRoomMember;
                    if (fromMember == null || fromMember.getAvatar() == null
                            || toMember == null || toMember.getAvatar() == null) return;
                    // 计算礼物值之和
                    Long fromGiftValue = fromInfo.giftValueData.getLdValue().getValue();
                    Long toGiftValue = toInfo.giftValueData.getLdValue().getValue();
                    // The summed gift values pick the tier: for example, 300000 plus 250000 gives
                    // 550000, which is below 1000000 but at least 500000, so the tier 3 animation
                    // plays.
                    long total = fromGiftValue + toGiftValue;

                    if (total >= 1000000) {
                        // 等级4
                        loadAvatarsAndPlay("https://img.cdn.example/FgZZd6fNWkczL4J28RO_22tkz8NJ?imageslim", fromMember, toMember);
                        StatisticManager.Instance().onEvent("matching_success_4", "配对成功(等级4)");

                    } else if (total >= 500000) {
                        // 等级3
                        loadAvatarsAndPlay("https://img.cdn.example/FvZeiuJEK2a0Ptxqk_LCDIKRh5xu?imageslim", fromMember, toMember);
                        StatisticManager.Instance().onEvent("matching_success_3", "配对成功(等级3)");

                    } else if (total >= 100000) {
                        // 等级2
                        loadAvatarsAndPlay("https://img.cdn.example/FkubJkMfE4W0fwtFoROhxGrhM0W-?imageslim", fromMember, toMember);
                        StatisticManager.Instance().onEvent("matching_success_2", "配对成功+(等级2)");

                    } else {
                        // 等级1
                        loadAvatarsAndPlay("https://img.cdn.example/632916f27cbc48f2b153c51c2bb37554.svga", fromMember, toMember);
                        StatisticManager.Instance().onEvent("matching_success_1", "配对成功+(等级1)");
                    }
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                imageView.setVisibility(VISIBLE);
            }
        });
        animator.setDuration(shortDuration);
        animator.setStartDelay(delay);
        animator.start();
    }

    /**
     * 贝塞尔曲线，控制点
     */
    private Path buildCurvedPath(Point from, Point to, boolean reverse) {
        // 差
        Point diff = new Point(to.x - from.x, to.y - from.y);
        // 控制点
        Point middle = new Point(diff.x / 2, -(from.y + to.y) / 2 - new Random().nextInt(200));
        // Example: from (100,400) to (300,200) gives diff (200,-200) and a control point of (100,
        // -300 minus a random 0 to 199), so the curve bows upward before reaching its end.
        int offset = 0;
        Path path = new Path();
        path.moveTo(0, 0);
        // With reverse false, one random offset from -49 to 49 is added to both the end x and the
        // end y, so repeated hearts land slightly apart.
        if (!reverse) {
            if (new Random().nextFloat() > 0.5f) {
                offset = new Random().nextInt(50);
            } else {
                offset = -new Random().nextInt(50);
            }
        }
        path.quadTo(middle.x, middle.y, diff.x + offset, diff.y + offset);
        return path;
    }

    /**
     * 显示关闭和保存按钮
     */
    private void showButtons() {
        closeButton.setVisibility(VISIBLE);
        saveButton.setVisibility(VISIBLE);
        // Re-enables save after a previous capture disabled it.
        saveButton.setEnabled(true);
    }

    /**
     * Hides the avatars, names, labels and buttons; the countdown text and the SVGA view are left
     * as they are.
     */
    private void hideViews() {
        girlAvatar.setVisibility(GONE);
        girlName.setVisibility(GONE);
        boyAvatar.setVisibility(GONE);
        boyName.setVisibility(GONE);
        label.setVisibility(GONE);
        closeButton.setVisibility(GONE);
        timeLabel.setVisibility(GONE);
        idLabel.setVisibility(GONE);
        saveButton.setVisibility(GONE);
    }

    /**
     * Loads the SVGA for this tier, fills in avatars and text and plays it once; when it finishes
     * the overlay hides and the queue advances, and a load error advances the queue straight away.
     */
    private void playMatchSvga(String svgaUrl, List<Bitmap> avatars) {
        loadSvga(svgaUrl, new SvgaLoadListener() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                super.onComplete(svgaVideoEntity);
                // The countdown starts in the same step as playback.
                startCountDown();
                // Storing the entity lets later pairs of the same tier skip the download.
                cacheSvga(svgaUrl, svgaVideoEntity);
                SVGADrawable drawable = buildSvgaDrawable(svgaVideoEntity, avatars);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.setLoops(1);
                svgaImageView.startAnimation();
                // Clears the last frame after the single loop stops.
                svgaImageView.setClearsAfterStop(true);
                showButtons();
                svgaImageView.setCallback(new SimpleSvgaCallback() {
                    @Override
                    public void onFinished() {
                        super.onFinished();
                        hideViews();
                        showNextLover();
                    }
                });
            }

            @Override
            public void onError() {
                super.onError();
                showNextLover();
            }
        });
    }

    /**
     * Drops the pair just shown, which is the queue head, and shows the new head; on an empty
     * queue it does nothing.
     */
    private void showNextLover() {
        if (ListUtils.isEmpty(loverInfos)) return;
        if (loverInfos.size() > 0) {
            loverInfos.remove(0);
            if (loverInfos.size() > 0) {
                Message msg = Message.obtain();
                msg.what = MSG_SHOW_LOVER;
                msg.obj = loverInfos.get(0);
                // handleMessage is called directly, so the next pair starts synchronously on the
                // current thread rather than being queued on the Looper.
                handler.handleMessage(msg);
            }
        }
    }

    /**
     * 写svga内容
     */
    private SVGADrawable buildSvgaDrawable(SVGAVideoEntity svgaVideoEntity, List<Bitmap> avatars) {
        // Avatars fill the image slots by index: index 0 is the getMyMicPosition member and index
        // 1 the other member, the order in which loadAvatarsAndPlay zips them.
        SVGADynamicEntity dynamicItem = new SVGADynamicEntity();
        // 头像
        dynamicItem.setDynamicImage(avatars.get(0), "hong-tou-xiang");
        dynamicItem.setDynamicImage(avatars.get(1), "lan-tou-xiang");
        // 头像位置
        int fromPos = currentLover.getLoverMicPosition();
        int toPos = currentLover.getMyMicPosition();
        RoomQueueInfo fromInfo = roomDataManager.getRoomQueueMemberInfoByMicPosition(toPos);
        RoomQueueInfo toInfo = roomDataManager.getRoomQueueMemberInfoByMicPosition(fromPos);
        if (fromInfo != null && toInfo != null) {
            ChatRoomMember fromMember = fromInfo.mChatRoomMember;
            ChatRoomMember toMember = toInfo.mChatRoomMember;
            if (fromMember != null && fromMember.getAvatar() != null
                    && toMember != null && toMember.getAvatar() != null) {
                // 写文字,限制昵称长度
                TextPaint tp1 = new TextPaint();
                tp1.setTextSize(24);
                tp1.setColor(Color.WHITE);
                String fromMemberNick = fromMember.getNick();
                // Nicknames longer than 3 characters are cut to their first 3 characters plus
                // three dots, so a 9-character name shows 3 characters and the dots.
                if (fromMemberNick.length() > 3)
                    fromMemberNick = fromMemberNick.substring(0, 3) + "...";
                String toMemberNick = toMember.getNick();
                if (toMemberNick.length() > 3)
                    toMemberNick = toMemberNick.substring(0, 3) + "...";
                dynamicItem.setDynamicText(fromMemberNick, tp1, "xiao-wen-zi");
                dynamicItem.setDynamicText(toMemberNick, tp1, "xiao-li-zi");

                TextPaint tp2 = new TextPaint();
                tp2.setTextSize(36);
                tp2.setColor(Color.WHITE);

                TextPaint tp3 = new TextPaint();
                tp3.setTextSize(40);
                tp3.setColor(Color.WHITE);

                // The date layer shows today's local date as year.month.day, and the room line
                // uses the current room ID from UserModel.
                Date date = new Date();
                String pattern = "yyyy.MM.dd";
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                String result = sdf.format(date);
                // 当前在线房间
                long roomId = UserModel.get().gerCurrentRoomId();
                dynamicItem.setDynamicText(result, tp3, "shi-jian");
                dynamicItem.setDynamicText("我们在示例App相亲交友房ID:" + roomId, tp2, "wo-men");
                dynamicItem.setDynamicText("相遇相知，牵手成功", tp2, "xiang-yu");
            }
        }
        return new SVGADrawable(svgaVideoEntity, dynamicItem);
    }

    /**
     * A cache hit calls onComplete at once on the calling thread; a miss hands the URL to
     * SVGAParser, and any exception thrown here is only printed.
     */
    private void loadSvga(String svgaUrl, SvgaLoadListener loadListener) {
        try {
            SVGAVideoEntity entity = getCachedSvga(svgaUrl);
            if (entity != null) {
                loadListener.onComplete(entity);
            } else {
                URL url = new URL(svgaUrl);
                svgaParser.decodeFromURL(url, loadListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存并分享
     */
    private void saveAndShare() {
        // Captures the SVGA view to a file and a gallery entry, then opens the share dialog.
        Disposable subscribe = getCacheBitmapFromView().compose(RxHelper.handleSchedulers()).
                subscribe(new Consumer() {
                    public void accept(Object s) throws Exception {
                        showShareDialog((String) s);
                    }

                    // The emitted path is not passed to the dialog; onSharePlatformClick takes the
                    // image location from ScreenUtils.getImagePath.
                    public void showShareDialog(final String path) {
                        ShareDialog shareDialog = new ShareDialog(context);
                        shareDialog.setType(1);
                        shareDialog.setOnShareDialogItemClick(BlindSVGAView.this);
                        shareDialog.show();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
        disposables.add(subscribe);
    }

    @Override
    public void onSharePlatformClick(Platform platform) {
        // Shares an image rather than a link, using the file at ScreenUtils.getImagePath().
        Platform.ShareParams sp = new Platform.ShareParams();
        String imagePath = ScreenUtils.getImagePath();
        sp.setImagePath(imagePath);
        sp.setShareType(Platform.SHARE_IMAGE);
        platform.share(sp);
    }

    /**
     * Keyed by SVGA URL; only the four tier URLs are ever stored, so the map holds at most four
     * entries.
     */
    private SVGAVideoEntity getCachedSvga(String svgaUrl) {
        return svgaCache.get(svgaUrl);
    }

    private void cacheSvga(String svgaUrl, SVGAVideoEntity entity) {
        svgaCache.put(svgaUrl, entity);
    }

    /**
     * 将dp转换为像素
     */
    public int dpToPx(float dpValue) {
        // Adding 0.5 before truncating rounds the result: 30 dp at density 2.75 gives 82.5 + 0.5 =
        // 83 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Empties the queue, drops pending handler messages and stops the SVGA.
     */
    public void reset() {
        loverInfos.clear();
        handler.removeCallbacksAndMessages(null);
        handler.removeMessages(0);
        svgaImageView.stopAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing also ends the RxBus subscription; a disposed CompositeDisposable disposes
        // anything added later, so no new countdowns, captures or loads run after detaching.
        disposables.dispose();
        reset();
    }

    /**
     * 加载svga文件的监听
     */
    private static class SvgaLoadListener implements SVGAParser.ParseCompletion {
        /**
         * Empty base callbacks, so anonymous subclasses override only what they need.
         */
        @Override
        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
        }

        @Override
        public void onError() {
        }
    }

    /**
     * 加载头像并播放svga
     */
    public void loadAvatarsAndPlay(final String svgaUrl, final ChatRoomMember fromMember, final ChatRoomMember toMember) {
        // fromMember is the getMyMicPosition member, and its bitmap ends up first in the zipped
        // list.
        if (fromMember == null || toMember == null) return;
        String fromAvatar = fromMember.getAvatar();
        String toAvatar = toMember.getAvatar();
        // Both avatar loads are joined into one list; if either fails, the error handler skips to
        // the next pair. The loads block, so they subscribe on the io scheduler, and playback is
        // observed on the main thread.
        Disposable subscribe = Single.zip(loadAvatarBitmap(fromAvatar),
                loadAvatarBitmap(toAvatar),
                new BiFunction<Bitmap, Bitmap, List<Bitmap>>() {
                    @Override
                    public List<Bitmap> apply(Bitmap fromAvatarBitmap, Bitmap toAvatarBitmap) throws Exception {
                        List<Bitmap> avatars = new ArrayList<>(2);
                        avatars.add(fromAvatarBitmap);
                        avatars.add(toAvatarBitmap);
                        return avatars;
                    }
                })
                .subscribeOn(Schedulers.io()) // 调用subscribe的线程
                .observeOn(AndroidSchedulers.mainThread()) // 回调在主线程
                .subscribe(new Consumer() {
                    public void accept(Object o) throws Exception {
                        playWithAvatars((List<Bitmap>) o);
                    }

                    public void playWithAvatars(List<Bitmap> avatarBitmaps) throws Exception {
                        playMatchSvga(svgaUrl, avatarBitmaps);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        showNextLover();
                    }
                });
        disposables.add(subscribe);
    }

    /**
     * 加载头像，返回Bitmap
     */
    private Single<Bitmap> loadAvatarBitmap(String avatar) {
        // A fixed suffix is appended to the avatar URL before Glide loads it.
        final StringBuilder sb = new StringBuilder(avatar).append("|imageView2/1/w/100/h/100");
        return Single.create((SingleOnSubscribe<Bitmap>) emitter -> fetchAvatarInto(sb, emitter));
    }

    /**
     * submit().get() blocks until Glide finishes the circle-cropped load, so this must run off the
     * main thread; a null bitmap becomes an error for the zip.
     */
    private void fetchAvatarInto(StringBuilder sb, SingleEmitter emitter) throws Exception {
        Drawable drawable = GlideApp.with(context).
                load(sb.toString()).
                circleCrop().submit().get();
        Bitmap bitmap = drawableToBitmap(drawable);
        if (bitmap != null) {
            emitter.onSuccess(bitmap);
        } else {
            emitter.onError(new NullPointerException());
        }
    }

    /**
     * 捕获视图，将SVGAImageView生成图片
     */
    private Single<String> getCacheBitmapFromView() {
        // Deferred: the view is captured only when the Single is subscribed.
        return Single.create((SingleOnSubscribe<String>) this::captureViewToFile);
    }

    /**
     * 截屏
     */
    private void captureViewToFile(SingleEmitter emitter) throws Exception {

        // The capture is saved to a file whose path is emitted, and the same bitmap is also
        // inserted into the gallery.
        final Bitmap bitmap = ScreenUtils.captureView(svgaImageView);
        String path = ScreenUtils.saveBitmap(bitmap, context);

        insertedImageUrl = MediaStore.Images.Media.insertImage(context.getContentResolver()	//插入到图库中
                , bitmap, "siyu", "file");
        if (bitmap != null) {
            emitter.onSuccess(path);
        } else {
            emitter.onError(new NullPointerException());
        }
    }

    /**
     * 将drawable转换位bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned directly; any other drawable is drawn onto a
        // new ARGB_8888 bitmap of its intrinsic size, or 1 by 1 when either size is zero or
        // negative.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        Bitmap bitmap;
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 主线程handler
     */
    private static class MessageHandler extends Handler {

        /**
         * Weak reference, so queued messages do not keep the view alive after it is gone.
         */
        private WeakReference<BlindSVGAView> viewRef;

        private MessageHandler(BlindSVGAView svgaView) {
            this.viewRef = new WeakReference<>(svgaView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BlindSVGAView view = viewRef.get();
            if (view != null) {
                // Requires the view's context to be an Activity; messages that arrive after it is
                // destroyed are dropped.
                Activity activity = (Activity) view.context;
                if (activity == null || activity.isDestroyed()) return;

                // Records the pair as currentLover before the hearts start, because the animation
                // end and buildSvgaDrawable read it.
                if (msg.what == MSG_SHOW_LOVER) {
                    ShowLoverInfo loverInfo = (ShowLoverInfo) msg.obj;
                    view.currentLover = loverInfo;
                    if (loverInfo != null) {
                        view.playLoveAnimation(loverInfo);
                    }
                }
            }
        }
    }
}
