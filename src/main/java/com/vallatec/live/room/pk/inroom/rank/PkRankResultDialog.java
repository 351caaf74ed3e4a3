/*
 * Shows the end-of-PK result dialog: the winning teams' leading members (or every team's on a
 * draw), the winning score and a horizontal row of contributors. init builds both adapters, picks
 * the win or tie SVGA animation and padding from isDrawn, and fills both lists. In result mode 0
 * it then starts a once-per-second countdown that rewrites the close button's text and closes the
 * dialog on its last tick. In any other mode the close button only reads 关闭. Back is swallowed and
 * outside touches don't cancel, so closing goes through the buttons or the countdown.
 */
package com.vallatec.live.room.pk.inroom.rank;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.vallatec.live.room.pk.inroom.rank.adapter.PkRankDevoteAdapter;
import com.vallatec.live.room.pk.inroom.rank.adapter.PkRankResultAdapter;
import com.vallatec.live.room.pk.inroom.rank.listener.MiniRankListener;
import com.vallatec.live.svga.SvgaPlayer;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.DialogPkRankResultBinding;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.DimenUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@LayoutId(R.layout.dialog_pk_rank_result)
public class PkRankResultDialog extends BaseBindingDialog<DialogPkRankResultBinding> implements View.OnClickListener {

    private final Context dialogContext;
    private PkRankResultAdapter resultAdapter;
    private PkRankDevoteAdapter devoteAdapter;
    private MiniRankListener miniListener;
    private PkDataBean pkData;
    /**
     * Auto-close subscription, disposed when the dialog leaves the window.
     */
    private Disposable countdown;
    /**
     * 0 means auto-closing with a countdown; other values leave the dialog open until a button is
     * pressed.
     */
    private int resultMode = 0;
    /**
     * Treated as whole seconds until auto-close, since init multiplies it by 1000; -1 selects the
     * default.
     */
    private long countdownSeconds;


    public PkRankResultDialog(Context context, PkDataBean pkDataBean, int resultMode,long countdownMSecond) {
        super(context, R.style.CommonDialogStyle);
        dialogContext = context;
        this.pkData = pkDataBean;
        this.resultMode = resultMode;
        this.countdownSeconds = countdownMSecond;
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The corner close also notifies the listener; the text button only dismisses.
            case R.id.iv_close:
                if (miniListener != null) {
                    miniListener.onClose();
                }
                closeDialog();
                break;
            case R.id.tv_close:
                closeDialog();
                break;
        }
    }

    @Override
    protected void init() {
        this.setCanceledOnTouchOutside(false);
        // true when the PK had a winner; it picks the animation and padding and is handed to the
        // result adapter.
        boolean result = !pkData.isDrawn(); //是否胜利
        mBinding.setClick(this);
        if (resultAdapter == null) {
            resultAdapter = new PkRankResultAdapter(R.layout.item_pk_rank_result, 53, result);
            mBinding.rvResult.setAdapter(resultAdapter);
        }
        if (devoteAdapter == null) {
            devoteAdapter = new PkRankDevoteAdapter(R.layout.item_pk_rank_devote, 53);
            mBinding.rvDevote.setAdapter(devoteAdapter);
        }

        if (result) {
            SvgaPlayer.getInstance().playSvga(mBinding.svgaResult, "SVGA/svga_pk_rank_win.svga", 0, null);
            mBinding.rvResult.setPadding(DimenUtils.dpToPx(getContext(), 10), DimenUtils.dpToPx(getContext(), 10), DimenUtils.dpToPx(getContext(), 10), 0);
        } else {
            mBinding.rvResult.setPadding(0, 0, 0, 0);
            SvgaPlayer.getInstance().playSvga(mBinding.svgaResult, "SVGA/svga_pk_rank_tie.svga", 0, null);
        }
        mBinding.ivClose.setVisibility(resultMode == 0 ? View.INVISIBLE : View.INVISIBLE);
        mBinding.tvWinScore.setText(pkData.getWinScore());
        refreshWinners();
        refreshContributors();

        if (resultMode == 0) {
            // -1 falls back to 11000 ms, which gives eleven ticks showing 关闭(10s) down to 关闭(0s)
            // before closing.
            startCountdown(countdownSeconds == -1 ? 11000 : countdownSeconds * 1000);
        } else {
            mBinding.tvClose.setText("关闭");
        }
    }

    /**
     * Starts only when no countdown is live and time is positive. It ticks immediately and then
     * each second, time/1000 ticks in all, each carrying the milliseconds left.
     */
    public void startCountdown(final long time) {
        if (countdown == null || countdown.isDisposed()) {
            if (time > 0) {
                //每秒发出一次剩余的毫秒数
                countdown = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                        .take(time / 1000)
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap((Function<Long, ObservableSource<Long>>) aLong -> Observable.just(time - aLong * 1000))
                        .subscribe(this::updateCountdownText);
            }
        }
    }


    private void updateCountdownText(Long left) throws Exception {
        long l = left / 1000;
        // Shows one second less than the tick carries, so with 11000 ms the first text is 关闭(10s)
        // and the last 关闭(0s).
        mBinding.tvClose.setText("关闭" + "(" + (l - 1) + "s" + ")");
        //当还有1s时
        if (l == 1 || l == 0) {
            closeDialog();
        }
    }

    /**
     * Each team is represented by its first member, so every listed team needs at least one
     * member. On a draw all teams are shown; otherwise only teams whose id is in getWinners.
     */
    public void refreshWinners() {
        List<PkV3UserInfo> list = new ArrayList<>();
        if (pkData.isDrawn()) {
            if (pkData.getTeams() != null) {
                for (int i = 0; i < pkData.getTeams().size(); i++) {
                    list.add(pkData.getTeams().get(i).getMembers().get(0));
                }
            }
        } else {
            if (pkData.getTeams() != null) {
                for (int i = 0; i < pkData.getTeams().size(); i++) {
                    if (pkData.getWinners().contains(pkData.getTeams().get(i).getTeamId()))
                    list.add(pkData.getTeams().get(i).getMembers().get(0));
                }
            }
        }
        // Up to three winners get one column each; more are wrapped into four columns.
        if (list.size() > 3) {
            mBinding.rvResult.setLayoutManager(new GridLayoutManager(getContext(), 4));
        } else {
            mBinding.rvResult.setLayoutManager(new GridLayoutManager(getContext(), list.size()));
        }
        resultAdapter.setNewData(list);
    }

    public void refreshContributors() {
        // No contributors hides the contributor block, though the list is still bound below.
        if (pkData.getContributors() == null || pkData.getContributors().size() == 0) {
            mBinding.layoutDevote.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvDevote.setLayoutManager(linearLayoutManager);
        devoteAdapter.setNewData(pkData.getContributors());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning false without calling super keeps Back from reaching the dialog's default
        // handling, so it can't dismiss the dialog.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //事件拦截返回键
            return false;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown so it can't tick after the dialog is gone.
        if (countdown != null && !countdown.isDisposed()) {
            countdown.dispose();
        }
    }

}
