/*
 * Hosts one voice room: it resolves the room, enters it and shows it, using the shared
 * AvRoomDataManager singleton as the source of current-room state. A launch goes through the
 * static start methods into onCreate. There the room is either requested again, with the presenter
 * answering through onRoomInfo, then joinRoom, then onEnterSuccess or a failure callback, or it is
 * reused, when the manager says the uid is the room already entered. Loading the room fragment
 * comes last on both paths. Room events from the IM stream, EventBus subscriptions and presenter
 * callbacks all feed the same fields; the `ready` flag gates the back key until entry visuals
 * finish. Most failure paths release the manager's room data before finishing.
 */
package com.dratavan.cutesound.avroom.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.fragment.AvRoomFragment;
import com.dratavan.cutesound.avroom.fragment.AvRoomPartyFragment;
import com.dratavan.cutesound.avroom.fragment.PicLoginDialog;
import com.dratavan.cutesound.avroom.presenter.AvRoomPresenter;
import com.dratavan.cutesound.avroom.view.AvRoomMvpView;
import com.dratavan.cutesound.databinding.AbstractRoomOverlayBinding;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.cutesound.event.RoomBlockEvent;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.dratavan.cutesound.service.OpenBoxService;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.auth.event.LogoutEvent;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.im.custom.bean.RoomBlockAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.manager.RtcEngineManager;
import com.dratavan.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.dratavan.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.event.UpdateFunEvent;
import com.dratavan.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.statistic.StatUtil;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter reports room info, entry results and errors back through the AvRoomMvpView methods
 * below; the click listener serves only the two buttons of the block layout.
 */
@RequiresPresenter(AvRoomPresenter.class)
public class AVRoomActivity extends BaseMvpActivity<AvRoomMvpView, AvRoomPresenter>
    implements View.OnClickListener, AvRoomMvpView {

  /**
   * Room currently shown; onNewIntent compares new intents against it and onRoomClosed finishes
   * only when the closed room matches it.
   */
  private long roomUid;
  /**
   * These four block-layout views stay null until showBlockLayout first inflates the stub;
   * bindOwnerInfo does nothing while any of avatarView, avatarBgView or nickView is still null.
   */
  private RelativeLayout blockLayout;
  private ImageView avatarView;
  private ImageView avatarBgView;
  private TextView nickView;
  /**
   * Set by onRoomInfo and showRoomView; the block layout and the home-page button need it and do
   * nothing while it is null.
   */
  private RoomInfo roomInfo;

  /**
   * Null until loadRoomFragment succeeds, and reset to null when onNewIntent switches rooms, so
   * callers must null-check it.
   */
  private AvRoomFragment roomFragment;

  private PicLoginDialog pwdDialog;
  private io.reactivex.disposables.Disposable roomSubscription;

  /**
   * Forced to 0 by start when the current user owns the room; a value of 2 makes the back key post
   * UpdateFunEvent.
   */
  private int fromType = 0;
  public boolean showGift = false;
  /**
   * True between onResume and onPause; handed to PicLoginDialog when the password dialog is
   * created.
   */
  private boolean resumed;
  private int source;
  private SVGAParser svgaParser;
  /**
   * Last background pic or effect URL applied, shared by both kinds, so applyRoomBackground
   * reloads only when the URL actually changes.
   */
  private String bgUrl;
  private AbstractRoomOverlayBinding binding;
  private RedPacketDetail redPacket;

  /**
   * Every overload funnels into the seven-argument start, filling source 10, no red packet, no
   * gift flag and no avatar where they are omitted; e.g. start(ctx, 5) becomes start(ctx, 5, 0,
   * 10, null, false, null).
   */
  public static void start(Context context, long roomUid) {
    AVRoomActivity.start(context, roomUid, 0);
  }

  public static void start(Context context, long roomUid, boolean showGift) {
    AVRoomActivity.start(context, roomUid, 0, 10, null, showGift, null);
  }

  public static void start(Context context, long roomUid, RedPacketDetail redPacketDetail) {
    AVRoomActivity.start(context, roomUid, 0, 10, redPacketDetail, false, null);
  }

  public static void start(Context context, long roomUid, int fromType) {
    AVRoomActivity.start(context, roomUid, fromType, 10);
  }

  public static void start(Context context, long roomUid, int fromType, int source) {
    AVRoomActivity.start(context, roomUid, fromType, source, null, false, null);
  }

  public static void start(Context context, long roomUid, int fromType, int source, String des) {
    AVRoomActivity.start(context, roomUid, fromType, source, null, false, des);
  }

  // Some callers name the overloads above by what they pass: startRoom(uid, fromType, source),
  // startWithRedPacket(uid, redPacketDetail).
  public static void startRoom(Context context, long roomUid, int fromType, int source) { start(context, roomUid, fromType, source); }
  public static void startWithRedPacket(Context context, long roomUid, RedPacketDetail redPacketDetail) { start(context, roomUid, redPacketDetail); }

  public static void start(Context context, long roomUid, int fromType, int source,
                           RedPacketDetail redPacketDetail, boolean showGift, String des) {
    // The uid is compared as text with the public chat hall uid; a match opens that hall instead
    // and no room intent is built.
    if (("" + roomUid).equals(PublicChatHallDataManager.get().getPublicChatHallUid())) {
      Log.d("devuser", "是公聊大厅的UID,这里强制拦截去公聊大厅=" + roomUid);
      PublicChatHallHomeActivity.start(context);
      return;
    }

    Intent intent = new Intent(context, AVRoomActivity.class);
    intent.putExtra("ROOM_UID", roomUid);
    // Entering one's own room always records fromType 0, whatever the caller passed.
    if (AuthModel.get().getCurrentUid() == roomUid) {
      intent.putExtra("fromType", 0);
    } else {
      intent.putExtra("fromType", fromType);
    }
    intent.putExtra("source", source);
    intent.putExtra("is_show_gift", showGift);
    // Read back with getSerializableExtra in onCreate and onNewIntent, so RedPacketDetail must
    // stay serializable.
    intent.putExtra("red_detail", redPacketDetail);
    // The avatar URL travels under this key; when it is non-empty, onCreate shows it on the cover
    // and plays the entry animation.
    intent.putExtra("user_avatar", des);
    // Needed because callers may pass a non-activity context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /**
   * Gates onBackPressed; set when the entry animation finishes, 4 seconds after onCreate without
   * an avatar, in showRoomView, or at once when the room is reused.
   */
  private boolean ready;

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    // All extras are overwritten before the uid check, so even a same-room intent updates
    // fromType, source, the gift flag and the red packet.
    if (intent == null) {
      return;
    }

    // Shadows the field until the field is assigned below, so the comparison still sees the old
    // room.
    long roomUid = intent.getLongExtra("ROOM_UID", 0);
    fromType = intent.getIntExtra("fromType", 0);
    source = intent.getIntExtra("source", 0);
    showGift = intent.getBooleanExtra("is_show_gift", false);
    redPacket = (RedPacketDetail) intent.getSerializableExtra("red_detail");

    // A missing uid reads as 0 and is treated like a different room. The same non-zero uid keeps
    // the current fragment and only refreshes room info.
    if (roomUid == 0 || roomUid != this.roomUid) {
      AvRoomDataManager.get().mIsNeedOpenMic = false;
    } else {
      requestRoomInfo();
      return;
    }

    this.roomUid = roomUid;

    // Allowing state loss lets the old fragment be dropped even if the activity state was already
    // saved when the intent arrived.
    if (roomFragment != null) {
      getSupportFragmentManager()
          .beginTransaction()
          .remove(roomFragment)
          .commitAllowingStateLoss();
    }
    roomFragment = null;
    // Room info is requested only when the manager reports a first entry or a room change for the
    // new uid.
    if (AvRoomDataManager.get().isFirstEnterRoomOrChangeOtherRoom(this.roomUid)) {
      binding.effectFrame.setVisibility(View.GONE);
      requestRoomInfo();
    }
  }

  @SuppressLint("CheckResult")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered first so EventBus events posted during setup reach this activity; onDestroy
    // unregisters it.
    EventBus.getDefault().register(this);
    AvRoomDataManager.get().mIsNeedOpenMic = false;
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    // The binding must exist before any view is touched below and before room events arrive.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_room);
    roomUid = getIntent().getLongExtra("ROOM_UID", 0);
    fromType = getIntent().getIntExtra("fromType", 0);
    source = getIntent().getIntExtra("source", 0);
    showGift = getIntent().getBooleanExtra("is_show_gift", false);
    redPacket = (RedPacketDetail) getIntent().getSerializableExtra("red_detail");

    setSwipeBackEnable(false);
    // The flag stays true until onDestroy clears it.
    RtcEngineManager.get().setOpenAVRoomActivity(true);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      binding.nameText.setVisibility(View.VISIBLE);
    }
    svgaParser = new SVGAParser(this);

    GiftModel.get().getGiftInfosByType();

    // bindToLifecycle ties the subscription to the activity lifecycle, so room events stop
    // reaching handleRoomEvent once it ends.
    IMNetEaseManager.get()
        .getChatRoomEventObservable()
        .compose(bindToLifecycle())
        .subscribe(event -> handleRoomEvent(event));

    String des = getIntent().getStringExtra("user_avatar");
    if (!TextUtils.isEmpty(des)) {
      binding.nameText.setVisibility(View.GONE);
      ImageLoadUtils.loadCircleImage(context, des, binding.coverImage, R.drawable.default_user_head, 200);
      // The asset plays once; its onFinished callback marks the activity ready and hides the
      // overlay rootLayout, and nothing marks it ready if decoding fails.
      svgaParser.decodeFromAssets("SVGA/home_enter_room.svga", new SVGAParser.ParseCompletion() {
        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
          binding.giftAnimView.setImageDrawable(new SVGADrawable(videoItem));
          binding.giftAnimView.setLoops(1);
          binding.giftAnimView.startAnimation();
          binding.giftAnimView.setCallback(new SVGACallback() {

            @Override
            public void onFinished() {
              ready = true;
              binding.rootLayout.setVisibility(View.GONE);
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onStep(int frame, double percentage) {

            }
          });
        }

        @Override
        public void onError() {
          Log.e("GoldBox1Activity", "报错了～～～～");
        }
      });
    } else {
      binding.rootLayout.setVisibility(View.GONE);
      // Without an avatar the overlay hides immediately and the back key stays blocked for 4000
      // ms, unless showRoomView marks ready sooner.
      binding.nameText.postDelayed(() -> markReady(), 4000);
    }

    // On a first entry or a room change, the effect frame stays hidden until showRoomView fades it
    // in. Otherwise the manager already holds this room, so the fragment loads at once with user
    // actions skipped.
    if (AvRoomDataManager.get().isFirstEnterRoomOrChangeOtherRoom(this.roomUid)) {
      binding.effectFrame.setVisibility(View.GONE);
      /** 房间统计 */
      StatUtil.onEvent("room_into", "语音房_进入房间次数");

      requestRoomInfo();
    } else {
      ready = true;
      loadRoomFragment(true);
      StatisticManager.Instance().onEvent("Page_Room", "直播间-房间");
    }
  }

  private void markReady() {
    ready = true;
  }

  @Override
  protected void onResume() {
    super.onResume();
    resumed = true;
    // Asks again on every resume; the no-op callback means a grant here changes nothing else.
    requestMicPermission(true);
  }

  @Override
  protected void onPause() {
    super.onPause();
    resumed = false;
  }

  public ImageView getBackgroundView() {
    return binding.moveView;
  }

  private void handleRoomEvent(RoomEvent roomEvent) {
    // Null events and code 0 are ignored, as is any code not listed in the switch.
    if (roomEvent == null || roomEvent.getEvent() == 0) {
      return;
    }

    switch (roomEvent.getEvent()) {
      case 1:
        showRoomView();
        break;
      case 2:
        handleKickOut(roomEvent.getReason());
        break;
      case 9:
        // Acts only when the event's account, parsed as a long, is the current user.
        if (AuthModel.get().getCurrentUid() == NumberUtils.toLong(roomEvent.getAccount())) {
          requestMicPermission(false);
        }
        break;
      case 10:
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
          // Re-reads the background from the manager's current room rather than from the event.
          applyRoomBackground(AvRoomDataManager.get().mCurrentRoomInfo);
        }
        break;
      case 11:
      case 12:
        if (!TextUtils.isEmpty(roomEvent.getShowToastTips())) {
          toast(roomEvent.getShowToastTips());
        }
        break;
      case 26:
        toast("当前网络不稳定，请检查网络");
        break;
      case 27:
        toast("当前网络异常，与服务器断开连接，请检查网络");
        break;
      case 16:
        showRechargeDialog();
        break;
      case 36:
        showGiftExpired();
        break;
    }
  }

  /**
   * 请求麦克风权限
   */
  public void requestMicPermission(boolean isFirst) {
    // A first request only asks for the permission. A later one asks only when the manager reports
    // the owner on the mic, then applies setHostRole after the grant.
    if (isFirst) {
      checkPermission(AVRoomActivity::noop, R.string.ask_again, audioPermissions);
    } else if (AvRoomDataManager.get().isOwnerOnMic()){
      checkPermission(AVRoomActivity::setHostRole, R.string.ask_again, audioPermissions);
    }
  }

  /**
   * Instance fields initialize at construction, so this array exists before onResume uses it even
   * though it is declared below.
   */
  private final String[] audioPermissions = new String[] {
      Manifest.permission.RECORD_AUDIO,
  };

  private static void setHostRole() {
    // Leaves the role unchanged while the RTC engine is muted.
    if (!RtcEngineManager.get().isMute) {
      RtcEngineManager.get().setRole(1);
    }
  }

  private void handleKickOut(ChatRoomKickOutEvent event) {
    if (event == null) return;

    ChatRoomKickOutEvent.ChatRoomKickOutReason reason = event.getReason();

    // Open dialogs close before any outcome, because every branch either finishes or covers the
    // room.
    getDialogManager().dismissDialog();

    if (reason == ChatRoomKickOutEvent.ChatRoomKickOutReason.BE_BLACKLISTED) {
      toast(getString(R.string.add_black_list));
      finish();
    } else if (reason == ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID) {
      // An invalid chat room keeps the activity open behind the block layout instead of finishing.
      showBlockLayout();
    } else if (reason == ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER) {
      if (event.getExtension() != null) {
        // A non-empty kickOutTime text in the extension replaces the default message; e.g. an
        // extension without that key falls back to the kick_member_by_manager string.
        if (!TextUtils.isEmpty((String) event.getExtension().get("kickOutTime"))) {
          toast((String) event.getExtension().get("kickOutTime"));
        } else {
          toast(getString(R.string.kick_member_by_manager));
        }
      } else {
        toast(getString(R.string.kick_member_by_manager));
      }

      finish();
    } else {
      finish();
    }
  }

  private void showRoomView() {
    roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
    binding.effectFrame.setVisibility(View.VISIBLE);
    binding.nameText.setVisibility(View.GONE);
    // Fades the frame from 0.1 to full alpha over 800 ms.
    ObjectAnimator.ofFloat(binding.effectFrame, "alpha", 0.1f, 1f).setDuration(800).start();
    ready = true;
    dismissDialogs();
  }

  private void loadRoomFragment(boolean isSkipUserAction) {
    RoomInfo currentRoom = AvRoomDataManager.get().mCurrentRoomInfo;
    // checkRoomValid may call finish, but this method still continues when the room is non-null
    // and only marked invalid.
    checkRoomValid(currentRoom);
    if (currentRoom != null) {
      applyRoomBackground(currentRoom);
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      // isSkipUserAction is true when onCreate reuses the room and false after onEnterSuccess.
      roomFragment = AvRoomPartyFragment.newInstance(roomUid, isSkipUserAction, source, redPacket);
      if (roomFragment != null) {
        transaction.replace(R.id.main_container, roomFragment)
            .commitAllowingStateLoss();
      }
      if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
        binding.nameText.setVisibility(View.GONE);
      }
      // The result comes back through showActionDialogs, which drops it unless the fragment is
      // visible.
      getMvpPresenter().loadActionDialog(2);
    }
  }

  @Override
  protected void roomBlock(ChatRoomMessage me) {
    super.roomBlock(me);
    // The message attachment is expected to be a RoomBlockAttachment; the cast fails otherwise.
    RoomBlockAttachment attachment = (RoomBlockAttachment) me.getAttachment();
    RoomBlockEvent roomBlockEvent = new RoomBlockEvent();
    roomBlockEvent.setData(0);
    roomBlockEvent.setResRoomBlock(attachment.getResRoomBlock());
    // Posted sticky so MainActivity, started next, still receives it after it registers.
    roomBlockEvent.postSticky();
    MainActivity.start(this);

    finish();
  }

  private void applyRoomBackground(RoomInfo currentRoomInfo) {
    if (currentRoomInfo != null && currentRoomInfo.getBackground() != null) {
      // A blank effect means a static picture cropped to fill; otherwise the effect URL is decoded
      // as SVGA. Switching from effect A to picture B reloads, because B differs from bgUrl.
      if (StringUtils.isBlank(currentRoomInfo.getBackground().getEffect())) {
        binding.entryAnimView.setVisibility(View.VISIBLE);
        binding.entryAnimView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (!currentRoomInfo.getBackground().getPic().equals(bgUrl)) {
          bgUrl = currentRoomInfo.getBackground().getPic();
          ImageLoadUtils.loadRoomBgBackground(this, bgUrl, binding.entryAnimView);
        }
      } else {
        binding.entryAnimView.clearAnimation();
        binding.entryAnimView.setVisibility(View.VISIBLE);
        if (!currentRoomInfo.getBackground().getEffect().equals(bgUrl)) {
          bgUrl = currentRoomInfo.getBackground().getEffect();
          try {
            // The listener holds the binding only weakly, so a decode finishing late does not keep
            // it alive.
            svgaParser.decodeFromURL(new URL(bgUrl),
                new BindingSvgaListener(binding));
          } catch (MalformedURLException e) {
            e.printStackTrace();
          }
        }
      }
    } else {
      binding.entryAnimView.setVisibility(View.GONE);
    }
  }

  /**
   * Any UserInfo posted on EventBus refreshes the background, and updates the owner views only
   * once the block layout has been inflated.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRequestUserInfo(UserInfo user) {
    // 刷新背景
    RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
    if (mCurrentRoomInfo != null) {
      applyRoomBackground(mCurrentRoomInfo);
    }

    bindOwnerInfo(user);
  }

  private void showBlockLayout() {
    // Without room info the layout is not shown, but room data is still released below.
    if (roomInfo != null) {
      if (blockLayout == null) {
        // The stub is inflated once and its views are cached; later calls only make the layout
        // visible again.
        blockLayout = (RelativeLayout) binding.stubBottom.getViewStub().inflate();
        avatarView = (ImageView) blockLayout.findViewById(R.id.avatar);
        avatarBgView = (ImageView) blockLayout.findViewById(R.id.avatar_bg);
        nickView = (TextView) blockLayout.findViewById(R.id.nick);
      }
      blockLayout.setVisibility(View.VISIBLE);

      blockLayout.findViewById(R.id.home_page_btn).setOnClickListener(this);
      blockLayout.findViewById(R.id.back_btn).setOnClickListener(this);

      // The cached user may be null, which shows the default head until a UserInfo event fills it
      // in.
      bindOwnerInfo(UserModel.get().getCacheUserInfoByUid(roomInfo.getUid()));
    }

    // 释放掉房间数据进行数据清理
    AvRoomDataManager.get().release();
  }

  private void bindOwnerInfo(UserInfo user) {
    if (avatarBgView == null || avatarView == null || nickView == null) {
      return;
    }

    if (user != null) {
      ImageLoadUtils.loadImageWithBlurTransformation(this, user.getAvatar(), avatarBgView);
      ImageLoadUtils.loadAvatar(this, user.getAvatar(), avatarView);
      nickView.setText(user.getNick());
    } else {
      avatarView.setImageResource(R.drawable.default_user_head);
    }
  }

  private void requestRoomInfo() {
    // The presenter answers through onRoomInfo or onRoomError.
    getMvpPresenter().requestRoomInfo(String.valueOf(roomUid));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUpdateMyRoomRoleFail() {
    toast("操作太频繁，请30秒后再试");
  }

  private void showPasswordDialog(final RoomInfo info) {
    pwdDialog =
        PicLoginDialog.newInstance(getString(R.string.input_pwd), getString(R.string.ok)
            , getString(R.string.cancel), info.getUid(), resumed);
    pwdDialog.show(getSupportFragmentManager(), "pwdDialog");
    // Confirming hides the keyboard and joins with the stored fromType and source; cancelling
    // closes the dialog and leaves the room screen.
    pwdDialog.setListener(new PicLoginDialog.PicLoginListener() {
      @Override
      public void onConfirm(View view) {

        hideKeyboard(view);

        // 请求进入房间
        getMvpPresenter().joinRoom(info, fromType, source);
      }

      @Override
      public void onCancel() {
        pwdDialog.dismiss();
        finish();
      }
    });
  }

  public static void hideKeyboard(View view) {
    // Any failure while hiding the keyboard is swallowed.
    try {
      InputMethodManager imm = (InputMethodManager) view.getContext()
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
    } catch (Exception e) {
      // ignore
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.back_btn:
        finish();
        break;
      case R.id.home_page_btn:
        // The home-page button does nothing until roomInfo is known.
        if (roomInfo != null) {
          Navigator.openPersonalHome(this, roomInfo.getUid());
          finish();
        }
        break;

    }
  }

  @Override
  public void showActionDialogs(List<ActionDialogInfo> actionDialogInfos) {
    // Action dialogs are dropped when there is no fragment or it is not visible.
    if (roomFragment == null || !roomFragment.isVisible()) {
      // 不显示弹框
      return;
    }
    roomFragment.setActionDialogList(actionDialogInfos);
  }

  @Override
  public void onRoomClosed(RoomInfo roomInfo) {
    // The box service stops on any room-closed callback, even one for another room.
    if (OpenBoxService.running) {
      OpenBoxService.stop(this);
    }
    if (roomInfo != null && roomInfo.getUid() == roomUid) {
      finish();
    }
  }

  @Override
  public void onRoomValueUpdate(int value) {
    if (roomFragment != null) {
      roomFragment.updateOnlineCount(value);
    }
  }

  @Override
  public void onRoomInfo(RoomInfo roomInfo) {
    this.roomInfo = roomInfo;
    checkRoomValid(roomInfo);
    // checkRoomValid may already have called finish; a kicked room finishes here too, and the join
    // is skipped.
    if (roomInfo.isKickedRoom()) {
      ToastUtils.show(context, "暂时无法进入该房间");
      finish();
      return;
    }
    // The password dialog appears only on a first entry or room change, for a room with a
    // password, to someone who is not its owner; e.g. an owner opening their own locked room joins
    // directly.
    if (AvRoomDataManager.get().isFirstEnterRoomOrChangeOtherRoom(roomInfo.getUid())
        && !TextUtils.isEmpty(roomInfo.getRoomPwd())
        && roomInfo.getUid() != AuthModel.get().getCurrentUid()) {
      // Avoids showing a dialog fragment on an activity that is already finishing.
      if (isFinishing()) {
        return;
      }
      showPasswordDialog(roomInfo);
    } else {
      getMvpPresenter().joinRoom(roomInfo, fromType, source);
    }
  }

  private void checkRoomValid(RoomInfo roomInfo) {
    // Callers keep running after this returns, even when it has called finish.
    if (roomInfo == null || !roomInfo.isValid()) {
      toast("房间已关闭或网络异常");
      AvRoomDataManager.get().release();
      finish();
    }
  }


  @Override
  public void onRoomError(String msg) {
    getDialogManager().dismissDialog();
    toast(msg);
    finish();
  }

  @SuppressLint("CheckResult")
  @Override
  public void onEnterSuccess() {
    // The fragment loads before chat members are requested; the current uid is passed twice to
    // fetch this user's own record for the room.
    loadRoomFragment(false);
    getMvpPresenter().loadChatMembers();
    long uid = AuthModel.get().getCurrentUid();
    AvRoomModel.get().getRoomUserInfo(uid, uid)
        .subscribe(AVRoomActivity::updateOwnerRole);
  }

  private static void updateOwnerRole(UserInfo userInfo) throws Exception {
    if (userInfo != null) {
      // Only a non-null result updates the owner member's type, taken from the user's role.
      AvRoomDataManager.get().mOwnerMember.setRoomMemberType(userInfo.getRole());
    }
  }

  @Override
  public void onEnterFailed(int code, String errorMsg) {
    dismissDialogs();
    AvRoomDataManager.get().release();
    toast(errorMsg);
    finish();
  }

  @Override
  public void onBackPressed() {
    // Back presses are swallowed until the entry visuals mark the activity ready.
    if (!ready) {
      return;
    }

    if (fromType == 2) {
      RxBus.get().post(new UpdateFunEvent());
    }

    super.onBackPressed();
  }

  @Override
  public void onEnterRejected() {
    dismissDialogs();
    // showBlockLayout also releases the manager's room data.
    showBlockLayout();
  }

  @Override
  public void onEnterBlocked() {
    dismissDialogs();

    AvRoomDataManager.get().release();

    toast("无法进入该房间");
    finish();
  }

  private void dismissDialogs() {
    // Closes both the shared dialog manager's dialog and any password dialog.
    getDialogManager().dismissDialog();
    if (pwdDialog != null) {
      pwdDialog.dismiss();
    }
  }

  @Override
  public void onMessage(String msg) {
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLogoutEvent(LogoutEvent event) {
    // finish current
    AvRoomDataManager.get().release();

    finish();
  }

  private void showGiftExpired() {
    toast("该礼物已过期");
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGiftPastDue() {
    toast("该礼物已过期");
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRecieveNeedRecharge() {
    // Shows the same recharge prompt as showRechargeDialog, confirming through goCharge.
    getDialogManager()
        .showDefaultConfirmDialog("余额不足，是否充值", true, AVRoomActivity.this::goCharge);
  }

  private void goCharge() {
    ChargeActivity.start(AVRoomActivity.this);
  }

  public void leaveRoom() {
    // The presenter exits the room first; finishing alone would leave room state in place.
    getMvpPresenter().exitRoom();
    finish();
  }

  @Override
  protected void onDestroy() {
    // Unregisters from EventBus and clears the RTC flag set in onCreate.
    EventBus.getDefault().unregister(this);
    RtcEngineManager.get().setOpenAVRoomActivity(false);
    if (roomSubscription != null) {
      roomSubscription.dispose();
      roomSubscription = null;
    }

    // Dismisses the password dialog only if it is still attached to a fragment manager.
    if (pwdDialog != null && pwdDialog.isAdded()) {
      pwdDialog.dismiss();
      pwdDialog = null;
    }

    GiftValueMrg.get().clearObsever();
    super.onDestroy();
  }

  public void showRechargeDialog() {
    // Opened by room event 16 in handleRoomEvent.
    getDialogManager().showDefaultConfirmDialog("余额不足，是否充值", true, new DialogManager.OkCallbackAdapter() {
      @Override
      public void onOk() {
        ChargeActivity.start(AVRoomActivity.this);
      }
    });
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Posts for the back key with fromType 2 even while onBackPressed is still swallowing back
    // presses.
    if (keyCode == KeyEvent.KEYCODE_BACK && fromType == 2) {
      RxBus.get().post(new UpdateFunEvent());
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected int setBgColor() {
    return R.color.black;
  }

  @Override
  protected boolean needSteepStateBar() {
    return false;
  }

  @Override
  public boolean blackStatusBar() {
    return false;
  }

  /**
   * Permission callback used when nothing needs to happen after a grant.
   */
  private static void noop() {
  }

  /**
   * Static and weakly bound, so a pending background decode never holds the activity. A failed
   * decode leaves whatever the view already shows.
   */
  static class BindingSvgaListener implements SVGAParser.ParseCompletion {

    WeakReference<AbstractRoomOverlayBinding> bindingRef;

    public BindingSvgaListener(AbstractRoomOverlayBinding binding) {
      bindingRef = new WeakReference<>(binding);
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
      // The binding may already be gone when the decode completes; in that case nothing is drawn.
      AbstractRoomOverlayBinding binding = bindingRef.get();
      if (binding == null) {
        return;
      }
      binding.entryAnimView.setVisibility(View.VISIBLE);
      SVGADrawable drawable = new SVGADrawable(videoItem);
      binding.entryAnimView.setImageDrawable(drawable);
      binding.entryAnimView.startAnimation();
    }

    @Override
    public void onError() {

    }
  }
}
