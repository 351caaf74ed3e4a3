/*
 * Shows the result of a team PK as a full-screen dialog. init reads the winner code from the
 * PkInfoBean (0 red side won, 1 blue side won, 2 draw) and fills the two score labels, the two
 * four-column member grids, the two progress bars and the title. Unless closeOnly is set, a
 * 10-second countdown runs on the close label and closes the dialog when it ends, and onStop
 * cancels it. Taps on the close and minimise labels are passed to the PkResultListener given
 * through setListener.
 */
package com.dratavan.cutesound.avroom.pk_new;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.avroom.pk_new.result.PkLoseAdapter;
import com.dratavan.cutesound.avroom.pk_new.result.PkResultAdapter;
import com.dratavan.cutesound.databinding.PkResultDialogBinding;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.dratavan.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.dialog_end_result)
public class PkResultDialog extends BaseBindingDialog<PkResultDialogBinding> implements View.OnClickListener{

    /**
     * Adapter for the winning team's grid; it is only created when there is a winner (codes 0 or
     * 1).
     */
    private PkResultAdapter winnerAdapter;
    /**
     * Adapter for the right-hand grid in every branch: team two in a draw, otherwise the losing
     * team.
     */
    private PkLoseAdapter loserAdapter;
    /**
     * Adapter for the left-hand grid, used only in a draw.
     */
    private PkLoseAdapter teamOneAdapter;
    private final Context context;

    private PkInfoBean pkInfo;
    /**
     * When true the dialog shows a plain close label, hides the minimise label and never starts
     * the countdown.
     */
    private boolean closeOnly;
    /**
     * Non-null only while a countdown runs; startCountdown and cancelCountdown both test it, so at
     * most one timer exists at a time.
     */
    private CountDownTimer countdownTimer;

    public void setListener(PkResultListener listener) {
        this.listener = listener;
    }

    /**
     * Public and may stay null; onClick checks it before each callback.
     */
    public PkResultListener listener;

    public PkResultDialog(Context context,PkInfoBean pkInfo,boolean closeOnly) {
        super(context,R.style.ErbanBottomSheetDialog);
        this.context = context;
        this.pkInfo = pkInfo;
        this.closeOnly = closeOnly;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // init also calls startCountdown when closeOnly is false; its null check makes whichever
        // call comes second do nothing while the first timer is running.
        if (!closeOnly) {
            startCountdown();
        }
        Window window = getWindow();
        if (window != null) {
            // A transparent background plus MATCH_PARENT size and FILL gravity let the dialog
            // cover the whole screen with no frame from the style.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager. LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.FILL;
            lp.x = 0;
            lp.y = 0;
            window.setAttributes(lp);
        }
    }

    @Override
    protected void onStop() {
        // Cancelled before super.onStop so ticks stop touching a hidden dialog; since the field is
        // cleared, a later onStart starts a fresh 10-second timer.
        cancelCountdown();
        super.onStop();
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // The binding's click variable routes clicks declared in the layout to onClick.
        mBinding.setClick(this);

        mBinding.clickArea.setOnClickListener(this);

        // Draw: team one (index 0, red) stays on the left and team two (index 1) on the right; the
        // title shows the red-side text with no icon.
        if (pkInfo.getWinner() == 2) {
            PkInfoBean.TeamsBean teamOne = pkInfo.getTeams().get(0);
            PkInfoBean.TeamsBean teamTwo = pkInfo.getTeams().get(1);

            mBinding.tvLeftScore.setText(""+teamOne.getScore()); // 红方分数
            mBinding.tvRightScore.setText(""+teamTwo.getScore()); // 蓝方分数
            mBinding.tvResultTitle.setText("红方");
            mBinding.tvResultTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mBinding.tvResultTitle.setTextColor(getContext().getResources().getColor(R.color.white));
            mBinding.tvResultTitle.setTextSize(14);
            mBinding.ivResultTitle.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pk_drew_win_title));

            // The last constructor argument differs between the two draw grids (false for team
            // one, true for team two); what it changes lies in PkLoseAdapter.
            teamOneAdapter = new PkLoseAdapter(getContext(), teamOne.getMembers(), false); // 一队 红方
            mBinding.rvLeftTeam.setLayoutManager(new GridLayoutManager(getContext(), 4));
            mBinding.rvLeftTeam.setAdapter(teamOneAdapter);

            loserAdapter = new PkLoseAdapter(getContext(), teamTwo.getMembers(), true); // 二队 蓝方
            mBinding.rvRightTeam.setLayoutManager(new GridLayoutManager(getContext(), 4));
            mBinding.rvRightTeam.setAdapter(loserAdapter);

            // In a draw each bar gets a fixed width: 15dp with the zero drawable when that team
            // scored 0, otherwise 250dp. Example: scores 0 and 30 give 15dp and 250dp.
            mBinding.pbLeft.setProgressDrawable(getContext().getResources().getDrawable(teamOne.getScore() == 0 ? R.drawable.bg_pk_progress_zero :R.drawable.bg_pk_progress_win));
            LinearLayout.LayoutParams redLP = (LinearLayout.LayoutParams) mBinding.pbLeft.getLayoutParams();
            redLP.width = ScreenUtil.dip2px(teamOne.getScore() == 0 ? 15: 250);
            mBinding.pbLeft.setLayoutParams(redLP);
            mBinding.pbRight.setProgressDrawable(getContext().getResources().getDrawable(teamTwo.getScore() == 0 ? R.drawable.bg_pk_progress_zero : R.drawable.bg_pk_progress));
            LinearLayout.LayoutParams blueLP = (LinearLayout.LayoutParams) mBinding.pbRight.getLayoutParams();
            blueLP.width = ScreenUtil.dip2px(teamTwo.getScore() == 0 ? 15: 250);
            mBinding.pbRight.setLayoutParams(blueLP);
        } else if(pkInfo.getWinner() == 1){
            // Blue won: the list keeps red at index 0, so index 1 is the winner. The winner goes
            // in the left grid and score label, and red moves to the right with its name set to
            // match.
            PkInfoBean.TeamsBean winers = pkInfo.getTeams().get(1);
            PkInfoBean.TeamsBean loser = pkInfo.getTeams().get(0);

            mBinding.tvRightScore.setText(""+loser.getScore());   // 红方分数
            mBinding.tvLeftScore.setText(""+winers.getScore());  // 蓝方分数
            mBinding.ivResultTitle.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pk_blue_win_title));


            winnerAdapter = new PkResultAdapter(getContext(), winers.getMembers());
            mBinding.rvLeftTeam.setLayoutManager(new GridLayoutManager(getContext(), 4));
            mBinding.rvLeftTeam.setAdapter(winnerAdapter);

            loserAdapter = new PkLoseAdapter(getContext(), loser.getMembers(),false);
            mBinding.rvRightTeam.setLayoutManager(new GridLayoutManager(getContext(), 4));
            mBinding.rvRightTeam.setAdapter(loserAdapter);

            mBinding.tvRightTeamName.setText("红方");
            mBinding.tvResultTitle.setText("蓝方获胜");
            mBinding.tvResultTitle.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.pk_blue_win_ic),null,null,null);
            mBinding.tvResultTitle.setCompoundDrawablePadding(6);
            // The left bar keeps its width from the layout; only the right bar is resized below.
            mBinding.pbLeft.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.bg_pk_progress));
            mBinding.pbRight.setProgressDrawable(getContext().getResources().getDrawable(loser.getScore() == 0 ? R.drawable.bg_pk_progress_zero :R.drawable.bg_pk_progress_win));
            mBinding.tvPunishment.setText(pkInfo.getPunishment());

            // Float division gives the loser's share of the winner's score, and the right bar is
            // 250dp times that share but at least 15dp. Example: 30 against 120 gives 0.25, so
            // 62.5dp; 1 against 120 gives about 2.1dp, which is raised to 15dp.
            float scale = (float)loser.getScore() / winers.getScore();
            LinearLayout.LayoutParams blueLP = (LinearLayout.LayoutParams) mBinding.pbRight.getLayoutParams();
            blueLP.width = ScreenUtil.dip2px(Math.max(250 * scale,15));
            mBinding.pbRight.setLayoutParams(blueLP);
        }else if(pkInfo.getWinner() == 0){
            //红方获胜，蓝方被惩罚
            PkInfoBean.TeamsBean winers = pkInfo.getTeams().get(0);
            PkInfoBean.TeamsBean loser = pkInfo.getTeams().get(1);

            mBinding.tvRightScore.setText(""+loser.getScore()); //蓝方分数
            mBinding.tvLeftScore.setText(""+winers.getScore());  //红方分数
            mBinding.ivResultTitle.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pk_red_win_title));

            winnerAdapter = new PkResultAdapter(getContext(), winers.getMembers());
            mBinding.rvLeftTeam.setLayoutManager(new GridLayoutManager(getContext(), 4));
            mBinding.rvLeftTeam.setAdapter(winnerAdapter);

            loserAdapter = new PkLoseAdapter(getContext(), loser.getMembers(), true);
            mBinding.rvRightTeam.setLayoutManager(new GridLayoutManager(getContext(), 4));
            mBinding.rvRightTeam.setAdapter(loserAdapter);

            mBinding.tvRightTeamName.setText("蓝方");
            mBinding.tvResultTitle.setText("红方获胜");
            mBinding.tvResultTitle.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.pk_red_win_ic),null,null,null);
            mBinding.tvResultTitle.setCompoundDrawablePadding(6);
            mBinding.pbLeft.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.bg_pk_progress_win));
            mBinding.pbRight.setProgressDrawable(getContext().getResources().getDrawable(loser.getScore() == 0 ? R.drawable.bg_pk_progress_zero :R.drawable.bg_pk_progress));

            mBinding.tvPunishment.setText(pkInfo.getPunishment());

            // Same bar scaling as the blue-win branch: 250dp times the loser-to-winner score
            // ratio, at least 15dp.
            float scale =(float) loser.getScore()/winers.getScore();
            LinearLayout.LayoutParams blueLP = (LinearLayout.LayoutParams) mBinding.pbRight.getLayoutParams();
            blueLP.width = ScreenUtil.dip2px(Math.max( 250 * scale,15));
            mBinding.pbRight.setLayoutParams(blueLP);
        }

        // If closeOnly is false, this call does nothing when onStart has already started the
        // timer.
        if (closeOnly){
            mBinding.tvClose.setText("关闭");
            mBinding.tvMini.setVisibility(View.GONE);
        } else {
            startCountdown();
        }
    }

    private void startCountdown() {
        if (countdownTimer == null) {
            // Ten seconds with one-second ticks; integer division rounds down, so a tick at 9.6 s
            // left reads "9s".
            countdownTimer = new CountDownTimer(10 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mBinding.tvClose.setText("关闭（" + (millisUntilFinished / 1000) + "s)");
                }

                @Override
                public void onFinish() {
                    // Clearing the field lets a later startCountdown create a new timer.
                    cancelCountdown();
                    closeDialog();
                }
            };
            countdownTimer.start();
        }
    }

    private void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }


    @Override
    public void onClick(View v) {
        // Both cases only notify the listener; neither dismisses the dialog or cancels the
        // countdown here.
        switch (v.getId()){
            case R.id.tv_pk_result_close:
                if (listener != null){
                    listener.onClick();
                }
                break;
            case R.id.tv_pk_result_mini:
                if (listener != null){
                    listener.onMiniClick();
                }
                break;
        }
    }

    /**
     * Implemented by the caller: onClick for the close label, onMiniClick for the minimise label.
     */
    public interface PkResultListener{
        void onClick();
        void onMiniClick();
    }
}
