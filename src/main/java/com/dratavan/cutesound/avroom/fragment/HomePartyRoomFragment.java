/*
 * Drives the main screen of a party voice room: seats, public chat input, quick replies, gift
 * dialogs and small-gift lanes, treasure and diamond boxes, guides, and PK panels. initiate()
 * reads room state from AvRoomDataManager, starts the loads, and subscribes to the chat-room, PK
 * and gift event streams of IMNetEaseManager and to RxBus topics, all bound to the fragment
 * lifecycle. onRoomEvent, onPkEventState and onGiftReceiveEvent switch on integer event codes and
 * either refresh views or call HomePartyPresenter. The small-gift, guest-card and level overlays
 * hand off to one another through RxBus string posts. PK state is shared through pkRunning, pkType
 * and two panel managers, a full one and a mini one, which pass data between them when one is
 * closed or tapped.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.app.hubert.guide.model.HighLight;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallatec.live.ResultCallback;
import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.live.room.hourRank.HourRankDialogFragment;
import com.vallatec.live.room.pk.PkMiniManager;
import com.vallatec.live.room.pk.PkViewManager;
import com.vallatec.live.room.pk.StarPkDialogFragment;
import com.vallatec.live.room.pk.inroom.InvitePkDialogFragment;
import com.vallatec.live.room.pk.inroom.PkInroomManager;
import com.vallatec.live.room.pk.spanroom.InviteSpanPkDialogFragment;
import com.vallatec.live.room.pk.spanroom.SpanRoomInviteManager;
import com.vallatec.live.room.turntable.TurntableDialogFragment;
import com.vallatec.live.room.turntable.bean.TurnTableOpenState;
import com.vallatec.live.svga.DisplayUtils;
import com.vallatec.live.svga.PermissionChecker;
import com.netease.nim.uikit.AndroidBug5497Workaround;
import com.netease.nim.uikit.common.antispam.AntiSpamEvent;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.opensource.svgaplayer.SVGAImageView;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.audio.widget.MusicPlayerView;
import com.dratavan.cutesound.avroom.BottomViewListener;
import com.dratavan.cutesound.avroom.DynamicFaceHelper;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.activity.RoomFeedBackActivity;
import com.dratavan.cutesound.avroom.activity.RoomInviteActivity;
import com.dratavan.cutesound.avroom.activity.RoomMsgActivity;
import com.dratavan.cutesound.avroom.activity.RoomSettingActivity;
import com.dratavan.cutesound.avroom.activity.RoomShowGiftActivity;
import com.dratavan.cutesound.avroom.adapter.CommonLanguageAdapter;
import com.dratavan.cutesound.avroom.adapter.MicEventListener;
import com.dratavan.cutesound.avroom.blind_date.MatchEvent;
import com.dratavan.cutesound.avroom.blind_date.BlindDateView;
import com.dratavan.cutesound.avroom.dialog.MoreRoomDialog;
import com.dratavan.cutesound.avroom.dialog.RoomPwdDialog;
import com.dratavan.cutesound.avroom.diamondbox.DiamondBoxDialog;
import com.dratavan.cutesound.avroom.gift.GiftDialog;
import com.dratavan.cutesound.avroom.goldbox.GoldBoxActivity;
import com.dratavan.cutesound.avroom.goldbox.GoldBoxHelper;
import com.dratavan.cutesound.avroom.pk.PkDialog;
import com.dratavan.cutesound.avroom.pk_new.PkJoinDialog;
import com.dratavan.cutesound.avroom.pk_new.PkJoinTeamDialog;
import com.dratavan.cutesound.avroom.pk_new.PkLiveDoubleDialog;
import com.dratavan.cutesound.avroom.pk_new.PkLiveTeamDialog;
import com.dratavan.cutesound.avroom.pk_new.PkResultDialog;
import com.dratavan.cutesound.avroom.pk_new.PkResultOneDialog;
import com.dratavan.cutesound.avroom.pk_new.PkSmallPopup;
import com.dratavan.cutesound.avroom.presenter.HomePartyPresenter;
import com.dratavan.cutesound.avroom.presenter.MiniGameController;
import com.dratavan.cutesound.avroom.presenter.RoomSettingPresenter;
import com.dratavan.cutesound.avroom.manager.DialogTipsManager;
import com.dratavan.cutesound.avroom.treasurebox.TreasureBoxDialog;
import com.dratavan.cutesound.avroom.view.HomePartyView;
import com.dratavan.cutesound.avroom.view.RoomGiftView;
import com.dratavan.cutesound.avroom.widget.MessageView;
import com.dratavan.cutesound.avroom.widget.OrderGrabMsgRoomNotiView;
import com.dratavan.cutesound.avroom.widget.RoomInviteDialog;
import com.dratavan.cutesound.avroom.widget.RoomMoreDialog;
import com.dratavan.cutesound.avroom.widget.ShareRoomDialog;
import com.dratavan.cutesound.avroom.widget.VipCardDialog;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.AvRoomBinding;
import com.dratavan.cutesound.decoration.view.SelectFriendActivity;
import com.dratavan.cutesound.home.adapter.RoomRankAdapter;
import com.dratavan.cutesound.home.dialog.FirstChargeDialog;
import com.dratavan.cutesound.home.weight.GuardDialogFragment;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.wallet.activity.MyWalletActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.cutesound.ui.widget.ListDataDialog;
import com.dratavan.cutesound.ui.widget.MyUserInfoDialog;
import com.dratavan.cutesound.ui.widget.OtherUserInfoDialog;
import com.dratavan.cutesound.ui.widget.ShareDialog;
import com.dratavan.cutesound.ui.widget.dynamicface.DynamicFaceDialog;
import com.dratavan.cutesound.ui.widget.marqueeview.AvRoomNobleWelcomeView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.utils.ClickUtil;
import com.dratavan.cutesound.utils.InputUtils;
import com.dratavan.cutesound.utils.SoundPlayer;
import com.dratavan.cutesound.utils.UserUtils;
import com.dratavan.cutesound.utils.rx.ErrorConsumer;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.bean.WebGameConfigInfo;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.im.attachment.SpanRoomInviteAttachment;
import com.dratavan.xchat_android_core.im.custom.OrderGrabMsgBean;
import com.dratavan.xchat_android_core.im.custom.bean.BlindDateAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.GameAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.GuestCardAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.InvitePkAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.PkAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.PkV3Attachment;
import com.dratavan.xchat_android_core.im.event.FavoriteRoomEvent;
import com.dratavan.xchat_android_core.im.event.OrderGrabMsgEven;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.manager.RtcEngineManager;
import com.dratavan.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.dratavan.xchat_android_core.room.bean.BackGroundBean;
import com.dratavan.xchat_android_core.room.bean.CommonLanguageBean;
import com.dratavan.xchat_android_core.room.bean.GuardianMedal;
import com.dratavan.xchat_android_core.room.bean.IsVipInfo;
import com.dratavan.xchat_android_core.room.bean.KeyInfo;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsListInfo;
import com.dratavan.xchat_android_core.room.bean.RoomSettingTabInfo;
import com.dratavan.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.dratavan.xchat_android_core.room.bean.TreasureBoxBean;
import com.dratavan.xchat_android_core.room.box.BoxModel;
import com.dratavan.xchat_android_core.room.event.RoomAitEvent;
import com.dratavan.xchat_android_core.room.giftvalue.GiftValueModel;
import com.dratavan.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.room.model.RadioRoomModel;
import com.dratavan.xchat_android_core.room.model.RoomContributeListModel;
import com.dratavan.xchat_android_core.room.model.RoomSettingModel;
import com.dratavan.xchat_android_core.room.pk.PkModel;
import com.dratavan.xchat_android_core.room.pk_new.NewPkModel;
import com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.dratavan.xchat_android_core.room.treasure_box.TreasureBoxModel;
import com.dratavan.xchat_android_core.share.ShareModel;
import com.dratavan.xchat_android_core.statistic.StatUtil;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.FirstChargeInfoBean;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.NewbieGuideSp;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.dratavan.xchat_android_core.utils.net.DontWarnObserver;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;
import com.dratavan.xchat_android_library.net.http.callback.NetCallback;
import com.dratavan.xchat_android_library.utils.NetworkUtils;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_core.im.event.FaceEvent;
import com.dratavan.xchat_android_core.room.face.DynamicFaceModel;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.mellador.bibi.redpachet.room.SendRedPacketDialog;

import io.reactivex.SingleObserver;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter is supplied through the RequiresPresenter annotation. The fragment implements the
 * room, gift, mic-event and share view interfaces, so the presenter, the gift dialog and the share
 * dialog call straight back into it.
 */
@RequiresPresenter(value = HomePartyPresenter.class)
public class HomePartyRoomFragment extends BaseMvpFragment<HomePartyView, HomePartyPresenter> implements View.OnClickListener, MicEventListener, HomePartyView, RoomGiftView, GiftDialog.GiftSendListener, ShareDialog.OnShareDialogItemClick {

    /**
     * Set in initiate by casting getParentFragment(), so this fragment has to be hosted inside an
     * AvRoomPartyFragment; any other parent fails that cast.
     */
    private AvRoomPartyFragment parentCallback;
    /**
     * Team-PK join dialog. dispatchPkDialog creates it on first use, reuses it afterwards, and its
     * id in dismissPkDialogsExcept is 2.
     */
    private PkJoinTeamDialog invitePkDialog;
    /**
     * Team-PK live dialog. dispatchPkDialog creates it lazily, and its id in
     * dismissPkDialogsExcept is 3.
     */
    private PkLiveTeamDialog pkRoundDialog;
    /**
     * Set by the "guest_show" bus post and cleared by "guest_hide". showNextGuestCard does nothing
     * while it is false.
     */
    private boolean guestShown;
    /**
     * Cleared on "guest_hide". While it is true, showNextGuestCard posts nothing further.
     */
    private boolean levelShown;
    /**
     * Gate for both small-gift lanes. "gift_small_show" sets it and "gift_small_hide" clears it,
     * and neither lane starts a gift while it is false.
     */
    private boolean giftSmallShown;
    /**
     * True while the first small-gift lane (giftSmallView) is playing. It is reset when that play
     * finishes, whether it succeeds or fails.
     */
    private boolean giftSmallPlaying;
    /**
     * Same flag for the second lane (giftSmallViewSecond), so two queued gifts can play side by
     * side.
     */
    private boolean giftSmallSecondPlaying;
    /**
     * True while a PK is minimised into the floating popup or the mini panel. The PK event
     * handlers use it to choose between the mini and full views, and to skip opening a dialog over
     * a minimised PK.
     */
    private boolean pkRunning;
    /**
     * Filled by event 87. It stays null until the first card arrives, which is why
     * showNextGuestCard checks it for null.
     */
    private Queue<GuestCardAttachment> guestCardQueue;
    /**
     * Queue shared by both small-gift lanes. Each lane polls the head, so no gift is played by
     * both.
     */
    private LinkedList<GiftReceiveInfo> giftQueue;
    /**
     * Gift now playing in the first lane. It is cleared when the play ends or when
     * "gift_small_hide" resets the lanes.
     */
    private GiftReceiveInfo currentGift;
    /**
     * Gift now playing in the second lane, cleared on the same terms as currentGift.
     */
    private GiftReceiveInfo currentSecondGift;
    /**
     * Uid taken from the last RoomAitEvent. sendMessage sends text as an @-message only when this
     * is non-zero and the text starts with "@".
     */
    private long atAccountId;
    /**
     * onDownMic dismisses this when a room owner or manager sees seat -1 go down while it is
     * showing.
     */
    private RoomMoreDialog roomMoreDialog;
    /**
     * Controller for the in-room web game. It is built the first time a config with a non-empty
     * h5Url arrives, and seat up and down events are forwarded to it.
     */
    private MiniGameController gameWebPresenter;
    /**
     * Stub for the order-grab notice. It is inflated once, by showOrderGrabMsg, and the inflated
     * view is kept in orderGrabView.
     */
    private ViewStub orderGrabStub;
    private OrderGrabMsgRoomNotiView orderGrabView;
    /**
     * Floating PK popup. showPkMiniPopup creates it the first time it is needed and shows it again
     * later at its saved position.
     */
    private PkSmallPopup pkStatusDialog;
    /**
     * Full PK panel drawn into pkContainer. resetRoomViewsGiftValue creates it once, and onDestroy
     * resets it.
     */
    private PkViewManager pkPresenter;
    /**
     * Mini PK panel drawn into pkMiniContainer. The full panel hands data to it, and tapping it
     * hands data back to the full panel.
     */
    private PkMiniManager pkPresenterSecond;
    private InviteSpanPkDialogFragment invitePkSpanDialog;
    /**
     * Receives the span-room invite list and drives the invite badge. It is added in initiate and
     * removed in onDestroyView, so it does not outlive the view.
     */
    private SpanRoomInviteManager.SpanRoomPkListListener spanPkListener;

    /**
     * Builds the fragment with the minimised-room flag stored under "is_room_min". initiate uses
     * that flag to decide whether to trust the server's clean-screen time or the stored one.
     */
    public static HomePartyRoomFragment newInstance(boolean isRoomMin) {
        HomePartyRoomFragment homePartyRoomFragment = new HomePartyRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_room_min", isRoomMin);
        homePartyRoomFragment.setArguments(bundle);
        return homePartyRoomFragment;
    }

    /**
     * On a restore, isRoomMin is reloaded from the saved state and defaults to false. On a first
     * creation the bundle is null and the field is left as it is.
     */
    @Override
    protected void onInitArguments(Bundle savedInstanceState) {
        super.onInitArguments(savedInstanceState);
        if (savedInstanceState != null) {
            isRoomMin = savedInstanceState.getBoolean("is_room_min", false);
        }
    }

    /**
     * Bound from the root view in onFindViews. Every view access below goes through it, so
     * onFindViews has to run before initiate and onSetListener.
     */
    public AvRoomBinding binding;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_av_room_game;
    }

    /**
     * Binds the layout, looks up the stubs and the treasure icon, attaches a second presenter for
     * room settings to this view, and inflates the blind-date stub. The isInflated check keeps the
     * stub from being inflated twice.
     */
    @Override
    public void onFindViews() {
        binding = DataBindingUtil.bind(mView);
        musicPlayerStub = mView.findViewById(R.id.vs_music_player);
        orderGrabStub = mView.findViewById(R.id.order_grad_msg);
        // Routes clicks declared in the layout to onClick below.
        binding.setClick(this);
        // A separate presenter for room settings. It reports back through the
        // onRequestRoomInfoSuccess callback and the other setting callbacks this fragment
        // implements.
        settingPresenter = new RoomSettingPresenter();
        settingPresenter.attachMvpView(this);
        treasureBoxImage = (ImageView) mView.findViewById(R.id.iv_treasure_box);

        if (!binding.blindDateStub.isInflated()) {
            blindDateView = (BlindDateView) binding.blindDateStub.getViewStub().inflate();
        }
    }

    private RoomSettingPresenter settingPresenter;
    /**
     * Treasure-box icon. Its drawable is swapped by the background config, between the new-year
     * image and the default one.
     */
    private ImageView treasureBoxImage;

    /**
     * Cancelled and then ended in onDestroy, so no animation outlives the fragment.
     */
    private AnimatorSet animatorSet;
    /**
     * Looping frame animation for the more-rooms button. It is built once, outside fluent mode
     * only, and stopped and nulled in onDestroy.
     */
    AnimationDrawable moreRoomAnimation;
    /**
     * Treasure-box dialog. It is created lazily, reused by onClick and the More menu, and
     * refreshed in place after a check-in.
     */
    TreasureBoxDialog treasureBoxDialog;

    FirstChargeDialog firstChargeDialog;

    CommonLanguageAdapter languageAdapter;

    /**
     * Current uid, captured once in initiate. refreshMicView and the face button use it to test
     * whether the user is on a seat.
     */
    private long currentUid;
    /**
     * Despite its name, refreshMicView fills this with the cached info for the room's uid
     * (roomInfo.getUid()), not for the current user.
     */
    private UserInfo currentUserInfo;

    /**
     * Inflated from musicPlayerStub the first time refreshMicView finds the user on a seat with
     * room user info cached. It is resumed in onResume and released in resetRoomViews.
     */
    private MusicPlayerView musicPlayerView;
    private ViewStub musicPlayerStub;
    private BlindDateView blindDateView;
    /**
     * Last gift-value switch state seen. updateGiftValueState acts only when the room's current
     * value differs from this, unless it is forced.
     */
    private boolean showGiftValue;
    /**
     * Last audio quality seen. refreshAudioQuality reconnects RTC only when the room's value
     * differs from this.
     */
    private int audioQuality;
    /**
     * Last public-screen-closed state seen. refreshRoomHeader toasts and tells the presenter only
     * when it changes.
     */
    private boolean screenClosed;
    /**
     * Last clean-screen time seen. It is mirrored to the "clean_msg" preference so a minimised
     * room restored later can tell whether a clean happened while it was away.
     */
    private long cleanScreenTime;
    private boolean isRoomMin;
    /**
     * Measured height of the root view, handed to the GiftDialog constructors. updateCountdown
     * polls until it is non-zero.
     */
    private int viewHeight;
    /**
     * Inflated from its stub on the first event 30, then reused for every later noble welcome.
     */
    private AvRoomNobleWelcomeView nobleWelcomeView;
    /**
     * Legacy PK dialog. The gift events update its score only while it is showing.
     */
    private PkDialog pkDialog;

    private PkResultDialog pkEventDialog;
    private PkResultOneDialog pkResultDialog;
    private PkJoinDialog pkStartDialog;
    private PkLiveDoubleDialog pkEndDialog;
    /**
     * Set to false when a v3 PK of type 1, 2 or 3 starts (event 620), and back to true when one
     * ends (event 621).
     */
    private boolean pkNotStarted = true;

    /**
     * The anchor view is disabled while the first-visit room guide is on screen and enabled again
     * when the guide is removed.
     */
    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    private View anchorView;

    /**
     * Runs after the views are bound. The order matters: room fields are read first, because later
     * calls such as updateGiftValueState and refreshMuteButtons compare against them, and
     * resetRoomViewsGiftValue creates the PK managers before any PK event subscription is
     * registered.
     */
    @SuppressLint("CheckResult")
    @Override
    public void initiate() {
        // This cast is the point where the host has to be an AvRoomPartyFragment.
        parentCallback = ((AvRoomPartyFragment) getParentFragment());

        currentUid = AuthModel.get().getCurrentUid();
        showGiftValue = AvRoomDataManager.get().isShowGiftValue();
        // When there is no room yet, audio quality, screen state, clean time and gift-box
        // visibility all keep their defaults.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null) {
            LogUtils.d(TAG, ": mCurrentRoomInfo=" + roomInfo.getCleanScreenTime());
            audioQuality = roomInfo.getAudioQuality();
            screenClosed = roomInfo.isCloseScreen();
            // A fresh entry trusts the server's clean time and persists it. A restored minimised
            // room loads the persisted value instead, then compares it after layout, so messages
            // cleaned while minimised are wiped. For example, stored 1000 against a room value of
            // 2000 clears the list.
            if (!isRoomMin) {
                cleanScreenTime = roomInfo.getCleanScreenTime();
                SharedPreferenceUtils.put("clean_msg", cleanScreenTime);
            } else {
                cleanScreenTime = (long) SharedPreferenceUtils.get("clean_msg", 0l);
                // Posted to the message view, so the comparison and any clearing run after the
                // view is attached.
                binding.messageView.post(this::cleanScreenIfChanged);
            }
            updateGiftBoxVisibility();
        }

        // A one-shot layout listener. It removes itself first, so the padding (status bar height
        // plus 50dp) is applied exactly once, after the root view has been measured.
        binding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                binding.rootLayout.setPadding(0, TitleBar.getStatusBarHeight() + (int) DisplayUtils.getInstance().dipToPxFloat(50), 0, 0);
            }
        });

        // Makes the root layout resize with the soft keyboard, so the chat input stays visible
        // above it.
        AndroidBug5497Workaround.assistActivity(binding.rootLayout);
        com.gyf.immersionbar.ImmersionBar.with(this).init();
        // Starts polling for a non-zero root height. The gift dialogs need that height.
        scheduleCountdownUpdate();
        // true forces the gift-value setup even though nothing has changed yet.
        updateGiftValueState(true);
        // Fetches the last PK record after a one-second delay. Later refreshes pass 0.
        loadPkRecord(1L);
        showPkStatusOnLoad();
        loadKeyInfoBoxes();
        showNewbieGuide();
        // Also creates pkPresenter and pkPresenterSecond, which the PK subscriptions below and the
        // async PK status load depend on.
        resetRoomViewsGiftValue();
        refreshMuteButtons();
        initMoreRoomAnimation();
        loadTopSender();
        initTreasureBox();
        initLanguageList();
        loadBackgroundConfig();
        retryGiftValueUpdate();
        // Seat taps on the microphone grid arrive in onMicroClick and onMicroMemberClick through
        // MicEventListener.
        binding.microView.setOnMicroItemClickListener(this);

        // Three IM streams: general room events, PK events and gift events. bindToLifecycle
        // disposes each subscription at the matching lifecycle event, so none keeps the fragment
        // alive.
        IMNetEaseManager.get().getChatRoomEventObservable()
                .compose(bindToLifecycle())
                .subscribe((io.reactivex.functions.Consumer<RoomEvent>) event -> onChatRoomEvent(event));

        IMNetEaseManager.get().getPKEventObservable()
                .compose(bindToLifecycle())
                .subscribe((io.reactivex.functions.Consumer<RoomEvent>) event -> onPkRoomEvent(event));
        IMNetEaseManager.get().getSendGiftRoomEventObservable()
                .compose(bindToLifecycle())
                .subscribe((io.reactivex.functions.Consumer<RoomEvent>) event -> onSendGiftRoomEvent(event));

        // Any ShowUserInfoDialog posted on the bus, for example by a tap on the top sender, opens
        // the member card through the presenter.
        RxBus.get().register(ShowUserInfoDialog.class)
                .compose(bindToLifecycle())
                .subscribe((io.reactivex.functions.Consumer<ShowUserInfoDialog>) dialog -> showUserInfoDialog(dialog));

        RxBus.get().register(RoomAitEvent.class)
                .compose(bindToLifecycle())
                .subscribe((io.reactivex.functions.Consumer<RoomAitEvent>) event -> onAitEvent(event));

        // a face tapped on the face panel (FaceView) goes to the room
        RxBus.get().register(FaceEvent.class)
                .compose(bindToLifecycle())
                .subscribe((io.reactivex.functions.Consumer<FaceEvent>) event -> DynamicFaceModel.get().sendFace(event.faceInfo));

        // String topics drive the overlay chain in onBusEvent. They are observed on the main
        // thread because the handler touches views.
        RxBus.get().register(String.class)
                .compose(bindToLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((io.reactivex.functions.Consumer<String>) busEvent -> onBusEvent(busEvent));


        // Delayed 100 ms so goldBoxLayout has been laid out and its getTop() is meaningful. Only
        // AVRoomActivity has the background view being moved.
        if (getActivity() != null && getActivity() instanceof AVRoomActivity) {
            mainHandler.postDelayed(() -> adjustFloatViewPosition(), 100);
        }

        // Applies a game config already received with the room-entry data. Later configs arrive as
        // event 100.
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
            onGameConfigLoaded(AvRoomDataManager.get().mCurrentRoomInInfo.getGameConfig());
        }

        // Loads the top three room contributors for the rank strip.
        loadRoomRanking();

        // Fetches span-room PK invites once, then keeps the invite badge current through the
        // listener. onResume re-notifies the listener so the badge reflects the latest list.
        SpanRoomInviteManager.getInstance().fetchInvites();
        spanPkListener = list -> updateQueueBadge(list);
        SpanRoomInviteManager.getInstance().addListener(spanPkListener);

        binding.invitePkButton.setOnClickListener(v -> {
            onInvitePkClick(v);
        });
    }

    private void onChatRoomEvent(RoomEvent event) throws Exception {
        onRoomEvent(event);
    }

    private void onPkRoomEvent(RoomEvent event) throws Exception {
        onPkEventState(event);
    }

    private void onSendGiftRoomEvent(RoomEvent event) throws Exception {
        onGiftReceiveEvent(event);
    }

    /**
     * Passes -2 as the mic position, the same value openTopSenderInfo puts into its
     * ShowUserInfoDialog.
     */
    private void showUserInfoDialog(ShowUserInfoDialog dialog) throws Exception {
        getMvpPresenter().showMicMemberInfo(-2, dialog.acount, false);

    }

    /**
     * Opens the chat input prefilled for an @-mention. When the public screen is closed it only
     * toasts. Otherwise it remembers the target uid, hides the quick-reply bar, zeroes the message
     * bottom offset, puts the caret after the prefilled text and raises the keyboard.
     */
    private void onAitEvent(RoomAitEvent event) throws Exception {
        if (AvRoomDataManager.get().mCurrentRoomInfo.isCloseScreen()) {
            ToastUtils.show("房间公屏已关闭");
            return;
        }

        atAccountId = NumberUtils.parseLong(event.getAccount());
        binding.inputLayout.setVisibility(View.VISIBLE);
        binding.quickReplyLayout.setVisibility(View.GONE);
        binding.messageView.setBottomOffset(0);
        binding.inputEdit.setText(event.getContent());
        binding.inputEdit.setFocusableInTouchMode(true);
        binding.inputEdit.setSelection(event.getContent().length());
        binding.inputEdit.requestFocus();
        showInputKeyboard();
    }

    /**
     * Overlay chain. "gift_small_hide" resets both lanes and posts "guest_hide", which this
     * handler receives next and turns into "level_small_hide", so a hide cascades from gift to
     * guest to level. The show side runs the other way: an empty gift queue posts "guest_show",
     * and showNextGuestCard posts "level_small_show".
     */
    private void onBusEvent(String busEvent) throws Exception {
        if ("gift_small_show".equals(busEvent)) {
            giftSmallShown = true;
            showGiftSmallIfNeeded();
        } else if ("gift_small_hide".equals(busEvent)) {
            giftSmallShown = false;
            giftSmallPlaying = false;
            giftSmallSecondPlaying = false;
            // Clearing both current gifts and playing flags lets the lanes start fresh on the next
            // "gift_small_show".
            currentGift = null;
            currentSecondGift = null;
            RxBus.get().post("guest_hide");
        } else if ("guest_show".equals(busEvent)) {
            guestShown = true;
            showNextGuestCard();
        } else if ("guest_hide".equals(busEvent)) {
            guestShown = false;
            levelShown = false;
            RxBus.get().post("level_small_hide");
        } else if ("box_gift_start".equals(busEvent)) {
        }
    }

    private static final String TAG = "HomePartyRoomFragment";

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Places the activity's background view by top margin. With the gold box gone the margin is
     * display height minus 120dp, for example 2000px minus 360px at density 3, giving 1640.
     * Otherwise it is 80dp above the box's top. The cast assumes a RelativeLayout parent.
     */
    private void adjustFloatViewPosition() {
        if (getActivity() == null)
            return;

        ImageView view = ((AVRoomActivity) getActivity()).getBackgroundView();
        int margin = 0;
        if (binding.goldBoxLayout.getVisibility() == View.GONE) {
            margin = ScreenUtil.getDisplayHeight() - ScreenUtil.dip2px(120);
        } else {
            margin = binding.goldBoxLayout.getTop() - ScreenUtil.dip2px(80);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.topMargin = margin;
        view.setLayoutParams(params);
    }

    /**
     * Radio channels never show the span-PK invite button. Otherwise it shows only for managers
     * with at least one invite, and the count caps at "99+": 150 invites show "99+", 7 show "7".
     * An empty list or a non-manager hides both views.
     */
    private void updateQueueBadge(List inviteList) {
        if (AvRoomDataManager.get().isRadioChannel()) {
            return;
        }

        if (inviteList.size() > 0 && AvRoomDataManager.get().isManager()) {
            binding.invitePkButton.setVisibility(View.VISIBLE);
            String text = "";
            if (inviteList.size() > 99) {
                text = "99+";
            } else {
                text = "" + inviteList.size();
            }

            binding.invitePkCount.setText(text);
            binding.invitePkCount.setVisibility(View.VISIBLE);
        } else {
            binding.invitePkButton.setVisibility(View.GONE);
            binding.invitePkCount.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new invite dialog on each tap, shown in the child fragment manager under
     * "invite_pk".
     */
    private void onInvitePkClick(View v) {
        invitePkSpanDialog = InviteSpanPkDialogFragment.newInstance();
        invitePkSpanDialog.show(getChildFragmentManager(), "invite_pk");
    }

    /**
     * Two paths. On the first room visit (NewbieGuideSp.isRoom) a three-page guide is built and
     * shown 1.5 s later, with closeRoom called once it appears so it does not repeat. On later
     * visits the server is asked whether the turntable is open; if it is, the turntable button is
     * shown, and a one-page turntable guide is added while the "showTurntableGuide" preference is
     * false.
     */
    private void showNewbieGuide() {
        if (NewbieGuideSp.isRoom()) {
            com.app.hubert.guide.core.Builder guide = com.app.hubert.guide.NewbieGuide.with(this)
                    .setLabel("relative_new")
                    .alwaysShow(true)
                    .setOnGuideChangedListener(new com.app.hubert.guide.listener.OnGuideChangedListener() {
                        @Override
                        public void onShowed(com.app.hubert.guide.core.Controller controller) {
                            // Clears the first-visit flag as soon as the guide appears, so leaving
                            // mid-guide does not show it again. The anchor is disabled so it
                            // cannot be tapped under the overlay.
                            NewbieGuideSp.closeRoom();
                            if (anchorView != null) {
                                anchorView.setEnabled(false);
                            }

                        }

                        @Override
                        public void onRemoved(com.app.hubert.guide.core.Controller controller) {
                            // When the guide closes, the gift dialog opens, provided the fragment
                            // is still attached.
                            if (isAdded()) {
                                showGiftDialog();
                            }

                            if (anchorView != null) {
                                anchorView.setEnabled(true);
                            }
                        }
                    })
                    .addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance()
                            .addHighLight(new RectF(DisplayUtils.getInstance().dipToPxFloat(35), DisplayUtils.getInstance().dipToPxFloat(110), DisplayUtils.getInstance().dipToPxFloat(240), DisplayUtils.getInstance().dipToPxFloat(185)), HighLight.Shape.ROUND_RECTANGLE, 30)
                            .setEverywhereCancelable(true)
                            .setLayoutRes(R.layout.view_turntable_guide_room_1, R.id.iv_guide1)
                            .setOnLayoutInflatedListener((view, controller) -> {
                                ImageView imageView = view.findViewById(R.id.iv_guide1);
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                                // Pushes the guide image 190dp down, below the highlighted
                                // rectangle.
                                params.topMargin = (int) DisplayUtils.getInstance().dipToPxFloat(190);
                                imageView.setLayoutParams(params);
                            })
                    )
                    .addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance()
                            .addHighLight(binding.bottomView.getSendMsg(), HighLight.Shape.ROUND_RECTANGLE, 60, 10, null)
                            .setEverywhereCancelable(true)
                            .setLayoutRes(R.layout.view_turntable_guide_room_2)
                    )
                    .addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance()
                            .addHighLight(binding.bottomView.getSendGift(), HighLight.Shape.CIRCLE, 10)
                            .setEverywhereCancelable(true)
                            .setLayoutRes(R.layout.view_turntable_guide_room_3)
                            .setOnLayoutInflatedListener((view, controller) -> {
                                ImageView imageView = view.findViewById(R.id.iv_guide1);
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                                params.leftMargin = (int) DisplayUtils.getInstance().dipToPxFloat(65);
                                imageView.setLayoutParams(params);
                            }));

            // showGuide checks isAdded, because the fragment may have been removed during the 1.5
            // s wait.
            mainHandler.postDelayed(() -> showGuide(guide), 1500);
        } else {
            LiveApiProvider.getInstance().getApi().getTurntableOpenState(AuthModel.get().getCurrentUid())
                    .compose(RxHelper.handleSchedulers())
                    .subscribe(new SingleObserver<ServiceResult<TurnTableOpenState>>() {
                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        }

                        @Override
                        public void onSuccess(ServiceResult<TurnTableOpenState> stateServiceResult) {
                            // Any failure, whether an unsuccessful result, a closed turntable or
                            // an error, leaves the turntable button hidden.
                            if (stateServiceResult.isSuccess()) {
                                if (stateServiceResult.getData().isOpening()) {
                                    binding.turntableView.setVisibility(View.VISIBLE);
                                    if (!((boolean) SharedPreferenceUtils.get("showTurntableGuide", false))) {
                                        if (isAdded()) {
                                            // The first-visit branch passes alwaysShow(true) and
                                            // relies on NewbieGuideSp to stop repeats. This one
                                            // passes false under its own label.
                                            com.app.hubert.guide.core.Builder guide = com.app.hubert.guide.NewbieGuide.with(HomePartyRoomFragment.this)
                                                    .setLabel("relative")
                                                    .alwaysShow(false)
                                                    .setOnGuideChangedListener(new com.app.hubert.guide.listener.OnGuideChangedListener() {
                                                        @Override
                                                        public void onShowed(com.app.hubert.guide.core.Controller controller) {

                                                        }

                                                        @Override
                                                        public void onRemoved(com.app.hubert.guide.core.Controller controller) {
                                                            // Closing the guide goes through the same onClick
                                                            // used by layout clicks, so it opens whatever the
                                                            // turntable button opens, including the fast-click
                                                            // check.
                                                            onClick(binding.turntableView);
                                                        }
                                                    })
                                                    .addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance()
                                                            .addHighLight(binding.turntableView)
                                                            .setEverywhereCancelable(true)
                                                            .setLayoutRes(R.layout.view_turntable_guide1, R.id.iv_guide1)
                                                            .setOnLayoutInflatedListener((view, controller) -> {
                                                                ImageView imageView = view.findViewById(R.id.iv_guide1);
                                                                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                                                                // Places the guide image 77dp above the turntable
                                                                // button's current top, so it lines up with the
                                                                // button wherever the layout put it.
                                                                params.topMargin = binding.turntableView.getTop() - (int) DisplayUtils.getInstance().dipToPxFloat(77);
                                                                imageView.setLayoutParams(params);
                                                            })
                                                    );

                                            // Delayed for the same reason as the first guide;
                                            // showTurntableGuide rechecks isAdded before showing.
                                            mainHandler.postDelayed(() -> showTurntableGuide(guide), 1500);

                                        }
                                    }
                                } else {
                                    binding.turntableView.setVisibility(View.GONE);
                                }
                            } else {
                                binding.turntableView.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            binding.turntableView.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * The isAdded check covers the 1.5 s delay. A guide built against a detached fragment is not
     * shown.
     */
    private void showTurntableGuide(com.app.hubert.guide.core.Builder guide) {
        if (isAdded()) {
            guide.show();
        }
    }

    private void showGuide(com.app.hubert.guide.core.Builder guide) {
        if (isAdded()) {
            guide.show();
        }
    }

    /**
     * Requests key info with argument 2. The diamond-box button follows the returned flag, and
     * errors go to ErrorConsumer.
     */
    private void loadKeyInfoBoxes() {
        BoxModel.get().getKeyInfo(2)
                .doOnError(new ErrorConsumer())
                .subscribe(info -> onKeyInfoLoaded(info));
    }

    /**
     * Only the value 1 shows the diamond box. Any other value hides it.
     */
    private void onKeyInfoLoaded(KeyInfo info) throws Exception {
        if (info.getDiamondBoxOpen() == 1) {
            binding.diamondBoxView.setVisibility(View.VISIBLE);
        } else {
            binding.diamondBoxView.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the treasure-box art from the server's background config.
     */
    private void loadBackgroundConfig() {
        BoxModel.get().getBackGroundConfig()
                .subscribe(result -> onBackgroundConfigLoaded(result));
    }

    /**
     * The exact value "_newYear" selects the alternate icon and sets BoxModel's new-year flag. Any
     * other value, or an unsuccessful result, restores the default icon and clears the flag.
     */
    private void onBackgroundConfigLoaded(ServiceResult result) throws Exception {
        if (result.isSuccess()) {
            if (((BackGroundBean) result.getData()).getBackgroundConfig().equals("_newYear")) {
                BoxModel.get().setShowNewYearBg(true);
                treasureBoxImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.room_treasure_box_ny));
            } else {
                BoxModel.get().setShowNewYearBg(false);
                treasureBoxImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.room_treasure_box));
            }
        } else {
            BoxModel.get().setShowNewYearBg(false);
            treasureBoxImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.room_treasure_box));
        }

    }

    /**
     * Sets up the horizontal quick-reply list and requests phrases by gender: a user whose gender
     * is 1 asks for type 2, and any other gender asks for type 1. The close button only hides the
     * bar for now; room updates can bring it back through resetRoomViewsGiftValue.
     */
    private void initLanguageList() {
        binding.quickReplyClose.setOnClickListener(v -> hideQuickReply(v));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.quickReplyList.setLayoutManager(layoutManager);
        languageAdapter = new CommonLanguageAdapter(R.layout.item_common_language, 52);
        languageAdapter.setOnItemClickListener((adapter, view, position) -> onLanguageItemClick(adapter, view, position));
        binding.quickReplyList.setAdapter(languageAdapter);

        UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(AuthModel.get().getCurrentUid(), false);
        Log.i(TAG, "用户信息的性别" + userInfo.getGender());
        // 获取快捷语列表
        getMvpPresenter().loadCommonLanguage(userInfo.getGender() == 1 ? 2 : 1, new NetCallback() {
            @Override
            public void onSuccess(Object o) {
                onCommonLanguagesLoaded((List<CommonLanguageBean>) o);
            }

            // The bar appears only when phrases exist and the room has not turned quick replies
            // off. The message list's bottom offset is 30 while the bar shows and 0 otherwise, so
            // messages are not hidden behind it. The same visibility and offset pair is repeated
            // wherever the bar is toggled.
            public void onCommonLanguagesLoaded(List<CommonLanguageBean> o) {
                if (o.size() > 0) {
                    if (AvRoomDataManager.get().mCurrentRoomInfo.isCloseQuicklyReply()) {
                        binding.quickReplyLayout.setVisibility(View.GONE);
                        binding.messageView.setBottomOffset(0);
                    } else {
                        binding.quickReplyLayout.setVisibility(View.VISIBLE);
                        binding.messageView.setBottomOffset(30);
                    }
                    languageAdapter.setNewData(o);
                } else {
                    binding.quickReplyLayout.setVisibility(View.GONE);
                    binding.messageView.setBottomOffset(0);
                }
            }

            @Override
            public void onFail(int error, String message) {

            }
        });
    }

    /**
     * Hides the bar and drops the message list's offset to 0 so the list uses the freed space.
     */
    private void hideQuickReply(View view) {
        binding.quickReplyLayout.setVisibility(View.GONE);
        binding.messageView.setBottomOffset(0);
    }

    /**
     * Sends the tapped phrase as plain text, with no @ flag and uid 0. It refuses when the public
     * screen is closed, and the permission check's Boolean result reports whether the account is
     * muted.
     */
    private void onLanguageItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommonLanguageBean item = (CommonLanguageBean) adapter.getItem(position);
        if (AvRoomDataManager.get().mCurrentRoomInfo.isCloseScreen()) {
            ToastUtils.show("房间公屏已关闭");
        } else {
            PermissionChecker.getInstance().checkPermission(new ResultCallback() {
                @Override
                public void onResult(int resultCode, Object data, Throwable throwable) {
                    handlePermissionResult(resultCode, (Boolean) data, throwable);
                }

                public void handlePermissionResult(int resultCode, Boolean muted, Throwable throwable) {
                    if (muted) {
                        ToastUtils.show("当前账户已被禁言");
                    } else {
                        String word = item.getWord();
                        getMvpPresenter().sendRoomText(word, false, 0);
                    }
                }
            });
        }
    }

    /**
     * Sends every backpack gift to one target in the current room. The request runs on the IO
     * scheduler and results come back on the main thread. Errors are toasted with their message;
     * on success the open gift dialog reloads its backpack.
     */
    @Override
    public void onOneSendAllGiftClick(List<GiftInfo> iconList, long targetUid, String nick, boolean selected) {
        GiftModel.get().sendAllBackPackGift(targetUid, AvRoomDataManager.get().mCurrentRoomInfo.getUid())
                .compose(bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(error -> showGiftSendError(error))
                .subscribe(result -> onGiftSendResult(result));
    }

    private void showGiftSendError(Throwable throwable) throws Exception {
        Toast.makeText(mContext, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * Reloads backpack gifts with true whenever a gift dialog exists.
     */
    private void onGiftSendResult(ServiceResult result) throws Exception {
        if (giftDialog != null) {
            giftDialog.loadKnapGifts(true);
        } else if (giftDialog != null && this.giftDialog.tabType == GiftDialog.TAB_KNAP) {
            giftDialog.loadKnapGifts(true);
        }
    }

    /**
     * Only non-owners get the treasure-box countdown. The initial load fills the badge, the count
     * listener keeps it current, and the countdown listener checks in when time runs out and then
     * reloads the box state.
     */
    private void initTreasureBox() {
        if (!AvRoomDataManager.get().isRoomOwner()) {
            mCompositeDisposable.add(TreasureBoxModel.get().treasureBox()
                    .subscribe((io.reactivex.functions.Consumer<ServiceResult<TreasureBoxBean>>) result -> onTreasureBoxLoaded(result), error -> onTreasureBoxError(error))
            );
            TreasureBoxModel.get().setHasCanOpenNumberListener(count -> updateTreasureBadge(count));
            TreasureBoxModel.get().setRoomListener(new TreasureBoxModel.CountDownListener() {
                @Override
                public void onTick(long timeLeft) {
                    // Each tick shows the countdown formatted by TreasureBoxModel.formatTime.
                    binding.treasureCountdown.setVisibility(View.VISIBLE);
                    binding.treasureCountdown.setText(TreasureBoxModel.formatTime(timeLeft));
                }

                @Override
                public void onFinish() {
                    Log.i(TAG, "宝箱签到 签到完再请求接口重新初始化倒数onFinish（）");
                    // Returns early once the fragment's disposable container is gone, so a late
                    // finish does not start a request.
                    if (mCompositeDisposable == null)
                        return;
                    // Checks in with the model's current sequence number. Only a successful
                    // check-in triggers the reload below.
                    mCompositeDisposable.add(TreasureBoxModel.get().checkin(TreasureBoxModel.get().getSeqNo())
                            .subscribe(result -> onCheckinResult(result)));
                }

                private void onCheckinResult(ServiceResult result) throws Exception {
                    if (result.isSuccess()) {
                        Log.i(TAG, "查询元宝宝箱的信息");
                        mCompositeDisposable.add(TreasureBoxModel.get().treasureBox()
                                .subscribe((io.reactivex.functions.Consumer<ServiceResult<TreasureBoxBean>>) result1 -> onTreasureBoxReloaded(result1), error -> onCheckinError(error)));

                    }
                }

                // Mirrors onTreasureBoxLoaded and also refreshes an open treasure dialog, so it
                // shows the new boxes without reopening.
                private void onTreasureBoxReloaded(ServiceResult result) throws Exception {
                    TreasureBoxModel.get().setmTreasureBoxBean((TreasureBoxBean) result.getData());
                    // INVISIBLE rather than GONE keeps the badge's space, so the layout does not
                    // shift when the count reaches 0.
                    if (((TreasureBoxBean) result.getData()).getUnclaimedNum() == 0) {
                        binding.treasureCount.setVisibility(View.INVISIBLE);
                    } else {
                        binding.treasureCount.setVisibility(View.VISIBLE);
                    }
                    if (TreasureBoxModel.get().isShowCountDown()) {
                        binding.treasureCountdown.setVisibility(View.VISIBLE);
                    } else {
                        binding.treasureCountdown.setVisibility(View.INVISIBLE);
                    }
                    TreasureBoxModel.get().hasCanOpenNum = ((TreasureBoxBean) result.getData()).getUnclaimedNum();
                    binding.treasureCount.setText(String.valueOf(((TreasureBoxBean) result.getData()).getUnclaimedNum()));
                    if (treasureBoxDialog != null) {
                        treasureBoxDialog.refreshBoxes();
                    }
                }

                private void onCheckinError(Throwable error) throws Exception {

                }
            });

        }
    }

    private static void onTreasureBoxError(Throwable error) throws Exception {
    }

    /**
     * Stores the bean and the unclaimed count in the shared model, then sets the badge text, the
     * badge visibility (hidden at 0) and the countdown visibility from the model's
     * isShowCountDown.
     */
    private void onTreasureBoxLoaded(ServiceResult result) throws Exception {
        TreasureBoxModel.get().setmTreasureBoxBean((TreasureBoxBean) result.getData());
        TreasureBoxModel.get().hasCanOpenNum = ((TreasureBoxBean) result.getData()).getUnclaimedNum();
        if (((TreasureBoxBean) result.getData()).getUnclaimedNum() == 0) {
            binding.treasureCount.setVisibility(View.INVISIBLE);
        } else {
            binding.treasureCount.setVisibility(View.VISIBLE);
        }
        binding.treasureCount.setText(String.valueOf(((TreasureBoxBean) result.getData()).getUnclaimedNum()));
        if (TreasureBoxModel.get().isShowCountDown()) {
            binding.treasureCountdown.setVisibility(View.VISIBLE);
        } else {
            binding.treasureCountdown.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Called by the model when the openable count changes. It writes the count back to the model
     * and updates the badge, hiding it at 0.
     */
    private void updateTreasureBadge(int i) {
        TreasureBoxModel.get().hasCanOpenNum = i;
        if (i == 0) {
            binding.treasureCount.setVisibility(View.INVISIBLE);
        } else {
            binding.treasureCount.setVisibility(View.VISIBLE);
        }
        binding.treasureCount.setText(String.valueOf(i));
    }

    /**
     * Fluent mode shows a static first frame. Otherwise the looping animation is built and started
     * once; the null check keeps a second call from starting another.
     */
    private void initMoreRoomAnimation() {
        if (BasicConfig.INSTANCE.isFluentMode()) {
            binding.moreRoomImage.setImageResource(R.drawable.gdtj_00);
        } else if (moreRoomAnimation == null) {
            moreRoomAnimation = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_room_more_room);
            binding.moreRoomImage.setImageDrawable(moreRoomAnimation);
            moreRoomAnimation.setOneShot(false);
            moreRoomAnimation.start();
        }

        binding.moreRoomLayout.setOnClickListener(v -> onHeaderClick(v));
    }

    private static void onHeaderClick(View view) {
    }

    /**
     * Fetches the room's top gift sender by room uid and fills the avatar badge. Event 536 calls
     * it again to refresh after a level-up with an avatar.
     */
    public void loadTopSender() {
        AvRoomModel.get().getRoomTopSender(AvRoomDataManager.get().getRoomUid())
                .subscribe(userInfo -> onTopSenderLoaded(userInfo));
    }

    /**
     * Returns when the binding is gone. A null user hides the badge; otherwise the avatar is
     * shown, tapping it opens that user's card over the bus, and the animated frame is loaded.
     */
    private void onTopSenderLoaded(UserInfo userInfo) throws Exception {
        if (binding == null || binding.topSenderLayout == null)
            return;
        if (userInfo != null) {
            ImageLoadUtils.loadAvatar(binding.topSenderAvatar, userInfo.getAvatar());
            binding.topSenderLayout.setVisibility(View.VISIBLE);
            binding.topSenderLayout.setOnClickListener(v -> openTopSenderInfo(userInfo, v));
            loadRankSvga();
        } else {
            binding.topSenderLayout.setVisibility(View.GONE);
        }
    }

    private static void openTopSenderInfo(UserInfo userInfo, View v) {
        RxBus.get().post(new ShowUserInfoDialog(String.valueOf(userInfo.getUid()), -2));
    }

    /**
     * Fluent mode uses a static frame image. Otherwise the asset is decoded only when the frame is
     * not already animating, so repeated loadTopSender calls do not restart it. A loop count of
     * 99999999 keeps it running for the life of the view.
     */
    private void loadRankSvga() {
        if (BasicConfig.INSTANCE.isFluentMode()) {
            binding.topSenderFrame.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ivbackranktop));
        } else {
            SVGAImageView imageView = binding.topSenderFrame;
            if (!imageView.isAnimating()) {
                com.opensource.svgaplayer.SVGAParser svgaParser = new com.opensource.svgaplayer.SVGAParser(getContext());
                svgaParser.decodeFromAssets("SVGA/room_top_super_frame.svga", new com.opensource.svgaplayer.SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(com.opensource.svgaplayer.SVGAVideoEntity videoItem) {
                        imageView.setVideoItem(videoItem);
                        imageView.setLoops(99999999);
                        imageView.setCallback(new com.opensource.svgaplayer.SVGACallback() {
                            @Override
                            public void onPause() {

                            }

                            @Override
                            public void onStep(int i, double v) {

                            }

                            @Override
                            public void onFinished() {

                            }

                            @Override
                            public void onRepeat() {

                            }
                        });
                        imageView.startAnimation();
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        }

    }

    /**
     * Does nothing before onFindViews has bound the layout.
     */
    public void setNoticeText(String noticeText) {
        if (binding != null) {
            binding.noticeText.setText(noticeText);
        }
    }

    /**
     * A "ROOM_UID" of 0, or the uid of the room already shown, keeps the current views. A
     * different room clears messages, seat faces and the music player.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        long uid = intent.getLongExtra("ROOM_UID", 0);
        if (uid == 0 || uid == AvRoomDataManager.get().mCurrentRoomInfo.getUid()) {
            return;
        }

        resetRoomViews();
    }

    /**
     * Registers with EventBus for the anti-spam, favorite and order-grab subscribers below.
     * onDestroy unregisters, keeping the pair balanced.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);

        // cancel stops the animators and end jumps them to their final state, so listeners do not
        // fire later.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet.end();
        }
        if (moreRoomAnimation != null) {
            moreRoomAnimation.stop();
            moreRoomAnimation = null;
        }
        if (pkPresenter != null) {
            pkPresenter.reset();
        }
        // TreasureBoxModel is a process-wide singleton. Clearing its listeners and countdown keeps
        // it from calling into this destroyed fragment.
        TreasureBoxModel.get().setRoomListener(null);
        TreasureBoxModel.get().setHasCanOpenNumberListener(null);
        TreasureBoxModel.get().cancelCountDownAndSetNull();
        // Drops every pending post on mainHandler: the guides, the height poll, the float-view
        // placement and the keyboard show.
        mainHandler.removeCallbacksAndMessages(null);
        // Shuts down the pool used for single-gift and VIP-card sends.
        giftExecutor.shutdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (musicPlayerView != null) {
            musicPlayerView.resume();
        }
        // Re-sends the current invite list to listeners, so the badge reflects any invites or role
        // change from while the fragment was paused.
        SpanRoomInviteManager.getInstance().notifyListeners(SpanRoomInviteManager.getInstance().inviteList);

        // Posted so the initial scroll runs after the message view's next layout pass.
        binding.messageView.post(() -> refreshMessageView());
    }

    private void refreshMessageView() {
        binding.messageView.scheduleInitialScroll();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onSetListener() {
        // Bottom bar actions (mic, speaker, face, message, gift, more) are handled by
        // BottomBarListener.
        binding.bottomView.setBottomViewListener(new BottomBarListener());
        // A touch on the input overlay closes the input and restores the quick-reply bar under the
        // room's setting. Returning false lets the touch continue to other handlers.
        binding.inputLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.inputEdit.clearFocus();
                binding.inputLayout.setVisibility(View.GONE);
                if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                    if (AvRoomDataManager.get().mCurrentRoomInfo.isCloseQuicklyReply()) {
                        binding.quickReplyLayout.setVisibility(View.GONE);
                        binding.messageView.setBottomOffset(0);
                    } else {
                        binding.quickReplyLayout.setVisibility(View.VISIBLE);
                        binding.messageView.setBottomOffset(30);
                    }
                }
                hideInputKeyboard();
                return false;
            }
        });
        binding.messageView.setOnClick(new MessageView.MessageClickListener() {
            @Override
            public void onUserFollow(long uid) {
                // Follows the user from a message link, from the current uid to the tapped uid,
                // and toasts on success.
                AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), uid)
                        .subscribe(s -> onFollowDone(s));
            }

            private void onFollowDone(String s) throws Exception {
                HomePartyRoomFragment.this.toast("关注成功");
            }

            @Override
            public void onAitUser(String account, long uid) {
                IMNetEaseManager.get().sendWelcomeMsg(account, uid);
            }

            @Override
            public void onRoomFollow() {
                // Favorites the room. On success it marks the room as followed, updates the
                // parent's favorite state, toasts, and broadcasts a favorites message into the
                // room.
                AvRoomModel.get().starRoom(AvRoomDataManager.get().getRoomUid())
                        .subscribe(s -> onStarRoomDone(s));
            }

            private void onStarRoomDone(String s) throws Exception {
                AvRoomDataManager.get().isAttentionRoom = true;
                ((AvRoomPartyFragment) getParentFragment()).updateFavorite(true);
                HomePartyRoomFragment.this.toast("关注成功");
                IMNetEaseManager.get().sendFavorites();
            }

            @Override
            public void onPkDetail(PkInfoBean pkInfoBean) {
                showPkDialog(pkInfoBean, true);
            }

            @Override
            public void onPkV3Detail(PkDataBean pkDataBean) {
                // Opens the full PK panel for a v3 PK message with arguments 1 and -1.
                pkPresenter.showPkView(pkDataBean, 1, -1);
            }

            @Override
            public void onGiftDetail(GiftInfo giftInfo) {
                new VipCardDialog(getContext(), giftInfo).show();
            }
        });
        // Attaches the keyboard and face-panel helper. Its hidden callback restores the
        // quick-reply bar.
        registerKeyboardListener();
    }

    /**
     * Polls every 500 ms until the root view has a height. The gift dialogs read viewHeight at
     * construction, so a 0 there would size them wrongly.
     */
    private void scheduleCountdownUpdate() {
        mainHandler.postDelayed(() -> updateCountdown(), 500);
    }

    /**
     * A first check reading 0 schedules another; a later check reading, say, 1920 stores it and
     * stops. onDestroy's removeCallbacks ends the loop if the fragment goes first.
     */
    private void updateCountdown() {
        viewHeight = mView.getHeight();
        if (viewHeight == 0) {
            scheduleCountdownUpdate();
        }
    }

    /**
     * General room events, dispatched by integer code. Most cases refresh the seat grid,
     * blind-date view, mute buttons or presenter state. A few rebuild data from the message
     * attachment, which is cast to the type the code expects, so each code has to carry that
     * attachment type.
     */
    private void onRoomEvent(RoomEvent roomEvent) {
        if (roomEvent == null)
            return;
        switch (roomEvent.getEvent()) {
            // Full refresh after entering: leave mode, the room tip schedule, forced gift values,
            // remote mute, seat gift values, blind-date VIP and owner seating, all seat views, and
            // a gift dialog the activity asked for.
            case 1:
                getMvpPresenter().checkLeaveMode();
                getMvpPresenter().scheduleRoomTip();
                updateGiftValueState(true);
                refreshRemoteMute();
                GiftValueMrg.get().updateRoomGiftValue(false, new NetCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        onEnterGiftValueUpdated((String) o);
                    }

                    public void onEnterGiftValueUpdated(String o) {
                        binding.microView.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int error, String message) {

                    }
                });
                // In blind-date mode, a VIP gets an automatic upMic to seat 8 once the VIP check
                // returns.
                if (AvRoomDataManager.get().isOpenBlind()) {
                    AvRoomModel.get().isVip()
                            .compose(bindToLifecycle())
                            .subscribe(vipInfo -> onVipInfoLoaded(vipInfo));
                }
                // When blind-date mode is on and findFreePosition returns -1, the owner is put on
                // position -1.
                if (AvRoomDataManager.get().isRoomOwner() && AvRoomDataManager.get().isOpenBlind()
                        && AvRoomDataManager.get().findFreePosition() == -1) {
                    getMvpPresenter().upMic(-1, "" + AuthModel.get().getCurrentUid(), false);
                }
                resetRoomViewsGiftValue();
                refreshRoomViewsAll();
                break;
            case 2: {
                ChatRoomKickOutEvent reason = roomEvent.getReason();
                // Only a kick-out with reason CHAT_ROOM_INVALID clears the room views. Other
                // reasons leave them alone.
                if (reason != null && reason.getReason() == ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID) {
                    resetRoomViews();
                }
                break;
            }
            case 4:
                ToastUtils.show(mContext.getResources().getString(R.string.kick_mic));
                if (gameWebPresenter != null) {
                    gameWebPresenter.notifyUserDownMic();
                }
                break;
            case 5:
                // When the event names the current user, the game is told as well, with the user's
                // gender.
                onEmbraceOnMic(roomEvent.getMicPosition());
                if (AuthModel.get().getCurrentUid() == NumberUtils.parseLong(roomEvent.getAccount()) && gameWebPresenter != null) {
                    gameWebPresenter.notifyUserUpMic(UserModel.get().getCacheLoginUserInfo().getGender());
                }
                break;
            case 6:
                // Position -1 in a radio channel also takes every radio seat down and clears the
                // guardian medal rank, before the usual seat-down handling.
                if (roomEvent.getMicPosition() == -1 && AvRoomDataManager.get().isRadioChannel()) {
                    downAllRadioMics();
                    RadioRoomModel.get().setGuardianMedalRank(null);
                }

                onDownMic(roomEvent.getMicPosition());
                if (AuthModel.get().getCurrentUid() == NumberUtils.parseLong(roomEvent.getAccount()) && gameWebPresenter != null) {
                    gameWebPresenter.notifyUserDownMic();
                }
                // Refreshes an open gift dialog, whose target list depends on who is seated.
                if (giftDialog != null) {
                    giftDialog.refresh();
                }
                break;
            case 7:
                onMicStateChanged(roomEvent.getMicPosition(), roomEvent.getPosState());
                break;
            case 8:
                onMemberLeave(roomEvent.getAccount());
                break;
            case 9:
                // Closes leave mode for that seat and account before redrawing the newly seated
                // user.
                getMvpPresenter().closeLeaveMode(roomEvent.getMicPosition(), roomEvent.getAccount());
                onUpMicro(roomEvent.getMicPosition());
                if (AuthModel.get().getCurrentUid() == NumberUtils.parseLong(roomEvent.getAccount()) && gameWebPresenter != null) {
                    gameWebPresenter.notifyUserUpMic(UserModel.get().getCacheLoginUserInfo().getGender());
                }
                if (giftDialog != null) {
                    giftDialog.refresh();
                }
                break;
            case 10:
                // Room info changed. Each helper compares against its stored value and acts only
                // on a real change: audio quality reconnects RTC, a screen open or close toasts,
                // and a new clean time wipes messages.
                getMvpPresenter().updateBlindState();
                getMvpPresenter().onLeaveModeChanged();
                refreshAudioQuality();
                updateGiftValueState(false);
                refreshRoomHeader();
                refreshRemoteMute();
                resetRoomViewsGiftValue();
                cleanScreenIfChanged();
                break;
            case 11:
            case 12:
                resetRoomViewsGiftValue();
                break;
            case 22:
                if (blindDateView != null)
                    blindDateView.refresh();
                break;
            case 23:
                if (blindDateView != null)
                    blindDateView.refresh();
                break;
            case 24:
                // Refreshes the mic queue. When the network is up and the owner is not seated,
                // gift values are re-synced through handleReconnect(false).
                getMvpPresenter().refreshMicQueue(roomEvent.getRoomQueueInfo());
                if (NetworkUtils.isNetworkAvailable(mContext)) {
                    if (!AvRoomDataManager.get().isOwnerOnMic()) {
                        GiftValueMrg.get().handleReconnect(false);
                    }
                }
                break;
            case 25:
                // The toast appears only when the event's account is the room owner.
                if (AvRoomDataManager.get().isOwner(roomEvent.getAccount())) {
                    toast(R.string.crowded_down);
                }
                break;
            case 70:
                binding.microView.getAdapter().notifyDataSetChanged();
                break;
            case 71: {
                // Turns the blind-date attachment's lover list into a MatchEvent on RxBus for the
                // blind-date views.
                BlindDateAttachment blindDateAttachment = (BlindDateAttachment) roomEvent.getChatRoomMessage().getAttachment();
                MatchEvent loverEvent = new MatchEvent();
                LogUtil.e("BLIND_DATE" + blindDateAttachment.getShowLoverInfoList().toString());
                loverEvent.setLovers(blindDateAttachment.getShowLoverInfoList());
                RxBus.get().post(loverEvent);
                break;
            }
            case 100: {
                GameAttachment gameAttachment = (GameAttachment) roomEvent.getChatRoomMessage().getAttachment();
                if (gameAttachment != null && gameAttachment.gameConfig != null) {
                    onGameConfigLoaded(gameAttachment.gameConfig);
                }
                break;
            }
            case 101:
                if (gameWebPresenter != null)
                    gameWebPresenter.close();
                break;
            case 7001:
                // The invite dialog is shown only while resumed. An invite that arrives in the
                // background is dropped here.
                if (!this.isResumed()) return;
                InvitePkDialogFragment.newInstance(((InvitePkAttachment) roomEvent.getChatRoomMessage().getAttachment()).dataInfo)
                        .show(getChildFragmentManager(), "invite-pk");
                break;
            case 7002:
            case 7003: {
                InvitePkAttachment cancelAttachment = (InvitePkAttachment) roomEvent.getChatRoomMessage().getAttachment();
                // Ignores the cancel or refuse when in-room PK members exist and the pkId matches
                // the running PK. Otherwise it rebuilds the data with this room's id and answers
                // with invite code 7004.
                if (PkInroomManager.getInstance().hasInRoomMembers() &&
                        PkInroomManager.getInstance().pkId.equals(cancelAttachment.getDataInfo().getPkId())) {
                    return;
                }

                InvitePkAttachment.DataInfo info = new InvitePkAttachment.DataInfo(cancelAttachment.getDataInfo().getPkId(),
                        AvRoomDataManager.get().getRoomId(), cancelAttachment.getDataInfo().getSendUid(),
                        cancelAttachment.getDataInfo().getTargetUid());
                info.setPkType(cancelAttachment.getDataInfo().getPkType());

                PkInroomManager.getInstance().sendInvite(7004, info);
                break;
            }
            case 20:
                if (binding.messageView != null) {
                    binding.messageView.clearMessages();
                }
                break;
            case 30: {
                if (nobleWelcomeView == null) {
                    // Inflates the noble welcome view on first use, then shows the message with
                    // the first target nick in the attachment.
                    nobleWelcomeView = (AvRoomNobleWelcomeView) binding.nobleWelcomeStub.getViewStub().inflate();
                }
                ChatRoomNotificationAttachment nobleAttachment = (ChatRoomNotificationAttachment) roomEvent.getChatRoomMessage().getAttachment();
                nobleWelcomeView.setWelcomeViewContent(roomEvent.getChatRoomMessage(), nobleAttachment.getTargetNicks().get(0));
                break;
            }
            case 32:
                resetRoomViewsGiftValue();
                break;
            case 87: {
                GuestCardAttachment attachment = (GuestCardAttachment) roomEvent.getChatRoomMessage().getAttachment();
                if (guestCardQueue == null) {
                    guestCardQueue = new LinkedList<>();
                }
                // Queues the card and starts a 30 s timer bound to the lifecycle. When it fires,
                // onGuestCardTick may post "gift_show".
                guestCardQueue.offer(attachment);

                Single.timer(30, TimeUnit.SECONDS)
                        .compose(RxHelper.handleSchedulers())
                        .compose(bindToLifecycle())
                        .subscribe(aLong -> onGuestCardTick(aLong));
                break;
            }
            case 536: {
                LevelUpAttachment levelUpAttachment = (LevelUpAttachment) roomEvent.getChatRoomMessage().getAttachment();
                if (levelUpAttachment != null && !StringUtils.isEmpty(levelUpAttachment.getAvatar())) {
                    loadTopSender();
                }
                break;
            }
            case 631: {
                SpanRoomInviteAttachment spanRoomInviteAttachment = (SpanRoomInviteAttachment) roomEvent.getChatRoomMessage().getAttachment();
                // A span-room invite message refetches the invite list, and the registered
                // listener updates the badge.
                SpanRoomInviteManager.getInstance().fetchInvites();
                break;
            }
            default:
                break;
        }
    }

    private void onVipInfoLoaded(IsVipInfo vipInfo) throws Exception {
        if (vipInfo.isIsVip()) {
            getMvpPresenter().upMic(8, "" + AuthModel.get().getCurrentUid(), true);
        }
    }

    /**
     * Posts "gift_show" only when exactly one card remains. With two queued, one already polled,
     * the size is 1 and it posts; an empty queue posts nothing.
     */
    private void onGuestCardTick(Long aLong) throws Exception {
        if (guestCardQueue.isEmpty())
            return;

        if (guestCardQueue.size() == 1) {
            RxBus.get().post("gift_show");
        }
    }

    /**
     * Gift events. Single and multi gifts relayout the seats when the seat point map is missing or
     * has fewer than 9 entries, which is the same guard used before the gift and face dialogs. All
     * gift codes add the gift to the legacy PK score while that dialog shows.
     */
    private void onGiftReceiveEvent(RoomEvent roomEvent) {
        if (roomEvent == null)
            return;
        switch (roomEvent.getEvent()) {
            case 34:
            case 51:
                if (AvRoomDataManager.get().mMicPointMap == null || AvRoomDataManager.get().mMicPointMap.size() < 9) {
                    binding.microView.relayoutMics();
                }
                if (pkDialog != null && pkDialog.isShowing()) {
                    pkDialog.setPkInfo(PkModel.get().updateOnePkScore(pkDialog.getPkInfo(), roomEvent.getGiftReceiveInfo()));
                }
                break;

            case 35:
                if (AvRoomDataManager.get().mMicPointMap == null || AvRoomDataManager.get().mMicPointMap.size() < 9) {
                    binding.microView.relayoutMics();
                }
                if (pkDialog != null && pkDialog.isShowing()) {
                    pkDialog.setPkInfo(PkModel.get().updateAllPkScore(pkDialog.getPkInfo(), roomEvent.getMultiGiftReceiveInfo()));
                }
                break;
            case 52:
                if (pkDialog != null && pkDialog.isShowing()) {
                    pkDialog.setPkInfo(PkModel.get().updateAllPkScore(pkDialog.getPkInfo(), roomEvent.getMultiLuckyGiftReceiveInfos()));
                }
                break;
            default:
                break;
        }
    }

    /**
     * PK events. Codes 610 to 616 carry the older PkAttachment and drive the popup and dialogs.
     * Codes 620 to 622 carry PkV3Attachment and drive the full and mini panels. pkRunning decides
     * which view receives updates.
     */
    private void onPkEventState(RoomEvent roomEvent) {
        if (roomEvent == null)
            return;
        switch (roomEvent.getEvent()) {
            case 610:
            case 611:
            case 612:
            case 613:
            case 616: {
                PkAttachment attachment = (PkAttachment) roomEvent.getChatRoomMessage().getAttachment();
                // The popup is refreshed first; showPkMiniPopup hides it when pkRunning is false.
                // A full dialog opens only when the PK is not minimised.
                showPkMiniPopup(attachment.roomPkInfo);
                if (!pkRunning) {
                    dispatchPkDialog(attachment.roomPkInfo, false);
                }
                break;
            }
            case 614: {
                PkAttachment attachment = (PkAttachment) roomEvent.getChatRoomMessage().getAttachment();
                showPkMiniPopup(attachment.roomPkInfo);
                // Passing 0 closes every PK dialog, since none has id 0. The result dialog then
                // shows unless the PK is minimised, and pkRunning is cleared.
                dismissPkDialogsExcept(0);
                if (!pkRunning) {
                    showPkDialog(attachment.roomPkInfo, false);
                }
                pkRunning = false;
                break;
            }
            case 615:
                toast("pk取消");
                dismissPkDialogsExcept(0);
                if (pkStatusDialog != null) {
                    pkStatusDialog.hide();
                }
                pkRunning = false;
                break;
            case 620: {
                // A new v3 PK opens in the full panel, with 7000 as its time argument. pkType
                // records the kind, and each of types 1 to 3 gets its own bus post; types 1 and 3
                // also load their teams. notifyCancel then clears pending span-room invites.
                pkRunning = false;
                PkV3Attachment attachment = (PkV3Attachment) roomEvent.getChatRoomMessage().getAttachment();
                pkType = attachment.pkDataBean.getPkType();
                pkPresenter.setPkDataWithTime(attachment.pkDataBean, 7000);
                if (attachment.pkDataBean.getPkType() == 2) {
                    RxBus.get().post("pk_bengin_rank");
                    pkNotStarted = false;
                } else if (attachment.pkDataBean.getPkType() == 1) {
                    PkInroomManager.getInstance().setTeams(attachment.pkDataBean.getTeams());
                    RxBus.get().post("pk_bengin_team");
                    pkNotStarted = false;
                } else if (attachment.pkDataBean.getPkType() == 3) {
                    PkInroomManager.getInstance().setTeams(attachment.pkDataBean.getTeams());
                    RxBus.get().post("pk_bengin_span_room");
                    pkNotStarted = false;
                }
                SpanRoomInviteManager.getInstance().notifyCancel();
                break;
            }
            case 621: {
                pkNotStarted = true;
                // End of PK. The end sound plays, the final data goes to the mini panel if the PK
                // is minimised or to the full panel otherwise, and pkType returns to -1.
                SoundPlayer.getInstance().playAsset("pk_voice/pk_voice_end.mp3");
                PkV3Attachment v3Attachment = (PkV3Attachment) roomEvent.getChatRoomMessage().getAttachment();
                if (pkRunning) {
                    pkPresenterSecond.setPkData(v3Attachment.pkDataBean);
                } else {
                    pkPresenter.setPkData(v3Attachment.pkDataBean);
                }
                pkType = -1;
                pkRunning = false;
                break;
            }
            case 622: {
                // A pkType of -1 means no PK is known, so the update is dropped. Otherwise it goes
                // to whichever panel is active.
                if (pkType == -1)
                    return;
                PkV3Attachment v3Attachment1 = (PkV3Attachment) roomEvent.getChatRoomMessage().getAttachment();
                pkType = v3Attachment1.pkDataBean.getPkType();
                if (pkRunning) {
                    pkPresenterSecond.setPkData(v3Attachment1.pkDataBean);
                } else {
                    pkPresenter.setPkData(v3Attachment1.pkDataBean);
                }
                break;
            }
            default:
                break;
        }

    }

    /**
     * Asks the SDK to take down every queued radio seat that has a member and a position other
     * than -1.
     */
    private void downAllRadioMics() {
        int length = AvRoomDataManager.get().mMicQueueMemberMap.size();
        SparseArray<RoomQueueInfo> array = AvRoomDataManager.get().mMicQueueMemberMap;
        for (int i = 0; i < length; i++) {
            RoomQueueInfo roomQueueInfo = array.valueAt(i);
            int pos = roomQueueInfo.mRoomMicInfo.getPosition();
            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null && pos != -1) {
                //T下麦：通知云信踢麦
                IMNetEaseManager.get().downMicroPhoneBySdk(pos, null);
            }
        }
    }

    /**
     * If the activity was opened with a gift request, the gift dialog opens once and the flag is
     * cleared, so later refreshes do not reopen it. The cast requires an AVRoomActivity host.
     */
    private void refreshRoomViewsAll() {
        AVRoomActivity activity = (AVRoomActivity) getActivity();
        if (activity.showGift) {
            showGiftDialogForMic();
            activity.showGift = false;
        }
    }

    /**
     * Ignores configs without an h5Url. Otherwise it stores the config, then either updates the
     * existing controller or, on the first config, inflates the game stub once and shows a new
     * controller. That last step happens only under AVRoomActivity.
     */
    private void onGameConfigLoaded(WebGameConfigInfo configInfo) {
        if (configInfo == null || TextUtils.isEmpty(configInfo.h5Url)) {
            return;
        }

        AvRoomDataManager.get().setGameConfig(configInfo);
        if (binding.gameStub.isInflated() && gameWebPresenter != null) {
            gameWebPresenter.updateConfig(configInfo);
        } else {
            if (getActivity() != null && getActivity() instanceof AVRoomActivity) {
                gameWebPresenter = new MiniGameController(binding.gameStub.getViewStub().inflate(), ((AVRoomActivity) getActivity()).getBackgroundView(), configInfo);
                gameWebPresenter.show();
            }
        }
    }

    /**
     * Skips the call when either result dialog is already showing, so at most one PK result dialog
     * is on screen. Closing it clears pkRunning.
     */
    private void showPkPlainDialog(PkInfoBean pkInfoBean, boolean activeShown) {
        if (pkResultDialog != null && pkResultDialog.isShowing()) {
            return;
        }
        if (pkEventDialog != null && pkEventDialog.isShowing()) {
            return;
        }
        pkResultDialog = new PkResultOneDialog(getActivity(), pkInfoBean, activeShown);
        pkResultDialog.setListener(new PkResultOneDialog.PkResultOneListener() {
            @Override
            public void onClick() {
                pkResultDialog.closeDialog();
                pkRunning = false;
            }

        });
        pkResultDialog.openDialog();
    }

    /**
     * Team variant of the result dialog, with the same one-at-a-time rule. Its minimise button
     * closes the dialog, sets pkRunning and shows the floating popup.
     */
    private void showPkTeamDialog(PkInfoBean pkInfoBean, boolean activeShown) {
        if (pkEventDialog != null && pkEventDialog.isShowing()) {
            return;
        }
        if (pkResultDialog != null && pkResultDialog.isShowing()) {
            return;
        }
        pkEventDialog = new PkResultDialog(getActivity(), pkInfoBean, activeShown);
        pkEventDialog.setListener(new PkResultDialog.PkResultListener() {
            @Override
            public void onClick() {
                pkEventDialog.closeDialog();
                pkRunning = false;
            }

            @Override
            public void onMiniClick() {
                pkEventDialog.closeDialog();
                pkRunning = true;
                showPkMiniPopup(pkInfoBean);
            }
        });
        pkEventDialog.openDialog();
    }

    /**
     * The delay is in seconds: initiate passes 1, and refreshes pass 0. The result is observed on
     * the main thread and routed through dispatchPkDialog.
     */
    private void loadPkRecord(long delay) {
        NewPkModel.get().getPkRecordLast()
                .delay(delay, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pkInfoBean -> onPkRecordLoaded(pkInfoBean));
    }

    private void onPkRecordLoaded(PkInfoBean pkInfoBean) throws Exception {
        if (pkInfoBean != null) {
            dispatchPkDialog(pkInfoBean, false);
        }
    }

    /**
     * -1 means no PK is known. Otherwise it holds the current v3 PK type, 1, 2 or 3, which
     * showPkStarDialog reads.
     */
    private int pkType = -1;

    /**
     * On entry, applies the room's last v3 PK only when its status is 2. The response's timestamp
     * is copied onto the data before it reaches the full panel, and pkType is set so the More menu
     * treats the PK as running. pkPresenter is created by resetRoomViewsGiftValue, which initiate
     * calls after starting this request.
     */
    private void showPkStatusOnLoad() {
        LiveApiProvider.getInstance().getApi().getLastPkRecord(AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<PkDataBean>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onSuccess(ServiceResult<PkDataBean> pkDataBeanServiceResult) {
                        if (pkDataBeanServiceResult.getData() != null && pkDataBeanServiceResult.getData().getStatus() == 2) {
                            pkDataBeanServiceResult.getData().setTimestamp(pkDataBeanServiceResult.getTimestamp());
                            pkPresenter.setPkData(pkDataBeanServiceResult.getData());
                            pkType = pkDataBeanServiceResult.getData().getPkType();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Starts whichever lane is idle, the first lane before the second.
     */
    private void showGiftSmallIfNeeded() {
        if (!giftSmallShown)
            return;

        if (!giftSmallPlaying) {
            showNextGiftSmall();
        } else if (!giftSmallSecondPlaying) {
            showNextSecondGiftSmall();
        }
    }

    /**
     * Both lanes poll the same queue. With A, B and C queued, lane one takes A and lane two takes
     * B, and whichever finishes first takes C. Success and failure both free the lane and recurse,
     * so a failed play does not stall the queue. When the queue is empty and both lanes are idle,
     * the chain moves on with "guest_show".
     */
    private void showNextGiftSmall() {
        if (!giftSmallShown)
            return;

        if (ListUtils.isListEmpty(giftQueue)) {
            if (!giftSmallPlaying && !giftSmallSecondPlaying) {
                RxBus.get().post("guest_show");
            }
            return;
        }
        if (giftSmallPlaying)
            return;

        giftSmallPlaying = true;
        currentGift = giftQueue.poll();
        binding.giftSmallView.play(currentGift, new NetCallback() {
            @Override
            public void onSuccess(Object o) {
                onGiftSmallDone((String) o);
            }

            public void onGiftSmallDone(String o) {
                giftSmallPlaying = false;
                currentGift = null;
                showNextGiftSmall();
            }

            @Override
            public void onFail(int error, String message) {
                giftSmallPlaying = false;
                currentGift = null;
                showNextGiftSmall();
            }
        });

        // Starting the first lane also starts the second lane if it is idle, so two gifts can play
        // at once.
        if (!giftSmallSecondPlaying) {
            showNextSecondGiftSmall();
        }
    }

    /**
     * Second lane, following the same rules as the first. It does not start the first lane.
     */
    private void showNextSecondGiftSmall() {
        if (!giftSmallShown)
            return;

        if (ListUtils.isListEmpty(giftQueue)) {
            if (!giftSmallPlaying && !giftSmallSecondPlaying) {
                RxBus.get().post("guest_show");
            }
            return;
        }
        if (giftSmallSecondPlaying)
            return;

        giftSmallSecondPlaying = true;
        currentSecondGift = giftQueue.poll();
        binding.giftSmallViewSecond.play(currentSecondGift, new NetCallback() {
            @Override
            public void onSuccess(Object o) {
                onSecondGiftDone((String) o);
            }

            public void onSecondGiftDone(String o) {
                giftSmallSecondPlaying = false;
                currentSecondGift = null;
                showNextSecondGiftSmall();
            }

            @Override
            public void onFail(int error, String message) {
                giftSmallSecondPlaying = false;
                currentSecondGift = null;
                showNextSecondGiftSmall();
            }
        });
    }

    /**
     * With no guest card waiting, the chain moves on by posting "level_small_show", unless the
     * level layer is already showing. A card taken from the queue has no view to show it in, so
     * the chain moves on the same way.
     */
    private void showNextGuestCard() {
        if (!guestShown)
            return;

        if (guestCardQueue == null) {
            if (!levelShown) {
                RxBus.get().post("level_small_show");
            }
            return;
        }

        // poll removes the head, so each call consumes at most one card.
        GuestCardAttachment attachment = guestCardQueue.poll();
        if (attachment == null) {
            if (!levelShown) {
                RxBus.get().post("level_small_show");
            }
            return;
        }

        if (levelShown)
            return;

        levelShown = false;
        RxBus.get().post("level_small_show");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The gold box is hidden when GoldBoxHelper reports it unavailable. adjustFloatViewPosition
     * reads this visibility.
     */
    private void updateGiftBoxVisibility() {
        binding.goldBoxLayout.setVisibility(GoldBoxHelper.isBoxUnavailable() ? View.GONE : View.VISIBLE);
    }

    /**
     * A PK type of 0 uses the single result dialog; any other type uses the team one.
     */
    private void showPkDialog(PkInfoBean pkInfoBean, boolean activeShown) {
        if (pkInfoBean.getPkType() == 0) {
            showPkPlainDialog(pkInfoBean, activeShown);
        } else {
            showPkTeamDialog(pkInfoBean, activeShown);
        }
    }

    /**
     * When the PK is not minimised, an existing popup is hidden and nothing else happens.
     * Otherwise the popup is created and shown the first time, or shown again at its saved
     * position. It then gets the latest info and its tap listener.
     */
    private void showPkMiniPopup(PkInfoBean pkInfoBean) {
        if (!pkRunning) {
            if (pkStatusDialog == null)
                return;

            pkStatusDialog.hide();
            return;
        }
        if (pkStatusDialog == null) {
            pkStatusDialog = new PkSmallPopup(getContext());
            pkStatusDialog.show();
        } else {
            pkStatusDialog.showAtSavedPosition();
        }

        pkStatusDialog.refreshPkInfo(pkInfoBean);
        pkStatusDialog.setListener(bean -> onPkStatusChanged(bean));
    }

    /**
     * Tapping the popup hides it and brings the PK back to full view. Status 0 or 1 reopens the
     * matching dialog with activeShown true, and status 2 shows the result. Any other status only
     * hides the popup.
     */
    private void onPkStatusChanged(PkInfoBean pkInfoBean) {
        pkStatusDialog.hide();

        switch (pkInfoBean.getStatus()) {
            case 0:
            case 1:
                pkRunning = false;
                dispatchPkDialog(pkInfoBean, true);
                break;
            case 2:
                pkRunning = false;
                showPkDialog(pkInfoBean, false);
                break;
            default:
                break;
        }
    }

    /**
     * Created with the looper of the thread that constructs the fragment. All delayed UI work in
     * this class is posted here, and onDestroy clears it.
     */
    private Handler mainHandler = new Handler();

    private final int quickReplyLimit = 30;

    /**
     * Acts only when the room's screen-closed state differs from the stored one. It stores the new
     * value, toasts the change and tells the presenter.
     */
    private void refreshRoomHeader() {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        if (screenClosed != AvRoomDataManager.get().mCurrentRoomInfo.isCloseScreen()) {
            screenClosed = AvRoomDataManager.get().mCurrentRoomInfo.isCloseScreen();
            ToastUtils.show(getContext(), screenClosed ? "通知：房间公屏已关闭" : "通知：房间公屏已开启");
            getMvpPresenter().setPublicScreenClosed(screenClosed);
        } else {
            return;
        }
    }

    /**
     * Clears the public screen when the room's clean time differs from the stored one. For
     * example, stored 1000 and room 2000: the view, the manager's message cache and the presenter
     * are cleared and 2000 is saved, and a second call with 2000 does nothing.
     */
    public void cleanScreenIfChanged() {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        if (cleanScreenTime != AvRoomDataManager.get().mCurrentRoomInfo.getCleanScreenTime()) {
            LogUtils.d(TAG, ": mCurrentRoomInfo=" + AvRoomDataManager.get().mCurrentRoomInfo.getCleanScreenTime() +
                    ",cleanScreenTime=" + cleanScreenTime);
            cleanScreenTime = AvRoomDataManager.get().mCurrentRoomInfo.getCleanScreenTime();
            SharedPreferenceUtils.put("clean_msg", cleanScreenTime);
            binding.messageView.clearMessages();
            AvRoomDataManager.get().clearChatRoomMessages();
            getMvpPresenter().clearPublicScreen();
        } else {
            return;
        }

    }


    /**
     * Reconnects RTC once per change of audio quality. A change from 1 to 2 reconnects, and a
     * repeat call with 2 does not.
     */
    private void refreshAudioQuality() {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        if (audioQuality != AvRoomDataManager.get().mCurrentRoomInfo.getAudioQuality()) {
            audioQuality = AvRoomDataManager.get().mCurrentRoomInfo.getAudioQuality();
            getMvpPresenter().reconnectRtc();
        } else {
            return;
        }
    }

    /**
     * An empty or null list reaches the blind-date view as null.
     */
    public void setActionDialogList(List<ActionDialogInfo> dialogList) {
        if (blindDateView != null) {
            if (!ListUtils.isListEmpty(dialogList)) {
                blindDateView.setAD(dialogList);
            } else {
                blindDateView.setAD(null);
            }
        }
    }

    private void resetRoomViews() {
        binding.messageView.clearMessages();
        binding.microView.clearAllFaces();
        if (musicPlayerView != null) {
            musicPlayerView.release();
        }
    }

    /**
     * The main refresh. It updates the seat grid, the dating and blind-date state and the mic
     * view, then sets the quick-reply bar and the gift-record layout from room info, creates the
     * two PK managers once, and refreshes the manager state of open PK dialogs.
     */
    private void resetRoomViewsGiftValue() {
        LogUtils.d(TAG, ": updateView--");
        binding.microView.getAdapter().notifyDataSetChanged();
        binding.microView.refreshDatingState();
        if (blindDateView != null) {
            blindDateView.refresh();
        }
        binding.messageView.setGiftDialogBtnClickListener(this);
        refreshMicView();

        binding.giftShowView.setOnclickListener(() -> openGiftShow());

        // Without room info, the room-dependent part below is skipped, including PK manager
        // creation.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        if (AvRoomDataManager.get().mCurrentRoomInfo.isCloseQuicklyReply()) {
            binding.quickReplyLayout.setVisibility(View.GONE);
            binding.messageView.setBottomOffset(0);
        } else if (languageAdapter != null && languageAdapter.getData() != null && languageAdapter.getData().size() > 0) {
            binding.quickReplyLayout.setVisibility(View.VISIBLE);
            binding.messageView.setBottomOffset(30);
        }

        // Both branches hide the gift-record strip and put the message list 305dp from the top.
        // With the switch on, the callback lets the strip move the list to 354dp and reappear.
        // With it off, the callback is removed and stored gift records are cleared.
        if (AvRoomDataManager.get().mCurrentRoomInfo.isGiftRecordSwitch()) {
            binding.giftShowView.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.messageView.getLayoutParams();
            layoutParams.topMargin = UIUtil.dip2px(getContext(), 305);
            binding.messageView.setLayoutParams(layoutParams);
            binding.giftShowView.setCallBackListener(() -> moveGiftRecordDown());
            GiftModel.get().notifyGiftShowInRoomEvent(null);
        } else {
            binding.giftShowView.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.messageView.getLayoutParams();
            layoutParams.topMargin = UIUtil.dip2px(getContext(), 305);
            binding.messageView.setLayoutParams(layoutParams);
            binding.giftShowView.setCallBackListener(null);
            GiftModel.get().clearGiftShowInRoom();
        }

        if (pkPresenter == null) {
            pkPresenter = new PkViewManager();
            pkPresenter.setContainer(binding.pkContainer);
            // When the full panel reports new data, it empties its container, marks the PK as
            // minimised and forwards the data to the mini panel.
            pkPresenter.setDataListener(new PkViewManager.PkDataListener() {
                @Override
                public void onPkDataChanged(PkDataBean pkDataBean) {
                    pkPresenter.clearContainer();
                    pkRunning = true;
                    if (pkPresenterSecond != null) {
                        pkPresenterSecond.setPkData(pkDataBean);
                    }
                }
            });
        }
        if (pkPresenterSecond == null) {
            pkPresenterSecond = new PkMiniManager();
            pkPresenterSecond.setContainer(binding.pkMiniContainer);
            // Tapping the mini panel moves the PK back: the mini view empties, pkRunning is
            // cleared, and the full panel gets the data with the mini panel's current time. pkType
            // follows status 2, and any other status gives -1.
            pkPresenterSecond.setClickListener(new PkMiniManager.PkClickListener() {
                @Override
                public void onPkClick(PkDataBean pkDataBean, long currentTime) {
                    pkPresenterSecond.clearContainer();
                    pkRunning = false;
                    if (pkPresenter != null) {
                        pkPresenter.setPkDataWithTime(pkDataBean, currentTime);
                    }

                    if (pkDataBean.getStatus() == 2) {
                        pkType = pkDataBean.getPkType();
                    } else {
                        pkType = -1;
                    }
                }
            });
        }

        // -1 refreshes the manager state of each existing PK dialog without closing any of them.
        dismissPkDialogsExcept(-1);
    }

    private void openGiftShow() {
        RoomShowGiftActivity.start(getActivity());
    }

    /**
     * The strip becomes visible and the list moves to 354dp, 49dp lower than the 305dp set in
     * resetRoomViewsGiftValue, making room for it.
     */
    private void moveGiftRecordDown() {
        binding.giftShowView.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.messageView.getLayoutParams();
        layoutParams.topMargin = UIUtil.dip2px(getContext(), 354);
        binding.messageView.setLayoutParams(layoutParams);
    }

    /**
     * Uses whether the current user is seated. The music player is inflated on the first seated
     * refresh that has the room uid's user info cached, and it is hidden when the user is off the
     * seats or blind-date mode is on. The bottom bar's mic controls follow the same state. The
     * cached user becomes the room's creator member.
     */
    private void refreshMicView() {
        boolean onMic = AvRoomDataManager.get().isOnMic(currentUid);
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // Without room info, the bottom bar and the creator member keep their previous state.
        if (roomInfo == null)
            return;
        currentUserInfo = UserModel.get().getCacheUserInfoByUid(roomInfo.getUid());
        if (currentUserInfo != null && onMic) {
            if (musicPlayerView == null) {
                musicPlayerView = (MusicPlayerView) musicPlayerStub.inflate();
            }
            musicPlayerView.setVisibility(View.VISIBLE);
            musicPlayerView.setImageBg(currentUserInfo.getAvatar());
        }
        if (musicPlayerView != null) {
            musicPlayerView.setVisibility((!onMic || AvRoomDataManager.get().isOpenBlind()) ? View.GONE : View.VISIBLE);
        }


        if (onMic) {
            binding.bottomView.showMicLayouts();
        } else {
            binding.bottomView.hideMicLayouts();
        }
        binding.bottomView.onReset();

        if (currentUserInfo != null) {
            ChatRoomMember self = new ChatRoomMember();
            self.setAccount(String.valueOf(currentUserInfo.getUid()));
            self.setAvatar(currentUserInfo.getAvatar());
            self.setNick(currentUserInfo.getNick());
            AvRoomDataManager.get().mRoomCreateMember = self;
        }
    }

    /**
     * With a room, the speaker button shows open when remote audio is not muted, and the mic
     * button is enabled and shows open exactly when local audio is not muted. Without a room, the
     * mic button is disabled and closed.
     */
    private void refreshMuteButtons() {
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            binding.bottomView.setRemoteMuteOpen(!RtcEngineManager.get().isRemoteMute);
            if (RtcEngineManager.get().isMute) {
                binding.bottomView.setMicBtnEnable(true);
                binding.bottomView.setMicBtnOpen(false);
            } else {
                binding.bottomView.setMicBtnEnable(true);
                binding.bottomView.setMicBtnOpen(true);
            }
        } else {
            binding.bottomView.setMicBtnEnable(false);
            binding.bottomView.setMicBtnOpen(false);
        }
    }

    private void refreshRemoteMute() {
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            binding.bottomView.setRemoteMuteOpen(!RtcEngineManager.get().isRemoteMute);
        }
    }

    public void refreshMicState() {
        refreshMuteButtons();
    }

    /**
     * Undoes the view-scoped setup. It clears room views, hides the PK popup, and removes the span
     * listener added in initiate.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        resetRoomViews();
        if (pkStatusDialog != null) {
            pkStatusDialog.hide();
        }

        SpanRoomInviteManager.getInstance().removeListener(spanPkListener);
    }

    /**
     * Receives the layout clicks wired through binding.setClick. Ids not listed do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.contribute_list:
            case R.id.v_rv_room_top:
                RoomRankDialog.newInstance().show(getFragmentManager(), RoomRankDialog.class.getName());
                break;
            case R.id.input_send:
                StatisticManager.Instance().onEvent("Btn_Room_Type",
                        "直播间-打字");
                sendMessage();
                break;
            case R.id.iv_treasure_box:
                StatisticManager.Instance().onEvent("Btn_Room_Ball",
                        "直播间-打气球入口");
                new GoldBoxActivity(getActivity(), BoxModel.BOX_TYPE_WISH).show();
                break;
            case R.id.iv_diamond_box:
                new DiamondBoxDialog(getActivity()).openDialog();
                break;
            case R.id.more_room:
                new MoreRoomDialog(getActivity()).show();
                break;
            case R.id.ll_hour_band:
                HourRankDialogFragment.newInstance().show(getFragmentManager(), "hourranking");
                break;
            case R.id.lgsv_show_gift_notify:
                RoomShowGiftActivity.start(getActivity());

                break;
            case R.id.iv_turntable:
                // The fast-click check stops repeated taps from stacking turntable dialogs.
                if (ClickUtil.isFastClick())
                    return;
                TurntableDialogFragment.newInstance().show(getChildFragmentManager(), "turntable");
                break;
            case R.id.cl_treasure_box:
                // One treasure dialog is reused for the fragment's lifetime, so the check-in
                // refresh reaches the dialog the user sees.
                if (null == treasureBoxDialog) {
                    treasureBoxDialog = new TreasureBoxDialog(getContext());
                    treasureBoxDialog.show();
                } else {
                    treasureBoxDialog.show();
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void sendMessage() {
        // When IM is not logged in, a tips message is shown instead. With no room, nothing is
        // sent; with a closed screen, it toasts.
        if (!AuthModel.get().isImLogin()) {
            IMNetEaseManager.get().sendTipsMsg("IM断线中，请稍后");
            return;
        }
        String content;
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        if (AvRoomDataManager.get().mCurrentRoomInfo.isCloseScreen()) {
            ToastUtils.show("房间公屏已关闭");
        } else {
            content = binding.inputEdit.getText().toString();
            // @ is flagged only when a target uid exists and the text starts with "@". With 123
            // stored, "@Tom hi" sends (true, 123), while "hi" sends (false, 123).
            getMvpPresenter().sendRoomText(content, atAccountId != 0 && content.startsWith("@"), atAccountId);
            binding.sendButton.setText("发送");
            binding.sendButton.setClickable(true);
        }
    }

    @Override
    public void showRoomRank() {
        RoomRankDialog.newInstance().show(getFragmentManager(), RoomRankDialog.class.getName());
    }

    @Override
    public void showInviteDialog() {
        new RoomInviteDialog(getActivity())
                .showDialog();
    }

    /**
     * 消息输入框需要显示键盘
     */
    public void showInputKeyboard() {
        // Delayed 80 ms after the callers request focus, then shown on the input box.
        mainHandler.postDelayed(() -> showKeyboard(), 80);
    }

    private void showKeyboard() {
        InputUtils.showSoftInput(getActivity(), binding.inputEdit);
    }

    public void hideInputKeyboard() {
        InputUtils.hideSoftInput(getActivity(), binding.inputEdit);
    }

    private void registerKeyboardListener() {
        DynamicFaceHelper.attach(getActivity(), dynamicFaceListener);
    }

    /**
     * A target uid of 0 opens nothing.
     */
    @Override
    public void showLoveRank(long targetUid, String tabName) {
        if (targetUid == 0)
            return;
        StatisticManager.Instance().onEvent("Page_Room_RankLove",
                "直播间-真爱榜");
        ListDataDialog.newInstance("" + targetUid, tabName)
                .show(getChildFragmentManager());
    }

    private DynamicFaceDialog dynamicFaceDialog;
    /**
     * When the face or keyboard panel closes, the input bar is hidden and the quick-reply bar
     * returns under the same rules as resetRoomViewsGiftValue.
     */
    private DynamicFaceHelper.DynamicFaceListener dynamicFaceListener = new DynamicFaceHelper.DynamicFaceListener() {
        @Override
        public void onFacePanelHidden(int height) {
            binding.inputLayout.setVisibility(View.GONE);
            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                if (AvRoomDataManager.get().mCurrentRoomInfo.isCloseQuicklyReply()) {
                    binding.quickReplyLayout.setVisibility(View.GONE);
                    binding.messageView.setBottomOffset(0);
                } else if (languageAdapter != null && languageAdapter.getData() != null && languageAdapter.getData().size() > 0) {
                    binding.quickReplyLayout.setVisibility(View.VISIBLE);
                    binding.messageView.setBottomOffset(30);
                }
            }
        }

        @Override
        public void onFacePanelShown(int height) {
        }
    };

    /**
     * Sends a VIP card gift to one target on the giftExecutor pool and observes on the main
     * thread. Missing room info or a missing gift sends nothing.
     */
    @Override
    public void onSendVipCardBtnClick(GiftInfo giftInfo, long targetUid, int goldPrice, String avatar) {
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (mCurrentRoomInfo == null || giftInfo == null) {
            return;
        }

        GiftModel.get().sendVipCardGift(giftInfo.getId(), targetUid, mCurrentRoomInfo.getUid())
                .compose(bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(giftExecutor))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleVipCardResult((ServiceResult<GiftReceiveInfo>) o);
                    }

                    private void handleVipCardResult(ServiceResult<GiftReceiveInfo> result) throws Exception {
                    }
                });

    }

    /**
     * Sends one gift to one user on the giftExecutor pool. After the result, an open gift dialog
     * reloads its backpack, with false, only when nobleLimit was set.
     */
    @Override
    public void onSendGiftBtnClick(GiftInfo giftInfo, long targetUid, int goldPrice, String avatar, boolean nobleLimit) {
        StatisticManager.Instance().onEvent("Btn_Room_Data_Gift",
                "直播间-房内资料-送礼物");
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (mCurrentRoomInfo == null || giftInfo == null) {
            return;
        }

        GiftModel.get().sendRoomGift(giftInfo.getGiftType(), giftInfo.getGiftId(), targetUid, mCurrentRoomInfo.getUid(), goldPrice, giftInfo.getGoldPrice(), nobleLimit, giftInfo.getCurrency())
                .compose(bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(giftExecutor))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleRoomGiftResult((ServiceResult<List<GiftReceiveInfo>>) o);
                    }

                    private void handleRoomGiftResult(ServiceResult<List<GiftReceiveInfo>> result) throws Exception {
                        if ((!giftInfo.isHasEffect() || giftDialog == null)
                                && giftDialog != null && giftDialog.tabType == GiftDialog.TAB_KNAP) {
                            GiftDialog knapDialog = giftDialog;
                        }
                        if (nobleLimit && giftDialog != null) {
                            giftDialog.loadKnapGifts(false);
                        }
                    }
                });
    }

    /**
     * Sends to several seats. Duplicate uids are dropped in first-seen order, so [5,7,5] becomes
     * [5,7]. Type 3 goes out as a lucky bag before the empty-target check, and its result is not
     * observed. Other types need at least one target and run on the IO scheduler; an open gift
     * dialog reloads its backpack when useGoldPoint is set.
     */
    @Override
    public void onSendGiftBtnClick(GiftInfo giftInfo, List<MicMemberInfo> targetUidList, int goldPrice, String avatar, boolean useGoldPoint, boolean selectAll) {
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (mCurrentRoomInfo == null) {
            return;
        }

        List<Long> targetUids = new ArrayList<>();
        for (int i = 0; i < targetUidList.size(); i++) {
            if (!targetUids.contains(targetUidList.get(i).getUid())) {
                targetUids.add(targetUidList.get(i).getUid());
            }
        }

        if (giftInfo.getGiftType() == 3) {
            GiftModel.get().sendLuckyBagToWholeMicro(giftInfo.getGiftId(), targetUids, mCurrentRoomInfo.getUid(), goldPrice, giftInfo.getGoldPrice(), giftInfo.getCurrency())
                    .subscribe();
            return;
        }

        if (targetUids.size() == 0) {
            toast("未选中送礼对象");
            return;
        }

        GiftModel.get().sendRoomMultiGift(giftInfo.getGiftType(), giftInfo.getGiftId(), targetUids, mCurrentRoomInfo.getUid(), goldPrice, giftInfo.getGoldPrice(), useGoldPoint, selectAll, giftInfo.getCurrency())
                .compose(bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleMultiGiftResult((ServiceResult<List<GiftReceiveInfo>>) o);
                    }

                    private void handleMultiGiftResult(ServiceResult<List<GiftReceiveInfo>> result) throws Exception {
                        if ((!giftInfo.isHasEffect() || giftDialog == null)
                                && giftDialog != null && giftDialog.tabType == GiftDialog.TAB_KNAP) {
                            GiftDialog knapDialog = giftDialog;
                        }
                        if (useGoldPoint && giftDialog != null) {
                            giftDialog.loadKnapGifts(false);
                        }
                    }
                });

    }

    /**
     * Loads the first-charge pack image, then shows the dialog. Its charge listener shows a tip
     * whose OK button opens the wallet.
     */
    @Override
    public void onFirstChargeClick() {
        UserModel.get().getChargeValuePackImg()
                .subscribe(bean -> showFirstChargeDialog(bean));
    }

    private void showFirstChargeDialog(FirstChargeInfoBean firstChargeInfoBean) throws Exception {
        firstChargeDialog = new FirstChargeDialog(getContext(), firstChargeInfoBean);
        firstChargeDialog.setChargeListener(() -> showChargeTip());
        firstChargeDialog.show();
    }

    private void showChargeTip() {
        getDialogManager().showMessageTipDialog(
                "温馨提示",
                "仅充值对应金额可额外领取礼包\n" +
                        "每用户仅限一次首充和领取资格哦~",
                "我知道了", new DialogManager.DialogCallback() {
                    @Override
                    public void onOk() {
                        MyWalletActivity.start(getContext(), true);
                    }
                }
        );
    }

    /**
     * Redraws after someone takes a seat, then fetches seat gift values and redraws again when
     * they arrive, so values show without waiting for another event.
     */
    void onUpMicro(int micPosition) {
        refreshMicView();
        refreshMuteButtons();
        LogUtils.d(TAG, "onUpMicro:micPosition=== " + micPosition);
        binding.microView.getAdapter().notifyDataSetChanged();
        if (blindDateView != null) {
            blindDateView.refresh();
        }
        GiftValueMrg.get().updateRoomGiftValue(false, new NetCallback() {
            @Override
            public void onSuccess(Object o) {
                onUpMicGiftRefreshed((String) o);
            }

            public void onUpMicGiftRefreshed(String o) {
                binding.microView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFail(int error, String message) {

            }
        });
    }

    /**
     * Clears mIsNeedOpenMic before asking the presenter to seat the current user at the given
     * position. Outside radio channels a tip dialog follows.
     */
    void onEmbraceOnMic(int micPosition) {
        AvRoomDataManager.get().mIsNeedOpenMic = false;
        getMvpPresenter().upMic(micPosition, String.valueOf(AuthModel.get().getCurrentUid()), true);

        if (!AvRoomDataManager.get().isRadioChannel()) {
            ((BaseMvpActivity) getActivity()).getDialogManager()
                    .showOkBigTips(getString(R.string.tip_tips), getString(R.string.embrace_on_mic), true, null);
        }
    }

    /**
     * Adapter rows are offset from seat positions: seat 8 maps to row 0, and any other seat to
     * position + 1, so seat 3 is row 4 and seat -1 is row 0. An open More dialog is dismissed for
     * an owner or manager when seat -1 goes down.
     */
    void onDownMic(int micPosition) {
        refreshMicView();
        refreshMuteButtons();
        binding.microView.clearFaceAt(micPosition);
        if (blindDateView != null) {
            blindDateView.refresh();
        }
        if (micPosition == 8) {
            binding.microView.getAdapter().notifyItemChanged(0);
        } else {
            binding.microView.getAdapter().notifyItemChanged(micPosition + 1);

        }
        if ((AvRoomDataManager.get().isRoomOwner() || AvRoomDataManager.get().isManager()) &&
                micPosition == -1 && roomMoreDialog != null && roomMoreDialog.isShowing()) {
            roomMoreDialog.dismiss();
        }
    }

    /**
     * Here seat 9 maps to row 0 and every other seat keeps its own index. Seat 8 is then checked:
     * if it is assigned to the current user as a VIP but the chat member is missing or different,
     * the user is seated there. If the user sits at 8 and vipNoinEightMic(false) holds, the user
     * is taken down.
     */
    void onMicStateChanged(int position, int state) {
        refreshMicState();
        if (position == 9) {
            binding.microView.getAdapter().notifyItemChanged(0);
        } else {
            binding.microView.getAdapter().notifyItemChanged(position);

        }

        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(8);
        if (roomQueueInfo == null || roomQueueInfo.mRoomMicInfo == null)
            return;

        if (roomQueueInfo.mRoomMicInfo.getUid() != 0 && roomQueueInfo.mRoomMicInfo.isVip() && roomQueueInfo.mRoomMicInfo.getUid() == AuthModel.get().getCurrentUid()) {
            StatisticManager.Instance().onEvent("up_vip", "vip出现");
            if (roomQueueInfo.mChatRoomMember == null || NumberUtils.parseLong(roomQueueInfo.mChatRoomMember.getAccount()) != AuthModel.get().getCurrentUid()) {
                getMvpPresenter().upMic(8, "" + AuthModel.get().getCurrentUid(), true);
            }
        } else {
            if (AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid()) == 8 &&
                    AvRoomDataManager.get().vipNoinEightMic(false)) {
                StatisticManager.Instance().onEvent("instead_vip", "vip被麦上取代");
                downMicSelf();
            }
        }
    }

    /**
     * The "change me onto this seat" action. It takes the occupant down through the SDK, then
     * after 500 ms seats the current user at the same position. A failed take-down leaves things
     * as they are.
     */
    private void onMicDownByAdmin(int micPosition) {
        IMNetEaseManager.get().downMicroPhoneBySdk(micPosition, new NetCallback() {
            @Override
            public void onSuccess(Object o) {
                onDownMicDone((String) o);
            }

            public void onDownMicDone(String o) {
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .subscribe(time -> onRetryUpMic(micPosition, time));
            }

            private void onRetryUpMic(int oldPosition, Long aLong) throws Exception {
                getMvpPresenter().upMic(oldPosition, String.valueOf(AuthModel.get().getCurrentUid()), true);
            }

            @Override
            public void onFail(int error, String message) {

            }
        });
    }

    /**
     * Uses a fresh current uid and takes down whatever seat it holds.
     */
    private void downMicSelf() {
        long currentUid = AuthModel.get().getCurrentUid();
        IMNetEaseManager.get().downMicroPhoneBySdk(AvRoomDataManager.get().getMicPosition(currentUid), null);
    }

    /**
     * Opens the seated-user card (MyUserInfoDialog) or the other-user card. Both confirm before a
     * mute or lock change. The other-user card also changes seats and sends gifts through its own
     * listeners.
     */
    @Override
    public void showUserInfoCard(int micPosition, boolean isOnMicro, ChatRoomMember member, RoomInfo roomInfo, RoomMicInfo roomMicInfo) {
        StatisticManager.Instance().onEvent("Btn_Room_Data",
                "直播间-房内资料");

        if (isOnMicro) {
            MyUserInfoDialog dialog = new MyUserInfoDialog(mContext, micPosition, member, roomInfo, getDialogManager(), roomMicInfo);

            dialog.setMicManageOnClickListener(new MyUserInfoDialog.MicManageOnClickListener() {
                @Override
                public void micSetCloseClick(int micPosition) {
                    if (roomMicInfo != null) {
                        // The prompt and the action both follow the seat's mute state captured
                        // when the card opened: a muted seat is opened, any other seat is closed.
                        String dialogTitle = roomMicInfo.isMicMute() ? "设置后当前麦位可使用麦克风？" : "设置后当前麦位无法使用麦克风？";
                        getDialogManager().showTitledDialog("提示", dialogTitle, "确认", "取消", () -> {
                            if (roomMicInfo.isMicMute()) {
                                getMvpPresenter().openMic(micPosition);
                            } else {
                                getMvpPresenter().closeMic(micPosition);
                                StatisticManager.Instance().onEvent("Btn_Room_Data_SetCloseMic", "直播间-房内资料-设为闭麦位");
                            }
                            getDialogManager().dismissDialog();
                        });
                    }
                }

                @Override
                public void micSetOutClick(int micPosition) {
                    downMicSelf();
                }

                @Override
                public void micLockClick(int micPosition) {
                    if (roomMicInfo != null) {
                        // Unlock is skipped while blind-date mode is on; lock always goes through,
                        // with the room owner's uid.
                        String title = roomMicInfo.isMicLock() ? "确定解封当前麦位？" : "锁定后将自动清空该麦位用户？";
                        getDialogManager().showTitledDialog("提示", title, "确认", "取消", () -> {
                            if (roomMicInfo.isMicLock()) {
                                // 麦位已被锁 可以解锁
                                if (!AvRoomDataManager.get().isOpenBlind()) {
                                    getMvpPresenter().unlockMic(micPosition);
                                }
                            } else {
                                // 麦位未被锁 锁麦
                                getMvpPresenter().lockMic(micPosition, AvRoomDataManager.get().mCurrentRoomInfo.getUid());
                                StatisticManager.Instance().onEvent("Btn_Room_Data_LockMic", "直播间-房内资料-锁麦");
                            }
                        });
                    }
                }
            });
            dialog.show();
        } else {
            OtherUserInfoDialog dialog = new OtherUserInfoDialog(mContext, micPosition, member, roomInfo, getDialogManager(), roomMicInfo);
            dialog.setMicManageOnClickListener(new OtherUserInfoDialog.MicManageOnClickListener() {
                @Override
                public void micSetOutClick(int micPosition) {
                    if (roomMicInfo != null) {
                        String dialogTitle = roomMicInfo.isMicMute() ? "设置后当前麦位可使用麦克风？" : "设置后当前麦位无法使用麦克风？";
                        getDialogManager().showTitledDialog("提示", dialogTitle, "确认", "取消", () -> {
                            if (roomMicInfo.isMicMute()) {
                                getMvpPresenter().openMic(micPosition);
                            } else {
                                getMvpPresenter().closeMic(micPosition);
                                StatisticManager.Instance().onEvent("Btn_Room_Data_SetCloseMic", "直播间-房内资料-设为闭麦位");
                            }
                            getDialogManager().dismissDialog();
                        });
                    }
                }

                @Override
                public void micChangeMeClick(int micPosition) {
                    onMicDownByAdmin(micPosition);
                    StatisticManager.Instance().onEvent("Btn_Room_Data_SetMic", "直播间-房内资料-换我上麦");
                }

                @Override
                public void micKickDownMicClick() {

                }

                @Override
                public void micLockClick(int micPosition) {
                    if (roomMicInfo != null) {
                        String dialogTitle = roomMicInfo.isMicLock() ? "确定解封当前麦位？" : "锁定后将自动清空该麦位用户？";
                        getDialogManager().showTitledDialog("提示", dialogTitle, "确认", "取消", () -> {
                            if (roomMicInfo.isMicLock()) {
                                // 麦位已被锁 可以解锁
                                if (!AvRoomDataManager.get().isOpenBlind()) {
                                    getMvpPresenter().unlockMic(micPosition);
                                }
                            } else {
                                // 麦位未被锁 锁麦
                                getMvpPresenter().lockMic(micPosition, AvRoomDataManager.get().mCurrentRoomInfo.getUid());
                                StatisticManager.Instance().onEvent("Btn_Room_Data_LockMic", "直播间-房内资料-锁麦");
                            }
                        });
                    }
                }
            });
            // The other-user card's gift handlers mirror the fragment's own senders with these
            // differences: a single send ignores its result, a multi send has no empty-target
            // check and toasts on success, and send-all closes the card when it succeeds.
            dialog.setGiftDialogBtnClickListener(new OtherUserInfoDialog.OnOtherUserInfoDialogBtnClickListener() {
                @Override
                public void onSendGiftBtnClick(GiftInfo giftInfo, long targetUid, int goldPrice, String avatar, boolean nobleLimit) {
                    StatisticManager.Instance().onEvent("Btn_Room_Data_Gift",
                            "直播间-房内资料-送礼物");
                    RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                    if (mCurrentRoomInfo == null || giftInfo == null) {
                        return;
                    }
                    GiftModel.get().sendRoomGift(giftInfo.getGiftType(), giftInfo.getGiftId(), targetUid, mCurrentRoomInfo.getUid(), goldPrice, giftInfo.getGoldPrice(), nobleLimit, giftInfo.getCurrency())
                            .compose(bindToLifecycle())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(result -> onSendResult(result));

                }

                @Override
                public void onSendGiftBtnClick(GiftInfo giftInfo, List<MicMemberInfo> targetUidList, int goldPrice, String avatar, boolean nobleLimit, boolean selectAll) {
                    RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                    if (mCurrentRoomInfo == null) {
                        return;
                    }
                    List<Long> targetUids = new ArrayList<>();
                    for (int i = 0; i < targetUidList.size(); i++) {
                        if (!targetUids.contains(targetUidList.get(i).getUid())) {
                            targetUids.add(targetUidList.get(i).getUid());
                        }
                    }

                    if (giftInfo.getGiftType() == 3) {
                        GiftModel.get().sendLuckyBagToWholeMicro(giftInfo.getGiftId(), targetUids, mCurrentRoomInfo.getUid(), goldPrice, giftInfo.getGoldPrice(), giftInfo.getCurrency())
                                .subscribe();
                        return;
                    }

                    GiftModel.get().sendRoomMultiGift(giftInfo.getGiftType(), giftInfo.getGiftId(), targetUids, mCurrentRoomInfo.getUid(), goldPrice, giftInfo.getGoldPrice(), nobleLimit, selectAll, giftInfo.getCurrency())
                            .compose(bindToLifecycle())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(result -> onMultiResult(result));

                }

                @Override
                public void onOneSendAllGiftClick(List<GiftInfo> iconList, long targetUid, String nick, boolean selected) {
                    GiftModel.get().sendAllBackPackGift(targetUid, AvRoomDataManager.get().mCurrentRoomInfo.getUid())
                            .compose(bindToLifecycle())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .doOnError(error -> onAllGiftError(error))
                            .subscribe(result -> onAllGiftResult(dialog, result));

                }


                private void onSendResult(ServiceResult result) throws Exception {

                }

                private void onMultiResult(ServiceResult result) throws Exception {
                    Toast.makeText(mContext, "赠送成功", Toast.LENGTH_LONG).show();
                }

                private void onAllGiftError(Throwable error) throws Exception {
                    Toast.makeText(mContext, error.getMessage(), Toast.LENGTH_LONG).show();
                }

                private void onAllGiftResult(OtherUserInfoDialog dialog, ServiceResult result) throws Exception {
                    Toast.makeText(mContext, "赠送成功", Toast.LENGTH_LONG).show();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }


            });
            dialog.show();
        }
    }

    /**
     * Refreshes the mute buttons, which now reflect the user's removal from the seat, and toasts.
     */
    @Override
    public void onKickMic() {
        refreshMuteButtons();
        toast(R.string.kick_mic);
    }

    /**
     * Builds the seat menu from mode, seat and role. In blind-date mode, seat -1 gives mute and
     * move to owners and admins and mute to others, and other seats give mute. Otherwise seat -1
     * gives mute, lock and move to the owner and mute and move to others, and other seats give
     * invite, mute, lock and move.
     */
    @Override
    public void showMicManageMenu(RoomMicInfo roomMicInfo, int micPosition, String toastContent) {

        List<ButtonItem> buttonItems = new ArrayList<>(4);
        ButtonItem embrace = new ButtonItem(getString(R.string.embrace_up_mic), () -> inviteUpMic(micPosition));
        ButtonItem forbidMic = new ButtonItem(getString(roomMicInfo.isMicMute() ? R.string.no_forbid_mic : R.string.forbid_mic), () -> toggleMicMute(micPosition, roomMicInfo));
        ButtonItem lockMic = new ButtonItem(roomMicInfo.isMicLock() ? getString(R.string.unlock_mic) : getString(R.string.lock_mic), () -> toggleMicLock(roomMicInfo, micPosition));
        // The move item passes toastContent to the presenter as the account string.
        ButtonItem upMic = new ButtonItem("移到此座位", () -> onMoveToMicClick(micPosition, toastContent, roomMicInfo));
        if (AvRoomDataManager.get().isOpenBlind()) {
            if (micPosition == -1) {
                if (AvRoomDataManager.get().isRoomOwner() || AvRoomDataManager.get().isRoomAdmin()) {
                    buttonItems.add(forbidMic);
                    buttonItems.add(upMic);
                } else {
                    buttonItems.add(forbidMic);
                }
            } else {
                buttonItems.add(forbidMic);
            }
        } else {
            if (micPosition == -1) {
                if (AvRoomDataManager.get().isRoomOwner()) {
                    buttonItems.add(forbidMic);
                    buttonItems.add(lockMic);
                    buttonItems.add(upMic);
                } else {
                    buttonItems.add(forbidMic);
                    buttonItems.add(upMic);
                }
            } else {
                buttonItems.add(embrace);
                buttonItems.add(forbidMic);
                buttonItems.add(lockMic);
                buttonItems.add(upMic);
            }
        }

        getDialogManager().showPopupDialog(buttonItems, getString(R.string.cancel));
    }

    private void inviteUpMic(int micPosition) {
        RoomInviteActivity.start(getActivity(), micPosition);
    }

    /**
     * On seat -1 a non-owner cannot toggle the mute when the seat's uid is the room uid. In every
     * other case the seat's mute state is simply inverted.
     */
    private void toggleMicMute(int micPosition, RoomMicInfo roomMicInfo) {
        if (micPosition == -1) {
            if (AvRoomDataManager.get().isRoomOwner()) {
                if (roomMicInfo.isMicMute()) {
                    getMvpPresenter().openMic(micPosition);
                } else {
                    getMvpPresenter().closeMic(micPosition);
                }
            } else {
                if (AvRoomDataManager.get().getRoomUid() == roomMicInfo.getUid()) {
                    toast("房主在麦位上，不能操作");
                } else {
                    if (roomMicInfo.isMicMute()) {
                        getMvpPresenter().openMic(micPosition);
                    } else {
                        getMvpPresenter().closeMic(micPosition);
                    }
                }
            }
        } else {
            if (roomMicInfo.isMicMute()) {
                getMvpPresenter().openMic(micPosition);
            } else {
                getMvpPresenter().closeMic(micPosition);
            }
        }
    }

    private void toggleMicLock(RoomMicInfo roomMicInfo, int micPosition) {
        if (roomMicInfo.isMicLock()) {
            getMvpPresenter().unlockMic(micPosition);
        } else {
            getMvpPresenter().lockMic(micPosition, AvRoomDataManager.get().mCurrentRoomInfo.getUid());
        }
    }

    /**
     * For seat -1, leave mode blocks everyone, with a different toast for the owner and for
     * others, and a locked seat also blocks non-owners. Other seats go straight to upMic.
     */
    private void onMoveToMicClick(int micPosition, String toastContent, RoomMicInfo roomMicInfo) {
        if (micPosition == -1) {
            if (AvRoomDataManager.get().isRoomOwner()) {
                if (AvRoomDataManager.get().isLeaveMode()) {
                    toast("请先关闭离开模式");
                    return;
                }
                getMvpPresenter().upMic(micPosition, "" + toastContent, false);
            } else {
                if (AvRoomDataManager.get().isLeaveMode()) {
                    toast("房主开了离开模式，管理员不能上麦");
                    return;
                }
                if (roomMicInfo.isMicLock()) {
                    toast("锁麦中，不能上麦");
                } else {
                    getMvpPresenter().upMic(micPosition, "" + toastContent, false);
                }
            }
        } else {
            getMvpPresenter().upMic(micPosition, "" + toastContent, false);
        }
    }

    @Override
    public void onMicListRefresh() {
        if (binding.microView != null && binding.microView.getAdapter() != null) {
            binding.microView.getAdapter().notifyDataSetChanged();

        }
    }

    @Override
    public void onMicroClick(int micPosition) {
        getMvpPresenter().showMicMemberInfo(micPosition, "", false);
    }

    /**
     * When IM is disconnected, a tips message is shown instead of opening the member menu.
     */
    @Override
    public void onMicroMemberClick(int micPosition, ChatRoomMember member) {
        if (!AuthModel.get().isImLogin()) {
            IMNetEaseManager.get().sendTipsMsg("IM断线中，请稍后");
        } else {
            getMvpPresenter().showMicMemberMenu(micPosition, member);
        }
    }

    @Override
    public void onUnlockMicClick(int micPosition) {
        getMvpPresenter().unlockMic(micPosition);
    }

    /**
     * Handles the bottom bar buttons. micDelayDisposable holds the pending delayed mute so a
     * second tap can cancel it.
     */
    private class BottomBarListener extends BottomViewListener {
        private io.reactivex.disposables.Disposable micDelayDisposable;

        /**
         * Works only for a queued user whose seat is not muted and who is not in the audience
         * role. An unmuted mic shows closed at once and mutes after one second; a muted mic
         * toggles immediately and the buttons are refreshed. A repeat tap cancels any pending
         * delay first.
         */
        @Override
        public void onOpenMicBtnClick() {
            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(String.valueOf(AuthModel.get().getCurrentUid()));
            if (roomQueueInfo == null || roomQueueInfo.mRoomMicInfo == null) {
                return;
            }
            if (!roomQueueInfo.mRoomMicInfo.isMicMute() && !RtcEngineManager.get().isAudienceRole) {
                AvRoomDataManager.get().mIsNeedOpenMic = !AvRoomDataManager.get().mIsNeedOpenMic;

                if (micDelayDisposable != null) {
                    micDelayDisposable.dispose();
                }
                if (!RtcEngineManager.get().isMute) {
                    binding.bottomView.setMicBtnOpen(false);
                    micDelayDisposable = Single.timer(1, TimeUnit.SECONDS)
                            .subscribe(aLong -> toggleLocalMute(aLong));
                } else {
                    RtcEngineManager.get().setMuteLocalAudio(!RtcEngineManager.get().isMute);
                    refreshMuteButtons();
                }
            }

            if (RtcEngineManager.get().isMute) {
                StatisticManager.Instance().onEvent("Btn_Room_OpenMic", "直播间-开麦");
            } else {
                StatisticManager.Instance().onEvent("Btn_Room_CloseMic", "直播间-闭麦");
            }
        }

        /**
         * Flips local mute when the timer fires, reading the state at that moment rather than at
         * tap time.
         */
        private void toggleLocalMute(Long aLong) throws Exception {
            RtcEngineManager.get().setMuteLocalAudio(!RtcEngineManager.get().isMute);
        }

        /**
         * Faces need a seat or room ownership. One dialog is reused while it exists; dismissing it
         * nulls the field, so the next tap builds a new one.
         */
        @Override
        public void onSendFaceBtnClick() {
            StatisticManager.Instance().onEvent("Btn_Room_Emoji", "直播间-发表情");
            if (AvRoomDataManager.get().mMicPointMap == null || AvRoomDataManager.get().mMicPointMap.size() < 9) {
                binding.microView.relayoutMics();
            }
            if (!AvRoomDataManager.get().isOnMic(currentUid) && !AvRoomDataManager.get().isRoomOwner()) {
                toast("上麦才能发表情哦!");
                return;
            }
            if (dynamicFaceDialog == null) {
                dynamicFaceDialog = new DynamicFaceDialog(getContext());
                dynamicFaceDialog.setOnDismissListener(dialog -> onEmojiDismissed(dialog));
            }
            if (!dynamicFaceDialog.isShowing()) {
                dynamicFaceDialog.show();
            }
        }

        private void onEmojiDismissed(DialogInterface dialog) {
            dynamicFaceDialog = null;
        }

        @Override
        public void onSendMsgBtnClick() {
            // Opens the input only for an account that is not muted and a room whose screen is
            // open, then hides the quick-reply bar and raises the keyboard.
            PermissionChecker.getInstance().checkPermission(new ResultCallback() {
                @Override
                public void onResult(int resultCode, Object data, Throwable throwable) {
                    handleEmojiPermission(resultCode, (Boolean) data, throwable);
                }

                public void handleEmojiPermission(int resultCode, Boolean muted, Throwable throwable) {
                    if (muted) {
                        ToastUtils.show("当前账户已被禁言");
                    } else {
                        if (AvRoomDataManager.get().mCurrentRoomInfo.isCloseScreen()) {
                            toast("房间公屏已关闭");
                        } else {
                            StatUtil.onEvent("room_input_box_click", "语音房_底部文字输入框点击");
                            binding.inputLayout.setVisibility(View.VISIBLE);
                            binding.quickReplyLayout.setVisibility(View.GONE);
                            binding.messageView.setBottomOffset(0);
                            binding.inputEdit.setFocusableInTouchMode(true);
                            binding.inputEdit.requestFocus();
                            showInputKeyboard();
                        }
                    }
                }
            });
        }

        @Override
        public void onSendGiftBtnClick() {
            StatisticManager.Instance().onEvent("Btn_Room_Gift", "直播间-送礼物");
            Boolean showGuide = (Boolean) SharedPreferenceUtils.get("first_show_gift_guide", true);

            // Opens the seat-targeted gift dialog.
            showGiftDialogForMic();
        }

        @Override
        public void onMoreBtnClick() {
            StatisticManager.Instance().onEvent("Btn_Room_More", "直播间-更多");
            // The user counts as a manager only when the room-entry result's member type is ADMIN.
            boolean isManager = false;
            if (AvRoomDataManager.get().mEnterChatRoomResultData != null) {
                ChatRoomMember roomMember = AvRoomDataManager.get().mEnterChatRoomResultData.getMember();
                isManager = roomMember != null && roomMember.getMemberType() == MemberType.ADMIN;
            }
            RoomMoreDialog moreDialog = new RoomMoreDialog(mContext, isManager);

            // Each callback's body, not its name, shows its action: onLock toggles quick replies,
            // onRobot handles the password, onGiftRecord clears the screen, onQuickReply closes
            // the screen, onClearScreen toggles gift values, onGiftValue starts a PK, and
            // onPublicScreen toggles the gift record.
            moreDialog.setListener(new RoomMoreDialog.RoomMoreListener() {
                @Override
                public void onSetting() {
                    RoomSettingActivity.start(getActivity(), AvRoomDataManager.get().mCurrentRoomInfo);
                }

                @Override
                public void onGiftEffect() {
                    StatisticManager.Instance().onEvent("Btn_Room_More_CloseGiftEff", "直播间-更多-关闭礼物特效");
                    // Marks that the user changed the effect setting, flips it, toasts the new
                    // state and has the parent refresh its gift effects.
                    AvRoomDataManager.get().haveSelfChange = true;
                    AvRoomDataManager.get().mIsNeedGiftEffect = !AvRoomDataManager.get().mIsNeedGiftEffect;
                    toast(AvRoomDataManager.get().mIsNeedGiftEffect ? "礼物特效已开启" : "礼物特效已关闭");
                    ((AvRoomPartyFragment) getParentFragment()).refreshGiftEffect();
                }

                @Override
                public void onPrizeMsg() {
                    getMvpPresenter().toggleBoxMsg(getActivity());
                }

                @Override
                public void onLock() {
                    getMvpPresenter().toggleQuickReply(getActivity());
                }

                @Override
                public void onRobot() {
                    // A locked room gets the change-or-unlock menu; an open room goes straight to
                    // setting a password.
                    if (AvRoomDataManager.get().isRoomLock()) {
                        showRoomPasswordMenu();
                    } else {
                        new RoomPwdDialog(getActivity())
                                .openDialog();
                    }
                }


                @Override
                public void onRedPacket() {
                    StatisticManager.Instance().onEvent("Btn_Room_Red", "直播间-点击红包按钮");
                    new SendRedPacketDialog(getActivity())
                            .openDialog();
                }

                @Override
                public void onTreasureBox() {
                    if (null == treasureBoxDialog) {
                        treasureBoxDialog = new TreasureBoxDialog(getContext());
                    }
                    treasureBoxDialog.show();
                }

                @Override
                public void onFeedback() {
                    StatisticManager.Instance().onEvent("Btn_Room_More_Feedback", "直播间-更多-意见反馈");
                    startActivity(new Intent(getActivity(), RoomFeedBackActivity.class));
                }

                @SuppressLint("CheckResult")
                @Override
                public void onInvitePk() {
                    // "PK_ROOM_INVITE" defaults to true. After the server update, a room message
                    // announces the new state and the preference is stored as its opposite, so a
                    // confirmed true becomes false.
                    boolean accept = (boolean) SharedPreferenceUtils.get("PK_ROOM_INVITE", true);
                    getDialogManager().showStyledTitledDialog(2, accept ? "确认不接受其他房间发送的跨房PK信息?" : "确认接受其他房间发送的跨房PK信息?", "", "确认", "取消", (DialogManager.DialogCallback) () -> {
                        RoomSettingModel.get().updateRoomInfo(accept, AuthModel.get().getCurrentUid())
                                .subscribe(roomInfo -> onInvitePkSwitchUpdated(accept, roomInfo));
                    });
                }

                // Bound until destroy. The result handler dismisses the confirm dialog on both
                // outcomes and toasts any error message.
                private void doClearScreen() {
                    AvRoomModel.get().clearScreen(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId())
                            .compose(bindUntilEvent(FragmentEvent.DESTROY))
                            .subscribe((roomInfo, throwable) -> onClearScreenResult(roomInfo, throwable));
                }

                private void onClearScreenResult(RoomInfo roomInfo, Throwable throwable) throws Exception {
                    getDialogManager().dismissDialog();
                    if (throwable != null) {
                        toast(throwable.getMessage());
                        return;
                    }
                    ToastUtils.show("通知：公屏内容已清除");
                }


                @SuppressLint("CheckResult")
                @Override
                public void onGiftRecord() {
                    getDialogManager().showStyledTitledDialog(1, "清除公屏", "该操作将清除当前公屏内容，是否继续", "是", "否", () -> {
                        doClearScreen();
                    });
                }

                @Override
                public void onQuickReply() {
                    StatisticManager.Instance().onEvent("Btn_Room_More_CloseChat", "直播间-更多-关闭公屏");
                    closeScreen();
                }

                @Override
                public void onClearScreen() {
                    // When gift values are showing and tip dialog 1 is enabled, the switch is
                    // confirmed first. In every other case it toggles at once.
                    if (AvRoomDataManager.get().isShowGiftValue()) {
                        if (DialogTipsManager.getInstance().isDialogEnabled(1)) {
                            DialogTipsManager.getInstance().showTipsDialog(mContext, getDialogManager(), 1, new DialogManager.DialogCallback() {
                                @Override
                                public void onOk() {
                                    StatisticManager.Instance().onEvent("Btn_Room_More_CleanHeart", "直播间-更多-pk值清零");
                                    openGiftValue();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        } else {
                            openGiftValue();
                        }
                    } else {
                        openGiftValue();
                    }
                }

                @Override
                public void onGiftValue() {
                    showPkStarDialog();

                }

                @Override
                public void onPublicScreen() {
                    RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                    if (roomInfo == null) {
                        return;
                    }
                    // Managers only. Hiding the gift record needs confirmation, and showing it
                    // goes straight to the presenter.
                    if (AvRoomDataManager.get().isManager()) {
                        boolean giftRecordSwitch = AvRoomDataManager.get().mCurrentRoomInfo.isGiftRecordSwitch();
                        if (giftRecordSwitch) {
                            getDialogManager().showOkCancelDialog("确定隐藏礼物记录", () -> switchGiftRecord(roomInfo, giftRecordSwitch));
                        } else {
                            getMvpPresenter().toggleGiftRecord(getActivity(), roomInfo, giftRecordSwitch);
                        }
                    }
                }

                private void switchGiftRecord(RoomInfo roomInfo, boolean giftRecordSwitch) {
                    getMvpPresenter().toggleGiftRecord(getActivity(), roomInfo, giftRecordSwitch);
                }
            });
            moreDialog.show();
        }

        /**
         * pkType 3 cannot be restarted or cancelled. For types 1 and 2 the dialog opens on the
         * running PK's id, taken from the full panel first and then from the mini panel; if
         * neither has data, nothing opens. No known PK opens a fresh start dialog.
         */
        private void showPkStarDialog() {
            if (pkType == 3) {
                ToastUtils.show("PK进行中，无法取消或重新发起");
                return;
            }
            if (pkType == 1 || pkType == 2) {
                if (pkPresenter != null && pkPresenter.getPkData() != null) {
                    StarPkDialogFragment.newInstance(true, pkPresenter.getPkData().getPkId()).show(getChildFragmentManager(), "start");
                } else if (pkPresenterSecond != null && pkPresenterSecond.getPkData() != null) {
                    StarPkDialogFragment.newInstance(true, pkPresenterSecond.getPkData().getPkId()).show(getChildFragmentManager(), "start");
                }
            } else {
                StarPkDialogFragment.newInstance(false, null).show(getChildFragmentManager(), "start");

            }
        }

        /**
         * Offers changing the password or unlocking. Unlocking resaves the current room fields
         * through the owner's or the admin's update call, depending on isRoomOwner.
         */
        private void showRoomPasswordMenu() {


            List<ButtonItem> buttonItems = new ArrayList<>();
            ButtonItem buttonItem1 = new ButtonItem("修改密码", new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    new RoomPwdDialog(getActivity())
                            .openDialog();
                }
            });
            ButtonItem buttonItem2 = new ButtonItem("房间解锁", new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    getDialogManager().showOkCancelNoDismiss("是否确认解锁房间？", true, new DialogManager.DialogCallback() {
                        @Override
                        public void onOk() {
                            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                            if (roomInfo == null)
                                return;

                            if (AvRoomDataManager.get().isRoomOwner()) {
                                RoomSettingModel.get().updateRoomInfo(roomInfo.title, roomInfo.getRoomDesc(),
                                        roomInfo.getIntroduction(), "", roomInfo.getRoomTag(),
                                        roomInfo.tagId, AuthModel.get().getCurrentUid(), "", roomInfo.isHasAnimationEffect(), roomInfo.getAudioQuality())
                                        .subscribe(data -> onUnlockSaved(data));
                            } else {
                                RoomSettingModel.get().updateByAdmin(roomInfo.getUid(), roomInfo.title, roomInfo.getRoomDesc(),
                                        roomInfo.getIntroduction(), "", roomInfo.getRoomTag(),
                                        roomInfo.tagId, AuthModel.get().getCurrentUid(), "", roomInfo.isHasAnimationEffect(), roomInfo.getAudioQuality())
                                        .subscribe(data -> onUnlockByAdminSaved(data));
                            }
                        }
                    });
                }
            });
            buttonItems.add(buttonItem1);
            buttonItems.add(buttonItem2);

            getDialogManager().showPopupDialog(buttonItems, "取消");
        }

        /**
         * Announces the new invite setting through IM, then stores the opposite of the confirmed
         * value.
         */
        private void onInvitePkSwitchUpdated(boolean accept, RoomInfo roomInfo) throws Exception {
            IMNetEaseManager.get().closeInviteSpanPkScreen(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(), accept ? "当前房间不接收来自其他房间的跨房PK邀请" : "当前房间接收来自其他房间的跨房PK邀请", accept).subscribe();
            SharedPreferenceUtils.put("PK_ROOM_INVITE", !accept);
        }

        private void onUnlockSaved(RoomInfo data) throws Exception {

        }

        private void onUnlockByAdminSaved(RoomInfo data) throws Exception {

        }

        @Override
        public void onRemoteMuteBtnClick() {
            // Flips remote audio mute and updates the speaker button. The event logged follows the
            // new state.
            RtcEngineManager.get().setMuteAllRemoteAudio(!RtcEngineManager.get().isRemoteMute);
            refreshRemoteMute();
            if (RtcEngineManager.get().isRemoteMute) {
                StatisticManager.Instance().onEvent("Btn_Room_CloseVoice", "直播间-静音");
            } else {
                StatisticManager.Instance().onEvent("Btn_Room_OpenVoice", "直播间-关闭静音");
            }
        }

        @Override
        public void onMessageBtnClick() {
            StatisticManager.Instance().onEvent("Btn_Room_News", "直播间-消息");
            RoomMsgActivity.start(mContext);
        }
    }

    @Override
    public void onRoomSettingStart() {

    }

    @Override
    public void onRequestTagAllFail(String msg) {

    }

    @Override
    public void onRequestTagAllSuccess(List<RoomSettingTabInfo> tabInfos) {

    }

    @Override
    public void onLeaveModeOpenSuccess() {

    }

    @Override
    public void onUpdateRoomInfoSuccess(RoomInfo roomInfo) {

    }

    @Override
    public void onLeaveModeOpenFail(String roomName) {

    }

    @Override
    public void onLeaveModeCloseSuccess() {

    }

    @Override
    public void onLeaveModeCloseFail(String code) {

    }

    @Override
    public void onUpdateRoomInfoFail(String msg) {

    }

    @Override
    public void onDeleteItemClick() {
    }

    /**
     * Logs which platform was chosen, then shares the room by uid and title. The request is bound
     * until destroy, the loading dialog is dismissed on every outcome, and the result or error
     * message is toasted. Missing room info stops the share after logging.
     */
    @Override
    public void onSharePlatformClick(Platform platform) {
        String shareWay = platform.getName();
        if (shareWay.equals(Wechat.NAME)) {
            // 微信
            StatisticManager.Instance().onEvent("Btn_Room_ShareWechat", "直播间-分享-微信");
        } else if (shareWay.equals(WechatMoments.NAME)) {
            // 朋友圈
            StatisticManager.Instance().onEvent("Btn_Room_ShareCircle", "直播间-分享-朋友圈");
        } else if (shareWay.equals(QQ.NAME)) {
            // qq
            StatisticManager.Instance().onEvent("Btn_Room_ShareQQ", "直播间-分享-QQ");
        } else if (shareWay.equals(QZone.NAME)) {
            // 空间
            StatisticManager.Instance().onEvent("Btn_Room_ShareQQRoom", "直播间-分享-QQ空间");
        }
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }

        ShareModel.get().shareRoom(platform, roomInfo.getUid(), roomInfo.getTitle())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doFinally(() -> dismissShareLoading())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onSuccess(String result) {
                        onShareResult(result);
                    }

                    public void onShareResult(String result) {
                        toast(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast(e.getMessage());
                    }
                });
    }

    private void dismissShareLoading() throws Exception {
        getDialogManager().dismissDialog();
    }

    @Override
    public void onInAppSharingItemClick() {
        StatisticManager.Instance().onEvent("Btn_Room_ShareFriends", "直播间-分享-站内好友");
        // Opens friend selection with request code 100.
        SelectFriendActivity.startFromFragment(this, 100);
    }

    @Override
    public void onInShareHomeClick() {
        StatisticManager.Instance().onEvent("Btn_Room_ShareHome", "直播间-分享-首页");
        new ShareRoomDialog(getActivity()).openDialog();
    }

    /**
     * Opens the report web page for the current room uid.
     */
    @Override
    public void onReportItemClick() {
        // 举报
        CommonWebViewActivity.start(getContext(), UriProvider.JAVA_WEB_URL + "/example/app/reportCenter/?reportUid=" +
                UserUtils.getCurrentRoomUid() + "&reportType=4");
    }

    /**
     * Variant used after the first-visit guide; the true argument is its only difference from
     * showGiftDialogForMic. Seats are relaid out first when the point map has fewer than 9
     * entries. One dialog is reused while it exists, and dismissal nulls it so the next open
     * starts fresh.
     */
    public void showGiftDialog() {
        if (AvRoomDataManager.get().mMicPointMap == null || AvRoomDataManager.get().mMicPointMap.size() < 9) {
            binding.microView.relayoutMics();
        }
        if (giftDialog == null) {
            giftDialog = new GiftDialog(getContext(), viewHeight, true);
            giftDialog.setCanceledOnTouchOutside(true);
            giftDialog.setActionListener(this);
            giftDialog.setOnDismissListener(dialog -> onGiftDialogDismissedMin(dialog));
        }
        if (!giftDialog.isShowing()) {
            giftDialog.show();
        }
    }

    private void onGiftDialogDismissedMin(DialogInterface dialog) {
        giftDialog = null;
    }

    /**
     * Eight fixed threads for single-gift and VIP-card sends, shut down in onDestroy. Multi-gift
     * sends use the IO scheduler instead.
     */
    ExecutorService giftExecutor = Executors.newFixedThreadPool(8);
    private GiftDialog giftDialog;

    /**
     * The same reuse-or-create rules as showGiftDialog, without the third constructor argument.
     */
    public void showGiftDialogForMic() {
        if (AvRoomDataManager.get().mMicPointMap == null || AvRoomDataManager.get().mMicPointMap.size() < 9) {
            binding.microView.relayoutMics();
        }
        if (giftDialog == null) {
            giftDialog = new GiftDialog(getContext(), viewHeight);
            giftDialog.setCanceledOnTouchOutside(true);
            giftDialog.setActionListener(this);
            giftDialog.setOnDismissListener(dialog -> onGiftDialogDismissed(dialog));
        }
        if (!giftDialog.isShowing()) {

            giftDialog.show();
        }
    }

    private void onGiftDialogDismissed(DialogInterface dialog) {
        giftDialog = null;
    }

    @Override
    public void onRequestRoomInfoSuccess(RoomInfo info) {
        // Only audio quality 2 is passed on to the settings presenter.
        if (info.getAudioQuality() == 2) {
            settingPresenter.notifyAudioQuality(info);
        }
    }

    /**
     * isInit forces the setup. Otherwise it runs only when room info exists and the gift-value
     * switch differs from the stored state. Values are fetched only when the switch is on, and the
     * seat grid redraws when they arrive.
     */
    private void updateGiftValueState(boolean isInit) {
        if (isInit || (AvRoomDataManager.get().mCurrentRoomInfo != null
                && showGiftValue != AvRoomDataManager.get().isShowGiftValue())) {
            showGiftValue = AvRoomDataManager.get().isShowGiftValue();
            GiftValueMrg.get().openOrCloseGiftValue();
            if (showGiftValue) {
                GiftValueMrg.get().updateRoomGiftValue(false, new NetCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        onGiftValueUpdated((String) o);
                    }

                    public void onGiftValueUpdated(String o) {
                        binding.microView.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int error, String message) {

                    }
                });
            }
        }
    }

    /**
     * Counts consecutive failed gift-value fetches; a success resets it.
     */
    private int retryCount;

    /**
     * Handles request 200 with result 100. The position defaults to Integer.MIN_VALUE so a missing
     * extra can be told apart from real seats such as -1 or 0. Inviting the owner's account is
     * refused while leave mode is on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == 100) {
            if (data == null) {
                return;
            }
            if (data.getExtras() == null) {
                return;
            }
            String account = data.getExtras().getString("account");
            if (TextUtils.isEmpty(account)) {
                return;
            } else {
                if (AvRoomDataManager.get().isLeaveMode() && Objects.equals(account, String.valueOf(AvRoomDataManager.get().getRoomUid()))) {
                    ToastUtils.show("清先关闭离开模式");
                    return;
                }
                int micPos = data.getExtras().getInt("position", Integer.MIN_VALUE);
                if (micPos == Integer.MIN_VALUE) {
                    return;
                }
                getMvpPresenter().inviteToMic(NumberUtils.parseLong(account), micPos);
            }
        }
    }

    /**
     * Takes a departing member off their seat, removes every entry for that account from the
     * manager list (iterator.remove keeps the loop valid), and clears the creator member when the
     * owner leaves.
     */
    void onMemberLeave(String account) {
        if (AvRoomDataManager.get().isOnMic(NumberUtils.parseLong(account))) {
            int micPosition = AvRoomDataManager.get().getMicPosition(NumberUtils.parseLong(account));
            getMvpPresenter().downMic(micPosition, true);
        }
        ListIterator<ChatRoomMember> iterator = AvRoomDataManager.get().mRoomManagerList.listIterator();
        while (iterator.hasNext()) {
            if (Objects.equals(iterator.next().getAccount(), account)) {
                iterator.remove();
            }
        }
        if (AvRoomDataManager.get().isRoomOwner(account)) {
            AvRoomDataManager.get().mRoomCreateMember = null;
        }
    }

    @Override
    public void onChangeMic(int micPosition, String account, boolean autoUp, RoomInfo invitedRoomInfo) {
        getMvpPresenter().jumpMic(micPosition, account, autoUp, invitedRoomInfo, new NetCallback() {
            @Override
            public void onSuccess(Object o) {
                onChangeMicResult((String) o);
            }

            public void onChangeMicResult(String o) {
                Log.e("onGiftValueChangeMic", "换麦成功");
            }

            @Override
            public void onFail(int error, String message) {

            }
        });
    }

    /**
     * At most three attempts in all. A first failure makes the count 1 and retries, a second makes
     * it 2 and retries, and a third makes it 3 and stops. A success resets the count. When gift
     * values are off, the grid simply redraws.
     */
    private void retryGiftValueUpdate() {
        if (AvRoomDataManager.get().isShowGiftValue()) {
            GiftValueMrg.get().updateRoomGiftValue(false, new NetCallback() {
                @Override
                public void onSuccess(Object o) {
                    onGiftValueRetried((String) o);
                }

                public void onGiftValueRetried(String o) {
                    retryCount = 0;
                    binding.microView.getAdapter().notifyDataSetChanged();
                }

                @Override
                public void onFail(int error, String message) {
                    retryCount++;
                    if (retryCount <= 2) {
                        retryGiftValueUpdate();
                    }
                }
            });
        } else {
            binding.microView.getAdapter().notifyDataSetChanged();
        }
    }


    @Override
    public void onClearInput() {
        binding.inputEdit.setText("");
        //需要隐藏键盘
        hideSoftKeyboard(binding.inputEdit);
    }

    /**
     * 隐藏虚拟键盘
     */
    public void hideSoftKeyboard(View view) {
        // Any exception from the input manager is swallowed, so hiding the keyboard never breaks
        // the caller.
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) return;
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    @Override
    public void onUpMicWithAdmin(int micPosition, String account, boolean upImmediate) {
        // Position -1 is refused with a toast. Every other seat is passed to upMic.
        if (micPosition == -1) {
            toast("不是房主/管理员。没有权限。");
            return;
        }
        getMvpPresenter().upMic(micPosition, account, upImmediate);
    }

    @Override
    public void showGuardianMedals() {
        // Uses the cached medal list when it is non-empty. Otherwise it loads, caches and then
        // shows the dialog, and toasts on error.
        if (RadioRoomModel.get().getAllGuardianMedal().size() > 0) {
            new GuardDialogFragment().show(getChildFragmentManager(), GuardDialogFragment.class.getName());
        } else {
            RadioRoomModel.get().getAllGuardianMeadl()
                    .subscribe((io.reactivex.functions.Consumer<List<GuardianMedal>>) data -> onGuardianMedalsLoaded(data), error -> showGuardianError(error));
        }
    }

    private void onGuardianMedalsLoaded(List data) throws Exception {
        RadioRoomModel.get().setAllGuardianMedal(data);
        new GuardDialogFragment().show(getChildFragmentManager(), GuardDialogFragment.class.getName());
    }

    private void showGuardianError(Throwable throwable) throws Exception {
        Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
        Log.i(TAG, "enterRoom: -根据房间的类型决定要不要先获取电台房的一些必要数据 所有守护类型报错！！！！！！！");
    }

    @Override
    public void showEmbraceOnMicTip() {
        ((BaseMvpActivity) getActivity()).getDialogManager()
                .showOkBigTips(getString(R.string.tip_tips), getString(R.string.embrace_on_mic), true, null);
    }

    /**
     * Asks for confirmation, then seats the user through the radio-room path.
     */
    @Override
    public void confirmUpMic(int micPos, String account, boolean autoUp) {
        ((BaseMvpActivity) getActivity()).getDialogManager()
                .showMessageDialogWithButtons("是否确定上麦？", "确认", "取消", true, new DialogManager.DialogCallback() {
                    @Override
                    public void onOk() {
                        getMvpPresenter().upMicRadio(micPos, account, autoUp);
                    }
                });
    }

    /**
     * EventBus delivers this on the main thread, so the toast is shown from there.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onAntiSpamEvent(AntiSpamEvent antiSpamEvent) {
        Toast.makeText(getContext(), "发送失败，示例应用提醒您文明用语~", Toast.LENGTH_SHORT).show();
    }

    /**
     * Requests the opposite of the current gift-value state and toasts any message the server
     * returns.
     */
    private void openGiftValue() {
        boolean giftValueSwitchOn = !AvRoomDataManager.get().isShowGiftValue();
        GiftValueModel.get().openGiftValue(giftValueSwitchOn)
                .subscribe(new DontWarnObserver<String>() {
                    @Override
                    public void accept(String o, String msg) {
                        super.accept(o, msg);
                        onOpenGiftValueResult(o, msg);
                    }

                    public void onOpenGiftValueResult(String o, String msg) {
                        if (msg != null) {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * Toggles the public screen on the server. Only a successful result is broadcast to the room
     * over IM; errors are dropped.
     */
    @SuppressLint("CheckResult")
    private void closeScreen() {
        AvRoomModel.get().closeScreen(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(), !AvRoomDataManager.get().mCurrentRoomInfo.isCloseScreen())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe((roomInfo, throwable) -> onCloseScreenResult(roomInfo, throwable));
    }

    private static void onCloseScreenResult(RoomInfo data, Throwable throwable) throws Exception {
        if (throwable == null) {
            IMNetEaseManager.get().closeOpenScreen(data.getRoomId(), data)
                    .subscribe();
        }
    }

    /**
     * A favorite marks the room followed and removes the presenter's follow tip from the messages.
     * The parent's favorite state is updated either way.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveOrderGrabMsg(FavoriteRoomEvent favoriteRoomEvent) {
        if (favoriteRoomEvent.isFavorite) {
            AvRoomDataManager.get().isAttentionRoom = true;
            if (binding.messageView != null && !TextUtils.isEmpty(getMvpPresenter().tipMessageUuid)) {
                binding.messageView.removeMessageByUuid(getMvpPresenter().tipMessageUuid);
            }
        }

        ((AvRoomPartyFragment) getParentFragment()).updateFavorite(favoriteRoomEvent.isFavorite);
    }

    /**
     * Order messages show only while the "order_grab_remind" preference is on, default off.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveOrderGrabMsg(OrderGrabMsgEven order) {
        if ((Boolean) SharedPreferenceUtils.get("order_grab_remind", false)) {
            showOrderGrabMsg(order.getmOrderGrabMsgBean());
        }
    }

    private void showOrderGrabMsg(OrderGrabMsgBean bean) {
        if (orderGrabView == null) {
            orderGrabView = (OrderGrabMsgRoomNotiView) orderGrabStub.inflate();
        }
        orderGrabView.setVisibility(View.VISIBLE);
        orderGrabView.addMessage(bean);
    }

    /**
     * Requests the first page of room rankings, three entries.
     */
    private void loadRoomRanking() {
        RoomContributeListModel.get().getRoomRanking(1, 3)
                .subscribe(new SingleObserver<RoomRankingsListInfo>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onSuccess(RoomRankingsListInfo roomRankingsListInfo) {
                        onRankingLoaded(roomRankingsListInfo);
                    }

                    public void onRankingLoaded(RoomRankingsListInfo data) {
                        if (data != null) {
                            showRoomRankings(data.getRankings());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Rebuilds the layout manager and adapter on each call. The first entry is marked champion and
     * at most three are shown, so five rankings show the first three. An empty list shows nothing.
     */
    private void showRoomRankings(List<RoomRankingsInfo> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.roomRankList.setLayoutManager(layoutManager);
        RoomRankAdapter rankAdapter = new RoomRankAdapter(getContext(), R.layout.layout_room_rank, 58);
        binding.roomRankList.setAdapter(rankAdapter);
        if (list.size() > 0) {
            list.get(0).setChampion(true);
        }

        if (list.size() > 2) {
            rankAdapter.setNewData(list.subList(0, 3));
        } else {
            rankAdapter.setNewData(list);
        }

    }

    /**
     * Picks the dialog by type and status. Type 0 uses the join dialog (id 4) or the live dialog
     * (id 1); other types use the team join (id 2) or the team live dialog (id 3). Status 1 with
     * activeShown reloads the record instead, which calls back here with false. Other statuses
     * open nothing.
     */
    private void dispatchPkDialog(PkInfoBean pkInfoBean, boolean activeShown) {
        if (pkInfoBean.getPkType() == 0) {
            if (pkInfoBean.getStatus() == 0) {
                dismissPkDialogsExcept(4);
                if (pkStartDialog == null) {
                    pkStartDialog = new PkJoinDialog(getActivity(), pkInfoBean);
                    pkStartDialog.setMiniListener(bean -> onPkStartSelected(bean));
                    pkStartDialog.setRefreshListener(() -> onPkStartFinished());
                } else {
                    pkStartDialog.updatePkInfo(pkInfoBean);
                }
                pkStartDialog.openDialog();
            } else if (pkInfoBean.getStatus() == 1) {
                if (activeShown) {
                    loadPkRecord(0);
                    return;
                }
                dismissPkDialogsExcept(1);
                if (pkEndDialog == null) {
                    pkEndDialog = new PkLiveDoubleDialog(getActivity(), pkInfoBean);
                    pkEndDialog.setMiniListener(bean -> onPkEndSelected(bean));
                    pkEndDialog.setRefreshListener(() -> onPkEndFinished());
                } else {
                    pkEndDialog.setPkInfo(pkInfoBean);
                }
                pkEndDialog.openDialog();
            }
        } else {
            if (pkInfoBean.getStatus() == 0) {
                dismissPkDialogsExcept(2);
                if (invitePkDialog == null) {
                    invitePkDialog = new PkJoinTeamDialog(getActivity(), pkInfoBean);
                    invitePkDialog.setMiniListener(bean -> onPkInviteSelected(bean));
                    invitePkDialog.setRefreshListener(() -> onPkInviteFinished());
                } else {
                    invitePkDialog.setPkInfo(pkInfoBean);
                }
                invitePkDialog.openDialog();
            } else if (pkInfoBean.getStatus() == 1) {
                if (activeShown) {
                    loadPkRecord(0);
                    return;
                }
                dismissPkDialogsExcept(3);
                if (pkRoundDialog == null) {
                    pkRoundDialog = new PkLiveTeamDialog(getActivity(), pkInfoBean);
                    pkRoundDialog.setMiniListener(bean -> onPkRoundSelected(bean));
                    pkRoundDialog.setRefreshListener(() -> onPkRoundFinished());
                } else {
                    pkRoundDialog.setPkInfo(pkInfoBean);
                }

                pkRoundDialog.openDialog();
            }
        }
    }

    /**
     * Minimising any PK dialog marks the PK as running in the background and shows the floating
     * popup. The three handlers after this one do the same.
     */
    private void onPkStartSelected(PkInfoBean info) {
        pkRunning = true;
        showPkMiniPopup(info);
    }

    /**
     * A dialog refresh re-syncs seat gift values and reloads the PK record at once. The matching
     * handlers below do the same.
     */
    private void onPkStartFinished() {
        updateGiftValueRoom();
        loadPkRecord(0);
    }

    private void onPkEndSelected(PkInfoBean info) {
        pkRunning = true;
        showPkMiniPopup(info);
    }

    private void onPkEndFinished() {
        updateGiftValueRoom();
        loadPkRecord(0);
    }

    private void onPkInviteSelected(PkInfoBean info) {
        pkRunning = true;
        showPkMiniPopup(info);
    }

    private void onPkInviteFinished() {
        updateGiftValueRoom();
        loadPkRecord(0);
    }

    private void onPkRoundSelected(PkInfoBean info) {
        pkRunning = true;
        showPkMiniPopup(info);
    }

    private void onPkRoundFinished() {
        updateGiftValueRoom();
        loadPkRecord(0);
    }


    /**
     * Each PK dialog has an id: join 4, live 1, team join 2, team live 3. It closes every existing
     * dialog except the named one; id 2, for example, keeps the team join dialog and closes the
     * rest. -1 refreshes each one instead of closing it, and 0 closes all of them.
     */
    private void dismissPkDialogsExcept(int id) {
        if (id != 4 && pkStartDialog != null) {
            if (id == -1) {
                pkStartDialog.refreshManagerState();
            } else {
                pkStartDialog.closeDialog();
            }
        }
        if (id != 1 && pkEndDialog != null) {
            if (id == -1) {
                pkEndDialog.updateManagerState();
            } else {
                pkEndDialog.closeDialog();
            }
        }
        if (id != 2 && invitePkDialog != null) {
            if (id == -1) {
                invitePkDialog.refresh();
            } else {
                invitePkDialog.closeDialog();
            }
        }
        if (id != 3 && pkRoundDialog != null) {
            if (id == -1) {
                pkRoundDialog.updateManagerState();
            } else {
                pkRoundDialog.closeDialog();
            }
        }
    }

    /**
     * Fetches seat gift values and redraws the seat grid when they arrive. Failures are ignored.
     */
    private void updateGiftValueRoom() {
        GiftValueMrg.get().updateRoomGiftValue(false, new NetCallback() {
            @Override
            public void onSuccess(Object o) {
                onGiftValueRoomUpdated((String) o);
            }

            public void onGiftValueRoomUpdated(String o) {
                binding.microView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFail(int error, String message) {

            }
        });
    }

    /**
     * Minimises every PK dialog that exists when the fragment stops, so none stays open over
     * another screen.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (pkStartDialog != null) {
            pkStartDialog.minimize();
        }
        if (pkEndDialog != null) {
            pkEndDialog.dismissToMini();
        }
        if (invitePkDialog != null) {
            invitePkDialog.onMinimizeClick();
        }
        if (pkRoundDialog != null) {
            pkRoundDialog.dismissToMini();
        }
    }
}
