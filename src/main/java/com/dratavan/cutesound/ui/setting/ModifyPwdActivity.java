/*
 * Sets or changes either the login password or the payment password, depending on the type passed
 * in the launch intent. init turns that type into one of four modes from the cached user's bound
 * flags, then adjusts the title, visible fields and input limits. A shared text watcher enables
 * submit once the fields that mode needs are filled. commit validates the input, picks the
 * matching account call, and on success refreshes user info before closing. A static flag lets
 * other screens make this one finish when it resumes.
 */
package com.dratavan.cutesound.ui.setting;

import static com.dratavan.xchat_android_library.utils.codec.CodecUtil.DESAndBase64;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.PwdFormBinding;
import com.dratavan.cutesound.base.BaseBindingActivity;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * @Description 设置、修改密码
 */
@LayoutId(R.layout.activity_modify_pwd)
public class ModifyPwdActivity extends BaseBindingActivity<PwdFormBinding> {
    /**
     * Mode values carried in the "type" extra. LOGIN_PWD and PAY_PWD can become SET_LOGIN_PWD and
     * FORGET_PAY_PWD in init when no password is bound yet.
     */
    public static final int LOGIN_PWD = 1;
    public static final int PAY_PWD = 2;
    public static final int FORGET_PAY_PWD = 3;
    public static final int SET_LOGIN_PWD = 4;

    /**
     * Static, so any screen can set it. The next onResume of this activity clears it and finishes.
     */
    public static boolean isNeedFinish = false;
    private int type;
    private TextWatcher textWatcher;


    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ModifyPwdActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        mTitleBar.setTitleColor(Color.parseColor("#262626"));
        // A missing extra defaults to changing the login password.
        type = getIntent().getIntExtra("type", LOGIN_PWD);
        // Example: a caller asks for PAY_PWD, but the user has no payment password bound, so the
        // screen runs as FORGET_PAY_PWD with the current-password field hidden.
        if (type == PAY_PWD && !UserModel.get().getCacheLoginUserInfo().isBindPaymentPwd()) {
            type = FORGET_PAY_PWD;
        }
        if (type == LOGIN_PWD) {
            if (UserModel.get().getCacheLoginUserInfo().isBindPasswd()) {
                initTitleBar("修改登录密码");
                StatisticManager.Instance().onEvent("Page_Mine_Option_ResetPassword",
                        "我的-设置-修改登录密码");
            } else {
                // Without a bound login password there is nothing to verify, so the
                // current-password field and its hint are hidden.
                type = SET_LOGIN_PWD;
                initTitleBar("设置登录密码");
                mBinding.currentPwdEdit.setVisibility(View.GONE);
                mBinding.hintText.setVisibility(View.GONE);
                StatisticManager.Instance().onEvent("Page_Mine_Option_Password",
                        "我的-设置-设置登录密码");
            }
        } else if (type == PAY_PWD) {
            initTitleBar("修改支付密码");
            // Both payment modes limit the new and confirm fields to integer input of at most six
            // characters, matching the exact-six check in commit.
            setEditStyle();
        } else if (type == FORGET_PAY_PWD) {
            initTitleBar("设置支付密码");
            mBinding.currentPwdEdit.setVisibility(View.GONE);
            mBinding.hintText.setVisibility(View.GONE);
            setEditStyle();
        }

        mBinding.setClickListener(this);

        // Only enables submit and never disables it, so clearing a field afterwards leaves the
        // button enabled; commit revalidates anyway.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The two modes without a current-password field need only the new and confirm
                // fields filled.
                if (type == SET_LOGIN_PWD || type == FORGET_PAY_PWD) {
                    if ((mBinding.pwdEdit.getText() != null && mBinding.pwdEdit.getText().length() > 0)
                            && (mBinding.surePwdEdit.getText() != null && mBinding.surePwdEdit.getText().length() > 0)) {
                        mBinding.submitButton.setEnabled(true);
                    }
                } else {
                    if ((mBinding.currentPwdEdit.getText() != null
                            && mBinding.currentPwdEdit.getText().length() > 0)
                            && (mBinding.pwdEdit.getText() != null && mBinding.pwdEdit.getText().length() > 0)
                            && (mBinding.surePwdEdit.getText() != null && mBinding.surePwdEdit.getText().length() > 0)) {
                        mBinding.submitButton.setEnabled(true);
                    }
                }
            }
        };

        mBinding.currentPwdEdit.getEditText().addTextChangedListener(textWatcher);
        mBinding.pwdEdit.getEditText().addTextChangedListener(textWatcher);
        mBinding.surePwdEdit.getEditText().addTextChangedListener(textWatcher);
    }

    /**
     * Applied to the new and confirm fields only, so the current payment password is not limited
     * to six characters.
     */
    private void setEditStyle() {
        mBinding.pwdEdit.setIntegerType();
        mBinding.surePwdEdit.setIntegerType();
        mBinding.pwdEdit.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mBinding.surePwdEdit.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_commit) {
            commit();
        } else if (id == R.id.btn_forget) {
            // Forgetting a payment password goes through phone verification, while every other
            // mode opens the login-password recovery flow.
            if (type == PAY_PWD) {
                VerifyPhoneActivity.start(this, true);
            } else {
                Navigator.openForgetPassword(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting the flag before finishing stops a later instance from finishing at once
        // because of a stale flag.
        if (isNeedFinish) {
            isNeedFinish = false;
            finish();
        }
    }

    /**
     * 提交
     */
    private void commit() {
        // The confirm field must be non-empty in every mode. For FORGET_PAY_PWD an empty new field
        // passes this check, and the equality check below then rejects it.
        if ((TextUtils.isEmpty(mBinding.pwdEdit.getText()) && type != FORGET_PAY_PWD) || TextUtils.isEmpty(mBinding.surePwdEdit.getText())) {
            toastInCenter("密码不能为空");
            return;
        }

        // Runs before the length checks, so a mismatch is reported even when both entries are also
        // too short.
        if (!mBinding.pwdEdit.getText().equals(mBinding.surePwdEdit.getText())) {
            toastInCenter("两次密码不一致");
            return;
        }

        // Example: "12345" as a payment password fails the exact-six rule, while "1234567" as a
        // login password passes the at-least-six rule.
        if (type == PAY_PWD || type == FORGET_PAY_PWD) {
            if (mBinding.pwdEdit.getText().length() != 6) {
                toastInCenter("密码长度必须为6位");
                return;
            }
        } else {
            if (mBinding.pwdEdit.getText().length() < 6) {
                toastInCenter("密码不能少于6位");
                return;
            }
        }
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        // With no cached user the method returns silently, before the progress dialog is shown.
        if (userInfo == null) return;
        // Login modes send the phone with values run through DESAndBase64. PAY_PWD sends the
        // current and new payment passwords as typed. FORGET_PAY_PWD sends only the new one.
        // Anything else, SET_LOGIN_PWD in practice, sets the login password.
        getDialogManager().showProgressDialog(this, "处理中...");
        (type == LOGIN_PWD ? AuthModel.get().modifyLoginPwd(userInfo.getPhone(),
                DESAndBase64(mBinding.currentPwdEdit.getText()), DESAndBase64(mBinding.pwdEdit.getText())) :
                type == PAY_PWD ? UserModel.get().resetPayPwd(mBinding.currentPwdEdit.getText(), mBinding.pwdEdit.getText()) :
                        type == FORGET_PAY_PWD ? UserModel.get().setPayPwd(mBinding.pwdEdit.getText()).compose(bindToLifecycle()) :
                                AuthModel.get().setLoginPwd(userInfo.getPhone(), DESAndBase64(mBinding.pwdEdit.getText())))
                .compose(bindToLifecycle()).subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @SuppressLint("CheckResult")
            @Override
            public void onSuccess(String s) {
                // The success toast is shown right away, while finish waits for the user-info
                // request and runs whether it succeeds or fails.
                getDialogManager().dismissDialog();
                UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid())
                        .subscribe(info -> {
                            finish();
                        }, throwable -> {
                            finish();
                        });
                toastInCenter("修改成功");
            }

            @Override
            public void onError(Throwable e) {
                getDialogManager().dismissDialog();
                toastInCenter(e.getMessage());
            }
        });
    }

    /**
     * 居中吐司
     */
    final void toastInCenter(String msg) {
        // Centred on screen with zero offsets instead of the default toast position.
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
