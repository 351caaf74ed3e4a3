package com.dratavan.cutesound.ui.login;

import static com.dratavan.cutesound.StartSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.code.CodeModel;
import com.dratavan.xchat_android_core.user.UserModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J02, bind a phone: a logged-in user opens BinderPhoneActivity as the settings screen does; a
 * short number is refused on the spot, a new number gets its SMS code and is bound to the account.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BindPhoneTest {

    @After
    public void close() {
        StartSupport.close();
    }

    @Test
    public void userBindsANewPhoneWithItsCode() {
        StartSupport.startLoggedOut();
        String phone = "13800000003"; // a user with a profile
        StartSupport.get(CodeModel.get().sendCode(phone, 1));
        StartSupport.get(AuthModel.get().codeLogin(phone, BackendServer.smsCode(phone)));

        BinderPhoneActivity bind = Robolectric.buildActivity(BinderPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BinderPhoneActivity.class)).setup().get();
        EditText etPhone = bind.findViewById(R.id.et_phone);
        assertTrue(StartSupport.screenshot(bind.getWindow().getDecorView(), "login_bind_phone").contains("绑定手机号码"));
        assertTrue(StartSupport.clickable(bind.findViewById(R.id.title_bar)) != null); // its back
        etPhone.setText("1380");
        bind.findViewById(R.id.btn_get_code).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        String newPhone = "13900000402";
        etPhone.setText(newPhone);
        bind.findViewById(R.id.btn_get_code).performClick();
        await(() -> BackendServer.smsCode(newPhone) != null);
        ((EditText) bind.findViewById(R.id.et_sms_code)).setText(BackendServer.smsCode(newPhone));
        bind.findViewById(R.id.btn_binder_request).performClick();
        await(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(newPhone, UserModel.get().getCacheLoginUserInfo().getPhone()); // the profile read back after binding
    }
}
