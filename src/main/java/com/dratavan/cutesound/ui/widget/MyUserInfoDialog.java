/*
 * Shows a full-screen profile card for one chat-room member and, for room owners and admins,
 * management actions on the mic slot that member occupies. The constructor records the member, the
 * room and the slot index. onCreate sets up the window, reads the viewer's and target's room
 * roles, and asks for the target's room profile. When the profile arrives, initUserInfo fills the
 * card, the mic controls, the nameplate and the family block. onClick routes taps: mic actions go
 * to an optional MicManageOnClickListener with the slot index, and the dialog closes after each
 * one.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.DialogMyUserInfoBinding;
import com.dratavan.cutesound.family.activity.MyFamilyActivity;
import com.dratavan.cutesound.family.adapter.FamilyAvatarAdapter;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.utils.EllipsizeTextUtil;
import com.dratavan.cutesound.utils.UserUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.giftvalue.GiftValueModel;
import com.dratavan.xchat_android_core.room.giftvalue.bean.RoomGiftValue;
import com.dratavan.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.DontWarnObserver;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import java.util.Arrays;

public class MyUserInfoDialog extends AppCompatDialog implements View.OnClickListener {

    private DialogMyUserInfoBinding mBinding;
    /**
     * Member whose card is shown; its account string gives both uid and the role and mic checks
     * made in onCreate.
     */
    private ChatRoomMember chatRoomMember;
    UserInfo userInfo;

    private RoomInfo currentRoom;
    private boolean isRoomOwner = false;
    private boolean isAdmin = false;
    /**
     * Role flags for the viewer (isRoomOwner, isAdmin) and the target, filled once in onCreate and
     * read by initMicView.
     */
    private boolean isTargetRoomAdmin = false;
    private boolean isTargetRoomOwner = false;
    private boolean isTargetOnMic = false;
    private boolean isAttention;
    private DialogManager dialogManager;
    private FamilyAvatarAdapter familyMemberAdapter;
    /**
     * State of the target's mic slot; may be null, and then the mute and lock labels keep their
     * layout text.
     */
    private RoomMicInfo mRoomMicInfo;
    private long myUid;
    /**
     * Target user id parsed from the member account; used to load the profile and to clear that
     * user's mic gift value.
     */
    private long uid;
    private MicManageOnClickListener micManageOnClickListener;
    /**
     * Mic slot index passed unchanged to every listener callback; the clear-gift room notice shows
     * it plus one.
     */
    int position;

    Context context;

    public MyUserInfoDialog(Context context, int position, ChatRoomMember chatRoomMember,
                            RoomInfo currentRoom,
                            DialogManager dialogManager,
                            RoomMicInfo roomMicInfo) {
        super(context, R.style.userinfo_dialog_black);
        this.context = context;
        this.uid = NumberUtils.parseLong(chatRoomMember.getAccount());
        this.chatRoomMember = chatRoomMember;
        this.currentRoom = currentRoom;
        this.dialogManager = dialogManager;
        this.mRoomMicInfo = roomMicInfo;
        this.position = position;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my_user_info);
        // The binding is rooted at fl_content, which is also a click target that closes the
        // dialog.
        mBinding = DataBindingUtil.bind(findViewById(R.id.fl_content));
        mBinding.setClick(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // The bottom-sheet container may be absent, so it is only set up when the lookup finds it.
        FrameLayout parent = findViewById(R.id.design_bottom_sheet);
        if (parent != null) {
            BottomSheetBehavior.from(parent).setSkipCollapsed(false);
            // -1 is the bottom sheet's automatic peek height.
            BottomSheetBehavior.from(parent).setPeekHeight(-1);
        }

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(outMetrics);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window fills the screen, so a tap anywhere outside the card lands on fl_content and
        // closes the dialog.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        myUid = AuthModel.get().getCurrentUid();
        // Loads the target's profile as seen by the current user; initUserInfo runs only for a
        // non-null result.
        AvRoomModel.get().getRoomUserInfo(myUid ,uid)
                .subscribe(it -> {
                    if (it != null) {
                        initUserInfo(it);
                    }
                });
        String accountID = String.valueOf(UserUtils.getCurrentUid());
        // These flags are read only here and never refreshed, and initMicView depends on them.
        isRoomOwner = AvRoomDataManager.get().isRoomOwner();
        isAdmin = AvRoomDataManager.get().isRoomAdmin();
        isTargetRoomAdmin = AvRoomDataManager.get().isRoomAdmin(chatRoomMember.getAccount());
        isTargetRoomOwner = AvRoomDataManager.get().isRoomOwner(chatRoomMember.getAccount());
        isTargetOnMic = AvRoomDataManager.get().isOnMic(chatRoomMember.getAccount());
    }

    public void setMicManageOnClickListener(MicManageOnClickListener micManageOnClickListener) {
        this.micManageOnClickListener = micManageOnClickListener;
    }

    /**
     * Fills the card from a loaded profile; the field is stored first because initMicView,
     * updateView and showFamilyInfo read userInfo rather than the argument.
     */
    private void initUserInfo(UserInfo info) {
        userInfo = info;
        initMicView();
        updateView();
        showFamilyInfo();
        // A card border image takes the place of the avatar headwear; only one of the two is
        // applied.
        if (TextUtils.isEmpty(userInfo.getCardBorderUrl())) {
            mBinding.avatar.setHeadWear(userInfo.getUserHeadwear());
        } else {
            ImageLoadUtils.loadImage(context, userInfo.getCardBorderUrl(), mBinding.ivCardBorder);
        }

        // The title row is only ever made visible here, never hidden, so its layout default covers
        // the empty case.
        if (!TextUtils.isEmpty(userInfo.getUserTitle())) {
            mBinding.llUserTitle.setVisibility(View.VISIBLE);
        }

        //勋章
        if (TextUtils.isEmpty(userInfo.getNameplateUrl())) {
            mBinding.llNameplate.setVisibility(View.GONE);
        } else {
            mBinding.llNameplate.setVisibility(View.VISIBLE);
            mBinding.tvNameplate.setText(userInfo.getNameplateText());
            com.netease.nim.uikit.util.ImageLoadUtils.loadImageBitmap(context, userInfo.getNameplateUrl(), new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.llNameplate.getLayoutParams();
                    // Keeps the layout height and scales the width to the bitmap's aspect ratio,
                    // multiplying before dividing to keep integer precision: a 120x40 bitmap at
                    // height 60 gives width 120*60/40 = 180.
                    params.width = resource.getWidth() * params.height / resource.getHeight();
                    mBinding.llNameplate.setLayoutParams(params);
                    mBinding.ivNameplate.setImageBitmap(resource);
                }
            });
        }
    }

    /**
     * Hides the family block when the profile has no family; otherwise fills name, id, member
     * count, icon, a click-through and a horizontal row of top members.
     */
    private void showFamilyInfo() {
        if (userInfo == null) return;
        if (userInfo.getFamilyInfo() == null) {
            mBinding.llFamily.setVisibility(View.GONE);
            return;
        }
        mBinding.llFamily.setVisibility(View.VISIBLE);
        mBinding.tvFamilyName.setText(userInfo.getFamilyInfo().getFamilyName());
        // Concatenation with an empty string turns the numeric id and count into text.
        mBinding.tvFamilyId.setText("" + userInfo.getFamilyInfo().getFamilyId());
        mBinding.tvFamilyMemberCount.setText("" + userInfo.getFamilyInfo().getCurrentMemberCount());
        ImageLoadUtils.loadImage(context, userInfo.getFamilyInfo().getIcon(), mBinding.ivFamilyIcon);
        mBinding.llFamily.setOnClickListener(v -> {
            // Loads the viewer's own profile to decide how the family page opens.
            UserModel.get().getUserInfo(AuthModel.get().getCurrentUid())
                    .subscribe(info -> {
                        if (info.getFamilyMember() == null) {//不属于家族
                            MyFamilyActivity.launch(context, false, userInfo.getFamilyInfo());
                        } else {
                            // Same family id as the viewer's own membership opens the viewer's
                            // family with true and no family object; any other family opens the
                            // target's family with false.
                            if (info.getFamilyMember().getFamilyId() == userInfo.getFamilyInfo().getFamilyId()) {//家族成员
                                MyFamilyActivity.launch(context, true, null);
                            } else {
                                MyFamilyActivity.launch(context, false, userInfo.getFamilyInfo());
                            }
                        }
                    });
            // Closes at once, without waiting for the profile request to finish.
            MyUserInfoDialog.this.dismiss();
        });
        familyMemberAdapter = new FamilyAvatarAdapter(R.layout.item_family_avatar_item, 48);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvFamilyMembers.setLayoutManager(linearLayoutManager);
        mBinding.rvFamilyMembers.setAdapter(familyMemberAdapter);
        mBinding.rvFamilyMembers.setNestedScrollingEnabled(false);
        // Top members arrive as an array; a null array leaves the adapter empty.
        if (userInfo.getFamilyInfo().getTop3() != null) {
            familyMemberAdapter.setNewData(Arrays.asList(userInfo.getFamilyInfo().getTop3()));
        }
    }

    /**
     * Shows the mic management row only when the target is on a mic, and its action buttons only
     * when the viewer is owner or admin.
     */
    private void initMicView() {
        if (isTargetOnMic) {
            mBinding.llMicManage.setVisibility(View.VISIBLE);
            if (isAdmin || isRoomOwner) {
                mBinding.tvSetClose.setVisibility(View.VISIBLE);
                mBinding.tvSetLock.setVisibility(View.VISIBLE);
                mBinding.tvMicOut.setVisibility(View.VISIBLE);
                mBinding.micManageDivider.setVisibility(View.VISIBLE);
                if (mRoomMicInfo != null) {
                    // Labels reflect the current slot state: a muted slot offers unmuting and a
                    // locked slot offers unlocking.
                    mBinding.tvSetClose.setText(mRoomMicInfo.isMicMute() ?
                            BasicConfig.INSTANCE.getAppContext().getString(R.string.no_forbid_mic) :
                            BasicConfig.INSTANCE.getAppContext().getString(R.string.forbid_mic));
                    mBinding.tvSetLock.setText(mRoomMicInfo.isMicLock() ?
                            "解麦" : "锁麦");
                }
                // Clearing gift values is offered only when the room shows gift values and blind
                // mode is off.
                if (AvRoomDataManager.get().isShowGiftValue() && isTargetOnMic &&
                        !AvRoomDataManager.get().isOpenBlind()) {
                    mBinding.llClearGift.setVisibility(View.VISIBLE);
                }
            } else {
                // INVISIBLE rather than GONE keeps the row's space for non-managers.
                mBinding.tvSetClose.setVisibility(View.INVISIBLE);
                mBinding.tvSetLock.setVisibility(View.INVISIBLE);
                mBinding.tvMicOut.setVisibility(View.INVISIBLE);
                mBinding.micManageDivider.setVisibility(View.INVISIBLE);
            }
        }else {
            mBinding.llMicManage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Binds the profile to the layout, trims the description with an ellipsis, and sets the number
     * colour and gender icon.
     */
    private void updateView() {
        if (userInfo != null) {
            mBinding.setUserInfo(userInfo);
            mBinding.tvUserDesc.setText(userInfo.getUserDesc());
            EllipsizeTextUtil.ellipsizeTextView(mBinding.tvUserDesc, 0,"~");
            // Users with a special number get an orange number; all others get white.
            if (userInfo.isHasPrettyErbanNo()) {
                mBinding.tvErbanNo.setTextColor(Color.parseColor("#FF9E4F"));
            } else {
                mBinding.tvErbanNo.setTextColor(Color.WHITE);
            }
        }

        // Runs only from initUserInfo, after userInfo has been assigned.
        int currentGender = userInfo.getGender();
        // Gender 1 is male and 2 is female; any other value leaves the icon as it is.
        if (currentGender == 1) {
            mBinding.ivGender.setImageResource(R.drawable.ic_male);
        } else if (currentGender == 2) {
            mBinding.ivGender.setImageResource(R.drawable.ic_female);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A tap on the full-screen backdrop closes the dialog.
            case R.id.fl_content:
                dismiss();
                break;
            case R.id.tv_set_close://禁麦
                // The listener is optional, and the dialog closes whether or not one is set.
                if (micManageOnClickListener != null)
                micManageOnClickListener.micSetCloseClick(position);
                dismiss();
                break;
            case R.id.tv_set_lock://锁麦
                if (micManageOnClickListener != null)
                micManageOnClickListener.micLockClick(position);
                dismiss();
                break;
            case R.id.tv_mic_out://下麦
                if (micManageOnClickListener != null)
                micManageOnClickListener.micSetOutClick(position);
                dismiss();
                break;
            case R.id.avatar:
                if (userInfo == null) break;
                Navigator.openPersonalHome(context, userInfo.getUid());
                break;
            case R.id.tv_copy:
                if (userInfo == null) break;
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Appending an empty string copies the user number to the clipboard as plain text.
                ClipData clipData = ClipData.newPlainText("text", userInfo.getErbanNo() + "");
                // The success toast shows only when a clipboard service was found.
                if (cmb != null) {
                    cmb.setPrimaryClip(clipData);
                    ToastUtils.show("复制成功!");
                }
                break;
            case R.id.ll_clear_gift:
                new DialogManager(context).showDefaultConfirmDialog("是否清空当前麦位的礼物值？",
                        false,()->{
                            // Asks the server to reset the target user's gift value for their mic
                            // slot once the confirm action runs.
                            GiftValueModel.get().clearSingleMicValue(uid)
                                            .subscribe(new DontWarnObserver<RoomGiftValue>() {
                                                @Override
                                                public void accept(RoomGiftValue roomGiftValue, String s) {
                                                    super.accept(roomGiftValue, s);
                                                    // A null result is ignored, and a non-null message
                                                    // is treated as an error and shown as a toast.
                                                    if (roomGiftValue == null) return;
                                                    if (s != null) {
                                                        ToastUtils.show(s);
                                                    } else {
                                                        ToastUtils.show("清除成功");
                                                        //更新本地列表对数据
                                                        GiftValueMrg.get().updateRoomGiftValue(roomGiftValue, true);
                                                        GiftValueMrg.get().sendRoomGiftValueMsg(roomGiftValue);
                                                        // Posts a room notice naming the slot as position +
                                                        // 1, so slot index 2 is announced as slot 3.
                                                        IMNetEaseManager.get().roomInfoNotice(
                                                                AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(),
                                                                "系统：管理员清除了" + (position + 1) + "号麦位礼物值",
                                                                0,
                                                                "").subscribe();
                                                        StatisticManager.Instance().onEvent("Btn_Room_Data_CleanGift",
                                                                "直播间-房内资料-清除礼物值");
                                                    }
                                                }
                                            });
                            // Closes as soon as the request is sent; its result is handled after
                            // the dialog is gone.
                            dismiss();
                        });
                break;
        }
    }

    /**
     * Callbacks for the three mic actions, each given the slot index the dialog was built with.
     */
    public interface MicManageOnClickListener{
        void micSetCloseClick(int position);
        void micLockClick(int position);
        void micSetOutClick(int position);
    }
}
