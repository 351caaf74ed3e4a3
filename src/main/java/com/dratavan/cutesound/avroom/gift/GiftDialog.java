/*
 * Shows a full-screen bottom sheet in a voice room where the user picks a gift from one of five
 * tabs (normal, lucky, activity, backpack, VIP card), a quantity and one or more recipients, then
 * hands the send to a GiftSendListener. onCreate binds the layout through initViews, which loads
 * the gift lists from GiftModel, shows wallet and user data, and starts backpack and VIP card
 * requests; each tab switch swaps the list in the shared GiftListAdapter and reselects through
 * selectDefaultGift. Recipients are either one fixed uid or the on-mic members built from
 * AvRoomDataManager, and the isSelect flags, selectedUid and allMicSelected together decide who
 * receives. Rx work is collected in compositeDisposable and the EventBus registration, and both
 * are released in onDetachedFromWindow. setActionListener has to be called before the charge
 * buttons are used, because those clicks call the listener with no null check.
 */
package com.dratavan.cutesound.avroom.gift;

import io.reactivex.schedulers.Schedulers;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.vallatec.live.room.turntable.GiftTurntableDialogFragment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.AbstractGiftDialogBinding;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.utils.ClickUtil;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.pay.event.RecieveGiftKnapMsgEvent;
import com.dratavan.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.user.event.OtherUserInfoEvent;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the click listener for the bound layout (through binding.setClick) and for every
 * quantity entry in the number popup, and as the item listener for the gift grid, so onClick and
 * onItemClick receive all user input.
 */
public class GiftDialog extends AppCompatDialog implements View.OnClickListener, GiftListAdapter.OnItemClickListener {
    /**
     * Codes stored in tabType. The code only compares them for equality, so their numeric order
     * has no meaning here.
     */
    public static int TAB_NORMAL = 0x00;
    public static int TAB_LUCKY = 0x03;
    public static int TAB_ACTIVITY = 0x02;
    public static int TAB_KNAP = 0x01;
    public static int TAB_VIP_CARD = 0x04;


    /**
     * Starts at TAB_NORMAL, so the first tap on the normal tab does nothing in selectNormalTab.
     */
    public int tabType = 0x00;
    /**
     * Set only by the three-argument constructor. In this mode onCreate starts the one-second
     * reselection timer and selectDefaultGift preselects position 0 instead of leaving the grid
     * unselected.
     */
    private boolean timedMode = false;
    /**
     * Lets updateInstructionBanner show the type 7 instruction banner. selectDefaultGift sets it
     * (timed mode only) and onItemClick sets it. After a scroll settles, the scroll listener keeps
     * it only when the last delta was upward.
     */
    private boolean instructionPending = false;
    /**
     * Read in onCreate and initViews, so it has to be assigned before the dialog is shown. A value
     * of 1 picks the black theme, the dark number popup and a -15 popup offset; any other value
     * picks the white variants. A value of 2 also keeps type 5 gifts out of the normal list.
     */
    public int mode = 1;
    private Context context;
    private CompositeDisposable compositeDisposable;
    /**
     * Set to true by refresh when it cancels an all-mic selection. While it is true, both send
     * paths stop with a "target changed" toast. A member tap or an all-mic toggle clears it.
     */
    private boolean selectionChanged;
    private AbstractGiftDialogBinding binding;
    private GiftSendListener sendListener;
    private GiftListAdapter giftAdapter;
    private GiftInfo selectedGift;
    private List<GiftInfo> luckyGifts, activityGifts,
            normalGifts, backpackGifts, vipCardGifts;
    /**
     * Quantity sent per recipient. It starts at 1, and setSendNumber accepts only positive values.
     */
    private int sendNumber = 1;
    private String nick, avatar;
    /**
     * 0 means no single recipient. syncMemberSelection resets it to 0 when no listed member has
     * this uid, and the send-all path overwrites it with the one selected member.
     */
    private long selectedUid;
    private int defaultGiftId;
    /**
     * True when the dialog targets one user. Member list setup is skipped, the VIP card tab is
     * hidden and type 5 gifts are left out.
     */
    private boolean singleTarget;
    /**
     * Last vertical delta from onScrolled. The idle-state check reads it and then resets it to 0.
     */
    private int scrollDy = 0;
    private DialogManager confirmDialog;
    /**
     * Sum of count times goldPrice over the backpack. It feeds both the total label and the
     * send-all confirmation text.
     */
    private long totalGold = 0;
    /**
     * True when the current user's getHasValuePack() is 1. It is fetched only in the
     * multi-recipient branch of initViews, so it stays false for a fixed-uid dialog.
     */
    private boolean hasFirstCharge = false;
    private com.zyyoona7.lib.EasyPopup numberPopup;
    private GiftMemberAdapter memberAdapter;
    /**
     * Snapshot of the on-mic members. Each member's isSelect flag is the selection state that the
     * send paths read.
     */
    private List<MicMemberInfo> micMembers;
    private boolean allMicSelected;
    private int roomMode;
    private boolean timerRunning = false;
    private Disposable timerDisposable;

    /**
     * Fixed-recipient constructor. micMembers is not built here and stays null, and
     * refreshMemberList returns early because singleTarget is true.
     */
    public GiftDialog(Context context, long uid, boolean singleTarget) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.context = context;
        selectedUid = uid;
        this.singleTarget = singleTarget;
    }

    public void setActionListener(GiftSendListener listener) {
        this.sendListener = listener;
    }

    /**
     * Multi-recipient constructor. It snapshots the mic queue right away, and refresh() rebuilds
     * the snapshot later.
     */
    public GiftDialog(Context context, int roomMode) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.context = context;
        selectedUid = 0;
        micMembers = buildMemberList();
        this.roomMode = roomMode;
    }

    /**
     * Same as the room constructor but turns on timedMode, which makes the backpack tab open
     * automatically once the dialog is created.
     */
    public GiftDialog(Context context, int roomMode, boolean timed) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.context = context;
        selectedUid = 0;
        micMembers = buildMemberList();
        this.roomMode = roomMode;
        this.timedMode = timed;
    }

    /**
     * Builds the recipient list from the mic queue map. The map key becomes the mic position, and
     * an entry is kept only when its chat room member has a non-empty account, nick and avatar and
     * isOwner is false for that account. Long.valueOf throws NumberFormatException if an account
     * is not numeric.
     */
    private List<MicMemberInfo> buildMemberList() {
        List<MicMemberInfo> data = new ArrayList<>();
        SparseArray<RoomQueueInfo> infos = AvRoomDataManager.get().mMicQueueMemberMap;
        if (infos == null) {
            infos = new SparseArray<>();
        }
        for (int i = 0; i < infos.size(); i++) {
            MicMemberInfo micMember = new MicMemberInfo();
            RoomQueueInfo member = infos.get(infos.keyAt(i));
            ChatRoomMember chatRoomMember = member.mChatRoomMember;
            if (chatRoomMember != null
                    && !TextUtils.isEmpty(chatRoomMember.getAccount())
                    && !TextUtils.isEmpty(chatRoomMember.getNick())
                    && !TextUtils.isEmpty(chatRoomMember.getAvatar())) {
                if (AvRoomDataManager.get().isOwner(chatRoomMember.getAccount())) {
                    //不显示自己
                } else {
                    if (AvRoomDataManager.get().isRoomOwner(chatRoomMember.getAccount())) {
                        micMember.setRoomOwnner(true);
                    }
                    micMember.setNick(chatRoomMember.getNick());
                    micMember.setAvatar(chatRoomMember.getAvatar());
                    micMember.setMicPosition(infos.keyAt(i));
                    micMember.setUid(Long.valueOf(chatRoomMember.getAccount()));
                    micMember.setGender(member.gender);
                    data.add(micMember);
                }
            }
        }
        // In leave mode, when the current user is not the room owner, the room creator is put at
        // index 0 with mic position -1 and the room uid, even though it is not in the queue map.
        boolean isShowOwner = AvRoomDataManager.get().isLeaveMode()
                && !AvRoomDataManager.get().isRoomOwner()
                && !AvRoomDataManager.get().isRoomOwner();
        if (isShowOwner) {
            MicMemberInfo micMember = new MicMemberInfo();
            micMember.setRoomOwnner(true);
            micMember.setNick(AvRoomDataManager.get().mRoomCreateMember.getNick());
            micMember.setAvatar(AvRoomDataManager.get().mRoomCreateMember.getAvatar());
            micMember.setMicPosition(-1);
            micMember.setUid(AvRoomDataManager.get().getRoomUid());
            micMember.setGender(AvRoomDataManager.get().gender);
            data.add(0, micMember);
        }

        // Fallback when nothing qualified. It uses the first queue entry with no nick, avatar or
        // owner filter, or otherwise the creator. Example: if the only person on mic is the user,
        // the list holds the user alone, which is why the send paths reject a single member whose
        // uid equals the current uid.
        if (data.size() == 0) {
            MicMemberInfo micMember = new MicMemberInfo();
            RoomQueueInfo member = infos.get(infos.keyAt(0));
            ChatRoomMember chatRoomMember = member.mChatRoomMember;
            if (chatRoomMember != null) {
                if (AvRoomDataManager.get().isRoomOwner(chatRoomMember.getAccount())) {
                    micMember.setRoomOwnner(true);
                }
                micMember.setNick(chatRoomMember.getNick());
                micMember.setAvatar(chatRoomMember.getAvatar());
                micMember.setMicPosition(-1);
                micMember.setUid(Long.valueOf(chatRoomMember.getAccount()));
                micMember.setGender(member.gender);
                data.add(micMember);
            } else if (AvRoomDataManager.get().mRoomCreateMember != null) {
                micMember.setRoomOwnner(true);
                micMember.setNick(AvRoomDataManager.get().mRoomCreateMember.getNick());
                micMember.setAvatar(AvRoomDataManager.get().mRoomCreateMember.getAvatar());
                micMember.setMicPosition(-1);
                micMember.setUid(AvRoomDataManager.get().getRoomUid());
                micMember.setGender(AvRoomDataManager.get().gender);
                data.add(0, micMember);
            }
        }
        return data;
    }

    /**
     * Rebuilds the mic list after the room queue changes. It needs the bound views and a
     * multi-recipient dialog, because memberAdapter is only ever created by refreshMemberList when
     * singleTarget is false.
     */
    public void refresh() {
        // An active all-mic choice is dropped rather than carried over to a changed member set.
        // selectionChanged then blocks the next send until the user picks again.
        if (allMicSelected) {
            allMicSelected = false;
            updateAllMicButton();
            setAllMembersSelected(false);
            selectedUid = 0;
            selectionChanged = true;
        }
        micMembers = buildMemberList();
        refreshMemberList();
        memberAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before initViews, because the backpack and VIP card requests started there
        // add to it.
        compositeDisposable = new CompositeDisposable();
        EventBus.getDefault().register(this);
        setCanceledOnTouchOutside(true);
        // The theme is applied before setContentView so the inflated views resolve the black or
        // white style attributes.
        if (mode == 1) {
            getContext().setTheme(R.style.gift_dialog_black);
        } else {
            getContext().setTheme(R.style.gift_dialog_white);
        }
        setContentView(R.layout.dialog_bottom_gift);
        initViews(findViewById(R.id.sv_dialog_gift_layout));
        final WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        final DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(metrics);
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Window fills the screen with no dimming. Tapping dismissArea closes the dialog instead
        // of a touch outside a smaller window.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        getWindow().setDimAmount(0f);
        // Listens for chat room events for the life of the dialog. Event 8003 calls
        // requestBackpackTotal(true), which recomputes the total and then runs showKnapTab without
        // changing tabType. Event 36 shows the expired toast.
        compositeDisposable.add(IMNetEaseManager.get().getChatRoomEventObservable().subscribe(event -> {
            switch (event.getEvent()) {
                case 8003:
                    //重新从服务器加载背包数据
                    requestBackpackTotal(true);
                    break;
                case 36:
                    showExpiredToast();
                    break;
                default:
                    break;
            }
        }));
        // In timed mode the consumer calls selectKnapTab while timerRunning is true, and disposes
        // its own subscription on the first call after it turns false. updateInstructionBanner
        // clears timerRunning once a type 7 backpack gift has its banner checked, and
        // requestKnapGifts once the backpack has loaded without a type 7 gift.
        if (timedMode) {
            timerRunning = true;
            // The first tick comes after one second. Ticks are observed on the main thread because
            // selectKnapTab touches views. Each tick while timerRunning is true goes through
            // showKnapTab and so issues a new backpack request.
            timerDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (timerRunning) {
                                selectKnapTab();
                            } else {
                                if (timerDisposable != null)
                                    timerDisposable.dispose();
                            }

                        }
                    });
        }
    }

    private void initViews(View parent) {
        // Binds the already inflated layout root. refreshTabState runs right away with tabType at
        // TAB_NORMAL, so the normal tab is highlighted before any list loads.
        binding = DataBindingUtil.bind(parent);
        binding.setClick(this);
        refreshTabState();
        // Normal gifts come from the no-argument lookup and lucky gifts from type 3.
        normalGifts = GiftModel.get().getGiftInfosByType();
        luckyGifts = GiftModel.get().getGiftInfosByType(3);

        activityGifts = GiftModel.get().getActivityGift();

        defaultGiftId = GiftModel.get().getDefaultSelectIndexId();
        // For multi-recipient dialogs outside mode 2, type 5 gifts are inserted at the front of
        // the normal list, so they come first and the first of them is the default selection.
        if (!singleTarget && mode != 2) {
            normalGifts.addAll(0, GiftModel.get().getGiftInfosByType(5));
        }

        // Pages the grid, so a fling stops on page boundaries instead of at an arbitrary offset.
        com.gcssloop.widget.PagerGridSnapHelper snapHelper = new com.gcssloop.widget.PagerGridSnapHelper();
        snapHelper.attachToRecyclerView(binding.giftRecyclerView);
        binding.giftRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The banner check only runs for lists with more than 8 gifts. Shorter lists never
                // reach this block.
                if (giftAdapter.getItemCount() > 8) {
                    if (instructionPending && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // After the scroll settles, the banner stays pending only if the last
                        // delta was below -1. Example: a last dy of -5 keeps it pending and the
                        // banner check may show it again, while a last dy of 3 clears it so the
                        // banner stays hidden.
                        instructionPending = scrollDy < -1;
                        scheduleInstructionCheck();
                        scrollDy = 0;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDy = dy;
                // Any scroll movement hides the banner at once. The idle handler above decides
                // whether it comes back.
                if (binding.instructionTipLayout.getVisibility() == View.VISIBLE) {
                    binding.instructionTipLayout.setVisibility(View.GONE);
                }
            }
        });
        // The adapter is created only when the normal list is non-empty. Without it, the tab
        // switch methods return right after updating the tab highlight.
        if (normalGifts != null && normalGifts.size() > 0) {
            giftAdapter = new GiftListAdapter(getContext(), normalGifts, mode);
            binding.giftRecyclerView.setAdapter(giftAdapter);
            giftAdapter.setOnItemClickListener(this);
            selectDefaultGift();
        }

        // The cached wallet is shown first so the balance is not blank. The fetched wallet then
        // overwrites it when it arrives.
        if (PayModel.get().getCurrentWalletInfo() != null) {
            showWalletGold(PayModel.get().getCurrentWalletInfo());
        }

        PayModel.get().getWalletInfo(AuthModel.get().getCurrentUid())
                .subscribe(walletInfo -> showWalletGold(walletInfo));

        initNumberPopup();

        // A positive uid shows the single-user header and hides the member row and the all-mic
        // button. Nick and avatar are loaded asynchronously into the header.
        if (selectedUid > 0) {
            binding.singleUserLayout.setVisibility(View.VISIBLE);
            binding.micMemberRecyclerView.setVisibility(View.GONE);
            binding.allMicButton.setVisibility(View.GONE);
            UserModel.get().getUserInfo(selectedUid)
                    .subscribe(userInfo -> {
                        if (userInfo != null) {
                            nick = userInfo.getNick();
                            avatar = userInfo.getAvatar();
                            binding.userNickText.setText(nick);
                            ImageLoadUtils.loadAvatar(context, avatar, binding.userAvatar);
                        }
                    });
        } else {
            binding.singleUserLayout.setVisibility(View.GONE);
            binding.micMemberRecyclerView.setVisibility(View.VISIBLE);
            binding.allMicButton.setVisibility(View.VISIBLE);
            updateAllMicButton();
            refreshMemberList();
            // Only the multi-recipient branch fetches the current user, so the first-charge banner
            // and hasFirstCharge are never set for a fixed-uid dialog.
            UserModel.get().getUserInfo(AuthModel.get().getCurrentUid())
                    .subscribe(userInfo -> {
                        if (userInfo != null) {
                            hasFirstCharge = userInfo.getHasValuePack() == 1;
                            if (userInfo.getHasValuePack() == 1) {
                                binding.firstChargeLayout.setVisibility(View.VISIBLE);
                                binding.firstChargeText.setSelected(true);
                                binding.chargeIcon.setImageResource(R.drawable.ic_gift_first_charge);
                            } else {
                                binding.firstChargeLayout.setVisibility(View.GONE);
                                binding.chargeIcon.setImageResource(R.drawable.ic_gift_charge);
                            }
                        }
                    });
        }
        binding.vipCardInfoText.setSelected(true);
        // Loads the backpack total at open without switching to the backpack tab. The VIP cards
        // are prefetched quietly, so the VIP tab can show a cached list at once.
        requestBackpackTotal(false);
        requestVipCardGifts(false);
        binding.dismissArea.setOnClickListener(views -> dismiss());
        // VIP cards are not offered for a fixed single recipient.
        binding.vipCardTab.setVisibility(singleTarget ? View.GONE : View.VISIBLE);
    }

    /**
     * Keeps the button label and colors in line with allMicSelected. Every path that flips the
     * flag calls this afterwards.
     */
    private void updateAllMicButton() {
        if (allMicSelected) {
            binding.allMicButton.setTextColor(context.getResources().getColor(R.color.color_333333));
            binding.allMicButton.setBackgroundResource(R.drawable.bg_gift_all_mic_select);
            binding.allMicButton.setText("取消全麦");
        } else {
            binding.allMicButton.setTextColor(context.getResources().getColor(R.color.color_white));
            binding.allMicButton.setBackgroundResource(R.drawable.bg_gift_all_mic_no_select);
            binding.allMicButton.setText("全麦");
        }
    }

    /**
     * Lazily creates the horizontal member list and its click handler, then reapplies micMembers
     * and recomputes the selection flags. It does nothing for single-target dialogs.
     */
    private void refreshMemberList() {
        if (singleTarget) {
            return;
        }
        if (memberAdapter == null) {
            // 57: data binding variable id of the member item
            memberAdapter = new GiftMemberAdapter(R.layout.item_gift_mic_user,
                    57);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.micMemberRecyclerView.setLayoutManager(linearLayoutManager);
            binding.micMemberRecyclerView.setAdapter(memberAdapter);
            // A tap clears selectionChanged, so sending works again after refresh dropped all-mic.
            // In all-mic mode the tap toggles one member, and deselecting the last one turns
            // all-mic off.
            memberAdapter.setOnItemClickListener((adapter, view, position) -> {
                selectionChanged = false;
                if (allMicSelected) {
                    MicMemberInfo selectedMember =
                            (MicMemberInfo) memberAdapter.getItem(position);
                    if (selectedMember != null) {
                        selectedMember.setSelect(!selectedMember.isSelect());
                        if (isAllDeselected()) {
                            allMicSelected = false;
                            setAllMembersSelected(allMicSelected);
                        }
                        memberAdapter.notifyDataSetChanged();
                    }
                } else {
                    MicMemberInfo selectedMember = (MicMemberInfo) memberAdapter.getItem(position);
                    if (tabType == TAB_VIP_CARD) {
                        // On the VIP card tab, a second member cannot be added while one is
                        // already selected. Tapping the selected member still deselects it.
                        if (countSelectedMembers() >= 1 && !selectedMember.isSelect()) {
                            ToastUtils.show("无法多人使用贵宾卡");
                            return;
                        }
                    }
                    if (selectedMember != null) {
                        selectedMember.setSelect(!selectedMember.isSelect());
                        // The tapped uid goes into selectedUid whether the tap selected or
                        // deselected the member. The multi-recipient send path reads the isSelect
                        // flags instead.
                        selectMember(selectedMember);
                        memberAdapter.notifyDataSetChanged();
                    }
                }
                // Recomputed after every tap. Example: with 3 members, selecting the third while
                // the other two are selected turns all-mic on and the button shows the cancel
                // label.
                allMicSelected = isAllSelected();
                updateAllMicButton();
            });
        }
        // The order matters: setAllMembersSelected applies the all-mic flag, then
        // syncMemberSelection overwrites every flag so that only the member matching selectedUid
        // stays selected, and selectedUid drops to 0 if nobody matches.
        memberAdapter.setNewData(micMembers);
        setAllMembersSelected(allMicSelected);
        syncMemberSelection();
        if (memberAdapter != null) {
            memberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns true for an empty list as well as when no member is selected.
     */
    private boolean isAllDeselected() {
        if (micMembers.size() > 0) {
            for (MicMemberInfo member : micMembers) {
                if (member.isSelect()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Number of members whose isSelect flag is set. The VIP card limit reads it.
     */
    private int countSelectedMembers() {
        int count = 0;
        if (micMembers.size() > 0) {
            for (MicMemberInfo member : micMembers) {
                if (member.isSelect()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Returns true for an empty list, so a tap on an empty member list would set allMicSelected.
     */
    private boolean isAllSelected() {
        if (micMembers.size() > 0) {
            for (MicMemberInfo member : micMembers) {
                if (!member.isSelect()) {
                    return false;
                }
            }
        }
        return true;
    }

    private void setAllMembersSelected(boolean selected) {
        if (micMembers.size() > 0) {
            for (MicMemberInfo member : micMembers) {
                member.setSelect(selected);
            }
        }
    }

    /**
     * Leaves exactly one member selected, the one whose uid equals selectedUid. When no member
     * matches, selectedUid is cleared to 0.
     */
    private void syncMemberSelection() {
        boolean flag = false;
        if (micMembers.size() > 0) {
            for (MicMemberInfo member : micMembers) {
                member.setSelect(selectedUid == member.getUid());
                if (selectedUid == member.getUid()) {
                    flag = true;
                }
            }
        }
        if (!flag) {
            selectedUid = 0L;
        }
    }

    /**
     * Runs after every list swap. Each call installs a fresh 4-column grid manager, so the grid
     * returns to the top.
     */
    private void selectDefaultGift() {
        GridLayoutManager girdLayoutManager = new GridLayoutManager(context, 4);
        binding.giftRecyclerView.setLayoutManager(girdLayoutManager);
        // Outside timed mode the adapter has no selected position (-1), but selectedGift is still
        // set to the first gift. Example: on open, sending shows the "no gift selected" toast
        // until the user taps a gift, and showGiftDetail hides the turntable layout.
        if (timedMode) {
            giftAdapter.setSelectedPosition(0);
            instructionPending = true;
        } else
            giftAdapter.setSelectedPosition(-1);
        // With an empty list, selectedGift and the detail views keep what the previous tab set.
        if (giftAdapter.getGifts().size() == 0) {
            return;
        }
        selectedGift = giftAdapter.getGifts().get(0);
        if (TextUtils.isEmpty(selectedGift.getInstruction())) {
            binding.giftInstructionText.setVisibility(View.GONE);
        } else {
            if (selectedGift.getGiftType() == 7) {
                //背包倒计时礼物时不显示
            } else {
                binding.giftInstructionText.setVisibility(View.VISIBLE);
                binding.giftInstructionText.setText(selectedGift.getInstruction());
            }
        }
        showGiftDetail(selectedGift);
        scheduleInstructionCheck();
    }

    /**
     * Reloads the backpack for display. It recomputes totalGold and reorders the response list in
     * place so that type 7 gifts come first and the rest keep their order. Example: A (type 1, 2 x
     * 10), B (type 7, 1 x 50), C (type 2, 3 x 5) becomes B, A, C with a total of 85.
     */
    private void requestKnapGifts() {
        Disposable d = GiftModel.get().requestKnapGiftInfos()
                .compose(RxHelper.handleBeanData())
                .subscribe(userBackpackInfo -> {
                    totalGold = 0;
                    List<GiftInfo> packages = userBackpackInfo.getUserBackpackVos();
                    if (packages != null) {
                        backpackGifts = packages;
                        List<GiftInfo> newPackages = new ArrayList<>();
                        List<GiftInfo> timeGifts = new ArrayList<>();
                        for (int i = 0; i < backpackGifts.size(); i++) {
                            totalGold += backpackGifts.get(i).getCount() * backpackGifts.get(i).getGoldPrice();
                            if (backpackGifts.get(i).getGiftType() == 7) {
                                timeGifts.add(backpackGifts.get(i));
                            } else {
                                newPackages.add(backpackGifts.get(i));
                            }
                        }
                        binding.totalPriceText.setText("总价:" + totalGold);
                        // The list is cleared and refilled in place, so the adapter and
                        // sendAllKnapGifts see the reordered order.
                        backpackGifts.clear();
                        backpackGifts.addAll(timeGifts);
                        backpackGifts.addAll(newPackages);
                        if (timeGifts.isEmpty()) {
                            // No type 7 gift to show: timed reselection stops.
                            timerRunning = false;
                        }
                    } else {
                        backpackGifts = null;
                    }
                    giftAdapter.setGifts(backpackGifts);
                    giftAdapter.setShowCount(true);
                    // Reselecting puts the default on index 0, which is a type 7 gift whenever one
                    // exists. In timed mode that lets updateInstructionBanner stop the timer.
                    selectDefaultGift();
                });
        compositeDisposable.add(d);
    }

    /**
     * Builds a new popup each time it is called, and the tab switches call it. The dark or light
     * layout follows mode, and every quantity view routes back to onClick.
     */
    private void initNumberPopup() {
        numberPopup = new com.zyyoona7.lib.EasyPopup(getContext())
                .setContentView(mode == 1 ? R.layout.dialog_gift_number : R.layout.dialog_gift_number_white)
                .setFocusAndOutsideEnable(true)
                .createPopup();

        numberPopup.getView(R.id.number_1).setOnClickListener(this);
        numberPopup.getView(R.id.number_10).setOnClickListener(this);
        numberPopup.getView(R.id.number_99).setOnClickListener(this);
        numberPopup.getView(R.id.number_66).setOnClickListener(this);
        numberPopup.getView(R.id.number_188).setOnClickListener(this);
        numberPopup.getView(R.id.number_520).setOnClickListener(this);
        numberPopup.getView(R.id.number_1314).setOnClickListener(this);
        numberPopup.getView(R.id.tv_all).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The fixed quantities go through setSendNumber, which also closes the popup.
            case R.id.number_1:
                setSendNumber(1);
                break;
            case R.id.number_10:
                setSendNumber(10);
                break;
            case R.id.number_99:
                setSendNumber(99);
                break;
            case R.id.number_66:
                setSendNumber(66);
                break;
            case R.id.number_188:
                setSendNumber(188);
                break;
            case R.id.number_520:
                setSendNumber(520);
                break;
            case R.id.number_1314:
                setSendNumber(1314);
                break;
            case R.id.gift_number_layout:
                showNumberPopup(binding.giftNumberLayout);
                break;
            // Each tab tap first restores the first-charge banner from hasFirstCharge, because
            // onItemClick hides it when a gift is picked.
            case R.id.tv_normal_gift_tab:
                if (hasFirstCharge) {
                    binding.firstChargeLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.firstChargeLayout.setVisibility(View.GONE);
                }
                selectNormalTab();
                break;
            case R.id.tv_card_gift_tab:
                if (hasFirstCharge) {
                    binding.firstChargeLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.firstChargeLayout.setVisibility(View.GONE);
                }
                selectVipCardTab();
                break;
            case R.id.tv_normal_gift_activity:
                if (hasFirstCharge) {
                    binding.firstChargeLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.firstChargeLayout.setVisibility(View.GONE);
                }
                selectActivityTab();
                break;
            case R.id.tv_normal_gift_lucky:
                if (hasFirstCharge) {
                    binding.firstChargeLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.firstChargeLayout.setVisibility(View.GONE);
                }
                selectLuckyTab();
                break;
            case R.id.tv_noble_gift_tab:
                if (hasFirstCharge) {
                    binding.firstChargeLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.firstChargeLayout.setVisibility(View.GONE);
                }
                selectKnapTab();
                break;
            // Both the recharge button and the gold balance open the charge screen and close the
            // dialog.
            case R.id.btn_recharge:
            case R.id.text_gold: {
                ChargeActivity.start(context);
                dismiss();
                break;
            }
            case R.id.tv_all:
                // Uses the selected gift's own count, for example a backpack item with 7 left. A
                // count of 0 is rejected by setSendNumber, which still closes the popup.
                setSendNumber(selectedGift.getCount());
                break;
            case R.id.rl_vouchers: {
                //跳转领券
                String url = selectedGift.getTagSkipUrl();
                if (!TextUtils.isEmpty(url)) {
                    CommonWebViewActivity.start(context, url);
                }
                break;
            }
            case R.id.tv_gift_info: {//介绍跳转
                String url = selectedGift.getInstructionUrl();
                if (!TextUtils.isEmpty(url)) {
                    CommonWebViewActivity.start(context, url);
                }
                break;
            }
            case R.id.iv_gift_tt_more: {//礼物详情页转盘更多列表
                // The fast-click guard blocks double opening. The cast means this button needs the
                // dialog to be built with an Activity context.
                if (ClickUtil.isFastClick())
                    return;
                GiftTurntableDialogFragment.newInstance(selectedGift.getGiftDetails(), selectedGift.getGiftName(), selectedGift.getGiftUrl())
                        .show(((Activity) context).getFragmentManager(), "ttdesc");
                break;
            }
            // The first-charge banner always goes to the listener. The charge icon uses the
            // listener only while hasFirstCharge is true and otherwise opens the charge screen.
            case R.id.cl_first_charge:
                sendListener.onFirstChargeClick();
                break;
            case R.id.iv_charge:
                if (hasFirstCharge) {
                    sendListener.onFirstChargeClick();
                } else {
                    ChargeActivity.start(context);
                    dismiss();
                }
                break;
            case R.id.tv_send_all_gift://一键发送背包
                // Sending the whole backpack allows exactly one recipient. A single selected
                // member overrides selectedUid, and more than one selected member stops with a
                // toast.
                if (!ListUtils.isEmpty(micMembers)) {
                    List<MicMemberInfo> data
                            = new ArrayList<>();
                    for (MicMemberInfo member :
                            micMembers) {
                        if (member.isSelect()) {
                            data.add(member);
                        }
                    }
                    if (data.size() > 1) {
                        Toast.makeText(context, "只能选择一个人", Toast.LENGTH_LONG).show();
                        return;
                    } else if (data.size() == 1) {
                        selectedUid = data.get(0).getUid();
                    }
                } else {
                    if (allMicSelected) {
                        Toast.makeText(context, "不可选择全麦，只能选择一个人", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                if (selectedUid == 0) {
                    Toast.makeText(context, "请选择送的人", Toast.LENGTH_LONG).show();
                    return;
                }
                if (selectedUid == AuthModel.get().getCurrentUid()) {
                    ToastUtils.show("不能送给自己");
                    return;
                }
                // The confirmation shows the latest totalGold, and only a confirmation calls
                // sendAllKnapGifts.
                getConfirmDialog().showOkCancelDialog("确定一键送出所有背包礼物?"
                        + "\n总价值：" + totalGold + "钻石", false, () -> sendAllKnapGifts());
                break;
            case R.id.tv_all_mic:
                toggleAllMic();
                break;
            case R.id.btn_send:
                // The tab decides the path. Backpack sends pass knap as true so quantities are
                // checked against stock, and VIP card sends use their own one-recipient path.
                if (tabType == TAB_VIP_CARD) {
                    sendVipCardToSelected();
                } else if (tabType == TAB_KNAP) {
                    sendGiftToSelected(true);
                } else {
                    sendGiftToSelected(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passes the current backpack list as is, in type-7-first order when it was loaded by
     * requestKnapGifts, with an empty quantity string.
     */
    private void sendAllKnapGifts() {
        sendListener.onOneSendAllGiftClick(backpackGifts, selectedUid, "", true);
    }

    /**
     * Refused on the VIP card tab. Otherwise it flips all-mic, clears selectedUid and
     * selectionChanged, and sets every member flag to match.
     */
    private void toggleAllMic() {
        if (tabType == TAB_VIP_CARD) {
            ToastUtils.show("无法全麦使用贵宾卡");
            return;
        }
        selectionChanged = false;
        allMicSelected ^= true;
        updateAllMicButton();
        selectedUid = 0L;
        setAllMembersSelected(allMicSelected);
        if (memberAdapter != null) {
            memberAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Created once and reused, and it ignores touches outside so the send-all confirmation has to
     * be answered.
     */
    public DialogManager getConfirmDialog() {
        if (confirmDialog == null) {
            confirmDialog = new DialogManager(context);
            confirmDialog.setCanceledOnTouchOutside(false);
        }
        return confirmDialog;
    }


    /**
     * Shows the cached backpack right away, then refetches through requestKnapGifts, which
     * replaces and reselects the list. tabType is left to the caller.
     */
    private void showKnapTab() {
        binding.vouchersLayout.setVisibility(View.GONE);
        binding.dismissArea.setVisibility(View.VISIBLE);
        if (giftAdapter != null) {
            giftAdapter.setGifts(backpackGifts);
        }
        showGiftList(true);
        requestKnapGifts();
        initNumberPopup();
    }

    /**
     * Shows the VIP card list with the quantity picker and send-area background removed, then
     * selects the first card.
     */
    private void showVipCardTab() {
        binding.vouchersLayout.setVisibility(View.GONE);
        binding.dismissArea.setVisibility(View.VISIBLE);
        if (giftAdapter != null) {
            giftAdapter.setGifts(vipCardGifts);
        }
        showGiftList(false);
        binding.giftNumberLayout.setVisibility(View.GONE);
        binding.sendLayout.setBackground(null);
        selectDefaultGift();
        initNumberPopup();
    }

    /**
     * clear=true empties the current backpack list (so it must be non-null), zeroes the label and
     * reloads through showKnapTab. clear=false only updates backpackGifts and a total taken from
     * the server's getAllGoldPrice, without touching the adapter.
     */
    public void loadKnapGifts(boolean clear) {
        if (clear) {//清空礼物
            binding.totalPriceText.setText("总价:0");
            backpackGifts.clear();
            showKnapTab();
        } else {
            Disposable d = GiftModel.get().requestKnapGiftInfos()
                    .compose(RxHelper.handleBeanData())
                    .doOnError(throwable -> {
                    })
                    .subscribe(userBackpackInfo -> {
                        if (userBackpackInfo != null) {
                            backpackGifts = userBackpackInfo.getUserBackpackVos();
                            totalGold = userBackpackInfo.getAllGoldPrice();
                            binding.totalPriceText.setText("总价:" + totalGold);
                        }
                    });
            if (compositeDisposable != null && d != null) {
                compositeDisposable.add(d);
            }
        }
    }

    /**
     * Recomputes totalGold by summing count times goldPrice cast to long, without reordering. If
     * the backpack list is null, it returns before updating the label or calling showKnapTab.
     */
    private void requestBackpackTotal(boolean showKnap) {
        Disposable d = GiftModel.get().requestKnapGiftInfos()
                .compose(RxHelper.handleBeanData())
                .subscribe(userBackpackInfo -> {
                    totalGold = 0;
                    if (userBackpackInfo != null) {
                        backpackGifts = userBackpackInfo.getUserBackpackVos();
                        if (backpackGifts == null) {
                            return;
                        }
                        for (int i = 0; i < backpackGifts.size(); i++) {
                            totalGold += (long) (backpackGifts.get(i).getCount() * backpackGifts.get(i).getGoldPrice());
                        }
                    } else {
                        backpackGifts = null;
                    }
                    binding.totalPriceText.setText("总价:" + totalGold);
                    if (showKnap) {
                        showKnapTab();
                    }
                });
        if (compositeDisposable != null && d != null) {
            compositeDisposable.add(d);
        }
    }

    /**
     * With showVip as true, the fresh list is displayed. Otherwise, if selectedGift has the same
     * id as a returned card, it is replaced by the fresh object, and the detail view is redrawn on
     * the VIP tab so remaining time and uses update after a send.
     */
    private void requestVipCardGifts(boolean showVip) {
        Disposable d = GiftModel.get().requestVipCardGiftInfos(AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.handleBeanData())
                .subscribe(giftInfos -> {
                    if (giftInfos == null) {
                        vipCardGifts = null;
                    } else {
                        vipCardGifts = giftInfos;
                        if (vipCardGifts == null) {
                            return;
                        }
                        if (showVip) {
                            showVipCardTab();
                        } else {
                            if (selectedGift != null) {
                                //更新选中项
                                for (int i = 0; i < giftInfos.size(); i++) {
                                    if (giftInfos.get(i).getId() == selectedGift.getId()) {
                                        selectedGift = giftInfos.get(i);
                                        if (tabType == TAB_VIP_CARD) {
                                            showGiftDetail(selectedGift);
                                        }
                                        break;
                                    }
                                }
                                return;
                            }
                        }
                    }
                });
        compositeDisposable.add(d);
    }

    /**
     * showTag drives setShowCount, which only the backpack tab sets to true. The quantity picker
     * and the send-area background are restored for every tab.
     */
    private void showGiftList(boolean showTag) {
        binding.giftRecyclerView.setVisibility(View.VISIBLE);
        binding.giftNumberLayout.setVisibility(View.VISIBLE);
        binding.sendLayout.setBackgroundResource(R.drawable.shape_gift_amount_bg);
        if (giftAdapter != null) {
            giftAdapter.setShowCount(showTag);
        }
    }

    /**
     * Does nothing without an adapter or listener. A fixed recipient takes the short path, which
     * skips the selectionChanged and selected-position checks.
     */
    private void sendGiftToSelected(boolean knap) {
        if (giftAdapter == null || sendListener == null) {
            return;
        }
        if (singleTarget && selectedUid > 0L) {
            if (selectedUid == AuthModel.get().getCurrentUid()) {
                ToastUtils.show("不能送给自己");
                return;
            }
            // For the backpack, one recipient needs sendNumber at most the stock. Example: 10
            // requested with 7 left gives the shortage toast.
            if (knap && sendNumber > selectedGift.getCount()) {
                Toast.makeText(context, "礼物数量不足", Toast.LENGTH_SHORT).show();
            } else {
                sendListener.onSendGiftBtnClick(selectedGift, selectedUid, sendNumber, "", knap);
                binding.messageInput.setText("");
            }
            return;
        }
        if (selectionChanged) {
            Toast.makeText(context, "送礼对象已变化", Toast.LENGTH_SHORT).show();
            return;
        }
        if (giftAdapter.getSelectedPosition() == -1) {
            ToastUtils.show("未选中礼物");
            return;
        }
        // A list holding only the current user (see the buildMemberList fallback) cannot be sent
        // to. An empty list shows the nobody-on-mic toast.
        if (!ListUtils.isEmpty(micMembers)) {
            if (micMembers.size() == 1 && micMembers.get(0).getUid() == AuthModel.get().getCurrentUid()) {
                ToastUtils.show("不能送给自己");
                return;
            }
        } else {
            if (micMembers != null && micMembers.size() == 0) {
                Toast.makeText(context, "暂无成员在麦上", Toast.LENGTH_SHORT).show();
                if (memberAdapter != null) {
                    memberAdapter.notifyDataSetChanged();
                }
            } else {
                Toast.makeText(context, "请选择送礼物的人", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        List<MicMemberInfo> data
                = new ArrayList<>();
        for (MicMemberInfo member :
                micMembers) {
            if (member.isSelect()) {
                data.add(member);
            }
        }
        // The backpack stock has to cover every selected recipient. Example: 10 each to 3 members
        // needs 30, so a count of 25 fails.
        if (knap && sendNumber * data.size() > selectedGift.getCount()) {
            Toast.makeText(context, "礼物数量不足", Toast.LENGTH_SHORT).show();
            return;
        }
        // Several recipients use the list overload together with the all-mic flag, one recipient
        // uses the uid overload, and with none selected nothing is sent although the message input
        // is still cleared.
        if (data.size() > 1) {
            sendListener.onSendGiftBtnClick(selectedGift, data, sendNumber, "", knap, allMicSelected);
        } else if (data.size() == 1) {
            sendListener.onSendGiftBtnClick(selectedGift, data.get(0).getUid(), sendNumber, "", knap);
        }
        binding.messageInput.setText("");
    }

    /**
     * A VIP card goes to exactly one selected member. Zero or several selected members each stop
     * with their own toast.
     */
    private void sendVipCardToSelected() {
        if (giftAdapter == null || sendListener == null) {
            return;
        }
        if (selectionChanged) {
            Toast.makeText(context, "送礼对象已变化", Toast.LENGTH_SHORT).show();
            return;
        }
        if (giftAdapter.getSelectedPosition() == -1) {
            ToastUtils.show("未选中礼物");
            return;
        }
        if (!ListUtils.isEmpty(micMembers)) {
            //不能送给自己
            if (micMembers.size() == 1 && micMembers.get(0).getUid() == AuthModel.get().getCurrentUid()) {
                ToastUtils.show("不能送给自己");
                return;
            }
            List<MicMemberInfo> data = new ArrayList<>();
            for (MicMemberInfo member :
                    micMembers) {
                if (member.isSelect()) {
                    data.add(member);
                }
            }
            if (data.size() == 0) {
                ToastUtils.show("请选择赠送对象");
                return;
            }
            if (data.size() > 1) {
                ToastUtils.show("无法全麦或多人使用贵宾卡");
                return;
            }
            sendListener.onSendVipCardBtnClick(selectedGift, data.get(0).getUid(), sendNumber, "");
            // Reloads the cards one second after sending so the selected card's remaining uses
            // refresh through requestVipCardGifts(false).
            binding.dismissArea.postDelayed(() -> reloadVipCards(), 1000L);
            binding.messageInput.setText("");
        } else {
            if (micMembers.size() == 0) {
                Toast.makeText(context, "暂无成员在麦上", Toast.LENGTH_SHORT).show();
                if (memberAdapter != null) {
                    memberAdapter.notifyDataSetChanged();
                }
            } else {
                Toast.makeText(context, "请选择送礼物的人", Toast.LENGTH_SHORT).show();
            }
            return;
        }
    }

    /**
     * compositeDisposable is null after detach, so a delayed reload that fires after the dialog
     * closes does nothing.
     */
    private void reloadVipCards() {
        if (compositeDisposable != null) {
            requestVipCardGifts(false);
        }
    }

    /**
     * Values of 0 or below keep the previous quantity, but the popup is dismissed in every case.
     */
    private void setSendNumber(int number) {
        if (number > 0) {
            sendNumber = number;
            binding.giftNumberText.setText("" + sendNumber);
        }
        if (numberPopup != null) {
            numberPopup.dismiss();
        }
    }


    private void showNumberPopup(View anchorView) {
        // Mode 1 shifts the popup by -15 on the last offset argument, and other modes use 0.
        numberPopup.showAtAnchorView(anchorView, 1, 0, 0, mode == 1 ? -15 : 0);
    }

    /**
     * A null member leaves selectedUid unchanged.
     */
    private void selectMember(MicMemberInfo info) {
        if (info != null) {
            selectedUid = info.getUid();
        }
    }

    /**
     * Unregisters from EventBus and disposes the timer and all requests. Nulling
     * compositeDisposable is what reloadVipCards and the backpack loaders check before they add to
     * it.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    /**
     * Reads the wallet from PayModel's current value rather than from the event, and skips the
     * update when that value is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(UpdateWalletInfoEvent event) {
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null)
            showWalletGold(walletInfo);
    }

    private void showWalletGold(WalletInfo walletInfo) {
        binding.goldText.setText(NumberUtils.formatNumber(walletInfo.getGoldNum()));
    }

    /**
     * Lowers the count of the currently selected grid item by the event amount without refetching.
     * Example: 5 in stock and an event value of 2 leaves 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieveGiftKnapMsg(RecieveGiftKnapMsgEvent event) {
        GiftInfo giftInfo = giftAdapter.getGifts().get(giftAdapter.getSelectedPosition());
        giftInfo.setCount(giftInfo.getCount() - event.getData());
        giftAdapter.notifyDataSetChanged();
    }

    public void showExpiredToast() {
        ToastUtils.show("该礼物已过期");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestUserInfo(OtherUserInfoEvent event) {
        UserInfo userInfo = event.getValue();
    }

    /**
     * Selects the tapped gift and marks the banner check as pending. The instruction line is
     * skipped for type 7 gifts, which get the banner instead.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (giftAdapter == null || giftAdapter.getGifts() == null) {
            return;
        }
        giftAdapter.setSelectedPosition(position);
        giftAdapter.notifyDataSetChanged();
        selectedGift = giftAdapter.getGifts().get(position);
        instructionPending = true;
        if (TextUtils.isEmpty(selectedGift.getInstruction())) {
            binding.giftInstructionText.setVisibility(View.GONE);
        } else {
            if (selectedGift.getGiftType() == 7) {
                //背包倒计时礼物时不显示
            } else {
                binding.giftInstructionText.setVisibility(View.VISIBLE);
                binding.giftInstructionText.setText(selectedGift.getInstruction());
            }
        }
        showGiftDetail(selectedGift);
        // When hasFirstCharge is true, the first-charge banner is visible only while no gift is
        // selected in the adapter.
        if (hasFirstCharge) {
            if (giftAdapter.getSelectedPosition() == -1) {
                binding.firstChargeLayout.setVisibility(View.VISIBLE);
            } else {
                binding.firstChargeLayout.setVisibility(View.GONE);
            }
        }
        scheduleInstructionCheck();
    }

    /**
     * Redraws the detail area for the given gift. When the adapter has no selection it hides only
     * the turntable layout and returns, so the VIP card and voucher views keep their previous
     * state.
     */
    private void showGiftDetail(GiftInfo selectedGift) {
        if (selectedGift == null) {
            return;
        }
        if (giftAdapter.getSelectedPosition() == -1) {
            binding.turntableGiftLayout.setVisibility(View.GONE);
            return;
        } else {
            // Type 6 gifts get the turntable layout. An effectiveTime of -1 shows the expired
            // text, and the more button appears only when the count is above 1.
            if (selectedGift.getGiftType() == 6) {
                binding.turntableGiftLayout.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImage(binding.turntableGiftImage.getContext(), selectedGift.getGiftUrl(), binding.turntableGiftImage);
                if (selectedGift.getEffectiveTime() == -1) {
                    binding.turntableGiftTimeText.setText("已过期");
                } else {
                    binding.turntableGiftTimeText.setText("转盘活动专属礼物卡,"
                            + "有效期剩余: " + TimeUtils.formatDuration(selectedGift.getEffectiveTime(), "day天hour小时min分"));
                }
                binding.turntableGiftTimeText.setSelected(true);
                binding.turntableMoreButton.setVisibility(selectedGift.getCount() > 1 ? View.VISIBLE : View.GONE);
            } else {
                binding.turntableGiftLayout.setVisibility(View.GONE);
            }
        }
        if (tabType == TAB_VIP_CARD) {
            if (selectedGift.getRoomVipCardName() != null) {
                binding.vipCardLayout.setVisibility(View.VISIBLE);
                binding.vipCardNameText.setText(selectedGift.getRoomVipCardName());
                // remainTime is multiplied by 1000 before formatting, while effectiveTime above is
                // passed in unchanged.
                binding.vipCardInfoText.setText("有效期剩余:" + TimeUtils.formatDuration(selectedGift.getRemainTime() * 1000L, "day天hour小时min分") + "可用次数" + selectedGift.getNum() + "次");
            } else {
                binding.vipCardLayout.setVisibility(View.GONE);
            }
        } else {
            binding.vipCardLayout.setVisibility(View.GONE);
        }
        // A gift with a tag description gets the voucher background, image and texts. Without one
        // the layout stays visible on a transparent background.
        String tagDesc = selectedGift.getTagDesc();
        if (!TextUtils.isEmpty(tagDesc)) {
            binding.vouchersBackground.setBackgroundResource(R.drawable.bg_shape_decoration_vouchers);
            binding.vouchersLayout.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(binding.vouchersGiftImage.getContext(), selectedGift.getGiftUrl(), binding.vouchersGiftImage);
            binding.tagDescText.setText(tagDesc);
            String tagSecond = selectedGift.getTagSecondDesc();
            if (!TextUtils.isEmpty(tagSecond)) {
                binding.tagSecondDescText.setVisibility(View.VISIBLE);
                binding.tagSecondDescText.setText(tagSecond);
            } else {
                binding.tagSecondDescText.setVisibility(View.GONE);
            }
        } else {
            binding.vouchersBackground.setBackgroundResource(R.color.transparent);
            binding.vouchersLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Selecting the tab that is already active does nothing. refreshTabState runs before the
     * adapter check, so the highlight moves even when there is no adapter.
     */
    private void selectNormalTab() {
        if (tabType == TAB_NORMAL) {
            return;
        }
        tabType = TAB_NORMAL;
        refreshTabState();
        showGiftList(false);
        if (giftAdapter == null) {
            return;
        }
        giftAdapter.setGifts(normalGifts);
        selectDefaultGift();
        initNumberPopup();
    }

    private void selectLuckyTab() {
        if (tabType == TAB_LUCKY) {
            return;
        }
        tabType = TAB_LUCKY;
        refreshTabState();
        showGiftList(false);
        if (giftAdapter == null) {
            return;
        }
        giftAdapter.setGifts(luckyGifts);
        selectDefaultGift();
        initNumberPopup();
    }

    /**
     * Shows any cached cards at once, then requests fresh ones with showVip set, which calls
     * showVipCardTab again when they arrive.
     */
    private void selectVipCardTab() {
        if (tabType == TAB_VIP_CARD) {
            return;
        }
        tabType = TAB_VIP_CARD;
        refreshTabState();
        if (giftAdapter == null) {
            return;
        }
        if (vipCardGifts != null) {
            giftAdapter.setGifts(vipCardGifts);
        }
        showVipCardTab();
        requestVipCardGifts(true);
    }

    private void selectActivityTab() {
        if (tabType == TAB_ACTIVITY) {
            return;
        }
        tabType = TAB_ACTIVITY;
        refreshTabState();
        showGiftList(false);
        if (giftAdapter == null) {
            return;
        }
        giftAdapter.setGifts(activityGifts);
        selectDefaultGift();
        initNumberPopup();
    }

    /**
     * While timerRunning is true the already-active check is skipped, so every timer tick reloads
     * the backpack. After the timer stops, tapping the active backpack tab again does nothing.
     */
    private void selectKnapTab() {
        if (!timerRunning && tabType == TAB_KNAP) {
            return;
        }
        tabType = TAB_KNAP;
        refreshTabState();
        // The total label is zeroed until requestKnapGifts writes the reloaded sum.
        binding.totalPriceText.setText("总价:0");
        showKnapTab();
    }

    private void scheduleInstructionCheck() {
        // Posting to the grid's message queue runs the banner check after the selection and list
        // changes queued in the same pass.
        binding.giftRecyclerView.post(this::updateInstructionBanner);
    }

    /**
     * The banner appears only on the backpack tab, with a pending check and a selected type 7
     * gift. Reaching that state ends the timed reselection even when the instruction text is
     * empty.
     */
    private void updateInstructionBanner() {
        if (!instructionPending || tabType != TAB_KNAP || selectedGift == null
                || selectedGift.getGiftType() != 7) {
            binding.instructionTipLayout.setVisibility(View.GONE);
            return;
        }
        timerRunning = false;
        if (TextUtils.isEmpty(selectedGift.getInstruction())) {
            binding.instructionTipLayout.setVisibility(View.GONE);
            return;
        }
        binding.instructionTipLayout.setVisibility(View.VISIBLE);
        binding.instructionTipText.setText(selectedGift.getInstruction());
    }

    /**
     * Runs before the tabs swap their lists, so the lucky-tab instruction line checks the
     * selectedGift left by the previous tab. The send-all button and the backpack info row are
     * shown only on the backpack tab.
     */
    private void refreshTabState() {
        if (selectedGift != null && !TextUtils.isEmpty(selectedGift.getInstruction())
                && tabType == TAB_LUCKY && selectedGift.getGiftType() != 7) {
            binding.giftInstructionText.setVisibility(View.VISIBLE);
            binding.giftInstructionText.setText(selectedGift.getInstruction());
        } else {
            binding.giftInstructionText.setVisibility(View.GONE);
        }
        scheduleInstructionCheck();
        binding.luckyTab.setSelected(tabType == TAB_LUCKY);
        binding.activityTab.setSelected(tabType == TAB_ACTIVITY);
        binding.normalTab.setSelected(tabType == TAB_NORMAL);
        binding.knapTab.setSelected(tabType == TAB_KNAP);
        binding.vipCardTab.setSelected(tabType == TAB_VIP_CARD);
        binding.luckyTab.setTypeface(Typeface.defaultFromStyle(tabType == TAB_LUCKY ? Typeface.BOLD : Typeface.NORMAL));
        binding.activityTab.setTypeface(Typeface.defaultFromStyle(tabType == TAB_ACTIVITY ? Typeface.BOLD : Typeface.NORMAL));
        binding.normalTab.setTypeface(Typeface.defaultFromStyle(tabType == TAB_NORMAL ? Typeface.BOLD : Typeface.NORMAL));
        binding.knapTab.setTypeface(Typeface.defaultFromStyle(tabType == TAB_KNAP ? Typeface.BOLD : Typeface.NORMAL));
        binding.vipCardTab.setTypeface(Typeface.defaultFromStyle(tabType == TAB_VIP_CARD ? Typeface.BOLD : Typeface.NORMAL));
        binding.luckyIndicator.setVisibility(tabType == TAB_LUCKY ? View.VISIBLE : View.INVISIBLE);
        binding.activityIndicator.setVisibility(tabType == TAB_ACTIVITY ? View.VISIBLE : View.INVISIBLE);
        binding.normalIndicator.setVisibility(tabType == TAB_NORMAL ? View.VISIBLE : View.INVISIBLE);
        binding.knapIndicator.setVisibility(tabType == TAB_KNAP ? View.VISIBLE : View.INVISIBLE);
        binding.vipCardIndicator.setVisibility(tabType == TAB_VIP_CARD ? View.VISIBLE : View.INVISIBLE);
        binding.sendAllGiftButton.setVisibility(tabType == TAB_KNAP ? View.VISIBLE : View.INVISIBLE);
        binding.knapInfoLayout.setVisibility(tabType == TAB_KNAP ? View.VISIBLE : View.GONE);
        // Hidden on every tab change and shown again only by showGiftDetail on the VIP card tab.
        binding.vipCardLayout.setVisibility(View.GONE);
        binding.giftPanelBackground.setBackground(getContext().getResources()
                .getDrawable(tabType == TAB_VIP_CARD ? R.drawable.shape_gift_amount_magic_bg2 : R.drawable.shape_gift_amount_magic_bg));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Receives every send from the dialog. Every call this class makes passes an empty string for
     * the message or quantity text argument.
     */
    public interface GiftSendListener {
        void onSendGiftBtnClick(GiftInfo giftInfo, long receiverUid, int number, String message, boolean knap);

        void onOneSendAllGiftClick(List<GiftInfo> allGiftInfos, long receiverUid, String allNum, boolean knap);

        void onSendVipCardBtnClick(GiftInfo giftInfo, long receiverUid, int number, String message);

        void onFirstChargeClick();

        /**
         * Used when more than one member is selected. allMic tells the receiver whether the list
         * came from the all-mic choice.
         */
        void onSendGiftBtnClick(GiftInfo giftInfo, List<MicMemberInfo> micMemberInfoList, int number, String allNum, boolean knap, boolean allMic);
    }
}
