package com.dratavan.cutesound.ui.login;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 类描述：获取验证码倒计时（纯文字）
 * The get-code label shows the seconds left and stays disabled until the countdown ends.
 */
public class CodeDownTimer extends CountDownTimer {
    private TextView mTextView;

    public CodeDownTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        mTextView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setEnabled(true);
    }
}
