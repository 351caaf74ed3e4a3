/*
 * Shows a verification-code page for the phone number passed in the launching intent and logs the
 * user in with that code. Opening the page requests a text-message code right away, and the user
 * can ask again for a text or a voice code. Each successful request starts a countdown on its own
 * view, and the page keeps it in a field so onDestroy can cancel it. When five characters have
 * been typed, a code login starts behind a progress dialog. A failed login shows either a ban
 * notice with the unban date or a toast. All requests are bound to the activity's DESTROY event.
 */
package com.dratavan.cutesound.ui.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.InputCodeBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.auth.exception.BanAccountException;
import com.dratavan.xchat_android_core.code.CodeModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@LayoutId(R.layout.activity_input_code)
public class InputCodeActivity extends BaseVmActivity<InputCodeBinding, BaseViewModel> {

    /**
     * Intent extra key that start writes and init reads back as mPhone.
     */
    public static final String PHONE = "phone";

    String mPhone;
    private InputCodeDownTimer timer;
    private InputCodeDownTimer voiceTimer;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, InputCodeActivity.class);
        intent.putExtra(PHONE, phone);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        mPhone = getIntent().getStringExtra(PHONE);
        // Splits the number 3-4-4 for display, so "13812345678" becomes "138 1234 5678". If the
        // number is shorter than 11 characters or missing, substring throws and the raw value is
        // shown instead.
        try {
            String s0 = mPhone.substring(0, 3);
            String s1 = mPhone.substring(3, 7);
            String s2 = mPhone.substring(7, 11);
            mBinding.setPhone(s0 + " " + s1 + " " + s2);
        } catch (Exception e) {
            mBinding.setPhone(mPhone);
        }
        initTitleBar();
        initListener();
        // The first text-message code is requested as soon as the page opens, with no tap needed.
        initCode(1);
        StatisticManager.Instance().onEvent("Page_GetCode", "验证码页面");
    }

    // type 1: text message code, type 21: voice code
    private void initCode(int type) {
        // With a null or empty phone nothing is requested and no countdown starts.
        if (!TextUtils.isEmpty(mPhone)) {
            CodeModel.get().sendCode(mPhone, type)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String s) {
                            // A text code (type 1) counts down on unbinder and any other type
                            // counts down on starType, so each kind of resend shows its own
                            // countdown.
                            InputCodeDownTimer downTimer = new InputCodeDownTimer(type == 1 ? mBinding.unbinder : mBinding.starType, type);
                            // Each success puts the newest timer of its type into the field that
                            // onDestroy cancels.
                            if (type == 1) {
                                timer = downTimer;
                            } else {
                                voiceTimer = downTimer;
                            }
                            downTimer.start();
                            // Only a text-code success shows the returned string as a toast. A
                            // voice-code success is silent.
                            if (type == 1) {
                                toast(s);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed send only shows the error message and starts no countdown.
                            if (e != null) {
                                toast(e.getMessage());
                            }
                        }
                    });
        }

    }

    private void initListener() {
        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Login fires each time the text length becomes exactly 5. Deleting to 4
                // characters and typing a fifth again sends another login.
                if (s.length() == 5) {
                    //验证码登录
                    AuthModel.get().codeLogin(mPhone, s.toString())
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .doOnError(throwable -> {
                                getDialogManager().dismiss();
                                dealWithLoginError(throwable);

                            })
                            .doOnSuccess(loginInfo -> {
                                getDialogManager().dismiss();
                                finish();
                            })
                            .subscribe((loginInfo, throwable) -> {
                            });
                    // The dialog is shown right after the request is subscribed. Its dismiss
                    // listener does nothing, so dismissing it does not stop the login.
                    showDialog("正在登录...", true, dialog -> {

                    });
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initTitleBar() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mTitleBar.setDividerColor(Color.TRANSPARENT);
        mTitleBar.setLeftImageResource(R.drawable.arrow_left_white);
        mTitleBar.setLeftClickListener(v -> finish());
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timers are null until a code send of their type has succeeded.
        if (timer!=null){
            timer.cancel();
        }
        if (voiceTimer != null) {
            voiceTimer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by id: tv_get_code resends a text code, tv_not_get_code opens the
        // captcha web page, and tv_get_voice_code requests a voice code (type 21). Each one also
        // logs its own statistic event.
        switch (v.getId()) {
            case R.id.tv_get_code:
                initCode(1);
                StatisticManager.Instance().onEvent("Btn_ReGetCode", "验证码页面-重获验证码按钮");
                break;
            case R.id.tv_not_get_code:
                CommonWebViewActivity.start(this, UriProvider.getCaptcha());
                StatisticManager.Instance().onEvent("Btn_GetNoCode", "验证码页面-收不到验证码按钮");
                break;
            case R.id.tv_get_voice_code:
                initCode(21);
                StatisticManager.Instance().onEvent("Btn_ReGetCode", "验证码页面-获取语音验证码按钮");
                break;
            default:
                break;
        }
    }

    /**
     * The one cancel flag is passed to the dialog manager for both of its boolean arguments.
     */
    final void showDialog(String content, boolean cancel, DialogInterface.OnDismissListener listener) {
        getDialogManager().show(this, content, cancel, cancel, listener);
    }

    public void dealWithLoginError(Throwable throwable) {
        if (throwable instanceof BanAccountException) {
            BanAccountException banAccountException = (BanAccountException) throwable;
            String sb = "您的账号因" + banAccountException.getMessage() +
                    "被冻结\n解封时间：";
            // start marks where the prefix ends, so the colour span below covers only the
            // formatted unban date, running from start to the end of the text.
            int start = sb.length();
            // getDate is passed to the Date constructor, which reads it as epoch milliseconds. The
            // date is formatted as year, month and day in the device locale.
            sb += new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(new Date(banAccountException.getDate()));
            SpannableString spannableString = new SpannableString(sb);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.appColor)), start, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            getDialogManager().showConfirm("您被封号了", spannableString, "确定", "取消", null);
        } else {
            // Any other error shows only its message as a toast.
            toast(throwable.getMessage());
        }
    }
}
