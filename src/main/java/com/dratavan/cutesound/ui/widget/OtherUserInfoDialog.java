/*
 * Shows another chat-room member's profile as a full-screen bottom sheet, with follow, mention,
 * private-message, copy-ID and report actions, a gift picker whose sends go out through a
 * listener, and a management panel for room staff. onCreate binds the layout and reads the
 * viewer's own room role. It then starts three things: an async profile load, a member re-fetch
 * for the target's mute flag, and the gift setup from cached lists. When the profile arrives it
 * sets the target's role flags, and only then is the management entry shown or hidden. Layout
 * clicks go through one onClick switch, and management choices come back through
 * UserManageItemManageClickImpl, which calls the room API and posts room notices. The EventBus
 * registration, the disposables and the pending handler callbacks taken in onCreate are all
 * released in onDetachedFromWindow.
 */
package com.dratavan.cutesound.ui.widget;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.vallatec.live.RoomMemberManager;
import com.vallatec.live.ResultCallback;
import com.vallatec.live.api.LiveApiProvider;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.netease.nim.uikit.common.util.NimSystemUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.orhanobut.logger.Logger;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.gift.GiftAdapter;
import com.dratavan.cutesound.avroom.gift.GiftDialog;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.DialogOtherUserInfoBinding;
import com.dratavan.cutesound.family.activity.MyFamilyActivity;
import com.dratavan.cutesound.family.adapter.FamilyAvatarAdapter;
import com.dratavan.cutesound.home.bean.UserManageItem;
import com.dratavan.cutesound.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.utils.EllipsizeTextUtil;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.kick.KickModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.pay.event.RecieveGiftKnapMsgEvent;
import com.dratavan.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.UpMic;
import com.dratavan.xchat_android_core.room.event.RoomAitEvent;
import com.dratavan.xchat_android_core.room.giftvalue.GiftValueModel;
import com.dratavan.xchat_android_core.room.giftvalue.bean.RoomGiftValue;
import com.dratavan.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.PreventDoubleClickUtil;
import com.dratavan.xchat_android_core.utils.net.DontWarnObserver;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_core.utils.net.ServerException;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for the data-bound layout and the quantity popup, as the gift grid's
 * item listener, and as the page listener of each pager layout that updateGiftAdapter installs.
 */
public class OtherUserInfoDialog extends AppCompatDialog implements View.OnClickListener, GiftAdapter.OnItemClickListener, PagerGridLayoutManager.PageListener {

    /**
     * Bound to fl_content in onCreate, so it is null before the dialog is created; every method
     * that touches views assumes onCreate has already run.
     */
    private DialogOtherUserInfoBinding mBinding;
    private MicManageOnClickListener micManageOnClickListener;
    private FamilyAvatarAdapter familyMemberAdapter;
    /**
     * The target's profile, null until requestUserInfo gets a non-null result; click handlers that
     * read it check for null first, because a tap can arrive before the load finishes.
     */
    UserInfo userInfo;
    /**
     * Mirrors the focus status last passed to showAttention and picks between unfollow and follow
     * when ll_case is tapped.
     */
    private boolean isAttention;
    private DialogManager mDialogManager;
    /**
     * Built on the first tap of the management entry and reused afterwards, so the role, mic and
     * mute flags it receives are the values from that first tap.
     */
    private UserManageDialog userManageDialog;
    /**
     * The viewer's own role flags, set once by sureMemberType from the room's owner-member record;
     * at most one of the three becomes true.
     */
    private boolean isRoomOwner = false;
    private boolean isAdmin = false;
    private boolean isSuperAdmin = false;
    /**
     * The tapped user's role flags, filled from userInfo.getRole() once the profile loads, so they
     * stay false until then.
     */
    boolean clickTargetIsRoomAdmin = false;
    boolean clickTargetIsSuperAdmin = false;
    private boolean clickTargetIsRoomOwner = false;
    /**
     * Worked out once in sureMemberType and not refreshed, so a mic change while the dialog is
     * open is not reflected here.
     */
    private boolean clickTargetIsOnMic = false;
    /**
     * The context given to the constructor; activity launches, toasts and image loads go through
     * it, including calls made after the dialog is dismissed.
     */
    Context context;

    /**
     * The order of steps matters. The disposable container must exist before requestUserInfo adds
     * to it, the binding must exist before initGift and the profile callback touch views, and
     * myUid must be set before requestUserInfo and reCheckAdmin send it.
     */
    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than at the field, so each onCreate gets a fresh container after
        // onDetachedFromWindow has disposed and cleared the old one.
        compositeDisposable = new CompositeDisposable();
        EventBus.getDefault().register(this);
        getContext().setTheme(R.style.gift_dialog_black);
        setContentView(R.layout.dialog_other_user_info);
        // Binding the fl_content subtree and passing this as the click handler sends every click
        // declared in the layout to onClick.
        mBinding = DataBindingUtil.bind(findViewById(R.id.fl_content));
        mBinding.setClick(this);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        // The bottom-sheet view is only tuned if the layout provides one with this id; without it,
        // the step is skipped.
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getRealMetrics(outMetrics);
        // The window is stretched to full width and height, so the sheet and the fl_content area
        // that dismisses on tap cover the whole screen.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        // This is the logged-in user's id; it is the viewer side of every follow, admin, mute and
        // blacklist request.
        myUid = AuthModel.get().getCurrentUid();
        requestUserInfo();
        sureMemberType();
        reCheckAdmin();
        initGift();
    }

    /**
     * Maps the viewer's member type to a role: 3 is owner, 2 is admin, 1 is super admin, and any
     * other value leaves all three flags false. requestUserInfo uses the same numbering for the
     * target's role.
     */
    private void sureMemberType() {
        switch (AvRoomDataManager.get().mOwnerMember.getRoomMemberType()) {
            case 3:
                isRoomOwner = true;
                break;
            case 2:
                isAdmin = true;
                break;
            case 1:
                isSuperAdmin = true;
                break;
            default:
                break;
        }
        // Looks up the mic by the target's account string; the result feeds showManagementUi and
        // decides whether the kick-down action kicks down or invites up.
        clickTargetIsOnMic = AvRoomDataManager.get().isOnMic(chatRoomMember.getAccount());
    }


    /**
     * Decides whether the management entry is shown. An owner always gets it. Any staff member
     * also gets it when the target is on mic and gift values are shown, even if the target is the
     * owner. A super admin tapping an off-mic super admin gets nothing, and an admin tapping an
     * off-mic admin gets nothing. For example, viewer admin, target ordinary member off mic: the
     * first block fails and the admin branch returns true through the not-admin check.
     */
    public boolean showManagementUi() {
        if ((isRoomOwner || isSuperAdmin || isAdmin)) {
            if (clickTargetIsOnMic) {
                if (AvRoomDataManager.get().isShowGiftValue()) {
                    return true;
                }
            }
        }

        if (isRoomOwner) { //是群主 点击的是 普通成员或者管理或者被管理
            return true;
        } else if (isSuperAdmin && !clickTargetIsRoomOwner) {
            if (clickTargetIsOnMic) { //超管，且不是群主，点击的是在麦上的，否则 就是只是看资料
                return true;
            } else if (!clickTargetIsSuperAdmin) { //是超管，且不是群主，点击的不是超管（也就是管理或者普通成员），否则 自己不能操作自己 就是只是看资料
                return true;
            }
        } else if (isAdmin && !clickTargetIsRoomOwner && !clickTargetIsSuperAdmin) { //是管理，且不是群主，且不是超管，点击的是在麦上的，或者非管理员，否则 就是只是看资料
            if (clickTargetIsOnMic) {
                return true;
            } else if (!clickTargetIsRoomAdmin) {
                return true;
            }
        }
        return false;
    }

    /**
     * clickTargetUid is parsed from the member's account in the constructor; sendGift treats zero
     * or less as no valid target and does nothing.
     */
    long myUid, clickTargetUid;
    /**
     * The member passed in by the caller; reCheckAdmin overwrites its muted flag with the server
     * value, and its account and nick are used by every management request.
     */
    ChatRoomMember chatRoomMember;
    RoomInfo currentRoom;
    private DialogManager dialogManager;
    /**
     * Passed unchanged to UserManageDialog when the management panel is first built.
     */
    private RoomMicInfo mRoomMicInfo;
    /**
     * Zero-based mic slot: the gift-value notice shows position + 1, so slot 0 reads as mic 1. A
     * negative value means unknown, and requestUserInfo then looks it up from the mic queue.
     */
    int position;
    /**
     * Counts consecutive null profile results; requestUserInfo stops retrying once it reaches 3.
     */
    private int retryCount;

    /**
     * Only stores arguments; views, role flags and data loading wait for onCreate.
     */
    public OtherUserInfoDialog(Context context, int position, ChatRoomMember member, RoomInfo currentRoom, DialogManager dialogManager, RoomMicInfo mRoomMicInfo) {
        super(context, R.style.userinfo_dialog_black);
        this.context = context;
        clickTargetUid = NumberUtils.parseLong(member.getAccount());
        chatRoomMember = member;
        this.currentRoom = currentRoom;
        this.dialogManager = dialogManager;
        this.mRoomMicInfo = mRoomMicInfo;
        this.position = position;
    }

    /**
     * Fetches both the target and the viewer as room members, but only the target's muted flag is
     * kept, copied onto chatRoomMember. That flag is read when the management panel is built and
     * selects between mute and unmute. A null result leaves the flag as it came from the caller.
     */
    private void reCheckAdmin() {
        List<String> accounts = new ArrayList<>();
        accounts.add("" + clickTargetUid);
        accounts.add("" + myUid);
        RoomMemberManager.getInstance().fetchRoomMembersByIds("" + currentRoom.getRoomId(), accounts, new ResultCallback<List<ChatRoomMember>>() {
            @Override
            public void onResult(int code, List<ChatRoomMember> result, Throwable res) {
                if (result != null) {
                    for (int i = 0; i < result.size(); i++) {
                        LogUtils.debug("fetchRoomMembersByIds", ":type " + result.get(i).getMemberType()
                                + ",nick=" + result.get(i).getNick());
                        if (result.get(i).getAccount().equals("" + clickTargetUid)) {
                            chatRoomMember.setMuted(result.get(i).isMuted());
                        }
                    }
                }
            }
        });
    }

    /**
     * Each pager page holds one row of four gifts; updateGiftAdapter divides the gift count by
     * COLUMNS to size the page indicator.
     */
    public static final int ROWS = 1;
    public static final int COLUMNS = 4;
    private GiftAdapter adapter;
    private List<GiftInfo> giftInfoList;
    /**
     * The lucky, activity and normal lists are read once from GiftModel in initGift; the backpack
     * list is filled by updateGiftView from a server call.
     */
    private List<GiftInfo> luckGiftInfoList;
    private List<GiftInfo> activityGiftInfoList;
    private List<GiftInfo> bagGiftInfoList;
    /**
     * Rebuilt by each initEasyPop call, so whether the "all" option shows follows the tab that was
     * active at that call.
     */
    private com.zyyoona7.lib.EasyPopup giftNumberEasyPopup;
    /**
     * Quantity sent with the next gift. It starts at 1, updateNumber only accepts positive values,
     * and only chooseNormalGift resets it to 1, so other tab switches keep the last choice.
     */
    private int giftNumber = 1;
    /**
     * Performs the actual send; when it is null, sendGift returns without doing anything.
     */
    private OnOtherUserInfoDialogBtnClickListener giftDialogBtnClickListener;
    /**
     * The selected gift. updateGiftAdapter and onItemClick set it, and it is null when the shown
     * list is empty, which makes sendGift return early.
     */
    private GiftInfo current;
    /**
     * Active gift tab. Only GiftDialog.TAB_KNAP, the backpack, makes sends pass true for the
     * backpack flag and enables the "all" quantity option.
     */
    public int chooseGiftType = GiftDialog.TAB_NORMAL;
    /**
     * Runs the delayed hiding of the tip; onDetachedFromWindow removes pending callbacks so none
     * runs after detach.
     */
    private Handler handler = new Handler();
    private CompositeDisposable compositeDisposable;

    /**
     * Fills the lists from GiftModel, attaches the adapter and then opens the normal tab.
     * chooseNormalGift returns early when adapter is null, so it has to run after the adapter is
     * created. The cached wallet is shown at once, and refreshWalletInfo replaces it later when
     * the profile arrives.
     */
    private void initGift() {
        giftInfoList = GiftModel.get().getGiftInfosByType();
        luckGiftInfoList = GiftModel.get().getGiftInfosByType(3);
        activityGiftInfoList = GiftModel.get().getActivityGift();
        adapter = new GiftAdapter(getContext(), giftInfoList, 1);
        mBinding.giftRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        chooseNormalGift();

        WalletInfo gold = PayModel.get().getCurrentWalletInfo();
        if (gold != null) {
            setGoldAndDiamonDate(gold);
        }
        initEasyPop();
    }

    @SuppressLint("CheckResult")
    private void requestUserInfo() {
        compositeDisposable.add(AvRoomModel.get().getRoomUserInfo(myUid, clickTargetUid).subscribe(userInfo -> {
            if (userInfo != null) {
                retryCount = 0;
                //如果本地通讯录中含有对这个人的别名，则用别名代替
                userInfo.setNick(NimSystemUtils.getInstance().fetchRemarkByUid("" + clickTargetUid, userInfo.getNick()));
                // Subtracting one turns the queue position into the zero-based slot kept in
                // position; for example a queue position of 3 becomes slot 2.
                if (position < 0) { //麦上人 重新 取 坑位
                    position = AvRoomDataManager.get().getRoomQueueMemberPositionByAccount(String.valueOf(userInfo.getUid())) - 1;
                }
                initUserInfo(userInfo);
                refreshWalletInfo();
                // Same numbering as sureMemberType: 1 is super admin, 2 is room admin, 3 is owner,
                // and other values leave the target as an ordinary member.
                switch (userInfo.getRole()) {
                    case 1:
                        clickTargetIsSuperAdmin = true;
                        break;
                    case 2:
                        clickTargetIsRoomAdmin = true;
                        break;
                    case 3:
                        clickTargetIsRoomOwner = true;
                        break;
                    default:
                        break;
                }
                // Must come after the role switch, because showManagementUi reads the clickTarget
                // flags that the switch has just set.
                mBinding.managementUserView.setVisibility(showManagementUi() ? View.VISIBLE : View.GONE);
                // A status of 2 only shows the account-logged-out toast; the dialog stays open
                // with the profile filled in.
                if (userInfo.getStatus() == 2) {
                    ToastUtils.show(context.getString(R.string.account_logged_out));
                }
            } else {
                retryCount++;
                if (retryCount < 3) {
                    requestUserInfo();
                }
            }
        }));
    }

    /**
     * Loads the viewer's wallet, not the target's, because the gold and diamond figures are what
     * the viewer has to spend.
     */
    private void refreshWalletInfo() {
        PayModel.get().getWalletInfo(AuthModel.get().getCurrentUid())
                .subscribe(walletInfo -> setGoldAndDiamonDate(walletInfo));
    }

    /**
     * Delivered on the main thread; it ignores the event's contents and re-reads the cached
     * wallet, showing nothing if that cache is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(UpdateWalletInfoEvent event) {
        WalletInfo gold = PayModel.get().getCurrentWalletInfo();
        if (gold != null) {
            setGoldAndDiamonDate(gold);
        }
    }

    /**
     * Creates a new quantity popup each time it is called. Every preset option and "all" is wired
     * to onClick, and "all" is shown only on the backpack tab, because it copies the selected
     * gift's owned count.
     */
    private void initEasyPop() {
        giftNumberEasyPopup = new com.zyyoona7.lib.EasyPopup(getContext())
                .setContentView(R.layout.dialog_gift_number)
                .setFocusAndOutsideEnable(true)
                .createPopup();
        if (chooseGiftType == GiftDialog.TAB_KNAP) {
            giftNumberEasyPopup.getView(R.id.tv_all).setVisibility(View.VISIBLE);
        } else {
            giftNumberEasyPopup.getView(R.id.tv_all).setVisibility(View.GONE);
        }
        giftNumberEasyPopup.getView(R.id.number_1).setOnClickListener(this);
        giftNumberEasyPopup.getView(R.id.number_10).setOnClickListener(this);
        giftNumberEasyPopup.getView(R.id.number_99).setOnClickListener(this);
        giftNumberEasyPopup.getView(R.id.number_66).setOnClickListener(this);
        giftNumberEasyPopup.getView(R.id.number_188).setOnClickListener(this);
        giftNumberEasyPopup.getView(R.id.number_520).setOnClickListener(this);
        giftNumberEasyPopup.getView(R.id.number_1314).setOnClickListener(this);
        giftNumberEasyPopup.getView(R.id.tv_all).setOnClickListener(this);
    }

    /**
     * Shows both balances through NumberUtils.format; the argument must not be null, which both
     * callers check or get from a subscription.
     */
    private void setGoldAndDiamonDate(WalletInfo walletInfo) {
        mBinding.goldNumText.setText(NumberUtils.format(walletInfo.getGoldNum()));
        mBinding.redDiamondText.setText(NumberUtils.format(walletInfo.getRedDiamondNum()));
    }

    /**
     * A fresh pager layout is installed for each list. The page count rounds up: 9 gifts with 4
     * columns give ceil(2.25) = 3 pages. The first gift, if there is one, is selected and stored
     * in current; an empty list leaves current null.
     */
    private void updateGiftAdapter() {
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(ROWS, COLUMNS, 1);
        layoutManager.setPageListener(this);
        mBinding.giftRecyclerView.setLayoutManager(layoutManager);
        int pageCount = (int) Math.ceil(adapter.getGifts().size() / (COLUMNS * 1.0f));
        mBinding.giftIndicator.initIndicator(pageCount, R.drawable.shape_indicator_present_33cccccc, R.drawable.shape_indicator_present_ffffffff);
        adapter.setSelectedPosition(0);
        current = adapter.getGifts().isEmpty() ? null : adapter.getGifts().get(0);
    }

    /**
     * Keeps the dot indicator in step with the page the pager has moved to.
     */
    @Override
    public void onPageSelect(int pageIndex) {
        mBinding.giftIndicator.setSelectedPage(pageIndex);
    }

    /**
     * Page-size changes are ignored; the indicator count is set only in updateGiftAdapter.
     */
    @Override
    public void onPageSizeChanged(int pageSize) {

    }

    /**
     * A zero or negative number keeps the current quantity but still closes the popup; for
     * example, "all" on a backpack gift with count 0 changes nothing.
     */
    private void updateNumber(int number) {
        if (number > 0) {
            giftNumber = number;
            mBinding.giftNumberText.setText("" + giftNumber);
        }
        if (giftNumberEasyPopup != null) {
            giftNumberEasyPopup.dismiss();
        }
    }

    /**
     * Optional. The mic rows and menu items skip the call when it is null but still dismiss the
     * dialog.
     */
    public void setMicManageOnClickListener(MicManageOnClickListener micManageOnClickListener) {
        this.micManageOnClickListener = micManageOnClickListener;
    }

    /**
     * A card border URL takes the place of the headwear; the two are never both set. The title and
     * nameplate checks run in this order. With an empty nameplate URL, nameplateLayout is hidden
     * and the title row keeps the visibility set just above.
     */
    private void initUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        showAttention(userInfo.getFocusStatus());
        updateView();
        showFamilyInfo();
        if (TextUtils.isEmpty(userInfo.getCardBorderUrl())) {
            mBinding.avatar.setHeadWear(userInfo.getUserHeadwear());
        } else {
            ImageLoadUtils.loadImage(context, userInfo.getCardBorderUrl(), mBinding.cardBorderImage);
        }
        if (!TextUtils.isEmpty(userInfo.getUserTitle())) {
            mBinding.userTitleLayout.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(userInfo.getNameplateUrl())) {
            mBinding.nameplateLayout.setVisibility(View.GONE);
        } else {
            mBinding.nameplateLayout.setVisibility(View.VISIBLE);
            mBinding.nameplateText.setText(userInfo.getNameplateText());
            com.netease.nim.uikit.util.ImageLoadUtils.loadImageBitmap(context, userInfo.getNameplateUrl(), new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> b) {
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mBinding.nameplateLayout.getLayoutParams();
                    // Keeps the nameplate's aspect ratio at the fixed layout height. With height
                    // 60 and a 300x100 bitmap the width becomes 60 * 300 / 100 = 180; the multiply
                    // comes before the integer divide, so little precision is lost.
                    linearParams.width = linearParams.height * bitmap.getWidth() / bitmap.getHeight();
                    mBinding.nameplateLayout.setLayoutParams(linearParams);
                    mBinding.nameplateImage.setImageBitmap(bitmap);
                }
            });
        }
    }

    /**
     * Hides the family block when the user has no family. The click fetches the viewer's own
     * profile to pick the screen: with no family membership, or a different family, it opens the
     * target's family with false; with the same family id it opens the viewer's own family with
     * true and null. dismiss runs straight away, before that fetch returns.
     */
    private void showFamilyInfo() {
        if (userInfo == null)
            return;
        if (userInfo.getFamilyInfo() == null) {
            mBinding.familyLayout.setVisibility(View.GONE);
            return;
        }
        mBinding.familyLayout.setVisibility(View.VISIBLE);
        mBinding.familyNameText.setText(userInfo.getFamilyInfo().getFamilyName());
        mBinding.familyIdText.setText("" + userInfo.getFamilyInfo().getFamilyId());
        mBinding.familyMemberCountText.setText("" + userInfo.getFamilyInfo().getCurrentMemberCount());
        ImageLoadUtils.loadImage(context, userInfo.getFamilyInfo().getIcon(), mBinding.familyIcon);
        mBinding.familyLayout.setOnClickListener(v -> {
            UserModel.get().getUserInfo(AuthModel.get().getCurrentUid()).subscribe(cacheUserInfo -> {
                if (cacheUserInfo.getFamilyMember() == null) { //没有家族成员，则要先加入家族
                    MyFamilyActivity.launch(context, false, userInfo.getFamilyInfo());
                } else if (cacheUserInfo.getFamilyMember().getFamilyId() == userInfo.getFamilyInfo().getFamilyId()) { //家族ID相等为自己家族
                    MyFamilyActivity.launch(context, true, null);
                } else {
                    MyFamilyActivity.launch(context, false, userInfo.getFamilyInfo());
                }
            });
            dismiss();
        });
        familyMemberAdapter = new FamilyAvatarAdapter(R.layout.item_family_avatar_item, 48);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.familyMemberList.setLayoutManager(linearLayoutManager);
        mBinding.familyMemberList.setAdapter(familyMemberAdapter);
        mBinding.familyMemberList.setNestedScrollingEnabled(false);
        // The top-three array may be null, in which case the avatar row stays empty.
        if (userInfo.getFamilyInfo().getTop3() != null) {
            familyMemberAdapter.setNewData(Arrays.asList(userInfo.getFamilyInfo().getTop3()));
        }
    }


    /**
     * Status 0 shows the follow label, and 1 shows the followed label, makes the layout
     * unclickable and dims the text; any other value leaves the view and isAttention unchanged.
     */
    private void showAttention(int focusStatus) {
        if (focusStatus == 0) {
            //未关注
            isAttention = false;
            mBinding.attentionText.setText("+ 关注");
        } else if (focusStatus == 1) {
            isAttention = true;
            mBinding.attentionText.setText("已关注");
            mBinding.attentionLayout.setClickable(false);
            mBinding.attentionText.setTextColor(context.getResources().getColor(R.color.white_alpha_30));
        }
    }

    /**
     * Does nothing until userInfo is set. A pretty id is drawn in orange and a normal one in
     * white. Gender 1 shows the male icon and 2 the female icon; other values keep whatever image
     * the layout has. The description is ellipsized after its text is set, because the ellipsizer
     * works on the text already in the view.
     */
    private void updateView() {
        if (userInfo != null) {
            mBinding.setUserInfo(userInfo);
            mBinding.userDescText.setText(userInfo.getUserDesc());
            if (userInfo.isHasPrettyErbanNo()) {
                mBinding.erbanNoText.setTextColor(Color.parseColor("#FF9E4F"));
            } else {
                mBinding.erbanNoText.setTextColor(Color.WHITE);
            }
            EllipsizeTextUtil.ellipsizeTextView(mBinding.userDescText, 0, "~");
            int gender = userInfo.getGender();
            if (gender == 1) {
                mBinding.genderImage.setImageResource(R.drawable.ic_male);
            } else if (gender == 2) {
                mBinding.genderImage.setImageResource(R.drawable.ic_female);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void checkPrivateChat() {
        UserModel.get().requestPrivateChat(String.valueOf(clickTargetUid))
                .doOnError(e -> {
                    ToastUtils.show(e.getMessage());
                }).subscribe(result -> canPrivateChat());
    }

    /**
     * Launches the chat through the stored context and records the statistics event before
     * dismissing.
     */
    private void canPrivateChat() {
        NimRoomP2PMessageActivity.start(context, chatRoomMember.getAccount());
        StatisticManager.Instance().onEvent("Btn_Room_Data_Message", "直播间-房内资料-发私信");
        dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the quantity presets anchored on the number layout.
            case R.id.gp_cl_num:
                showGiftNumberEasyPopup(mBinding.giftNumberLayout);
                break;
            // Opens the top-up screen and closes the dialog.
            case R.id.gp_tv_gold_num:
                ChargeActivity.start(getContext());
                dismiss();
                break;
            // Opens a web page under UriProvider.JAVA_WEB_URL and closes the dialog.
            case R.id.gp_tv_red_diamon:
                CommonWebViewActivity.start(getContext(), UriProvider.JAVA_WEB_URL + "/wanpi/app/ingot/list");
                dismiss();
                break;
            // Adds up count times gold price for every listed gift into a long. For example, 2
            // gifts at 10 and 3 at 5 give 20 + 15 = 35, which the confirm text shows. On confirm
            // the whole cached backpack list goes to the listener in one call.
            case R.id.gp_tv_send_all:
                long allAntherGold = 0;
                if (adapter.getGifts() == null) {
                    return;
                }
                if (adapter.getGifts().size() > 0) {
                    List<GiftInfo> giftInfoList1 = adapter.getGifts();
                    for (int i = 0; i < giftInfoList1.size(); i++) {
                        allAntherGold += (giftInfoList1.get(i).getCount() * giftInfoList1.get(i).getGoldPrice());
                    }
                }
                getDialogManager().showDefaultConfirmDialog("确定一键送出所有背包礼物?\n" + "总价值：" + allAntherGold + "钻石", false, () -> {
                    giftDialogBtnClickListener.onOneSendAllGiftClick(bagGiftInfoList, clickTargetUid, "", true);
                });
                break;
            // Only the backpack tab sends with the backpack flag, so that sendGift checks the
            // owned count.
            case R.id.gp_tv_send_gift:
                if (chooseGiftType == GiftDialog.TAB_KNAP) {
                    sendGift(true);
                } else {
                    sendGift(false);
                }
                break;
            // The profile row and the avatar both open the personal home page; the dialog closes
            // even when the profile has not loaded.
            case R.id.ll_home:
            case R.id.avatar:
                if (userInfo != null)
                    Navigator.openPersonalHome(context, userInfo.getUid());
                dismiss();
                break;
            // The fast-click guard stops repeated taps from stacking tip timers; the tip hides
            // itself after 2000 ms.
            case R.id.iv_defuser:
                if (PreventDoubleClickUtil.isFastClick()) return;
                mBinding.defuserTip.setVisibility(View.VISIBLE);
                handler.postDelayed(() -> mBinding.defuserTip.setVisibility(View.GONE), 2000);
                break;
            // Posts a mention event with "@nick" and two trailing spaces on RxBus for the room's
            // input box to pick up.
            case R.id.ll_ait:
                if (userInfo != null) {
                    String aitText = "@" + userInfo.getNick() + "  ";
                    RxBus.getInstance().post(new RoomAitEvent("" + userInfo.getUid(), aitText));
                }
                dismiss();
                break;
            // The dialog closes straight away while the private-chat check runs; the chat opens
            // later through the stored context.
            case R.id.ll_message:
                checkPrivateChat();
                dismiss();
                break;
            // Unfollows when following and follows otherwise, and after success calls
            // showAttention with the new state. Only ServerException messages are shown; other
            // errors are dropped without a toast.
            case R.id.ll_case:
                if (userInfo != null) {
                    if (isAttention) {
                        AttentionModel.get().removeAttention(myUid, clickTargetUid).subscribe(new SingleObserver<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(String s) {
                                ToastUtils.show("取消关注成功");
                                showAttention(0);
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (e instanceof ServerException) {
                                    String msg = ((ServerException) e).getMessage();
                                    if (!TextUtils.isEmpty(msg)) {
                                        ToastUtils.show(msg);
                                    }
                                }

                            }
                        });
                    } else {
                        StatisticManager.Instance().onEvent("Btn_Room_Data_Follow", "直播间-房内资料-关注人");
                        AttentionModel.get().addAttention(myUid, clickTargetUid).subscribe(new SingleObserver<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(String s) {
                                ToastUtils.show("关注成功，相互关注可成为好友哦！");
                                showAttention(1);
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (e instanceof ServerException) {
                                    String msg = ((ServerException) e).getMessage();
                                    if (!TextUtils.isEmpty(msg)) {
                                        ToastUtils.show(msg);
                                    }
                                }

                            }
                        });
                    }
                }
                break;
            // Same as the send button above: the backpack tab sends with true, every other tab
            // with false.
            case R.id.btn_send:
                if (chooseGiftType != GiftDialog.TAB_KNAP) {
                    sendGift(false);
                } else {
                    if (chooseGiftType == GiftDialog.TAB_KNAP) {
                        sendGift(true);
                    }
                }
                break;
            // This tab id opens the backpack tab.
            case R.id.tv_noble_gift_tab:
                chooseBagGift();
                break;
            // Fixed quantity presets; each one also closes the popup through updateNumber.
            case R.id.number_1:
                updateNumber(1);
                break;
            case R.id.number_10:
                updateNumber(10);
                break;
            case R.id.number_99:
                updateNumber(99);
                break;
            case R.id.number_66:
                updateNumber(66);
                break;
            case R.id.number_188:
                updateNumber(188);
                break;
            case R.id.number_520:
                updateNumber(520);
                break;
            case R.id.number_1314:
                updateNumber(1314);
                break;
            // Uses the selected gift's owned count as the quantity; nothing changes when no gift
            // is selected.
            case R.id.tv_all:
                if (current != null)
                    updateNumber(current.getCount());
                break;
            // Tapping the full-screen background closes the dialog.
            case R.id.fl_content:
                dismiss();
                break;
            case R.id.tv_normal_gift_tab:
                chooseNormalGift();
                break;
            case R.id.tv_normal_gift_activity:
                chooseActivityGift();
                break;
            case R.id.tv_normal_gift_lucky:
                chooseLuckGift();
                break;
            // Copies the target's erbanNo to the clipboard as plain text, and does nothing before
            // the profile loads or when no clipboard service is available.
            case R.id.tv_copy:
                if (userInfo != null) {
                    ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("text", "" + userInfo.getErbanNo());
                    if (cmb != null) {
                        cmb.setPrimaryClip(clip);
                        ToastUtils.show("复制成功!");
                    }
                }
                break;
            // The panel is built on the first tap with the role, mic and mute flags of that
            // moment; later taps show the same instance.
            case R.id.tv_management_user: //管理弹窗
                if (userManageDialog == null) {
                    userManageDialog = new UserManageDialog(getContext(), mRoomMicInfo, isRoomOwner, isAdmin, clickTargetIsRoomAdmin, clickTargetIsRoomOwner, clickTargetIsOnMic, chatRoomMember.isMuted(), isSuperAdmin, clickTargetIsSuperAdmin);
                    userManageDialog.setUserManageItemManageClick(new UserManageItemManageClickImpl());
                }
                userManageDialog.show();
                break;
            // These in-layout rows repeat some of the panel's actions, passing the zero-based
            // position to the mic listener.
            case R.id.ll_user_manage_set_out:
                if (micManageOnClickListener != null)
                    micManageOnClickListener.micSetOutClick(position);
                dismiss();
                break;
            // If the target was on mic when the dialog opened and is still on mic now, it is
            // kicked down; if it was off mic, an UpMic event asks for it to be brought up.
            case R.id.ll_user_manage_Kick_down_mic: //下麦
                if (clickTargetIsOnMic) {
                    if (AvRoomDataManager.get().isOnMic(NumberUtils.parseLong(chatRoomMember.getAccount()))) {
                        kickDownMicCode();
                    }
                } else {//抱上麦
                    RxBus.getInstance().post(new UpMic(chatRoomMember.getAccount()));
                }
                dismiss();
                break;
            case R.id.ll_user_manage_mic_lock: //锁麦
                if (micManageOnClickListener != null)
                    micManageOnClickListener.micLockClick(position);
                dismiss();
                break;
            case R.id.ll_user_manage_change_me: //换我
                if (micManageOnClickListener != null)
                    micManageOnClickListener.micChangeMeClick(position);
                dismiss();
                break;
            // Opens the report web page with the target's uid and a fixed reportType.
            case R.id.tv_report:
                CommonWebViewActivity.start(context, UriProvider.JAVA_WEB_URL + "/wanpi/app/reportCenter/?reportUid=" + clickTargetUid + "&reportType=6");
                break;
            default:
                break;
        }
    }

    /**
     * First shows whatever backpack list is cached (null on the first open), then updateGiftView
     * reloads it from the server; selection and paging are reset only when that reload arrives.
     */
    private void showBagGift() {
        if (adapter != null)
            adapter.setGifts(bagGiftInfoList);
        mBinding.giftNumberLayout.setEnabled(true);
        showGiftLayout(true);
        updateGiftView();
        initEasyPop();
    }

    private void chooseBagGift() {
        chooseGiftType = GiftDialog.TAB_KNAP;
        changeChooseTabView();
        showBagGift();
    }

    /**
     * The only tab switch that resets the quantity to 1. The adapter check comes after the tab
     * styling, so during early setup the tab still looks selected.
     */
    private void chooseNormalGift() {
        chooseGiftType = GiftDialog.TAB_NORMAL;
        changeChooseTabView();
        showGiftLayout(false);
        if (adapter == null)
            return;
        adapter.setGifts(giftInfoList);
        updateGiftAdapter();
        initEasyPop();
        updateNumber(1);
    }

    private void chooseLuckGift() {
        chooseGiftType = GiftDialog.TAB_LUCKY;
        changeChooseTabView();
        showLuckGift();
    }

    private void chooseActivityGift() {
        chooseGiftType = GiftDialog.TAB_ACTIVITY;
        changeChooseTabView();
        showActivityGift();
    }

    /**
     * Each of the four tabs is marked selected, bold and showing its indicator only when it
     * matches chooseGiftType. typeface is reset to 0, the normal style, before each tab, so only
     * one tab turns bold.
     */
    private void changeChooseTabView() {
        int typeface = 0;
        // tab
        mBinding.luckyGiftTab.setSelected(chooseGiftType == GiftDialog.TAB_LUCKY);
        mBinding.activityGiftTab.setSelected(chooseGiftType == GiftDialog.TAB_ACTIVITY);
        mBinding.normalGiftTab.setSelected(chooseGiftType == GiftDialog.TAB_NORMAL);
        mBinding.bagGiftTab.setSelected(chooseGiftType == GiftDialog.TAB_KNAP);

        // typeface
        typeface = chooseGiftType == GiftDialog.TAB_LUCKY ? Typeface.BOLD : typeface;
        mBinding.luckyGiftTab.setTypeface(Typeface.defaultFromStyle(typeface));

        typeface = 0;
        typeface = chooseGiftType == GiftDialog.TAB_ACTIVITY ? Typeface.BOLD : typeface;
        mBinding.activityGiftTab.setTypeface(Typeface.defaultFromStyle(typeface));

        typeface = 0;
        typeface = chooseGiftType == GiftDialog.TAB_NORMAL ? Typeface.BOLD : typeface;
        mBinding.normalGiftTab.setTypeface(Typeface.defaultFromStyle(typeface));

        typeface = 0;
        typeface = chooseGiftType == GiftDialog.TAB_KNAP ? Typeface.BOLD : typeface;
        mBinding.bagGiftTab.setTypeface(Typeface.defaultFromStyle(typeface));
        // indicate
        mBinding.luckyGiftIndicator.setVisibility(chooseGiftType == GiftDialog.TAB_LUCKY ? View.VISIBLE : View.INVISIBLE);
        mBinding.activityGiftIndicator.setVisibility(chooseGiftType == GiftDialog.TAB_ACTIVITY ? View.VISIBLE : View.INVISIBLE);
        mBinding.normalGiftIndicator.setVisibility(chooseGiftType == GiftDialog.TAB_NORMAL ? View.VISIBLE : View.INVISIBLE);
        mBinding.bagGiftIndicator.setVisibility(chooseGiftType == GiftDialog.TAB_KNAP ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * updateGiftAdapter selects the first gift of the activity list, if it has one.
     */
    private void showActivityGift() {
        if (adapter != null)
            adapter.setGifts(activityGiftInfoList);
        mBinding.giftNumberLayout.setEnabled(true);
        showGiftLayout(false);
        updateGiftAdapter();
        initEasyPop();
    }

    /**
     * updateGiftAdapter selects the first gift of the lucky list, if it has one.
     */
    private void showLuckGift() {

            if (adapter != null)
                adapter.setGifts(luckGiftInfoList);
            // The quantity row is re-enabled and the counts and backpack bar hidden, because the
            // lucky gifts here have no owned count to show.
            mBinding.giftNumberLayout.setEnabled(true);
                showGiftLayout(false);
        updateGiftAdapter();
        initEasyPop();
    }

    /**
     * Loads the backpack from the server, unwraps it through handleBeanData, stores it as
     * bagGiftInfoList and re-pages with counts shown. Adding the disposable lets
     * onDetachedFromWindow cancel a load that is still in flight.
     */
    private void updateGiftView() {
        Disposable disposable = GiftModel.get().requestKnapGiftInfos()
                .compose(RxHelper.handleBeanData())
                .subscribe(userBackpackInfo ->
                {
                    List<GiftInfo> bagGiftInfoList = userBackpackInfo.getUserBackpackVos();
                    adapter.setGifts(bagGiftInfoList);
                    this.bagGiftInfoList = bagGiftInfoList;
                    adapter.setShowCount(true);
                    updateGiftAdapter();
                    mBinding.bagGiftLayout.setVisibility(View.VISIBLE);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * The count badges and the backpack bar are shown or hidden together, following the single
     * flag.
     */
    private void showGiftLayout(boolean show) {
        if (adapter != null)
            adapter.setShowCount(show);
        if (mBinding.bagGiftLayout != null) {
            if (show) {
                mBinding.bagGiftLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.bagGiftLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the quantity popup anchored on the given view.
     */
    private void showGiftNumberEasyPopup(View mView) {
        giftNumberEasyPopup.showAtAnchorView(mView, 1, 0, 0, 0);
    }

    /**
     * Checks run in order: a selected gift, an adapter, a listener, a positive target uid, and a
     * target that is not the viewer, which gets a toast. For the backpack it also checks that the
     * quantity fits, so an owned count of 5 with a quantity of 10 gives the not-enough toast. Only
     * then does the listener receive the gift, uid, quantity, an empty description and the
     * backpack flag.
     */
    private void sendGift(boolean closeKnap) {
        if (current == null)
            return;
        if (adapter == null)
            return;
        if (giftDialogBtnClickListener == null)
            return;
        if (clickTargetUid <= 0)
            return;
        if (clickTargetUid == AuthModel.get().getCurrentUid()) {
            ToastUtils.show("不能送给自己");
            return;
        }
        if (closeKnap && giftNumber > current.getCount()) {
            Toast.makeText(context, "礼物数量不足", Toast.LENGTH_SHORT).show();
            return;
        }
        giftDialogBtnClickListener.onSendGiftBtnClick(current, clickTargetUid, giftNumber, "", closeKnap);
    }

    /**
     * Takes the target off its mic slot through the SDK call in every case; the success toast and
     * the room notice follow only when the current room info is known.
     */
    private void kickDownMicCode() {
        int index = AvRoomDataManager.get().getMicPosition(NumberUtils.parseLong(chatRoomMember.getAccount()));
        IMNetEaseManager.get().downMicroPhoneBySdk(index, null);
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            ToastUtils.show("操作成功");
            IMNetEaseManager.get().roomInfoNotice(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(), "系统：管理员将" + chatRoomMember.getNick() + "轻轻抱下了麦位", clickTargetUid, "你已被轻轻抱下麦位").subscribe();
        }
    }

    /**
     * Moves the highlight and the current gift to the tapped cell; notifyDataSetChanged redraws
     * the whole grid so the old highlight clears.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (adapter == null)
            return;
        if (adapter.getGifts() == null)
            return;
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
        current = adapter.getGifts().get(position);
    }

    /**
     * Subtracts the event's amount from the selected gift's count, so 10 owned and 3 sent leaves
     * 7. It relies on the selection still pointing at the gift that was sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieveGiftKnapMsg(RecieveGiftKnapMsgEvent event) {
         adapter.getGifts().get(adapter.getSelectedPosition()).setCount(adapter.getGifts().get(adapter.getSelectedPosition()).getCount() - event.getData());
        adapter.notifyDataSetChanged();
    }

    /**
     * Type codes: 1 sets super admin, 2 sets admin, 3 removes super admin, and 4 or any other
     * value removes admin. Types 3 and 4 call releaseRoomAdmin; the others call setRoomAdmin with
     * the type and, on success, announce it through sendMsgWithManager. Network errors are
     * ignored.
     */
    private void managerAdmin(int type) {
        String title = "";
        if (type == 2) {
            title = "是否将该用户设为房间管理";
        } else if (type == 1) {
            title = "是否将该用户设为房间超管";
        } else if (type == 3) {
            title = "是否移除该用户房间超级管理权限";
        } else {
            title = "是否移除该用户房间管理权限";
        }

        dialogManager.showTitledDialog("提示", title, "确认", "取消", () -> {
            if (type == 3 || type == 4) {
                LiveApiProvider.getInstance().getApi().releaseRoomAdmin(currentRoom.getUid(), chatRoomMember.getAccount(), myUid)
                        .compose(RxHelper.handleSchedulers())
                        .subscribe(new SingleObserver<ServiceResult>() {
                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(ServiceResult serviceResult) {
                                if (serviceResult.isSuccess()) {
                                    ToastUtils.show("移除成功");
                                } else {
                                    if (!TextUtils.isEmpty(serviceResult.getMessage())) {
                                        ToastUtils.show(serviceResult.getMessage());
                                    }
                                }
                            }
                        });
            } else {
                LiveApiProvider.getInstance().getApi().setRoomAdmin(currentRoom.getUid(), chatRoomMember.getAccount(), myUid, type)
                        .compose(RxHelper.handleSchedulers())
                        .subscribe(new SingleObserver<ServiceResult>() {
                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(ServiceResult serviceResult) {
                                if (serviceResult.isSuccess()) {
                                    ToastUtils.show("设置成功");
                                    sendMsgWithManager(type);
                                } else {
                                    if (!TextUtils.isEmpty(serviceResult.getMessage())) {
                                        ToastUtils.show(serviceResult.getMessage());
                                    }
                                }
                            }
                        });

            }
        });
    }

    @SuppressLint("CheckResult")
    public void sendMsgWithManager(int type) {
        String str;
        if (type == 1) {
            str = "被设置为房间超级管理员";
        } else {
            str = "被设置为房间管理员";
        }

        if (TextUtils.isEmpty(chatRoomMember.getNick())) {
            UserModel.get().getUserInfo(Long.parseLong(chatRoomMember.getAccount()), true).subscribe(userInfo -> {
                IMNetEaseManager.get().roomInfoNotice(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(), "系统：" + userInfo.getNick() + str, clickTargetUid, "", type, 0).subscribe();
            });
        } else {
            IMNetEaseManager.get().roomInfoNotice(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(), "系统：" + chatRoomMember.getNick() + str, clickTargetUid, "", type, 0).subscribe();
        }

    }

    /**
     * time is the ban length in seconds and sTime its label, which is added to the message the
     * kicked user sees. If the target is on mic, its slot details go into the kick extension and
     * it is taken off mic first. After the SDK kick succeeds, a second kick call with the nick
     * posts the room notice and records the kick with its duration on the server.
     */
    private void kickOutAction(long time, String sTime) {
        getDialogManager().showTitledDialog("提示", "踢出后该用户将无法进入本房间", "确认", "取消", new DialogManager.DialogCallback() {
            @Override
            public void onOk() {
                Map<String, Object> extension = new HashMap<>(2);
                extension.put("reason", "kick");
                if (AvRoomDataManager.get().isOnMic(NumberUtils.parseLong(chatRoomMember.getAccount()))) {
                    int index = AvRoomDataManager.get().getMicPosition(NumberUtils.parseLong(chatRoomMember.getAccount()));
                    extension.put("micPosition", index);
                    extension.put("account", chatRoomMember.getAccount());
                    extension.put("kickOutTime", "你已被请离房间" + sTime);
                    IMNetEaseManager.get().downMicroPhoneBySdk(index, null);
                }
                IMNetEaseManager.get().kickMemberFromRoomBySdk(NumberUtils.parseLong(String.valueOf(currentRoom.getRoomId())),
                        NumberUtils.parseLong(chatRoomMember.getAccount()), extension)
                        .subscribe((BiConsumer<String, Throwable>) (data, throwable) -> {
                            if (throwable != null) {
                                // An error whose message contains "404" is shown as the
                                // user-not-in-room toast; any other error shows its own message.
                                if (throwable.getMessage().contains("404"))
                                    ToastUtils.show(BasicConfig.INSTANCE.getAppContext(), "用户不在房间");
                                else
                                    ToastUtils.show(BasicConfig.INSTANCE.getAppContext(), throwable.getMessage());
                            } else {
                                Single remove = IMNetEaseManager.get().kickMemberFromRoomBySdk(Long.valueOf(String.valueOf(currentRoom.getRoomId())),
                                        Long.valueOf(chatRoomMember.getAccount()), chatRoomMember.getNick());
                                remove.subscribe((Consumer<ChatRoomMessage>) message -> {
                                    if (TextUtils.isEmpty(chatRoomMember.getNick())) {
                                        UserModel.get().getUserInfo(Long.parseLong(chatRoomMember.getAccount()), true).subscribe(userInfo -> {
                                            IMNetEaseManager.get().roomInfoNotice(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(), "系统：" + userInfo.getNick() + "已被管理员请离本房间", clickTargetUid, "你已被请离房间" + sTime).subscribe();
                                        });
                                    } else {
                                        IMNetEaseManager.get().roomInfoNotice(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(), "系统：" + chatRoomMember.getNick() + "已被管理员请离本房间", clickTargetUid, "你已被请离房间" + sTime).subscribe();
                                    }
                                    AvRoomModel.get().userRoomKick(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid(), clickTargetUid, position, time)
                                            .subscribe(s -> {
                                            });
                                }, (Consumer<Throwable>) throwable1 -> throwable1.printStackTrace());
                                Logger.d("kick out mic and room: " + data);
                                IMNetEaseManager.get().noticeKickOutChatMember(null, chatRoomMember.getAccount());
                            }
                        });
                StatisticManager.Instance().onEvent("Btn_Room_Data_Kick", "直播间-房内资料-踢出房间");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * An ordinary member is muted directly. An admin or super admin first has admin rights
     * released and is muted only if that release succeeds; otherwise the failed release result is
     * passed on, so handleMuteResult shows its message. Network errors are ignored in both paths.
     */
    public void setMuteAction() {
        getDialogManager().showTitledDialog("提示", "禁言后该用户将无法在本房间发言", "确认", "取消", new DialogManager.DialogCallback() {
            @Override
            public void onOk() {
                if (!clickTargetIsRoomAdmin && !clickTargetIsSuperAdmin) { // 普通成员 直接禁言
                    LiveApiProvider.getInstance().getApi().setRoomAdminMute(currentRoom.getUid(), chatRoomMember.getAccount(), myUid, true)
                            .compose(RxHelper.handleSchedulers())
                            .subscribe(new SingleObserver<ServiceResult>() {
                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onSuccess(ServiceResult serviceResult) {
                                    handleMuteResult(serviceResult);
                                }
                            });
                } else {
                    // 管理员先移除管理权限，成功后再禁言
                    LiveApiProvider.getInstance().getApi().releaseRoomAdmin(AvRoomDataManager.get().getRoomUid(), chatRoomMember.getAccount() + "", AuthModel.get().getCurrentUid())
                            .flatMap((Function) (Function<ServiceResult, SingleSource>) result -> {
                                if (result.isSuccess()) {
                                    return LiveApiProvider.getInstance().getApi().setRoomAdminMute(currentRoom.getUid(), chatRoomMember.getAccount(), myUid, true);
                                }
                                // Wraps the failed release result in a Single that emits it at
                                // once, so the chain still reaches onSuccess without making the
                                // mute call.
                                return ab -> ab.onSuccess(result);
                            }).compose(RxHelper.handleSchedulers())
                            .subscribe(new SingleObserver<ServiceResult>() {
                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onSuccess(ServiceResult serviceResult) {
                                    handleMuteResult(serviceResult);
                                }
                            });
                }
            }

            @Override
            public void onCancel() {
                getDialogManager().dismissDialog();
            }
        });
    }

    /**
     * On success it announces a permanent mute, using the nick from the loaded profile; on failure
     * it shows the server message if there is one.
     */
    final void handleMuteResult(ServiceResult<?> result) {
        if (result.isSuccess()) {
            ToastUtils.show("操作成功");
            IMNetEaseManager.get().roomInfoMuteNotice(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(), "系统：" + userInfo.getNick() + "已被管理员永久禁言", clickTargetUid, "你已被管理员禁言");
        } else {
            if (!TextUtils.isEmpty(result.getMessage())) {
                ToastUtils.show(result.getMessage());
            }
        }
    }

    /**
     * Built lazily and not cancelable by an outside tap. It is separate from the dialogManager
     * passed to the constructor, which managerAdmin uses.
     */
    public DialogManager getDialogManager() {
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(context);
            mDialogManager.setCanceledOnTouchOutside(false);
        }
        return mDialogManager;
    }

    public void setGiftDialogBtnClickListener(OnOtherUserInfoDialogBtnClickListener giftDialogBtnClickListener) {
        this.giftDialogBtnClickListener = giftDialogBtnClickListener;
    }

    /**
     * Sending is left to the host. This dialog calls only the single-uid send and the send-all
     * callbacks; the mic-list variant is never called here.
     */
    public interface OnOtherUserInfoDialogBtnClickListener {
        void onSendGiftBtnClick(GiftInfo giftInfo, long uid, int giftNum, String desc, boolean isKnapGift);

        void onSendGiftBtnClick(GiftInfo giftInfo, List<MicMemberInfo> micMemberInfos, int giftNum, String desc, boolean isAllMic, boolean isKnapGift);

        void onOneSendAllGiftClick(List<GiftInfo> giftInfos, long uid, String desc, boolean isKnapGift);
    }

    /**
     * The position passed to each callback is the zero-based mic slot held in position.
     */
    public interface MicManageOnClickListener {
        void micSetOutClick(int mPosition);

        void micKickDownMicClick(); //下麦

        void micLockClick(int mPosition); //锁麦

        void micChangeMeClick(int mPosition); //换我
    }

    /**
     * Undoes onCreate's EventBus registration, cancels pending requests and clears the tip timer.
     * The container is set to null so that the next onCreate creates a fresh one.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Handles the management panel's item ids 0 to 10. A new DialogManager is made for each tap,
     * so its confirm dialogs are separate from this sheet, which is dismissed right after most
     * items are chosen.
     */
    public class UserManageItemManageClickImpl implements UserManageDialog.UserManageItemManageClick {

        @Override
        public void onUserManageItemManageClick(UserManageItem userManageItem) {
            DialogManager dialogManager = new DialogManager(context);
            switch (userManageItem.getId()) {
                // The dialog closes only after the user confirms. A null value with no error returns
                // early, so nothing is shown in that case. The notice counts mics from one:
                // position 0 becomes mic 1.
                case 0://清空礼物值
                    dialogManager.showTitledDialog("提示", "是否清空当前麦位的礼物值？", "确认", "取消", () -> {
                        GiftValueModel.get().clearSingleMicValue(clickTargetUid).subscribe(new DontWarnObserver<RoomGiftValue>() {
                            @Override
                            public void accept(RoomGiftValue roomGiftValue, String error) {
                                super.accept(roomGiftValue, error);
                                if (roomGiftValue == null && error == null)
                                    return;
                                if (error != null) {
                                    ToastUtils.show(error);
                                } else {
                                    ToastUtils.show("清除成功");
                                    GiftValueMrg.get().updateRoomGiftValue(roomGiftValue, true);
                                    GiftValueMrg.get().sendRoomGiftValueMsg(roomGiftValue);
                                    IMNetEaseManager.get().roomInfoNotice(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(), "系统：管理员清除了" + (position + 1) + "号麦位礼物值", clickTargetUid, "当前麦位礼物值已被清除").subscribe();
                                }
                            }
                        });
                        dismiss();
                    });
                    break;
                // Passes the zero-based slot to the mic listener for the set-out action.
                case 1:
                    if (micManageOnClickListener != null)
                        micManageOnClickListener.micSetOutClick(position);
                    dismiss();
                    break;
                case 2://锁麦
                    if (micManageOnClickListener != null)
                        micManageOnClickListener.micLockClick(position);
                    dismiss();
                    break;
                // Only kicking down asks for confirmation and checks the mic again at confirm
                // time; bringing up posts the UpMic event straight away.
                case 3://抱下麦或抱上麦
                    if (clickTargetIsOnMic) {
                        dialogManager.showTitledDialog("提示", "是否将该用户抱下麦位？", "确认", "取消", () -> {
                            if (AvRoomDataManager.get().isOnMic(NumberUtils.parseLong(chatRoomMember.getAccount()))) {
                                kickDownMicCode();
                            }
                        });
                    } else {
                        RxBus.getInstance().post(new UpMic(chatRoomMember.getAccount()));
                    }
                    dismiss();
                    break;
                // Toggles admin rights: an admin target gets type 4, which removes admin, and
                // anyone else gets type 2, which sets admin.
                case 4://设为或移除管理
                    managerAdmin(clickTargetIsRoomAdmin ? 4 : 2);
                    dismiss();
                    break;
                case 5://禁言
                    setMuteAction();
                    dismiss();
                    break;
                // Offers four ban lengths in seconds: 10 * 60 = 600, 60 * 60 = 3600, 24 * 60 * 60
                // = 86400 and 30 * 24 * 60 * 60 = 2592000, which still fits in an int.
                case 6://踢出房间
                    List<ButtonItem> buttonItems7 = new ArrayList<>();
                    ButtonItem.ButtonClickListener buttonClickListener7 = () -> {
                        kickOutAction(10 * 60, "10分钟");
                    };
                    ButtonItem.ButtonClickListener buttonClickListener8 = () -> {
                        kickOutAction(60 * 60, "1小时");
                    };
                    ButtonItem.ButtonClickListener buttonClickListener9 = () -> {
                        kickOutAction(24 * 60 * 60, "24小时");
                    };
                    ButtonItem.ButtonClickListener buttonClickListener10 = () -> {
                        kickOutAction(30 * 24 * 60 * 60, "30天");
                    };
                    ButtonItem buttonItem7 = new ButtonItem("10分钟", buttonClickListener7);
                    ButtonItem buttonItem8 = new ButtonItem("1小时", buttonClickListener8);
                    ButtonItem buttonItem9 = new ButtonItem("24小时", buttonClickListener9);
                    ButtonItem buttonItem10 = new ButtonItem("30天", buttonClickListener10);
                    buttonItems7.add(buttonItem7);
                    buttonItems7.add(buttonItem8);
                    buttonItems7.add(buttonItem9);
                    buttonItems7.add(buttonItem10);
                    getDialogManager().showPopupDialog(buttonItems7, "取消");
                    dismiss();
                    break;
                // After the server blacklists the user, a mic index above Integer.MIN_VALUE is
                // treated as an occupied slot and cleared. The SDK blacklist message is then
                // forwarded through KickModel, and a room-wide notice is posted with uid 0 and no
                // private text.
                case 7: //加入黑名单
                    if (chatRoomMember != null) {
                        dialogManager.showTitledDialog("提示", "拉黑后该用户将永久无法进入本房间", "确认", "取消", () -> {
                            LiveApiProvider.getInstance().getApi().setRoomAdminBlacklist(currentRoom.getUid(), chatRoomMember.getAccount(), myUid, true)
                                    .compose(RxHelper.handleSchedulers())
                                    .subscribe(new SingleObserver<ServiceResult>() {
                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onSuccess(ServiceResult serviceResult) {
                                            if (serviceResult.isSuccess()) {
                                                int index = AvRoomDataManager.get().getMicPosition(chatRoomMember.getAccount());
                                                if (index > Integer.MIN_VALUE)
                                                    IMNetEaseManager.get().downMicroPhoneBySdk(index);
                                                IMNetEaseManager.get().markBlackListBySdk(String.valueOf(currentRoom.getRoomId()), chatRoomMember.getAccount(), true, chatRoomMember.getNick())
                                                        .subscribe((Consumer<ChatRoomMessage>) message -> {
                                                            KickModel.get().sendMessage(message);
                                                            String nick = chatRoomMember.getNick();
                                                            if (TextUtils.isEmpty(nick)) {
                                                                UserModel.get().getUserInfo(Long.parseLong(chatRoomMember.getAccount()), true).subscribe(userInfo -> {
                                                                    IMNetEaseManager.get().roomInfoNotice(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(), "系统：" + userInfo.getNick() + "已被管理员关进小黑屋", 0L, "").subscribe();
                                                                });
                                                            } else {
                                                                IMNetEaseManager.get().roomInfoNotice(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(), "系统：" + nick + "已被管理员关进小黑屋", 0L, "").subscribe();
                                                            }
                                                        }, e -> e.printStackTrace());

                                            } else {
                                                if (!TextUtils.isEmpty(serviceResult.getMessage())) {
                                                    ToastUtils.show(serviceResult.getMessage());
                                                }
                                            }
                                        }
                                    });
                        });
                    }
                    dismiss();
                    break;
                // Unmutes through the room API and announces it using the nick from the loaded
                // profile; server failures show their message, and network errors are ignored.
                case 8://取消禁言
                    getDialogManager().showTitledDialog("提示", "是否解除该用户禁言状态", "确认", "取消", new DialogManager.DialogCallback() {
                        @Override
                        public void onOk() {
                            LiveApiProvider.getInstance().getApi().setRoomAdminMute(currentRoom.getUid(), chatRoomMember.getAccount(), myUid, false)
                                    .compose(RxHelper.handleSchedulers())
                                    .subscribe(new SingleObserver<ServiceResult>() {
                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onSuccess(ServiceResult serviceResult) {
                                            if (serviceResult.isSuccess()) {
                                                ToastUtils.show("操作成功");
                                                IMNetEaseManager.get().roomInfoNotice(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(), "系统：" + userInfo.getNick() + "已被管理员解除禁言", clickTargetUid, "你已被管理员解除禁言").subscribe();
                                            } else {
                                                if (!TextUtils.isEmpty(serviceResult.getMessage())) {
                                                    ToastUtils.show(serviceResult.getMessage());
                                                }
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void onCancel() {
                            getDialogManager().dismissDialog();
                        }
                    });
                    dismiss();
                    break;
                // Offers set or remove admin, depending on the target's current admin flag, and
                // set super admin, each going through managerAdmin's confirm step.
                case 9:// 管理员设置
                    List<ButtonItem> buttonItems5 = new ArrayList<>();
                    ButtonItem.ButtonClickListener buttonClickListener5 = () -> {
                        managerAdmin(clickTargetIsRoomAdmin ? 4 : 2);
                    };
                    ButtonItem.ButtonClickListener buttonClickListener6 = () -> {
                        managerAdmin(1);
                    };
                    ButtonItem buttonItem5 = new ButtonItem(clickTargetIsRoomAdmin ? "移除管理" : "设为管理", buttonClickListener5);
                    ButtonItem buttonItem6 = new ButtonItem("设为超管", buttonClickListener6);
                    buttonItems5.add(buttonItem5);
                    buttonItems5.add(buttonItem6);
                    getDialogManager().showPopupDialog(buttonItems5, "取消");
                    dismiss();
                    break;
                // Type 3 goes through releaseRoomAdmin after confirmation, so super-admin rights
                // are removed without a follow-up announcement.
                case 10: //移除超管
                    managerAdmin(3);
                    dismiss();
                    break;
            }
        }
    }
}
