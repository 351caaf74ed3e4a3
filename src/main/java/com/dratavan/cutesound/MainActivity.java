package com.dratavan.cutesound;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.live.svga.DisplayUtils;
import com.microquation.linkedme.android.LinkedME;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactEventListener;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.bean.HMNoticeItem;
import com.netease.nim.uikit.business.recent.v2.RecentContactsFragmentEx;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.common.ui.drop.DropCover;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.common.util.NimSystemUtils;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.tencent.bugly.Bugly;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.dratavan.cutesound.application.XChatApplication;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.cutesound.event.ForceLogoutEvent;
import com.dratavan.cutesound.event.HomeMsgShowEvent;
import com.dratavan.cutesound.event.RoomBlockEvent;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.home.dialog.FirstChargeDialog;
import com.dratavan.cutesound.home.dialog.FirstChargeGetDialog;
import com.dratavan.cutesound.home.dialog.HomeRecommendView;
import com.dratavan.cutesound.home.dialog.StartAppDialog;
import com.dratavan.cutesound.home.fragment.CircleFindFragment;
import com.dratavan.cutesound.home.fragment.HomeMeFragment;
import com.dratavan.cutesound.home.fragment.HomeMsgFragment;
import com.dratavan.cutesound.home.model.SignInViewModel;
import com.dratavan.cutesound.home.presenter.MainPresenter;
import com.dratavan.cutesound.home.room.RoomInfoView;
import com.dratavan.cutesound.home.weight.SignInDialog;
import com.dratavan.cutesound.home.weight.TeenagerModeDialog;
import com.dratavan.cutesound.luckymoney.viewholder.LuckyMoneyMsgViewHolder;
import com.dratavan.cutesound.luckymoney.viewholder.LuckyMoneyTipsViewHolder;
import com.dratavan.cutesound.public_chat_hall.msg.viewholder.MsgViewHolderAitMe;
import com.dratavan.cutesound.room.view.RoomFragment;
import com.dratavan.cutesound.service.DaemonService;
import com.dratavan.cutesound.service.OpenBoxService;
import com.dratavan.cutesound.share.viewholder.InAppSharingMsgViewHolder;
import com.dratavan.cutesound.share.viewholder.InAppSharingMsgViewHolderVoice;
import com.dratavan.cutesound.ui.im.MsgViewHolderMomentComment;
import com.dratavan.cutesound.ui.im.MsgViewHolderMomentGift;
import com.dratavan.cutesound.ui.im.MsgViewHolderMomentPass;
import com.dratavan.cutesound.ui.im.UnreadCountChangeEvent;
import com.dratavan.cutesound.ui.im.actions.EFTAction;
import com.dratavan.cutesound.ui.im.actions.GiftAction;
import com.dratavan.cutesound.ui.im.avtivity.NimNotifyMessageActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.dratavan.cutesound.ui.im.chat.GuardOutTimeHolder;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderAllGift;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderCircle;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderContent;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderEFT;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderFace;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderFamilyMsg;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderGift;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderGiftPackeg;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderHomeNotifyMsg;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderLevel;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderLottery;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderOnline;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderRedPacket;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderShareRoom;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderText;
import com.dratavan.cutesound.ui.im.chat.SysMsgMengShengCommunityViewHolder;
import com.dratavan.cutesound.ui.im.chat.SysMsgMengShengH5ViewHolder;
import com.dratavan.cutesound.ui.im.chat.SysMsgMengShengTopicViewHolder;
import com.dratavan.cutesound.ui.im.chat.SysMsgViewHolder;
import com.dratavan.cutesound.ui.login.BinderPhoneActivity;
import com.dratavan.cutesound.ui.login.LoginActivity;
import com.dratavan.cutesound.ui.login.RecommendUsersActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.wallet.activity.MyWalletActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.LevelUpDialog;
import com.dratavan.cutesound.ui.widget.LotteryDialog;
import com.dratavan.cutesound.ui.widget.MainTabLayout;
import com.dratavan.cutesound.utils.VersionChecker;
import com.dratavan.cutesound.utils.NotificationHelper;
import com.dratavan.cutesound.utils.activity.ActivityUtils;
import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_core.activity.bean.LotteryInfo;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.auth.event.KickOutEvent;
import com.dratavan.xchat_android_core.auth.event.LoginEvent;
import com.dratavan.xchat_android_core.auth.event.LogoutEvent;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.circle.bean.RedPointInfo;
import com.dratavan.xchat_android_core.circle.bean.ShareCircleAttachment;
import com.dratavan.xchat_android_core.giftpackage.GiftPackageEvent;
import com.dratavan.xchat_android_core.home.BannerBean;
import com.dratavan.xchat_android_core.home.NewUserJumpInfo;
import com.dratavan.xchat_android_core.home.bean.SignInGetBean;
import com.dratavan.xchat_android_core.home.event.FirstChargeEvent;
import com.dratavan.xchat_android_core.im.attachment.ShareH5InfoAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.AllGiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.CarAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.EFTAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.FaceAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.FamilyAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.GiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.GiftPackageAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.GuardAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.HomeMsgClearState;
import com.dratavan.xchat_android_core.im.custom.bean.HomeNotifyMsgAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.HomeRecommendAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.InAppSharingFamilyAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.InAppSharingRoomAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.InAppSharingTeamAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.InAppSharingVoiceAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.LotteryAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.LuckyMoneyAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.LuckyMoneyTipsAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MomentAuditPassAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MomentCommentAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MomentGiftSendAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MyDecorationNoticeMsgAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.NewbieGuideEvent;
import com.dratavan.xchat_android_core.im.custom.bean.NoticeAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.OpenRoomNotiAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RedPacket3Attachment;
import com.dratavan.xchat_android_core.im.RedPacketEvent;
import com.dratavan.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.SysMsgAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.SysMsgMengShengCommunityAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.SysMsgMengShengH5Attachment;
import com.dratavan.xchat_android_core.im.custom.bean.SysMsgMengShengTopicAttachment;
import com.dratavan.xchat_android_core.im.event.WebTabSwitchEvent;
import com.dratavan.xchat_android_core.level.LevelInfo;
import com.dratavan.xchat_android_core.level.event.CharmLevelUpEvent;
import com.dratavan.xchat_android_core.level.event.LevelUpEvent;
import com.dratavan.xchat_android_core.level.event.MedalEvent;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMMessageManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.manager.RtcEngineManager;
import com.dratavan.xchat_android_core.public_chat_hall.attachment.AitMeAttachment;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.event.AllRedEvent;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.FirstChargeInfoBean;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.user.event.AutoEnterRoom;
import com.dratavan.xchat_android_core.user.event.CommentCleanEvent;
import com.dratavan.xchat_android_core.user.event.CommentUnReadCountEvent;
import com.dratavan.xchat_android_core.user.event.MainTabClearUnReadEvent;
import com.dratavan.xchat_android_core.user.event.NeedBindPhoneEvent;
import com.dratavan.xchat_android_core.user.event.NeedCompleteInfoEvent;
import com.dratavan.xchat_android_core.user.event.UpdateP2PMsgEvent;
import com.dratavan.xchat_android_core.utils.NewbieGuideSp;
import com.dratavan.xchat_android_core.utils.OrderGrabMsgListUtil;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_core.utils.net.NeedLoginExeption;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.preference.PreferencesUtils;
import com.mellador.bibi.redpachet.activity.AllRedPacketDialog;
import com.mellador.bibi.redpachet.activity.RedPacketDialog;
import com.mellador.siyu.circle.CircleRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;
import io.reactivex.Observable;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

/**
 * Home screen. It holds four tabs as fragments found by tag: 0 RoomFragment, 1 CircleFindFragment,
 * 2 HomeMsgFragment, 3 HomeMeFragment. It also registers the IM message view holders, reacts to
 * room, login and unread events, and queues the level-up dialogs.
 */
@RequiresPresenter(value = MainPresenter.class)
public class MainActivity extends BaseMvpActivity<RoomInfoView, MainPresenter> implements RoomInfoView, MainTabLayout.OnTabClickListener {
    /**
     * Keeps currentTab across activity recreation.
     */
    private static final String KEY_MAIN_POSITION = "key_main_position";
    private static final String EXTRA_JUMP_P2P = "EXTRA_JUMP_P2P";
    /**
     * tab切换次数，超过6次后展示消息/圈子引导
     */
    private int tabSwitchCount = 0;
    /**
     * -1 means no tab yet, so the first switchTab never short-circuits.
     */
    private int currentTab = -1;
    private boolean firstRunPending = true;
    private Handler handler = new Handler();

    /**
     * 升级弹窗队列
     */
    private Queue<LevelInfo> levelInfoQueue;
    private ConstraintLayout rotateLayout;
    private Toolbar toolbar;
    private CircleImageView avatarImage;
    private ImageView voiceIcon;
    private RelativeLayout avatarContainer;
    private HomeRecommendView recommendView;
    private MainTabLayout tabLayout;
    private SignInDialog checkInDialog;
    private CountDownTimer countDownTimer;
    private View avatarLayout;
    private ObjectAnimator avatarAnimator;
    /**
     * Start of the window in which onUserIdReady still opens a shared link.
     */
    private long launchTime;
    /**
     * Guarantees a shared link is opened at most once.
     */
    private boolean linkedMeHandled;
    private FirstChargeDialog firstChargeDialog;
    private NewbieGuideEvent homeRoomGuide, msgTopGuide, circleGuide;
    /**
     * Set on auto room entry; consumed by the next onResume.
     */
    private boolean pendingInfoCompletion;
    private boolean firstCompleteInfo = true;
    private boolean levelSmallShowing, levelBigShowing;

    public static void start(Context context) {
        start(context, null);
    }

    public static void start(Context context, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses a running instance and finishes activities above it.
        // The new extras then arrive through onNewIntent instead of onCreate.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
    }

    /**
     * **************************************** 生命周期 ****************************************
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_MAIN_POSITION, currentTab);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            currentTab = savedInstanceState.getInt(KEY_MAIN_POSITION);
        }
    }


    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            currentTab = savedInstanceState.getInt(KEY_MAIN_POSITION);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_main);
        VersionChecker.checkVersion(getBaseContext(), false, bindToLifecycle());
        // the start-up settings (public chat hall, noble resources, switches) that the screens read
        InitialModel.get().init(false);
        showFluentModeToast();
        setSwipeBackEnable(false);
        LogUtil.e("onCreate");
        LogUtil.e("onCreate自动登录自动登录自动登录");
        // NeedLoginExeption and HttpException send the user to login. Any other failure only shows
        // its message.
        AuthModel.get().autoLogin()
                .doOnError(throwable -> {
                    if (throwable instanceof NeedLoginExeption || throwable instanceof HttpException) {
                        goToLogin();
                    } else toast(throwable.getMessage());
                })
                .subscribe(result -> {
                }, throwable -> {
                });
        initTitleWhiteBar(getString(R.string.app_name));
        // findViews must run before bindClickListeners and warmUpTabs, which use the views it
        // looks up. handleIntentExtras runs before login completes, so a shared link is only
        // timestamped at this point.
        findViews();
        bindClickListeners();
        requestStoragePermission();
        handleIntentExtras();
        warmUpTabs();
        refreshRoomAvatar();
        registerP2PMessageViewHolders();
        registerTeamMessageViewHolders();
        initDropManager();

        // 订阅房间事件
        mCompositeDisposable.add(IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribe((Consumer<RoomEvent>) this::handleRoomEvent));

        // 注册EventBus和RxBus事件
        EventBus.getDefault().register(this);
        RxBus.get().toObservable(RedPointInfo.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((Consumer<RedPointInfo>) this::handleRedPointInfo);

        RxBus.get().toObservable(AllRedEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleAllRedEvent((AllRedEvent) o);
                    }

                    // A red packet notice is shown only when a nick is cached, the packet belongs
                    // to a different room than the current one, server notices are not closed, and
                    // blind mode is off. It is skipped when the top activity's local class name
                    // equals BuglyUpgradeActivity's class name.
                    public void handleAllRedEvent(AllRedEvent allRedEvent) throws Exception {
                        if (UserModel.get().getCacheLoginUserInfo() == null ||
                                TextUtils.isEmpty(UserModel.get().getCacheLoginUserInfo().getNick()))
                            return;
                        if (allRedEvent.getRedPacketInfoV3().getRoomUid() !=
                                AvRoomDataManager.get().getRoomUid() &&
                                !AvRoomDataManager.get().isCloseServerRedPacketNotice() &&
                                !AvRoomDataManager.get().isOpenBlind()) {
                            Activity currentActivity = ActivityUtils.getTopActivity();
                            if (currentActivity != null &&
                                    currentActivity.getLocalClassName().
                                            equals(BuglyUpgradeActivity.class.getName())) {
                                return;
                            }
                            AllRedPacketDialog.launchFromInfo(MainActivity.this, allRedEvent.getRedPacketInfoV3());
                        }
                    }
                });

        RxBus.get().toObservable(RedPacketEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleRedPacketEvent((RedPacketEvent) o);
                    }

                    // A grab attempt marks the packet's cards in 系统消息 as claimed, with the amount
                    // received (0 when none), in the local extension that MsgViewHolderRedPacket reads.
                    // A card already marked keeps its amount: a later refusal is posted with 0.
                    public void handleRedPacketEvent(RedPacketEvent event) {
                        MsgService service = NIMClient.getService(MsgService.class);
                        service.queryMessageListEx(MessageBuilder.createEmptyMessage("9036177", SessionTypeEnum.P2P, 0),
                                QueryDirectionEnum.QUERY_OLD, 100, false).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                            @Override
                            public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                                if (messages == null) return;
                                for (IMMessage message : messages) {
                                    if (!(message.getAttachment() instanceof RedPacket3Attachment)) continue;
                                    RedPacketInfoV3 info = ((RedPacket3Attachment) message.getAttachment()).getRedPacketInfo();
                                    if (info == null || !event.getValue0().equals(info.getRedPacketId())) continue;
                                    if (message.getLocalExtension() != null
                                            && Boolean.TRUE.equals(message.getLocalExtension().get("isGet"))) continue;
                                    Map<String, Object> extension = message.getLocalExtension() != null
                                            ? message.getLocalExtension() : new HashMap<>();
                                    extension.put("isGet", true);
                                    extension.put("gold", event.getValue1());
                                    message.setLocalExtension(extension);
                                    service.updateIMMessage(message);
                                }
                            }
                        });
                    }
                });

        RxBus.get().toObservable(RedPacketInfoV3.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleRedPacketInfo((RedPacketInfoV3) o);
                    }

                    public void handleRedPacketInfo(RedPacketInfoV3 redPacketInfo) throws Exception {
                        RedPacketDialog.startWithPacket(MainActivity.this, redPacketInfo);
                    }
                });

        RxBus.get().toObservable(String.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<String>) this::handleLevelEvent);
    }

    /**
     * Handshake with the level-up dialogs over plain RxBus strings. "level_small_show" marks the
     * small one as shown and tries the queue. "level_small_hide" clears both flags and passes
     * "level_big_hide" on. "level_small_next" frees the big slot so the next queued entry can
     * open.
     */
    private void handleLevelEvent(String key) throws Exception {
        if ("level_small_show".equals(key)) {
            levelSmallShowing = true;
            showNextLevelDialog();
        } else if ("level_small_hide".equals(key)) {
            levelSmallShowing = false;
            levelBigShowing = false;
            RxBus.get().post("level_big_hide");
        } else if ("level_small_next".equals(key)) {
            levelBigShowing = false;
            showNextLevelDialog();
        }
    }

    private void handleRoomEvent(RoomEvent roomEvent) throws Exception {
        // Event 0 and null are ignored. For 2 the room is left only for the four kick-out reasons
        // listed; 20 always leaves; 1 refreshes with the current room info; 24 reloads the room
        // avatar. Other codes do nothing.
        if (roomEvent == null || roomEvent.getEvent() == 0) return;
        switch (roomEvent.getEvent()) {
            case 2:
                ChatRoomKickOutEvent reason = roomEvent.getReason();
                if (reason == null) return;
                ChatRoomKickOutEvent.ChatRoomKickOutReason kickOutReason = reason.getReason();
                if (kickOutReason == ChatRoomKickOutEvent.ChatRoomKickOutReason.BE_BLACKLISTED
                        || kickOutReason == ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER
                        || kickOutReason == ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_CONFLICT_LOGIN
                        || kickOutReason == ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID) {
                    showRoomInfo(roomEvent.getRoomInfo());
                }
                break;

            case 20:
                showRoomInfo(roomEvent.getRoomInfo());
                break;

            case 1:
                refreshRoom(AvRoomDataManager.get().mCurrentRoomInfo);
                break;

            case 24:
                refreshRoomAvatar();
                break;
        }
    }

    private void handleRedPointInfo(RedPointInfo redPointInfo) throws Exception {
        refreshUnreadBadge(null);
    }

    private void showFluentModeToast() {
        Integer status = SharedPreferenceUtils.getAppFluentModeStatus(0);
        // 1 reports fluent mode on, and any other positive value reports it off. The status is
        // reset to 0 so the toast appears once.
        if (status > 0) {
            ToastUtils.show("流畅模式已" + (status == 1 ? "开启" : "关闭"));
            SharedPreferenceUtils.setAppFluentModeStatus(0);
        }
    }

    private void initDropManager() {
        DropManager.getInstance().init(this, (DropCover) findView(R.id.drop_cover_view), MainActivity::clearUnreadForDrop);
    }

    /**
     * Only an explosive drop clears anything. A RecentContact clears that one session. The string
     * "0" clears all message unread counts, and "1" resets system-message unread counts. Any
     * string drop then posts CommentCleanEvent.
     */
    private static void clearUnreadForDrop(Object id, boolean explosive) {
        String tag = "HomeFragment";
        if (id == null || !explosive) return;
        if (id instanceof RecentContact) {
            RecentContact r = (RecentContact) id;
            NIMClient.getService(MsgService.class).clearUnreadCount(r.getContactId(), r.getSessionType());
            LogUtil.i(tag, "clearUnreadCount, sessionId=" + r.getContactId());
        } else if (id instanceof String) {
            String tag2 = (String) id;
            if (tag2.contentEquals("0")) {
                NIMClient.getService(MsgService.class).clearAllUnreadCount();
                LogUtil.i("HomeFragment", "clearAllUnreadCount");
            } else if (tag2.contentEquals("1")) {
                NIMClient.getService(SystemMessageService.class).resetSystemMessageUnreadCount();
                LogUtil.i(tag, "clearAllSystemUnreadCount");
            }
            EventBus.getDefault().post(new CommentCleanEvent());

        }
    }

    private void hideAvatarRotation() {
        rotateLayout.clearAnimation();
        if (avatarAnimator != null) {
            avatarAnimator.cancel();
        }
        // INVISIBLE keeps the avatar's layout space so the toolbar does not shift.
        avatarLayout.setVisibility(View.INVISIBLE);

    }

    /**
     * P2P sessions start with image and gift actions; updateP2PMsg later replaces them with image,
     * EFT and gift. Registration is keyed by attachment class, so the share attachments registered
     * again for teams map to the same holders.
     */
    private void registerP2PMessageViewHolders() {
        SessionCustomization p2pCustomization = new SessionCustomization();

        ArrayList<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageAction());
        actions.add(new GiftAction());
        p2pCustomization.actions = actions;
        p2pCustomization.withSticker = true;
        NimUIKit.setCommonP2PSessionCustomization(p2pCustomization);

        // 注册自定义消息的解析器
        NimUIKit.registerMsgItemViewHolder(GiftAttachment.class, MsgViewHolderGift.class);
        NimUIKit.registerMsgItemViewHolder(EFTAttachment.class, MsgViewHolderEFT.class);
        NimUIKit.registerMsgItemViewHolder(HomeNotifyMsgAttachment.class, MsgViewHolderHomeNotifyMsg.class);
        NimUIKit.registerMsgItemViewHolder(FamilyAttachment.class, MsgViewHolderFamilyMsg.class);
        NimUIKit.registerMsgItemViewHolder(OpenRoomNotiAttachment.class, MsgViewHolderOnline.class);
        NimUIKit.registerMsgItemViewHolder(NoticeAttachment.class, MsgViewHolderContent.class);
        NimUIKit.registerMsgItemViewHolder(RedPacket3Attachment.class, MsgViewHolderRedPacket.class);
        NimUIKit.registerMsgItemViewHolder(LotteryAttachment.class, MsgViewHolderLottery.class);
        NimUIKit.registerMsgItemViewHolder(CarAttachment.class, MsgViewHolderText.class);
        NimUIKit.registerMsgItemViewHolder(LevelUpAttachment.class, MsgViewHolderLevel.class);
        //注册房间分享消息
        NimUIKit.registerMsgItemViewHolder(InAppSharingRoomAttachment.class, InAppSharingMsgViewHolder.class);
        //注册圈子分享消息
        NimUIKit.registerMsgItemViewHolder(InAppSharingFamilyAttachment.class, InAppSharingMsgViewHolder.class);
        //注册语音房间分享消息
        NimUIKit.registerMsgItemViewHolder(InAppSharingVoiceAttachment.class, InAppSharingMsgViewHolderVoice.class);
        //注册team分享消息
        NimUIKit.registerMsgItemViewHolder(InAppSharingTeamAttachment.class, InAppSharingMsgViewHolder.class);
        //注册系统消息
        NimUIKit.registerMsgItemViewHolder(SysMsgAttachment.class, SysMsgViewHolder.class);
        //注册系统社区消息
        NimUIKit.registerMsgItemViewHolder(SysMsgMengShengCommunityAttachment.class, SysMsgMengShengCommunityViewHolder.class);
        //注册系统话题消息
        NimUIKit.registerMsgItemViewHolder(SysMsgMengShengTopicAttachment.class, SysMsgMengShengTopicViewHolder.class);
        //注册系统H5消息
        NimUIKit.registerMsgItemViewHolder(SysMsgMengShengH5Attachment.class, SysMsgMengShengH5ViewHolder.class);

        NimUIKit.registerMsgItemViewHolder(AitMeAttachment.class, MsgViewHolderAitMe.class);

        NimUIKit.registerMsgItemViewHolder(MyDecorationNoticeMsgAttachment.class, MsgViewHolderText.class);
        //注册圈子分享消息
        NimUIKit.registerMsgItemViewHolder(ShareCircleAttachment.class, MsgViewHolderCircle.class);
        //注册房间分享消息
        NimUIKit.registerMsgItemViewHolder(RoomInfoAttachment.class, MsgViewHolderShareRoom.class);
        //活动类分享消息
        NimUIKit.registerMsgItemViewHolder(ShareH5InfoAttachment.class, MsgViewHolderShareRoom.class);
        //注册礼包赠送信息
        NimUIKit.registerMsgItemViewHolder(GiftPackageAttachment.class, MsgViewHolderGiftPackeg.class);
        NimUIKit.registerMsgItemViewHolder(FaceAttachment.class, MsgViewHolderFace.class);

        //注册动态审核通过消息
        NimUIKit.registerMsgItemViewHolder(MomentAuditPassAttachment.class, MsgViewHolderMomentPass.class);
        //注册收到礼物消息
        NimUIKit.registerMsgItemViewHolder(MomentGiftSendAttachment.class, MsgViewHolderMomentGift.class);
        //注册评论信息
        NimUIKit.registerMsgItemViewHolder(MomentCommentAttachment.class, MsgViewHolderMomentComment.class);
        //注册全麦信息
        NimUIKit.registerMsgItemViewHolder(AllGiftAttachment.class, MsgViewHolderAllGift.class);
        //注册守护过期信息
        NimUIKit.registerMsgItemViewHolder(GuardAttachment.class, GuardOutTimeHolder.class);

        NimUIKit.setSessionListener(sessionListener);
        NimUIKit.setContactEventListener(contactListener);
    }

    private void registerTeamMessageViewHolders() {
        SessionCustomization teamCustomization = new SessionCustomization();
        ArrayList<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageAction());
        teamCustomization.actions = actions;
        teamCustomization.withSticker = true;
        NimUIKit.setCommonTeamSessionCustomization(teamCustomization);
        // 注册自定义消息的解析器
        NimUIKit.registerMsgItemViewHolder(LuckyMoneyAttachment.class, LuckyMoneyMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(LuckyMoneyTipsAttachment.class, LuckyMoneyTipsViewHolder.class);
        //注册房间分享消息
        NimUIKit.registerMsgItemViewHolder(InAppSharingRoomAttachment.class, InAppSharingMsgViewHolder.class);
        //注册圈子分享消息
        NimUIKit.registerMsgItemViewHolder(InAppSharingFamilyAttachment.class, InAppSharingMsgViewHolder.class);
        //注册语音房间分享消息
        NimUIKit.registerMsgItemViewHolder(InAppSharingVoiceAttachment.class, InAppSharingMsgViewHolderVoice.class);
        //注册team分享消息
        NimUIKit.registerMsgItemViewHolder(InAppSharingTeamAttachment.class, InAppSharingMsgViewHolder.class);

        // Same listeners as the P2P registration; setting them again leaves them unchanged.
        NimUIKit.setSessionListener(sessionListener);
        NimUIKit.setContactEventListener(contactListener);

    }

    private ContactEventListener contactListener = new ContactEventListener() {
        @Override
        public void onAvatarClick(Context context, String account) {
            Navigator.openPersonalHome(MainActivity.this, NumberUtils.toLong(account));
        }

        @Override
        public void onItemClick(Context context, String account) {
            NimP2PMessageActivity.start(context, account);
        }

        @Override
        public void onItemLongClick(Context context, String account) {

        }
    };
    private SessionEventListener sessionListener = new SessionEventListener() {
        @Override
        public void onAvatarClicked(Context context, IMMessage message) {
            // Clicks on these listed accounts' avatars open nothing; any other sender's account is
            // parsed as a uid.
            if ("90000000".equals(message.getFromAccount())) return;
            if (RecentContactsFragmentEx.IDS[0].equals(message.getFromAccount()) || RecentContactsFragmentEx.IDS[2].equals(message.getFromAccount()) || RecentContactsFragmentEx.IDS[3].equals(message.getFromAccount())) {
                return;
            }

            if (message.getFromAccount().equals(String.valueOf(143208L)) ||
                    message.getFromAccount().equals(String.valueOf(9036174L))) {
                return;
            }
            Navigator.openPersonalHome(MainActivity.this, NumberUtils.toLong(message.getFromAccount()));
        }

        @Override
        public void onAvatarLongClicked(Context context, IMMessage message) {

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.debug(TAG, ": onResume");
        LinkedME.getInstance().setImmediate(true);
        updateVoiceIcon();
        // Replays a "no completion needed" event once. The flag is cleared right after, so later
        // resumes do nothing.
        if (pendingInfoCompletion) {
            onNeedCompleteInfo(new NeedCompleteInfoEvent(false));
            pendingInfoCompletion = false;
        }
    }

    private void findViews() {
        toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.main_tab_layout);
        avatarContainer = findViewById(R.id.ll_avatar);
        avatarLayout = findViewById(R.id.avatar_image_layout);
        rotateLayout = findViewById(R.id.layout_rotate);
        avatarImage = findViewById(R.id.avatar_image);
        voiceIcon = findViewById(R.id.ic_voice);

        tabLayout.setOnTabClickListener(this);

        recommendView = (HomeRecommendView) findViewById(R.id.recommend_view);
        recommendView.setHomeRecommendListener(new HomeRecommendView.RecommendCallback() {
            @Override
            public int getStatus() {
                return currentTab;
            }
        });
        // Forces the animator duration scale to 1 so animations run at normal speed even when the
        // system animation scale is changed. If the field is absent or inaccessible, the exception
        // is printed and the system scale stays in effect.
        try {
            final Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
            field.setAccessible(true);
            field.set(ValueAnimator.class, 1);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 依次预选各tab，最后停在首页
     */
    private void warmUpTabs() {
        // Selects 2, then 1, then 0, so the home tab ends up current last.
        tabLayout.select(2);
        tabLayout.select(1);
        tabLayout.select(0);
    }

    /**
     * 切换到指定tab
     */
    public void selectTab(int position) {
        tabLayout.select(position);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes getIntent return the new intent, which both handleIntentExtras and
        // onUserIdReady read.
        setIntent(intent);
        handleIntentExtras();
    }

    /**
     * Extras are checked in priority order: APP_QUIT first, then a P2P jump, then a shared link,
     * then jumpInfo. A shared link only records launchTime here; it is opened later in
     * onUserIdReady, after login.
     */
    private void handleIntentExtras() {
        Intent intent = getIntent();
        if (intent.hasExtra("APP_QUIT")) {
            logoutToLogin();
        } else {
            if (intent.hasExtra(EXTRA_JUMP_P2P)) {
                // A P2P jump carries the account inside a nested Intent under "data". An empty
                // account opens nothing.
                Intent data = intent.getParcelableExtra("data");
                String account = data.getStringExtra("account");
                if (!TextUtils.isEmpty(account)) {
                    NimP2PMessageActivity.start(this, account);
                }
            } else if (intent.hasExtra("url") && intent.hasExtra("type")) {
                launchTime = System.currentTimeMillis();
            } else {
                if (intent.hasExtra("jumpInfo")) {
                    NewUserJumpInfo jumpInfo = (NewUserJumpInfo) intent.getSerializableExtra("jumpInfo");
                    if (jumpInfo != null) {
                        AVRoomActivity.start(this, jumpInfo.getUid());
                    }
                }
            }
        }
    }


    private void bindClickListeners() {
        // The avatar stays invisible until refreshRoomAvatar finds a room.
        avatarLayout.setVisibility(View.INVISIBLE);
        avatarLayout.setOnClickListener(this::openCurrentRoom);
        voiceIcon.setOnClickListener(this::toggleRemoteAudio);
        avatarContainer.setOnClickListener(this::onRefreshClick);
    }

    private void openCurrentRoom(View v) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null) {
            AVRoomActivity.start(this, roomInfo.getUid());
        }
    }

    private void toggleRemoteAudio(View v) {
        //这是控制所有对方
        RtcEngineManager.get()
                .setMuteAllRemoteAudio(!RtcEngineManager.get().isRemoteMute);
        updateVoiceIcon();
    }

    /**
     * Clicking the avatar container exits the room rather than refreshing anything.
     */
    private void onRefreshClick(View v) {
        //这个是退出房间
        hideAvatarRotation();
        getMvpPresenter().exitRoom();

    }

    /**
     * 请求存储权限
     */
    private void requestStoragePermission() {
        checkPermission(MainActivity::onPermissionGranted, R.string.ask_again,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    protected void onDestroy() {
        // The UIKit session and contact listeners are global. They are cleared here so the kit
        // stops calling back into a destroyed activity. Removing all handler posts cancels any
        // startup dialog still pending.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        sessionListener = null;
        contactListener = null;
        DropManager.getInstance().destroy();
        NimUIKit.setSessionListener(null);
        NimUIKit.setContactEventListener(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (recommendView != null) {
            recommendView.release();
        }
        handler.removeCallbacksAndMessages(null);
        if (avatarAnimator != null) {
            avatarAnimator.cancel();
        }
    }

    /**
     * Back never finishes this activity: the task moves to the background and the key is consumed.
     * Without window focus the super call runs first, but back is still consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!hasWindowFocus()) {
            super.onKeyDown(keyCode, event);
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Without window focus back is ignored. Otherwise the task moves to the background and the
        // activity stays alive.
        if (!hasWindowFocus()) {
            return;
        }
        moveTaskToBack(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        warmUpTabs();
        onUserIdReady(AuthModel.get().getCurrentUid());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        if (checkInDialog != null && checkInDialog.isShowing()) {
            checkInDialog.dismisDialog();
        }
        // Clears guides and the parked event, and resets firstCompleteInfo, so the next login runs
        // the startup dialogs again.
        msgTopGuide = null;
        circleGuide = null;
        homeRoomGuide = null;
        pendingCompleteInfoEvent = null;
        firstCompleteInfo = true;
        NewbieGuideSp.closeAll();
        logoutToLogin();
    }

    /**
     * Runs after login. A shared link is handled once, and only if the user id becomes ready
     * within 2000 ms of launchTime. For example, a launch at 10,000 ms handled at 11,500 ms opens
     * the link; at 12,100 ms it is dropped.
     */
    public void onUserIdReady(long uid) {
        Bugly.setUserId(this, String.valueOf(uid));
        refreshUnreadBadge(null);

        if (!linkedMeHandled && System.currentTimeMillis() - launchTime <= 2000
                && getIntent().hasExtra("url") && getIntent().hasExtra("type")) {
            linkedMeHandled = true;
            int type = getIntent().getIntExtra("type", 0);
            String shareLink = getIntent().getStringExtra("url");
            Log.i("LinkedME-Demo", "type = " + type + "url = " + shareLink);

            // Type 3 treats the url as a web page. Type 2 treats it as a numeric room uid. Any
            // other type is marked handled and ignored.
            if (type == 3) {
                Intent intent = new Intent(this, CommonWebViewActivity.class);
                intent.putExtra("url", shareLink);
                startActivity(intent);
            } else if (type == 2) {
                long roomUid = Long.valueOf(shareLink);
                AVRoomActivity.start(this, roomUid);
            }

        }
    }


    /**
     * Unlike goToLogin, this also posts a ForceLogoutEvent with logout set and exits the current
     * room before opening login.
     */
    public void logoutToLogin() {
        ForceLogoutEvent event = new ForceLogoutEvent();
        event.setLogout(true);
        RxBus.get().post(event);
        getMvpPresenter().exitRoom();
        LoginActivity.start(MainActivity.this);
    }

    public void goToLogin() {
        LogUtils.info(TAG, "onNeedLogin");
        LoginActivity.start(MainActivity.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeRecommend(HomeRecommendAttachment.Recommend recommend) {
        LogUtils.debug(TAG, ": onHomeRecommend");
        recommendView.addRecommend(recommend);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKickedOutEvent(KickOutEvent event) {
        LoginActivity.start(this);
        toast("您已被踢下线，若非正常行为，请及时修改密码");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void onUnreadCountChange(UnreadCountChangeEvent event) {
        refreshUnreadBadge(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNeedBindPhoneEvent(NeedBindPhoneEvent event) {
        getDialogManager().dismissDialog();
        BinderPhoneActivity.start(this, 1);
    }

    private NeedCompleteInfoEvent pendingCompleteInfoEvent = null;

    /**
     * A true flag opens the complete-info screen. Otherwise the startup sequence runs, at most
     * once per login. While the home-room guide is still pending, the event is parked in
     * pendingCompleteInfoEvent. It is replayed when that guide is removed, or when a type 0 guide
     * event arrives before the guide view exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNeedCompleteInfo(NeedCompleteInfoEvent event) {
        LogUtils.debug(TAG, ": onNeedCompleteInfo===" + event);
        if (event.isNeedCompleteInfo()) {
            getDialogManager().dismissDialog();
            Navigator.openCompleteInfo(this);
        } else {
            if (NewbieGuideSp.isHomeRoom()) {
                pendingCompleteInfoEvent = event;
                showNewbieGuide(homeRoomGuide);
                return;
            }
            // firstCompleteInfo is reset only on logout, so repeated events during one login do
            // nothing after the first.
            if (!firstCompleteInfo) return;
            firstCompleteInfo = false;
            pendingCompleteInfoEvent = null;
            NimSystemUtils.getInstance().fetchRemarks("" + AuthModel.get().getCurrentUid());
            // Staggered delays: banners at 200 ms, sign-in at 500 ms, teenager dialog at 1500 ms.
            // onDestroy removes all pending posts from this handler, so none of them run after the
            // activity is gone.
            handler.postDelayed(this::showBannerDialog, 200);
            handler.postDelayed(this::loadSignInInfo, 500);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
            final String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
            // The date key is yyyyMMdd, so the teenager dialog appears at most once per calendar
            // day. The default value equals the key and never matches a date, so the first run
            // always shows it.
            String showTeenagerDate = (String) SharedPreferenceUtils.get("day_first_show_teenager_dialog", "day_first_show_teenager_dialog");
            // Returning here also skips loadUserInfo, so the first-charge check runs only on the
            // first startup sequence of each day.
            if (showTeenagerDate.equals(date)) return;
            SharedPreferenceUtils.put("day_first_show_teenager_dialog", date);
            handler.postDelayed(this::showTeenagerDialog, 1500);
            loadUserInfo();
        }
    }

    private void showTeenagerDialog() {
        TeenagerModeDialog dialog = new TeenagerModeDialog(this, null);
        dialog.showDialog();
    }

    public void loadSignInInfo() {
        // 获取签到信息
        SignInViewModel viewModel = new SignInViewModel();
        mCompositeDisposable.add(
                viewModel.getSignInInfo().subscribe(this::showCheckInDialog));
    }

    private void showCheckInDialog(SignInGetBean signInGetBean) throws Exception {
        // 如果今日未签到, 展示签到礼物弹框
        if (signInGetBean != null && signInGetBean.getReceivedDay() <= 7 && !signInGetBean.isCheckIn() &&
                signInGetBean.getCheckInConfigs() != null && signInGetBean.getCheckInConfigs().size() > 0) {
            checkInDialog = new SignInDialog(MainActivity.this, signInGetBean);
            checkInDialog.showDialog();
        }
    }

    @SuppressLint("CheckResult")
    public void loadUserInfo() {
        mCompositeDisposable.add(
                UserModel.get().getUserInfo(AuthModel.get().getCurrentUid())
                        .subscribe(this::checkValuePack)
        );
    }

    private void checkValuePack(UserInfo userInfo) throws Exception {
        // The first-charge dialog is fetched only when hasValuePack equals 1.
        if (userInfo.getHasValuePack() == 1) {
            UserModel.get().getChargeValuePackImg()
                    .subscribe(this::showFirstChargeDialog);
        }
    }

    private void showFirstChargeDialog(FirstChargeInfoBean result) throws Exception {
        firstChargeDialog = new FirstChargeDialog(MainActivity.this, result);
        // The charge listener shows a tip whose OK button opens the wallet.
        firstChargeDialog.setChargeListener(this::showFirstChargeTip);
        firstChargeDialog.show();
    }

    private void showFirstChargeTip() {
        getDialogManager().showOkDialog("温馨提示", "仅充值对应金额可额外领取礼包\n每用户仅限一次首充和领取资格哦~", "我知道了", this::openWallet);
    }

    private void openWallet() {
        MyWalletActivity.start(this, true);
    }

    public void showBannerDialog() {
        LogUtils.debug(TAG, ": initStartAppDialog==");
        LiveApiProvider.getInstance().getApi().getBanners(10).compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<List<BannerBean>>>() {
                    @Override
                    public void onSuccess(ServiceResult<List<BannerBean>> integerServiceResult) {
                        showBanners(integerServiceResult);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the disposable ties the request to the activity. A failed request
                        // shows nothing, and an empty or unsuccessful result shows no dialog
                        // either.
                        mCompositeDisposable.add(d);
                    }

                    public void showBanners(ServiceResult<List<BannerBean>> integerServiceResult) {
                        if (integerServiceResult.isSuccess() && integerServiceResult.getData() != null && integerServiceResult.getData().size() > 0) {
                            StartAppDialog startAppDialog = new StartAppDialog(MainActivity.this, integerServiceResult.getData());
                            startAppDialog.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void onCurrentUserInfoUpdate(UserInfo userInfo) {
        refreshUnreadBadge(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveGiftPackage(GiftPackageEvent event) {
        event.getAttachment().prizes.size();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoEnterRoom(AutoEnterRoom autoEnterRoom) {
        // A non-empty invite code opens the recommend-users screen before the room is entered.
        if (!TextUtils.isEmpty(autoEnterRoom.getCode())) {
            RecommendUsersActivity.start(this, autoEnterRoom.getCode());
        }
        try {
            // The flag is set before entering the room so onResume, on return, runs the startup
            // sequence. A non-numeric room id is only logged; the flag stays set anyway.
            pendingInfoCompletion = true;
            NewbieGuideSp.openAll();
            AVRoomActivity.start(getApplicationContext(), Long.parseLong(autoEnterRoom.getRoomId()));
        } catch (NumberFormatException e) {
            Log.e("jordan", "进房失败。rid=" + autoEnterRoom.getRoomId() + ",e=" + e.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveSysMsg(HMNoticeItem hmNoticeItem) {
        NotificationHelper.showNoticeBoardNotification(XChatApplication.getInstance(), hmNoticeItem);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveRedPacketV3(RedPacketInfoV3 info) {
        // Marks the red-packet point in preferences before opening the dialog.
        PreferencesUtils.get(MainActivity.this).put("redPacketPoint", true);
        RedPacketDialog.startWithPacket(this, info);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveLotteryActivity(LotteryInfo info) {
        LotteryDialog.start(this, info);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveLevelUpActivity(LevelUpEvent event) {
        if (levelInfoQueue == null) {
            levelInfoQueue = new LinkedList<>();
        }
        // Type 1 marks an entry from LevelUpEvent, 2 from CharmLevelUpEvent and 3 from MedalEvent;
        // LevelUpDialog receives the type unchanged. The queue is created lazily by whichever of
        // the three handlers runs first.
        LevelInfo levelInfo = new LevelInfo();
        levelInfo.setType(1);
        levelInfo.setLevelName(event.getLevelName());
        levelInfo.setLevelUrl(event.image);
        levelInfoQueue.offer(levelInfo);
        // Only this handler opens a dialog at once. Charm and medal entries stay queued until
        // showNextLevelDialog runs again, for example after the next level-up event or a
        // "level_small_next" string.
        showNextLevelDialog();
        Single.timer(30L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxHelper.handleSchedulers())
                .subscribe(this::onLevelPopupTimeout, throwable -> {
                });
    }

    private void onLevelPopupTimeout(Long aLong) throws Exception {
        // "gift_show" is posted only when exactly one entry is still queued. With zero entries, or
        // two or more, nothing is posted. The queue is non-null here because the event handler
        // created it before scheduling this callback.
        if (!levelInfoQueue.isEmpty() && levelInfoQueue.size() == 1) {
            RxBus.get().post("gift_show");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveCharmLevelUpActivity(CharmLevelUpEvent event) {
        if (levelInfoQueue == null) {
            levelInfoQueue = new LinkedList<>();
        }
        LevelInfo levelInfo = new LevelInfo();
        levelInfo.setType(2);
        levelInfo.setLevelName(event.getLevelName());
        levelInfo.setLevelUrl(event.image);
        levelInfoQueue.offer(levelInfo);
        Single.timer(30L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxHelper.handleSchedulers())
                .subscribe(this::onCharmPopupTimeout, throwable -> {
                });

    }

    private void onCharmPopupTimeout(Long along) throws Exception {
        // Same rule as the level callback: post "gift_show" only when the queue holds exactly one
        // entry.
        if (!levelInfoQueue.isEmpty() && levelInfoQueue.size() == 1) {
            RxBus.get().post("gift_show");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMedalActivity(MedalEvent event) {
        if (levelInfoQueue == null) {
            levelInfoQueue = new LinkedList<>();
        }
        LevelInfo levelInfo = new LevelInfo();
        levelInfo.setType(3);
        levelInfo.setLevelName(event.getLevelName());
        levelInfo.setLevelUrl(event.image);
        levelInfoQueue.offer(levelInfo);
        Single.timer(30L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxHelper.handleSchedulers())
                .subscribe(this::onMedalPopupTimeout, throwable -> {
                });
    }

    private void onMedalPopupTimeout(Long along) throws Exception {
        // Same rule as the level callback: post "gift_show" only when the queue holds exactly one
        // entry.
        if (!levelInfoQueue.isEmpty() && levelInfoQueue.size() == 1) {
            RxBus.get().post("gift_show");
        }

    }

    private void refreshRoomAvatar() {
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // Nothing happens when not in a room. A cached owner uses an ObjectAnimator turning 360
        // degrees every 10,000 ms until it is cancelled. Otherwise the UIKit user cache is tried, then a remote
        // fetch, and the view animation starts only on a non-null result.
        if (mCurrentRoomInfo != null) {
            ImageLoadUtils.loadAvatar(this, mCurrentRoomInfo.getAvatar(), avatarImage);
            if (UserModel.get().getCacheUserInfoByUid(mCurrentRoomInfo.getUid()) != null) {
                avatarLayout.setVisibility(View.VISIBLE);
                updateVoiceIcon();
                if (avatarAnimator != null) {
                    avatarAnimator.cancel();
                }
                ObjectAnimator operatingAnim = ObjectAnimator.ofFloat(rotateLayout, View.ROTATION, 0F, 360F);
                avatarAnimator = operatingAnim;
                operatingAnim.setDuration(10000);
                operatingAnim.setRepeatMode(ValueAnimator.RESTART);
                operatingAnim.setRepeatCount(ValueAnimator.INFINITE);
                operatingAnim.setInterpolator(new LinearInterpolator());
                operatingAnim.start();
            } else {
                NimUserInfo info = NimUserInfoCache.getInstance().getUserInfo("" + mCurrentRoomInfo.getUid());
                if (info == null) {
                    NimUserInfoCache.getInstance().getUserInfoFromRemote("" + mCurrentRoomInfo.getUid(), new RequestCallbackWrapper() {
                        @Override
                        public void onResult(int i, Object o, Throwable throwable) {
                            onUserInfoResult(i, (NimUserInfo) o, throwable);
                        }

                        public void onUserInfoResult(int code, NimUserInfo result, Throwable exception) {
                            if (result != null) {
                                startAvatarRotation(result);
                            }
                        }
                    });
                } else {
                    startAvatarRotation(info);
                }
            }
        }
    }

    private void updateVoiceIcon() {
        if (!RtcEngineManager.get().isRemoteMute) {
            voiceIcon.setImageResource(R.drawable.home_ic_voice);
        } else {
            voiceIcon.setImageResource(R.drawable.home_ic_voice_close);
        }
    }

    private void startAvatarRotation(NimUserInfo result) {
        avatarLayout.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        anim.setInterpolator(lin);
        rotateLayout.startAnimation(anim);
    }

    public void refreshRoom(RoomInfo roomInfo) {
        refreshRoomAvatar();
        // DaemonService starts only while the activity is valid, mirroring the stop in
        // showRoomInfo.
        if (isValid()) {
            DaemonService.start(MainActivity.this, roomInfo);
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onTabClick(int position) {
        switchTab(position);
    }

    @SuppressLint("CheckResult")
    private void switchTab(int position) {
        recommendView.onStateChange(position);

        // recommendView hears every click, including a click on the tab that is already current.
        // Nothing else happens in that case. currentTab starts at -1 so the first switch always
        // proceeds.
        if (currentTab == position) return;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // the adds of an earlier switch (warmUpTabs switches three times in a row) are looked up by tag below
        fragmentManager.executePendingTransactions();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment homeFragment = fragmentManager.findFragmentByTag("RoomFragment");
        Fragment findFragment = fragmentManager.findFragmentByTag("CircleFindFragment");
        Fragment homeMsgFragment = fragmentManager.findFragmentByTag("HomeMsgFragment");
        // The Me fragment's tag is "NewHomeMeFragment", not its class name. onActivityResult looks
        // it up by the same tag, so both places must change together.
        Fragment homeMeFragment = fragmentManager.findFragmentByTag("NewHomeMeFragment");
        if (homeFragment != null && homeFragment.isVisible()) {
            transaction.hide(homeFragment);
        }
        if (findFragment != null && findFragment.isVisible()) {
            transaction.hide(findFragment);
        }

        // HomeMsgFragment is created and added hidden on every first switch, whatever the target
        // tab. Later code may then call isVisible and show on it without a null check.
        if (homeMsgFragment == null) {
            homeMsgFragment = new HomeMsgFragment();
            transaction.add(R.id.main_fragment, homeMsgFragment, "HomeMsgFragment");
            transaction.hide(homeMsgFragment);
        }
        if (homeMsgFragment.isVisible()) {
            transaction.hide(homeMsgFragment);
        }
        if (homeMeFragment != null && homeMeFragment.isVisible()) {
            transaction.hide(homeMeFragment);
        }


        if (position == 0) {
            if (homeFragment == null) {
                homeFragment = new RoomFragment();
                transaction.add(R.id.main_fragment, homeFragment, "RoomFragment");
            }
            transaction.show(homeFragment);
            // The countdown timer is cancelled when switching to tabs 0, 1 and 3, but not 2.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } else if (position == 1) {
            if (findFragment == null) {
                findFragment = new CircleFindFragment();
                transaction.add(R.id.main_fragment, findFragment, "CircleFindFragment");
            }
            transaction.show(findFragment);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } else if (position == 2) {
            transaction.show(homeMsgFragment);
            HomeMsgShowEvent msgShowEvent = new HomeMsgShowEvent();
            RxBus.get().post(msgShowEvent);
        } else if (position == 3) {
            if (homeMeFragment == null) {
                homeMeFragment = new HomeMeFragment();
                transaction.add(R.id.main_fragment, homeMeFragment, "NewHomeMeFragment");
            }
            transaction.show(homeMeFragment);
            ((HomeMeFragment) homeMeFragment).loadUserInfo();
            StatisticManager.Instance().onEvent("Page_Mine", "我的页面");
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
        // Transactions go on the back stack, but back never pops them: onKeyDown and onBackPressed
        // move the task to the background instead.
        transaction.addToBackStack(null);
        // commitAllowingStateLoss lets a switch requested after onSaveInstanceState go through
        // instead of throwing. A visibility change lost that way is accepted.
        transaction.commitAllowingStateLoss();
        currentTab = position;
        tabSwitchCount++;

        // Guides are considered only from the seventh switch on. After six switches the count is 6
        // and nothing is shown; the seventh switch makes it 7.
        if (tabSwitchCount > 6) {
            if (position == 2) {
                showNewbieGuide(msgTopGuide);
            } else if (position == 1) {
                showNewbieGuide(circleGuide);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewbieGuide(NewbieGuideEvent event) {
        // Type 2 is the message-top guide and type 1 the circle guide; both are shown at once if
        // their tab is current. Type 0 only stores the home-room guide, then replays a parked
        // complete-info event so the guide can show first.
        if (event.getType() == 2) {
            msgTopGuide = event;
            showNewbieGuide(msgTopGuide);
        } else if (event.getType() == 1) {
            circleGuide = event;
            showNewbieGuide(circleGuide);
        } else if (event.getType() == 0) {
            homeRoomGuide = event;
            if (pendingCompleteInfoEvent != null) {
                onNeedCompleteInfo(pendingCompleteInfoEvent);
            }
        }
    }

    private void showNewbieGuide(NewbieGuideEvent event) {
        if (event != null) {
            // Guide types 1 and 2 equal the tab index where their target lives, so each guide
            // shows only while its own tab is current. Each flag is closed before showing, so a
            // guide appears once. The home-room guide (type 0) is not tied to a tab.
            if (event.getType() == 2 && event.getType() == currentTab && NewbieGuideSp.isMsgTop()) {
                NewbieGuideSp.closeMsgTop();
                if (event.getView() != null) {
                    // Posting to the target view defers the overlay until that view has been laid
                    // out, so its bounds are valid.
                    event.getView().post(() -> showMsgTopGuide(event));
                }
            } else if (event.getType() == 1 && event.getType() == currentTab && NewbieGuideSp.isCircle()) {
                NewbieGuideSp.closeCircle();
                NewbieGuide.with(MainActivity.this)
                        .setLabel("circle")
                        .alwaysShow(true)
                        .setOnGuideChangedListener(new OnGuideChangedListener() {
                            @Override
                            public void onShowed(Controller controller) {

                            }

                            @Override
                            public void onRemoved(Controller controller) {
                                circleGuide = null;
                            }
                        })
                        .addGuidePage(GuidePage.newInstance().addHighLight(event.getView(), HighLight.Shape.RECTANGLE).setEverywhereCancelable(true)
                                .setLayoutRes(R.layout.view_turntable_guide_circle, new int[]{R.id.iv_guide1})
                                .setOnLayoutInflatedListener((view, controller) -> bindCircleGuide(event, view, controller)))
                        .show();
            } else if (event.getType() == 0 && NewbieGuideSp.isHomeRoom()) {
                NewbieGuideSp.closeHomeRoom();
                NewbieGuide.with(MainActivity.this)
                        .setLabel("room_home")
                        .alwaysShow(true)
                        .setOnGuideChangedListener(new OnGuideChangedListener() {
                            @Override
                            public void onShowed(Controller controller) {
                            }

                            @Override
                            public void onRemoved(Controller controller) {
                                // Once the home-room guide closes, the parked complete-info event
                                // is replayed and cleared, so the startup dialogs follow the guide
                                // rather than overlap it.
                                if (pendingCompleteInfoEvent != null) {
                                    onNeedCompleteInfo(pendingCompleteInfoEvent);
                                    pendingCompleteInfoEvent = null;
                                }
                            }
                        })
                        .addGuidePage(GuidePage.newInstance().addHighLight(event.getView(), HighLight.Shape.ROUND_RECTANGLE, 25, 0, null).setEverywhereCancelable(true)
                                .setLayoutRes(R.layout.view_turntable_guide_home_room, new int[0])
                                .setOnLayoutInflatedListener((view, controller) -> layoutCircleGuide(event, view, controller)))
                        .show();
            }
        }
    }

    private void showMsgTopGuide(NewbieGuideEvent event) {
        NewbieGuide.with(MainActivity.this)
                .setLabel("msg_top")
                .alwaysShow(true)
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        msgTopGuide = null;
                    }
                })
                .addGuidePage(GuidePage.newInstance().addHighLight(event.getView(), HighLight.Shape.ROUND_RECTANGLE, 30, 15, null).setEverywhereCancelable(true)
                        .setLayoutRes(R.layout.view_turntable_guide_msg_top, new int[0])
                        .setOnLayoutInflatedListener((view, controller) -> layoutMsgTopGuide(event, view, controller)))
                .show();
    }

    private static void closeMsgTopGuide(Controller controller, View view) {
        controller.remove();
    }

    private static void layoutMsgTopGuide(NewbieGuideEvent event, View view, Controller controller) {
        view.findViewById(R.id.view_back).setOnClickListener(v -> closeMsgTopGuide(controller, v));
        ImageView guideHand = (ImageView) view.findViewById(R.id.iv_guide1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) guideHand.getLayoutParams();
        // Places the hand below the target: bottom + pivotY + 15 dp. For example, bottom 200 px,
        // an unset pivot of half an 80 px height (40) and 15 dp at density 3 (45) give a top
        // margin of 285 px.
        params.topMargin = (int) (event.getView().getBottom() + event.getView().getPivotY() + DisplayUtils.getInstance().dipToPx(15.0F));
        guideHand.setLayoutParams(params);
    }

    private static void bindCircleGuide(NewbieGuideEvent event, View view, Controller controller) {
        ImageView guideHand = (ImageView) view.findViewById(R.id.iv_guide1);
        view.findViewById(R.id.view_back).setOnClickListener(v -> closeCircleGuide(controller, v));
        // Posted so guideHand has been laid out and getBottom is meaningful when the margin is
        // computed.
        guideHand.post(() -> positionGuideAbove(guideHand, view, event));
    }

    private static void closeCircleGuide(Controller controller, View view) {
        controller.remove();

    }

    private static void positionGuideAbove(ImageView guideHand, View view, NewbieGuideEvent event) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) guideHand.getLayoutParams();
        // Measures up from the overlay's bottom: overlay height - target height - hand bottom - 50
        // dp. For example, 2000 - 150 - 300 - 150 (50 dp at density 3) = 1400 px.
        params.topMargin = view.getHeight() - event.getView().getHeight() - guideHand.getBottom() - DisplayUtils.getInstance().dipToPx(50.0F);
        guideHand.setLayoutParams(params);
    }

    private static void closeHomeRoomGuide(Controller controller, View view) {
        controller.remove();

    }

    private static void layoutCircleGuide(NewbieGuideEvent event, View view, Controller controller) {
        view.findViewById(R.id.view_back).setOnClickListener(v -> closeHomeRoomGuide(controller, v));
        ImageView guideHand = (ImageView) view.findViewById(R.id.iv_guide1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) guideHand.getLayoutParams();
        // Used for the home-room guide. The margin is pivotY + height + 126 dp, with the first sum
        // cast to int before the dp value is added. For example, height 100 and pivotY 50 give
        // 150; 126 dp at density 2 adds 252, for 402 px.
        params.topMargin = (int) (event.getView().getPivotY() + event.getView().getHeight()) + DisplayUtils.getInstance().dipToPx(126.0F);
        guideHand.setLayoutParams(params);
    }

    @Override
    public void showRoomInfo(RoomInfo roomInfo) {
        // Room-exit cleanup: hides the avatar, stops a running countdown and the open-box service,
        // and stops DaemonService while the activity is valid.
        hideAvatarRotation();

        //退出房间时停止倒计时
        if (AvRoomDataManager.get().isStartCountdown()) {
            AvRoomModel.get().stopCountdown().subscribe();
        }

        //退出房间时停止开箱服务
        if (OpenBoxService.running) {
            OpenBoxService.stop(MainActivity.this);
        }
        if (isValid()) {
            DaemonService.stop(this);
        }

    }

    @SuppressLint("CheckResult")
    private void refreshUnreadBadge(UnreadCountChangeEvent event) {
        Observable.zip(CircleRepository.getInstance().getRedPointInfo(),
                CircleRepository.getInstance().getUnreadCount(),
                (redPointInfo, unreadCountBean) -> {
                    // The two circle values fetched above are not used in the total. The total is
                    // the event's count, or the queried IM unread count when no event is given,
                    // plus the order-grab unread count.
                    int unreadCount = event != null ? event.getUnreadCount() : IMMessageManager.get().queryUnreadMsg();
                    return unreadCount + OrderGrabMsgListUtil.getInstance().getUnReadMsgCount();
                })
                .subscribe(this::updateMsgBadge);
    }

    private void updateMsgBadge(Integer unreadNum) throws Exception {
        // The badge caps at 99. For example, 95 IM and 10 order-grab unread give 105, which shows
        // as 99.
        if (unreadNum > 99) {
            unreadNum = 99;
        }
        tabLayout.setMsgNum(unreadNum);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void onCommentUnReadCountEvent(CommentUnReadCountEvent event) {
        refreshUnreadBadge(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearMainTab(MainTabClearUnReadEvent event) {
        // Zeroes the badge at once instead of waiting for the unread count change.
        tabLayout.setMsgNum(0);
        NIMClient.getService(MsgService.class).clearAllUnreadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void webSwitchFragment(WebTabSwitchEvent event) {
        selectTab(event.mPosition);
    }

    //房间封锁事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAvRoomFinshEvent(RoomBlockEvent event) {
        // Only block data 0 hides the avatar and shows the block dialog.
        if (event.getData() == 0) {
            hideAvatarRotation();
            showRoomBlockDialog(event.getBlockInfo());
        }
    }


    //显示下一个升级弹窗
    private void showNextLevelDialog() {

        // Only one big level-up dialog is open at a time. levelBigShowing is set here and cleared
        // only by the "level_small_next" and "level_small_hide" bus strings. When nothing is
        // queued and no big dialog is open, "level_big_show" is posted instead of opening a
        // dialog.
        if (levelInfoQueue == null) {
            if (!levelBigShowing)
                RxBus.get().post("level_big_show");
            return;
        }
        LevelInfo levelInfo = levelInfoQueue.peek();
        if (levelInfo == null) {
            if (!levelBigShowing)
                RxBus.get().post("level_big_show");
            return;
        }
        if (levelBigShowing) {
            return;
        }
        levelInfoQueue.poll();
        levelBigShowing = true;
        LevelUpDialog.start(this, levelInfo.getLevelName(), levelInfo.getType(), levelInfo.getLevelUrl());
    }

    /**
     * 更新私聊会话的操作项
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateP2PMsg(UpdateP2PMsgEvent event) {
        // Rebuilds the P2P actions with EFTAction between image and gift. The list order is kept
        // as given.
        SessionCustomization p2pCustomization = new SessionCustomization();

        ArrayList<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageAction());
        actions.add(new EFTAction());
        actions.add(new GiftAction());
        p2pCustomization.actions = actions;
        p2pCustomization.withSticker = true;
        NimUIKit.setCommonP2PSessionCustomization(p2pCustomization);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFirstChargeMessage(FirstChargeEvent event) {
        // The static flag is set before the top-activity check. If a chat screen is on top, this
        // dialog is skipped and not offered again while the flag stays true.
        if (!FirstChargeGetDialog.shown) {
            FirstChargeGetDialog.shown = true;
            if (ActivityUtils.getTopActivity() instanceof NimNotifyMessageActivity
                    || ActivityUtils.getTopActivity() instanceof NimRoomP2PMessageActivity) {
                return;
            }
            FirstChargeGetDialog firstChargeGetDialog = new FirstChargeGetDialog(ActivityUtils.getTopActivity(), event.getFirstChargeBean());
            firstChargeGetDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for request 4 is acted on. It is dropped when the Me fragment or
        // its binding is gone.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 4:
                HomeMeFragment fragment = (HomeMeFragment) getSupportFragmentManager().findFragmentByTag("NewHomeMeFragment");
                String resultData = data.getStringExtra("content");
                if (fragment == null || fragment.mBinding == null) {
                    return;
                }
                UserModel.get().requestModifyUserInfo(resultData, 5, 0, "")
                        .compose(bindToLifecycle())
                        .doOnError(this::toastError)
                        .subscribe(this::showSignReviewToast, throwable -> {
                        });
                break;
        }
    }

    private void toastError(Throwable throwable) throws Exception {
        showMessage(throwable.getMessage());
    }

    private void showSignReviewToast(ServiceResult serviceResult) throws Exception {
        // Centred so the review notice is not hidden by the tab bar.
        Toast toast = Toast.makeText(context, "签名审核通过后显示", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void showMessage(String message) {
        getDialogManager().dismissDialog();
        toast(message);
    }

    private static void onPermissionGranted() {

    }

    @Override
    protected boolean needSteepStateBar() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpHomeMsgClearState(HomeMsgClearState clearState) {
    }

}
