/*
 * A bottom sheet of room actions in a five-column grid, each item an OptAction holding an icon, a
 * label and a callback. init fills the grid by calling the add*Item methods in a fixed order. Each
 * method decides from AvRoomDataManager's room state and the manager/admin check whether to add
 * itself, and which icon and label match the current on/off state. Tapping an item runs its
 * callback, which mostly forwards to the host's RoomMoreListener, and then dismisses the sheet.
 * The treasure box item is refreshed by a TreasureBoxModel countdown listener while the sheet is
 * started.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.live.svga.DurationFormatter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseBindingBtsDialog;
import com.dratavan.cutesound.databinding.DialogRoomMoreBinding;
import com.dratavan.cutesound.ui.widget.recyclerview.layoutmanager.FullyGridLayoutManager;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.OptAction;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.room.treasure_box.TreasureBoxModel;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import java.util.List;

@LayoutId(R.layout.dialog_room_more)
public class RoomMoreDialog extends BaseBindingBtsDialog<DialogRoomMoreBinding> {

    private OptAdapter optAdapter;
    /**
     * Permission flag from the caller. canManage ORs it with the room's manager check, so true
     * shows the management items even to a user who is not a manager.
     */
    private boolean admin;
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Stays null unless the treasure box item was added, that is, unless the viewer is not the
     * room owner. onStart and onStop use that null check to decide whether to touch the shared
     * TreasureBoxModel.
     */
    private TreasureBoxModel.CountDownListener treasureBoxListener;
    public RoomMoreDialog(@NonNull Context context, boolean admin) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.admin = admin;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-registers on every start, because onStop clears the listener from TreasureBoxModel.
        if (treasureBoxListener != null) {
            TreasureBoxModel.get().setAdapterListener(treasureBoxListener);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        if (treasureBoxListener != null) {
            // Clearing it stops countdown ticks from calling notifyItemChanged on an adapter that
            // is no longer shown.
            TreasureBoxModel.get().setAdapterListener(null);
        }
    }

    @Override
    protected void init() {
        // The grid has five columns and fills row by row in the order items are added below.
        mBinding.optRecyclerView.setLayoutManager(new FullyGridLayoutManager(getContext(), 5));
        optAdapter = new OptAdapter(null);

        // This call must stay first. The countdown listener refreshes adapter position 0, which is
        // the treasure box only because it is added before anything else.
        addTreasureBoxItem(optAdapter);
        addSettingItem(optAdapter);
        addPkItem(optAdapter);
        addRedPacketItem(optAdapter);
        addRobotItem(optAdapter); // 欢迎机器人
        addRedPacketNoticeItem(optAdapter);
        addLockItem(optAdapter);
        addGiftValueItem(optAdapter);
        addGiftEffectItem(optAdapter);
        addGiftRecordItem(optAdapter);   // 礼物记录
        addPrizeMsgItem(optAdapter);    // 中奖推送信息
        addQuickReplyItem(optAdapter);  // 快捷回复
        addPublicScreenItem(optAdapter);
        addClearScreenItem(optAdapter); // 清屏
        addInvitePkItem(optAdapter);
        addFeedbackItem(optAdapter);

        ((SimpleItemAnimator) mBinding.optRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.optRecyclerView.setAdapter(optAdapter);
    }

    private void addTreasureBoxItem(final OptAdapter adapter) {
        if (!AvRoomDataManager.get().isRoomOwner()) {
            // Only non-owners get this item. Its label starts as 宝箱 when hasCanOpenNum is 0 and as
            // 可领取 otherwise, and type -1 lets bindOption swap in the live countdown.
            adapter.addData(new OptAction(R.drawable.ic_room_treasure_box_in2, TreasureBoxModel.get().hasCanOpenNum == 0 ? "宝箱" : "可领取", -1, this::onTreasureBoxClick));
            treasureBoxListener = new TreasureBoxModel.CountDownListener() {
                @Override
                public void onTick(long mTreasureTime) {
                    // Rebinding position 0 reruns bindOption, which reads the current mTrTime.
                    adapter.notifyItemChanged(0);
                }

                @Override
                public void onFinish() { }
            };
            // Registered here at once, so ticks refresh the item even before onStart runs.
            TreasureBoxModel.get().setAdapterListener(treasureBoxListener);
        }
    }

    private void onTreasureBoxClick() {
        if (listener != null) {
            listener.onTreasureBox();
        }
    }

    private void addPkItem(OptAdapter adapter) {
        LogUtils.log("fetchRoomMembersByIds", ":isAdmin= " + admin);

        // Radio channels get no PK entry; addInvitePkItem applies the same rule.
        if (AvRoomDataManager.get().isRadioChannel()) return;

        if (canManage()) {
            adapter.addData(new OptAction(R.drawable.room_ic_pk_create, "PK模式", this::onPkClick));
        }
    }

    private void onPkClick() {
        if (listener != null) {
            listener.onGiftValue();
        }
    }

    private void addInvitePkItem(OptAdapter adapter) {
        if (AvRoomDataManager.get().isRadioChannel()) return;

        // The stored preference defaults to true when unset. True means invites are on, so the
        // item offers 关闭PK邀请 with the close icon.
        boolean pkInvite = (boolean) SharedPreferenceUtils.get("PK_ROOM_INVITE", true);
        if (canManage()) {
            adapter.addData(new OptAction(pkInvite ? R.drawable.room_ic_more_invite_pk_close : R.drawable.room_ic_more_invite_pk_open, pkInvite ? "关闭PK邀请" : "开启PK邀请", this::onInvitePkClick));
        }
    }

    private void onInvitePkClick() {
        if (listener != null) {
            listener.onInvitePk();
        }
    }

    private void addRedPacketItem(OptAdapter adapter) {
        // Added with no permission or room check, so every viewer sees the red packet entry.
        adapter.addData(new OptAction(R.drawable.room_ic_send_red_package, "红包", this::onRedPacketClick));
    }

    private void onRedPacketClick() {
        if (listener != null) {
            listener.onRedPacket();
        }
    }

    private void addFeedbackItem(OptAdapter adapter) {
        // Shown to anyone once a room is loaded; no permission check applies.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;

        adapter.addData(new OptAction(R.drawable.room_ic_more_opinion, "意见反馈", this::onFeedbackClick));
    }

    private void onFeedbackClick() {
        if (listener != null) {
            listener.onFeedback();
        }
    }

    private void addLockItem(OptAdapter adapter) {
        if (canManage()) {
            // isRoomLock chooses both parts: a locked room shows the locked icon and 已上锁,
            // otherwise the lock icon and 房间上锁.
            adapter.addData(new OptAction(AvRoomDataManager.get().isRoomLock() ? R.drawable.room_ic_more_locked : R.drawable.room_ic_more_lock, AvRoomDataManager.get().isRoomLock() ? "已上锁" : "房间上锁", this::onLockClick));
        }
    }

    private void onLockClick() {
        if (listener != null) {
            listener.onRobot();
        }
    }

    private void addGiftEffectItem(OptAdapter adapter) {
        String giftEffectStr;
        int icon;

        // Needs no permission. When effects are on, the item offers 关闭礼物特效 with the open icon, and
        // the reverse when they are off.
        boolean isGiftEffect = AvRoomDataManager.get().mIsNeedGiftEffect;

        giftEffectStr = isGiftEffect ? "关闭礼物特效" : "开启礼物特效";
        icon = isGiftEffect ? R.drawable.icon_open_my_effect : R.drawable.icon_close_my_effect;

        adapter.addData(new OptAction(icon, giftEffectStr, this::onGiftEffectClick));
    }

    private void onGiftEffectClick() {
        if (listener != null) {
            listener.onGiftEffect();
        }
    }

    private void addPublicScreenItem(OptAdapter adapter) {
        // Requires both manage rights and a loaded room. A closed screen offers the
        // open_public_screen string, an open one offers close_public_screen.
        if (!canManage()) return;
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;

        String publicScreenStr;
        int icon;

        if (roomInfo.isCloseScreen()) {
            publicScreenStr = getContext().getResources().getString(R.string.open_public_screen);
            icon = R.drawable.icon_close_public_screen;
        } else {
            publicScreenStr = getContext().getResources().getString(R.string.close_public_screen);
            icon = R.drawable.icon_open_public_screen;
        }

        adapter.addData(new OptAction(icon, publicScreenStr, this::onPublicScreenClick));
    }

    private void onPublicScreenClick() {
        if (listener != null) {
            listener.onQuickReply();
        }
    }

    private void addClearScreenItem(OptAdapter adapter) {
        // Uses the same two guards as the public screen item; the label is a fixed string
        // resource.
        if (!canManage()) return;
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;


        String clearScreenStr;
        clearScreenStr = getContext().getResources().getString(R.string.clear_public_screen);

        adapter.addData(new OptAction(R.drawable.icon_clear_public_screen, clearScreenStr, this::onClearScreenClick));
    }

    private void onClearScreenClick() {
        if (listener != null) {
            listener.onGiftRecord();
        }
    }

    private void addGiftValueItem(OptAdapter adapter) {
        if (!canManage()) return;

        // True means gift values are shown, so the item offers 关闭礼物值.
        boolean isGiftValue = AvRoomDataManager.get().isShowGiftValue();
        String giftValueStr;
        int icon;
        if (isGiftValue) {
            icon = R.drawable.icon_close_gift_value;
            giftValueStr = "关闭礼物值";
        } else {
            icon = R.drawable.icon_open_gift_value;
            giftValueStr = "开启礼物值";
        }
        adapter.addData(new OptAction(icon, giftValueStr, this::onGiftValueClick));
    }

    private void onGiftValueClick() {
        if (listener != null) {
            listener.onClearScreen();
        }
    }

    private void addSettingItem(OptAdapter adapter) {
        if (canManage()) {
            adapter.addData(new OptAction(R.drawable.icon_room_setting, getContext().getResources().getString(R.string.room_setting), this::onSettingClick));
        }
    }

    private void onSettingClick() {
        if (listener != null) {
            listener.onSetting();
        }
    }

    private void addRobotItem(OptAdapter adapter) {
        if (canManage()) {
            // The robot entry appears only when isOpenBlind() is true. addRedPacketNoticeItem
            // requires it to be false, so at most one of the two is added.
            if (AvRoomDataManager.get().isOpenBlind()) {
                adapter.addData(new OptAction(R.drawable.room_ic_robot, "欢迎机器人", this::onRobotClick));
            }
        }
    }

    private void onRobotClick() {
        // Opened directly rather than through the listener; onOptionClick dismisses this sheet
        // right after.
        new RobotWelcomeDialog(getContext()).openDialog();
    }

    private void addRedPacketNoticeItem(OptAdapter adapter) {
        if (canManage()) {
            if (!AvRoomDataManager.get().isOpenBlind()) {
                // Also requires a license room, on top of manage rights and isOpenBlind() being
                // false.
                if (AvRoomDataManager.get().isLicenseRoom()) {
                    boolean openRed = AvRoomDataManager.get().isCloseServerRedPacketNotice();
                    // openRed is captured when the item is built. True, meaning notices are
                    // closed, offers 接收全服红包; false offers 屏蔽全服红包.
                    adapter.addData(new OptAction(openRed ? R.drawable.room_ic_more_redpacket_close : R.drawable.room_ic_more_redpacket_open, openRed ? "接收全服红包" : "屏蔽全服红包", () -> toggleServerRedPacket(openRed)));
                }
            }
        }
    }

    private static void toggleServerRedPacket(boolean closed) {
        // The request carries no state. The captured flag only picks the success toast: true gives
        // 开启成功, false gives 关闭成功. Any error gives 操作失败.
        AvRoomModel.get().closeOrOpenRedDialog().subscribe(s -> onServerRedPacketToggled(closed, s),
                e -> ToastUtils.show("操作失败"));
    }

    private static void onServerRedPacketToggled(boolean closed, String s) throws Exception {
        ToastUtils.show(closed ? "开启成功" : "关闭成功");
    }

    private void addPrizeMsgItem(OptAdapter adapter) {
        if (canManage()) {

            boolean isClose = AvRoomDataManager.get().mCurrentRoomInfo.isBoxMsgClose();
            // When prize messages are closed, the item offers 开启中奖信息 with the closed icon;
            // otherwise it offers 关闭中奖信息 with the open icon.
            String prizeMsg = isClose ? "开启中奖信息" : "关闭中奖信息";
            int img = isClose ? R.drawable.room_ic_more_prize_close : R.drawable.room_ic_more_prize_open;
            adapter.addData(new OptAction(img, prizeMsg, this::onPrizeMsgClick));
        }
    }

    private void onPrizeMsgClick() {
        if (listener != null) {
            listener.onPrizeMsg();
        }
    }

    private void addQuickReplyItem(OptAdapter adapter) {
        if (canManage()) {
            boolean isCloseQuicklyReply = AvRoomDataManager.get().mCurrentRoomInfo.isCloseQuicklyReply();
            // The same pattern applies to quick reply: a closed state offers 开启快捷回复 with the
            // closed icon.
            String quickReply = isCloseQuicklyReply ? "开启快捷回复" : "关闭快捷回复";
            int img = isCloseQuicklyReply ? R.drawable.room_ic_more_quick_reply_close : R.drawable.room_ic_more_quick_reply_open;
            adapter.addData(new OptAction(img, quickReply, this::onQuickReplyClick));
        }
    }

    private void onQuickReplyClick() {
        if (listener != null) {
            listener.onLock();
        }
    }

    private void addGiftRecordItem(OptAdapter adapter) {
        if (canManage()) {
            boolean addGiftRecord = AvRoomDataManager.get().mCurrentRoomInfo.isGiftRecordSwitch();
            String giftRecordMsg = addGiftRecord ? "关闭礼物记录" : "开启礼物记录";
            // The icon follows the current state, open while records are on, and the label offers
            // the opposite action.
            int img = addGiftRecord ? R.drawable.room_ic_gift_record_open : R.drawable.room_ic_gift_record_close;
            adapter.addData(new OptAction(img, giftRecordMsg, this::onGiftRecordClick));
        }
    }

    private void onGiftRecordClick() {
        if (listener != null) {
            listener.onPublicScreen();
        }
    }


    private boolean canManage() {
        // True for a room manager per AvRoomDataManager, or whenever the admin flag passed to the
        // constructor is true.
        return AvRoomDataManager.get().isManager() || admin;
    }

    /**
     * Starts with no items; the add*Item methods fill it through addData before init attaches it.
     */
    private class OptAdapter extends BaseQuickAdapter<OptAction, BaseViewHolder> {

        OptAdapter(@Nullable List<OptAction> data) {
            super(R.layout.item_room_opt_dialog, data);
        }

        protected void bindOption(BaseViewHolder holder, OptAction model) {
            TextView pName = holder.getView(R.id.tv_name);
            boolean isOpen = false;
            if (model.type == -1) {
                isOpen = TreasureBoxModel.get().isShowCountDown();
            }

            // Only the type -1 item can show a countdown, and only while isShowCountDown is true.
            // An mTrTime of 0 shows 可领取; any other value shows a minutes:seconds string.
            if (model.type == -1 && isOpen) {
                if (TreasureBoxModel.get().mTrTime == 0) {
                    pName.setText("可领取");
                } else {
                    pName.setText(DurationFormatter.getInstance().formatMinutesSeconds(TreasureBoxModel.get().mTrTime));
                }
            } else {
                // Every other item, and the treasure box when no countdown is shown, uses the
                // label fixed at build time.
                pName.setText(model.name);
            }

            holder.setImageResource(R.id.iv_icon, model.icon);
            holder.setText(R.id.tv_name, pName.getText())
                    .setImageResource(R.id.iv_icon, model.icon);

            // The click handler is set on every bind, so it always runs the item currently bound
            // to this recycled holder.
            holder.itemView.setOnClickListener(view -> onOptionClick(model, view));
        }

        private void onOptionClick(OptAction model, View view) {
            // The action runs first and the sheet is dismissed after, so every item closes the
            // sheet whether or not a listener is set.
            model.onAction.onAction();
            dismiss();
        }

        @Override
        protected void convert(BaseViewHolder helper, OptAction item) {
            bindOption(helper, item);
        }
    }

    /**
     * Set by the host. Each forwarding handler checks it for null, so before setListener those
     * taps only close the sheet.
     */
    private RoomMoreListener listener;

    public void setListener(RoomMoreListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks the host implements to carry out the actions. The robot dialog and the server red
     * packet toggle are the only actions handled inside this class.
     */
    public interface RoomMoreListener {

        void onTreasureBox();

        void onGiftRecord();

        void onQuickReply();

        void onPrizeMsg();

        void onRobot();

        void onSetting();

        void onGiftValue();

        void onClearScreen();

        void onPublicScreen();

        void onGiftEffect();

        void onLock();

        void onFeedback();

        void onRedPacket();

        void onInvitePk();
    }
}
