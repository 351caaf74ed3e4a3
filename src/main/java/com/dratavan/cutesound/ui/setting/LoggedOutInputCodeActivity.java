/*
 * Runs the log-off code step: it texts a code to the cached user's phone, counts down before
 * another send is allowed, and submits the entered code to log the account off. fetchInputCode
 * starts a send and a one-second countdown together. resendCode stops the countdown and re-enables
 * the resend button. The next button is enabled only while exactly five characters are entered. A
 * successful log-off resets local auth, logs out of NIM and hands the log-off time and offset to
 * the notice screen.
 */
package com.dratavan.cutesound.ui.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.live.bean.LogOffResultBean;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.ui.widget.PinEntryEditText;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.code.CodeModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LoggedOutInputCodeActivity extends BaseActivity {

    private TextView tvNext;
    private TextView tvReSend;
    private TextView tipsMute;
    private TextView tvLoggedOut;
    private PinEntryEditText gpvCode;
    /**
     * Holds the running countdown; it is null once resendCode has ended it, and onDestroy disposes
     * it if still active.
     */
    Disposable inputCodeObservable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logged_out_input_code);
        initTitleBar("注销账号");
        tvReSend = findViewById(R.id.tv_re_send);
        gpvCode = findViewById(R.id.gpv_code);
        tvNext = findViewById(R.id.tv_next);
        // Only clickability is set here, while showNextUi toggles the enabled state; the first
        // fetchInputCode call below disables the button.
        tvNext.setClickable(false);
        gpvCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly five characters enables next and also ends the countdown, so the user
                // can resend at once. Any other length, including a sixth character, disables next
                // again.
                if (s.length() == 5) {
                    showNextUi(true);
                    resendCode();
                } else {
                    showNextUi(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Sends the first code as soon as the screen opens, without waiting for a tap.
        fetchInputCode();


        tvReSend.setOnClickListener(v -> {
            fetchInputCode();
        });

        tvNext.setOnClickListener(v -> {
            // Sends the current uid and whatever the pin field holds, and delivers the result on
            // the main thread.
            LiveApiProvider.getInstance().getApi().logOff(AuthModel.get().getCurrentUid(), gpvCode.getText().toString())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<ServiceResult<LogOffResultBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(ServiceResult<LogOffResultBean> logOffResultBeanServiceResult) {
                            // Local state is cleared only on a successful result; an unsuccessful
                            // one shows the server message and leaves the user logged in.
                            if (logOffResultBeanServiceResult.isSuccess()) {
                                AuthModel.get().reset();
                                NIMClient.getService(AuthService.class).logout();
                                Intent intent = new Intent(LoggedOutInputCodeActivity.this, NotifyLoggedOutActivity.class);
                                // The log-off time and offset are passed as extras to the notice
                                // screen before this screen finishes.
                                intent.putExtra("logOffTime", logOffResultBeanServiceResult.getData().getLogOffTime());
                                intent.putExtra("offset", logOffResultBeanServiceResult.getData().getOffset());
                                startActivity(intent);
                                finish();
                            } else {
                                ToastUtils.show(logOffResultBeanServiceResult.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.show(e.getMessage());
                        }
                    });
        });
    }

    /**
     * Enabled state and styling change together: dark text on the selected shape when enabled,
     * white text on the normal shape when not.
     */
    private void showNextUi(boolean enable) {
        tvNext.setEnabled(enable);
        if (enable) {
            tvNext.setTextColor(Color.parseColor("#333333"));
            tvNext.setBackgroundResource(R.drawable.shape_logged_out_code_selected);
        } else {
            tvNext.setTextColor(Color.parseColor("#ffffffff"));
            tvNext.setBackgroundResource(R.drawable.shape_logged_out_code_normal);
        }
    }

    /**
     * Disables next and restarts the countdown before sending, so a resend clears the next button
     * and the user must type the code again. Reads the phone from the cached login user without a
     * null check.
     */
    public void fetchInputCode() {
        showNextUi(false);
        reCountTime();
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        // Bound to DESTROY, so the send request is dropped if the screen is destroyed first. A
        // successful send needs no UI change because the countdown is already running.
        CodeModel.get().sendCode(userInfo.getPhone(), 11).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                }, e -> ToastUtils.show(e.getMessage()));
    }

    /**
     * Replaces the field with a new subscription without disposing the old one. The resend button
     * is disabled on every tick and re-enabled only by resendCode, which disposes the countdown
     * first.
     */
    private void reCountTime() {
        inputCodeObservable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The interval emits 0 immediately, then 1, 2 and so on each second. Ticks 0
                    // to 59 show 60s down to 1s, and tick 60 ends the countdown through
                    // resendCode.
                    if (aLong == 60) {
                        resendCode();
                    } else {
                        tvReSend.setTextColor(Color.parseColor("#99FFFFFF"));
                        tvReSend.setText("重新发送(" + (60 - aLong) + "s)");
                        tvReSend.setEnabled(false);
                    }
                });
    }

    /**
     * Called both when the countdown reaches 60 and when a five-character code is entered, so it
     * must work whether or not a countdown is still running.
     */
    private void resendCode() {
        tvReSend.setTextColor(Color.parseColor("#3DFFF2"));
        tvReSend.setText("重新发送");
        // the countdown may already have ended and been cleared
        if (inputCodeObservable != null) {
            inputCodeObservable.dispose();
        }
        inputCodeObservable = null;
        tvReSend.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checks isDisposed as well, because the countdown may have been disposed already without
        // being cleared.
        if (inputCodeObservable != null && !inputCodeObservable.isDisposed()) {
            inputCodeObservable.dispose();
        }
    }
}
