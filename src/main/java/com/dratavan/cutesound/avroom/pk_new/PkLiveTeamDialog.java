/*
 * Shows a running team PK as a full-width dialog: the punishment text, a match countdown, each
 * side's members in a two-column grid of four slots, both scores and a proportional score bar.
 * setPkInfo and init both create the two grid adapters before calling refreshView, which writes
 * into them, so the adapters must exist before any render. The match countdown starts only when
 * none is live, and it is disposed together with the refresh cooldown when the window detaches.
 * Buttons settle the PK through NewPkModel after a confirmation, ask the PkRefreshListener for
 * fresh data behind a six-second cooldown, or hand pkInfo to the PkMiniListener and close.
 */
package com.dratavan.cutesound.avroom.pk_new;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.adapter.PkTeamItemAdapter;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.avroom.pk_new.listener.PkMiniListener;
import com.dratavan.cutesound.avroom.pk_new.listener.PkRefreshListener;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.PkLiveTeamBinding;
import com.dratavan.cutesound.utils.ClickUtil;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.dratavan.xchat_android_core.room.bean.PkTeamUserInfo;
import com.dratavan.xchat_android_core.room.bean.PkUserInfo;
import com.dratavan.xchat_android_core.room.pk_new.NewPkModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@LayoutId(R.layout.dialog_pk_live_team)
public class PkLiveTeamDialog extends BaseBindingDialog<PkLiveTeamBinding> implements View.OnClickListener {

    private PkInfoBean pkInfo;
    /**
     * Read at construction and handed to each grid adapter when that adapter is built, so a later
     * updateManagerState does not reach an adapter that already exists.
     */
    private boolean isManager = AvRoomDataManager.get().isManager();

    /**
     * Built on the first init or setPkInfo and reused afterwards; refreshView fills them through
     * fillTeamList.
     */
    private PkTeamItemAdapter leftTeamAdapter;
    private PkTeamItemAdapter rightTeamAdapter;
    /**
     * Match countdown subscription; while it is live, startCountdown ignores new requests.
     */
    private Disposable countdownDisposable;
    /**
     * Refresh cooldown subscription; while it is live, startRefreshCountdown ignores new requests.
     */
    private Disposable refreshDisposable;
    private PkMiniListener miniListener;
    private PkRefreshListener refreshListener;
    private DialogManager confirmDialog;

    public PkLiveTeamDialog(Context context, PkInfoBean pkInfoBean) {
        super(context);
        this.pkInfo = pkInfoBean;
    }

    /**
     * Re-applies the manager button and bar width and makes sure both adapters exist before
     * refreshView fills them. It uses mBinding without a null check, so it needs the layout to be
     * bound.
     */
    public void setPkInfo(PkInfoBean pkInfo) {
        this.pkInfo = pkInfo;
        if (isManager) {
            mBinding.managerButton.setSelected(true);
            mBinding.managerButton.setVisibility(View.VISIBLE);
        } else {
            mBinding.managerButton.setVisibility(View.GONE);
        }
        mBinding.scoreBar.setWidth(300);
        initLeftTeamList();
        initRightTeamList();
        refreshView();
    }

    /**
     * Guards the binding before touching the manager button; refreshView repeats that guard.
     */
    public void updateManagerState() {
        isManager = AvRoomDataManager.get().isManager();
        if (mBinding != null) {
            if (isManager) {
                mBinding.managerButton.setSelected(true);
                mBinding.managerButton.setVisibility(View.VISIBLE);
            } else {
                mBinding.managerButton.setVisibility(View.GONE);
            }
        }
        refreshView();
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
        Window win = getWindow();
        if (win != null) {
            win.setBackgroundDrawable(new ColorDrawable(0x00000000));
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
        }
        // Touches outside do not dismiss; together with the consumed back key, the dialog is left
        // through its buttons or dismissToMini.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void init() {
        mBinding.setClick(this);
        // Consumes the first back-key press (repeat count 0), so back does not close the dialog.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        });
        if (isManager) {
            mBinding.managerButton.setSelected(true);
            mBinding.managerButton.setVisibility(View.VISIBLE);
        } else {
            mBinding.managerButton.setVisibility(View.GONE);
        }
        mBinding.scoreBar.setWidth(300);
        // Selected marks the refresh button as ready; the refresh click deselects it until
        // resetRefreshButton runs.
        mBinding.refreshButton.setSelected(true);
        // The adapters are created here before refreshView, which calls setNewData on them.
        initLeftTeamList();
        initRightTeamList();
        refreshView();
    }

    /**
     * Same tick arithmetic as the double dialog: 65000 ms gives 65 ticks showing 65 down to 1
     * seconds. A live countdown is kept, so later refreshes do not re-sync it.
     */
    public void startCountdown(long totalTime) {
        if (countdownDisposable == null || countdownDisposable.isDisposed()) {
            // 启动新的倒计时
            countdownDisposable = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                    .take(totalTime / 1000)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(tick -> remainingAfter(totalTime, tick))
                    .subscribe(this::showCountdown);
        }
    }

    private void showCountdown(Long remaining) throws Exception {
        String str = TimeUtil.secToTime2((int) (remaining / 1000));
        mBinding.countdownText.setText(str);
    }

    private static ObservableSource<Long> remainingAfter(long totalTime, Long tick) throws Exception {
        return Observable.just(totalTime - (tick * 1000));
    }

    /**
     * Expects at least two teams, index 0 on the left and 1 on the right. Both grids are refilled
     * on every call, and a side's score counts only when that side has members.
     */
    private void refreshView() {
        if (pkInfo == null || mBinding == null) {
            return;
        }
        // 惩罚
        mBinding.punishmentText.setText(pkInfo.getPunishment());
        // 剩余时间
        long remain = pkInfo.getBeginTime() + pkInfo.getDuration() * 60 * 1000 - pkInfo.getTimestamp();
        startCountdown(remain);
        fillTeamList(pkInfo.getTeams().get(0).getMembers(), leftTeamAdapter);
        fillTeamList(pkInfo.getTeams().get(1).getMembers(), rightTeamAdapter);
        int left = 0;
        if (pkInfo.getTeams().get(0).getMembers().size() != 0) {
            left = pkInfo.getTeams().get(0).getScore();
        }
        int right = 0;
        if (pkInfo.getTeams().get(1).getMembers().size() != 0) {
            right = pkInfo.getTeams().get(1).getScore();
        }
        int total = left + right;
        mBinding.leftScoreText.setText(left + "");
        mBinding.rightScoreText.setText(right + "");
        // The bar point is the left share of the total: 20 against 60 gives 0.25. A zero total
        // centres it at 0.5 instead of dividing by zero.
        if (total == 0) {
            mBinding.scoreBar.setPoint(0.5F);
        } else {
            mBinding.scoreBar.setPoint((float) left / (float) total);
        }
    }

    /**
     * A two-column grid, so the four slots form two rows. An adapter that already exists is only
     * told to redraw.
     */
    private void initLeftTeamList() {
        if (leftTeamAdapter == null) {
            mBinding.leftTeamList.setLayoutManager(new GridLayoutManager(getContext(), 2));
            leftTeamAdapter = new PkTeamItemAdapter(R.layout.item_pk_team_item, 2, 0, 1, isManager);
            mBinding.leftTeamList.setAdapter(leftTeamAdapter);
        } else {
            leftTeamAdapter.notifyDataSetChanged();
        }
    }

    private void initRightTeamList() {
        if (rightTeamAdapter == null) {
            mBinding.rightTeamList.setLayoutManager(new GridLayoutManager(getContext(), 2));
            rightTeamAdapter = new PkTeamItemAdapter(R.layout.item_pk_team_item, 2, 1, 1, isManager);
            mBinding.rightTeamList.setAdapter(rightTeamAdapter);
        } else {
            rightTeamAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Always hands the adapter four slots: the first four members in order, each wrapped in a
     * PkTeamUserInfo. Missing slots wrap null, so three members give three filled slots and one
     * null slot; a sixth member is not shown.
     */
    private void fillTeamList(List<PkUserInfo> allUserList, PkTeamItemAdapter adapter) {
        List<PkTeamUserInfo> showUserList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            PkTeamUserInfo user = new PkTeamUserInfo();
            if (i < allUserList.size()) {
                user.setPkUserInfo(allUserList.get(i));
            } else {
                user.setPkUserInfo(null);
            }
            showUserList.add(user);
        }
        adapter.setNewData(showUserList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Settlement needs confirmation first. On success the confirmation and this dialog
            // both close; on failure only the error message is toasted.
            case R.id.tv_close_pk:
                final SpannableString spannableString = new SpannableString("(房间PK立即终止，且按当前PK计算名次)");
                getConfirmDialog().showTitledPkDialog("确认要立即进行PK结算？\n", spannableString, "确定", "取消",
                        new DialogManager.DialogCallback() {
                            @Override
                            public void onCancel() {
                                getConfirmDialog().dismissDialog();
                            }

                            @Override
                            public void onOk() {
                                NewPkModel.get().settle(pkInfo.getPkId())
                                        .subscribe(s -> {
                                            getConfirmDialog().dismissDialog();
                                            ToastUtils.showToast("强制PK结算成功");
                                            closeDialog();
                                        }, e -> {
                                            ToastUtils.showToast(e.getMessage());
                                        });
                            }
                        });
                break;
            case R.id.tv_refresh:
                // ClickUtil drops rapid repeat clicks. An accepted click during an active cooldown
                // still calls the listener without restarting the cooldown.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                startRefreshCountdown(1000 * 6);
                mBinding.refreshButton.setSelected(false);
                if (refreshListener != null) {
                    refreshListener.onRefreshListener();
                }
                ToastUtils.showToast("刷新成功");
                break;
            // Passes the current pkInfo to the mini listener before closing, the same as
            // dismissToMini.
            case R.id.tv_mini:
                if (miniListener != null) {
                    miniListener.onMiniListener(pkInfo);
                }
                closeDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Created once and reused; touches outside it do not cancel it.
     */
    public DialogManager getConfirmDialog() {
        if (confirmDialog == null) {
            confirmDialog = new DialogManager(context);
            confirmDialog.setCanceledOnTouchOutside(false);
        }
        return confirmDialog;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 销毁时停止倒计时
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    /**
     * With 6000 ms this emits 6000 … 1000, which are shown as 5 … 0 seconds. When the sequence
     * completes, doOnComplete re-selects the button and restores its text on the main thread.
     */
    public void startRefreshCountdown(long totalTime) {
        if (refreshDisposable == null || refreshDisposable.isDisposed()) {
            // 启动新的倒计时
            refreshDisposable = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                    .take(totalTime / 1000)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(tick -> Observable.just(totalTime - (tick * 1000)))
                    .doOnComplete(this::resetRefreshButton)
                    .subscribe(this::showRefreshCountdown);
        }
    }

    private void resetRefreshButton() throws Exception {
        mBinding.refreshButton.setSelected(true);
        mBinding.refreshButton.setText("刷新");
    }

    private void showRefreshCountdown(Long subscribe) throws Exception {
        // Subtracting 1000 first makes the final tick show 0 rather than 1.
        String str = TimeUtil.secToTime3((int) ((subscribe - 1000) / 1000));
        mBinding.refreshButton.setText(str);
    }

    /**
     * For callers outside the dialog; it has the same effect as the mini button.
     */
    public void dismissToMini() {
        if (miniListener != null) {
            miniListener.onMiniListener(pkInfo);
        }
        closeDialog();
    }
}
