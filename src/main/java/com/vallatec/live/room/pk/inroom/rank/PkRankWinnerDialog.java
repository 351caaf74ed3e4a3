/*
 * Shows the single-winner PK dialog over the win SVGA animation: the winning team's leading member
 * with nick and avatar, how many teams it beat, the winning score and a horizontal contributor
 * row. init reads the first id from getWinners, finds the team with that id and shows its first
 * member. In result mode 0 a once-per-second countdown rewrites the close button and closes the
 * dialog on its last tick. Any button press first disposes that countdown. Back is swallowed and
 * outside touches don't cancel.
 */
package com.vallatec.live.room.pk.inroom.rank;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.vallatec.live.room.pk.inroom.rank.adapter.PkRankDevoteAdapter;
import com.vallatec.live.room.pk.inroom.rank.listener.MiniRankListener;
import com.vallatec.live.svga.SvgaPlayer;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.DialogPkRankWinnerBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

@LayoutId(R.layout.dialog_pk_rank_winner)
public class PkRankWinnerDialog extends BaseBindingDialog<DialogPkRankWinnerBinding> implements View.OnClickListener {
    private final Context dialogContext;
    private PkRankDevoteAdapter devoteAdapter;
    private MiniRankListener miniListener;
    private PkDataBean pkData;
    private Disposable countdown;
    private int resultMode = 0;
    /**
     * Treated as whole seconds until auto-close, since init multiplies it by 1000; -1 selects the
     * default.
     */
    private long countdownMillis;

    public PkRankWinnerDialog(Context context, PkDataBean pkDataBean, int resultMode,long countdownMillis) {
        super(context, R.style.CommonDialogStyle);
        dialogContext = context;
        this.pkData = pkDataBean;
        this.resultMode = resultMode;
        this.countdownMillis = countdownMillis;
    }

    @Override
    public void onClick(View view) {
        // Stops the countdown first so it can't call closeDialog again after a manual close.
        if (countdown != null && !countdown.isDisposed()) {
            countdown.dispose();
        }
        switch (view.getId()) {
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

        mBinding.setClick(this);
        if (devoteAdapter == null) {
            devoteAdapter = new PkRankDevoteAdapter(R.layout.item_pk_rank_devote, 53);
            mBinding.rvDevote.setAdapter(devoteAdapter);
        }

        PkV3UserInfo user = null;
        // Needs at least one winner id; only the first is used, and it is matched against team
        // ids.
        String wuserId = pkData.getWinners().iterator().next();

        // The loop doesn't stop at a match, so if several teams share the id the last one wins.
        // With no match, nick and avatar are left unset.
        for (int i = 0; i < pkData.getTeams().size(); i++) {
            if (wuserId.equals(pkData.getTeams().get(i).getTeamId())) {
                user = pkData.getTeams().get(i).getMembers().get(0);
            }
        }
        if (user != null) {
            mBinding.tvNick.setText(user.getNick());
            ImageLoadUtils.loadImage(mBinding.ivAvatar, user.getAvatar());
        }
        // Every other team counts as beaten: three teams show 2.
        mBinding.tvDefeatCount.setText((pkData.getTeams().size() - 1) + "");
        mBinding.tvWinScore.setText(pkData.getWinScore());

        refreshContributors();

        mBinding.ivClose.setVisibility(resultMode == 0 ? View.INVISIBLE : View.INVISIBLE);
        if (resultMode == 0) {
            // -1 gives 11000 ms: eleven ticks showing 关闭(10s) down to 关闭(0s), closing on the last
            // one.
            startCountdown(countdownMillis == -1 ? 11000 : countdownMillis * 1000);
        } else {
            mBinding.tvClose.setText("关闭");
        }

        SvgaPlayer.getInstance().playSvga(mBinding.svgaResult, "SVGA/svga_pk_rank_win.svga", 0, null);
    }

    /**
     * Starts only when no countdown is live and time is positive. It ticks immediately and then
     * each second, time/1000 ticks, each carrying the milliseconds left.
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
        // Displays one second less than the tick carries; the final tick always carries between
        // 1000 and 1999 ms, so l is 1 there and the dialog closes.
        mBinding.tvClose.setText("关闭" + "(" + (l - 1) + "s" + ")");
        //当还有1s时
        if (l == 1 || l == 0) {
            closeDialog();
        }
    }

    public void refreshContributors() {
        // Empty or null contributors hide the block, but the adapter is still given the list.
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
        // Back never reaches super, so it can't dismiss the dialog.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //事件拦截返回键
            return false;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }
}
