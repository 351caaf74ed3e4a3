package com.dratavan.cutesound;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.dratavan.cutesound.ui.login.AddUserInfoActivity;
import com.dratavan.cutesound.ui.login.ForgetPassWordActivity;
import com.dratavan.cutesound.ui.login.ModifyInfoActivity;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.cutesound.ui.setting.SettingActivity;
import com.dratavan.cutesound.ui.user.UserInfoModifyActivity;
import com.dratavan.cutesound.ui.wallet.activity.MyWalletActivity;
import com.dratavan.cutesound.user.PersonalHomepageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Each open* method starts the screen its callers expect, with the extras that screen reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigatorTest {

    private static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensTheScreens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        Navigator.openPersonalHome(activity, 42L);
        Intent intent = next(activity);
        assertEquals(PersonalHomepageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(42L, intent.getLongExtra("userId", 0));

        Navigator.openUserInfoModify(activity, 7L);
        intent = next(activity);
        assertEquals(UserInfoModifyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(7L, intent.getLongExtra("userId", 0));

        Navigator.openModifyInfoForResult(activity, 3, "昵称");
        intent = next(activity);
        assertEquals(ModifyInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("昵称", intent.getStringExtra("title"));

        Navigator.openCompleteInfo(activity);
        assertEquals(AddUserInfoActivity.class.getName(), next(activity).getComponent().getClassName());
        Navigator.openForgetPassword(activity);
        assertEquals(ForgetPassWordActivity.class.getName(), next(activity).getComponent().getClassName());
        Navigator.openWallet(activity);
        assertEquals(MyWalletActivity.class.getName(), next(activity).getComponent().getClassName());
        Navigator.openRecharge(activity);
        assertEquals(ChargeActivity.class.getName(), next(activity).getComponent().getClassName());
        Navigator.openSettings(activity);
        assertEquals(SettingActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
