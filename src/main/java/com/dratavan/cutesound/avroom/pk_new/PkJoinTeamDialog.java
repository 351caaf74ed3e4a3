/*
 * Shows a PK setup dialog with a red team (index 0 in the team list) and a blue team (index 1),
 * each with four slots. Users can join or leave a team, and managers can kick members, start the
 * PK or cancel it. State comes in through the constructor, setPkInfo or refresh, and refreshPkInfo
 * draws it: it sets the button states and labels, then fills both adapters through
 * fillTeamMembers. Server actions go through NewPkModel, and their success handlers do nothing, so
 * the screen changes only when a new pkInfo is supplied. Adapters are built in init or refresh
 * before refreshPkInfo fills them.
 */
package com.dratavan.cutesound.avroom.pk_new;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.adapter.PkTeamItemAdapter;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.avroom.pk_new.listener.PkMiniListener;
import com.dratavan.cutesound.avroom.pk_new.listener.PkRefreshListener;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.DialogPkJoinTeamBinding;
import com.dratavan.cutesound.utils.ClickUtil;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.dratavan.xchat_android_core.room.bean.PkTeamUserInfo;
import com.dratavan.xchat_android_core.room.bean.PkUserInfo;
import com.dratavan.xchat_android_core.room.pk_new.NewPkModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@LayoutId(R.layout.dialog_pk_join_team)
public class PkJoinTeamDialog extends BaseBindingDialog<DialogPkJoinTeamBinding> implements View.OnClickListener {
    /**
     * Current PK snapshot. Every reader assumes getTeams() holds at least two teams, red first and
     * blue second.
     */
    private PkInfoBean pkInfo;
    /**
     * Read from AvRoomDataManager at construction and again in refresh. It decides whether the
     * start and cancel buttons show, and it is baked into each adapter when the adapter is
     * created.
     */
    private boolean isManager;
    private PkTeamItemAdapter redTeamAdapter;
    private PkTeamItemAdapter blueTeamAdapter;
    private DialogManager confirmDialog;
    /**
     * Refresh-button countdown. Non-null and not disposed means a countdown is running, which
     * blocks a second one from starting.
     */
    private Disposable countdownDisposable;
    private PkMiniListener miniListener;
    private PkRefreshListener refreshListener;

    public PkJoinTeamDialog(Context context, PkInfoBean pkInfo) {
        super(context);
        isManager = AvRoomDataManager.get().isManager();
        this.pkInfo = pkInfo;
    }

    /**
     * Swaps in new state and redraws it without rebuilding the adapters, so the manager flag the
     * adapters hold stays unchanged.
     */
    public void setPkInfo(PkInfoBean pkInfo) {
        this.pkInfo = pkInfo;
        refreshPkInfo();
    }


    /**
     * Re-reads the manager role, then recreates both adapters, because the adapters only learn
     * isManager through their constructor.
     */
    public void refresh() {
        isManager = AvRoomDataManager.get().isManager();
        if (isManager) {
            mBinding.tvStart.setSelected(false);
            // Start is shown dimmed and unselected until refreshPkInfo confirms that both teams
            // have members.
            mBinding.tvStart.setTextColor(getContext().getResources().getColor(R.color.color_66BDB8FF));
            mBinding.tvCancel.setVisibility(View.VISIBLE);
            mBinding.tvStart.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvCancel.setVisibility(View.GONE);
            mBinding.tvStart.setVisibility(View.GONE);
        }
        initRedTeamList();
        initBlueTeamList();
        refreshPkInfo();
    }

    public void setMiniListener(PkMiniListener miniListener) {
        this.miniListener = miniListener;
    }

    public void setRefreshListener(PkRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }


    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        // Touching outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void init() {
        mBinding.setClick(this);
        // The down and up events of a single back press both have repeat count 0, so both are
        // consumed and back never dismisses the dialog.
        setOnKeyListener((dialog1, keyCode, event) -> isBackKey(dialog1, keyCode, event));
        if (isManager) {
            mBinding.tvStart.setSelected(false);
            mBinding.tvStart.setTextColor(getContext().getResources().getColor(R.color.color_66BDB8FF));
            mBinding.tvCancel.setVisibility(View.VISIBLE);
            mBinding.tvStart.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvCancel.setVisibility(View.GONE);
            mBinding.tvStart.setVisibility(View.GONE);
        }
        mBinding.tvRefresh.setSelected(true); //设置刷新颜色可点击
        initRedTeamList();
        initBlueTeamList();
        refreshPkInfo();
    }

    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
    }


    /**
     * Draws pkInfo onto the views. It does nothing until both pkInfo and the binding exist.
     */
    private void refreshPkInfo() {
        if (null == pkInfo || mBinding == null) return;

        // Start is enabled only when both teams are non-empty. For example, red with 2 members and
        // blue with 0 leaves it unselected and in the dim color.
        boolean hasPlayers = pkInfo.getTeams().get(0).getMembers().size() != 0 && pkInfo.getTeams().get(1).getMembers().size() != 0;
        Context context = getContext();
        mBinding.tvStart.setSelected(hasPlayers);
        mBinding.tvStart.setTextColor(context.getResources().getColor(hasPlayers ? R.color.white : R.color.color_66BDB8FF));
        mBinding.tvPunishment.setText(pkInfo.getPunishment());
        mBinding.tvDuration.setText("PK时长:" + pkInfo.getDuration() + "分钟");
        // A limit of 0 lets every room user take part. Any other value restricts the PK to users
        // on a mic seat, and the join paths enforce the same rule.
        mBinding.tvParticipationLimit.setText(pkInfo.getParticipationLimit() == 0 ? "可参与：房间内所有用户" : "可参与：仅麦位用户");

        // 设置红队按钮色值
        if (pkInfo.getTeams().get(0).getMembers().size() == 4) {
            // Four members fill a team, so its join button is disabled. Otherwise it offers
            // joining.
            mBinding.tvJoinRed.setText("已满");
            mBinding.tvJoinRed.setEnabled(false);
            mBinding.tvJoinRed.setTextColor(Color.parseColor("#4DBDB8FF"));
        } else {
            mBinding.tvJoinRed.setText("参加");
            mBinding.tvJoinRed.setEnabled(true);
            mBinding.tvJoinRed.setTextColor(Color.parseColor("#2D1A5F"));
        }

        // 设置蓝队按钮色值
        if (pkInfo.getTeams().get(1).getMembers().size() == 4) {
            mBinding.tvJoinBlue.setText("已满");
            mBinding.tvJoinBlue.setEnabled(false);
            mBinding.tvJoinBlue.setTextColor(Color.parseColor("#4DBDB8FF"));
        } else {
            mBinding.tvJoinBlue.setText("参加");
            mBinding.tvJoinBlue.setEnabled(true);
            mBinding.tvJoinBlue.setTextColor(Color.parseColor("#2D1A5F"));
        }

        // This must run after the full/join button setup, because fillTeamMembers overrides both
        // buttons when the current user is already on a team.
        fillTeamMembers(pkInfo.getTeams().get(0).getMembers(), redTeamAdapter, 0);
        fillTeamMembers(pkInfo.getTeams().get(1).getMembers(), blueTeamAdapter, 1);

        // Shows the fill level out of four, for example "3/4".
        mBinding.tvRedCount.setText(pkInfo.getTeams().get(0).getMembers().size() + "/4");
        mBinding.tvBlueCount.setText(pkInfo.getTeams().get(1).getMembers().size() + "/4");
    
}

/**
 * Always builds exactly four slot entries and ignores members beyond the fourth. With 2 members,
 * slots 0–1 hold users and slots 2–3 hold null, which the adapter treats as empty seats. If the
 * current user is on this team, the team's button becomes the leave action and the other team's
 * button is disabled, so the user can only leave the team they are in.
 */
private void fillTeamMembers(List<PkUserInfo> members, PkTeamItemAdapter pkTeamItemAdapter, int temIndex) {
    List<PkTeamUserInfo> pkTeamUserInfoList = new ArrayList<>();
    for (int i = 0; i < 4; i++) {
        PkTeamUserInfo pkTeamUserInfo = new PkTeamUserInfo();
        if (i < members.size()) {
            if (members.get(i).getUid() == AuthModel.get().getCurrentUid()) {
                if (temIndex == 0) { // 红色队伍为0，蓝色为1
                    mBinding.tvJoinRed.setText("取消");
                    mBinding.tvJoinRed.setEnabled(true);
                    mBinding.tvJoinRed.setTextColor(Color.parseColor("#2D1A5F"));
                    mBinding.tvJoinBlue.setText("参加");
                    mBinding.tvJoinBlue.setEnabled(false);
                    mBinding.tvJoinBlue.setTextColor(Color.parseColor("#4DBDB8FF"));
                } else {
                    mBinding.tvJoinBlue.setText("取消");
                    mBinding.tvJoinBlue.setEnabled(true);
                    mBinding.tvJoinBlue.setTextColor(Color.parseColor("#2D1A5F"));
                    mBinding.tvJoinRed.setText("参加");
                    mBinding.tvJoinRed.setEnabled(false);
                    mBinding.tvJoinRed.setTextColor(Color.parseColor("#4DBDB8FF"));
                }
            }
            pkTeamUserInfo.setPkUserInfo(members.get(i));
        } else {
            pkTeamUserInfo.setPkUserInfo(null);
        }
        pkTeamUserInfoList.add(pkTeamUserInfo);
    }

    // Replaces the adapter's whole list, so slots that were removed do not linger.
    pkTeamItemAdapter.setNewData(pkTeamUserInfoList);
    
}

   private void initRedTeamList() {
    // Two columns arrange the four slots as a 2×2 grid.
    mBinding.rvRedTeam.setLayoutManager(new GridLayoutManager(getContext(), 2));
    redTeamAdapter = new PkTeamItemAdapter(R.layout.item_pk_team_item, 7, 0, 0, isManager);
    redTeamAdapter.setOnItemChildClickListener(this::onRedTeamItemClick);
    mBinding.rvRedTeam.setAdapter(redTeamAdapter);
}

/**
 * Tapping add on an empty slot joins the red team, subject to the mic-seat rule. Tapping close on
 * a filled slot removes that slot's user by uid. Errors are shown as toasts, and successes wait
 * for a later pkInfo update.
 */
private void onRedTeamItemClick(BaseQuickAdapter adapter, View view, int position) {
    PkTeamUserInfo pkItemInfo = (PkTeamUserInfo) adapter.getItem(position);
    switch (view.getId()) {
        case R.id.iv_join_team_add:
            // Add on an occupied slot is ignored.
            if (pkItemInfo.getPkUserInfo() != null) return;
            if (pkInfo.getParticipationLimit() != 0 && !AvRoomDataManager.get().myIsOnMic()) {
                ToastUtils.show("仅麦位用户才能参与");
                return;
            }
            NewPkModel.get().joinPk(pkInfo.getPkId(), pkInfo.getTeams().get(0).getTeamId())
                    .subscribe(PkJoinTeamDialog::onRedJoinDone, PkJoinTeamDialog::showRedJoinError);
            break;
        case R.id.iv_join_team_close:
            // Close on an empty slot has no user to remove, so it is ignored.
            if (pkItemInfo.getPkUserInfo() == null) return;
            NewPkModel.get().kickOut(pkInfo.getPkId(), pkItemInfo.getPkUserInfo().getUid())
                    .subscribe(PkJoinTeamDialog::onRedKickDone, PkJoinTeamDialog::showRedKickError);
            break;
    }
}

/**
 * Left empty: the slot list is redrawn only when new state reaches setPkInfo or refresh.
 */
private static void onRedJoinDone(String s) throws Exception {
}

private static void showRedJoinError(Throwable throwable) throws Exception {
    ToastUtils.show(throwable.getMessage());
}

private static void onRedKickDone(String s) throws Exception {
}

private static void showRedKickError(Throwable throwable) throws Exception {
    ToastUtils.show(throwable.getMessage());
}

/**
 * Mirrors initRedTeamList. The only difference is the third adapter argument, which is 1 instead
 * of 0.
 */
private void initBlueTeamList() {
    mBinding.rvBlueTeam.setLayoutManager(new GridLayoutManager(getContext(), 2));
    blueTeamAdapter = new PkTeamItemAdapter(R.layout.item_pk_team_item, 7, 1, 0, isManager);
    blueTeamAdapter.setOnItemChildClickListener(this::onBlueTeamItemClick);
    mBinding.rvBlueTeam.setAdapter(blueTeamAdapter);
}

/**
 * Same flow as onRedTeamItemClick, but joins use the blue team id at index 1.
 */
private void onBlueTeamItemClick(BaseQuickAdapter adapter, View view, int position) {
    PkTeamUserInfo pkItemInfo = (PkTeamUserInfo) adapter.getItem(position);
    switch (view.getId()) {
        case R.id.iv_join_team_add:
            if (pkItemInfo.getPkUserInfo() != null) return;
            if (pkInfo.getParticipationLimit() != 0 && !AvRoomDataManager.get().myIsOnMic()) {
                ToastUtils.show("仅麦位用户才能参与");
                return;
            }
            NewPkModel.get().joinPk(pkInfo.getPkId(), pkInfo.getTeams().get(1).getTeamId())
                    .subscribe(PkJoinTeamDialog::onBlueJoinDone, PkJoinTeamDialog::showBlueJoinError);
            break;
        case R.id.iv_join_team_close:
            if (pkItemInfo.getPkUserInfo() == null) return;
            NewPkModel.get().kickOut(pkInfo.getPkId(), pkItemInfo.getPkUserInfo().getUid())
                    .subscribe(PkJoinTeamDialog::onBlueKickDone, PkJoinTeamDialog::showBlueKickError);
            break;
    }
}

private static void onBlueJoinDone(String s) throws Exception {
}

private static void showBlueJoinError(Throwable throwable) throws Exception {
    ToastUtils.show(throwable.getMessage());
}

private static void onBlueKickDone(String s) throws Exception {
}

private static void showBlueKickError(Throwable throwable) throws Exception {
    ToastUtils.show(throwable.getMessage());
}

  
    @Override
    public void onClick(View v) {
    switch (v.getId()) {
        case R.id.tv_start:
            // Repeats the hasPlayers rule so the request is not sent while either team is empty.
            // The dimmed start button is still clickable.
            if (pkInfo.getTeams().get(0).getMembers().size() == 0 || pkInfo.getTeams().get(1).getMembers().size() == 0) {
                ToastUtils.show("两队人数必须大于1人");
                break;
            }
            NewPkModel.get().beginPk(pkInfo.getPkId())
                    .subscribe(PkJoinTeamDialog::onBeginPkSuccess, PkJoinTeamDialog::showStartPkError);
            break;
        case R.id.tv_cancel:
            // Asks for confirmation first. Only after the server accepts the cancel are the
            // confirm dialog and this dialog closed.
            getConfirmDialog().showPkConfirmDialog("\n确认取消发起本次PK？", true, new DialogManager.DialogCallback() {
                @Override
                public void onOk() {
                    NewPkModel.get().cancelPk(pkInfo.getPkId())
                            .subscribe(this::onCancelPkSuccess, this::showCancelPkError);
                }

                private void onCancelPkSuccess(String s) {
                    getConfirmDialog().dismissDialog();
                    ToastUtils.show("取消PK成功");
                    closeDialog();
                }

                private void showCancelPkError(Throwable throwable) {
                    ToastUtils.show(throwable.getMessage());
                }
            });
            break;
        case R.id.tv_refresh:
            // Ignores rapid repeat taps. A six-second countdown then marks the button unselected,
            // the listener is asked to reload, and the toast appears at once without waiting for
            // any result.
            if (ClickUtil.isFastClick()) return;
            startRefreshCountdown(6000);
            mBinding.tvRefresh.setSelected(false);
            if (refreshListener != null) {
                refreshListener.onRefreshListener();
            }
            ToastUtils.show("刷新成功");
            break;
        case R.id.tv_mini:
            if (miniListener != null) {
                miniListener.onMiniListener(pkInfo);
            }
            closeDialog();
            break;
        case R.id.tv_join_blue:
            // The button text decides the action. fillTeamMembers sets it to the leave text only
            // when the current user is on the blue team, so this branch removes the user's own
            // uid.
            if (mBinding.tvJoinBlue.getText().toString().contains("取消")) {
                NewPkModel.get().kickOut(pkInfo.getPkId(), AuthModel.get().getCurrentUid())
                        .subscribe(PkJoinTeamDialog::onBlueKickSuccess, PkJoinTeamDialog::showBlueKickFailure);
            } else {
                // Applies the same mic-seat rule as the slot taps before joining.
                if (pkInfo.getParticipationLimit() != 0 && !AvRoomDataManager.get().myIsOnMic()) {
                    ToastUtils.show("仅麦位用户才能参与");
                    return;
                }

                NewPkModel.get().joinPk(pkInfo.getPkId(), pkInfo.getTeams().get(1).getTeamId())
                        .subscribe(PkJoinTeamDialog::onBlueJoinSuccess, PkJoinTeamDialog::showBlueJoinFailure);
            }
            break;
        case R.id.tv_join_red:
            // Same text-driven leave-or-join choice as the blue button, using the red team id at
            // index 0.
            if (mBinding.tvJoinRed.getText().toString().contains("取消")) {
                NewPkModel.get().kickOut(pkInfo.getPkId(), AuthModel.get().getCurrentUid())
                        .subscribe(PkJoinTeamDialog::onRedKickSuccess, PkJoinTeamDialog::showRedKickFailure);
            } else {
                if (pkInfo.getParticipationLimit() != 0 && !AvRoomDataManager.get().myIsOnMic()) {
                    ToastUtils.show("仅麦位用户才能参与");
                    return;
                }
                NewPkModel.get().joinPk(pkInfo.getPkId(), pkInfo.getTeams().get(0).getTeamId())
                        .subscribe(PkJoinTeamDialog::onRedJoinSuccess, PkJoinTeamDialog::showRedJoinFailure);
            }
            break;
    }
}

/**
 * Start success needs no local action here; the new PK state must arrive from outside the dialog.
 */
private static void onBeginPkSuccess(Boolean result) throws Exception {
}

private static void showStartPkError(Throwable throwable) throws Exception {
    ToastUtils.show(throwable.getMessage());
}

private static void onRedKickSuccess(String s) throws Exception {
}

private static void showRedKickFailure(Throwable throwable) throws Exception {
    ToastUtils.show(throwable.getMessage());
}

private static void onRedJoinSuccess(String s) throws Exception {
}

private static void showRedJoinFailure(Throwable throwable) throws Exception {
    ToastUtils.show(throwable.getMessage());
}

private static void onBlueKickSuccess(String s) throws Exception {
}

private static void showBlueKickFailure(Throwable throwable) throws Exception {
    ToastUtils.show(throwable.getMessage());
}

private static void onBlueJoinSuccess(String s) throws Exception {
}

private static void showBlueJoinFailure(Throwable throwable) throws Exception {
    ToastUtils.show(throwable.getMessage());
}

    /**
     * Creates a single DialogManager lazily and reuses it, so onCancelPkSuccess dismisses the same
     * instance that asked for confirmation.
     */
    public DialogManager getConfirmDialog() {
        if (null == confirmDialog) {
            confirmDialog = new DialogManager(context);
            confirmDialog.setCanceledOnTouchOutside(false);
        }
        return confirmDialog;
    }

   public void startRefreshCountdown(long ms) {
    // A call made while a countdown is still running is ignored, not restarted.
    if (countdownDisposable != null && !countdownDisposable.isDisposed()) return;

    // With ms = 6000, take(6) emits ticks 0 to 5, giving remaining values of 6000 down to 1000.
    // These display as 5, 4, 3, 2, 1, 0 seconds, and completion then restores "刷新" and the
    // selected state. Any ms under 1000 takes zero ticks and completes at once. observeOn moves
    // the view updates onto the main thread.
    countdownDisposable = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
            .take(ms / 1000)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(tick -> Observable.just(ms - tick * 1000)) // 重新计算剩余时间
            .doOnComplete(() -> {
                // 恢复按钮文本
                mBinding.tvRefresh.setSelected(true);
                mBinding.tvRefresh.setText("刷新");
            })
            .subscribe(remaining -> {
                mBinding.tvRefresh.setText(TimeUtil.secToTime3((int) ((remaining - 1000) / 1000)));
            });
}

@Override
public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops the countdown once the window is gone, so the ticks no longer touch the views.
    if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
        countdownDisposable.dispose();
    }
}


    /**
     * Public counterpart of the tv_mini click: it hands the current pkInfo to the listener, then
     * closes.
     */
    public void onMinimizeClick() {
        if (miniListener != null) {
            miniListener.onMiniListener(pkInfo);
        }
        closeDialog();
    }

}
