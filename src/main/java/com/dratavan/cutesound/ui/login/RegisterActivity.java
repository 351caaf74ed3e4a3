/*
 * Phone-number registration form. The activity watches the phone, code and password fields to
 * enable its buttons, and handles all clicks in a single onClick. Requesting a code calls
 * CodeModel.sendCode with type 1 and, on success, starts a 60-second countdown on the get-code
 * button. Registering shows a progress dialog, calls AuthModel.register, then chains straight into
 * login with the same phone and password. The activity closes only when both succeed. onDestroy
 * cancels any running countdown and dismisses the dialog.
 */
package com.dratavan.cutesound.ui.login;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.ActivityRegisterBinding;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.code.CodeModel;
import com.dratavan.xchat_android_library.utils.StringUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class RegisterActivity extends BaseActivity implements TextWatcher, View.OnClickListener {
    /**
     * Created anew on each successful code request; cancelled in onDestroy.
     */
    private ColoredCodeDownTimer timer;
    /**
     * Message set by isOK on a failed check and shown by the register click.
     */
    private String errorStr;
    private ActivityRegisterBinding registerBinding;
    private String phone;
    private String psw;
    private TitleBar mTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        initTitleBar();
        onFindViews();
        onSetListener();
    }

    @Override
    public void initTitleBar() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mTitleBar.setDividerColor(Color.TRANSPARENT);
        mTitleBar.setLeftImageResource(R.drawable.arrow_left);
        mTitleBar.setLeftClickListener((view1) ->
            finish());
    }


    public void onFindViews() {
        registerBinding.etPassword.addTextChangedListener(this);
        registerBinding.etPhone.addTextChangedListener(this);
        registerBinding.etCode.addTextChangedListener(this);
    }

    public void onSetListener() {
        registerBinding.setClickListener(this);
    }

    /**
     * Shared failure path for both the register and login steps; it also closes the progress
     * dialog opened before the request.
     */
    public void onRegisterFail(String msg) {
        toast(msg);
        getDialogManager().dismissDialog();
    }

    public void onRegister() {
        toast("注册成功！");
        getDialogManager().dismissDialog();
        finish();
    }

    public void onSmsFail(String resp) {
        toast(resp, Toast.LENGTH_LONG);
    }

    public void onGetSMSCode(String resp) {
        toast(resp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        getDialogManager().dismissDialog();
    }

    @Override
    public void onClick(View view) {
        // The phone is read before the switch, so every branch sees the current text.
        phone = registerBinding.etPhone.getText().toString();
        switch (view.getId()) {
            case R.id.iv_clear_phone:
                registerBinding.etPhone.setText("");
                break;
            case R.id.btn_get_code:
                // Only an 11-character number is sent. The countdown runs 60 000 ms in 1 000 ms
                // steps and starts only after the server replies successfully, so a failed send
                // leaves the button usable.
                if (phone.length() == 11) {
                    CodeModel.get().sendCode(phone, 1)
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(new SingleObserver<String>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onSuccess(@NonNull String resp) {
                                    timer = new ColoredCodeDownTimer(registerBinding.btnGetCode, 60 * 1000, 1000);
                                    timer.start();
                                    onGetSMSCode(resp);
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    onSmsFail(e.getMessage());
                                }
                            });
                } else {
                    toast("手机号码不正确");
                }
                break;
            case R.id.tv_agreement:
                CommonWebViewActivity.start(this, UriProvider.JAVA_WEB_URL + "/bibi/modules/rules/userRule.html");
                break;

            case R.id.btn_register:
                psw = registerBinding.etPassword.getText().toString();
                String code = registerBinding.etCode.getText().toString();
                // An empty code stops here before isOK runs, so its message takes priority over
                // the phone and password messages.
                if (StringUtils.isEmpty(code)) {
                    toast("验证码不能为空");
                    return;
                }
                if (!isOK(phone, psw)) {
                    toast(errorStr);
                    return;
                }
                getDialogManager().showProgressDialog(this, "正在注册...");

                // Login is subscribed only after register emits a uid. An error from either step
                // reaches onError once, and the screen stays open.
                AuthModel.get().register(phone, code, psw)
                        .flatMap(uid -> {
                            Logger.d(uid);
                            return AuthModel.get().login(phone, psw);
                        })
                        .subscribe(new SingleObserver<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(@NonNull String uid) {
                                Logger.d(uid);
                                onRegister();

                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                onRegisterFail(e.getMessage());
                            }
                        });
                break;
            case R.id.iv_eyes:
                // Toggles by exact comparison with the hidden-password type. Any other input type
                // is treated as visible and switched to hidden.
                if (registerBinding.etPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    registerBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    registerBinding.ivEyes.setImageResource(R.drawable.ic_eyes_open);
                } else {
                    registerBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    registerBinding.ivEyes.setImageResource(R.drawable.ic_eyes_close);
                }
                // Puts the caret back at the end after the input type swap.
                registerBinding.etPassword.setSelection(registerBinding.etPassword.getText().length());
                break;
            default:
                break;
        }

    }

    /**
     * Records the failing reason in errorStr for the caller to toast, and returns true only when
     * neither check trips.
     */
    private boolean isOK(String phone, String psw) {
        if (StringUtils.isEmpty(psw) && psw.length() < 6) {
            errorStr = "请核对密码！";
            return false;
        }
        if (StringUtils.isEmpty(phone)) {
            errorStr = "请填写手机号码！";
            return false;
        }

        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Runs after any edit in the three watched fields. Register becomes enabled when the trimmed
     * phone is 11 chars, the code is non-blank and the password has at least 6 chars.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        String phone = registerBinding.etPhone.getText().toString().trim();
        String code = registerBinding.etCode.getText().toString().trim();
        String password = registerBinding.etPassword.getText().toString().trim();
        String getCode = registerBinding.btnGetCode.getText().toString();
        registerBinding.btnRegister.setEnabled(phone.length() == 11 && !TextUtils.isEmpty(code) && password.length() > 5);
        // The get-code button is only toggled while its label is one of these two idle texts.
        // While the label shows anything else, typing leaves its enabled state alone.
        if ("获取验证码".equals(getCode) || "重新获取".equals(getCode)) {
            registerBinding.btnGetCode.setEnabled(phone.length() == 11);
        }
    }
}
