/*
 * Runs the forgotten-password appeal screen with two actions: texting a code to the phone held in
 * the view model, and starting an RPSDK identity check with a token from the view model. A code
 * send that succeeds starts a 60-second countdown on the send button, and onStop cancels it. Every
 * outcome of the identity check is posted on the default EventBus as a CertificationResultEvent.
 * Only a pass also updates the cached user and tells the server, and the screen closes with
 * RESULT_OK once that server call succeeds.
 */
package com.dratavan.cutesound.ui.setting;

import android.annotation.SuppressLint;

import com.alibaba.security.rp.RPSDK;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.ForgetPwdBinding;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.ui.login.CodeDownTimer;
import com.dratavan.cutesound.ui.setting.viewmodel.ForgetTeenagerPwdVm;
import com.dratavan.xchat_android_core.certification.event.CertificationResultEvent;
import com.dratavan.xchat_android_core.code.CodeModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import org.greenrobot.eventbus.EventBus;

@LayoutId(R.layout.activity_forger_teenager_pwd)
public class ForgerTeenagerPwdActivity extends BaseVmActivity<ForgetPwdBinding, ForgetTeenagerPwdVm> {

    /**
     * Created only after a code send succeeds, so it stays null until then, which is why onStop
     * checks it before cancelling.
     */
    private CodeDownTimer timer;

    @Override
    protected ForgetTeenagerPwdVm creatModel() {
        return new ForgetTeenagerPwdVm();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void init() {
        mTitleBar.setTitleColor(getResources().getColor(R.color.color_262626));
        initTitleBar("忘记密码申诉");
        ForgerTeenagerPwdActivity activity = this;
        mBinding.secondText.setOnClickListener(view -> CodeModel.get().sendCode(getViewModel().phone.get(),1)
                .subscribe(result -> {
                    // Counts down 60000 ms in 1000 ms ticks on the second text view; each
                    // successful send replaces the field with a fresh timer.
                    timer = new CodeDownTimer(mBinding.secondText,60*1000, 1000);
                    timer.start();
                }, e -> toast(e.getMessage())));
        mBinding.firstText.setOnClickListener(view -> getViewModel().getToken()
        .subscribe(token -> RPSDK.start (token, this, (audit, s) -> {
            // Maps the audit outcome to a status code: pass gives 2, fail gives 1, AUDIT_NOT gives
            // -1, and any other outcome gives -3.
            int status;
            if (audit == RPSDK.AUDIT.AUDIT_PASS) {
                status = 2;
                // The cached user may be absent, in which case only the server is notified.
                UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                if (userInfo != null) {
                    userInfo.setSecurityMode(2);
                }
                // The screen finishes only when this notify call succeeds; on failure it shows the
                // error and stays open.
                UserModel.get().certificationNotify(token,2)
                        .subscribe(result -> {
                            activity.toast("认证成功");
                            activity.setResult(RESULT_OK);
                            activity.finish();
                        }, e -> activity.toast(e.getMessage()));
            } else if (audit == RPSDK.AUDIT.AUDIT_FAIL) {
                status = 1;
            } else if (audit == RPSDK.AUDIT.AUDIT_NOT){
                status = -1;
            } else {
                status = -3;
            }
            // Posted for every audit outcome, so listeners also receive failures and
            // cancellations, not only the pass case.
            EventBus.getDefault().post(new CertificationResultEvent().setStatus(status));
        }), e -> toast(e.getMessage())));
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != timer) {
            timer.cancel();
        }
    }
}
