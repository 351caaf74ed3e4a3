/*
 * Runs a countdown on a get-code TextView. Each tick disables the view and shows 重新获取(Ns), with
 * the seconds in the app color and the surrounding text in a 60% white. When the countdown
 * finishes, the view shows plain 重新获取 again and is re-enabled.
 */
package com.dratavan.cutesound.ui.login;

import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

/**
 * 类描述：获取验证码倒计时
 */
public class ColoredCodeDownTimer extends CountDownTimer {
    private TextView mTextView;

    public ColoredCodeDownTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // "重新获取(" is 5 characters, so span1 covers 0..5. The seconds use integer division: with
        // 59400 ms left, the view shows 59s.
        SpannableString s1 = new SpannableString("重新获取(");
        ForegroundColorSpan span1 = new ForegroundColorSpan(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.white_transparent_60));
        SpannableString s2 = new SpannableString(millisUntilFinished / 1000 + "s");
        ForegroundColorSpan span2 = new ForegroundColorSpan(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.appColor));
        SpannableString s3 = new SpannableString(")");
        ForegroundColorSpan span3 = new ForegroundColorSpan(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.white_transparent_60));
        s1.setSpan(span1, 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        s2.setSpan(span2, 0, s2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        s3.setSpan(span3, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(s1);
        mTextView.append(s2);
        mTextView.append(s3);
    }

    @Override
    public void onFinish() {
        // This exact text is one of the idle texts ForgetPassWordActivity's watcher matches, so
        // after the countdown the view is toggled by phone length again.
        mTextView.setText("重新获取");
        mTextView.setEnabled(true);
    }
}
