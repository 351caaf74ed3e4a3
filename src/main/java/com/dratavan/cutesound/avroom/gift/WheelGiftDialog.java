/*
 * Shows a full-screen bottom-sheet dialog with gifts arranged on a turning circular wheel, plus
 * popups for choosing a send quantity and for listing the people on the room's mic seats. init
 * calls setupViews, which binds clicks to this dialog, sizes the window, builds the wheel and its
 * adapter, and creates both popups, which the show methods depend on. The wheel runs in infinite
 * mode with a snap helper, and each page index it reports is kept in currentPosition. After the
 * first layout, a delayed pass moves the selection frame over the highest visible wheel item.
 * Quantity buttons go through selectNumber, which stores the count in selectedNumber and displays
 * it.
 */
package com.dratavan.cutesound.avroom.gift;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.widget.CircleScaleLayoutManager;
import com.dratavan.cutesound.avroom.widget.PagerSnapHelper;
import com.dratavan.cutesound.avroom.widget.ViewPagerLayoutManager;
import com.dratavan.cutesound.base.BaseBindingBtsDialog;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.databinding.DialogWheelGiftBinding;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.dialog_wheel_gift)
public class WheelGiftDialog extends BaseBindingBtsDialog<DialogWheelGiftBinding> implements View.OnClickListener {

    private final int giftType;
    /**
     * The quantity chosen in the number popup. It starts at 1 and only changes when selectNumber
     * gets a positive value.
     */
    private int selectedNumber = 1;
    private com.zyyoona7.lib.EasyPopup memberPopup;
    private com.zyyoona7.lib.EasyPopup numberPopup;
    private PagerSnapHelper snapHelper;
    private CircleScaleLayoutManager circleLayoutManager;

    /**
     * The last page index reported by the wheel's page-change listener. It stays 0 until the first
     * selection event arrives.
     */
    private int currentPosition;
    private BaseAdapter<GiftInfo> giftAdapter;
    private RecyclerView memberRecycler;

    public WheelGiftDialog(Context context, int giftType) {
        super(context);
        this.giftType = giftType;
    }

    /**
     * Finds the bottom-sheet container inside the dialog and sets its peek height to 1000 dp
     * converted to pixels, enough to show the whole sheet on typical screens. Nothing happens if
     * the container is not found.
     */
    private void adjustBottomSheet() {
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(ScreenUtil.dip2px(1000));
        }
    }

    @Override
    protected void init() {
        setupViews();
    }

    /**
     * Click handling is bound first, but both popups are created within this same call, so they
     * exist before any click reaches onClick.
     */
    protected void setupViews() {
        mBinding.setClick(this);
        setupWindow();
        setupWheel();
        setupNumberPopup();
        setupMemberPopup();
    }

    private void setupWheel() {
        snapHelper = new PagerSnapHelper();
        // Sets the wheel geometry: radius 240, distance to bottom 1200, one item every 12 degrees,
        // and the centre item scaled by 1.09375. For example, a 64-px item is drawn at 70 px in
        // the centre.
        circleLayoutManager = new CircleScaleLayoutManager.Builder(getContext())
                .setRadius(240)
                .setDistanceToBottom(1200)
                .setAngleInterval(12)
                .setCenterScale(1.09375f)
                .build();
        circleLayoutManager.setInfinite(true);
        // Keeps the most recently selected page index in currentPosition; scroll-state changes are
        // ignored.
        circleLayoutManager.setOnPageChangeListener(new ViewPagerLayoutManager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }
        });
        mBinding.rvGift.setLayoutManager(circleLayoutManager);
        snapHelper.attachToRecyclerView(mBinding.rvGift);
        // Waits for the wheel's first layout, then unregisters itself so the frame is placed once
        // rather than on every later layout pass.
        mBinding.rvGift.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.rvGift.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Reads child positions 300 ms after that layout, after the children have been
                // placed on the circle, rather than straight away.
                mBinding.rvGift.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 找出位置最靠上的子项，把选中框移到它上面
                        int[] axis = new int[2];
                        for (int i = 0; i < mBinding.rvGift.getChildCount(); i++) {
                            View view = mBinding.rvGift.getChildAt(i);
                            LogUtil.e("宽度" + view.getWidth());
                            int[] tmpAxis = new int[2];
                            view.getLocationInWindow(tmpAxis);
                            // Keeps the child with the smallest window y. While axis[0] is still 0
                            // (the starting all-zero array), the first child is taken as the
                            // starting candidate. For example, children at y=500, 420 and 460
                            // leave the one at 420.
                            if (tmpAxis[1] < axis[1] || axis[0] == 0) {
                                axis = tmpAxis;
                            }
                        }
                        LogUtil.e(axis[0] + "===" + axis[1]);
                        // Places the frame 18 dp up and left of that child's top-left corner. At
                        // density 2, a child at (300, 420) puts the frame at (264, 384).
                        Point point = new Point(
                                axis[0] - UIUtil.dip2px(getContext(), 18),
                                axis[1] - UIUtil.dip2px(getContext(), 18)
                        );
                        mBinding.selectFrame.setX(point.x);
                        // The status bar height is subtracted from the window-based Y before it is
                        // set on the frame. Continuing the example, 384 with a 50-px status bar
                        // gives 334.
                        mBinding.selectFrame.setY(point.y - TitleBar.getStatusBarHeight());
                        onWheelPositioned();
                    }
                }, 300);
            }
        });
        giftAdapter = new BaseAdapter<>(R.layout.item_wheel_gift, 45);
        // Item taps get an empty handler, so currentPosition changes only when the wheel is
        // turned.
        giftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mBinding.rvGift.setAdapter(giftAdapter);

        // Builds the wheel order by inserting at the front: type 5 gifts come first, then type 3,
        // then the list from the no-argument getGiftInfosByType(). For example, default [A], type
        // 3 [B] and type 5 [C] give [C, B, A].
        List<GiftInfo> giftInfoList = new ArrayList<>();
        giftInfoList.addAll(GiftModel.get().getGiftInfosByType());
        giftInfoList.addAll(0, GiftModel.get().getGiftInfosByType(3));
        giftInfoList.addAll(0, GiftModel.get().getGiftInfosByType(5));
        giftAdapter.setNewData(giftInfoList);
    }

    private void onWheelPositioned() {

    }

    /**
     * Makes the dialog window fill the screen with no dimming and no decor padding, and gives the
     * bottom sheet a transparent background. The peek height of -1 is BottomSheetBehavior's auto
     * value, but adjustBottomSheet at the end replaces it with a fixed height.
     */
    private void setupWindow() {
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(-1);
            bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.horizontalMargin = 0;
        getWindow().setAttributes(layoutParams);
        getWindow().setDimAmount(0);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        adjustBottomSheet();
    }

    /**
     * The popup and its vertical list are created once here. A new adapter is attached each time
     * the popup is shown.
     */
    private void setupMemberPopup() {
        memberPopup = new com.zyyoona7.lib.EasyPopup(getContext())
                .setContentView(R.layout.dialog_gift_member)
                .setFocusAndOutsideEnable(true)
                .createPopup();
        memberRecycler = (RecyclerView) memberPopup.getView(R.id.recycler_view);
        memberRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    /**
     * Each quantity button routes back to onClick, which maps its id to a fixed count.
     */
    private void setupNumberPopup() {
        numberPopup = new com.zyyoona7.lib.EasyPopup(getContext())
                .setContentView(R.layout.dialog_gift_number)
                .setFocusAndOutsideEnable(true)
                .createPopup();
        numberPopup.getView(R.id.tv_all).setVisibility(View.GONE);
        numberPopup.getView(R.id.number_1).setOnClickListener(this);
        numberPopup.getView(R.id.number_10).setOnClickListener(this);
        numberPopup.getView(R.id.number_99).setOnClickListener(this);
        numberPopup.getView(R.id.number_66).setOnClickListener(this);
        numberPopup.getView(R.id.number_188).setOnClickListener(this);
        numberPopup.getView(R.id.number_520).setOnClickListener(this);
        numberPopup.getView(R.id.number_1314).setOnClickListener(this);
        numberPopup.getView(R.id.tv_all).setOnClickListener(this);
    }

    private void showNumberPopup() {
        numberPopup.showAtAnchorView(mBinding.tvGiftNumber, 1, 0, 0, -15);
    }

    private void showMemberPopup(View anchor) {
        // A new adapter is built and filled from getMicMembers on every show, so seat changes
        // since the last opening appear. Tapping an entry only closes the popup.
        BaseAdapter<MicMemberInfo> micMemberAdapter = new BaseAdapter<>(R.layout.item_gift_member, 44);
        memberRecycler.setAdapter(micMemberAdapter);
        micMemberAdapter.setNewData(getMicMembers());
        micMemberAdapter.setOnItemClickListener((adapter, view, position) -> onMemberItemClick(adapter, view, position));
        memberPopup.showAtAnchorView(anchor, 1, 0, 0, 0);
    }

    private void onMemberItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (memberPopup != null) {
            memberPopup.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        // Quantity ids map to fixed counts passed to selectNumber. tv_charge opens the charge
        // screen, fl_mic opens the member popup anchored on the tapped view, and unknown ids reach
        // the empty default.
        switch (view.getId()) {
            case R.id.ll_num:
                showNumberPopup();
                break;
            case R.id.number_1:
                selectNumber(1);
                break;
            case R.id.number_10:
                selectNumber(10);
                break;
            case R.id.number_99:
                selectNumber(99);
                break;
            case R.id.number_66:
                selectNumber(66);
                break;
            case R.id.number_188:
                selectNumber(188);
                break;
            case R.id.number_520:
                selectNumber(520);
                break;
            case R.id.number_1314:
                selectNumber(1314);
                break;
            case R.id.tv_charge:
                ChargeActivity.start(getContext());
                break;
            case R.id.fl_mic:
                showMemberPopup(view);
                break;
            default:
        }
    }

    /**
     * A count of zero or less keeps the previous number. numberPopup.dismiss() is still called in either
     * case.
     */
    private void selectNumber(int number) {
        if (number > 0) {
            selectedNumber = number;
            mBinding.tvGiftNumber.setText(selectedNumber + "");
        }
        if (numberPopup != null) {
            numberPopup.dismiss();
        }
    }

    /**
     * Builds the member list from the room's mic-seat map, keyed by seat position. A seat is
     * skipped when it has no member, when the member lacks an account, nick or avatar, or when
     * isOwner is true for that account. A member for whom isRoomOwner is true is kept and flagged
     * as owner. In leave mode, when isRoomOwner() is false, an owner entry with seat -1 is built
     * from the manager's own fields and put first.
     */
    private List<MicMemberInfo> getMicMembers() {
        List<MicMemberInfo> userInfos = new ArrayList<>();
        SparseArray<RoomQueueInfo> roomQueueInfos = AvRoomDataManager.get().mMicQueueMemberMap;
        // A null map counts as empty, which gives an empty list unless leave mode adds the owner
        // entry.
        if (roomQueueInfos == null) {
            roomQueueInfos = new SparseArray<>();
        }
        for (int i = 0; i < roomQueueInfos.size(); i++) {
            MicMemberInfo chatRoomMember = new MicMemberInfo();
            // keyAt(i) is the seat position. SparseArray keys are kept in ascending order, so
            // entries follow seat order, and the same key is copied into setMicPosition.
            RoomQueueInfo roomQueueInfo = roomQueueInfos.get(roomQueueInfos.keyAt(i));
            ChatRoomMember chatRoomMember1 = roomQueueInfo.mChatRoomMember;
            if (chatRoomMember1 == null) {
                continue;
            } else if (TextUtils.isEmpty(chatRoomMember1.getAccount())) {
                continue;
            } else if (TextUtils.isEmpty(chatRoomMember1.getNick())) {
                continue;
            } else if (TextUtils.isEmpty(chatRoomMember1.getAvatar())) {
                continue;
            } else if (AvRoomDataManager.get().isOwner(chatRoomMember1.getAccount())) {
                continue;
            } else if (AvRoomDataManager.get().isRoomOwner(chatRoomMember1.getAccount())) {
                chatRoomMember.setRoomOwnner(true);
            }
            chatRoomMember.setNick(chatRoomMember1.getNick());
            chatRoomMember.setAvatar(chatRoomMember1.getAvatar());
            chatRoomMember.setMicPosition(roomQueueInfos.keyAt(i));
            chatRoomMember.setUid(NumberUtils.parseLong(chatRoomMember1.getAccount()));
            chatRoomMember.setGender(roomQueueInfo.gender);
            userInfos.add(chatRoomMember);
        }
        if (AvRoomDataManager.get().isLeaveMode()) {
            if (!AvRoomDataManager.get().isRoomOwner()) {
                MicMemberInfo chatRoomMember = new MicMemberInfo();
                chatRoomMember.setRoomOwnner(true);
                chatRoomMember.setNick(AvRoomDataManager.get().nick);
                chatRoomMember.setAvatar(AvRoomDataManager.get().avatar);
                chatRoomMember.setMicPosition(-1);
                chatRoomMember.setUid(AvRoomDataManager.get().getRoomUid());
                chatRoomMember.setGender(AvRoomDataManager.get().gender);
                userInfos.add(0, chatRoomMember);
            }
        }
        // A blank MicMemberInfo is put at index 0 only when the list is non-empty. For example,
        // two valid seats give [blank, A, B]; in leave mode for a viewer who is not the owner, the
        // result is [blank, owner, A, B]; an empty result stays empty.
        if (userInfos.size() != 0) {
            MicMemberInfo micMemberInfo = new MicMemberInfo();
            userInfos.add(0, micMemberInfo);
        }
        return userInfos;
    }
}
