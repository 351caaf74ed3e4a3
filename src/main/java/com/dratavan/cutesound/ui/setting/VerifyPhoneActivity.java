/*
 * Runs a two-step phone flow on one screen. First the user proves they own the phone already bound
 * to the account. Then they either go on to password reset or enter and bind a new number. The
 * get-code button sends an SMS code whose type depends on the step, and the next button calls
 * verifyCode in the first step and bindPhone in the second, with isVerify marking which step is
 * live. A shared TextWatcher enables the next button once both fields hold text, and the countdown
 * timer is cancelled when the step changes and when the activity is destroyed.
 */
package com.dratavan.cutesound.ui.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Toast;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.LoginCodeBinding;
import com.dratavan.cutesound.base.BaseBindingActivity;
import com.dratavan.cutesound.ui.login.CodeDownTimer;
import com.dratavan.cutesound.utils.rx.ErrorConsumer;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.code.CodeModel;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.Single;

import java.text.NumberFormat;

@LayoutId(R.layout.activity_verify_phone)
public class VerifyPhoneActivity extends BaseBindingActivity<LoginCodeBinding> {

    /**
     * False during the verification step; set true only after verifyCode succeeds outside
     * forgot-password mode, which switches the next button to bindPhone.
     */
    private boolean isVerify;
    /**
     * Read from the launch intent in init; when true, codes use type 6 and a successful
     * verification opens ModifyPwdActivity instead of the rebinding step.
     */
    private boolean isForgetPwd;

    /**
     * Passed to sendCode: 7 for the bound number, 6 on each click in forgot-password mode, 4 after
     * a successful verification so codes for the new number use it.
     */
    private int type = 7;//绑定手机验证码type

    private CodeDownTimer timer;
    private TextWatcher textWatcher;

    /**
     * The extra key must match the one read in init; a missing extra reads as false.
     */
    public static void start(Context context, boolean isForgetPwd) {
        Intent intent = new Intent(context, VerifyPhoneActivity.class);
        intent.putExtra("isForgetPwd", isForgetPwd);
        context.startActivity(intent);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void init() {
        initTitleBar("验证已绑定手机号码");
        isForgetPwd = getIntent().getBooleanExtra("isForgetPwd", false);
        // Only a cached non-empty phone is prefilled and locked; otherwise the field stays
        // editable so the user types the bound number.
        if (UserModel.get().getCacheLoginUserInfo() != null && !TextUtils.isEmpty(UserModel.get().getCacheLoginUserInfo().getPhone())) {
            mBinding.etPhone.setText(UserModel.get().getCacheLoginUserInfo().getPhone());
            mBinding.etPhone.setEnabled(false);
        }
        mBinding.tvGetCode.setOnClickListener(view -> {
            if (isForgetPwd) {
                type = 6;
            }
            String phone = mBinding.etPhone.getText().toString().trim();
            Number number = null;
            try {
                number = NumberFormat.getIntegerInstance().parse(phone);
            } catch (Exception e) {
                Log.e("bind phone", e.getMessage(), e);
            }

            // Rejects input that failed to parse (number stays null), parses to zero, or is not
            // exactly 11 characters; for example "abc" throws and is rejected, and "00000000000"
            // parses to 0 and is rejected.
            if (number == null || number.intValue() == 0 || phone.length() != 11) {
                Toast.makeText(BasicConfig.INSTANCE.getAppContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
            getDialogManager().showProgressDialog(this, "处理中...");
            // The countdown is built with 60000 ms and 1000 ms and started at once, before the
            // send request returns.
            timer = new CodeDownTimer(mBinding.tvGetCode, 60000, 1000);
            timer.start();
            // doOnError shows the failure and the empty error consumer in subscribe keeps it from
            // reaching RxJava's global error handler; doFinally closes the progress dialog on both
            // outcomes.
            CodeModel.get()
                    .sendCode(mBinding.etPhone.getText().toString(), type)
                    .doOnError(throwable -> {
                        this.toast(throwable.getMessage());
                    }).doFinally(() ->
                    getDialogManager().dismissDialog()
            ).subscribe(r -> this.toast("已发送验证码"), throwable -> {}
            );
        });
        mBinding.btnNext.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mBinding.etPhone.getText().toString())) {
                this.toast("手机号不能为空");
                return;
            }
            if (TextUtils.isEmpty(mBinding.etCode.getText().toString())) {
                this.toast("验证码不能为空");
                return;
            }
            if (isVerify) {
                getDialogManager().showProgressDialog(this, "处理中...");
                PayModel.get().bindPhone(String.valueOf(AuthModel.get().getCurrentUid()), mBinding.etPhone.getText().toString(), mBinding.etCode.getText().toString(), AuthModel.get().getTicket())
                        .compose(this.bindToLifecycle())
                        .flatMap(r -> {
                            // A response that is not successful becomes an error carrying the
                            // server message, so it takes the same error path as a network
                            // failure.
                            if (r.isSuccess()) {
                                return Single.just("绑定手机成功。");
                            }
                            return Single.error(new Throwable(r.getMessage()));
                        })
                        .doOnError(new ErrorConsumer(true))
                        .subscribe((o, throwable) -> {
                            // Dismissed before the error check so the progress dialog also closes
                            // on failure.
                            getDialogManager().dismissDialog();
                            if (throwable != null) {
                                return;
                            }
                            this.toast("修改成功");
                            finish();
                        });
            } else {
                PayModel.get().verifyCode(mBinding.etPhone.getText().toString(), mBinding.etCode.getText().toString())
                        .compose(this.bindToLifecycle())
                        .doOnError(new ErrorConsumer(true))
                        .subscribe(aVoid -> {
                            // Set before branching so codes requested after the switch to
                            // rebinding use type 4; in forgot-password mode the activity finishes
                            // right after.
                            type = 4;
                            if (isForgetPwd) {
                                ModifyPwdActivity.start(this, 3);
                                finish();
                            } else {
                                isVerify = true;
                                initTitleBar("更改绑定手机号码");
                                // Cancelling the timer frees the get-code button, which is then
                                // reset by hand to its initial text, clickable state and
                                // background.
                                if (timer != null) timer.cancel();
                                // Clearing the fields fires the shared TextWatcher, but with empty
                                // text it returns early, so the disable at the end of this block
                                // holds until both fields are filled again.
                                mBinding.etPhone.setText("");
                                mBinding.etPhone.setHint("请输入手机号码");
                                mBinding.etPhone.setEnabled(true);
                                mBinding.etPhone.requestFocus();
                                mBinding.etCode.setText("");
                                mBinding.etCode.setHint("输入短信验证码");
                                mBinding.tvGetCode.setText("获取验证码");
                                mBinding.tvGetCode.setClickable(true);
                                mBinding.tvGetCode.setBackgroundResource(R.drawable.shape_edit_text_bg_round_4);
                                mBinding.btnNext.setText("确认绑定");
                                mBinding.btnNext.setEnabled(false);
                            }
                        }, throwable -> {});
            }
        });
        // Only ever enables the next button; disabling happens solely at the step switch. Attached
        // to both fields so a change in either rechecks both.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mBinding.etPhone.getText() == null || mBinding.etPhone.getText().length() <= 0 || mBinding.etCode.getText() == null || mBinding.etCode.getText().length() <= 0)
                    return;
                mBinding.btnNext.setEnabled(true);
            }
        };
        mBinding.etPhone.addTextChangedListener(textWatcher);
        mBinding.etCode.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown still running when the screen closes.
        if (timer != null) timer.cancel();
    }
}
