/*
 * Shows the outcome of a team PK. init() reads the winner flag of the first team to pick red or
 * blue styling. It fills a four-slot grid with that side's members through setupResultList and a
 * horizontal contributor list through setupContributors. In mode 0 it also starts a countdown that
 * closes the dialog by itself. The countdown subscription is kept in a field, so startCountdown
 * cannot run two at once and onDetachedFromWindow can dispose it. Both list adapters are created
 * once and reused if init() runs again.
 */
package com.vallatec.live.room.pk.inroom.team;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.vallatec.live.room.pk.inroom.rank.listener.MiniRankListener;
import com.vallatec.live.room.pk.inroom.team.adapter.PkTeamDevoteAdapter;
import com.vallatec.live.room.pk.inroom.team.adapter.PkTeamResultAdapter;
import com.vallatec.live.svga.SvgaPlayer;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.DialogPkTeamResultBinding;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@LayoutId(value = R.layout.jy)
public class PkTeamResultDialog extends BaseBindingDialog<DialogPkTeamResultBinding> implements View.OnClickListener{

    private final Context context;
    private PkDataBean pkData;
    /**
     * 0 means the dialog counts down and closes itself; any other value shows a plain close label
     * and waits for a tap.
     */
    private int mode = 0;
    /**
     * Seconds left before the auto-close; -1 selects the default of 11 seconds in init().
     */
    private long countdownSeconds;
    private PkTeamResultAdapter resultAdapter;
    private PkTeamDevoteAdapter devoteAdapter;
    private TextView topicView;

    private MiniRankListener confirmListener;
    public PkTeamResultDialog(Context context, PkDataBean pkData, int mode, long countdownSeconds) {
        super(context, R.style.ek);
        this.context = context;
        this.pkData = pkData;
        this.mode = mode;
        this.countdownSeconds = countdownSeconds;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.aan:
                // The listener hears about the close before the dialog goes away, and only when
                // one has been set; the other button closes without telling it.
                if (confirmListener != null) confirmListener.onClose();
                closeDialog();
                break;
            case R.id.bum:
                closeDialog();
                break;
        }
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(false);
        boolean isWinner = false;
        // Team 0 counts as the winner only when its flag equals 1. Any other value takes the blue
        // branch and reads the members of team 1, so the teams list needs two entries in that
        // case.
        if (pkData.getTeams().get(0).getIsWinner()==1) isWinner = true;
        else isWinner = false;
        mBinding.setClick(this);
        // Each adapter is built once, with the winner flag fixed at that moment; a later init()
        // reuses it without updating its colours.
        if (resultAdapter==null) {
            resultAdapter = new PkTeamResultAdapter(R.layout.tm, 53, isWinner);
            mBinding.rvResult.setAdapter(resultAdapter);
        }
        if (devoteAdapter == null){
            devoteAdapter = new PkTeamDevoteAdapter(R.layout.tb, 53, isWinner);
            mBinding.rvDevote.setAdapter(devoteAdapter);
        }
        if (isWinner) {
            mBinding.tvWinner.setText("红方获胜");
            mBinding.tvScoreLabel.setTextColor(Color.parseColor("#FF68A4"));
            mBinding.ivResult.setImageResource(R.drawable.bbk);
            mBinding.pbScore.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.hb));
            SvgaPlayer.getInstance().playSvga(mBinding.svgaResult, "SVGA/svga_pk_team_red.svga", 0, null);
        }
        else {
            mBinding.tvWinner.setText("蓝方获胜");
            mBinding.tvScoreLabel.setTextColor(Color.parseColor("#6ECAFF"));
            mBinding.ivResult.setImageResource(R.drawable.bbj);
            mBinding.pbScore.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.h9));
            SvgaPlayer.getInstance().playSvga(mBinding.svgaResult, "SVGA/svga_pk_team_bule.svga", 0, null);
        }

        topicView = findViewById(R.id.bud);
        if (!TextUtils.isEmpty(pkData.getTopic())){
            topicView.setText(pkData.getTopic());
            topicView.setVisibility(View.VISIBLE);
        } else {
            topicView.setVisibility(View.GONE);
        }
        //设置结果列表
        if (isWinner) setupResultList(pkData.getTeams().get(0).getMembers(), resultAdapter);
        else setupResultList(pkData.getTeams().get(1).getMembers(), resultAdapter);
        //设置贡献榜
        setupContributors();
        if (mode==0) {
            // Example: -1 gives 11000 ms and 5 gives 5000 ms. A value of 0 or less gives no
            // countdown at all, because startCountdown ignores it.
            long duringTime = countdownSeconds == -1 ? 11000 : countdownSeconds * 1000;
            startCountdown(duringTime);
        }else mBinding.tvClose.setText("关闭");
        mBinding.tvWinScore.setText(pkData.getWinScore());
        // The four-column grid matches the four slots built by setupResultList, so the slots fill
        // one row of cells.
        mBinding.rvResult.setLayoutManager(new GridLayoutManager(getContext(),4));
    }

    //倒计时
    private Disposable countdownDisposable;
    public void startCountdown(long millisInFuture) {

        // A countdown that is still live is never replaced, so calling this again while one runs
        // has no effect.
        if (countdownDisposable == null || countdownDisposable.isDisposed()) {

            if (millisInFuture > 0) {

                // Trace for 11000 ms: take(11) emits ticks 0 to 10, the first at once, mapped to
                // 11000 down to 1000. seconds then goes from 11 to 1 and the label reads 10s down
                // to 0s. The tick with seconds 1 closes the dialog. Ticks are moved to the main
                // thread before the label is touched.
                countdownDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                        .take(millisInFuture / 1000)
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(aLong -> Observable.just(millisInFuture - 1000 * aLong))
                        .subscribe(aLong -> {
                            long seconds = aLong / 1000;
                            mBinding.tvClose.setText("关闭(" + (seconds - 1) + "s)");
                            if (seconds == 1 || seconds == 0) {
                                closeDialog();
                            }
                        });
            }
        }
    }

    /**
     * Always yields exactly four entries: members past the fourth are dropped, and missing ones
     * become entries with a null user, which the result adapter draws as empty seats. Example: two
     * members give two filled slots and two empty ones.
     */
    private void setupResultList(List<PkV3UserInfo> teamList, PkTeamResultAdapter teamAdapter){
        List<PkInroomTeamUserInfo> pkTeamUserList = new ArrayList<>();
        for (int i=0;i<4;i++){
            PkInroomTeamUserInfo mUserInfo = new PkInroomTeamUserInfo();
            if (i<teamList.size()) mUserInfo.setPkUserInfo(teamList.get(i));
            else mUserInfo.setPkUserInfo(null);
            pkTeamUserList.add(mUserInfo);
        }
        teamAdapter.setNewData(pkTeamUserList);
    }

    public void setupContributors(){
        // This only hides the section; the layout manager and data below are set either way.
        if (pkData.getContributors()==null|| pkData.getContributors().size()==0) mBinding.layoutDevote.setVisibility(View.GONE);
        LinearLayoutManager devoteLayoutManager = new LinearLayoutManager(getContext());
        devoteLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvDevote.setLayoutManager(devoteLayoutManager);
        devoteAdapter.setNewData(pkData.getContributors());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key returns false without reaching super, so it never gets the dialog's default
        // back handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
            return false;
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing here stops further ticks from touching the binding or calling closeDialog
        // after the dialog has left the window.
        if (countdownDisposable!=null&&!countdownDisposable.isDisposed())  countdownDisposable.dispose();
    }
}
