/*
 * Plays room gift and magic animations on an overlay FrameLayout laid over the room's mic seats.
 * Two subscriptions made in init feed it: room events trigger lucky-bag flights, and RxBus
 * "gift_show" queries are answered with show or hide signals for the small gift display. Public
 * calls either fly a gift icon between mic points or queue a full-screen effect through
 * GiftMessageHandler into GiftEffectView; magic plays a pooled SVGA path animation and may add an
 * explosion to a second queue. giftQueue is drained one entry at a time by onEffectEnd, and
 * magicQueue by the handler's what==1 chain, while decoded SVGA entities are cached by URL.
 * release(), run on detach, stops playback and disposes both subscriptions.
 */
package com.dratavan.cutesound.avroom.widget;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.support.glide.GlideApp;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.bugly.crashreport.CrashReport;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.DemoCache;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftListInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.gift.bean.SmallGiftForIMBean;
import com.dratavan.xchat_android_core.magic.MagicModel;
import com.dratavan.xchat_android_core.magic.ObjectPool;
import com.dratavan.xchat_android_core.magic.bean.MagicInfo;
import com.dratavan.xchat_android_core.magic.bean.MagicReceivedInfo;
import com.dratavan.xchat_android_core.magic.bean.MultiMagicReceivedInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.ScreenUtils;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;


/**
 * Implements GiftEffectListener so GiftEffectView calls onEffectEnd when a full-screen effect
 * finishes, which is where the next queued gift is started.
 */
public class GiftV2View extends FrameLayout implements GiftEffectView.GiftEffectListener {

    private Context context;

    private GiftEffectView giftEffectView;
    /**
     * Gifts waiting for GiftEffectView, oldest at index 0. showGiftInQueue appends and onEffectEnd
     * removes from the front, so effects play in arrival order, one at a time.
     */
    private List<GiftReceiveInfo> giftQueue;
    /**
     * Receives what 0, 1 and 2 messages and reaches this view only through a weak reference.
     */
    private GiftMessageHandler messageHandler;

    private int screenWidth;
    private int screenHeight;

    private int iconSize;
    /**
     * giftWidth is used for both the width and the height of flying icons' layout params;
     * giftHeight is used for vertical centring in the keyframes and for the height of pooled magic
     * views.
     */
    private int giftWidth;
    private int giftHeight;

    /**
     * Explosions waiting to play. The head is the one playing or about to play, and it is removed
     * only when it finishes, fails to load or resolves to no URL; each removal posts the next
     * head.
     */
    private List<MagicReceivedInfo> magicQueue;
    /**
     * One shared SVGA view, used both by explosions (what 1) and by gift SVGA playback (what 2).
     */
    private SVGAImageView magicExplodeView;
    /**
     * Reuses SVGAImageViews for magic path animations, so each magic does not inflate a new view.
     */
    private MagicViewPool magicPool;

    private Disposable roomEventSubscription;
    private Disposable rxSubscription;

    private SVGAParser svgaParser;
    /**
     * Decoded SVGA entities keyed by URL. 20 is only the initial capacity; entries are added by
     * cacheSvga and no code in this class removes them.
     */
    private HashMap<String, SVGAVideoEntity> svgaCache;

    /**
     * Set by release(); recycleView reads it so that pooled views are not removed from this layout
     * after release.
     */
    private boolean released = false;

    /**
     * The two shorter constructors chain to this one, so init runs exactly once per instance.
     */
    public GiftV2View(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public GiftV2View(Context context) {
        this(context, null);
    }

    public GiftV2View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every field the subscription callbacks use is assigned before the two subscriptions at the
     * end are made.
     */
    private void init(final Context context) {
        this.context = context;
        svgaParser = new SVGAParser(context);
        svgaCache = new HashMap<>(20);
        // The layout is attached to this view, so the findViewById calls below find
        // gift_effect_view and magic_explode_view among its children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_gift_v2_view, this, true);

        screenWidth = ScreenUtils.getScreenWidth(getContext());
        screenHeight = ScreenUtils.getScreenHeight(getContext());

        // dp values are converted to pixels once. For example, 80dp at a density of 3 gives a
        // 240px icon.
        iconSize = UIUtil.dip2px(context, 90);
        giftWidth = UIUtil.dip2px(context, 80);
        giftHeight = UIUtil.dip2px(context, 80);

        giftQueue = new ArrayList<>();
        giftEffectView = (GiftEffectView) findViewById(R.id.gift_effect_view);
        giftEffectView.setGiftEffectListener(this);
        messageHandler = new GiftMessageHandler(this);

        magicQueue = new ArrayList<>();
        magicExplodeView = findViewById(R.id.magic_explode_view);
        magicPool = new MagicViewPool(this);

        // No observeOn is applied, so onRoomEvent runs on whichever thread the observable emits
        // on.
        roomEventSubscription = IMNetEaseManager.get()
                .getSendGiftRoomEventObservable()
                .subscribe(roomEvent -> GiftV2View.this.onRoomEvent(roomEvent));

        // Every String posted on RxBus arrives here on the main thread; onGiftShowSignal ignores
        // all but "gift_show".
        rxSubscription = RxBus.get().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> GiftV2View.this.onGiftShowSignal(s));
    }

    /**
     * Tells the small gift display to hide while a full-screen effect is queued or playing, and to
     * show otherwise. For example, an empty queue with GiftEffectView idle posts
     * "gift_small_show", while one queued gift posts "gift_small_hide" whatever the play state.
     */
    private void onGiftShowSignal(String message) throws Exception {
        if ("gift_show".equals(message)) {
            if (!ListUtils.isEmpty(giftQueue)) {
                RxBus.get().post("gift_small_hide");
            } else {
                if (!giftEffectView.isPlaying()) {
                    RxBus.get().post("gift_small_show");
                } else {
                    RxBus.get().post("gift_small_hide");
                }
            }
        }
    }

    /**
     * Code 51 carries one receipt and code 52 a list of receipts; both end in lucky-bag flights.
     * Other codes are ignored.
     */
    private void onRoomEvent(RoomEvent roomEvent) {
        switch (roomEvent.getEvent()) {
            case 51:
                showGift(roomEvent.getGiftReceiveInfo());
                break;
            case 52:
                showGifts(roomEvent.getMultiLuckyGiftReceiveInfos());
                break;
        }
    }

    /**
     * Wraps one receipt in a list so single and multiple receipts share showGiftList.
     */
    public void showGift(GiftReceiveInfo giftReceiveInfo) {
        List<GiftReceiveInfo> giftReceiveInfos = new ArrayList<>();
        giftReceiveInfos.add(giftReceiveInfo);
        showGiftList(giftReceiveInfos);
    }

    /**
     * A null list is logged and reported to the crash reporter as a caught exception instead of
     * being animated.
     */
    public void showGifts(List<GiftReceiveInfo> giftReceiveInfos) {
        if (giftReceiveInfos != null) {
            showGiftList(giftReceiveInfos);
        } else {
            LogUtil.i("GiftAnimation", "onReceiveMultiGiftMsg: multiGiftReceiveInfo is null, no gift animation");
            CrashReport.postCatchedException(new Exception("onReceiveMultiGiftMsg: multiGiftReceiveInfo is null, no gift animation"));
        }
    }

    /**
     * For each receipt, maps the sender and target uids to mic positions, looks up their screen
     * points and plays a lucky-bag flight. Nothing runs for an empty list or when no room is
     * current.
     */
    private void showGiftList(List<GiftReceiveInfo> giftReceiveInfos) {
        if (giftReceiveInfos.size() > 0 && AvRoomDataManager.get().mCurrentRoomInfo != null) {
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            for (int i = 0; i < giftReceiveInfos.size(); i++) {
                GiftReceiveInfo giftReceiveInfo = giftReceiveInfos.get(i);
                SparseArray<Point> pointMap = AvRoomDataManager.get().mMicPointMap;
                int fromPosition = AvRoomDataManager.get().getMicPosition(giftReceiveInfo.getUid());
                int toPosition = AvRoomDataManager.get().getMicPosition(giftReceiveInfo.getTargetUid());
                // In leave mode, a gift aimed at the room's own uid is sent to position -1's point
                // instead; if the map has no point at -1, the fallback below applies.
                if (roomInfo.isLeaveMode() && giftReceiveInfo.getTargetUid() == roomInfo.getUid()) {
                    toPosition = -1;
                }

                Point startPoint = pointMap.get(fromPosition);
                Point endPoint = pointMap.get(toPosition);
                // SparseArray.get returns null for a position with no point; the end then falls
                // back to a fixed spot 80dp from the left and 35dp from the top.
                if (endPoint == null) {
                    endPoint = new Point(UIUtil.dip2px(context, 80), UIUtil.dip2px(context, 35));
                }
                playLuckyBagAnimation(startPoint, endPoint, giftReceiveInfo);
            }
        }
    }

    /**
     * Returns the first non-null entry in the cached gift list whose gift type is 3. It returns
     * null when the list is missing, empty or has no such entry.
     */
    @Nullable
    private GiftInfo getLuckyGift() {
        GiftListInfo giftListInfo = DemoCache.readGiftList();

        if (giftListInfo == null || ListUtils.isEmpty(giftListInfo.getGift()))
            return null;

        for (GiftInfo giftInfo :
                giftListInfo.getGift()) {
            if (giftInfo != null && giftInfo.getGiftType() == 3) {
                return giftInfo;
            }
        }

        return null;
    }

    /**
     * A receipt is dropped, not queued, when it has no lucky-bag contents, when gift effects are
     * switched off or while a full-screen effect plays. Otherwise the bag flies for 2500ms via
     * screen centre to the end point, then turns into a looping frame animation with a float view
     * of its contents.
     */
    private void playLuckyBagAnimation(Point startPoint, Point endPoint, GiftReceiveInfo giftReceiveInfo) {
        if (giftReceiveInfo.getLuckyBagGifts() == null) return;
        if (!AvRoomDataManager.get().mIsNeedGiftEffect || giftEffectView.isPlaying()) {
            return;
        }

        // The screen centre is the waypoint. The keyframes subtract half the icon size so that the
        // icon's centre, not its corner, reaches this point.
        Point midPoint = new Point();
        midPoint.x = ScreenUtils.getScreenWidth(context) / 2;
        midPoint.y = ScreenUtils.getScreenHeight(context) / 2;

        ImageView imageView = new ImageView(context);

        FrameLayout.LayoutParams params;
        // With no sender point the bag starts top-centre, 25dp down. startPoint is set to the same
        // values as the margins so the translation offsets below are measured from the real layout
        // position.
        if (startPoint == null) {
            startPoint = new Point(ScreenUtils.getScreenWidth(context) / 2 - giftWidth / 2, UIUtil.dip2px(context, 25));
            params = new FrameLayout.LayoutParams(giftWidth, giftWidth);
            params.leftMargin = screenWidth / 2 - giftWidth / 2;
            params.topMargin = UIUtil.dip2px(context, 25);
        } else {
            params = new FrameLayout.LayoutParams(giftWidth, giftWidth);
            params.leftMargin = startPoint.x;
            params.topMargin = startPoint.y;
        }
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(imageView);

        // The icon is picked by matching the send gift name against three fixed names; any other
        // name keeps the first drawable. equals is called on the name, so it must be non-null.
        int drawableId = R.drawable.home_gift_luck_1;
        if (giftReceiveInfo.getSendGiftName().equals("幸运福袋")) drawableId = R.drawable.home_gift_luck_1;
        else if (giftReceiveInfo.getSendGiftName().equals("中级福袋")) {
            drawableId = R.drawable.home_gift_luck_2;
        } else if (giftReceiveInfo.getSendGiftName().equals("高级福袋")) {
            drawableId = R.drawable.home_gift_luck_3;
        }
        GlideApp.with(context).load(drawableId)
                .into(imageView);

        // Translation values are offsets from the layout margins. For example, with a 1080px
        // screen, a 240px icon and start x 100: key1 is 540-100-120 = 320, so the left edge sits
        // at 420 and the centre at 540. At fraction 1.0 the offset is endPoint.x-100, so the left
        // edge lands on endPoint.x.
        Keyframe key0 = Keyframe.ofFloat(0.0f, 0);
        Keyframe key1 = Keyframe.ofFloat(0.2f, midPoint.x - startPoint.x - giftWidth / 2);
        Keyframe key2 = Keyframe.ofFloat(0.4f, midPoint.x - startPoint.x - giftWidth / 2);
        // A keyframe's interpolator shapes the interval that ends at that keyframe, so the one on
        // key4 eases the final 0.4 to 1.0 flight toward the receiver.
        key2.setInterpolator(new AccelerateDecelerateInterpolator());
        Keyframe key3 = Keyframe.ofFloat(0.4f, midPoint.x - startPoint.x - giftWidth / 2);
        key3.setInterpolator(new AccelerateDecelerateInterpolator());
        Keyframe key4 = Keyframe.ofFloat(1.0f, endPoint.x - startPoint.x);
        key4.setInterpolator(new AccelerateDecelerateInterpolator());

        Keyframe key5 = Keyframe.ofFloat(0.0f, 0);
        Keyframe key6 = Keyframe.ofFloat(0.2f, midPoint.y - startPoint.y - giftHeight / 2);
        Keyframe key7 = Keyframe.ofFloat(0.4f, midPoint.y - startPoint.y - giftHeight / 2);
        key7.setInterpolator(new AccelerateDecelerateInterpolator());
        Keyframe key8 = Keyframe.ofFloat(0.4f, midPoint.y - startPoint.y - giftHeight / 2);
        key8.setInterpolator(new AccelerateDecelerateInterpolator());
        Keyframe key9 = Keyframe.ofFloat(1.0f, endPoint.y - startPoint.y);
        key9.setInterpolator(new AccelerateDecelerateInterpolator());

        // Scale rises from 0.2 to 1 while the bag reaches the centre, peaks at 0.4, and returns to
        // 1.0 at the end so the bag lands at its layout size before the frame animation replaces
        // it.
        Keyframe scaleKey0 = Keyframe.ofFloat(0.0f, 0.2f);
        Keyframe scaleKey1 = Keyframe.ofFloat(0.2f, 1f);
        Keyframe scaleKey2 = Keyframe.ofFloat(0.4f, 1.8f);
        Keyframe scaleKey3 = Keyframe.ofFloat(0.4f, 2.6f);
        Keyframe scaleKey4 = Keyframe.ofFloat(0.4f, 2.0f);
        Keyframe scaleKey5 = Keyframe.ofFloat(1.0f, 1.0f);



        PropertyValuesHolder pvhX = PropertyValuesHolder.ofKeyframe("translationX", key0, key1, key2, key3, key4);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofKeyframe("translationY", key5, key6, key7, key8, key9);
        PropertyValuesHolder pvhZoomOutX = PropertyValuesHolder.ofKeyframe("scaleX", scaleKey0, scaleKey1, scaleKey2, scaleKey3, scaleKey4, scaleKey5);
        PropertyValuesHolder pvhZoomOutY = PropertyValuesHolder.ofKeyframe("scaleY", scaleKey0, scaleKey1, scaleKey2, scaleKey3, scaleKey4, scaleKey5);

        // One animator drives scale and translation on the same 2500ms timeline. At 0.2 (500ms)
        // the bag is centred; after 0.4 (1000ms) it heads for the end point.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView, pvhZoomOutX, pvhZoomOutY, pvhY, pvhX);
        objectAnimator.setDuration(2500);
        // The base listener's onAnimationEnd restores the layer type, clears its own view
        // reference and unregisters itself. That is why this override uses the captured imageView
        // and params, not the listener's field.
        objectAnimator.addListener(new LayerAnimatorListener(imageView) {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The parent is this GiftV2View, since addView above attached the image here.
                ViewGroup parent = (ViewGroup) imageView.getParent();
                int imgId = R.drawable.anim_luck_gift_1;
                if (giftReceiveInfo.getSendGiftName().equals("幸运福袋"))
                    imgId = R.drawable.anim_luck_gift_1;
                else if (giftReceiveInfo.getSendGiftName().equals("中级福袋"))
                    imgId = R.drawable.anim_luck_gift_2;
                else if (giftReceiveInfo.getSendGiftName().equals("高级福袋"))
                    imgId = R.drawable.anim_luck_gift_3;

                // The frame animation follows the same name mapping as the icon. setOneShot(false)
                // keeps it looping until the delayed removal below takes the view out.
                AnimationDrawable animationDrawable = (AnimationDrawable) getContext().getResources().getDrawable(imgId);
                animationDrawable.start();
                animationDrawable.setOneShot(false);

                // The number of gifts in the bag sets how long the result stays. For example, 3
                // gifts give 1200 + 3*1200 = 4800ms before removal.
                int timeCount = giftReceiveInfo.getLuckyBagGifts().size();
                imageView.setImageDrawable(animationDrawable);
                // Copies the icon-sized params but moves them to the end point, so the float view
                // appears where the bag landed.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(params);
                lp.leftMargin = endPoint.x;
                lp.topMargin = endPoint.y;
                LuckGiftFloatView giftFloatView = new LuckGiftFloatView(context);

                List<GiftInfo> giftInfoList = new ArrayList<>();
                // Each bag entry becomes a GiftInfo. If the lucky-gift catalogue knows the id,
                // that entry is used with the count set; otherwise a bare GiftInfo holds only the
                // id and the count.
                for (SmallGiftForIMBean t : giftReceiveInfo.getLuckyBagGifts()) {
                    GiftInfo giftInfo = GiftModel.get().findLuckyGiftInfoById(t.getGiftId());
                    if (giftInfo != null) {
                        giftInfo.setGiftNum(t.getNum());
                        giftInfoList.add(giftInfo);
                    } else {
                        GiftInfo r = new GiftInfo();
                        r.setGiftId(t.getGiftId());
                        r.setGiftNum(t.getNum());
                        giftInfoList.add(r);
                    }
                }
                giftFloatView.setGiftInfos(giftInfoList);

                giftFloatView.setLayoutParams(lp);
                parent.addView(giftFloatView);
                // Keep the bag and its contents on screen longer the more gifts it holds
                parent.postDelayed(() -> {
                    removeViews(parent, imageView, giftFloatView);
                }, 1200 + timeCount * 1200);
            }

            // Both views were added to the same parent, so one parent removes both.
            private void removeViews(ViewGroup parent, ImageView imageView, LuckGiftFloatView pickFloatView) {
                parent.removeView(imageView);
                parent.removeView(pickFloatView);
            }
        });
        objectAnimator.start();


    }

    /**
     * Fans one multi-target receipt out into one copy per target uid. Only the fields set below
     * are copied, and getTargetUids must not be null. A null receipt is logged and reported
     * instead.
     */
    public void showMultiTargetGift(GiftReceiveInfo giftReceiveInfo) {
        if (giftReceiveInfo != null) {
            List<Long> targetUids = giftReceiveInfo.getTargetUids();
            List<GiftReceiveInfo> giftReceiveInfos = new ArrayList<>();
            for (Long targetUid : targetUids) {
                GiftReceiveInfo singleGiftReceiveInfo = new GiftReceiveInfo();
                singleGiftReceiveInfo.setUid(giftReceiveInfo.getUid());
                singleGiftReceiveInfo.setGiftNum(giftReceiveInfo.getGiftNum());
                singleGiftReceiveInfo.setTargetUid(targetUid);
                singleGiftReceiveInfo.setNick(giftReceiveInfo.getNick());
                singleGiftReceiveInfo.setGiftId(giftReceiveInfo.getGiftId());
                singleGiftReceiveInfo.setAvatar(giftReceiveInfo.getAvatar());
                singleGiftReceiveInfo.setGift(giftReceiveInfo.getGift());
                singleGiftReceiveInfo.setGiftValueVos(giftReceiveInfo.getGiftValueVos());
                singleGiftReceiveInfo.setCurrentTime(giftReceiveInfo.getCurrentTime());
                giftReceiveInfos.add(singleGiftReceiveInfo);
            }
            enqueueGifts(giftReceiveInfos);
        } else {
            LogUtil.i("GiftAnimation", "onReceiveMultiGiftMsg: multiGiftReceiveInfo is null, no gift animation");
            CrashReport.postCatchedException(new Exception("onReceiveMultiGiftMsg: multiGiftReceiveInfo is null, no gift animation"));
        }
    }

    /**
     * Appends the receipt, then, if the effect view is idle, plays it and removes index 0. When
     * the queue was empty beforehand, index 0 is this same receipt. While an effect is playing,
     * the entry waits for onEffectEnd.
     */
    private void showGiftInQueue(GiftReceiveInfo giftReceiveInfo) {
        giftQueue.add(giftReceiveInfo);
        if (!giftEffectView.isPlaying()) {
            giftEffectView.play(giftReceiveInfo);
            giftQueue.remove(0);
        }
    }

    /**
     * Flies a gift icon from sender to receiver over 3200ms and removes it at the end. Unlike the
     * lucky bag, it runs even while a full-screen effect plays, and it shrinks back to 0.2 on
     * arrival.
     */
    private void playGiftFlight(Point startPoint, Point endPoint, GiftInfo giftInfo) {
        if (!AvRoomDataManager.get().mIsNeedGiftEffect) {
            return;
        }

        Point midPoint = new Point();
        midPoint.x = ScreenUtils.getScreenWidth(context) / 2;
        midPoint.y = ScreenUtils.getScreenHeight(context) / 2;

        ImageView imageView = new ImageView(context);
        FrameLayout.LayoutParams params;
        // The missing-start fallback matches playLuckyBagAnimation: top-centre, 25dp down, with
        // startPoint made equal to the margins.
        if (startPoint == null) {
            startPoint = new Point(ScreenUtils.getScreenWidth(context) / 2 - giftWidth / 2, UIUtil.dip2px(context, 25));
            params = new FrameLayout.LayoutParams(giftWidth, giftWidth);
            params.leftMargin = screenWidth / 2 - giftWidth / 2;
            params.topMargin = UIUtil.dip2px(context, 25);
        } else {
            params = new FrameLayout.LayoutParams(giftWidth, giftWidth);
            params.leftMargin = startPoint.x;
            params.topMargin = startPoint.y;
        }
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(imageView);

        // A room VIP card image, when present, is shown in place of the gift's own image.
        if (giftInfo.getRoomVipCardUrl() != null) {
            ImageLoadUtils.loadImage(context, giftInfo.getRoomVipCardUrl(), imageView);
        } else {
            ImageLoadUtils.loadImage(context, giftInfo.getGiftUrl(), imageView);
        }

        // The icon flies to the centre by 0.2 (640ms), holds there until 0.8 (2560ms) and then
        // flies to the end point in the last 640ms.
        Keyframe key0 = Keyframe.ofFloat(0.0f, 0);
        Keyframe key1 = Keyframe.ofFloat(0.2f, midPoint.x - startPoint.x - giftWidth / 2);
        Keyframe key2 = Keyframe.ofFloat(0.4f, midPoint.x - startPoint.x - giftWidth / 2);
        key2.setInterpolator(new AccelerateDecelerateInterpolator());
        Keyframe key3 = Keyframe.ofFloat(0.8f, midPoint.x - startPoint.x - giftWidth / 2);
        key3.setInterpolator(new AccelerateDecelerateInterpolator());
        Keyframe key4 = Keyframe.ofFloat(1.0f, endPoint.x - startPoint.x);
        key4.setInterpolator(new AccelerateDecelerateInterpolator());

        Keyframe key5 = Keyframe.ofFloat(0.0f, 0);
        Keyframe key6 = Keyframe.ofFloat(0.2f, midPoint.y - startPoint.y - giftHeight / 2);
        Keyframe key7 = Keyframe.ofFloat(0.4f, midPoint.y - startPoint.y - giftHeight / 2);
        key7.setInterpolator(new AccelerateDecelerateInterpolator());
        Keyframe key8 = Keyframe.ofFloat(0.8f, midPoint.y - startPoint.y - giftHeight / 2);
        key8.setInterpolator(new AccelerateDecelerateInterpolator());
        Keyframe key9 = Keyframe.ofFloat(1.0f, endPoint.y - startPoint.y);
        key9.setInterpolator(new AccelerateDecelerateInterpolator());

        // Scale goes 0.2, 1, 1.5, 2.0 and holds 2.0 through the centre pause, then drops to 0.2 on
        // arrival.
        Keyframe scaleKey0 = Keyframe.ofFloat(0.0f, 0.2f);
        Keyframe scaleKey1 = Keyframe.ofFloat(0.2f, 1f);
        Keyframe scaleKey2 = Keyframe.ofFloat(0.4f, 1.5f);
        Keyframe scaleKey3 = Keyframe.ofFloat(0.6f, 2.0f);
        Keyframe scaleKey4 = Keyframe.ofFloat(0.8f, 2.0f);
        Keyframe scaleKey5 = Keyframe.ofFloat(1.0f, 0.2f);

        PropertyValuesHolder pvhX = PropertyValuesHolder.ofKeyframe("translationX", key0, key1, key2, key3, key4);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofKeyframe("translationY", key5, key6, key7, key8, key9);
        PropertyValuesHolder pvhZoomOutX = PropertyValuesHolder.ofKeyframe("scaleX", scaleKey0, scaleKey1, scaleKey2, scaleKey3, scaleKey4, scaleKey5);
        PropertyValuesHolder pvhZoomOutY = PropertyValuesHolder.ofKeyframe("scaleY", scaleKey0, scaleKey1, scaleKey2, scaleKey3, scaleKey4, scaleKey5);

        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView, pvhZoomOutX, pvhZoomOutY, pvhY, pvhX);
        objectAnimator.setDuration(3200);
        // Once the flight ends, the icon is removed from its parent, so nothing is left behind
        // after each flight.
        objectAnimator.addListener(new LayerAnimatorListener(imageView) {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ViewGroup parent = (ViewGroup) imageView.getParent();
                parent.removeView(imageView);
            }
        });
        objectAnimator.start();
    }

    /**
     * Quadratic curve from start to end, relative to start; the end gets a small random offset
     * unless buildBezier is set.
     */
    private Path buildPath(Point start, Point end, boolean buildBezier) {
        Point point = new Point(end.x - start.x, end.y - start.y);
        // Control point: halfway across in x; in y, minus the average of the two absolute y values
        // minus a random 0 to 199. For example, start (100,800) and end (500,300) give an end
        // offset (400,-500) and a control point (200, -550-r), so the curve bows upward.
        Point midPoint = new Point(point.x / 2, 0 - (start.y + end.y) / 2 - new Random().nextInt(200));

        Path path = new Path();
        path.moveTo(0, 0);

        // s is in 0 to 49 and takes a random sign; it is added to both the x and y of the end.
        // needsExplodeEffect decides buildBezier, so magic with an explosion lands exactly on the
        // target and other magic lands within 49px of it.
        int s = new Random().nextInt(50);
        float flatRandom = new Random().nextFloat();
        if (flatRandom > 0.5f) s *= 1;
        else s *= -1;
        if (buildBezier) s = 0;

        path.quadTo(midPoint.x, midPoint.y, point.x + s, point.y + s);
        return path;
    }


    /**
     * The flag is set first, so any recycleView that runs afterwards leaves pooled views attached.
     * Clearing the queue before stopping means onEffectEnd finds no next gift if it runs.
     */
    public void release() {
        released = true;
        giftQueue.clear();
        giftEffectView.stop();
        // A null token removes every pending message and callback, including what 0 messages still
        // inside their 200ms delay.
        messageHandler.removeCallbacksAndMessages(null);
        messageHandler.removeMessages(0);
        magicExplodeView.stopAnimation();
        magicExplodeView.clearAnimation();
        magicPool.shutdown();
        if (roomEventSubscription != null) roomEventSubscription.dispose();
        if (rxSubscription != null) rxSubscription.dispose();
    }

    @Override
    public void onEffectEnd() {
        if (!ListUtils.isEmpty(giftQueue)) {

            if (!giftEffectView.isPlaying()) {
                giftEffectView.play(giftQueue.get(0));
                giftQueue.remove(0);
            }
        } else {

            if (!giftEffectView.isPlaying()) {
                RxBus.get().post("gift_small_show");
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    /**
     * Pool of SVGAImageViews for magic paths. It holds its owner weakly; once the owner is
     * collected, obtainView, recycleView and createView return early.
     */
    private static class MagicViewPool extends ObjectPool {
        private WeakReference<GiftV2View> viewRef;

        @Override
        protected Object createObject() {
            // Delegates to createView, which returns null when the owner is gone.
            return createView();
        }

        @Override
        public void returnObject(Object object) {
            // Every return goes through recycleView, so pooled views are always reset and may be
            // detached first.
            recycleView((SVGAImageView) object);
        }

        MagicViewPool(GiftV2View v) {
            viewRef = new WeakReference<>(v);
        }

        /**
         * Restores everything obtainView and the animations change: translation, scale, alpha,
         * drawable and callback. It leaves the view GONE until obtainView shows it again.
         */
        private SVGAImageView resetView(SVGAImageView imageView) {
            imageView.setBackground(null);
            imageView.setImageDrawable(null);
            imageView.clearAnimation();
            imageView.setTranslationX(0.0F);
            imageView.setTranslationY(0.0F);
            imageView.setAlpha(1f);
            imageView.setScaleX(1.0F);
            imageView.setScaleY(1.0F);
            imageView.setClearsAfterStop(true);
            imageView.setCallback(null);
            imageView.setVisibility(GONE);
            return imageView;
        }

        /**
         * Borrows a view, resets it and places it at startPoint with icon-sized params and a 1.5
         * scale. A recycled view may still be a child of the owner, so it is added only when
         * indexOfChild reports it absent.
         */
        SVGAImageView obtainView(Point startPoint) {
            GiftV2View parent = viewRef.get();
            if (parent == null) return null;

            SVGAImageView view = (SVGAImageView) super.borrowObject();
            view = resetView(view);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(parent.giftWidth, parent.giftHeight);
            view.setLayoutParams(params);
            params.leftMargin = startPoint.x;
            params.topMargin = startPoint.y;
            view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            view.setScaleX(1.5f);
            view.setScaleY(1.5f);
            if (parent.indexOfChild(view) == -1)
                parent.addView(view);
            view.setVisibility(VISIBLE);
            return view;
        }

        /**
         * The view is detached only if all of these hold: it is a child, it is attached, release
         * has not run, and the context is an Activity that has window focus. Otherwise it stays as
         * a GONE child. In either case it is reset and handed back to the pool.
         */
        public void recycleView(SVGAImageView imageView) {
            GiftV2View parent = viewRef.get();
            if (parent == null || imageView == null)
                return;
            int idx = parent.indexOfChild(imageView);
            if (idx >= 0) {
                if (imageView.isAttachedToWindow()) {
                    if (!parent.released) {
                        if (parent.context instanceof Activity) {
                            if (((Activity) parent.context).hasWindowFocus()) {
                                parent.removeViewAt(idx);
                            }
                        }
                    }
                }
            }
            imageView = resetView(imageView);
            super.returnObject(imageView);
        }

        /**
         * Builds views with the owner's context; returns null once the owner has been collected.
         */
        protected SVGAImageView createView() {
            GiftV2View parent = viewRef.get();
            if (parent == null)
                return null;
            return new SVGAImageView(parent.context);
        }
    }

    /**
     * When built with a pooled imageView, onPause and onFinished stop it and recycle it into
     * magicPool. When built without one, as for the shared explode view, both do nothing.
     */
    private static class SvgaAnimCallback implements SVGACallback {
        private WeakReference<GiftV2View> viewRef;
        private SVGAImageView imageView;

        SvgaAnimCallback(GiftV2View v) {
            viewRef = new WeakReference<>(v);
        }

        SvgaAnimCallback(GiftV2View v, SVGAImageView imageView) {
            viewRef = new WeakReference<>(v);
            this.imageView = imageView;
        }

        @Override
        public void onStep(int i, double v) {

        }

        @Override
        public void onPause() {
            GiftV2View parent = viewRef.get();
            if (parent == null)
                return;

            if (imageView == null)
                return;

            // Passing true asks the player to clear the frame as it stops, before the view is
            // reset and pooled.
            imageView.stopAnimation(true);
            parent.magicPool.recycleView(imageView);
        }

        @Override
        public void onFinished() {
            GiftV2View parent = viewRef.get();
            if (parent == null)
                return;

            if (imageView == null)
                return;

            imageView.stopAnimation(true);
            parent.magicPool.recycleView(imageView);
        }

        @Override
        public void onRepeat() {

        }
    }

    /**
     * Empty base for SVGA load callbacks, so callers override only what they need. loadSvga also
     * calls onError when it throws.
     */
    private static class NoopSvgaLoadCallback implements SVGAParser.ParseCompletion {
        @Override
        public void onComplete(final SVGAVideoEntity videoItem) {

        }

        @Override
        public void onError() {

        }
    }

    /**
     * what 0: queue a gift effect, 1: play the next magic explosion, 2: play a gift's SVGA animation.
     */
    private static class GiftMessageHandler extends Handler {
        private WeakReference<GiftV2View> viewRef;

        public GiftMessageHandler(GiftV2View v) {
            viewRef = new WeakReference<>(v);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GiftV2View parent = viewRef.get();
            if (parent == null)
                return;
            Activity activity = (Activity) parent.context;

            // what 0 is handled only while the Activity is alive. When the Activity is destroyed,
            // a what 0 message falls through the other branches unmatched and is dropped.
            if (activity != null && !activity.isDestroyed() && msg.what == 0) {
                GiftReceiveInfo giftReceiveInfo = (GiftReceiveInfo) msg.obj;
                if (giftReceiveInfo != null) {
                    parent.showGiftInQueue(giftReceiveInfo);
                }
            } else if (msg.what == 1) {
                // Plays the head explosion. Every outcome either schedules the next queued
                // explosion or ends the chain when the queue is empty.
                if (msg.obj == null) return;
                MagicReceivedInfo check = (MagicReceivedInfo) msg.obj;
                // A message's own explode URL wins over the catalogue. An empty result skips to
                // the next queued explosion.
                String animUrl = parent.resolveExplodeAnim(check.getMagicId(), check.getExplodeAnim());
                if (TextUtils.isEmpty(animUrl)) {
                    parent.playNextExplosion();
                    return;
                }

                final String explodeAnim = animUrl;
                // On load failure the head is skipped, so one bad URL does not stall the
                // explosions behind it.
                parent.loadSvga(animUrl, new NoopSvgaLoadCallback() {
                    @Override
                    public void onError() {
                        GiftV2View parent = GiftMessageHandler.this.viewRef.get();
                        if (parent == null)
                            return;
                        parent.playNextExplosion();
                    }

                    @Override
                    public void onComplete(final SVGAVideoEntity videoItem) {
                        GiftV2View parent = GiftMessageHandler.this.viewRef.get();
                        if (parent == null)
                            return;
                        // Caches the decoded entity under its URL so later explosions with the
                        // same URL skip decoding.
                        parent.cacheSvga(explodeAnim, videoItem);

                        SVGAImageView magicExplodeView = parent.magicExplodeView;
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        // Each explosion plays once and clears its frame when it stops.
                        magicExplodeView.setLoops(1);
                        magicExplodeView.setImageDrawable(drawable);
                        magicExplodeView.setClearsAfterStop(true);
                        magicExplodeView.startAnimation();
                        // This onFinished does not call super, so the shared explode view is never
                        // recycled into magicPool. It pops the finished head and posts the next
                        // one as a new what 1 message.
                        magicExplodeView.setCallback(new SvgaAnimCallback(parent) {
                            @Override
                            public void onFinished() {
                                GiftV2View parent = GiftMessageHandler.this.viewRef.get();
                                if (parent == null)
                                    return;

                                parent.magicQueue.remove(0);
                                if (parent.magicQueue.size() > 0) {
                                    Message msg = Message.obtain();
                                    msg.what = 1;
                                    msg.obj = parent.magicQueue.get(0);
                                    GiftMessageHandler.this.sendMessage(msg);
                                }
                            }
                        });
                    }
                });
            } else if (msg.what == 2) {
                // Plays a gift's SVGA once on the shared explode view, with no queue. A later what
                // 2 replaces the drawable of one still playing.
                if (msg.obj == null) return;
                GiftReceiveInfo r = (GiftReceiveInfo) msg.obj;
                if (r != null) {
                    String svgaUrl = r.getSendGiftVggUrl();
                    if (!TextUtils.isEmpty(svgaUrl)) {
                        parent.loadSvga(svgaUrl, new NoopSvgaLoadCallback() {
                            @Override
                            public void onComplete(final SVGAVideoEntity videoItem) {
                                GiftV2View parent = GiftMessageHandler.this.viewRef.get();
                                if (parent == null)
                                    return;
                                parent.cacheSvga(svgaUrl, videoItem);

                                SVGAImageView magicExplodeView = parent.magicExplodeView;
                                SVGADrawable drawable = new SVGADrawable(videoItem);
                                magicExplodeView.setLoops(1);
                                magicExplodeView.setImageDrawable(drawable);
                                magicExplodeView.setClearsAfterStop(true);
                                magicExplodeView.startAnimation();
                                magicExplodeView.setCallback(new SvgaAnimCallback(parent) {
                                    // super.onFinished returns early because this callback holds
                                    // no imageView, so finishing leaves the shared view where it
                                    // is.
                                    @Override
                                    public void onFinished() {
                                        super.onFinished();

                                    }
                                });
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * For the length of one animation run, puts the view on a hardware layer if it had none and
     * overlapping rendering, and restores it at the end. A listener constructed with null leaves v
     * null, and needsLayerSwitch then returns false.
     */
    static class LayerAnimatorListener implements Animator.AnimatorListener {
        private View v;
        private boolean needsLayout;

        public LayerAnimatorListener(View view) {
            if (view == null) {
                return;
            }
            this.v = view;
            this.needsLayout = false;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            this.needsLayout = needsLayerSwitch(v, animation);
            if (this.needsLayout) {
                v.setLayerType(LAYER_TYPE_HARDWARE, null);
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (this.needsLayout) {
                v.setLayerType(LAYER_TYPE_NONE, null);
            }
            // Dropping the view reference and unregistering makes each instance good for a single
            // run; subclasses must use their own captured views after calling super.
            v = null;
            animation.removeListener(this);
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }

        /**
         * True only when both arguments are non-null, the view has no layer yet and it reports
         * overlapping rendering. A view that already has a layer is left as it is.
         */
        static boolean needsLayerSwitch(final View v, Animator animation) {
            if (v != null) {
                if (animation != null) {
                    return (v.getLayerType() == View.LAYER_TYPE_NONE
                            && v.hasOverlappingRendering());
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * A second put for the same URL replaces the earlier entity.
     */
    private void cacheSvga(String key, SVGAVideoEntity v) {
        this.svgaCache.put(key, v);
    }

    private SVGAVideoEntity getCachedSvga(String key) {
        return this.svgaCache.get(key);
    }

    /**
     * Expects the explosion being skipped at the head. It removes that explosion and posts the new
     * head as a what 1 message, so the chain continues through the handler.
     */
    private void playNextExplosion() {
        magicQueue.remove(0);
        if (magicQueue.size() > 0) {
            Message msg = Message.obtain();
            msg.what = 1;
            msg.obj = magicQueue.get(0);
            messageHandler.sendMessage(msg);
        }
    }

    /**
     * On a cache hit the callback runs synchronously. Otherwise parsing is started with the
     * parser. A malformed URL is logged and reported through the callback's onError.
     */
    private void loadSvga(String url, NoopSvgaLoadCallback callback) {
        try {
            SVGAVideoEntity videoItem = getCachedSvga(url);
            if (videoItem != null) {
                callback.onComplete(videoItem);
                return;
            }

            URL svgaUrl = new URL(url);
            // Decoding finishes asynchronously, so callers cache the entity in onComplete rather
            // than here.
            svgaParser.decodeFromURL(svgaUrl, callback);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError();
        }
    }

    /**
     * A path URL carried in the message wins. Otherwise the magic catalogue supplies one, and an
     * id not in the catalogue gives "". Callers check for empty either way.
     */
    private String resolvePathAnim(int magicId, String pathAnim) {
        if (!TextUtils.isEmpty(pathAnim)) {
            return pathAnim;
        }

        MagicInfo r = MagicModel.get().getMagicInfo(magicId);
        if (r == null) return "";
        return r.getPathAnim();
    }

    /**
     * Same precedence as resolvePathAnim, applied to the explosion URL.
     */
    private String resolveExplodeAnim(int magicId, String explodeAnim) {
        if (!TextUtils.isEmpty(explodeAnim)) {
            return explodeAnim;
        }

        MagicInfo r = MagicModel.get().getMagicInfo(magicId);
        if (r == null) return "";
        return r.getExplodeAnim();
    }

    /**
     * The catalogue's position wins over the message's; position 1 means an explosion. For
     * example, a magic missing from the catalogue whose message has position 1 returns true.
     */
    private boolean needsExplodeEffect(MagicReceivedInfo info) {
        int magicId = info.getMagicId();
        MagicInfo r = MagicModel.get().getMagicInfo(magicId);
        if (r == null) {
            return info.getPosition() == 1;
        }

        return r.getPosition() == 1;
    }

    /**
     * Skipped when gift effects are off. A missing sender point starts the path near the
     * bottom-right corner, and an empty path URL returns before any pooled view is taken.
     */
    private void playMagicAnimation(Point startPoint, Point endPoint, MagicReceivedInfo magicInfo) {
        if (!AvRoomDataManager.get().mIsNeedGiftEffect) {
            return;
        }

        if (startPoint == null) {
            startPoint = new Point(screenWidth - giftWidth, screenHeight - UIUtil.dip2px(context, 50));
        }

        String r = resolvePathAnim(magicInfo.getMagicId(), magicInfo.getPathAnim());
        if (TextUtils.isEmpty(r))
            return;
        // The view is shown and starts moving right away, while the SVGA may still be decoding;
        // until onComplete it flies empty.
        SVGAImageView imageView = magicPool.obtainView(startPoint);

        final String pathAnim = r;
        // On success the path SVGA plays once, and its callback recycles the view on finish or
        // pause. On failure the view goes straight back to the pool.
        loadSvga(r, new NoopSvgaLoadCallback() {
            @Override
            public void onComplete(final SVGAVideoEntity videoItem) {
                cacheSvga(pathAnim, videoItem);

                SVGADrawable drawable = new SVGADrawable(videoItem);
                imageView.setLoops(1);
                imageView.setImageDrawable(drawable);
                imageView.setClearsAfterStop(true);
                imageView.startAnimation();
                imageView.setCallback(new SvgaAnimCallback(GiftV2View.this, imageView));
            }

            @Override
            public void onError() {
                super.onError();
                magicPool.recycleView(imageView);
            }
        });

        // The path is relative to the start because the translations are offsets from the margins
        // obtainView set at startPoint.
        Path motionPath = buildPath(startPoint, endPoint, needsExplodeEffect(magicInfo));

        Animator translation;
        // On API 21 and later, one ObjectAnimator drives both translations along the Path. Older
        // versions use a 0 to 1 animator and convert each fraction to a point on the path.
        if (Build.VERSION_CODES.LOLLIPOP <= Build.VERSION.SDK_INT) {
            translation = ObjectAnimator.ofFloat(imageView, View.TRANSLATION_X, View.TRANSLATION_Y, motionPath);
        } else {
            translation = ObjectAnimator.ofFloat(0.0F, 1.0F);
            ((ValueAnimator) translation).addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                float[] position = new float[2];

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float progress = animation.getAnimatedFraction();
                    // The distance along the path is the length times the fraction. For example, a
                    // 600px path at fraction 0.5 puts the view 300px along it.
                    PathMeasure pathMeasure = new PathMeasure(motionPath, false);
                    pathMeasure.getPosTan(pathMeasure.getLength() * progress, position, null);
                    imageView.setTranslationX(position[0]);
                    imageView.setTranslationY(position[1]);
                }
            });
        }
        // The flight lasts 1000ms no matter how long the SVGA runs; the view is recycled when the
        // SVGA finishes or pauses, not when the flight ends.
        translation.setDuration(1000);
        translation.start();
    }

    /**
     * Wraps one receipt so it follows the same flight and effect rules as a list.
     */
    public void showSingleGift(GiftReceiveInfo giftReceiveInfo) {
        List<GiftReceiveInfo> giftReceiveInfos = new ArrayList<>();
        giftReceiveInfos.add(giftReceiveInfo);
        enqueueGifts(giftReceiveInfos);
    }

    public void showMagic(MagicReceivedInfo magic) {
        List<MagicReceivedInfo> magics = new ArrayList<>();
        magics.add(magic);
        showMagicList(magics);
    }

    /**
     * A null input is ignored. Otherwise the view is made visible and one receipt is built per
     * target uid, copying only the fields set below, before they are all shown.
     */
    public void showMultiMagic(MultiMagicReceivedInfo multiMagicInfo) {
        if (multiMagicInfo == null) {
            return;
        }
        setVisibility(VISIBLE);

        List<MagicReceivedInfo> magicList = new ArrayList<>();
        for (Long targetUid : multiMagicInfo.getTargetUids()) {
            MagicReceivedInfo singleMagicReceivedInfo = new MagicReceivedInfo();
            singleMagicReceivedInfo.setUid(multiMagicInfo.getUid());
            singleMagicReceivedInfo.setNumber(multiMagicInfo.getNumber());
            singleMagicReceivedInfo.setTargetUid(targetUid);
            singleMagicReceivedInfo.setNick(multiMagicInfo.getNick());
            singleMagicReceivedInfo.setMagicId(multiMagicInfo.getMagicId());
            singleMagicReceivedInfo.setAvatar(multiMagicInfo.getAvatar());
            singleMagicReceivedInfo.setPathAnim(multiMagicInfo.getPathAnim());
            singleMagicReceivedInfo.setExplodeAnim(multiMagicInfo.getExplodeAnim());
            singleMagicReceivedInfo.setNeedShowExplodeEffect(multiMagicInfo.isNeedShowExplode());
            singleMagicReceivedInfo.setPosition(multiMagicInfo.getPosition());
            singleMagicReceivedInfo.setGiftValueVos(multiMagicInfo.getGiftValueVos());
            singleMagicReceivedInfo.setCurrentTime(multiMagicInfo.getCurrentTime());
            magicList.add(singleMagicReceivedInfo);
        }

        showMagicList(magicList);
    }

    /**
     * Lists with no entries are ignored, as is any call made when no room is current. Each receipt
     * gets a flight unless it uses a full-screen effect, and the first receipt alone decides
     * whether one full-screen effect is queued for the whole list.
     */
    private void enqueueGifts(List<GiftReceiveInfo> giftReceiveInfos) {
        if (giftReceiveInfos.size() > 0 && AvRoomDataManager.get().mCurrentRoomInfo != null) {
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            for (int i = 0; i < giftReceiveInfos.size(); i++) {
                final GiftReceiveInfo giftReceiveInfo = giftReceiveInfos.get(i);
                if (giftReceiveInfo.getUserRoomVipCard() == null) {
                    GiftInfo findGift = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
                    if (findGift == null || TextUtils.isEmpty(findGift.getGiftUrl())) {
                        findGift = giftReceiveInfo.getGift();
                    }
                    findGift.getGoldPrice();
                    giftReceiveInfo.getGiftNum();
                }
            }
            for (int i = 0; i < giftReceiveInfos.size(); i++) {
                final GiftReceiveInfo giftReceiveInfo = giftReceiveInfos.get(i);
                SparseArray<Point> pointMap = AvRoomDataManager.get().mMicPointMap;
                // The catalogue entry is used unless it is missing or has no image URL; then the
                // receipt's VIP card wins, and otherwise the gift embedded in the receipt is used.
                GiftInfo giftInfo = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
                if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
                    if (giftReceiveInfo.getUserRoomVipCard() != null) {
                        giftInfo = giftReceiveInfo.getUserRoomVipCard();
                    } else {
                        giftInfo = giftReceiveInfo.getGift();
                    }
                }

                int fromPosition = AvRoomDataManager.get().getMicPosition(giftReceiveInfo.getUid());
                int toPosition = AvRoomDataManager.get().getMicPosition(giftReceiveInfo.getTargetUid());
                // Leave mode redirects gifts aimed at the room's uid to position -1, the same rule
                // as in showGiftList.
                if (roomInfo.isLeaveMode()) {
                    if (giftReceiveInfo.getTargetUid() == roomInfo.getUid()) {
                        toPosition = -1;
                    }
                }

                Point startPoint = pointMap.get(fromPosition);
                Point endPoint = pointMap.get(toPosition);
                if (endPoint == null) {
                    endPoint = new Point(UIUtil.dip2px(context, 80), UIUtil.dip2px(context, 35));
                }

                // VIP cards fly only when they have no effect URL; regular gifts fly only when
                // they have no effect. Entries with an effect rely on the queued full-screen
                // effect below.
                if (giftInfo.getRoomVipCardUrl() != null) {
                    if (StringUtils.isEmpty(giftInfo.getRoomVipCardEffectUrl())) {
                        playGiftFlight(startPoint, endPoint, giftInfo);
                    }
                } else {
                    if (!giftInfo.isHasEffect()) {
                        playGiftFlight(startPoint, endPoint, giftInfo);
                    }
                }
            }

            // One message is sent for the whole list, with personCount set to the number of
            // receipts. For example, a gift with an effect sent to 3 targets gives one effect with
            // personCount 3, delivered after 200ms.
            if (giftReceiveInfos.get(0).getUserRoomVipCard() != null) {
                if (!StringUtils.isEmpty(giftReceiveInfos.get(0).getUserRoomVipCard().getRoomVipCardEffectUrl())) {
                    Message msg = Message.obtain();
                    msg.what = 0;
                    GiftReceiveInfo giftReceiveInfo = giftReceiveInfos.get(0);
                    giftReceiveInfo.setPersonCount(giftReceiveInfos.size());
                    msg.obj = giftReceiveInfo;
                    messageHandler.sendMessageDelayed(msg, 200);
                }
            } else {
                if (giftReceiveInfos.get(0).getGift().isHasEffect()) {
                    Message msg = Message.obtain();
                    msg.what = 0;
                    GiftReceiveInfo giftReceiveInfo = giftReceiveInfos.get(0);
                    giftReceiveInfo.setPersonCount(giftReceiveInfos.size());
                    msg.obj = giftReceiveInfo;
                    messageHandler.sendMessageDelayed(msg, 200);
                }
            }
        }
    }

    /**
     * Dropped when effects are off or a full-screen effect is playing. Every entry flies its path
     * animation, but only the first entry flagged for an explosion is queued, so a list gets at
     * most one explosion.
     */
    private void showMagicList(List<MagicReceivedInfo> magicList) {
        if (!AvRoomDataManager.get().mIsNeedGiftEffect || giftEffectView.isPlaying()) {
            return;
        }

        if (magicList.size() > 0 && AvRoomDataManager.get().mCurrentRoomInfo != null) {
            boolean needExplode = false;
            MagicReceivedInfo explodeInfo = null;
            for (MagicReceivedInfo magicInfo : magicList) {
                if (magicInfo.isNeedShowExplodeEffect()) {
                    explodeInfo = magicInfo;
                    needExplode = true;
                    break;
                }
            }

            for (MagicReceivedInfo magicInfo : magicList) {
                SparseArray<Point> pointMap = AvRoomDataManager.get().mMicPointMap;
                int fromPosition = AvRoomDataManager.get().getMicPosition(magicInfo.getUid());
                int toPosition = AvRoomDataManager.get().getMicPosition(magicInfo.getTargetUid());
                Point startPoint = pointMap.get(fromPosition);
                Point endPoint = pointMap.get(toPosition);
                if (endPoint == null) {
                    endPoint = new Point(UIUtil.dip2px(context, 80), UIUtil.dip2px(context, 35));
                }
                playMagicAnimation(startPoint, endPoint, magicInfo);
            }

            if (needExplode) {
                boolean success = magicQueue.add(explodeInfo);
                // The chain is started only when this is the sole queued entry and the explode
                // view is idle. Otherwise the head's onFinished, or a skip, posts later entries in
                // turn.
                if (success && magicQueue.size() == 1 && !magicExplodeView.isAnimating()) {
                    Message handleResizeMsg = Message.obtain();
                    handleResizeMsg.what = 1;
                    handleResizeMsg.obj = magicQueue.get(0);
                    messageHandler.sendMessage(handleResizeMsg);
                }
            }
        }
    }
}
