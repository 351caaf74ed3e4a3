/*
 * Shows the waiting stage of a PK as a dialog with two slots, team 0 on the left and team 1 on the
 * right, each showing only its first member, plus join, kick, start, cancel, minimize and refresh
 * actions. updatePkInfo swaps in new PK data and refreshView redraws it; init also calls
 * refreshView once the binding exists, and refreshView returns early until then. Manager mode is
 * read from AvRoomDataManager when the dialog is built and again in refreshManagerState. It
 * decides whether the start and manager controls appear and whether every slot shows a kick
 * button. Join, kick, begin and cancel go through NewPkModel, and the refresh button runs a
 * cooldown timer that onDetachedFromWindow disposes.
 */
package com.dratavan.cutesound.avroom.pk_new;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.avroom.pk_new.listener.PkMiniListener;
import com.dratavan.cutesound.avroom.pk_new.listener.PkRefreshListener;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.PkJoinDialogBinding;
import com.dratavan.cutesound.utils.ClickUtil;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.dratavan.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.dratavan.xchat_android_core.room.pk_new.NewPkModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * PK等待界面dialog
 */
@LayoutId(R.layout.dialog_pk_join)
public class PkJoinDialog extends BaseBindingDialog<PkJoinDialogBinding>  implements View.OnClickListener{
    private PkInfoBean pkInfo;
    private DialogManager loadingDialog;
    /**
     * Read once at construction; call refreshManagerState to read it again.
     */
    private boolean managerMode = AvRoomDataManager.get().isManager();
    private float screenRatio;

    public PkJoinDialog(Context context, PkInfoBean pkInfo) {
        super(context);
        this.pkInfo = pkInfo;
    }

    /**
     * Can be called before init, because refreshView returns while mBinding is still null.
     */
    public void updatePkInfo(PkInfoBean pkInfo) {
        this.pkInfo = pkInfo;
        refreshView();
    }

    /**
     * Re-reads the manager flag and resets the start button to its greyed, unselected look.
     * refreshView then recolours it from the current team sizes.
     */
    public void refreshManagerState() {
        this.managerMode = AvRoomDataManager.get().isManager();
        if (managerMode) {
            mBinding.managerLayout.setVisibility(View.VISIBLE);
            mBinding.tvStart.setVisibility(View.VISIBLE);
            mBinding.tvStart.setSelected(false);
            mBinding.tvStart.setTextColor(getContext().getResources().getColor(R.color.color_66BDB8FF));
        } else {
            mBinding.managerLayout.setVisibility(View.GONE);
            mBinding.tvStart.setVisibility(View.GONE);
        }
        refreshView();
    }

    private PkMiniListener miniListener;
    public void setMiniListener(PkMiniListener miniListener) {
        this.miniListener = miniListener;
    }

    private PkRefreshListener refreshListener;
    public void setRefreshListener(PkRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each show: it clears the window background so the layout's own shape shows, and
        // stretches the dialog to full screen width with a height that fits its content.
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {

            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(layoutParams);
        }
        mBinding.getRoot();
    }

    @Override
    protected void init() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        screenRatio = (float) dm.heightPixels / dm.widthPixels;
        // Neither an outside tap nor, through the key listener below, the back key closes the
        // dialog. Only a successful cancel, tv_mini or minimize call closeDialog.
        setCanceledOnTouchOutside(false);
        mBinding.setClick(this);
        // Returns true, consuming the event, for every back-key event whose repeat count is zero.
        // That includes the initial press and its release.
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK & event.getRepeatCount() == 0);
        if (managerMode) {
            mBinding.managerLayout.setVisibility(View.VISIBLE);
            mBinding.tvStart.setVisibility(View.VISIBLE);
            mBinding.tvStart.setSelected(false);
            mBinding.tvStart.setTextColor(getContext().getResources().getColor(R.color.color_66BDB8FF));
        } else {
            mBinding.managerLayout.setVisibility(View.GONE);
            mBinding.tvStart.setVisibility(View.GONE);
        }
        // Refresh starts enabled. tv_refresh clears this selection when a cooldown starts, and
        // resetRefreshButton restores it.
        mBinding.tvRefresh.setSelected(true);// 第一次打开时是可以点刷新的
        refreshView();
    }

    /**
     * 刷新界面
     */
    private void refreshView() {
        // Expects teams to hold at least two entries, because index 0 and index 1 are both read
        // without a size check.
        if (pkInfo == null || mBinding == null) return;
        // Start looks active (selected, white) only when both sides have a member. tv_start checks
        // the same condition again before calling beginPk.
        if (pkInfo.getTeams().get(0).getMembers().size() != 0 && pkInfo.getTeams().get(1).getMembers().size() != 0) {
            mBinding.tvStart.setSelected(true);
            mBinding.tvStart.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            mBinding.tvStart.setSelected(false);
            mBinding.tvStart.setTextColor(getContext().getResources().getColor(R.color.color_66BDB8FF));
        }

        // 可参与人数
        mBinding.tvParticipation.setText(pkInfo.getParticipationLimit() == 0 ? "可参与：房间内所有用户" : "可参与：仅麦位用户");
        // 惩罚内容
        mBinding.tvPunishment.setText(pkInfo.getPunishment());
        // PK时长
        mBinding.tvDuration.setText("PK时长:" + pkInfo.getDuration() + "分钟");
        // 主队信息
        if (pkInfo.getTeams().get(0).getMembers().size() == 0) {
            // An empty slot hides its avatar, nickname and kick button and enables its add button,
            // so a user can join.
            mBinding.ivJoinLeftClose.setVisibility(View.GONE);
            mBinding.ivJoinLeftAvatar.setVisibility(View.GONE);
            mBinding.tvLeftNick.setVisibility(View.GONE);
            mBinding.ivJoinLeftAdd.setEnabled(true);
        } else {
            mBinding.tvLeftNick.setVisibility(View.VISIBLE);
            mBinding.tvLeftNick.setText(pkInfo.getTeams().get(0).getMembers().get(0).getNick());
            mBinding.ivJoinLeftAdd.setEnabled(false);
            // The kick button shows for managers, or for the member who holds the slot, found by
            // comparing the first member uid with the logged-in uid.
            if (managerMode || pkInfo.getTeams().get(0).getMemberUids()[0].equals(AuthModel.get().getCurrentUid())) {
                mBinding.ivJoinLeftClose.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivJoinLeftClose.setVisibility(View.GONE);
            }
            mBinding.ivJoinLeftAvatar.setVisibility(View.VISIBLE);
            mBinding.ivJoinLeftAvatar.setAvatar(pkInfo.getTeams().get(0).getMembers().get(0).getAvatar());
        }
        // 客队信息
        if (pkInfo.getTeams().get(1).getMembers().size() == 0) {
            // Applies the same rules as the left slot to team 1.
            mBinding.ivJoinRightClose.setVisibility(View.GONE);
            mBinding.ivJoinRightAvatar.setVisibility(View.GONE);
            mBinding.ivJoinRightAdd.setEnabled(true);
            mBinding.tvRightNick.setVisibility(View.GONE);
        } else {
            mBinding.tvRightNick.setVisibility(View.VISIBLE);
            mBinding.tvRightNick.setText(pkInfo.getTeams().get(1).getMembers().get(0).getNick());
            mBinding.ivJoinRightAdd.setEnabled(false);
            if (managerMode || pkInfo.getTeams().get(1).getMemberUids()[0].equals(AuthModel.get().getCurrentUid())) {
                mBinding.ivJoinRightClose.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivJoinRightClose.setVisibility(View.GONE);
            }
            mBinding.ivJoinRightAvatar.setVisibility(View.VISIBLE);
            mBinding.ivJoinRightAvatar.setAvatar(pkInfo.getTeams().get(1).getMembers().get(0).getAvatar());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_join_left_add://加入PK
                // Joining is allowed when participation is open to everyone (limit 0) or the
                // current user is on a mic seat; otherwise only a toast appears.
                if (pkInfo.getParticipationLimit() == 0 || AvRoomDataManager.get().myIsOnMic()) {
                    NewPkModel.get().joinPk(pkInfo.getPkId(), pkInfo.getTeams().get(0).getTeamId())
                            .subscribe(s -> onJoinLeftSuccess(s),e -> joinLeftError(e));
                } else {
                    ToastUtils.showShort("仅麦位用户才能参与");
                }
                break;
            case R.id.iv_join_left_avatar://左边用户
                if (pkInfo.getTeams().get(0).getMembers().size() != 0) {
                    // Asks through RxBus for the left member's profile card, keyed by that
                    // member's uid as a string.
                    RxBus.get().post(new ShowUserInfoDialog(String.valueOf(pkInfo.getTeams().get(0).getMembers().get(0).getUid()), -2));
                }
                break;
            case R.id.iv_join_left_close://踢出
                // Returns when team 0 has no uid; otherwise it kicks the first uid in team 0's uid
                // array.
                if (pkInfo.getTeams().get( 0).getMemberUids().length == 0) return;
                NewPkModel.get().kickOut(pkInfo.getPkId(), pkInfo.getTeams().get( 0).getMemberUids()[0])
                        .subscribe(s -> onKickLeftSuccess(s), e -> kickLeftError(e));
                break;
            case R.id.iv_join_right_add://加入PK
                if (pkInfo.getParticipationLimit() == 0 || AvRoomDataManager.get().myIsOnMic()) {
                    NewPkModel.get().joinPk(pkInfo.getPkId(), pkInfo.getTeams().get( 1).getTeamId())
                            .subscribe(s -> onJoinRightSuccess(s),e -> joinRightError(e));
                } else {
                    ToastUtils.showShort("仅麦位用户才能参与");
                }
                break;
            case R.id.iv_join_right_avatar:
                if (pkInfo.getTeams().get(1).getMembers().size() != 0) {
                    RxBus.get().post(new ShowUserInfoDialog(String.valueOf(pkInfo.getTeams().get(1).getMembers().get(0).getUid()), -2));
                }
                break;
            case R.id.iv_join_right_close://踢出
                if (pkInfo.getTeams().get( 1).getMemberUids().length == 0) return;
                NewPkModel.get().kickOut(pkInfo.getPkId(), pkInfo.getTeams().get( 1).getMemberUids()[0])
                        .subscribe(s -> onKickRightSuccess(s), e -> kickRightError(e));
                break;
            case R.id.tv_start://开始pk
                // Needs a member on each side before beginPk is sent; the toast states the minimum
                // of two players.
                if (pkInfo.getTeams().get(0).getMembers().size() == 0
                        || pkInfo.getTeams().get(1).getMembers().size() == 0) {
                    ToastUtils.showShort("PK人数不能少于2人");
                    return;
                }
                NewPkModel.get().beginPk(pkInfo.getPkId()).subscribe(b -> onBeginPkSuccess(b), e -> beginPkError(e));
                break;
            case R.id.tv_cancel:
                // Asks for confirmation first; cancelPk runs only from onOk, and on success the
                // loading dialog and this dialog both close.
                getLoadingDialog().showPkConfirmDialog("\n确认取消发起本次PK？", true, new DialogManager.DialogCallback() {
                    @Override
                    public void onOk() {
                        NewPkModel.get().cancelPk(pkInfo.getPkId())
                                .subscribe(s -> onCancelSuccess(s), e -> onCancelError(e));
                    }

                    private void onCancelSuccess(String s) throws Exception {
                        getLoadingDialog().dismissDialog();
                        ToastUtils.showShort("取消PK成功");
                        closeDialog();
                    }

                    private void onCancelError(Throwable e) throws Exception {
                        ToastUtils.showShort(e.getMessage());
                    }
                });
                break;
            case R.id.tv_mini://最小化pk
                if (miniListener != null) {
                    miniListener.onMiniListener(pkInfo);
                }
                closeDialog();
                break;
            case R.id.tv_refresh:
                // Two guards: a fast repeat tap is dropped, and so is any tap while the previous
                // cooldown timer is still running.
                if (ClickUtil.isFastClick()) return;
                if (countdownTimer != null && !countdownTimer.isDisposed()) return;
                // 6000 ms gives ticks of 6000 down to 1000, shown as 5 down to 0 seconds. The
                // sixth tick arrives after five seconds and completes the timer, which re-enables
                // the button.
                startCountdown(6000);// 6秒冷却
                mBinding.tvRefresh.setSelected(false);
                if (refreshListener != null) {
                    refreshListener.onRefreshListener();
                }
                // The toast appears as soon as the listener returns; nothing here waits for a
                // refresh result.
                ToastUtils.showShort("刷新成功");
                break;
        }
    }

    /**
     * Every PK call's error becomes a toast of its message, and every success handler is empty.
     * The slots therefore change only when updatePkInfo or refreshManagerState supplies new data.
     */
    private void beginPkError(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }

    private void onBeginPkSuccess(Boolean b) throws Exception {
        // ignore
    }

    private void kickRightError(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }

    private void onKickRightSuccess(String s) throws Exception {
        // ignore
    }

    private void joinRightError(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }

    private void onJoinRightSuccess(String s) throws Exception {
        // ignore
    }

    private void kickLeftError(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }

    private void onKickLeftSuccess(String s) throws Exception {
        // ignore
    }

    private void joinLeftError(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }

    private void onJoinLeftSuccess(String s) throws Exception {
        // ignore
    }

    /**
     * Created on first use and reused afterwards; the cancel confirmation runs through it.
     */
    public DialogManager getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new DialogManager(context);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        return loadingDialog;
    }

    /**
     * Holds the running cooldown; while it is not disposed, refresh taps are ignored.
     */
    private Disposable countdownTimer;
    /**
     * 刷新按钮冷却倒计时
     * @param millis 冷却时长（毫秒）
     */
    public void startCountdown(long millis) {
        // Does nothing while a countdown is running, so repeated calls don't stack timers.
        if (countdownTimer == null || countdownTimer.isDisposed()) {
            // interval emits 0, 1, 2 and so on, the first at once and then every second.
            // take(millis/1000) keeps six of them for 6000, and the map turns them into remaining
            // millis of 6000, 5000, down to 1000. A millis below 1000 gives take(0), which
            // completes at once. Values reach the views on the main thread, and doFinally restores
            // the button on completion or disposal.
            countdownTimer = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                    .take(millis /1000)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(aLong -> Observable.just(millis - aLong * 1000))
                    .doFinally(() -> resetRefreshButton())
                    .subscribe(aLong -> showCountdown(aLong));
        }
    }

    private void resetRefreshButton() throws Exception {
        mBinding.tvRefresh.setSelected(true);
        mBinding.tvRefresh.setText("刷新");
    }

    /**
     * Subtracts one second before converting, so 6000 shows as 5 seconds and the last tick, 1000,
     * shows as 0.
     */
    private void showCountdown(Long aLong) throws Exception {
        // 时间格式转换
        int s = (int)((aLong - 1000) / 1000);
        String time = TimeUtil.secToTime3(s);
        mBinding.tvRefresh.setText(time);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing here also runs doFinally, which resets the refresh button.
        if (countdownTimer != null && !countdownTimer.isDisposed()) countdownTimer.dispose();
    }

    /**
     * Does the same as tapping tv_mini, for callers outside the dialog: it hands the current PK
     * data to the minimize listener, then closes.
     */
    public void minimize() {
        if (miniListener != null) {
            miniListener.onMiniListener(pkInfo);
        }
        closeDialog();
    }
}
