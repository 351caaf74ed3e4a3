package com.dratavan.cutesound.ui.login;

import static com.dratavan.cutesound.StartSupport.await;
import static com.dratavan.cutesound.StartSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.code.CodeModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * From the start: the log-in screen MainActivity opens takes a phone, InputCodeActivity sends
 * the SMS code and logs in when the code is typed (a wrong code is refused); after log-in both
 * screens close. A forgotten password is reset with an SMS code from the password log-in (two
 * different new passwords are refused) and the new one logs in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest {

    @After
    public void close() {
        StartSupport.close();
    }

    @Test
    public void phoneAndSmsCodeLogIn() {
        StartSupport.startLoggedOut();
        LoginActivity login = next(LoginActivity.class);
        await(() -> ShadowToast.showedToast("请先登录")); // the moments tab's warm-up asks as nobody: the server's words
        String phone = "13800000001";
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_get_code).performClick();
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        login.findViewById(R.id.tv_get_code).performClick();

        InputCodeActivity input = next(InputCodeActivity.class);
        StartSupport.screenshot(input.getWindow().getDecorView(), "login_input_code");
        await(() -> BackendServer.smsCode(phone) != null);
        String code = BackendServer.smsCode(phone);
        EditText codeEdit = input.findViewById(R.id.gpv_code);
        codeEdit.setText(code.equals("00000") ? "11111" : "00000");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!input.isFinishing() && !login.isFinishing());

        codeEdit.setText(code);
        await(() -> input.isFinishing() && login.isFinishing());
        assertEquals(10001, AuthModel.get().getCurrentUid());
    }

    @Test
    public void forgottenPasswordIsResetThenLogsIn() {
        StartSupport.startLoggedOut();
        String phone = "13900000201";
        StartSupport.get(CodeModel.get().sendCode(phone, 1)); // a phone that has logged in once by code
        StartSupport.get(AuthModel.get().codeLogin(phone, BackendServer.smsCode(phone)));
        StartSupport.get(AuthModel.get().logout()); // MainActivity opens the log-in screen again

        LoginActivity login = next(LoginActivity.class);
        login.findViewById(R.id.tv_switch_login).performClick();
        login.findViewById(R.id.tv_forget).performClick();
        ForgetPassWordActivity reset = next(ForgetPassWordActivity.class);
        StartSupport.screenshot(reset.getWindow().getDecorView(), "login_reset_password"); // the four hints
        assertTrue(android.graphics.Color.alpha(((EditText) reset.findViewById(R.id.et_code)).getCurrentHintTextColor()) > 0);
        ((EditText) reset.findViewById(R.id.et_phone)).setText(phone);
        reset.findViewById(R.id.tv_getCode).performClick();
        await(() -> BackendServer.smsCode(phone) != null);
        ((EditText) reset.findViewById(R.id.et_code)).setText(BackendServer.smsCode(phone));
        ((EditText) reset.findViewById(R.id.et_new_password)).setText("newpass1");
        ((EditText) reset.findViewById(R.id.et_confirm_password)).setText("newpass2");
        reset.findViewById(R.id.btn_finish).performClick();
        assertEquals("两次密码输入不一致！", ShadowToast.getTextOfLatestToast());
        ((EditText) reset.findViewById(R.id.et_confirm_password)).setText("newpass1");
        reset.findViewById(R.id.btn_finish).performClick();
        await(reset::isFinishing);
        assertEquals("重置密码成功！", ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("newpass1");
        login.findViewById(R.id.tv_get_code).performClick();
        await(login::isFinishing);
    }
}
