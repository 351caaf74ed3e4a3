/*
 * Account-deletion screen: it shows the cached login phone, sends a verification code to it, and
 * submits the entered code to delete the account. A successful send starts a 60-second countdown
 * on the send button, held in mTimer and cancelled in onDestroy; a successful deletion also logs
 * out through AuthModel and closes the screen.
 */
package com.dratavan.cutesound.ui.login;

import android.text.TextUtils;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.LogoutCodeActivityBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.code.CodeModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import io.reactivex.functions.Consumer;

@LayoutId(R.layout.activity_logout_code)
public class LogoutCodeActivity extends BaseVmActivity<LogoutCodeActivityBinding, BaseViewModel> {

    /**
     * Replaced on each successful send; only the latest timer is cancelled in onDestroy.
     */
    ColoredCodeDownTimer mTimer;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("帐号注销");
        mBinding.tvPhone.setText(UserModel.get().getCacheLoginUserInfo().getPhone());
        mBinding.tvSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is requested for the cached user's phone with type 9; doOnError shows
                // the error message, and the empty error consumer then absorbs it.
                CodeModel.get().sendCode(UserModel.get().getCacheLoginUserInfo().getPhone(), 9)
                        .doOnError((e) -> {
                            toast(e.getMessage());
                        })
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String string) throws Exception {
                                // 60 * 1000 ms in total, ticking every 1000 ms, which gives 60
                                // one-second ticks.
                                mTimer = new ColoredCodeDownTimer(mBinding.tvSendCode, 60 * 1000, 1000);
                                mTimer.start();
                                toast(string);
                            }
                        }, e -> {});
            }
        });

        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code is rejected before any request is made.
                if(TextUtils.isEmpty(mBinding.etCode.getText())){
                    toast("请输入验证码");
                    return;
                }
                UserModel.get().logout(mBinding.etCode.getText().toString())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String string) throws Exception {
                                // After the server accepts the deletion, the local session is
                                // logged out; the screen finishes without waiting for that logout
                                // to complete.
                                AuthModel.get().logout().subscribe();
                                finish();
                            }
                        }, e -> toast(e.getMessage()));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates the button of a destroyed screen.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
