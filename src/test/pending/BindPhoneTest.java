package com.dratavan.cutesound.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.code.CodeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * J02, register and bind a phone against the backend stand-in: a user signs up with an SMS code,
 * then binds another phone on BinderPhoneActivity; a wrong phone number is refused on the spot.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void registeredUserBindsAPhoneWithItsCode() throws Exception {
        UriProvider.setBaseUrl(BackendServer.start());
        String phone = "13800000011";
        CodeModel.get().sendCode(phone, 1).blockingGet();
        String uid = AuthModel.get().register(phone, BackendServer.smsCode(phone), "abc123").blockingGet();
        assertNotNull(uid);
        AuthModel.get().login(phone, "abc123").blockingGet();

        BinderPhoneActivity activity = Robolectric.buildActivity(BinderPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BinderPhoneActivity.class).putExtra("type", 1))
                .setup().get();
        EditText etPhone = activity.findViewById(R.id.et_phone);
        EditText etCode = activity.findViewById(R.id.et_sms_code);
        TextView getCode = activity.findViewById(R.id.btn_get_code);

        etPhone.setText("1380");
        getCode.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        String newPhone = "13900000022";
        etPhone.setText(newPhone);
        getCode.performClick();
        idleUntil(() -> BackendServer.smsCode(newPhone) != null);
        etCode.setText(BackendServer.smsCode(newPhone));
        activity.findViewById(R.id.btn_binder_request).performClick();
        idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }
}
