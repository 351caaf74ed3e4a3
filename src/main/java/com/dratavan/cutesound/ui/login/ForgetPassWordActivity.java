/*
 * Resets a password by phone. The user fills in phone, SMS code, new password and confirmation,
 * and through data binding the Activity is both the click handler and the single TextWatcher for
 * all four fields. A get-code tap with an 11-character phone asks CodeModel for a code and, only
 * on success, starts a ColoredCodeDownTimer on the get-code view. The finish tap checks the
 * inputs, calls AuthModel.requestResetPsw and closes on success. afterTextChanged enables or
 * disables the finish button and the get-code view as the fields change.
 */
package com.dratavan.cutesound.ui.login;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.ActivitySetpasswordBinding;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.setting.ModifyPwdActivity;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.code.CodeModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_library.utils.StringUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * 描述：忘记密码（重置密码）
 */
public class ForgetPassWordActivity extends BaseActivity implements TextWatcher, View.OnClickListener {

    private ColoredCodeDownTimer timer;
    private ActivitySetpasswordBinding activitySetpasswordBinding;
    /**
     * Set by isOK when it returns false, and shown by the finish branch.
     */
    private String errorStr;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySetpasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_setpassword);
        initTitleBar("重设密码");
        onFindViews();
        onSetListener();
    }

    private TitleBar mTitleBar;

    @Override
    public void initTitleBar(String title) {
        // Runs the base no-argument setup first, then styles the bar white on transparent; the
        // back arrow just finishes.
        super.initTitleBar();
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setTitle(title);
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mTitleBar.setDividerColor(Color.TRANSPARENT);
        mTitleBar.setTitleColor(getResources().getColor(R.color.white));
        mTitleBar.setLeftImageResource(R.drawable.arrow_left_white);
        mTitleBar.setLeftClickListener(view -> finish());
    }

    public void onFindViews() {
        activitySetpasswordBinding.etPhone.setHintTextColor(getResources().getColor(R.color.white_transparent_50));
        activitySetpasswordBinding.etCode.setHintTextColor(getResources().getColor(R.color.white_transparent_50));
        activitySetpasswordBinding.etNewPassword.setHintTextColor(getResources().getColor(R.color.white_transparent_50));
        activitySetpasswordBinding.etConfirmPassword.setHintTextColor(getResources().getColor(R.color.white_transparent_50));
        // The watcher is attached later, in onSetListener, so the prefilled setText does not run
        // afterTextChanged. That is why get-code is enabled here by hand.
        if (UserModel.get().getCacheLoginUserInfo() != null) {
            if (!TextUtils.isEmpty(UserModel.get().getCacheLoginUserInfo().getPhone())) {
                activitySetpasswordBinding.etPhone.setText(UserModel.get().getCacheLoginUserInfo().getPhone());
                activitySetpasswordBinding.etPhone.setHint("请输入账号绑定的手机号码");
                activitySetpasswordBinding.tvGetCode.setEnabled(true);
            }
        }
    }

    public void onSetListener() {
        activitySetpasswordBinding.setClick(this);
        activitySetpasswordBinding.etPhone.addTextChangedListener(this);
        activitySetpasswordBinding.etCode.addTextChangedListener(this);
        activitySetpasswordBinding.etNewPassword.addTextChangedListener(this);
        activitySetpasswordBinding.etConfirmPassword.addTextChangedListener(this);
    }

    public void onSmsFail(String e) {
        toast(e);
    }

    public void onModifyPsw() {
        toast("重置密码成功！");
        ModifyPwdActivity.isNeedFinish = true;
        finish();
    }

    public void onModifyPswFail(String str) {
        toast(str);
    }

    public void onGetSMSCode(String msg) {
        toast(msg);
    }

    @Override
    public void onClick(View view) {
        // The phone is read untrimmed here, while afterTextChanged trims it, so spaces count
        // toward the 11-character check below.
        String phone = activitySetpasswordBinding.etPhone.getText().toString();
        switch (view.getId()) {
            case R.id.iv_eyes:
                // Compares against the exact hidden-password input type; any other type, including
                // the visible one, switches back to hidden.
                if (activitySetpasswordBinding.etNewPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    activitySetpasswordBinding.etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    activitySetpasswordBinding.ivEyes.setImageResource(R.drawable.ic_eyes_open);
                } else {
                    activitySetpasswordBinding.etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    activitySetpasswordBinding.ivEyes.setImageResource(R.drawable.ic_eyes_close);
                }
                // Puts the cursor back at the end of the text after the input type change.
                activitySetpasswordBinding.etNewPassword.setSelection(activitySetpasswordBinding.etNewPassword.getText().length());
                break;
            // Same toggle for the confirmation field and its own eye icon.
            case R.id.iv_eyes2:
                if (activitySetpasswordBinding.etConfirmPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    activitySetpasswordBinding.etConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    activitySetpasswordBinding.ivEyes2.setImageResource(R.drawable.ic_eyes_open);
                } else {
                    activitySetpasswordBinding.etConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    activitySetpasswordBinding.ivEyes2.setImageResource(R.drawable.ic_eyes_close);
                }
                activitySetpasswordBinding.etConfirmPassword.setSelection(activitySetpasswordBinding.etConfirmPassword.getText().length());
                break;
            case R.id.tv_getCode:
                if (phone.length() == 11) {
                    // 3 is the code-type argument. Unlike the bind screen, the countdown starts
                    // only after the server accepts the request, and a failure just toasts the
                    // error message.
                    CodeModel.get().sendCode(phone, 3)
                            .compose(bindToLifecycle())
                            .subscribe(new SingleObserver<String>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onSuccess(String msg) {
                                    timer = new ColoredCodeDownTimer(activitySetpasswordBinding.tvGetCode, 60000, 1000);
                                    timer.start();
                                    onGetSMSCode(msg);
                                }


                                @Override
                                public void onError(Throwable e) {
                                    onSmsFail(e.getMessage());
                                }
                            });
                } else {
                    toast("手机号码不正确");
                }
                break;
            case R.id.btn_finish:
                String psw = activitySetpasswordBinding.etNewPassword.getText().toString();
                // Checks run in order: matching passwords, then a non-empty code, then isOK. The
                // first failure shows its own toast and stops.
                if (psw.equals(activitySetpasswordBinding.etConfirmPassword.getText().toString())) {
                    String smsToken = activitySetpasswordBinding.etCode.getText().toString();
                    if (!StringUtils.isEmpty((CharSequence) smsToken)) {
                        if (isOK(phone, psw)) {
                            // doOnError shows the failure message, and the empty error consumer in
                            // subscribe then absorbs it, so it is not passed to RxJava's global
                            // error handler. bindUntilEvent drops the result after DESTROY.
                            AuthModel.get().requestResetPsw(phone, smsToken, psw)
                                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                    .doOnError(throwable -> onModifyPswFail(throwable.getMessage()))
                                    .subscribe(s -> onModifyPsw(), throwable -> {
                                    });
                        } else {
                            toast(errorStr);
                        }
                    } else {
                        toast("验证码不能为空！");
                    }
                } else {
                    toast("两次密码输入不一致！");
                }
                break;
            default:
                break;
        }
    }

    /**
     * With &&, the password check fails only for an empty password, since length 0 is also below
     * 6; "abc" passes here. The 6-character minimum is applied instead by afterTextChanged, which
     * keeps finish disabled until the trimmed password has more than 5 characters.
     */
    private boolean isOK(String phone, String psw) {
        if (StringUtils.isEmpty((CharSequence) psw)
                && psw.length() < 6) {
            errorStr = "请核对密码！";
            return false;
        }
        if (StringUtils.isEmpty((CharSequence) phone)) {
            errorStr = "请填写手机号码！";
            return false;
        }
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it stops updating the get-code view after the screen is
        // destroyed.
        if (timer != null)
            timer.cancel();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after any of the four fields changes. For example, phone 13800000000 (11 chars),
        // code "1234" and password "abcdef" (6 > 5) enable finish with black text; any shortfall
        // disables it with white text. The confirmation field is watched but not checked here.
        String phone = activitySetpasswordBinding.etPhone.getText().toString().trim();
        String sms = activitySetpasswordBinding.etCode.getText().toString().trim();
        String newpsw = activitySetpasswordBinding.etNewPassword.getText().toString().trim();
        String codeStr = activitySetpasswordBinding.tvGetCode.getText().toString();

        if (phone.length() == 11 &&
                !TextUtils.isEmpty(sms)
                && newpsw.length() > 5) {
            activitySetpasswordBinding.btnFinish.setEnabled(true);
            activitySetpasswordBinding.btnFinish.setTextColor(getResources().getColor(R.color.black));

        } else {
            activitySetpasswordBinding.btnFinish.setEnabled(false);
            activitySetpasswordBinding.btnFinish.setTextColor(getResources().getColor(R.color.white));
        }

        // Get-code follows phone length only while the view shows one of its idle texts. During
        // the countdown the text is 重新获取(Ns), which matches neither, so typing cannot re-enable it
        // early.
        if ("获取验证码".equals(codeStr) || "重新获取".equals(codeStr)) {
            activitySetpasswordBinding.tvGetCode.setEnabled(phone.length() == 11);
        }
    }
}
