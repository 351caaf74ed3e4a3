package com.dratavan.cutesound.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.PwdFormBinding;
import com.dratavan.cutesound.home.fragment.HomeMeFragment;
import com.dratavan.cutesound.ui.login.LoginActivity;
import com.dratavan.cutesound.ui.setting.ModifyPwdActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * J32: in the settings of the "me" menu the login password is changed (a wrong current one is refused),
 * then logging out brings LoginActivity back, where the new password logs in.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    @After
    public void tearDown() {
        MeTestSupport.leave();
    }

    @Test
    public void switchesFluentModeOnAndOff() {
        HomeMeFragment me = MeTestSupport.openMeTab();
        for (boolean on : new boolean[]{true, false}) {
            Activity settings = MeTestSupport.menu(me, R.id.ll_setting);
            android.view.View fluent = settings.findViewById(R.id.switch_fluent_mode);
            fluent.performClick();
            MeTestSupport.idle();
            android.app.Dialog dialog = com.dratavan.cutesound.StartSupport.shown(com.dratavan.cutesound.ui.setting.FluentModeDialog.class);
            String action = on ? "立即开启" : "立即关闭";
            assertTrue(com.dratavan.cutesound.StartSupport.screenshot(dialog.getWindow().getDecorView(), "w26-fluent-" + on).contains(action));
            dialog.findViewById(R.id.fluent_tv_action).performClick();
            for (int i = 0; i < 100 && com.dratavan.xchat_android_library.utils.config.BasicConfig.INSTANCE.isFluentMode() != on; i++) {
                Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            }
            assertEquals(on, com.dratavan.xchat_android_library.utils.config.BasicConfig.INSTANCE.isFluentMode());
            // a second later the app ends its process (System.exit) to be started anew: the test goes on as that start
            fluent.getHandler().removeCallbacksAndMessages(null);
        }
    }

    @Test
    public void changesPasswordAndLogsOut() {
        HomeMeFragment me = MeTestSupport.openMeTab();
        Activity settings = MeTestSupport.menu(me, R.id.ll_setting);
        assertTrue(com.dratavan.cutesound.StartSupport.screenshot(settings.getWindow().getDecorView(), "w26-settings")
                .containsAll(java.util.List.of("修改登录密码", "青少年模式", "黑名单管理", "退出登录")));

        settings.findViewById(R.id.rly_login_pwd).performClick();
        ModifyPwdActivity pwd = MeTestSupport.follow(settings);
        PwdFormBinding form = pwd.mBinding;
        com.dratavan.cutesound.StartSupport.screenshot(pwd.getWindow().getDecorView(), "w26-modify-pwd");
        form.currentPwdEdit.getEditText().setText("000000");
        form.pwdEdit.getEditText().setText("654321");
        form.surePwdEdit.getEditText().setText("654321");
        form.submitButton.performClick();
        MeTestSupport.idle();
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        form.currentPwdEdit.getEditText().setText("123456");
        form.submitButton.performClick();
        MeTestSupport.idle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.btn_login_out).performClick();
        MeTestSupport.idle();
        assertTrue(settings.isFinishing());
        LoginActivity login = MeTestSupport.follow(me.getActivity());
        ((android.widget.CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        login.findViewById(R.id.tv_switch_login).performClick(); // the password log-in
        ((android.widget.EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((android.widget.EditText) login.findViewById(R.id.et_password)).setText("654321");
        login.findViewById(R.id.tv_get_code).performClick();
        MeTestSupport.idle();
        assertTrue(login.isFinishing());
        assertEquals(10001, com.dratavan.xchat_android_core.auth.AuthModel.get().getCurrentUid());
    }
}
