/*
 * Takes a four-digit password that turns teenager mode on when typed twice, or turns it off when
 * the cached user already has it on. A TextWatcher on the input drives the state field: each time
 * the text reaches four characters it advances, compares or sends the password, encoded by
 * DESAndBase64, to UserModel. On success the cached user's securityMode is updated and the
 * activity finishes; the forgot-password path also finishes it when that screen returns RESULT_OK.
 */
package com.dratavan.cutesound.ui.setting;

import static com.dratavan.xchat_android_library.utils.codec.CodecUtil.DESAndBase64;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.TeenagerPwdActivityBinding;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.activity_teenager_pwd)
public class TeenagerPwdActivity extends BaseVmActivity<TeenagerPwdActivityBinding, BaseViewModel> {

    // 1: 首次输入密码 2: 再次确认密码 3: 输入密码关闭青少年模式
    int state = 1;
    /**
     * First entry, kept during state 2 to compare with the second.
     */
    String firstPwd;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        mTitleBar.setTitleColor(getResources().getColor(R.color.color_262626));
        initTitleBar("青少年模式");
        // Needs a cached user; state 3 is chosen only here, so the screen never switches between
        // opening and closing while shown.
        if (UserModel.get().getCacheLoginUserInfo().getSecurityMode() == 1) {
            state = 3;
            mBinding.tvPwdHint.setText("输入正确密码后，将关闭青少年模式");
            mBinding.tvForgetPwd.setVisibility(View.VISIBLE);
        }
        mBinding.layoutContent.setOnClickListener(v -> {
        });
        mBinding.tvForgetPwd.setOnClickListener(v -> {
            if (UserModel.get().getCacheLoginUserInfo().isCertified()) {
                // Request code 100 is matched in onActivityResult.
                startActivityForResult(new Intent(this, ForgerTeenagerPwdActivity.class), 100);
            } else {
                getDialogManager().showSimpleDialog("忘记密码申诉，请先进行实名认证", getString(R.string.go_to_certification), new DialogManager.OkCallbackAdapter() {

                    @Override
                    public void onOk() {
                        CommonWebViewActivity.start(TeenagerPwdActivity.this, UriProvider.getMengshengRealNamePage());
                    }
                });
            }
        });
        mBinding.etPwd.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Acts only at exactly four characters; clearing the field with setText("") calls
                // back here with length 0, which does nothing.
                if (charSequence.length() == 4) {
                    if (state == 1) {
                        // Example: typing 1234 stores firstPwd "1234", clears the field and moves
                        // to state 2; typing 1234 again opens the mode, while 1235 shows a
                        // mismatch and clears the field but stays in state 2 with the same
                        // firstPwd.
                        state = 2;
                        firstPwd = charSequence.toString();
                        mBinding.etPwd.setText("");
                        mBinding.tvPwdTitle.setText("请再次输入密码");
                    } else if (state == 2) {
                        LogUtil.e(charSequence + "===" + firstPwd);
                        if (charSequence.toString().equals(firstPwd)) {
                            UserModel.get().openTeenagerMode(DESAndBase64(firstPwd)).subscribe(aVoid -> {
                                toast("开启成功");
                                UserModel.get().getCacheLoginUserInfo().setSecurityMode(1);
                                finish();
                            }, e -> toast(e.getMessage()));
                        } else {
                            toast("两次密码不一致");
                            mBinding.etPwd.setText("");
                        }
                    } else if (state == 3) {
                        // doOnError clears the field only when the error message contains 错误, so
                        // the user can retype; the error consumer in subscribe toasts the message
                        // for every failure.
                        UserModel.get().closeTeenagerMode(DESAndBase64(charSequence.toString()))
                                .doOnError(e -> {
                                    if (e.getMessage().contains("错误")) {
                                        mBinding.etPwd.setText("");
                                    }
                                })
                                .subscribe(aVoid -> {
                                    toast("关闭成功");
                                    // TeenagerModeActivity treats 2 as off and redraws from this
                                    // cached field on resume.
                                    UserModel.get().getCacheLoginUserInfo().setSecurityMode(2);
                                    finish();
                                }, e -> toast(e.getMessage()));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the forgot-password screen closes this one; any other
        // result leaves the input as it was.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
