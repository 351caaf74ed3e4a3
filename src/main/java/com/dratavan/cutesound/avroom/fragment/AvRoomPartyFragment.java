/*
 * Drives the top panel of a party voice room: it binds the current room's info to the header,
 * hosts a child room fragment, and turns chat-room and RxBus events into on-screen effects.
 * handleRoomEvent and handleGiftRoomEvent dispatch incoming events by numeric code and push items
 * into per-effect queues for car entries, level-ups, banners, all-room big gifts and lucky prizes.
 * Each queue shows one item at a time and moves on from an animation callback, a Handler post or
 * an Rx timer. String tags posted on RxBus, such as car_show and level_big_show, decide when
 * queued car and level-up effects may start. Combo gifting, sharing and following run through the
 * click handler and model singletons.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.vallatec.live.holder.IndexHolder;
import com.vallatec.live.room.pk.inroom.PkInroomManager;
import com.vallatec.live.svga.SvgaCallback;
import com.vallatec.live.svga.SvgaPlayer;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.SVGARange;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.RoomMoreDialog;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.activity.RoomManagerActivity;
import com.dratavan.cutesound.avroom.widget.GiftV2View;
import com.dratavan.cutesound.avroom.widget.MessageView;
import com.dratavan.cutesound.avroom.widget.ShareRoomDialog;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.common.widget.MarqueeView;
import com.dratavan.cutesound.databinding.RoomPanelBinding;
import com.dratavan.cutesound.decoration.view.SelectFriendActivity;
import com.dratavan.cutesound.family.model.FamilyModel2;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.ShareDialog;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.utils.SoundPlayer;
import com.dratavan.cutesound.utils.UserUtils;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftComboInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.im.custom.bean.CardExchangeAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.PkBannerAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomGiftAllNotificaiton;
import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_core.magic.bean.MagicReceivedInfo;
import com.dratavan.xchat_android_core.magic.bean.MultiMagicReceivedInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.noble.NobleUtil;
import com.dratavan.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.dratavan.xchat_android_core.room.bean.CarEnterInfo;
import com.dratavan.xchat_android_core.room.bean.GiftNotifyLevel;
import com.dratavan.xchat_android_core.room.bean.GuardianMedalRank;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.dratavan.xchat_android_core.room.bean.PkUserInfo;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;
import com.dratavan.xchat_android_core.room.bean.PrizeBean;
import com.dratavan.xchat_android_core.room.bean.RoomInInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.event.GiftComboList;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.room.model.RadioRoomModel;
import com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.dratavan.xchat_android_core.share.ShareModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.NewbieGuideSp;
import com.dratavan.xchat_android_core.utils.PreventDoubleClickUtil;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.http.callback.NetCallback;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.DimenUtils;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.mellador.bibi.redpachet.activity.AllRedPacketDialog;
import com.mellador.bibi.redpachet.activity.RedPacketDialog;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Panel fragment that keeps every effect queue in its fields and drains them from callbacks. It
 * also serves as the item listener for the share dialogs it opens.
 */
public class AvRoomPartyFragment extends AvRoomFragment
        implements View.OnClickListener,
        ShareDialog.OnShareDialogItemClick {
    /**
     * Room owner uid read from the ROOM_UID argument; it is 0 when the bundle lacks the key.
     */
    private long roomUid;
    /**
     * True when the room is reopened from its minimized state. In that case onNewIntent and
     * initiate reapply the favorite flag from the current RoomInfo.
     */
    private boolean isRoomMin;
    private HomePartyRoomFragment roomGameFragment;
    /**
     * Set by playCarSvga before parsing starts, and cleared when the car animation finishes, fails
     * to parse or is hidden. enqueueCarEffect starts a new car only while this is false and the
     * view is not animating.
     */
    private boolean carPlaying;
    private SVGAImageView carSvgaView;
    private RoomCarSvgaCallback roomCarCallback;
    /**
     * Effect URLs waiting to play, created on the first enqueue. It is filled only while
     * mIsNeedGiftEffect is true, so it can still be null when gift effects are off.
     */
    private Queue<String> carEffectQueue;
    private RoomPanelBinding binding;
    private UserInfo roomOwnerInfo;
    /**
     * Entry source passed to userRoomIn when room entry is reported; it is 10 when the argument is
     * absent.
     */
    private int source;

    private GiftV2View giftView;
    /**
     * Gifts added per combo tap, taken from the first GiftComboInfo. comboCount starts equal to it
     * and grows by it on each tap. For example, number 10 gives counts of 10, 20 and 30 over two
     * taps, and the count goes back to 10 when the combo timer fires.
     */
    private int comboNumber = 1;
    private int comboCount = comboNumber;
    /**
     * Gate set by the car_show tag and cleared by car_hide. While it is false, a finished car
     * hides the view instead of playing the next queued effect.
     */
    private boolean carShowing;
    /**
     * Pending full-width banners for box prizes and PK results. Index 0 is the banner on screen,
     * and it is removed on the next interval tick.
     */
    private List<CustomAttachment> bannerQueue;
    /**
     * Interval subscription that paces bannerQueue. A new one is created only when none exists or
     * the last one disposed itself after the queue emptied.
     */
    private Disposable bannerDisposable;
    /**
     * Makes the first tick of a new interval show the head instead of removing it, because that
     * head has not been displayed yet.
     */
    private boolean bannerSkipRemove;
    /**
     * Lower and upper factor for the displayed popularity number, parsed from cached init info.
     * Both stay 0 until loadRoomRandomRange finds a valid range.
     */
    float[] randomRange = new float[2];
    /**
     * Level-up notices from event codes 82 and 84, shown one at a time by showLevelUpDialog in
     * arrival order.
     */
    private Queue<LevelUpAttachment> levelUpQueue;
    /**
     * All-room big gift notices from other rooms. The head is the banner on screen, and it is
     * polled when its 5 second display ends.
     */
    private LinkedList<RoomGiftAllNotificaiton> bigGiftQueue;
    /**
     * Gift message sent when the combo timer expires. sendComboGifts sends it only when it is
     * non-null and sets it back to null every time.
     */
    private GiftReceiveInfo pendingComboGift;
    private Disposable comboDisposable;
    private Disposable luckGiftDisposable;
    /**
     * Latest combo list received over RxBus. Only element 0 is read, and the list is cleared when
     * the combo timer fires.
     */
    private ArrayList<GiftComboInfo> giftComboList;
    /**
     * Main-thread handler for the PK banner and big gift timeouts; onDestroyView drops every post
     * still pending on it.
     */
    private Handler handler = new Handler();
    /**
     * levelBigShowing allows level-up dialogs to start at all. levelSmallShowing marks that a
     * dialog is open, so that only one shows at a time.
     */
    private boolean levelBigShowing;
    private boolean levelSmallShowing;
    /**
     * Car entries that arrived before car_show. showPendingCars drains them into enqueueCarEffect,
     * and event code 33 stops adding once 8 are pending.
     */
    private LinkedList<CarEnterInfo> carEnterQueue;
    /**
     * Lucky prize beans waiting behind the notice currently in luckyBoxLayout; they are taken from
     * index 0 in arrival order.
     */
    private ArrayList<PrizeBean> luckGiftQueue = new ArrayList<>();
    //红包详情数据
    private RedPacketDetail redPacketDetail;
    //房间标题
    private RoomTitleDialogFragment roomTitleDialog;
    /**
     * One parser built in onFindViews and reused for the car, rich group, PK and big gift
     * animations.
     */
    private SVGAParser svgaParser;

    /**
     * Packs the four arguments under the keys that onInitArguments reads back. The red packet
     * detail travels as a Serializable and may be null.
     */
    public static AvRoomPartyFragment newInstance(long roomUid, boolean isRoomMin, int source, RedPacketDetail redPacketDetail) {
        AvRoomPartyFragment fragment = new AvRoomPartyFragment();
        Bundle args = new Bundle();
        args.putLong("ROOM_UID", roomUid);
        args.putBoolean("is_room_min", isRoomMin);
        args.putInt("source", source);
        args.putSerializable("red_detail", redPacketDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        binding.nameText.setText("");
        binding.titleText.setText(getString(R.string.room_id_online_number, 0, 0));
        if (roomGameFragment != null) {
            roomGameFragment.onNewIntent(intent);
        }
        if (isRoomMin) {
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (roomInfo != null) {
                //更新是否是收藏房间
                updateFavorite(roomInfo.isFavorite());
            }
        }
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            roomUid = bundle.getLong("ROOM_UID", 0);
            isRoomMin = bundle.getBoolean("is_room_min", false);
            source = bundle.getInt("source", 10);
            redPacketDetail = (RedPacketDetail) bundle.getSerializable("red_detail");
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();

    }

    @Override
    public void onFindViews() {
        giftView = mView.findViewById(R.id.gift_view);
        binding = DataBindingUtil.bind(mView);
        binding.setClickListener(this);
        carSvgaView = mView.findViewById(R.id.room_car_svg);
        svgaParser = new SVGAParser(mContext);
        carSvgaView.setVisibility(View.GONE);
        carSvgaView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                // When one car animation ends, clears carPlaying. It then hides the view if the
                // gate is closed or the queue is empty, and otherwise plays the next queued
                // effect, so cars play back to back.
                carPlaying = false;
                if (!carShowing) {
                    carSvgaView.setVisibility(View.GONE);
                    return;
                }
                if (carEffectQueue.isEmpty()) {
                    carSvgaView.setVisibility(View.GONE);
                } else {
                    playCarSvga(carEffectQueue.poll());
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }

            @Override
            public void onPause() {

            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void initiate() {
        // While the newbie room guide is active, the more button is disabled so it cannot be
        // tapped.
        if (NewbieGuideSp.isRoom()) {
            mView.findViewById(R.id.room_more).setEnabled(false);
        }
        roomGameFragment = HomePartyRoomFragment.newInstance(isRoomMin);
        // The more button is handed to the child as its anchor view before the transaction
        // commits.
        roomGameFragment.setAnchorView(mView.findViewById(R.id.room_more));
        // commitAllowingStateLoss attaches the child even when state has already been saved. The
        // cost is that this transaction is not kept if state is restored.
        getChildFragmentManager().beginTransaction().replace(R.id.fm_content, roomGameFragment).commitAllowingStateLoss();
        loadRoomRandomRange();
        refreshRoomInfo();
        if (AvRoomDataManager.get().mCurrentRoomInfo != null
                && AvRoomDataManager.get().haveSelfChange) {
        }
        //房间监听
        AvRoomPartyFragment passive = this;
        IMNetEaseManager.get()
                .getChatRoomEventObservable()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe((Consumer<RoomEvent>) event -> {
                    passive.handleRoomEvent(event);
                });
        //event bus监听
        RxBus.get().toObservable(String.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<String>) tag -> {
                    // String tags are switched to the main thread because most branches of
                    // handleEventTag change view visibility.
                    passive.handleEventTag(tag);
                });

        // Combo updates are observed on the main thread because onGiftComboList reaches views
        // through startComboTimer.
        RxBus.get().toObservable(GiftComboList.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<GiftComboList>) list -> {
                    passive.onGiftComboList(list);
                });

        // Gift events arrive on a separate IM stream and are routed to handleGiftRoomEvent.
        IMNetEaseManager.get()
                .getSendGiftRoomEventObservable()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe((Consumer<RoomEvent>) event -> {
                    passive.handleGiftRoomEvent(event);
                });

        if (this.isRoomMin) {
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (roomInfo != null) {
                updateFavorite(roomInfo.isFavorite());
            }

        }
        // An IndexHolder event acts as a tap on the title layout. This subscription has no
        // observeOn, so it runs on whatever thread posts the event.
        RxBus.get().toObservable(IndexHolder.class)
                .compose(bindToLifecycle())
                .subscribe((Consumer<IndexHolder>) tag -> {
                    passive.onIndexHolderEvent(tag);
                });
    }

    @SuppressLint("CheckResult")
    private void handleRoomEvent(RoomEvent event) throws Exception {
        if (event == null) {
            return;
        }
        switch (event.getEvent()) {
            // Code 1 shows the screen tips, reports room entry with red packet display enabled,
            // and queues the current user's own car entry. That entry has sendMsg set to true, so
            // its car effect is also broadcast.
            case 1:
                sendCloseScreenTip();
                requestRoomIn(true);
                if (carEnterQueue == null) {
                    carEnterQueue = new LinkedList<>();
                }
                CarEnterInfo carEnterInfo = new CarEnterInfo();
                carEnterInfo.setAccount(String.valueOf(AuthModel.get().getCurrentUid()));
                carEnterInfo.setSendMsg(true);
                carEnterQueue.offer(carEnterInfo);
                // Only the first queued entry posts gift_show and car_show. Later entries are
                // picked up by the same car_show handling, which drains the whole list.
                if (!carEnterQueue.isEmpty() && carEnterQueue.size() == 1) {
                    RxBus.get().post("gift_show");
                    RxBus.get().post("car_show");
                }
                //请求守护排行榜数据
                if (AvRoomDataManager.get().isRadioChannel()) {
                    //电台房
                    RoomQueueInfo queueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                    // In a radio channel, the guardian rank is fetched only when mic position -1
                    // has queue info.
                    if (queueInfo != null) {
                        queryGuardianMedalRank();
                    }
                }
                // 不 break：继续执行下面的刷新房间信息
            case 10:
                // Reached from code 10 and, by falling through, from code 1, so the entry path
                // also refreshes the header.
                refreshRoomInfo();
                break;
            case 24:
                // Code 24 repeats the entry report without opening the red packet dialogs.
                requestRoomIn(false);
                break;
            case 6:
                // Codes 6 and 9 only act for mic position -1 in radio channels. Code 6 clears the
                // stored guardian rank and code 9 reloads it.
                if (event.getMicPosition() == -1
                        && AvRoomDataManager.get().isRadioChannel()) {
                    RadioRoomModel.get().setGuardianMedalRank(null);
                }
                break;
            case 9:
                if (event.getMicPosition() == -1
                        && AvRoomDataManager.get().isRadioChannel()) {
                    //电台房 请求守护排行榜数据
                    queryGuardianMedalRank();
                }
                break;
            case 30://公屏-富豪房
                // The rich group animation plays only when the message's noble data marks
                // isRichGroup as true.
                if (NobleUtil.getBoolean("isRichGroup", event.getChatRoomMessage())) {//当前是否是富豪房
                    playRichGroupSvga();
                }
                break;
            case 33: {
                // A car message without its attachment is ignored. Otherwise its effect URL is
                // queued with sendMsg false, so the effect plays here but is not broadcast again.
                if (event.mRoomCarMsgAttachment == null) {
                    break;
                }
                if (carEnterQueue == null) {
                    carEnterQueue = new LinkedList<>();
                }
                // At most 8 entries wait for car_show; further car messages are dropped while 8
                // are pending.
                if (carEnterQueue.size() >= 8) {
                    break;
                }
                CarEnterInfo info = new CarEnterInfo();
                info.setEffect(event.mRoomCarMsgAttachment.effect);
                info.setSendMsg(false);
                carEnterQueue.offer(info);
                if (!carEnterQueue.isEmpty() && carEnterQueue.size() == 1) {
                    RxBus.get().post("gift_show");
                    RxBus.get().post("car_show");
                }
                break;
            }
            case 39:
                onMagicReceived(event.getMagicReceivedInfo());
                break;
            case 40:
                onMultiMagicReceived(event.getMultiMagicReceivedInfo());
                break;
            case 49:
            case 90:
                // Codes 49 and 90 share one path; enqueueBannerMessage keeps only box prize and PK
                // banner attachments.
                enqueueBannerMessage(event.getChatRoomMessage());
                break;
            case 53:
                // Code 53 carries lucky prizes, which go to the separate luckGiftQueue rather than
                // bannerQueue.
                enqueueLuckGiftMessage(event.getChatRoomMessage());
                break;
            /**
             * 处理收到等级变更的通知
             */
            case 82: {
                // The attachment is cast without a check, so code 82 must carry a
                // LevelUpAttachment. The type is stamped on it so that showLevelUpDialog can tell
                // 82 from 84.
                LevelUpAttachment anchorLevelUp = (LevelUpAttachment) event.getCustomAttachment();
                anchorLevelUp.setType(82);
                if (levelUpQueue == null) {
                    levelUpQueue = new LinkedList<>();
                }
                levelUpQueue.offer(anchorLevelUp);
                AvRoomPartyFragment passive = this;
                // Each level-up starts its own 30 second timer. When a timer fires with exactly
                // one notice pending, gift_show is posted.
                Single.timer(30, TimeUnit.SECONDS)
                        .compose(RxHelper.handleSchedulers())
                        .compose(bindToLifecycle())
                        .subscribe((time) -> {
                            passive.onLevelUp82Timeout(time);
                        });
                break;
            }
            case 84: {
                // Same as code 82 but stamped 84; both kinds share levelUpQueue and are shown in
                // arrival order.
                LevelUpAttachment levelUp = (LevelUpAttachment) event.getCustomAttachment();
                levelUp.setType(84);
                if (levelUpQueue == null) {
                    levelUpQueue = new LinkedList<>();
                }
                levelUpQueue.offer(levelUp);
                AvRoomPartyFragment passive = this;
                Single.timer(30, TimeUnit.SECONDS)
                        .compose(RxHelper.handleSchedulers())
                        .compose(bindToLifecycle())
                        .subscribe((time) -> {
                            passive.onLevelUp84Timeout(time);
                        });
                break;
            }
            case 89:
                // The attachment of a code 89 message is cast to CardExchangeAttachment, so that
                // is the type the message must carry.
                onCardExchangeMessage(event.getChatRoomMessage());
                break;
            default:
                break;
        }
    }

    /**
     * Timer callback for code 82: after 30 seconds it posts gift_show, but only if exactly one
     * level-up is still queued. levelUpQueue exists here because the enqueue that started the
     * timer created it.
     */
    private void onLevelUp82Timeout(Long time) throws Exception {
        //超时
        if (!levelUpQueue.isEmpty() && levelUpQueue.size() == 1) {
            RxBus.get().post("gift_show");
        }
    }

    /**
     * Timer callback for code 84, with the same 30 second wait and single-item rule as
     * onLevelUp82Timeout.
     */
    private void onLevelUp84Timeout(Long time) throws Exception {
        //超时
        if (!levelUpQueue.isEmpty() && levelUpQueue.size() == 1) {
            RxBus.get().post("gift_show");
        }
    }

    /**
     * Handles the RxBus string tags that gate effects and start PK intros. level_big_show opens
     * the level-up gate and shows the next dialog. car_show opens the car gate, plays one queued
     * effect and drains the pending entries. The hide tags close their gates, and car_hide also
     * hides the car view at once.
     */
    private void handleEventTag(String tag) throws Exception {
        if ("level_big_show".equals(tag)) {
            levelBigShowing = true;
            showLevelUpDialog();
        } else if ("level_big_hide".equals(tag)) {
            levelBigShowing = false;
            levelSmallShowing = false;
        } else if ("car_show".equals(tag)) {
            carShowing = true;
            carSvgaView.setVisibility(View.VISIBLE);
            // carEffectQueue is created on first use, so it may still be null when car_show
            // arrives.
            if (carEffectQueue != null && !carEffectQueue.isEmpty()) {
                playCarSvga(carEffectQueue.poll());
            }
            showPendingCars();
        } else if ("car_hide".equals(tag)) {
            carShowing = false;
            carPlaying = false;
            carSvgaView.setVisibility(View.GONE);
        } else if ("pk_bengin_rank".equals(tag)) {
            // Each PK start tag plays a random start voice and a one-loop intro animation in
            // pkBeginView; only the asset differs between PK modes.
            playPkStartVoice();
            SvgaPlayer.getInstance().playSvga(binding.pkBeginView, "SVGA/pk_v3_begin_rank.svga", 1, null);
        } else if ("pk_bengin_team".equals(tag)) {
            //组队赛
            List<PkDataBean.TeamsBean> teams = PkInroomManager.getInstance().getTeams();

            // Team mode collects the avatars of both teams' members. The teams list must hold at
            // least two entries, because indexes 0 and 1 are read directly.
            List<String> teamOne = new ArrayList<>();
            List<String> teamTwo = new ArrayList<>();
            List<PkV3UserInfo> teamOneMembers = teams.get(0).getMembers();
            for (int i = 0; i < teamOneMembers.size(); i++) {
                teamOne.add(teamOneMembers.get(i).getAvatar());
            }
            List<PkV3UserInfo> teamTwoMembers = teams.get(1).getMembers();
            for (int i = 0; i < teamTwoMembers.size(); i++) {
                teamTwo.add(teamTwoMembers.get(i).getAvatar());
            }
            playPkStartVoice();
            SvgaPlayer.getInstance().playSvga(binding.pkBeginView, "SVGA/pk_v3_begin_team.svga", 1, null);
        } else if ("pk_bengin_span_room".equals(tag)) {
            //跨房
            playPkStartVoice();
            // Cross-room mode reads only the first member of each of the first two teams, so each
            // of those teams needs at least one member.
            List<PkDataBean.TeamsBean> teams = PkInroomManager.getInstance().getTeams();
            List<String> teamOne = new ArrayList<>();
            List<String> teamTwo = new ArrayList<>();
            PkV3UserInfo teamOneMembers = teams.get(0).getMembers().get(0);
            teamOne.add(teamOneMembers.getAvatar());
            PkV3UserInfo teamTwoMembers = teams.get(1).getMembers().get(0);
            teamTwo.add(teamTwoMembers.getAvatar());
            SvgaPlayer.getInstance().playSvga(binding.pkBeginView, "SVGA/pk_v3_begin_span_room.svga", 1, null);
        }
    }

    /**
     * Stores the new combo list. If it is not empty, number and count are reset from its first
     * entry and the 5 second combo timer restarts; an empty list leaves the counters as they were.
     */
    private void onGiftComboList(GiftComboList list) throws Exception {
        giftComboList = list.getGiftComboList();
        if (!ListUtils.isListEmpty(giftComboList)) {
            GiftComboInfo giftRecieveInfo = giftComboList.get(0);
            comboNumber = giftRecieveInfo.getNumber();
            comboCount = giftRecieveInfo.getComboCount();
            startComboTimer();
        }
    }

    /**
     * Routes gift events by code. Code 34 shows a single gift only while the fragment is resumed,
     * 35 shows a multi-target gift even when paused, and 301 queues an all-room big gift.
     */
    private void handleGiftRoomEvent(RoomEvent event) throws Exception {
        if (event == null) {
            return;
        }

        int msg = event.getEvent();
        android.util.Log.d("HomePartyFragment", ": event=" + msg);
        switch (msg) {
            case 34:
                onGiftReceivedIfResumed(event.getGiftReceiveInfo());
                break;
            case 35:
                onGiftReceived(event.getMultiGiftReceiveInfo());
                break;
            case 301:
                android.util.Log.d("HomePartyFragment", "收到全部房间的大礼物");
                enqueueBigGift(event.getRoomGiftAllNotification());
                break;
            default:
                break;
        }
    }

    private void onIndexHolderEvent(IndexHolder tag) throws Exception {
        // Calls onClick with the title layout, so the branch taken depends on that view's id.
        onClick(binding.titleLayout);

    }

    /**
     * Queues a big gift notice from another room and shows it at once when it is the only one. A
     * notice whose room uid equals the current room's uid, compared as strings, is dropped.
     * Nothing is queued when there is no current room.
     */
    private void enqueueBigGift(RoomGiftAllNotificaiton message) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

        if (bigGiftQueue == null) {
            bigGiftQueue = new LinkedList<>();
        }
        if (roomInfo != null) {
            //自己房间里收到的礼物不展示
            if (String.valueOf(message.getRoomUid()).equals(String.valueOf(roomInfo.getUid()))) {
                android.util.Log.d("HomePartyFragment", "onReceiveBigGift: ----------自己所在房间里收到second=32 不要展示" + message.getRoomUid() + "::" + roomInfo.getUid());
                return;
            }

            bigGiftQueue.offer(message);
            // A size of 1 means no banner was on screen, because the head stays queued until
            // dismissBigGiftBanner polls it.
            if (bigGiftQueue.size() == 1) {
                showBigGiftBanner(message);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows the next level-up dialog if the gate is open, a queue exists and no dialog is already
     * up. The dialog's success callback clears the busy flag, posts the small-hide tags and calls
     * this method again. The queue therefore drains one dialog at a time until it is empty or the
     * gate closes.
     */
    private void showLevelUpDialog() {
        //没有处在展示状态，直接返回
        if (!levelBigShowing) {
            return;
        }
        //如果levelUpQueue为空，直接返回
        if (levelUpQueue == null) {
            return;
        }
        //有效果正在展示，直接返回
        if (levelSmallShowing) {
            return;
        }
        //取出一个对象，为null直接返回
        LevelUpAttachment levelUpAttachment = levelUpQueue.poll();
        if (levelUpAttachment == null) {
            return;
        }
        levelSmallShowing = true;
        getDialogManager().showLevelUpDialog(levelUpAttachment.getType(),
                levelUpAttachment.avatar,
                levelUpAttachment.nick,
                levelUpAttachment.levelLarge,
                new NetCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        levelSmallShowing = false;
                        //直接取下一个效果显示
                        RxBus.get().post("gift_small_hide");
                        RxBus.get().post("level_small_hide");
                        showLevelUpDialog();
                        return;
                    }

                    @Override
                    public void onFail(int code, String error) {

                    }
                });
    }

    /**
     * Picks a random voice asset. sex is drawn from 1 to 100; above 50 picks the man set of 17
     * files, otherwise the women set of 29. For example, sex 73 with index 5 gives
     * pk_voice/pk_voice_start_man5.mp3, while sex 20 draws its index from 1 to 29.
     */
    private void playPkStartVoice() {
        int sex = new Random().nextInt(100) + 1;
        String sexValue = sex > 50 ? "man" : "women";
        int count = sex > 50 ? 17 : 29;
        int index = new Random().nextInt(count) + 1;
        String path = "pk_voice/pk_voice_start_" + sexValue + index + ".mp3";
        SoundPlayer.getInstance().playAsset(path);
    }

    /**
     * Moves every pending entry into enqueueCarEffect in arrival order and then empties the list;
     * a null or empty list does nothing.
     */
    private void showPendingCars() {
        if (ListUtils.isListEmpty(carEnterQueue)) {
            return;
        }
        for (CarEnterInfo info1 : carEnterQueue) {
            enqueueCarEffect(info1.getAccount(), info1.getEffect(), info1.isSendMsg());
        }
        carEnterQueue.clear();
    }

    /**
     * Parses the bundled rich group asset and plays it once, clearing the frame when it stops. A
     * parse error shows nothing, and an OutOfMemoryError during parsing clears the view's
     * animation instead of propagating.
     */
    private void playRichGroupSvga() {
        try {
            //富豪房的svg
            svgaParser.parse("SVGA/richGroup.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    binding.richGroupView.setImageDrawable(new SVGADrawable(videoItem));
                    binding.richGroupView.setClearsAfterStop(true);
                    binding.richGroupView.setLoops(1);
                    binding.richGroupView.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        } catch (OutOfMemoryError outOfMemoryError) {
            binding.richGroupView.clearAnimation();
        }
    }

    /**
     * Reports room entry with the stored source and applies the result. Only the success path is
     * subscribed.
     */
    private void requestRoomIn(boolean needShowFirstCharge) {
        AvRoomPartyFragment passive = this;
        AvRoomModel.get().userRoomIn(source)
                .subscribe((list) -> {
                    passive.applyRoomInInfo(needShowFirstCharge, list);
                });
    }

    /**
     * Applies the room entry result. With needShowFirstCharge, red packets of type 7 are removed
     * in place, and any that remain open a RedPacketDialog. The argument's red packet detail, if
     * present, opens AllRedPacketDialog in both branches. Rank data and the favorite flag are then
     * copied into the shared room data.
     */
    private void applyRoomInInfo(boolean needShowFirstCharge, RoomInInfo list) throws Exception {
        if (list != null) {
            AvRoomDataManager.get().gender = list.getGender();
        }
        if (needShowFirstCharge && !ListUtils.isListEmpty(list.getRedPacketList())) {
            //去掉类型为7的红包
            Iterator<RedPacketInfoV3> iterator = list.getRedPacketList().iterator();
            while (iterator.hasNext()) {
                RedPacketInfoV3 data = iterator.next();
                if (data.getType() == 7) {
                    iterator.remove();
                }
            }
            if (!ListUtils.isListEmpty(list.getRedPacketList())) {
                RedPacketDialog.startWithPackets(getActivity(), list.getRedPacketList());
            }

            if (redPacketDetail != null) {
                AllRedPacketDialog.launchFromDetail(getActivity(), redPacketDetail);
            }
        } else if (needShowFirstCharge && redPacketDetail != null) {
            AllRedPacketDialog.launchFromDetail(getActivity(), redPacketDetail);
        }
        AvRoomDataManager.get().rankAvatar = list.getMiniRank();
        AvRoomDataManager.get().miniWealthRank = list.getMiniWealthRank();
        AvRoomDataManager.get().kryptonRankVo = list.getKryptonRankVo();
        //更新是否是收藏房间
        updateFavorite(list.isFavor());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        Log.d("====lx", "onDestroyView");
    }

    /**
     * Room owners are always treated as having favorited their room. The flag is written to the
     * current RoomInfo, which must be set, and the follow text is hidden when the room is
     * favorited. For example, a non-owner with acquired false still sees the text.
     */
    public void updateFavorite(boolean acquired) {
        boolean isNeedFavorite = AvRoomDataManager.get().isRoomOwner() || acquired;
        AvRoomDataManager.get().mCurrentRoomInfo.setFavorite(isNeedFavorite);
        binding.moreText.setVisibility(isNeedFavorite ? View.GONE : View.VISIBLE);
    }

    /**
     * Adds at most one local tip. A closed public screen takes precedence and returns early;
     * otherwise a tip is added when the room has animation effects turned off.
     */
    private void sendCloseScreenTip() {
        if (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.isCloseScreen()) {
            ChatRoomMessage message = ChatRoomMessageBuilder.createTipMessage("房间公屏已关闭");
            message.setContent("房间公屏已关闭");
            IMNetEaseManager.get().addCloseScreenMessages(message);
            return;
        }
        if (AvRoomDataManager.get().mCurrentRoomInfo != null && !AvRoomDataManager.get().mCurrentRoomInfo.isHasAnimationEffect()) {
            ChatRoomMessage message = ChatRoomMessageBuilder.createTipMessage("礼物特效");
            message.setContent("礼物特效");
            IMNetEaseManager.get().addCloseScreenMessages(message);
        }
    }

    /**
     * 刷新房间头部信息
     */
    private void refreshRoomHeader() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        // Owner info comes from the cache lookup in refreshRoomInfo. When it is missing, a user
        // info request is issued and the ID text is left as it was.
        if (roomOwnerInfo != null) {
            binding.titleText.setText("ID:" + roomOwnerInfo.getErbanNo());
            // Owners with a pretty number get the special background and badge; everyone else gets
            // the plain rounded background.
            binding.bottomLayout.setBackground(roomOwnerInfo.isHasPrettyErbanNo() ? getResources().getDrawable(R.drawable.ic_room_id_beautiful) : getResources().getDrawable(R.drawable.shape_white_10));
            binding.beautifulImage.setVisibility(roomOwnerInfo.isHasPrettyErbanNo() ? View.VISIBLE : View.GONE);
        } else {
            UserModel.get().requestUserInfo(roomInfo.getUid());
        }


        binding.setRoomInfo(roomInfo);

        // The binding's visible flag follows the global gift effect switch.
        binding.setVisible(AvRoomDataManager.get().mIsNeedGiftEffect);

        if (roomInfo.onlineNum != 0) {
            HomePartyRoomFragment gameFragment = roomGameFragment;
        }
    }

    /**
     * Rebinds the header from the shared current RoomInfo, and returns early when no room is set.
     * It reads the owner from the user cache before calling refreshRoomHeader, which uses that
     * lookup.
     */
    public void refreshRoomInfo() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        binding.setRoomInfo(roomInfo);

        boolean needUpdate = AvRoomDataManager.get().haveSelfChange;
        LogUtils.d("HomePartyFragment", ": updateView-----  ");

        if (!TextUtils.isEmpty(roomInfo.getRoomTag())) {
            // The tag is wrapped in corner brackets. An empty tag leaves the previous text in
            // place.
            binding.tagText.setText("【" + roomInfo.getRoomTag() + "】");
        }

        binding.setVisible(AvRoomDataManager.get().mIsNeedGiftEffect);
        roomOwnerInfo = UserModel.get().getCacheUserInfoByUid(roomInfo.getUid());
        binding.nameText.setText(roomInfo.getTitle());

        // The icon is shown only when the room has a password.
        if (!StringUtil.isEmpty(roomInfo.getRoomPwd())) {
            binding.giftIcon.setVisibility(View.VISIBLE);
        } else {
            binding.giftIcon.setVisibility(View.GONE);
        }
        refreshRoomHeader();
    }

    @SuppressLint("CheckResult")
    private void enqueueCarEffect(String uid, String effect, boolean isSendMessage) {
        //自己进来，发网易云消息
        if (isSendMessage) {
            // uid must parse as a long; on the own-entry path it comes from the current uid.
            UserModel.get().getUserInfo(Long.valueOf(uid), true)
                    .compose(bindToLifecycle())
                    .subscribe(userInfo -> {
                        if (userInfo != null && userInfo.getUserLevelVo() != null) {
                            String carEffect = userInfo.getUserLevelVo().getWealthVggCar();
                            if (userInfo.getCarInfo() != null && userInfo.getCarInfo().isUsing() && userInfo.getCarInfo().getStatus() == 3) {
                                carEffect = userInfo.getCarInfo().getEffect();
                            }
                            if (AvRoomDataManager.get().mIsNeedGiftEffect) {
                                if (carEffectQueue == null) {
                                    carEffectQueue = new LinkedList<>();
                                }
                                carEffectQueue.offer(carEffect);
                            }
                            if (carEffectQueue != null && !carSvgaView.isAnimating() && !carPlaying) {
                                playCarSvga(carEffectQueue.poll());
                            }
                            // The car message is sent whether or not gift effects are enabled
                            // locally.
                            IMNetEaseManager.get().sendCarPlayRoomMsgBySdk(carEffect, userInfo.getUid(), userInfo.getNick()).subscribe();
                        }
                    });
        } else {
            // An empty effect from a room message is ignored entirely.
            if (!TextUtils.isEmpty(effect)) {
                if (AvRoomDataManager.get().mIsNeedGiftEffect) {
                    if (carEffectQueue == null) {
                        carEffectQueue = new LinkedList<>();
                    }
                    carEffectQueue.offer(effect);
                }
                if (carEffectQueue != null && !carSvgaView.isAnimating() && !carPlaying) {
                    playCarSvga(carEffectQueue.poll());
                }
            }
        }
    }

    /**
     * Starts one car animation from a remote SVGA URL. It does nothing when gift effects are off
     * or the URL is empty. Otherwise carPlaying is set before parsing, so later effects wait in
     * the queue. A malformed URL lands in the catch, which clears carPlaying again.
     */
    private void playCarSvga(String url) {
        if (!AvRoomDataManager.get().mIsNeedGiftEffect) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        carPlaying = true;
        try {
            // The callback holds the fragment weakly and is created once, then reused for every
            // car.
            if (roomCarCallback == null) {
                roomCarCallback = new RoomCarSvgaCallback(this);
            }

            try {
                svgaParser.parse(new URL(url), roomCarCallback);
            } catch (OutOfMemoryError outOfMemoryError) {
                binding.carAnimView.clearAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            carPlaying = false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frame_avater:
            case R.id.room_more: {
                RoomMoreDialog roomMoreDialog = new RoomMoreDialog(mContext, new RoomMoreDialog.Listener() {
                    @Override
                    public void onBackClick() {
                        StatisticManager.Instance().onEvent("Btn_Room_Back", "直播间-返回");
                        getActivity().finish();
                    }

                    @Override
                    public void onExitClick() {
                        // Exit casts the host to AVRoomActivity directly, so this fragment must
                        // live in that activity.
                        StatisticManager.Instance().onEvent("Btn_Room_Out", "直播间-退出");
                        ((AVRoomActivity) getActivity()).leaveRoom();
                    }

                    @Override
                    public void onShareClick() {
                        StatisticManager.Instance().onEvent("Btn_Room_Share", "直播间-分享");
                        ShareDialog dialog = new ShareDialog(getActivity());
                        dialog.setType(1);
                        dialog.setOnShareDialogItemClick(AvRoomPartyFragment.this);
                        dialog.show();
                    }
                });
                roomMoreDialog.show();
                break;
            }
            case R.id.iv_gift_combo:
                // Each combo tap reuses the first combo entry, and the count rises by comboNumber,
                // so 10 becomes 20. For a type 3 gift with mic targets, a lucky bag goes to all
                // listed uids at once and the method returns without restarting the combo timer.
                // Any other tap restarts the 5 second window.
                if (!ListUtils.isListEmpty(giftComboList)) {
                    GiftComboInfo giftComboInfo = giftComboList.get(0);
                    GiftInfo giftInfo = giftComboInfo.getGiftInfo();
                    final long uid = giftComboInfo.getUid();
                    //礼物数量
                    int giftNum = giftComboInfo.getNumber();
                    boolean isKnap = giftComboInfo.isKnap();
                    List<MicMemberInfo> micMemberInfoList = giftComboInfo.getMicMemberInfoList();
                    RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                    if (currentRoomInfo != null && giftInfo != null) {
                        comboCount += comboNumber;
                        if (!ListUtils.isListEmpty(micMemberInfoList)) {
                            List<Long> uids = new ArrayList<>();
                            for (int i = 0; i < micMemberInfoList.size(); i++) {
                                uids.add(micMemberInfoList.get(i).getUid());
                            }
                            if (giftInfo.getGiftType() == 3) {
                                //发给后台
                                GiftModel.get().sendLuckyBagToWholeMicro(giftInfo.getGiftId(), uids, currentRoomInfo.getUid(), giftNum, giftInfo.getGoldPrice(), giftInfo.getCurrency()).subscribe();
                                return;
                            }
                        }
                        startComboTimer();
                    }
                }
                break;
            case R.id.iv_share: {
                StatisticManager.Instance().onEvent("Btn_Room_Share", "直播间-分享");
                ShareDialog dialog = new ShareDialog(getActivity());
                dialog.setType(1);
                dialog.setOnShareDialogItemClick(this);
                // The share dialog opens only when the activity window has focus; otherwise the
                // tap does nothing.
                if (getActivity().hasWindowFocus()) {
                    dialog.show();
                }
                break;
            }
            case R.id.room_notice://点击房间tips

                StatisticManager.Instance().onEvent("Btn_Room_Play", "直播间-房间玩法");
                // The dropdown is kept in roomTitleDialog so that onActivityResult with request
                // 9999 can update its text.
                RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                if (roomInfo == null) {
                    return;
                }

                roomTitleDialog = RoomTitleDialogFragment.newInstance(getActivity(), roomInfo.getRoomDesc(), roomInfo.getIntroduction());
                roomTitleDialog.showAsDropDown(binding.titleLayout);
                break;
            case R.id.room_title:
            case R.id.rl_title:
            case R.id.ll_id://点房间id进入房间设置
                // The room title, the title layout and the ID area all open room management, but
                // only when a current room exists.
                RoomInfo roomInfo1 = AvRoomDataManager.get().mCurrentRoomInfo;
                //房间信息
                if (roomInfo1 != null) {
                    RoomManagerActivity.start(mContext, roomInfo1);
                }
                break;
            case R.id.tv_attention://关注
                StatisticManager.Instance().onEvent("Btn_Room_FollowRoom", "直播间-关注房间");
                AvRoomPartyFragment passive = this;
                // Follows the room by its uid; only success is handled, in onFollowSuccess.
                AvRoomModel.get().starRoom(AvRoomDataManager.get().getRoomUid())
                        .subscribe((uid) -> {
                            passive.onFollowSuccess(uid);
                        });
                break;
            default:


                break;
        }
    }

    /**
     * Marks the room as followed in shared state and in its RoomInfo, hides the follow text, shows
     * a toast and sends the favorites notice through the IM manager.
     */
    private void onFollowSuccess(String uid) throws Exception {
        AvRoomDataManager.get().isAttentionRoom = true;
        binding.moreText.setVisibility(View.GONE);
        AvRoomDataManager.get().mCurrentRoomInfo.setFavorite(true);
        toast("关注成功");
        IMNetEaseManager.get().sendFavorites();
    }

    /**
     * Re-reads the global gift effect switch into the binding, for callers that change the switch.
     */
    public void refreshGiftEffect() {
        binding.setVisible(AvRoomDataManager.get().mIsNeedGiftEffect);
    }

    @Override
    public void onInShareHomeClick() {
        // Share to home logs the statistic and then opens the in-app ShareRoomDialog.
        StatisticManager.Instance().onEvent("Btn_Room_ShareHome", "直播间-分享-首页");
        new ShareRoomDialog(getActivity()).openDialog();
    }

    @Override
    public void onInAppSharingItemClick() {
        StatisticManager.Instance().onEvent("Btn_Room_ShareFriends", "直播间-分享-站内好友");
        // Opens the friend picker with request code 100. The picked friend comes back through
        // onActivityResult as a result carrying type 100.
        SelectFriendActivity.startFromFragment(this, 100);
    }

    @Override
    public void onReportItemClick() {
        // Opens the report web page for the current room uid with report type 4.
        CommonWebViewActivity.start(getContext(), UriProvider.JAVA_WEB_URL + "/wanpi/app/reportCenter/?reportUid=" + UserUtils.getCurrentRoomUid() + "&reportType=4");
    }

    @Override
    public void onSharePlatformClick(Platform platform) {

        final String name = platform.getName();
        if (name.equals(Wechat.NAME)) {
            StatisticManager.Instance().onEvent("Btn_Room_ShareWechat", "直播间-分享-微信");
        } else if (name.equals(WechatMoments.NAME)) {
            StatisticManager.Instance().onEvent("Btn_Room_ShareCircle", "直播间-分享-朋友圈");
        } else if (name.equals(QQ.NAME)) {
            StatisticManager.Instance().onEvent("Btn_Room_ShareQQ", "直播间-分享-QQ");
        } else if (name.equals(QZone.NAME)) {
            StatisticManager.Instance().onEvent("Btn_Room_ShareQQRoom", "直播间-分享-QQ空间");
        }

        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null) {
            AvRoomPartyFragment passive = this;
            ShareModel.get().shareRoom(platform, roomInfo.getUid(), roomInfo.getTitle())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .doFinally(() -> {
                        passive.dismissShareLoading();
                    })
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String t) {
                            int type = 0;
                            if (name.equals(QQ.NAME)) {
                                type = 107;
                            } else if (name.equals(WechatMoments.NAME) || name.equals(Wechat.NAME)) {
                                type = 108;
                            }
                            if (type > 0) {
                                // The dedication call is tracked in mCompositeDisposable, and its
                                // result is only logged.
                                mCompositeDisposable.add(FamilyModel2.getInstance().getDedication(type)
                                        .subscribe(result -> {
                                            if (result.isSuccess()) {
                                                android.util.Log.d("HomePartyFragment", "分享请求接口等级--------------------成功");
                                            } else {
                                                android.util.Log.d("HomePartyFragment", "分享请求接口等级--------------------失败");
                                            }
                                        }));
                            }
                            toast(t);
                        }

                        @Override
                        public void onError(Throwable e) {
                            toast(e.getMessage());
                        }
                    });

        }
    }

    /**
     * Closes the dialog held by the dialog manager; it serves as the share loading cleanup.
     */
    private void dismissShareLoading() throws Exception {
        getDialogManager().dismissDialog();
    }

    @Override
    public void setActionDialogList(List<ActionDialogInfo> list) {
        if (roomGameFragment != null && roomGameFragment.isAdded()) {
            roomGameFragment.setActionDialogList(list);
        }
    }


    /**
     * Parse callback for car animations. It holds the fragment through a WeakReference, so a parse
     * that finishes after the fragment is collected does nothing.
     */
    static class RoomCarSvgaCallback implements SVGAParser.ParseCompletion {

        WeakReference<AvRoomPartyFragment> roomRef;

        public RoomCarSvgaCallback(AvRoomPartyFragment fragment) {
            roomRef = new WeakReference<>(fragment);
        }

        @Override
        public void onError() {
            // A failed parse clears carPlaying, so the next car to be enqueued can start, and
            // hides the car animation view.
            AvRoomPartyFragment fragment = roomRef.get();
            if (fragment == null) {
                return;
            }
            fragment.carPlaying = false;
            fragment.binding.carAnimView.setVisibility(View.GONE);
        }

        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            // Plays the parsed car once into carSvgaView, which needs a live binding, and clears
            // the frame when it stops. When it ends, the SVGACallback set in onFindViews continues
            // with the queue.
            AvRoomPartyFragment fragment = roomRef.get();
            if (fragment == null || fragment.binding == null) {
                return;
            }
            fragment.carSvgaView.setVisibility(View.VISIBLE);
            fragment.carSvgaView.setLoops(1);
            fragment.carSvgaView.setClearsAfterStop(true);
            SVGADrawable drawable = buildBannerDrawable(videoItem);
            fragment.carSvgaView.setImageDrawable(drawable);
            fragment.carSvgaView.startAnimation();
        }

        /**
         * Replaces the image keyed banner with a bundled drawable. A decode failure is swallowed,
         * and the animation then plays with its own image.
         */
        private SVGADrawable buildBannerDrawable(SVGAVideoEntity videoItem) {
            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
            try {
                Bitmap bmResultImg = BitmapFactory.decodeResource(BasicConfig.INSTANCE.getAppContext().getResources(), R.drawable.kongbai);
                dynamicEntity.setDynamicImage(bmResultImg, "banner");
            } catch (Exception e) {
            }
            return new SVGADrawable(videoItem, dynamicEntity);
        }
    }

    @Override
    public void onDestroy() {
        if (giftView != null) {
            giftView.release();
        }
        if (comboDisposable != null) {
            comboDisposable.dispose();
            comboDisposable = null;
        }
        if (bannerDisposable != null) {
            bannerDisposable.dispose();
            bannerDisposable = null;
        }
        if (luckGiftDisposable != null) {
            luckGiftDisposable.dispose();
            luckGiftDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (PreventDoubleClickUtil.isFastClick()) {
            return;
        }
        //房间标题弹窗
        if (requestCode == 9999 && resultCode == Activity.RESULT_OK && data != null) {
            if (roomTitleDialog != null) {
                roomTitleDialog.updateContent(data.getStringExtra("room_desc"), data.getStringExtra("introduction"));
            }

        }

        if (resultCode == Activity.RESULT_OK && data != null && data.getIntExtra("type", 0) == 100) {
            String targetUid = data.getStringExtra("EXTRA_TARGET_UID");
            AvRoomModel.get().shareRoom(targetUid);
        } else {
            roomGameFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void updateOnlineCount(int count) {
        super.updateOnlineCount(count);
        // Shows a scaled popularity number rather than the raw count: (count + 2) * 10000 * a
        // random factor within randomRange, truncated to int. For count 10, range 1.0~1.2 and a
        // drawn factor of 1.1, the value is 12 * 10000 * 1.1 = 132000. With the range still
        // unloaded both bounds are 0, so the value is 0.
        int value = (int) ((count + 2) * 10000 * randomBetween(randomRange[0], randomRange[1]));
        if (roomGameFragment != null) {
            roomGameFragment.setNoticeText(String.valueOf(value));
        }
    }

    private void onMagicReceived(MagicReceivedInfo msg) {
        // Magic effects show only while the fragment is resumed; a null message is skipped.
        if (msg != null && isResumed()) {
            giftView.showMagic(msg);
        }
    }

    private void onMultiMagicReceived(MultiMagicReceivedInfo msg) {
        // Multi-magic follows the same rule: it is drawn only while resumed and skipped when null.
        if (msg != null && isResumed()) {
            giftView.showMultiMagic(msg);
        }
    }

    public void onGiftReceived(GiftReceiveInfo msg) {
        // Multi-target gifts are drawn whether or not the fragment is resumed.
        if (msg == null) {
            return;
        }
        giftView.showMultiTargetGift(msg);
    }

    public void onGiftReceivedIfResumed(GiftReceiveInfo msg) {
        // Single gifts show only while the fragment is resumed.
        if (msg != null && isResumed()) {
            giftView.showSingleGift(msg);
        }
    }

    /**
     * Adds box prize or PK banner attachments to bannerQueue and starts the pacing interval if
     * none is running. A box prize with several prizes stays whole when its first prize has banner
     * type 1. Otherwise each prize becomes its own attachment with the same level, so three prizes
     * become three banners. Other attachment types add nothing.
     */
    private void enqueueBannerMessage(ChatRoomMessage msg) {
        if (bannerQueue == null) {
            bannerQueue = new ArrayList<>();
        }
        long stay = 0;
        if (msg.getAttachment() instanceof RoomBoxPrizeAttachment) {
            RoomBoxPrizeAttachment boxPrizeAttachment = (RoomBoxPrizeAttachment) msg.getAttachment();
            GiftNotifyLevel notifyLevel = boxPrizeAttachment.getLevel();
            // stay is the level's room stay time in seconds; it sets the interval period only when
            // this call starts a new timer.
            stay = notifyLevel.getRoomStaySeconds();
            if (boxPrizeAttachment.msgList.size() > 1) {
                if (boxPrizeAttachment.getMsgList().get(0).getFullBannerPushMsgType() == 1) {
                    bannerQueue.add(boxPrizeAttachment);
                } else {
                    for (PrizeBean prizeBean : boxPrizeAttachment.msgList) {
                        ArrayList<PrizeBean> prizeBeenList = new ArrayList<>();
                        RoomBoxPrizeAttachment tmp = new RoomBoxPrizeAttachment(boxPrizeAttachment.getFirst(), boxPrizeAttachment.getSecond());
                        prizeBeenList.add(prizeBean);
                        tmp.setMsgList(prizeBeenList);
                        tmp.setLevel(notifyLevel);
                        bannerQueue.add(tmp);
                    }
                }
            } else {
                bannerQueue.add(boxPrizeAttachment);
            }
        } else {
            if (msg.getAttachment() instanceof PkBannerAttachment) {
                PkBannerAttachment boxPrizeAttachment = (PkBannerAttachment) msg.getAttachment();
                bannerQueue.add(boxPrizeAttachment);
            }
        }

        if (bannerDisposable == null || bannerDisposable.isDisposed()) {
            bannerSkipRemove = true;
            AvRoomPartyFragment passive = this;
            long finalStay = stay;
            // Ticks at 0 and then every stay + 5 seconds, so stay 10 gives ticks at 0, 15 and 30
            // seconds. Each tick first removes the banner shown before and then shows the new
            // head, if any. The period stays fixed by the banner that started the timer.
            bannerDisposable = Observable.interval(0, finalStay + 5, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext((Consumer<Long>) (time) -> {
                        passive.removeBannerHead(time);
                    })
                    .filter((Predicate<Long>) (time) -> {
                        return passive.hasPendingBanner(time);
                    })
                    .subscribe((time) -> {
                        passive.showBannerHead(time);
                    });

        }
    }

    /**
     * On every tick except the first of a new timer, drops the banner shown on the previous tick.
     * When the queue becomes empty the interval disposes itself, so the next enqueue starts a
     * fresh timer.
     */
    private void removeBannerHead(Long time) throws Exception {
        if (bannerQueue.size() > 0 && !bannerSkipRemove) {
            bannerQueue.remove(0);
        }
        bannerSkipRemove = false;
        if (bannerQueue.isEmpty() && bannerDisposable != null) {
            bannerDisposable.dispose();
        }
    }

    /**
     * Filter that skips the show step once nothing is left to show.
     */
    private boolean hasPendingBanner(Long time) throws Exception {
        return bannerQueue.size() > 0;
    }

    /**
     * Draws the head without removing it. A box prize whose first prize has type 1 uses the box
     * notice, other box prizes use the turntable notice for 4 seconds, and PK banners use the PK
     * layout.
     */
    private void showBannerHead(Long time) throws Exception {
        if (bannerQueue.get(0) instanceof RoomBoxPrizeAttachment) {
            RoomBoxPrizeAttachment notificaiton = (RoomBoxPrizeAttachment) bannerQueue.get(0);
            if (notificaiton.getMsgList().get(0).getFullBannerPushMsgType() == 1) {
                showBoxNotify(notificaiton);
            } else {
                showTurntableNotify(notificaiton, 4);
            }
        } else if (bannerQueue.get(0) instanceof PkBannerAttachment) {
            showPkBanner(bannerQueue.get(0));
        }
    }

    /**
     * Builds and shows a PK result banner. Winners come from teams with isWinner 1 and losers from
     * teams with isWinner 0 or less. Codes below 908 take the first member's nick, and higher
     * codes join all nicks with commas. The code also picks the text layout and the asset, and the
     * banner fades out after 4 seconds.
     */
    private void showPkBanner(CustomAttachment attachment) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        View layout = LayoutInflater.from(mContext).inflate(R.layout.layout_pk_banner_notify, null);
        MarqueeView realContent = layout.findViewById(R.id.tv_pk_banner_info);
        realContent.setVisibility(View.GONE);
        SVGAImageView svgaImageView = layout.findViewById(R.id.svga_pk_banner_bg);
        // 901 is the value used when the attachment is null; it selects the first text branch and
        // asset suffix 1.
        int winnerType = 901;
        String winner = "";
        String failLoser = "";
        String winnerUrl = "";
        String loserUrl = "";
        if (attachment != null) {
            PkBannerAttachment msg = (PkBannerAttachment) attachment;
            winnerType = msg.getSecond();
            List<PkInfoBean.TeamsBean> teams = msg.roomPkInfo.getTeams();
            for (PkInfoBean.TeamsBean bean : teams) {
                if (bean.getIsWinner() == 1) {
                    if (msg.getSecond() < 908) {
                        if (bean.getMembers().size() > 0) {
                            winner = bean.getMembers().get(0).getNick();
                            winnerUrl = bean.getMembers().get(0).getAvatar();
                        }
                    } else {
                        if (bean.getMembers().size() > 0) {
                            for (PkUserInfo userInfo : bean.getMembers()) {
                                if (winner.length() > 0) {
                                    winner = winner + ",";
                                }
                                winner = winner + userInfo.getNick();
                            }
                            winnerUrl = bean.getMembers().get(0).getAvatar();
                        }
                    }
                } else if (bean.getIsWinner() <= 0) {
                    if (msg.getSecond() < 908) {
                        if (bean.getMembers().size() > 0) {
                            failLoser = bean.getMembers().get(0).getNick();
                            loserUrl = bean.getMembers().get(0).getAvatar();
                        }
                    } else {
                        if (bean.getMembers().size() > 0) {
                            for (PkUserInfo userInfo : bean.getMembers()) {
                                if (failLoser.length() > 0) {
                                    failLoser = failLoser + ",";
                                }
                                failLoser = failLoser + userInfo.getNick();
                            }
                            loserUrl = bean.getMembers().get(0).getAvatar();
                        }
                    }

                }
            }
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) realContent.getLayoutParams();
        MessageView.SpanTextBuilder builder;
        // Below 905 the text names the winner and loser of a cross-room PK, 905 to 907 uses the
        // ranking text, and 908 and above uses the team text. Each message is written twice,
        // separated by spaces.
        if (winnerType < 905) {
            builder = new MessageView.SpanTextBuilder(null)
                    .appendSpans(winner, new ForegroundColorSpan(0xFFFFF721))
                    .appendSpans("打败", new ForegroundColorSpan(0xffffffff))
                    .appendSpans(failLoser, new ForegroundColorSpan(0xFFFFF721))
                    .appendSpans("获得", new ForegroundColorSpan(0xffffffff))
                    .appendSpans("跨房PK", new ForegroundColorSpan(0xFFFFF721))
                    .appendSpans("胜利", new ForegroundColorSpan(0xffffffff))
                    .appendSpans("       ", new ForegroundColorSpan(0xffffffff))
                    .appendSpans(winner, new ForegroundColorSpan(0xFFFFF721))
                    .appendSpans("打败", new ForegroundColorSpan(0xffffffff))
                    .appendSpans(failLoser, new ForegroundColorSpan(0xFFFFF721))
                    .appendSpans("获得", new ForegroundColorSpan(0xffffffff))
                    .appendSpans("跨房PK", new ForegroundColorSpan(0xFFFFF721))
                    .appendSpans("胜利", new ForegroundColorSpan(0xffffffff))
                    .appendSpans("       ", new ForegroundColorSpan(0xffffffff));
        } else if (winnerType < 908) {
            // Ranking banners shift the text 100 dp from the start, and team banners shift it 30
            // dp; both use 30 dp end and 26 dp bottom margins.
            int margin = DimenUtils.dp2px(getContext(), 100);
            layoutParams.setMargins(margin, 0, DimenUtils.dp2px(getContext(), 30), DimenUtils.dp2px(getContext(), 26));
            layoutParams.setMarginStart(margin);
            realContent.setLayoutParams(layoutParams);
            //            排位赛
            builder = new MessageView.SpanTextBuilder(null)
                    .appendSpans(winner, new ForegroundColorSpan(0xFFFFF721))
                    .appendSpans("击败所有对手，获得", new ForegroundColorSpan(0xffffffff))
                    .appendSpans("排位赛", new ForegroundColorSpan(0xFFFFF721))
                    .appendSpans("胜利", new ForegroundColorSpan(0xffffffff))
                    .appendSpans("       ", new ForegroundColorSpan(0xffffffff))
                    .appendSpans(winner, new ForegroundColorSpan(0xFFFFF721))
                    .appendSpans("击败所有对手，获得", new ForegroundColorSpan(0xffffffff))
                    .appendSpans("排位赛", new ForegroundColorSpan(0xFFFFF721))
                    .appendSpans("胜利", new ForegroundColorSpan(0xffffffff))
                    .appendSpans("       ", new ForegroundColorSpan(0xffffffff));
        } else {
            //            组队赛
            int margin = DimenUtils.dp2px(getContext(), 30);
            layoutParams.setMargins(margin, 0, DimenUtils.dp2px(getContext(), 30), DimenUtils.dp2px(getContext(), 26));
            realContent.setLayoutParams(layoutParams);
            layoutParams.setMarginStart(margin);
            builder = new MessageView.SpanTextBuilder(null)
                    .appendSpans(winner, new ForegroundColorSpan(0xFFFFF721))
                    .appendSpans("击败所有对手，获得", new ForegroundColorSpan(0xffffffff))
                    .appendSpans("组队赛", new ForegroundColorSpan(0xFFFFF721))
                    .appendSpans("胜利", new ForegroundColorSpan(0xffffffff))
                    .appendSpans("       ", new ForegroundColorSpan(0xffffffff))
                    .appendSpans(winner, new ForegroundColorSpan(0xFFFFF721))
                    .appendSpans("击败所有对手，获得", new ForegroundColorSpan(0xffffffff))
                    .appendSpans("组队赛", new ForegroundColorSpan(0xFFFFF721))
                    .appendSpans("胜利", new ForegroundColorSpan(0xffffffff))
                    .appendSpans("       ", new ForegroundColorSpan(0xffffffff));
        }
        // Subtracting 900 gives the asset suffix; for example, 906 becomes
        // SVGA/pk_full_banner6.svga.
        winnerType -= 900;
        String file = "SVGA/pk_full_banner" + winnerType + ".svga";
        if (TextUtils.isEmpty(file)) {
            return;
        }
        realContent.setText(builder.build());

        try {
            String winnerUrlTemp = winnerUrl;
            String loserUrlTemp = loserUrl;
            // Avatars fill the user-img1 and user-img2 slots when present. Errors while setting
            // them are ignored, and the banner still plays once.
            svgaParser.parse(file, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();

                    try {
                        if (!TextUtils.isEmpty(winnerUrlTemp)) {
                            dynamicEntity.setDynamicImage(winnerUrlTemp, "user-img1");
                        }
                        if (!TextUtils.isEmpty(loserUrlTemp)) {
                            dynamicEntity.setDynamicImage(loserUrlTemp, "user-img2");
                        }
                    } catch (Exception e) {
                    }

                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    svgaImageView.setVisibility(View.VISIBLE);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.setLoops(1);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {


                }


            });
        } catch (Exception e) {


        }


        binding.rootLayout.postDelayed(() -> {
            showMarquee(realContent);
        }, 3L);
        // The container is reset to full opacity and zero offset, because an earlier fade may have
        // left it transparent.
        binding.pkNotifyLayout.setTranslationX(0.0F);
        binding.pkNotifyLayout.setAlpha(1.0F);
        binding.pkNotifyLayout.removeAllViews();
        binding.pkNotifyLayout.setVisibility(View.VISIBLE);
        binding.pkNotifyLayout.addView(layout);
        // The text becomes visible in a post 3 ms later and fades in after a 433 ms delay over 150
        // ms.
        realContent.setAlpha(0);
        final ObjectAnimator infoAnimatorAlpha = ObjectAnimator.ofFloat(realContent, "alpha", 0.0F, 1.0F);
        infoAnimatorAlpha.setStartDelay(433);
        infoAnimatorAlpha.setDuration(150);
        infoAnimatorAlpha.start();

        schedulePkBannerHide(4);
    }

    /**
     * Only makes the marquee text visible.
     */
    private static void showMarquee(final MarqueeView realContent) {
        realContent.setVisibility(View.VISIBLE);

    }

    /**
     * Starts the fade after duration seconds, then clears the container 2100 ms later, which is
     * 100 ms after the 2000 ms fade ends. A duration of 0 or less becomes 15. For 4, the fade
     * starts at 4000 ms and removal runs at 6100 ms.
     */
    private void schedulePkBannerHide(long duration) {
        if (duration <= 0) {
            duration = 15;
        }
        handler.postDelayed(() -> {
            fadeOutPkBanner();
        }, duration * 1000);
        handler.postDelayed(() -> {
            hidePkBanner();
        }, duration * 1000 + 2100);


    }

    /**
     * Fades the PK container out over 2 seconds and empties it when the fade ends.
     */
    private void fadeOutPkBanner() {
        final ObjectAnimator animAlpha = ObjectAnimator.ofFloat(binding.pkNotifyLayout, "alpha", 1.0F, 0.0F);
        animAlpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.pkNotifyLayout.removeAllViews();
                binding.pkNotifyLayout.setVisibility(View.GONE);
            }
        });

        animAlpha.setDuration(2000);
        animAlpha.start();
    }

    /**
     * Second, unconditional cleanup that runs after the fade.
     */
    private void hidePkBanner() {
        binding.pkNotifyLayout.removeAllViews();
        binding.pkNotifyLayout.setVisibility(View.GONE);
    }

    private void onCardExchangeMessage(ChatRoomMessage msg) {
        // The attachment is cast without a check, so code 89 must carry a CardExchangeAttachment.
        CardExchangeAttachment attachment = (CardExchangeAttachment) msg.getAttachment();
        showCardExchangeNotify(attachment);
    }

    /**
     * Inflates the all-room gift banner and fills the SVGA slots user-img1, user-img2, gife-name,
     * text1, text2 and number. After 5 seconds dismissBigGiftBanner removes it and advances the
     * queue. A null notice shows nothing and leaves the queue head in place.
     */
    private void showBigGiftBanner(RoomGiftAllNotificaiton notificaiton) {
        if (notificaiton == null) {
            return;
        }

        View layout = LayoutInflater.from(mContext).inflate(R.layout.layout_gift_all_room_receiver_svga, null);
        ConstraintLayout child = layout.findViewById(R.id.root);

        AvRoomPartyFragment passive = this;
        child.setOnClickListener((view) -> {
            passive.onBigGiftBannerClick(child, view);
        });

        SVGAImageView svgaImageView = layout.findViewById(R.id.svga_big_gift);


        try {
            svgaParser.parse("SVGA/gift_big_banner.svga", new SVGAParser.ParseCompletion() {

                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();

                    try {
                        if (!TextUtils.isEmpty(notificaiton.getSendUserAvatar())) {
                            dynamicEntity.setDynamicImage(notificaiton.getSendUserAvatar(), "user-img1");
                        }
                        if (!TextUtils.isEmpty(notificaiton.getRecvUserAvatar())) {
                            dynamicEntity.setDynamicImage(notificaiton.getRecvUserAvatar(), "user-img2");
                        }

                        if (!TextUtils.isEmpty(notificaiton.getGiftUrl())) {
                            dynamicEntity.setDynamicImage(notificaiton.getGiftUrl(), "gife-name");
                        }

                        TextPaint textPaint = new TextPaint();
                        textPaint.setColor(Color.WHITE);
                        textPaint.setTextAlign(Paint.Align.CENTER);
                        textPaint.setTextSize(18);

                        // text2 shows the receiver only when both nicks are present; otherwise it
                        // shows the literal 全麦.
                        if (!StringUtil.isEmpty(notificaiton.getRecvUserNick()) && !StringUtil.isEmpty(notificaiton.getSendUserNick())) {
                            dynamicEntity.setDynamicText(notificaiton.getRecvUserNick(), textPaint, "text2");

                        } else {
                            dynamicEntity.setDynamicText("全麦", textPaint, "text2");
                        }


                        textPaint = new TextPaint();
                        textPaint.setColor(Color.WHITE);
                        textPaint.setTextAlign(Paint.Align.CENTER);
                        textPaint.setTextSize(18);
                        dynamicEntity.setDynamicText(notificaiton.getSendUserNick(), textPaint, "text1");

                        textPaint = new TextPaint();
                        textPaint.setColor(Color.WHITE);
                        textPaint.setTextAlign(Paint.Align.CENTER);
                        textPaint.setTextSize(18);
                        // The count is prefixed with x; for example, 5 gifts show as x5.
                        dynamicEntity.setDynamicText("x" + notificaiton.getGiftNum(), textPaint, "number");

                    } catch (Exception e) {
                    }

                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    svgaImageView.setVisibility(View.VISIBLE);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.setLoops(1);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {


                }


            });
        } catch (Exception e) {


        }


        binding.giftNotifyLayout.removeAllViews();
        binding.giftNotifyLayout.setVisibility(View.VISIBLE);
        binding.giftNotifyLayout.addView(layout);
        handler.postDelayed(() -> {
            passive.dismissBigGiftBanner();
        }, 5000);
    }

    /**
     * Tapping hides the container early, but the pending 5 second dismiss still polls the head and
     * shows the next one.
     */
    private void onBigGiftBannerClick(ConstraintLayout child, View view) {
        child.clearAnimation();
        binding.giftNotifyLayout.setVisibility(View.GONE);
    }

    /**
     * Polls the notice that was shown and shows the next head, if any; the size check keeps
     * getFirst from running on an empty list.
     */
    private void dismissBigGiftBanner() {
        binding.giftNotifyLayout.setVisibility(View.GONE);
        bigGiftQueue.poll();
        if (bigGiftQueue.size() > 0) {
            showBigGiftBanner(bigGiftQueue.getFirst());
        }
    }

    /**
     * Adds every prize of the attachment to luckGiftQueue. When no notice is visible, the first
     * prize is shown at once; otherwise the prizes wait for showNextLuckGift.
     */
    private void enqueueLuckGiftMessage(ChatRoomMessage msg) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        RoomBoxPrizeAttachment boxPrizeAttachment = (RoomBoxPrizeAttachment) msg.getAttachment();
        luckGiftQueue.addAll(boxPrizeAttachment.getMsgList());
        if (luckGiftQueue.size() > 0) {
            if (binding.luckyBoxLayout.getVisibility() != View.VISIBLE) {
                PrizeBean prizeBean = luckGiftQueue.remove(0);
                showLuckGiftNotice(prizeBean);
            }
        }
    }

    /**
     * Fills a lucky prize notice, starts four endless twinkle animators and an endless 6 second
     * rotation, and adds the notice to luckyBoxLayout. Closing it or a 6 second timer removes it
     * and cancels the animators. luckGiftDisposable holds only the most recent timer.
     */
    private void showLuckGiftNotice(PrizeBean prizeBean) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.layout_luck_gift_all_room_notice, null);
        CircleImageView avatarView = layout.findViewById(R.id.iv_avatar);
        TextView nameView = layout.findViewById(R.id.user_name);
        TextView roomTitleView = layout.findViewById(R.id.room_name);
        TextView giftNameView = layout.findViewById(R.id.gift_name);
        TextView giftGoldView = layout.findViewById(R.id.gift_gold);
        ImageView closeView = layout.findViewById(R.id.close);
        ImageView giftImageView = layout.findViewById(R.id.image_gift);
        ImageLoadUtils.loadAvatar(mContext, prizeBean.getAvatar(), avatarView, true);
        nameView.setText(new MessageView.SpanTextBuilder(nameView)
                .appendSpans("恭喜 ", new ForegroundColorSpan(0xFFffffff))
                .appendSpans(prizeBean.getNick(), new ForegroundColorSpan(0xFF42F4FF))
                .build());
        roomTitleView.setText("在" + prizeBean.getRoomTitle() + "内");
        giftNameView.setText(new MessageView.SpanTextBuilder(giftNameView)
                .appendSpans("获得了", new ForegroundColorSpan(0xffffffff))
                .appendSpans(prizeBean.getPrizeName(), new ForegroundColorSpan(0xFFFEE930))
                .build());

        ImageLoadUtils.loadImage(getActivity(), prizeBean.getPrizeImgUrl(), giftImageView, R.drawable.default_cover);
        giftGoldView.setText(String.valueOf(prizeBean.getPlatformValue()));
        ImageView start1 = layout.findViewById(R.id.start1);
        // Each star cycles through its own alpha keyframes every second, reversing at each end.
        ObjectAnimator animStart1 = ObjectAnimator.ofFloat(start1, "alpha", 1, 0.2f, 1);
        animStart1.setDuration(1000);
        animStart1.setRepeatCount(ValueAnimator.INFINITE);
        animStart1.setRepeatMode(ValueAnimator.REVERSE);
        animStart1.start();

        ImageView start2 = layout.findViewById(R.id.start2);
        ObjectAnimator animStart2 = ObjectAnimator.ofFloat(start2, "alpha", 0.2f, 0.8f, 1, 0.5f);
        animStart2.setDuration(1000);
        animStart2.setRepeatCount(ValueAnimator.INFINITE);
        animStart2.setRepeatMode(ValueAnimator.REVERSE);
        animStart2.start();

        ImageView start3 = layout.findViewById(R.id.start3);
        ObjectAnimator animStart3 = ObjectAnimator.ofFloat(start3, "alpha", 0.8f, 0.2f, 0.5f, 1);
        animStart3.setDuration(1000);
        animStart3.setRepeatCount(ValueAnimator.INFINITE);
        animStart3.setRepeatMode(ValueAnimator.REVERSE);
        animStart3.start();


        ImageView start4 = layout.findViewById(R.id.start4);
        ObjectAnimator animStart4 = ObjectAnimator.ofFloat(start4, "alpha", 0.2f, 1, 0.8f, 1);
        animStart4.setDuration(1000);
        animStart4.setRepeatCount(ValueAnimator.INFINITE);
        animStart4.setRepeatMode(ValueAnimator.REVERSE);
        animStart4.start();

        ImageView center = layout.findViewById(R.id.imageView13);
        ObjectAnimator centerImageView = ObjectAnimator.ofFloat(center, "rotation", 360);
        centerImageView.setDuration(6000);
        centerImageView.setInterpolator(new LinearInterpolator());

        centerImageView.setRepeatCount(ValueAnimator.INFINITE);

        centerImageView.setRepeatMode(ValueAnimator.RESTART);
        centerImageView.start();

        AvRoomPartyFragment passive = this;
        closeView.setOnClickListener((view) -> {
            passive.dismissLuckGiftNotice(layout, animStart1, animStart2, animStart3, animStart4, centerImageView, view);
        });


        luckGiftDisposable = Single.timer(6, TimeUnit.SECONDS)
                .compose(RxHelper.handleSchedulers())
                .subscribe((second) -> {
                    passive.dismissLuckGiftNoticeTimeout(layout, animStart1, animStart2, animStart3, animStart4, centerImageView, second);
                });
        binding.luckyBoxLayout.setVisibility(View.VISIBLE);
        binding.luckyBoxLayout.addView(layout);
    }

    /**
     * Close-button path: removes the notice, cancels the animators if the first one is still
     * running, then tries to show the next prize.
     */
    private void dismissLuckGiftNotice(View layout, ObjectAnimator animStart1, ObjectAnimator animStart2, ObjectAnimator animStart3, ObjectAnimator animStart4, ObjectAnimator animRotate, View viewer) {
        binding.luckyBoxLayout.removeView(layout);
        if (animStart1.isRunning()) {
            animStart1.cancel();
            animStart2.cancel();
            animStart3.cancel();
            animStart4.cancel();
            animRotate.cancel();
        }
        showNextLuckGift();
    }


    /**
     * Timer path with the same cleanup as the close button. If the notice was already closed,
     * removing it again has no effect.
     */
    private void dismissLuckGiftNoticeTimeout(View layout, ObjectAnimator animStart1, ObjectAnimator animStart2, ObjectAnimator animStart3, ObjectAnimator animStart4, ObjectAnimator animRotate, Long timeout) throws Exception {
        binding.luckyBoxLayout.removeView(layout);
        if (animStart1.isRunning()) {
            animStart1.cancel();
            animStart2.cancel();
            animStart3.cancel();
            animStart4.cancel();
            animRotate.cancel();
        }
        showNextLuckGift();
    }

    /**
     * Shows the next prize only when the layout is empty. When nothing is queued it hides the
     * layout, so enqueueLuckGiftMessage can show the next arrival at once.
     */
    private void showNextLuckGift() {
        int childCount = binding.luckyBoxLayout.getChildCount(); // 获取到当前布局的子布局数量
        if (childCount == 0) {
            if (luckGiftQueue.size() > 0) {
                showLuckGiftNotice(luckGiftQueue.remove(0));
            } else {
                binding.luckyBoxLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows a box or activity prize notice built from the first prize. Fluent mode uses a static
     * bubble instead of the frame animation. The layout slides in from the right edge over 2
     * seconds, then hides after the level's stay time in seconds, or after 15 seconds if that is 0
     * or less.
     */
    private void showBoxNotify(CustomAttachment notificaiton) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        View layout = LayoutInflater.from(mContext).inflate(R.layout.layout_box_notify, null);
        TextView realContent = layout.findViewById(R.id.sb_content);
        ImageView imageView = layout.findViewById(R.id.imageView6);
        if (BasicConfig.INSTANCE.isFluentMode()) {
            imageView.setImageResource(R.drawable.room_bg_bubble_banner_01);
        } else {
            AnimationDrawable animationDrawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_box_notify);
            imageView.setImageDrawable(animationDrawable);
            animationDrawable.setOneShot(false);
            animationDrawable.start();
        }
        RoomBoxPrizeAttachment msg = (RoomBoxPrizeAttachment) notificaiton;

        PrizeBean bean = msg.getMsgList().get(0);
        long stay = msg.getLevel().getRoomStaySeconds();
        MessageView.SpanTextBuilder builder;
        // actType 1 uses the activity wording, with boxType 2 choosing one activity phrase and
        // other box types another; every other actType uses the turntable wording.
        if (bean.getActType() == 1) {
            String winner = bean.getNick();
            builder = new MessageView.SpanTextBuilder(realContent)
                    .appendSpans("恭喜 ", new ForegroundColorSpan(0xFF771001))
                    .appendSpans(winner + " ", new ForegroundColorSpan(0xFF96EAFF));
            if (msg.getBoxType() == 2) {
                builder.appendSpans("通过机甲活动获得", new ForegroundColorSpan(0xFF771001));
            } else {
                builder.appendSpans("通过精灵球获得", new ForegroundColorSpan(0xFF771001));
            }
            builder.appendSpans(bean.getPrizeName() + "x" + bean.getPrizeNum(), new ForegroundColorSpan(0xFFFF2100));
        } else {
            builder = new MessageView.SpanTextBuilder(realContent)
                    .appendSpans("恭喜 ", new ForegroundColorSpan(0xFF771001))
                    .appendSpans(bean.getNick() + " ", new ForegroundColorSpan(0xFFFF2100))
                    .appendSpans("开转盘获得", new ForegroundColorSpan(0xFF771001))
                    .appendSpans(bean.getPrizeName(), new ForegroundColorSpan(0xFFFF2100));
        }
        realContent.setText(builder.build());

        realContent.setSelected(true);

        binding.boxNotifyLayout.setTranslationX(0.0F);
        binding.boxNotifyLayout.setAlpha(1.0F);
        binding.boxNotifyLayout.removeAllViews();
        binding.boxNotifyLayout.setVisibility(View.VISIBLE);
        binding.boxNotifyLayout.addView(layout);
        final ObjectAnimator animAlpha = ObjectAnimator.ofFloat(binding.boxNotifyLayout, "translationX", UIUtil.getScreenWidth(getContext()), 0.0F);
        animAlpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                scheduleCardExchangeHide(stay);
            }
        });

        animAlpha.setDuration(2000);
        animAlpha.start();

    }


    /**
     * Shows a turntable prize banner for tne seconds. fullBannerPushMsgType 2 to 5 each pick a
     * text style, an animation and a fallback drawable. Any other type leaves svgaFile null, and
     * the method returns before showing anything.
     */
    private void showTurntableNotify(RoomBoxPrizeAttachment attachment, int tne) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.layout_turn_table_notify, null);
        TextView infoView = layout.findViewById(R.id.tv_turntable_gift_info);
        SVGAImageView bgView = layout.findViewById(R.id.siv_turntable_bg);
        String svgaFile = null;
        PrizeBean bean = attachment.getMsgList().get(0);
        String name = bean.getNick();

        MessageView.SpanTextBuilder textBuilder = new MessageView.SpanTextBuilder(infoView)
                .appendSpans(" 恭喜 ", new ForegroundColorSpan(0xFFffffff));
        int resId;
        if (bean.getFullBannerPushMsgType() == 2) {
            textBuilder.appendSpans(name + " ", new ForegroundColorSpan(0xFF7100E5), new StyleSpan(Typeface.BOLD))
                    .appendSpans("在转盘活动获得 ", new ForegroundColorSpan(0xFFffffff))
                    .appendSpans(bean.getPrizeName() + "X" + bean.getPrizeNum(), new ForegroundColorSpan(0xFF27FFFC), new StyleSpan(Typeface.BOLD), new AbsoluteSizeSpan(DimenUtils.sp2px(getContext(), 13F)));
            svgaFile = "SVGA/sv_turntable_get.svga";
            resId = R.drawable.ic_turntable_gift_get;
        } else if (bean.getFullBannerPushMsgType() == 3) {
            textBuilder.appendSpans(name + " ", new ForegroundColorSpan(0xFF29FFFC), new StyleSpan(Typeface.BOLD))
                    .appendSpans("通过转盘「欢乐时刻」获得 ", new ForegroundColorSpan(0xFFffffff))
                    .appendSpans(bean.getPrizeName() + "X" + bean.getPrizeNum(), new ForegroundColorSpan(0xFFFFE349), new StyleSpan(Typeface.BOLD), new AbsoluteSizeSpan(DimenUtils.sp2px(getContext(), 13F)));
            svgaFile = "SVGA/sv_turntable_joy_time.svga";
            resId = R.drawable.ic_turntable_gift_joy_time;
        } else if (bean.getFullBannerPushMsgType() == 4) {
            textBuilder.appendSpans(name + " ", new ForegroundColorSpan(0xFFFF2501), new StyleSpan(Typeface.BOLD))
                    .appendSpans("通过转盘「超级加倍」获得 ", new ForegroundColorSpan(0xFFffffff))
                    .appendSpans(bean.getPrizeName() + "X" + bean.getPrizeNum(), new ForegroundColorSpan(0xFFFCFF00), new StyleSpan(Typeface.BOLD), new AbsoluteSizeSpan(DimenUtils.sp2px(getContext(), 13F)));
            svgaFile = "SVGA/sv_turntable_double.svga";
            resId = R.drawable.ic_turntable_gift_double;
        } else if (bean.getFullBannerPushMsgType() == 5) {
            textBuilder.appendSpans(name + " ", new ForegroundColorSpan(0xFF6BFFF6), new StyleSpan(Typeface.BOLD))
                    .appendSpans("在转盘活动成功兑换", new ForegroundColorSpan(0xFFffffff))
                    .appendSpans(bean.getPrizeName() + "X" + bean.getPrizeNum(), new ForegroundColorSpan(0xFFFFFD49), new StyleSpan(Typeface.BOLD), new AbsoluteSizeSpan(DimenUtils.sp2px(getContext(), 13F)));
            svgaFile = "SVGA/sv_turntable_exchange.svga";
            resId = R.drawable.ic_turntable_gift_exchange;
        } else {
            resId = R.drawable.ic_turntable_gift_joy_time;
        }
        if (TextUtils.isEmpty(svgaFile)) {
            return;
        }
        infoView.setText(textBuilder.build());
        // Fluent mode shows the static drawable. Otherwise the animation plays once and then loops
        // without end over the 30 frames starting at frame 59.
        if (BasicConfig.INSTANCE.isFluentMode()) {
            bgView.setImageResource(resId);
        } else {
            SvgaPlayer.getInstance().playSvga(bgView, svgaFile, 1, new SvgaCallback() {
                @Override
                public void onFinished() {
                    if (bgView != null && bgView.getLoops() != 0) {
                        bgView.setLoops(0);
                        bgView.startAnimation(new SVGARange(59, 30), false);
                    }
                }

                @Override
                public void onPause() {

                }

                @Override
                public void onFailure() {

                }
            });
        }
        binding.boxNotifyLayout.setTranslationX(0.0F);
        binding.boxNotifyLayout.setAlpha(1.0F);
        binding.boxNotifyLayout.removeAllViews();
        binding.boxNotifyLayout.setVisibility(View.VISIBLE);
        binding.boxNotifyLayout.addView(layout);
        infoView.setAlpha(0);
        // The text fades in after 433 ms over 150 ms and is selected when the fade ends.
        final ObjectAnimator infoAnimatorAlpha = ObjectAnimator.ofFloat(infoView, "alpha", 0.0F, 1.0F);
        infoAnimatorAlpha.setStartDelay(433);
        infoAnimatorAlpha.setDuration(150);
        infoAnimatorAlpha.start();
        infoAnimatorAlpha.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                infoView.setSelected(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // After tne seconds, which is 4000 ms for tne 4, the container starts fading out.
        binding.boxNotifyLayout.postDelayed(() -> {
            hideTurntableNotify();
        }, tne * 1000);
    }

    /**
     * Fades the box container out over 3 seconds, then empties and hides it.
     */
    private void hideTurntableNotify() {
        final ObjectAnimator animAlpha = ObjectAnimator.ofFloat(binding.boxNotifyLayout
                , "alpha"
                , 1.0F
                , 0.0F
        );
        animAlpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.boxNotifyLayout.removeAllViews();
                binding.boxNotifyLayout.setVisibility(View.GONE);
            }
        });

        animAlpha.setDuration(3000);
        animAlpha.start();
    }

    /**
     * Shows the card exchange text in red in the box bubble layout. It slides in from the right
     * over 2 seconds and is hidden 4 seconds after it arrives.
     */
    private void showCardExchangeNotify(CardExchangeAttachment notificaiton) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        View layout = LayoutInflater.from(mContext).inflate(R.layout.layout_box_notify, null);
        TextView textView = layout.findViewById(R.id.sb_content);
        textView.setTextColor(Color.parseColor("#FF2100"));
        CardExchangeAttachment msg = notificaiton;
        textView.setText(msg.msg);
        ImageView imageView = layout.findViewById(R.id.imageView6);
        if (BasicConfig.INSTANCE.isFluentMode()) {
            imageView.setImageResource(R.drawable.room_bg_bubble_banner_01);
        } else {
            AnimationDrawable animationDrawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_box_notify);
            imageView.setImageDrawable(animationDrawable);
            animationDrawable.setOneShot(false);
            animationDrawable.start();
        }

        binding.boxNotifyLayout.removeAllViews();
        binding.boxNotifyLayout.setVisibility(View.VISIBLE);
        binding.boxNotifyLayout.addView(layout);
        final ObjectAnimator animAlpha = ObjectAnimator.ofFloat(binding.boxNotifyLayout, "translationX", UIUtil.getScreenWidth(getContext()), 0.0F);
        animAlpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                scheduleCardExchangeHide(4);
            }
        });
        animAlpha.setDuration(2000);
        animAlpha.start();
    }

    /**
     * Shared by the box and card exchange notices: after duration seconds it slides the box
     * container out. A duration of 0 or less becomes 15, so stay 0 hides after 15000 ms.
     */
    private void scheduleCardExchangeHide(long duration) {
        if (duration <= 0) {
            duration = 15;
        }
        binding.boxNotifyLayout.postDelayed(() -> {
            hideCardExchangeNotify();
        }, duration * 1000);

    }

    /**
     * Slides the box container off the left edge over 2 seconds, using the screen width from the
     * app context, then empties and hides it.
     */
    private void hideCardExchangeNotify() {
        final ObjectAnimator animAlpha = ObjectAnimator.ofFloat(binding.boxNotifyLayout, "translationX", 0.0F, -UIUtil.getScreenWidth(BasicConfig.INSTANCE.getAppContext()));
        animAlpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.boxNotifyLayout.removeAllViews();
                binding.boxNotifyLayout.setVisibility(View.GONE);
            }
        });
        animAlpha.setDuration(2000);
        animAlpha.start();
    }

    /**
     * Restarts the combo window. It disposes any running timer, shows the combo layout with its
     * spinning icon, and calls sendComboGifts after 5 seconds. Each tap therefore moves the
     * deadline to 5 seconds after the latest tap.
     */
    private void startComboTimer() {
        if (comboDisposable != null) {
            comboDisposable.dispose();
        }
        binding.comboLayout.setVisibility(View.VISIBLE);
        Animation com_anim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_combo_anim);
        // 使用ImageView显示动画
        com_anim.setInterpolator(new LinearInterpolator());
        binding.roomIconImage.startAnimation(com_anim);
        AvRoomPartyFragment passive = this;
        comboDisposable = Single.timer(5, TimeUnit.SECONDS)
                .compose(RxHelper.handleSchedulers())
                .subscribe((second) -> {
                    passive.sendComboGifts(second);
                });
    }

    /**
     * Ends the combo. It sends the pending gift, to the whole mic when the first combo entry is
     * allMic, then resets the count to comboNumber, clears the list and hides the layout. With no
     * pending gift or an empty list nothing is sent, but the reset still happens.
     */
    private void sendComboGifts(Long second) throws Exception {
        if (pendingComboGift != null) {
            if (!ListUtils.isListEmpty(giftComboList)) {
                boolean allMic = giftComboList.get(0).isAllMic();
                if (allMic) {
                    GiftModel.get().sendMultiComboGiftMessage(pendingComboGift);
                } else {
                    GiftModel.get().sendComboGiftMessage(pendingComboGift);
                }
            }
        }
        pendingComboGift = null;
        comboCount = comboNumber;
        giftComboList.clear();
        binding.comboLayout.setVisibility(View.GONE);
    }

    /**
     * 请求守护排行榜数据
     */
    private void queryGuardianMedalRank() {
        // Reads the member at mic position -1. If there is none, the stored rank is cleared.
        // Otherwise the first page of 10 is requested for that member and the current user, and
        // stored on success. Errors are ignored, which leaves the previous rank in place.
        RoomQueueInfo roomInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
        if (roomInfo == null || roomInfo.mChatRoomMember == null) {
            RadioRoomModel.get().setGuardianMedalRank(null);
        } else {
            RadioRoomModel.get()
                    .getGuardianMedalRankList(String.valueOf(roomInfo.mChatRoomMember.getAccount()), String.valueOf(AuthModel.get().getCurrentUid()), 1, 10)
                    .subscribe(new SingleObserver<GuardianMedalRank>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(GuardianMedalRank list) {
                            RadioRoomModel.get().setGuardianMedalRank(list);
                            list.getRanks();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    /**
     * 获取房间人气值随机数范围
     */
    private float[] loadRoomRandomRange() {
        // Parses the a~b range from the cached init info into randomRange; for example, 1.2~1.5
        // gives [1.2, 1.5]. With no init info, an empty string or a split that does not give
        // exactly two parts, the old values stay. A part that is not a number makes Float.valueOf
        // throw NumberFormatException.
        if (InitialModel.get().getCacheInitInfo() == null) {
            return randomRange;
        }
        String roomRandomRange = InitialModel.get().getCacheInitInfo().getRoomRandomRange();
        if (!TextUtils.isEmpty(roomRandomRange)) {
            String[] randoms = roomRandomRange.split("~");
            if (randoms.length == 2) {
                randomRange[0] = Float.valueOf(randoms[0]);
                randomRange[1] = Float.valueOf(randoms[1]);
            }
        }
        return randomRange;
    }

    /**
     * Returns a uniform value in [a, b) from one nextDouble draw, or a when the bounds are equal.
     * For example, a 1, b 3 and a draw of 0.25 give 1.5. Bounds given in reverse order give a
     * value in (b, a].
     */
    public static double randomBetween(double random_a, double random_b) {
        if (random_a == random_b) {
            return random_a;
        }
        double random_base = new Random().nextDouble();
        return random_a + (random_b - random_a) * random_base;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_chatroom_game_main;
    }

    @Override
    public void onSetListener() {
    }
}
