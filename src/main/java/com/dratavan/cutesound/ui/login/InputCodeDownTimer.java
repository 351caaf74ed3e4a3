package com.dratavan.cutesound.ui.login;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 类描述：验证码页面的倒计时，60秒，每秒一跳。
 * type 1 counts down on the text-code label, any other type (21: voice code) on the voice-code
 * label; each label gets its own idle text back at the end.
 */
public class InputCodeDownTimer extends CountDownTimer {
    private TextView mTextView;
    private int type;

    public InputCodeDownTimer(TextView textView, int type) {
        super(60 * 1000, 1000);
        mTextView = textView;
        this.type = type;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        mTextView.setText(millisUntilFinished / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText(type == 1 ? "重新获取" : "获取语音验证码");
        mTextView.setEnabled(true);
    }
}
