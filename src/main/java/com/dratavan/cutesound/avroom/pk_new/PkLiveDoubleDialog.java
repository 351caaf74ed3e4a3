/*
 * Shows a running two-sided PK with one member per side as a full-width dialog: the punishment
 * text, a match countdown, each side's first member and score, a proportional score bar and each
 * side's top three gift senders. Callers push new state through setPkInfo, which re-renders
 * through refreshView. refreshView also asks for the match countdown, but a countdown that is
 * already live is left running. Buttons settle the PK through NewPkModel after a confirmation, ask
 * the PkRefreshListener for fresh data behind a six-second cooldown, or hand the current pkInfo to
 * the PkMiniListener and close. Both countdowns are disposed when the window detaches.
 */
package com.dratavan.cutesound.avroom.pk_new;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.adapter.PkSupportItemAdapter;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.avroom.pk_new.listener.PkMiniListener;
import com.dratavan.cutesound.avroom.pk_new.listener.PkRefreshListener;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.PkLiveDoubleBinding;
import com.dratavan.cutesound.utils.ClickUtil;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.dratavan.xchat_android_core.room.bean.PkUserInfo;
import com.dratavan.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.dratavan.xchat_android_core.room.pk_new.NewPkModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@LayoutId(R.layout.dialog_pk_live_double)
public class PkLiveDoubleDialog extends BaseBindingDialog<PkLiveDoubleBinding> implements View.OnClickListener {

    /**
     * Latest PK state; it is replaced by setPkInfo and read by every render and click handler.
     */
    private PkInfoBean pkInfo;
    /**
     * Read once at construction; updateManagerState re-reads it and re-applies the manager button.
     */
    private boolean isManager = AvRoomDataManager.get().isManager();

    private PkSupportItemAdapter leftSupportAdapter;
    private PkSupportItemAdapter rightSupportAdapter;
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
    /**
     * Built lazily by getConfirmDialog and reused for every settle confirmation.
     */
    private DialogManager confirmDialog;

    public PkLiveDoubleDialog(Context context, PkInfoBean pkInfoBean) {
        super(context);
        this.pkInfo = pkInfoBean;
    }

    /**
     * refreshView returns early while the binding is null, so calling this before the layout is
     * bound only stores the state.
     */
    public void setPkInfo(PkInfoBean pkInfo) {
        this.pkInfo = pkInfo;
        refreshView();
    }

    public void setMiniListener(PkMiniListener miniListener) {
        this.miniListener = miniListener;
    }

    public void setRefreshListener(PkRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void updateManagerState() {
        isManager = AvRoomDataManager.get().isManager();
        if (isManager) {
            mBinding.managerButton.setSelected(true);
            mBinding.managerButton.setVisibility(View.VISIBLE);
        } else {
            mBinding.managerButton.setVisibility(View.GONE);
        }
        refreshView();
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
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void init() {
        mBinding.setClick(this);
        // Consumes the first back-key press (repeat count 0), so back does not close the dialog;
        // it is left through the mini button, settlement or dismissToMini.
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
        mBinding.scoreBar.setWidth(170);
        // Selected marks the refresh button as ready; the refresh click deselects it and
        // resetRefreshButton selects it again when the cooldown ends.
        mBinding.refreshButton.setSelected(true);
        refreshView();
    }

    /**
     * Emits immediately and then once a second, limited to totalTime/1000 ticks, and maps each
     * tick to totalTime - tick*1000. For example, 125500 ms gives 125 ticks showing 125, 124 … 1
     * seconds, because the integer division drops the half second. Zero or negative time starts
     * nothing, and a running countdown is not restarted, so later pkInfo updates do not re-sync
     * it.
     */
    public void startCountdown(long totalTime) {
        if ((countdownDisposable == null || countdownDisposable.isDisposed()) && totalTime > 0L) {
            // 启动新的倒计时
            countdownDisposable = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                    .take(totalTime / 1000)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(tick -> remainingAfter(totalTime, tick))
                    .subscribe(this::showCountdown);
        }
    }

    /**
     * Integer division turns milliseconds into whole seconds for TimeUtil.secToTime2; this runs on
     * the main thread because observeOn comes before flatMap and subscribe.
     */
    private void showCountdown(Long remaining) throws Exception {
        String str = TimeUtil.secToTime2((int) (remaining / 1000));
        mBinding.countdownText.setText(str);
    }

    /**
     * For example, a total of 5000 ms at tick 2 gives 3000 ms.
     */
    private static ObservableSource<Long> remainingAfter(long totalTime, Long tick) throws Exception {
        return Observable.just(totalTime - (tick * 1000));
    }

    /**
     * Expects getTeams to hold at least two entries, with index 0 drawn on the left and 1 on the
     * right. A side with members shows its first member's nick and avatar and disables its join
     * button. An empty side hides both and enables joining.
     */
    private void refreshView() {
        if (pkInfo == null || mBinding == null) {
            return;
        }
        // 惩罚
        mBinding.punishmentText.setText(pkInfo.getPunishment());
        // 剩余时间
        long remain = pkInfo.getBeginTime() + pkInfo.getDuration() * 60 * 1000 - pkInfo.getTimestamp();
        // End time minus the pkInfo timestamp, with duration multiplied by 60000 as minutes: begin
        // 1000000, duration 5 and timestamp 1180000 give 120000 ms, which is two minutes.
        startCountdown(remain);
        // 左边
        int left  = 0;
        if (pkInfo.getTeams().get(0).getMembers().size() != 0) {
            mBinding.leftNickText.setVisibility(View.VISIBLE);
            mBinding.leftNickText.setText(pkInfo.getTeams().get(0).getMembers().get(0).getNick());
            mBinding.leftJoinButton.setEnabled(false);
            mBinding.leftAvatar.setVisibility(View.VISIBLE);
            mBinding.leftAvatar.setAvatar(pkInfo.getTeams().get(0).getMembers().get(0).getAvatar());
            // A side's score counts only when it has a member; an empty side contributes 0 to the
            // bar and shows 0.
            left = pkInfo.getTeams().get(0).getScore();
        } else {
            mBinding.leftNickText.setVisibility(View.GONE);
            mBinding.leftJoinButton.setEnabled(true);
            mBinding.leftAvatar.setVisibility(View.GONE);
        }
        // 右边
        int right = 0;
        if (pkInfo.getTeams().get(1).getMembers().size() != 0) {
            mBinding.rightNickText.setVisibility(View.VISIBLE);
            mBinding.rightNickText.setText(pkInfo.getTeams().get(1).getMembers().get(0).getNick());
            mBinding.rightJoinButton.setEnabled(false);
            mBinding.rightAvatar.setVisibility(View.VISIBLE);
            mBinding.rightAvatar.setAvatar(pkInfo.getTeams().get(1).getMembers().get(0).getAvatar());
            right = pkInfo.getTeams().get(1).getScore();
        } else {
            mBinding.rightNickText.setVisibility(View.GONE);
            mBinding.rightJoinButton.setEnabled(true);
            mBinding.rightAvatar.setVisibility(View.GONE);
        }

        int total = left + right;
        mBinding.leftScoreText.setText(left + "");
        mBinding.rightScoreText.setText(right + "");
        // The bar point is the left share of the total: 30 against 10 gives 0.75. A zero total
        // centres it at 0.5 instead of dividing by zero.
        if (total == 0) {
            mBinding.scoreBar.setPoint(0.5F);
        } else {
            mBinding.scoreBar.setPoint((float) left / (float) total);
        }
        // Support lists are refilled only when senders is non-null, so a null list leaves the
        // previous entries on screen.
        if (pkInfo.getTeams().get(0).getSenders() != null) {
            initLeftSupportList();
        }
        if (pkInfo.getTeams().get(1).getSenders() != null) {
            initRightSupportList();
        }
    }

    /**
     * The horizontal list and its adapter are set up once; later renders only refill the data.
     */
    private void initLeftSupportList() {
        if (leftSupportAdapter == null) {
            mBinding.leftSupportList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            leftSupportAdapter = new PkSupportItemAdapter(R.layout.item_pk_support_item, 2, 0);
            mBinding.leftSupportList.setAdapter(leftSupportAdapter);
        }
        fillSupportList(pkInfo.getTeams().get(0).getSenders(), leftSupportAdapter);
    }

    private void initRightSupportList() {
        if (rightSupportAdapter == null) {
            mBinding.rightSupportList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rightSupportAdapter = new PkSupportItemAdapter(R.layout.item_pk_support_item, 2, 1);
            mBinding.rightSupportList.setAdapter(rightSupportAdapter);
        }
        fillSupportList(pkInfo.getTeams().get(1).getSenders(), rightSupportAdapter);
    }

    /**
     * Always hands the adapter exactly three items: the first three senders in list order, padded
     * with blank PkUserInfo objects whose erbanNo is -1. One sender gives the sender plus two
     * placeholders; five senders give the first three.
     */
    private void fillSupportList(List<PkUserInfo> allSupportList, PkSupportItemAdapter adapter) {
        List<PkUserInfo> showSupportList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            PkUserInfo user = new PkUserInfo();
            if (i < allSupportList.size()) {
                user = allSupportList.get(i);
            } else {
                // 不足3个时补占位项
                user.setErbanNo(-1);
            }
            showSupportList.add(user);
        }
        adapter.setNewData(showSupportList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Posts a ShowUserInfoDialog event over RxBus, carrying the member uid as a string,
            // instead of opening a dialog here.
            case R.id.iv_join_left_avatar:
                // 查看用户信息
                if (pkInfo.getTeams().get(0).getMembers().get(0) != null) {
                    RxBus.get().post(new ShowUserInfoDialog(String.valueOf(pkInfo.getTeams().get(0).getMembers().get(0).getUid()), -2));
                }
                break;
            case R.id.iv_join_right_avatar:
                // 查看用户信息
                if (pkInfo.getTeams().get(1).getMembers().get(0) != null) {
                    RxBus.get().post(new ShowUserInfoDialog(String.valueOf(pkInfo.getTeams().get(1).getMembers().get(0).getUid()), -2));
                }
                break;
            // Settlement needs confirmation first. On success the confirmation and this dialog
            // both close. On failure only the error message is toasted and the confirmation stays
            // open.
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
                // still calls the listener; startRefreshCountdown just leaves the running cooldown
                // alone.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // 6000 ms gives six one-second ticks; see startRefreshCountdown.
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
     * With 6000 ms this emits 6000, 5000 … 1000, and showRefreshCountdown turns them into 5 … 0
     * seconds. When the sequence completes, doOnComplete restores the button's selected state and
     * its text on the main thread.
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
        // Subtracting 1000 first makes the last tick (1000 ms) show 0 rather than 1.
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
