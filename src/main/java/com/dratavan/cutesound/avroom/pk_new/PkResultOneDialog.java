/*
 * Shows the result of a one-on-one PK. init reads the winner code and the first member of each
 * team, then makes one of three layouts visible (draw, win or lose) through showDrawResult,
 * showWinResult or showLoseResult. The lose layout is chosen only when the current user is the
 * losing team's first member; any other viewer sees the win layout. Outside fluent mode each
 * layout also plays a single-loop SVGA animation from an asset path, and the win and lose layouts
 * also spin a light image. A 10-second countdown updates all three close labels unless closeOnly
 * is set, and close taps notify the PkResultOneListener.
 */
package com.dratavan.cutesound.avroom.pk_new;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.PkResultOneDialogBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.dratavan.xchat_android_core.room.bean.PkUserInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

@LayoutId(R.layout.dialog_end_result_one)
public class PkResultOneDialog extends BaseBindingDialog<PkResultOneDialogBinding>  implements View.OnClickListener{

    /**
     * Passed to each new SVGAParser.
     */
    private final Context context;

    private PkInfoBean pkInfo;
    private boolean closeOnly;
    private CountDownTimer countdownTimer;
    /**
     * Replaced on every show*Result call outside fluent mode; holds the parser for the latest
     * animation.
     */
    private SVGAParser svgaParser; // SVGA 动画

    public void setListener(PkResultOneListener listener) {
        this.listener = listener;
    }

    public PkResultOneListener listener;

    public PkResultOneDialog(Context context, PkInfoBean pkInfo, boolean closeOnly) {
        super(context,R.style.ErbanBottomSheetDialog);
        this.context = context;
        this.pkInfo = pkInfo;
        this.closeOnly = closeOnly;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager. LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.FILL;
            lp.x = 0;
            lp.y = 0;
            window.setAttributes(lp);
        }
        // init also calls startCountdown when closeOnly is false; the null check inside keeps the
        // second call from creating another timer.
        if (!closeOnly) {
            startCountdown();
        }
    }

    @Override
    protected void onStop() {
        // Cancelled before super.onStop, and the field is cleared so a later onStart can start a
        // new 10-second timer.
        cancelCountdown();
        super.onStop();
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        mBinding.setClick(this);

        // pk 结果, 1:  蓝方胜利,红方失败,0: 红方胜利,蓝方失败  2: 平局
        if (pkInfo != null && pkInfo.getTeams().size() > 1){
            if (pkInfo.getWinner() == 2){
                // 平局
                PkInfoBean.TeamsBean teamOne = pkInfo.getTeams().get(0);
                PkInfoBean.TeamsBean teamTwo = pkInfo.getTeams().get(1);
                showDrawResult(teamOne.getMembers().get(0).getNick(),teamOne.getMembers().get(0).getAvatar(),
                        teamTwo.getMembers().get(0).getNick(),teamTwo.getMembers().get(0).getAvatar() ,teamOne.getScore());

            }
            else if (pkInfo.getWinner() == 1){
                // 蓝方胜利,红方失败
                PkInfoBean.TeamsBean winers = pkInfo.getTeams().get(1);
                PkInfoBean.TeamsBean loser = pkInfo.getTeams().get(0);
                // Compares the loser's uid with the logged-in uid. The lose layout goes only to
                // that user, and both calls pass the winner's nick, avatar and score, so both
                // layouts show the winning player.
                if(loser.getMembers().get(0).getUid() == AuthModel.get().getCurrentUid()){
                    showLoseResult(winers.getMembers().get(0).getNick(),winers.getMembers().get(0).getAvatar(),winers.getScore());
                }else {
                    showWinResult(winers.getMembers().get(0).getNick(),winers.getMembers().get(0).getAvatar(),winers.getScore());
                }

            }
            else if (pkInfo.getWinner() == 0){
                // 红方胜利,蓝方失败
                PkInfoBean.TeamsBean winers = pkInfo.getTeams().get(pkInfo.getWinner());
                PkInfoBean.TeamsBean loser = pkInfo.getTeams().get(1);
                if(loser.getMembers().get(0).getUid() == AuthModel.get().getCurrentUid()){
                    showLoseResult(winers.getMembers().get(0).getNick(),winers.getMembers().get(0).getAvatar(),winers.getScore());
                }else {
                    showWinResult(winers.getMembers().get(0).getNick(),winers.getMembers().get(0).getAvatar(),winers.getScore());
                }
            }
        }

        if (closeOnly){
            mBinding.tvDrawClose.setText("关闭");
            mBinding.tvLoseClose.setText("关闭");
            mBinding.tvWinClose.setText("关闭");
        } else {
            startCountdown();
        }
    }

    /**
     * 展示胜利结果
     * @param winNick  胜利者昵称
     * @param winAvatar  胜利者头像
     * @param score    分数
     */
    private void showWinResult(String winNick,String winAvatar , int score) {
        // The spinning light appears on both the win and lose layouts; showLoseResult swaps in a
        // failure image before starting it.
        playEntranceAnimation();
        mBinding.layoutWin.setVisibility(View.VISIBLE);
        mBinding.layoutLose.setVisibility(View.GONE);

        // 显示头像、昵称、分数
        ImageLoadUtils.loadAvatar(getContext(),winAvatar,mBinding.ivWinAvatar);
        mBinding.tvWinScore.setText(""+score);
        mBinding.tvWinNick.setText(winNick);

        // Fluent mode keeps the static background image; otherwise it is hidden and the SVGA view
        // plays in its place.
        if (!BasicConfig.INSTANCE.isFluentMode()){
            mBinding.ivWinBackground.setVisibility(View.GONE);
            mBinding.ivWinBackground.setBackground(null);
            mBinding.svgaWin.setVisibility(View.VISIBLE);

            // 胜利动画
            mBinding.svgaWin.setClearsAfterStop(false);
            svgaParser = new SVGAParser(context);

            svgaParser.parse("SVGA/pk_result_one_win.svga",new SVGAParser.ParseCompletion(){

                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    // Puts the winner's avatar URL into the animation under the named image key,
                    // so the avatar appears inside the animation.
                    dynamicEntity.setDynamicImage(winAvatar, "img_2103111660");
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    mBinding.svgaWin.setImageDrawable(drawable);
                    mBinding.svgaWin.setLoops(1); // 单个动画播放一次
                    mBinding.svgaWin.startAnimation();
                }
                @Override
                public void onError() {
                }
            });

        }
    }

    /**
     * 展示失败结果
     * @param loserNick   昵称
     * @param loserAvatar 头像
     * @param score    分数
     */
    private void showLoseResult(String loserNick,String loserAvatar , int score) {
        // Set before playEntranceAnimation so the light spins with the failure image.
        mBinding.ivLight.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pk_result_light_fail));
        playEntranceAnimation();
        mBinding.layoutLose.setVisibility(View.VISIBLE);
        mBinding.layoutWin.setVisibility(View.GONE);

        // 显示头像、昵称、分数
        ImageLoadUtils.loadAvatar(getContext(),loserAvatar,mBinding.ivLoseAvatar);
        mBinding.tvLoseScore.setText(""+score);
        mBinding.tvLoseNick.setText(loserNick);

        if (!BasicConfig.INSTANCE.isFluentMode()){
            mBinding.ivLoseBackground.setVisibility(View.GONE);
            // Also hides the shared ivBackground, which the win path leaves as it is.
            mBinding.ivBackground.setVisibility(View.GONE);
            // 失败动画
            mBinding.svgaLose.setClearsAfterStop(false);
            mBinding.svgaLose.setVisibility(View.VISIBLE);
            svgaParser = new SVGAParser(context);
            svgaParser.parse("SVGA/pk_result_one_fail.svga",new SVGAParser.ParseCompletion(){
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // No dynamic entity is used here, so the lose animation plays without the
                    // avatar.
                    mBinding.svgaLose.setVideoItem(videoItem);
                    mBinding.svgaLose.setLoops(1); // 单个动画播放一次
                    mBinding.svgaLose.startAnimation();
                }
                @Override
                public void onError() {
                }
            });


        }


    }

    /**
     * 展示平局动画
     * @param redNick  红方昵称
     * @param redAvatar   红方头像
     * @param blueNick   蓝方昵称
     * @param blueAvatar   蓝方头像
     * @param score  分数
     */
    private void showDrawResult(String redNick,String redAvatar,String blueNick,String blueAvatar,int score) {
        // The draw path does not call playEntranceAnimation, so ivLight keeps whatever visibility
        // the layout gives it.
        mBinding.layoutDraw.setVisibility(View.VISIBLE);
        mBinding.layoutWin.setVisibility(View.GONE);
        mBinding.layoutLose.setVisibility(View.GONE);
        ImageLoadUtils.loadAvatar(getContext(),blueAvatar,mBinding.ivDrawBlueAvatar);
        ImageLoadUtils.loadAvatar(getContext(),redAvatar,mBinding.ivDrawRedAvatar);

        mBinding.tvDrawRedNick.setText(redNick);
        mBinding.tvDrawBlueNick.setText(blueNick);
        mBinding.tvDrawScore.setText(""+score);

        if (!BasicConfig.INSTANCE.isFluentMode()){
            mBinding.ivBackground.setVisibility(View.GONE);
            // 平局动画
            mBinding.svgaDraw.setClearsAfterStop(false);
            mBinding.svgaDraw.setVisibility(View.VISIBLE);
            svgaParser = new SVGAParser(context);
            svgaParser.parse("SVGA/pk_result_one_drew.svga",new SVGAParser.ParseCompletion(){
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    mBinding.svgaDraw.setVideoItem(videoItem);
                    mBinding.svgaDraw.setLoops(1); // 单个动画播放一次
                    mBinding.svgaDraw.startAnimation();
                }
                @Override
                public void onError() {
                }
            });
        }
    }

    private void playEntranceAnimation() {
        // 以 View 中心缩放 0.1~1 并旋转进入
        AnimationSet animationSet = new AnimationSet(true);
        // Scales from 0.1 to 1.0 around the centre in 500 ms. Meanwhile the rotation turns 360
        // degrees over 25 s and is set to repeat once.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(25000);
        rotateAnimation.setRepeatCount(1); // 重复播放一次
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(rotateAnimation);
        mBinding.ivLight.setVisibility(View.VISIBLE);

        mBinding.ivLight.startAnimation(animationSet);
    }

    private void startCountdown() {
        if (countdownTimer == null) {
            countdownTimer = new CountDownTimer(10 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // All three close labels are updated because the timer does not track which
                    // layout is visible.
                    mBinding.tvDrawClose.setText("关闭（" + (millisUntilFinished / 1000) + "s)");
                    mBinding.tvLoseClose.setText("关闭（" + (millisUntilFinished / 1000) + "s)");
                    mBinding.tvWinClose.setText("关闭（" + (millisUntilFinished / 1000) + "s)");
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
        // All three close labels behave the same: notify the listener, then cancel the countdown
        // so it can no longer close the dialog on its own. The dialog itself is not dismissed
        // here.
        switch (v.getId()){
            case R.id.tv_pk_result_one_win_close:
                //关闭
                if (listener != null){
                    listener.onClick();
                }
                cancelCountdown();
                break;
            case R.id.tv_pk_result_one_lose_close:
                //关闭
                if (listener != null){
                    listener.onClick();
                }
                cancelCountdown();
                break;

            case R.id.tv_pk_result_one_close:
                //关闭
                if (listener != null){
                    listener.onClick();
                }
                cancelCountdown();
                break;
        }
    }

    /**
     * One callback covers every close label.
     */
    public interface PkResultOneListener{
        void onClick();
    }
}
