/*
 * Shows the expected account-deletion date and the grace period from the launching Intent, then
 * logs the user out after a ten-second countdown, a tap on the button or a back press. All three
 * routes end in loggedOut, which logs out, closes the settings and deletion screens by name and
 * finishes this one; onDestroy then disposes the countdown.
 */
package com.dratavan.cutesound.ui.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.utils.activity.ActivityUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_library.utils.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class NotifyLoggedOutActivity extends BaseActivity {
    /**
     * Countdown subscription, kept so onDestroy can dispose it; otherwise interval would keep
     * ticking after the activity is gone.
     */
    Disposable inputCodeObservable;
    private TextView tvTime;
    private TextView tvTips01;
    private TextView tvTips02;
    private TextView tvLoggedOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logged_out_notify);
        initTitleBarWithoutLeft("注销账号");

        String logOffTime = getIntent().getStringExtra("logOffTime");
        String offset = getIntent().getStringExtra("offset");

        tvTime = findViewById(R.id.tv_tips_time);
        // logOffTime must be a decimal long in a string, because Long.valueOf throws
        // NumberFormatException on anything else, including a missing extra; offset is inserted as
        // given into both tip texts.
        tvTime.setText("预计注销成功日期" + TimeUtils.formatTime(Long.valueOf(logOffTime), "year/mon/day hour:min:sec"));
        tvTips01 = findViewById(R.id.tv_tips_01);
        tvTips01.setText("申请注销后，" + offset + "内未登录即可完成顽皮账号注销。");
        tvTips02 = findViewById(R.id.tv_tips_02);
        tvTips02.setText(offset + "内登录该账号即可解除注销申请。");
        tvLoggedOut = findViewById(R.id.tv_logged_out);
        tvLoggedOut.setOnClickListener(v -> loggedOut());
        reCountTime();
    }


    // 10秒倒计时结束后自动退出登录
    private void reCountTime() {
        // interval(0, 1, SECONDS) emits 0 at once and then 1, 2, … each second, so ticks 0 to 9
        // show 10s down to 1s and tick 10 triggers logout; observeOn the main thread is needed
        // because every tick touches a TextView.
        inputCodeObservable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong == 10) {
                        loggedOut();
                    } else {
                        tvLoggedOut.setText("我知道了(" + (10 - aLong) + "s)");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (inputCodeObservable != null && !inputCodeObservable.isDisposed()) {
            inputCodeObservable.dispose();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        loggedOut();
    }

    private void loggedOut() {
        AuthModel.get().logout();
        ActivityUtils.finishByName("SettingActivity");
        ActivityUtils.finishByName("LoggedOutActivity");
        ActivityUtils.finishByName("LoggedOutInputCodeActivity");
        finish();
    }
}
