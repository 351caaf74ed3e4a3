/*
 * Full-screen dialog that plays a staged progress animation for changing fluent mode, then counts
 * down and hands over to a listener. Tapping the action button sets opening and starts
 * showAllLoading, which spins four item icons one after another through chained showLoading calls.
 * After the last icon, showRestart spins the restart icon and starts a three-second
 * CountDownTimer, whose end calls onFinisListener.finsh and closes the dialog. A second tap clears
 * opening, cancels the timer and calls close instead.
 */
package com.dratavan.cutesound.ui.setting;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.DialogFluentModeBinding;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

@LayoutId(R.layout.dialog_fluent_mode)
public class FluentModeDialog extends BaseBindingDialog<DialogFluentModeBinding>
        implements View.OnClickListener {

    private final Context mContext;

    public FluentModeDialog(Context context) {
        super(context, R.style.DialogFragment);
        mContext = context;
    }

    /**
     * Gets finsh when the countdown completes and close when the user stops or dismisses; when it
     * is null, only the dialog closes.
     */
    OnFinisListener onFinisListener;

    public void setOnFinisListener(OnFinisListener onFinisListener) {
        this.onFinisListener = onFinisListener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        // A transparent background and full-screen size leave the layout alone to decide what is
        // drawn.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            params.x = 0;
            params.y = 0;
            window.setAttributes(params);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        mBinding.setClick(this);
        // When fluent mode is already on, the labels and the button switch to the texts for
        // turning it off; otherwise the layout's own texts stay.
        if (BasicConfig.INSTANCE.isFluentMode()) {
            mBinding.headText.setText("完整头饰特效");
            mBinding.bannerText.setText("完整横幅特效");
            mBinding.qualityText.setText("最高图片质量");
            mBinding.otherText.setText("显示其他动画效果");
            mBinding.flowText.setText("关闭流畅模式");
            mBinding.restartTip.setText("关闭成功后需手动重启应用程序");
            mBinding.actionText.setText("立即关闭");
        }

    }

    /**
     * Set once the sequence reaches the restart stage.
     */
    boolean finish;

    /**
     * 显示所有loading
     */
    private void showAllLoading() {
        showLoading(mBinding.headText, mBinding.headIcon, 1);
        // The button now reads as a stop action, because a second tap on it cancels the run.
        mBinding.actionText.setText(BasicConfig.INSTANCE.isFluentMode() ? "停止关闭" : "停止开启");
    }

    /**
     * 显示loading效果
     */
    final void showLoading(TextView textView, ImageView imageView, int num) {
        imageView.setVisibility(View.VISIBLE);
        // Each step spins its icon once for 700 ms around its centre, and fillAfter holds the end
        // pose until the complete icon replaces it.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(700);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(0);
        rotate.setFillAfter(true);
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.fluent_ic_complete));

                //加载完成背景
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.shape_fluent_complete);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(drawable, null, null, null);
                // num picks the next step: 1 leads to banner, 2 to quality and 3 to other, each
                // 100 ms later. The four steps take about 4 × 700 + 3 × 100 = 3100 ms before the
                // 500 ms wait after step 4.
                if (num == 1) {
                    mBinding.actionText.postDelayed(
                            () -> showLoading(mBinding.bannerText, mBinding.bannerIcon, 2),
                            100);
                } else if (num == 2) {
                    mBinding.actionText.postDelayed(
                            () -> showLoading(mBinding.qualityText, mBinding.qualityIcon, 3),
                            100);
                } else if (num == 3) {
                    mBinding.actionText.postDelayed(
                            () -> showLoading(mBinding.otherText, mBinding.otherIcon, 4),
                            100);
                } else if (num == 4) {
                    mBinding.actionText.postDelayed(() -> {
                        // Only this step of the chain checks opening, so a stop during the item
                        // steps never reaches the restart stage.
                        if (!opening) {
                            return;
                        }
                        finish = true;
                        showRestart();
                    }, 500);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imageView.startAnimation(rotate);
    }

    /**
     * Kept so a stop can cancel it and so startCountTime never starts a second one; set back to
     * null when it finishes or is cancelled.
     */
    CountDownTimer countDownTimer;

    private void showRestating() {
        mBinding.countdownText.setVisibility(View.VISIBLE);
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(600);
        rotate.setInterpolator(new LinearInterpolator());
        // A repeat count of 3 means four 600 ms turns, about 2400 ms, after which the done icon
        // appears shortly before the three-second countdown ends.
        rotate.setRepeatCount(3);
        rotate.setFillAfter(true);
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBinding.restartDoneIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mBinding.restartIcon.startAnimation(rotate);
    }


    /**
     * 显示重启
     */
    final void showRestart() {
        mBinding.restartLayout.setVisibility(View.VISIBLE);
        mBinding.loadingHint.setVisibility(View.GONE);
        mBinding.countdownText.setVisibility(View.VISIBLE);
        showRestating();
        startCountTime();
    }

    private void startCountTime() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division shows whole seconds left; for example, 2400 ms left reads
                    // as 2.
                    mBinding.countdownText.setText(millisUntilFinished / 1000 + "s后将自动关闭App,请重新打开");
                }

                @Override
                public void onFinish() {
                    countDownTimer = null;
                    mBinding.rootView.postDelayed(() -> {
                        // A stop in the last second clears opening, so finsh is skipped here;
                        // close has already run from onClick.
                        if (!opening) {
                            return;
                        }
                        if (onFinisListener != null) {
                            onFinisListener.finsh();
                        }
                        closeDialog();
                    }, 1000);

                }
            };
            countDownTimer.start();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the outer area closes the dialog only while no run is in progress.
            case R.id.fl_fluent_dialog:
                if (!opening) {
                    close();
                }
                break;
            case R.id.fluent_tv_action:
                opening = !opening;
                if (opening) {
                    // Back press and outside taps are disabled during the run, so it ends only
                    // through the countdown or the stop button.
                    setCancelable(false);
                    setCanceledOnTouchOutside(false);
                    showAllLoading();
                } else {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    close();
                }
                break;
            default:
                break;
        }
    }

    /**
     * True while a run is in progress; checked by the delayed steps and by the outer-area tap.
     */
    private boolean opening;

    private void close() {
        // Reports close to the listener before dismissing, unlike the countdown path, which
        // reports finsh.
        if (onFinisListener != null) {
            onFinisListener.close();
        }
        closeDialog();
    }

    public interface OnFinisListener {
        void finsh();

        void close();
    }

}
