/*
 * Drives the settings screens of the "me" tab through Robolectric, one scenario per test. Each
 * test starts from MeTestSupport.openMeTab or openMeTabAs and reaches each screen by clicking a
 * row and taking the activity that MeTestSupport.follow returns. Asynchronous work is waited for
 * with MeTestSupport.idle, until or await. Results are read from toasts, from the text lists
 * StartSupport.screenshot returns, from the SMS codes BackendServer records, or from the user
 * models. The teenager test collects certification results into a shared list through the EventBus
 * subscriber, and two helpers open the deletion conditions and read each condition row's mark.
 */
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
 * In the settings of the "me" menu the login password is changed (a wrong current one is refused),
 * then logging out brings LoginActivity back, where the new password logs in. 注销账号 lists its conditions (a
 * reported user fails one and can't apply; one who meets them applies with the SMS code and sees the notice with its
 * days); 手机号 verifies the bound phone and binds a new one. 黑名单管理 lists the blocked; 青少年模式 is turned on with a
 * password entered twice alike, and closing it asks for that password (its 忘记密码 opens the appeal, which sends a
 * phone, its code, a name and an id card to the verification).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    @After
    public void tearDown() {
        // Called after every test, failed ones included, as JUnit's @After guarantees.
        MeTestSupport.leave();
    }

    /**
     * Turns fluent mode on in the first pass and off in the second. Each pass opens settings
     * afresh, clicks the switch, checks that the dialog names the expected action and confirms it.
     */
    @Test
    public void switchesFluentModeOnAndOff() {
        HomeMeFragment me = MeTestSupport.openMeTab();
        for (boolean on : new boolean[]{true, false}) {
            Activity settings = MeTestSupport.menu(me, R.id.ll_setting);
            android.view.View fluent = settings.findViewById(R.id.switch_fluent_mode);
            fluent.performClick();
            MeTestSupport.idle();
            // The dialog shown for the click is fetched by its class. Its screenshot text must
            // hold 立即开启 when turning on and 立即关闭 when turning off.
            android.app.Dialog dialog = com.dratavan.cutesound.StartSupport.shown(com.dratavan.cutesound.ui.setting.FluentModeDialog.class);
            String action = on ? "立即开启" : "立即关闭";
            assertTrue(com.dratavan.cutesound.StartSupport.screenshot(dialog.getWindow().getDecorView(), "w26-fluent-" + on).contains(action));
            dialog.findViewById(R.id.fluent_tv_action).performClick();
            // Polls BasicConfig's flag, advancing the main looper by 100 ms per try for at most
            // 100 tries (10 s of looper time), and stops as soon as the flag equals on. The
            // assertion after it catches a flag that never changes.
            for (int i = 0; i < 100 && com.dratavan.xchat_android_library.utils.config.BasicConfig.INSTANCE.isFluentMode() != on; i++) {
                Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            }
            assertEquals(on, com.dratavan.xchat_android_library.utils.config.BasicConfig.INSTANCE.isFluentMode());
            // a second later the app ends its process (System.exit) to be started anew: the test goes on as that start
            fluent.getHandler().removeCallbacksAndMessages(null);
        }
    }

    /**
     * Checks that the settings screen lists its four rows, changes the login password from 123456
     * to 654321, logs out, and logs back in with the new password.
     */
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
        // The first submit uses 000000 as the current password, which must be refused with 原密码错误.
        // The new password goes into both fields, and those fields stay filled for the retry.
        form.currentPwdEdit.getEditText().setText("000000");
        form.pwdEdit.getEditText().setText("654321");
        form.surePwdEdit.getEditText().setText("654321");
        form.submitButton.performClick();
        MeTestSupport.idle();
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        // Only the current-password field changes. 123456 is the seed password the other tests log
        // in with, so this submit must succeed with 修改成功.
        form.currentPwdEdit.getEditText().setText("123456");
        form.submitButton.performClick();
        MeTestSupport.idle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // Logging out finishes settings. The LoginActivity that appears is taken from the me tab's
        // host activity, not from settings.
        settings.findViewById(R.id.btn_login_out).performClick();
        MeTestSupport.idle();
        assertTrue(settings.isFinishing());
        LoginActivity login = MeTestSupport.follow(me.getActivity());
        ((android.widget.CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        login.findViewById(R.id.tv_switch_login).performClick(); // the password log-in
        ((android.widget.EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((android.widget.EditText) login.findViewById(R.id.et_password)).setText("654321");
        // In the password log-in this button submits the phone and password. Success is checked by
        // LoginActivity finishing and AuthModel's current uid becoming 10001, the uid of
        // 13800000001.
        login.findViewById(R.id.tv_get_code).performClick();
        MeTestSupport.idle();
        assertTrue(login.isFinishing());
        assertEquals(10001, com.dratavan.xchat_android_core.auth.AuthModel.get().getCurrentUid());
    }

    /**
     * The pay-password row reuses ModifyPwdActivity. Toggling the eye twice must keep the number
     * pad, only dropping and then restoring the password variation.
     */
    @Test
    public void payPasswordEyeShowsTheDigits() {
        HomeMeFragment me = MeTestSupport.openMeTab();
        Activity settings = MeTestSupport.menu(me, R.id.ll_setting);
        settings.findViewById(R.id.rly_pay_pwd).performClick();
        ModifyPwdActivity pwd = MeTestSupport.follow(settings);
        android.widget.EditText digits = pwd.mBinding.pwdEdit.getEditText();
        digits.setText("135790");
        pwd.mBinding.pwdEdit.findViewById(R.id.iv_eyes).performClick(); // shown as plain digits, still the number pad
        assertEquals(android.text.InputType.TYPE_CLASS_NUMBER, digits.getInputType());
        com.dratavan.cutesound.StartSupport.screenshot(pwd.getWindow().getDecorView(), "w26-pay-pwd-shown");
        pwd.mBinding.pwdEdit.findViewById(R.id.iv_eyes).performClick(); // masked again
        assertEquals(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD, digits.getInputType());
    }

    /**
     * The seed user is reported from the second account, then the deletion conditions are opened
     * as the seed user. The safety row must fail while the mute and gold rows pass.
     */
    @Test
    public void reportedUserSeesTheFailedConditionAndCannotApply() {
        MeTestSupport.loginSeedUser();
        // Logs the seed session out and logs in as 13800000002, so the report below is sent by
        // that account. 10001, the seed user's uid, is passed to the report item.
        MeTestSupport.await(com.dratavan.xchat_android_core.auth.AuthModel.get().logout());
        MeTestSupport.await(com.dratavan.xchat_android_core.auth.AuthModel.get().login("13800000002", "123456"));
        com.dratavan.cutesound.avroom.ReportItemFactory.create(null, "举报", 10001, 1).mClickListener.onClick();
        MeTestSupport.until(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));

        // openMeTabAs switches back to 13800000001 before the conditions screen opens.
        Activity conditions = openLoggedOut(MeTestSupport.openMeTabAs("13800000001"));
        android.widget.TextView apply = conditions.findViewById(R.id.tv_logged_out);
        // met returns null until the conditions' answer draws the marks, so the gold row is
        // awaited before any row is asserted.
        MeTestSupport.until(() -> met(conditions, R.id.tv_tips_gold) != null);
        assertEquals(false, met(conditions, R.id.tv_tips_safe));
        assertEquals(true, met(conditions, R.id.tv_tips_mute));
        assertEquals(true, met(conditions, R.id.tv_tips_gold));
        assertTrue(com.dratavan.cutesound.StartSupport.screenshot(conditions.getWindow().getDecorView(), "w26-logged-out-reported")
                .contains("申请注销"));
        assertEquals(false, apply.isEnabled()); // a tap on it does nothing
    }

    /**
     * A user who meets every condition gets an enabled apply button. Applying leads to a code
     * screen and then to the notice that names the days.
     */
    @Test
    public void appliesForDeletionWithTheCodeAndSeesItsDays() {
        Activity conditions = openLoggedOut(MeTestSupport.openMeTab());
        android.widget.TextView apply = conditions.findViewById(R.id.tv_logged_out);
        MeTestSupport.until(apply::isEnabled);
        com.dratavan.cutesound.StartSupport.screenshot(conditions.getWindow().getDecorView(), "w26-logged-out");
        apply.performClick();
        Activity code = MeTestSupport.follow(conditions);
        // The code is read from BackendServer.smsCode and awaited because sending is asynchronous;
        // null means no code is recorded yet for that phone.
        MeTestSupport.until(() -> com.dratavan.stub.backend.BackendServer.smsCode("13800000001") != null);
        ((android.widget.EditText) code.findViewById(R.id.gpv_code)).setText(com.dratavan.stub.backend.BackendServer.smsCode("13800000001"));
        com.dratavan.cutesound.StartSupport.screenshot(code.getWindow().getDecorView(), "w26-logged-out-code");
        code.findViewById(R.id.tv_next).performClick();
        Activity notice = MeTestSupport.follow(code);
        java.util.List<String> texts = com.dratavan.cutesound.StartSupport.screenshot(notice.getWindow().getDecorView(), "w26-logged-out-notice");
        // texts.toString() is the failure message, so a missing notice reports every text the
        // screen did show.
        assertTrue(texts.toString(), texts.contains("申请注销后，7天内未登录即可完成顽皮账号注销。"));
    }

    /**
     * The first pass verifies the bound number and the second enters and confirms the new one,
     * both on the same activity. The screen is expected to finish only after the second pass.
     */
    @Test
    public void changesTheBoundPhone() {
        HomeMeFragment me = MeTestSupport.openMeTab();
        Activity settings = MeTestSupport.menu(me, R.id.ll_setting);
        settings.findViewById(R.id.rly_binder).performClick();
        com.dratavan.cutesound.ui.setting.VerifyPhoneActivity verify = MeTestSupport.follow(settings);
        assertTrue(com.dratavan.cutesound.StartSupport.screenshot(verify.getWindow().getDecorView(), "w26-verify-phone")
                .containsAll(java.util.List.of("验证已绑定手机号码", "13800000001", "获取验证码", "下一步")));
        for (String phone : new String[]{"13800000001", "13900000777"}) {
            android.widget.EditText etPhone = verify.findViewById(R.id.et_phone);
            etPhone.setText(phone);
            verify.findViewById(R.id.tv_get_code).performClick();
            MeTestSupport.until(() -> com.dratavan.stub.backend.BackendServer.smsCode(phone) != null);
            ((android.widget.EditText) verify.findViewById(R.id.et_code)).setText(com.dratavan.stub.backend.BackendServer.smsCode(phone));
            verify.findViewById(R.id.btn_next).performClick();
            MeTestSupport.idle();
        }
        MeTestSupport.until(verify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Asks the user model for 10001 with true as its second argument and expects the new
        // number.
        assertEquals("13900000777", MeTestSupport.await(com.dratavan.xchat_android_core.user.UserModel.get()
                .getUserInfo(10001, true)).getPhone());
    }

    /**
     * 810004 logs in as an account with no bound phone, so the binder row opens
     * BinderPhoneActivity instead of VerifyPhoneActivity.
     */
    @Test
    public void bindsAPhoneToAnAccountWithoutOne() {
        MeTestSupport.loginSeedUser();
        HomeMeFragment me = MeTestSupport.openMeTabAs("810004"); // 阿木 logs in by his ID: no phone is bound
        Activity settings = MeTestSupport.menu(me, R.id.ll_setting);
        settings.findViewById(R.id.rly_binder).performClick();
        com.dratavan.cutesound.ui.login.BinderPhoneActivity bind = MeTestSupport.follow(settings);
        assertTrue(com.dratavan.cutesound.StartSupport.screenshot(bind.getWindow().getDecorView(), "login_bind_phone").contains("绑定手机号码"));
        assertTrue(com.dratavan.cutesound.StartSupport.clickable(bind.findViewById(R.id.title_bar)) != null); // its back
        android.widget.EditText etPhone = bind.findViewById(R.id.et_phone);
        // A four-digit number is refused by a toast straight after the click, before any code is
        // awaited. The eleven-digit number that follows does get a code.
        etPhone.setText("1380");
        bind.findViewById(R.id.btn_get_code).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        String phone = "13900000402";
        etPhone.setText(phone);
        bind.findViewById(R.id.btn_get_code).performClick();
        MeTestSupport.until(() -> com.dratavan.stub.backend.BackendServer.smsCode(phone) != null);
        ((android.widget.EditText) bind.findViewById(R.id.et_sms_code)).setText(com.dratavan.stub.backend.BackendServer.smsCode(phone));
        bind.findViewById(R.id.btn_binder_request).performClick();
        MeTestSupport.until(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The bound phone is checked in the cached login user's info, not through a fresh request.
        assertEquals(phone, com.dratavan.xchat_android_core.user.UserModel.get().getCacheLoginUserInfo().getPhone());
    }

    /**
     * Covers the empty and the filled blacklist, then setting the teenager password, opening its
     * close screen and reaching the appeal.
     */
    @Test
    public void blackListAndTeenagerModeWithItsPassword() {
        HomeMeFragment me = MeTestSupport.openMeTab();
        Activity settings = MeTestSupport.menu(me, R.id.ll_setting);
        settings.findViewById(R.id.tv_black_manager).performClick();
        Activity empty = MeTestSupport.follow(settings); // nobody blocked: 暂无数据 below the title bar and its back
        MeTestSupport.until(() -> MeTestSupport.texts(empty.getWindow().getDecorView()).contains("暂无数据"));
        android.view.View bar = empty.findViewById(R.id.title_bar);
        // Child 1 of the content frame is taken as the view holding 暂无数据. It must start at or
        // below the title bar's bottom, and a positive bottom shows the bar was laid out.
        android.view.View status = ((android.view.ViewGroup) empty.findViewById(android.R.id.content)).getChildAt(1);
        assertTrue(status.getTop() >= bar.getBottom() && bar.getBottom() > 0);
        com.dratavan.cutesound.StartSupport.screenshot(empty.getWindow().getDecorView(), "w26-blacklist-empty");
        com.dratavan.cutesound.StartSupport.clickable(bar).performClick();
        assertTrue(empty.isFinishing());
        // Blocks 10002 through NimFriendModel and waits for the result, so the reopened list must
        // show that user's name, 阿杰.
        com.dratavan.cutesound.ui.im.avtivity.NimFriendModel.get().addToBlackList("10002").blockingGet();
        settings.findViewById(R.id.tv_black_manager).performClick();
        Activity black = MeTestSupport.follow(settings);
        MeTestSupport.until(() -> MeTestSupport.texts(black.getWindow().getDecorView()).contains("阿杰"));
        com.dratavan.cutesound.StartSupport.screenshot(black.getWindow().getDecorView(), "w26-blacklist");

        settings.findViewById(R.id.tv_teenager_model).performClick();
        Activity teen = MeTestSupport.follow(settings);
        com.dratavan.cutesound.StartSupport.screenshot(teen.getWindow().getDecorView(), "w26-teenager");
        teen.findViewById(R.id.tv_switch_mode).performClick();
        Activity pwd = MeTestSupport.follow(teen);
        android.widget.EditText digits = pwd.findViewById(R.id.et_pwd);
        // The password screen reacts to the typed text without any submit click. Each entry is
        // followed by idle so it is handled before the next one replaces it.
        for (String entry : new String[]{"1234", "4321", "1234"}) { // set, a confirmation that differs, the right one
            digits.setText(entry);
            MeTestSupport.idle();
        }
        MeTestSupport.until(pwd::isFinishing);
        // A securityMode of 1 on this fetch of 10001 shows that the mode was switched on for the
        // account.
        assertEquals(1, MeTestSupport.await(com.dratavan.xchat_android_core.user.UserModel.get().getUserInfo(10001, true)).getSecurityMode());
        teen.findViewById(R.id.tv_switch_mode).performClick(); // 关闭青少年模式 asks for it; the certified user may appeal
        Activity close = MeTestSupport.follow(teen);
        assertTrue(com.dratavan.cutesound.StartSupport.screenshot(close.getWindow().getDecorView(), "w26-teenager-pwd").contains("忘记密码？"));
        close.findViewById(R.id.tv_forget_pwd).performClick();
        Activity appeal = MeTestSupport.follow(close); // the appeal: phone, code, name and id card, then the verification
        ((android.widget.EditText) appeal.findViewById(R.id.et_phone)).setText("13800000001");
        // The click on second_text makes the backend record a code for the phone, as the wait
        // below shows. first_text later submits the form.
        appeal.findViewById(R.id.second_text).performClick();
        MeTestSupport.until(() -> com.dratavan.stub.backend.BackendServer.smsCode("13800000001") != null);
        ((android.widget.EditText) appeal.findViewById(R.id.et_code)).setText(com.dratavan.stub.backend.BackendServer.smsCode("13800000001"));
        ((android.widget.EditText) appeal.findViewById(R.id.et_name)).setText("林小鹿");
        ((android.widget.EditText) appeal.findViewById(R.id.et_id_card)).setText("110101199001011234");
        com.dratavan.cutesound.StartSupport.screenshot(appeal.getWindow().getDecorView(), "w26-teenager-forget");
        // Registers before the submit so the CertificationResultEvent posted after it lands in
        // certification. The registration is ended further down.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        appeal.findViewById(R.id.first_text).performClick();
        MeTestSupport.until(() -> com.dratavan.stub.backend.BackendServer.smsCode("13800000001") == null); // the code was taken
        MeTestSupport.until(() -> certification.contains(-1)); // the real-name stand-in answers not verified
        assertTrue(!appeal.isFinishing()); // so the appeal stays open
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /** The verification results the appeal screen posts. */
    private final java.util.List<Integer> certification = new java.util.ArrayList<>();

    /**
     * EventBus calls this for each CertificationResultEvent while the test is registered. Only the
     * status is kept, for example -1 in the appeal above.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onCertification(com.dratavan.xchat_android_core.certification.event.CertificationResultEvent event) {
        certification.add(event.getStatus());
    }

    /** Settings, then its 注销账号 row (the seed user is certified): the deletion conditions. */
    private static Activity openLoggedOut(HomeMeFragment me) {
        Activity settings = MeTestSupport.menu(me, R.id.ll_setting);
        // The row is clicked only once its tag reads "1", polled with until, so a tag that is set
        // after the screen opens is still seen.
        MeTestSupport.until(() -> "1".equals(settings.findViewById(R.id.tv_logged_out).getTag()));
        settings.findViewById(R.id.tv_logged_out).performClick();
        return MeTestSupport.follow(settings);
    }

    /** Whether a condition row shows its met mark, or null before the answer came. */
    private static Boolean met(Activity a, int row) {
        // getCompoundDrawables returns left, top, right and bottom in that order, so index 2 is
        // the mark drawn to the right of the row's text.
        android.graphics.drawable.Drawable mark = ((android.widget.TextView) a.findViewById(row)).getCompoundDrawables()[2];
        if (mark == null) {
            return null;
        }
        // The mark is cast to GradientDrawable and its color is compared with #3DDC84. A missing
        // mark gives null, that color gives true, and any other color gives false, which is how
        // the reported user's safety row reads false.
        int color = ((android.graphics.drawable.GradientDrawable) mark).getColor().getDefaultColor();
        return color == android.graphics.Color.parseColor("#3DDC84");
    }
}
